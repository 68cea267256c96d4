/*
 * Serializable points record. All details are public strings, plus one boolean flag that is fixed
 * through the only constructor.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class IntegralDetailData implements Serializable{

	private static final long serialVersionUID = 3706789328076563730L;

	/**
	 * "amount":本次用户获得或消费的虎币 "batchNo":任务批次号 "createTime":创建时间 "id":主键 "itemId":子项id "taskIcon":任务图标 "taskName":任务名称 "type":任务类型，子项0：引导任务、1：每日任务 "userId":用户id
	 *
	 */
	public String amount;
	public String batchNo;
	public String createTime;
	public String id;
	public String itemId;
	public String taskIcon;
	public String taskName;
	public String type;
	public String userId;
	
	/**
	 * This flag is the only non-string field and the only field the constructor sets. An instance
	 * built with true carries null in every string field.
	 */
	public boolean isNoData;
	
	/**
	 * The only constructor, so callers must choose isNoData up front. Every string field starts
	 * null and is assigned directly afterwards.
	 */
	public IntegralDetailData(boolean isNoData) {
		super();
		this.isNoData=isNoData;
	}

	@Override
	public String toString() {
		return "IntegralDetailData{" +
				"amount='" + amount + '\'' +
				", batchNo='" + batchNo + '\'' +
				", createTime='" + createTime + '\'' +
				", id='" + id + '\'' +
				", itemId='" + itemId + '\'' +
				", taskIcon='" + taskIcon + '\'' +
				", taskName='" + taskName + '\'' +
				", type='" + type + '\'' +
				", userId='" + userId + '\'' +
				", isNoData=" + isNoData +
				'}';
	}
}
