/*
 * Collects six int settings: the main switch, follow notice, goal sound and goal vibration flags
 * are set-only, while the home and away goal sound values can also be read back. Any field not set
 * stays 0.
 */
package com.pelrorex.dto.football;

public class UpdateRingSetDTO {
    private int mainSwitch;
    private int focusNoticeFlag;
    private int scoringSoundFlag;
    private int scoringShockFlag;
    private int homeGoalSound;
    private int guestGoalSound;

    public void setMainSwitch(int mainSwitch) {
        this.mainSwitch = mainSwitch;
    }

    public void setFocusNoticeFlag(int focusNoticeFlag) {
        this.focusNoticeFlag = focusNoticeFlag;
    }

    public void setScoringSoundFlag(int scoringSoundFlag) {
        this.scoringSoundFlag = scoringSoundFlag;
    }

    public void setScoringShockFlag(int scoringShockFlag) {
        this.scoringShockFlag = scoringShockFlag;
    }

    public int getHomeGoalSound() {
        return homeGoalSound;
    }

    public void setHomeGoalSound(int homeGoalSound) {
        this.homeGoalSound = homeGoalSound;
    }

    public int getGuestGoalSound() {
        return guestGoalSound;
    }

    public void setGuestGoalSound(int guestGoalSound) {
        this.guestGoalSound = guestGoalSound;
    }
}
