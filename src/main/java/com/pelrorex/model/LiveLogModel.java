/*
 * Wrapper whose payload is a list of LiveLogData entries, alongside BaseModel's inherited fields.
 */
package com.pelrorex.model;

import java.util.List;

public class LiveLogModel extends BaseModel {
	public List<LiveLogData> data;

	@Override
	public String toString() {
		return "LiveLogModel{" +
				"data=" + data +
				'}';
	}
}
