/*
 * Holds one task entry as fifteen string fields, with counts, points and codes all carried as
 * text. No constructor is declared, so each field starts null. toString prints all fifteen fields
 * in declaration order.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class TaskData implements Serializable {
    private static final long serialVersionUID = 2227249277641414007L;

    /**
     * complateTimes : 本周一共完成任务次数（周签到、周留言、周点赞、周转发）
     * giftId : 礼物id
     * giftNum : 礼物总数量
     * haveExpireValue : 已经获得的经验值
     * havePoints : 已经获得的积分值
     * isComplatedTimes : 已领次数（周签到、周留言、周点赞、周转发）
     * isGet : 已领取
     * linkUrl : app跳转地址
     * remark : 用户任务说明
     * sstatus : 状态：0、平台/频道任务，1、赛事任务
     * taskIcon : 任务icon
     * taskName : 任务名称
     * taskType : 任务类型：1、日任务，2、周任务，3、新手任务
     * type : 1、签到，2、留言，3、点赞，4、转发，5、消息赛事通知，6、直播，7、约练，8、吐槽，9、论坛回复，10、个人信息，11、关注，12、分享，13、冠军之声，14、个人记录（交易记录），15、围堵下注
     */

    public String complateTimes;
    /**
     * This is a String here, whereas SendGiftMessagesData.giftId is an int. Moving a value between
     * them needs Integer.parseInt or String.valueOf.
     */
    public String giftId;
    public String giftNum;
    public String haveExpireValue;
    public String havePoints;
    public String id;
    /**
     * Like complateTimes, this is a count in text form. Comparing the two as strings misorders
     * multi-digit values, e.g. "10" sorts before "9", so parse both to int first.
     */
    public String isComplatedTimes;
    public String isGet;
    public String linkUrl;
    public String remark;
    public String sstatus;
    public String taskIcon;
    public String taskName;
    public String taskType;
    /**
     * This numeric code is held as a String, so checks must use its text form, e.g.
     * "3".equals(type), not the number 3.
     */
    public String type;

    @Override
    public String toString() {
        return "TaskData{" +
                "complateTimes='" + complateTimes + '\'' +
                ", giftId='" + giftId + '\'' +
                ", giftNum='" + giftNum + '\'' +
                ", haveExpireValue='" + haveExpireValue + '\'' +
                ", havePoints='" + havePoints + '\'' +
                ", id='" + id + '\'' +
                ", isComplatedTimes='" + isComplatedTimes + '\'' +
                ", isGet='" + isGet + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", remark='" + remark + '\'' +
                ", sstatus='" + sstatus + '\'' +
                ", taskIcon='" + taskIcon + '\'' +
                ", taskName='" + taskName + '\'' +
                ", taskType='" + taskType + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
