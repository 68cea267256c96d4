/*
 * Holds one ball type in the field machType; getBallType and setBallType read and write that
 * field.
 */
package com.pelrorex.dto.expert;

public class GoodMatchDTO {
    //球种
    private int machType;

    public GoodMatchDTO(int machType) {
        this.machType = machType;
    }

    public int getBallType() {
        return machType;
    }

    public void setBallType(int machType) {
        this.machType = machType;
    }
}
