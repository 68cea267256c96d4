/*
 * Holds one user's profile and counters as public String fields with no accessors, serializable,
 * with a toString for logging.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class BarUserInfoData implements Serializable {

    /**
     * Fixed serialization version; changing it stops streams written under the old value from
     * deserializing.
     */
    private static final long serialVersionUID = 8719104924154561307L;
    /**
     * <!--用户id-->
     * <!--用户名-->
     * <!--手机号-->
     * <!--昵称-->
     * <!--头像-->
     * <!--签名-->
     * <!--性别-->
     * <!--关注的吧个数-->
     * <!--粉丝数量-->
     * <!--关注嘚用户数-->
     * <!--等级id-->
     * <!--等级名字-->
     * <!--距离升级经验值-->
     * <!--距离升级值-->
     * <!--注册天数-->
     * <!--认证时间-->
     * <!--创建时间-->
     * <!--当前用户是否关注该用户-->
     */


    public String id;
    /**
     * The labels in the block comment above follow these fields one to one in declaration order,
     * starting with id and ending with isFollowCurrentUser.
     */
    public String username;
    public String phone;
    public String nickname;
    public String headerImg;
    public String signature;
    public String sex;
    /**
     * The counts, level values and registerDays are all Strings, so parse them before any
     * arithmetic or numeric comparison.
     */
    public String followBarCount;
    public String fansCount;
    public String followUserCount;
    public String levelId;
    public String levelName;
    public String expireValue;
    public String toExpireValue;
    public String registerDays;
    public String authenTime;
    public String createTime;
    /**
     * A String, not a boolean, so callers must compare its text; null stays null.
     */
    public String isFollowCurrentUser;

    @Override
    public String toString() {
        // Lists id first and then the rest alphabetically by name, not in declaration order, so
        // find a field by its name when reading logs.
        return "BarUserInfoData{" +
                "id='" + id + '\'' +
                ", authenTime='" + authenTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", expireValue='" + expireValue + '\'' +
                ", fansCount='" + fansCount + '\'' +
                ", followBarCount='" + followBarCount + '\'' +
                ", followUserCount='" + followUserCount + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", isFollowCurrentUser='" + isFollowCurrentUser + '\'' +
                ", levelId='" + levelId + '\'' +
                ", levelName='" + levelName + '\'' +
                ", nickname='" + nickname + '\'' +
                ", phone='" + phone + '\'' +
                ", registerDays='" + registerDays + '\'' +
                ", sex='" + sex + '\'' +
                ", signature='" + signature + '\'' +
                ", toExpireValue='" + toExpireValue + '\'' +
                ", username='" + username + '\'' +
                '}';
    }
}
