/*
 * Wrapper that holds a list of LiveListData items next to the fields inherited from BaseModel.
 */
package com.pelrorex.model;

import java.util.List;

public class LiveListModel extends BaseModel {
	public List<LiveListData> data;

	@Override
	public String toString() {
		return "LiveListModel{" +
				"data=" + data +
				'}';
	}
}
