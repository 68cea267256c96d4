/*
 * Holds one live-stream record: a nested LivingHostData and three public Strings, none validated
 * and each null until assigned.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class LivingData implements Serializable {
    private static final long serialVersionUID = -8424149187927898673L;

    public LivingHostData host;
    public String streamUrl;
    public String hostStatus;
    public String remark;

    @Override
    public String toString() {
        // Prints host last, after the three strings, through LivingHostData.toString; a null host
        // prints as null.
        return "LivingData{" +
                "streamUrl='" + streamUrl + '\'' +
                ", hostStatus='" + hostStatus + '\'' +
                ", remark='" + remark + '\'' +
                ", host=" + host +
                '}';
    }
}
