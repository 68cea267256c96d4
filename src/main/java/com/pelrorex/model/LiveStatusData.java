/*
 * Serializable pair of public strings, a host status code and a remark, assigned directly.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 
 * 返回
 *
 *	"hostStatus":直播主播播出状态[0.停播 1.直播中]  "remark":1.普通直播主可开启普通直播房间;2.达人直播主可开启普通直播房间和体育直播房间.
 *
 */
public class LiveStatusData implements Serializable {

	private static final long serialVersionUID = -6871339581846860145L;

	/**
	 * hostStatus is a string, so compare it by value with equals. A missing value stays null.
	 */
	public String hostStatus;
	public String remark;

	@Override
	public String toString() {
		return "LiveStatusData{" +
				"hostStatus='" + hostStatus + '\'' +
				", remark='" + remark + '\'' +
				'}';
	}
}
