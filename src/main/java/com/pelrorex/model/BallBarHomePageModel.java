/*
 * Response model adding a BallBarHomePageData payload to what BaseModel carries.
 */
package com.pelrorex.model;

/**
 * 描述: 单个吧主页描述类
 */
public class BallBarHomePageModel extends BaseModel {

    public BallBarHomePageData data;

    @Override
    public String toString() {
        return "BallBarHomePageModel{" +
                "data=" + data +
                '}';
    }
}
