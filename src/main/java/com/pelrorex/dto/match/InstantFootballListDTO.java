/*
 * Set-only id array and match type; the array is null until set.
 */
package com.pelrorex.dto.match;

public class InstantFootballListDTO {
    private int[] ids;
    private int matchType;

    public void setIds(int[] ids) {
        this.ids = ids;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }
}
