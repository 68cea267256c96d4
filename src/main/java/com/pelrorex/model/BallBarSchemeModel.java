/*
 * Extends BaseModel with one BallBarSchemeData page as its payload, which toString prints nested.
 */
package com.pelrorex.model;

/**
 * 吧方案
 */
public class BallBarSchemeModel extends BaseModel {

    public BallBarSchemeData data;

    @Override
    public String toString() {
        return "BallBarSchemeModel{" +
                "data=" + data +
                '}';
    }
}
