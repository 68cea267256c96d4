/*
 * Holds competition lists by region, each a List of BallEventListData in its own field, for
 * africa, other, oceania, beach, asian, hot, international, europe and americas. Any list left
 * unset stays null, so callers check before iterating. toString prints all nine lists.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

public class BallEventData implements Serializable {

    private static final long serialVersionUID = 3300221277035684326L;

    /**
     * 非洲
     */
    public List<BallEventListData> africa;

    /**
     * 其他
     */
    public List<BallEventListData> other;

    /**
     * Oceania list; null when unset.
     */
    public List<BallEventListData> oceania;

    /**
     * Beach list; null when unset, like every other list here.
     */
    public List<BallEventListData> beach;

    /**
     * 亚洲
     */
    public List<BallEventListData> asian;

    /**
     * 热门赛事
     */
    public List<BallEventListData> hot;

    /**
     * International list; toString prints it between hot and europe.
     */
    public List<BallEventListData> international;

    /**
     * 欧洲
     */
    public List<BallEventListData> europe;

    /**
     * 美洲
     */
    public List<BallEventListData> americas;

    @Override
    public String toString() {
        return "BallEventData{" +
                "africa=" + africa +
                ", other=" + other +
                ", oceania=" + oceania +
                ", beach=" + beach +
                ", asian=" + asian +
                ", hot=" + hot +
                ", international=" + international +
                ", europe=" + europe +
                ", americas=" + americas +
                '}';
    }
}
