/*
 * Mutable record for one streamer and their stream: identity, profile, category, room and stream
 * details, counters and status codes. Every field is private with a getter and setter that neither
 * checks nor converts. Ints therefore default to 0 and strings to null when a value is never set.
 * LiveListData keeps many of the same names as public strings, whereas this class types counters
 * and codes as int.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 直播主
 */

public class LiveAnchorDetailData implements Serializable {

    /**
     * id and userId are separate ints. Nothing here ties one to the other, so callers must choose
     * the right one for any lookup.
     */
    private int id;
    private int userId;
    private String livingNotice;
    private String username;
    private String nickname;
    private String headerImg;
    /**
     * moduleType lists no meaning for 0, yet 0 is what it holds when it is never set.
     */
    private int moduleType;//所属模块【1.主播、2.体育明星、3.公会】
    private int hostType; //直播主类型【如：足球、篮球、电竞】
    private String typeName;//直播类型名称
    private int hostTag;//主播标识【1.普通 2.达人】
    private String tag;//标识内容,标识为普通时、此字段为空或null.
    /**
     * roomId is a string while hostLiveId is an int. The two are independent identifiers, and
     * neither is derived from the other here.
     */
    private String roomId;//用户直播房间ID，用来创建聊天室v
    private int hostLiveId;//直播Id
    private String liveTitle;//直播标题
    private String liveImg;//直播封面
    /**
     * Stored exactly as given. Nothing here checks which of the listed schemes the URL uses.
     */
    private String liveUrl;//直播Url【http，rtmp，hls】
    private int hostLevel;  //主播等级
    /**
     * Kept as an unparsed string, so ordering or arithmetic on it needs a parse by the caller.
     */
    private String lastStartTime;//用户上次直播开始时间线
    /**
     * Codes are plain ints, and the setter stores any value, including ones outside 0 and 1. An
     * unset status reads as 0, which the listed codes treat as stopped.
     */
    private int liveStatus;  //直播主播播出状态【0.停播 1.直播中】
    private int subscribeCount;  //订阅数
    /**
     * The counters are read and written whole. Nothing here increments them or keeps them
     * consistent with each other; for example, currentViews is never compared with totalViews.
     */
    private int currentViews;  //当前在线人数
    private int totalViews;  //当日（包括查看已结束的直播）实时观看人数总计
    private int totalAmountViews;  //当日（包括查看已结束的直播）虎币总计
    /**
     * Stored as an int 0/1 rather than a boolean. A missing value reads as 0, the not-subscribed
     * state, so absent and explicit 0 look the same.
     */
    private int isSubscribe;    //是否订阅【0.未订阅 1.已订阅】
    /**
     * An unset sstatus reads as 0, which the listed codes map to the disabled state. Callers
     * cannot tell it from an explicit 0.
     */
    private int sstatus;    //直播主状态【-1. 删除 0.禁用, 1.正常】

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getLivingNotice() {
        return livingNotice;
    }

    public void setLivingNotice(String livingNotice) {
        this.livingNotice = livingNotice;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public int getHostType() {
        return hostType;
    }

    public void setHostType(int hostType) {
        this.hostType = hostType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getHostTag() {
        return hostTag;
    }

    public void setHostTag(int hostTag) {
        this.hostTag = hostTag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getHostLiveId() {
        return hostLiveId;
    }

    public void setHostLiveId(int hostLiveId) {
        this.hostLiveId = hostLiveId;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public void setLiveImg(String liveImg) {
        this.liveImg = liveImg;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public int getHostLevel() {
        return hostLevel;
    }

    public void setHostLevel(int hostLevel) {
        this.hostLevel = hostLevel;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    /**
     * Stores any int unchanged. Values outside the two listed codes are kept as given.
     */
    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLastStartTime() {
        return lastStartTime;
    }

    public void setLastStartTime(String lastStartTime) {
        this.lastStartTime = lastStartTime;
    }

    public int getSubscribeCount() {
        return subscribeCount;
    }

    public void setSubscribeCount(int subscribeCount) {
        this.subscribeCount = subscribeCount;
    }

    public int getCurrentViews() {
        return currentViews;
    }

    public void setCurrentViews(int currentViews) {
        this.currentViews = currentViews;
    }

    public int getTotalViews() {
        return totalViews;
    }

    public void setTotalViews(int totalViews) {
        this.totalViews = totalViews;
    }

    public int getTotalAmountViews() {
        return totalAmountViews;
    }

    public void setTotalAmountViews(int totalAmountViews) {
        this.totalAmountViews = totalAmountViews;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public int getSstatus() {
        return sstatus;
    }

    public void setSstatus(int sstatus) {
        this.sstatus = sstatus;
    }
}
