/*
 * Wrapper that holds one LiveTVDetailData payload beside BaseModel's inherited fields.
 */
package com.pelrorex.model;

public class LiveTVDetailModel extends BaseModel {
	public LiveTVDetailData data;

	@Override
	public String toString() {
		return "LiveTVDetailModel{" +
				"data=" + data +
				'}';
	}
}
