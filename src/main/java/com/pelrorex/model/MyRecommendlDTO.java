/*
 * Six public int fields that callers set directly; any left unset stay 0.
 */
package com.pelrorex.model;

public class MyRecommendlDTO {
    public int ballType;
    public int currentPage;
    public int dayType;
    public int isRecharge;
    public int pageSize;
    public int scheduleFlag;
}
