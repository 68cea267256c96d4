/*
 * Serializable viewing-log entry. All values are public strings, and a flag is chosen through the
 * only constructor.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 
 * @description：观看记录
 * "id":主键 "hostId":主播主键id "lengthOfTime":播放时长 "createTime":创建时间 "maxViews":浏览人数 "subscribeCount":订阅数 "totalAmount":虎币
 *
 */
public class LiveLogData implements Serializable{

	private static final long serialVersionUID = -444471758208705691L;

	public String id;
	public String hostId;
	public String lengthOfTime;
    public String createTime;
    public String subscribeCount;
    public String maxViews;
    public String totalAmount;
    /**
     * Set only by the constructor. An instance built with true has every string field null, and
     * toString still prints each of them as 'null'.
     */
    public boolean isNoData;

	/**
	 * The only constructor, so callers decide isNoData when creating the entry. Every string field
	 * starts null and is filled by direct assignment.
	 */
	public LiveLogData(boolean isNoData) {
		super();
		this.isNoData = isNoData;
	}

	@Override
	public String toString() {
		return "LiveLogData{" +
				"id='" + id + '\'' +
				", hostId='" + hostId + '\'' +
				", lengthOfTime='" + lengthOfTime + '\'' +
				", createTime='" + createTime + '\'' +
				", subscribeCount='" + subscribeCount + '\'' +
				", maxViews='" + maxViews + '\'' +
				", totalAmount='" + totalAmount + '\'' +
				", isNoData=" + isNoData +
				'}';
	}
}
