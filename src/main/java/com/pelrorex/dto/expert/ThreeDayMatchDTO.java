/*
 * Holds a ball type, tenant code and type, set once by the constructor with no accessors.
 */
package com.pelrorex.dto.expert;

public class ThreeDayMatchDTO {
    private String ballType;
    private String tenantCode;
    private int type;

    public ThreeDayMatchDTO(String ballType, String tenantCode, int type){
        this.ballType = ballType;
        this.tenantCode = tenantCode;
        this.type = type;
    }
}
