/*
 * Adds a FootBallSchemeDetailData payload to BaseModel's fields; it does not override toString.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * 总监方案详情model
 */
public class FootBallSchemeDetailModel extends BaseModel implements Serializable {
    public FootBallSchemeDetailData data;
}
