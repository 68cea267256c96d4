/*
 * Serializable list item for a stream and its host in which every value, counters and status codes
 * included, is a public string. The class javadoc covers the first group of fields. The second
 * group, from userId to username, reuses LiveAnchorDetailData's field names but as strings. Only
 * the first group has getter and setter pairs, and toString prints every field. Callers must parse
 * numeric strings themselves, and null stands for any value that was never set.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 获取： "id":直播主键Id "liveTitle":直播标题 "liveFaceImage":直播封面 "liveUrl":直播Url [http，rtmp，hls] "liveType":直播类型 "liveTag":直播标签 "tag":标识内容,标识为普通时、此字段为空或null. "liveStatus":直播主播播出状态[0.停播 1.直播中] "startTime":每场直播开始时间 "liveTime":每场直播时长 "totalLiveTime":主播开启直播总时长 "viewUsers":每场观看人数 "totalLiveUsers":主播开启直播总人数 "reseveUsers":主播收到虎币余额金额[*|100] "lastStartTime":用户上次直播开始时间线 "createTime":用户创建时间线 "isSubscribe":是否订阅[0.未订阅 1.已订阅]
 *
 */
public class LiveListData implements Serializable{

	/**
	 * A fixed serialization id keeps stored instances readable after compatible changes.
	 * getSerialVersionUID below also exposes it.
	 */
	private static final long serialVersionUID = -5911130556195155863L;
	
    /**
     * "officialIcon":台标图片
     * */
	public String id;
	public String liveTitle;
	public String liveFaceImage;
	public String liveUrl;
	public String liveType;
	public String liveTag;
	public String tag;
	/**
	 * Status and subscription codes here are strings, so compare them with equals against the
	 * listed codes, not with ==. A missing value is null rather than 0.
	 */
	public String liveStatus;
	public String startTime;
	public String liveTime;
	public String totalLiveTime;
	public String viewUsers;
	public String totalLiveUsers;
	public String reseveUsers;
	public String lastStartTime;
	public String createTime;
	public String isSubscribe;
	
	/**
	 * The fields from here to username have no accessors and are read and written directly. They
	 * share their names with LiveAnchorDetailData's fields, but every one is typed String.
	 */
	public String userId;
	public String currentViews;
	public String headerImg;
	public String hostLevel;
	public String hostLiveId;
	public String hostTag;
	public String liveImg;
	public String livingNotice;
	public String nickname;
	public String roomId;
	public String sstatus;
	public String subscribeCount;
	public String totalAmountViews;
	public String totalViews;
	public String username;
	/**
	 * Has no getter or setter and is reached only as a public field. toString prints it last.
	 */
	public String officialIcon;

	/**
	 * Prints both groups and officialIcon with each value in quotes. A null field therefore
	 * appears as 'null' inside the quotes, e.g. id='null'.
	 */
	@Override
	public String toString() {
		return "LiveListData{" +
				"id='" + id + '\'' +
				", liveTitle='" + liveTitle + '\'' +
				", liveFaceImage='" + liveFaceImage + '\'' +
				", liveUrl='" + liveUrl + '\'' +
				", liveType='" + liveType + '\'' +
				", liveTag='" + liveTag + '\'' +
				", tag='" + tag + '\'' +
				", liveStatus='" + liveStatus + '\'' +
				", startTime='" + startTime + '\'' +
				", liveTime='" + liveTime + '\'' +
				", totalLiveTime='" + totalLiveTime + '\'' +
				", viewUsers='" + viewUsers + '\'' +
				", totalLiveUsers='" + totalLiveUsers + '\'' +
				", reseveUsers='" + reseveUsers + '\'' +
				", lastStartTime='" + lastStartTime + '\'' +
				", createTime='" + createTime + '\'' +
				", isSubscribe='" + isSubscribe + '\'' +
				", userId='" + userId + '\'' +
				", currentViews='" + currentViews + '\'' +
				", headerImg='" + headerImg + '\'' +
				", hostLevel='" + hostLevel + '\'' +
				", hostLiveId='" + hostLiveId + '\'' +
				", hostTag='" + hostTag + '\'' +
				", liveImg='" + liveImg + '\'' +
				", livingNotice='" + livingNotice + '\'' +
				", nickname='" + nickname + '\'' +
				", roomId='" + roomId + '\'' +
				", sstatus='" + sstatus + '\'' +
				", subscribeCount='" + subscribeCount + '\'' +
				", totalAmountViews='" + totalAmountViews + '\'' +
				", totalViews='" + totalViews + '\'' +
				", username='" + username + '\'' +
				", officialIcon='" + officialIcon + '\'' +
				'}';
	}

	/**
	 * The accessor pairs cover only the first group of fields. Each returns or stores the field
	 * unchanged, so a public write and a setter call are interchangeable.
	 */
	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getLastStartTime() {
		return lastStartTime;
	}

	public void setLastStartTime(String lastStartTime) {
		this.lastStartTime = lastStartTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLiveTitle() {
		return liveTitle;
	}

	public void setLiveTitle(String liveTitle) {
		this.liveTitle = liveTitle;
	}

	public String getLiveFaceImage() {
		return liveFaceImage;
	}

	public void setLiveFaceImage(String liveFaceImage) {
		this.liveFaceImage = liveFaceImage;
	}

	public String getLiveUrl() {
		return liveUrl;
	}

	public void setLiveUrl(String liveUrl) {
		this.liveUrl = liveUrl;
	}

	public String getLiveType() {
		return liveType;
	}

	public void setLiveType(String liveType) {
		this.liveType = liveType;
	}

	public String getLiveTag() {
		return liveTag;
	}

	public void setLiveTag(String liveTag) {
		this.liveTag = liveTag;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getLiveStatus() {
		return liveStatus;
	}

	public void setLiveStatus(String liveStatus) {
		this.liveStatus = liveStatus;
	}

	public String getLiveTime() {
		return liveTime;
	}

	public void setLiveTime(String liveTime) {
		this.liveTime = liveTime;
	}

	public String getTotalLiveTime() {
		return totalLiveTime;
	}

	public void setTotalLiveTime(String totalLiveTime) {
		this.totalLiveTime = totalLiveTime;
	}

	public String getViewUsers() {
		return viewUsers;
	}

	public void setViewUsers(String viewUsers) {
		this.viewUsers = viewUsers;
	}

	public String getTotalLiveUsers() {
		return totalLiveUsers;
	}

	public void setTotalLiveUsers(String totalLiveUsers) {
		this.totalLiveUsers = totalLiveUsers;
	}

	public String getReseveUsers() {
		return reseveUsers;
	}

	public void setReseveUsers(String reseveUsers) {
		this.reseveUsers = reseveUsers;
	}

	public String getIsSubscribe() {
		return isSubscribe;
	}

	public void setIsSubscribe(String isSubscribe) {
		this.isSubscribe = isSubscribe;
	}

	/**
	 * Static accessor that returns the fixed serialization id. It does not read any instance
	 * state.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
