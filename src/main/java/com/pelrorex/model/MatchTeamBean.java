/*
 * Holds one team's name, logo, id, score and half_score behind getters and setters, with no logic
 * of its own.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so one is derived from the class shape; with no toString,
 * printing shows only the class name and hash code.
 */
public class MatchTeamBean implements Serializable {

    private String name_zh;
    /**
     * Ints default to 0 until set, so an unset score reads as 0.
     */
    private int score;
    private int half_score;
    private String logo;
    private int id;


    public String getName_zh() {
        return name_zh;
    }

    public void setName_zh(String name_zh) {
        this.name_zh = name_zh;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getHalf_score() {
        return half_score;
    }

    public void setHalf_score(int half_score) {
        this.half_score = half_score;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
