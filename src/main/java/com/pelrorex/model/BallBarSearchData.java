/*
 * Groups search results into three lists, bars, posts and users, each of its own record type; any
 * list left unset is null, and toString prints null for it.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

/**
 * 吧搜索
 */
public class BallBarSearchData implements Serializable {

    private static final long serialVersionUID = -3895875103308122728L;

    public List<BallBarSearchBarData> bar;
    public List<BallBarSearchPostData> post;
    public List<BallBarSearchUserData> user;

    @Override
    public String toString() {
        return "BallBarSearchData{" +
                "bar=" + bar +
                ", post=" + post +
                ", user=" + user +
                '}';
    }
}
