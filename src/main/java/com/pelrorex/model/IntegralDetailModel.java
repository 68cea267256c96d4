/*
 * Wrapper that holds a list of IntegralDetailData entries next to the inherited BaseModel fields.
 */
package com.pelrorex.model;

import java.util.List;

public class IntegralDetailModel extends BaseModel {
	public List<IntegralDetailData> data;

	@Override
	public String toString() {
		return "IntegralDetailModel{" +
				"data=" + data +
				'}';
	}
}
