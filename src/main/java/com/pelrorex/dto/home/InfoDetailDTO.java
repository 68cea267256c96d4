/*
 * Single public objectId field, null until assigned.
 */
package com.pelrorex.dto.home;

public class InfoDetailDTO {
    public String objectId;
}
