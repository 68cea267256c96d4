/*
 * Wrapper that carries one LiveStatusData payload beside BaseModel's inherited fields.
 */
package com.pelrorex.model;

public class LiveStatusModel extends BaseModel {
	public LiveStatusData data;

	@Override
	public String toString() {
		return "LiveStatusModel{" +
				"data=" + data +
				'}';
	}
}
