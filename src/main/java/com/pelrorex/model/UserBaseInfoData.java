/*
 * Holds ten private string fields behind getters and setters, with no constructor, no toString and
 * no Serializable. Every getter returns its field unchanged except getBalance, which parses the
 * stored text as a double and returns its integer part as a new string.
 */
package com.pelrorex.model;

public class UserBaseInfoData {

    private String nickname;
    private String avatar;
    private String introduction;
    private String balance;
    private String earnMoney;
    private String artcileNum;
    private String fansNum;
    private String concernNum;
    private String positionName;
    private String positionLogo;

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getArtcileNum() {
        return artcileNum;
    }

    public void setArtcileNum(String artcileNum) {
        this.artcileNum = artcileNum;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    /**
     * The int cast truncates toward zero, so "12.9" gives "12" and "-3.7" gives "-3", and values
     * beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE. A null balance makes
     * Double.parseDouble throw NullPointerException, and non-numeric text throws
     * NumberFormatException.
     */
    public String getBalance() {
        return String.valueOf((int)Double.parseDouble(balance));
    }

    /**
     * Stores the text without checking it, so an unparseable value only fails later, when
     * getBalance runs.
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEarnMoney() {
        return earnMoney;
    }

    public void setEarnMoney(String earnMoney) {
        this.earnMoney = earnMoney;
    }

    public String getConcernNum() {
        return concernNum;
    }

    public void setConcernNum(String concernNum) {
        this.concernNum = concernNum;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPositionLogo() {
        return positionLogo;
    }

    public void setPositionLogo(String positionLogo) {
        this.positionLogo = positionLogo;
    }
}
