/*
 * Wrapper whose payload is a list of LiveTypeData entries, beside BaseModel's inherited fields.
 */
package com.pelrorex.model;

import java.util.List;

public class LiveTypeModel extends BaseModel {
	public List<LiveTypeData> data;

	@Override
	public String toString() {
		return "LiveTypeModel{" +
				"data=" + data +
				'}';
	}
}
