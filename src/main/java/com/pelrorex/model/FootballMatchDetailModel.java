/*
 * Wrapper that carries one FootballMatchDetaiData payload next to the inherited BaseModel fields.
 */
package com.pelrorex.model;

public class FootballMatchDetailModel extends BaseModel {
	public FootballMatchDetaiData data;

	@Override
	public String toString() {
		return "FootballMatchDetailModel{" +
				"data=" + data +
				'}';
	}
}
