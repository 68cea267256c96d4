/*
 * Holds one user's profile as twenty-seven string fields, with counts, status codes and experience
 * values all carried as text. No constructor is declared, so every field starts null. toString
 * prints every field in declaration order.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class UserData implements Serializable {
    private static final long serialVersionUID = 3169141103428518718L;

    /**
     * sex : 1:男，0:女
     * headerImg : 用户头像
     * registerDays : 注册天数
     * fansCount : 粉丝数
     * followUserCount : 关注用户数
     * followBarCount : 关注吧数
     * userStatus : 用户状态:1、正常，0、冻结
     * authenStatus : 实名认证状态:1、认证通过，0、认证中，2、未实名认证
     * authStatus : 0等待  1通过  2退回
     * unreadCount : 未读消息数
     * expireValue : 经验值
     * fromExpireValue : 当前等级
     * points : 积分
     * toExpireValue : 升级要求
     * toLevelName : 下一级称号
     */

    public String id;
    public String username;
    public String phone;
    public String signature;
    public String password;
    /**
     * The code is a string, so test it with "1".equals(sex) rather than comparing against an int.
     */
    public String sex;
    public String headerImg;
    public String registerDays;
    public String fansCount;
    public String followUserCount;
    public String followBarCount;
    public String userStatus;
    /**
     * authenStatus and authStatus are distinct fields with separate code sets, so reading one in
     * place of the other misreads a value such as "2".
     */
    public String authenStatus;
    public String authenTime;
    public String lastLoginTime;
    public String createTime;
    public String updateTime;
    public String authStatus;
    /**
     * This count is in text form; a null or empty value makes Integer.parseInt throw
     * NumberFormatException.
     */
    public String unreadCount;
    /**
     * expireValue, fromExpireValue and toExpireValue are all text. Parse them before comparing:
     * "150" against "200" gives 150 < 200, while a string comparison would put "200" before "90".
     */
    public String expireValue;
    public String fromExpireValue;
    public String levelId;
    public String levelName;
    public String nickname;
    public String points;
    public String toExpireValue;
    public String toLevelName;

    /**
     * Every field is single-quoted, so unset fields show as 'null'.
     */
    @Override
    public String toString() {
        return "UserData{" +
                "id='" + id + '\'' +
                ", username='" + username + '\'' +
                ", phone='" + phone + '\'' +
                ", signature='" + signature + '\'' +
                ", password='" + password + '\'' +
                ", sex='" + sex + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", registerDays='" + registerDays + '\'' +
                ", fansCount='" + fansCount + '\'' +
                ", followUserCount='" + followUserCount + '\'' +
                ", followBarCount='" + followBarCount + '\'' +
                ", userStatus='" + userStatus + '\'' +
                ", authenStatus='" + authenStatus + '\'' +
                ", authenTime='" + authenTime + '\'' +
                ", lastLoginTime='" + lastLoginTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", authStatus='" + authStatus + '\'' +
                ", unreadCount='" + unreadCount + '\'' +
                ", expireValue='" + expireValue + '\'' +
                ", fromExpireValue='" + fromExpireValue + '\'' +
                ", levelId='" + levelId + '\'' +
                ", levelName='" + levelName + '\'' +
                ", nickname='" + nickname + '\'' +
                ", points='" + points + '\'' +
                ", toExpireValue='" + toExpireValue + '\'' +
                ", toLevelName='" + toLevelName + '\'' +
                '}';
    }
}
