/*
 * Wrapper that carries one LiveSecurityData payload beside BaseModel's fields.
 */
package com.pelrorex.model;

public class LiveSecurityModel extends BaseModel {
	public LiveSecurityData data;

	@Override
	public String toString() {
		return "LiveSecurityModel{" +
				"data=" + data +
				'}';
	}
}
