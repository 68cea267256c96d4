/*
 * Serializable page payload holding one bar's BallBarInfoData and two lists of
 * BallBarHomePostData, hot and news; toString prints all three through their own toString methods.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

/**
 * 描述: 单个吧主页数据描述类
 */
public class BallBarHomePageData implements Serializable {

    private static final long serialVersionUID = 6562607248688181194L;

    public BallBarInfoData bar;

    public List<BallBarHomePostData> hot;

    public List<BallBarHomePostData> news;

    @Override
    public String toString() {
        return "BallBarHomePageData{" +
                "bar=" + bar +
                ", hot=" + hot +
                ", news=" + news +
                '}';
    }
}
