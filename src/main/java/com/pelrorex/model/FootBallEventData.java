/*
 * Holds one live event record as public String fields, each with a plain getter and setter, so
 * field access and property access read the same value. Instances are serializable, and toString
 * prints every field in declaration order. Nothing in the class parses or checks a value; counts,
 * times and status are all kept as text.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 足球 活动model
 */
public class FootBallEventData implements Serializable {

    /**
     * Fixed serialization version; a stream written under another value will not deserialize into
     * this class.
     */
    private static final long serialVersionUID = -5911130556195155863L;
    /**
     * <!--app直播ID-->
     * <!--直播标题-->
     * <!--直播封面图片-->
     * <!--直播地址-->
     * <!--标签-->
     * <!--直播状态-->
     * <!--开始时间(直播开始时间)-->
     * <!--直播时间-->
     * <!--总直播时间-->
     * <!--总观看人次-->
     * <!--总观看用户数-->
     * <!--总订阅用户数(目前已订阅数)-->
     * <!--最后开始时间-->
     * <!--创建时间-->
     * <!--我是否订阅-->
     */

    public String id;
    public String liveTitle;
    public String liveFaceImage;
    public String liveUrl;
    public String liveType;
    public String liveTag;
    /**
     * tag and liveTag are separate fields; setting one leaves the other unchanged.
     */
    public String tag;
    public String liveStatus;
    /**
     * The time fields are Strings, with no parsing or formatting here, so any comparison or
     * display work falls to the caller.
     */
    public String startTime;
    public String liveTime;
    public String totalLiveTime;
    /**
     * The viewer and subscriber counts are Strings; parse them before arithmetic, since "10" sorts
     * before "9" as text.
     */
    public String viewUsers;
    public String totalLiveUsers;
    public String reseveUsers;
    public String lastStartTime;
    public String createTime;
    /**
     * A String, not a boolean, so callers compare its text; null stays null.
     */
    public String isSubscribe;

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as, for example,
        // liveUrl='null'.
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
                '}';
    }

    /**
     * The accessors from here on read and write the public fields directly with no checks or
     * copying, so a setter accepts null and the matching getter returns it.
     */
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

    /**
     * Reads only tag; liveTag has its own accessor pair.
     */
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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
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

    /**
     * Keeps the get prefix rather than the boolean is-form, because isSubscribe is a String.
     */
    public String getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(String isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    /**
     * Static accessor for the class-wide serialization constant.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
