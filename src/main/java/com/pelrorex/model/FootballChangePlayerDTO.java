/*
 * Plain mutable holder that pairs an outgoing player and an incoming player (name, logo, shirt
 * number, id) with a change time. Each accessor passes its value through unchanged, except the
 * incoming player's name, which is reshaped when read.
 */
package com.pelrorex.model;

import com.pelrorex.utils.Tools;

public class FootballChangePlayerDTO {
    private String outPlayerName;
    private String outPlayerLogo;
    private int outPlayerNumber;
    private String inPlayerName;
    private String inPlayerLogo;
    private int inPlayerNumber;
    private int changeTime;
    private int outPlayerId;//换出球员id
    private int inPlayerId;//换入球员id

    public String getOutPlayerName() {
        return outPlayerName;
    }

    public void setOutPlayerName(String outPlayerName) {
        this.outPlayerName = outPlayerName;
    }

    public String getOutPlayerLogo() {
        return outPlayerLogo;
    }

    public void setOutPlayerLogo(String outPlayerLogo) {
        this.outPlayerLogo = outPlayerLogo;
    }

    public int getOutPlayerNumber() {
        return outPlayerNumber;
    }

    public void setOutPlayerNumber(int outPlayerNumber) {
        this.outPlayerNumber = outPlayerNumber;
    }

    public String getInPlayerName() {
        // This is the only getter here that transforms its value. It returns the stored name after
        // passing it through Tools.splitString, so the value read can differ from the value set.
        // getOutPlayerName returns its raw value.
        return Tools.splitString(inPlayerName);
    }

    public void setInPlayerName(String inPlayerName) {
        // The name is stored raw. Tools.splitString runs on every call to getInPlayerName, not
        // once here, so reading twice repeats the work.
        this.inPlayerName = inPlayerName;
    }

    public String getInPlayerLogo() {
        return inPlayerLogo;
    }

    public void setInPlayerLogo(String inPlayerLogo) {
        this.inPlayerLogo = inPlayerLogo;
    }

    public int getInPlayerNumber() {
        return inPlayerNumber;
    }

    public void setInPlayerNumber(int inPlayerNumber) {
        this.inPlayerNumber = inPlayerNumber;
    }

    public int getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(int changeTime) {
        // The change time is stored as given. No unit or range is enforced here.
        this.changeTime = changeTime;
    }

    public int getOutPlayerId() {
        return outPlayerId;
    }

    public void setOutPlayerId(int outPlayerId) {
        this.outPlayerId = outPlayerId;
    }

    public int getInPlayerId() {
        return inPlayerId;
    }

    public void setInPlayerId(int inPlayerId) {
        this.inPlayerId = inPlayerId;
    }
}
