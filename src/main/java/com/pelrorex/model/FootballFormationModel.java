/*
 * Wrapper that carries one FootballFormationData payload on top of BaseModel's fields.
 */
package com.pelrorex.model;

public class FootballFormationModel extends BaseModel {
	public FootballFormationData data;

	@Override
	public String toString() {
		return "FootballMatchDetailModel{" +
				"data=" + data +
				'}';
	}
}
