/*
 * Wraps one expert id string, set by the constructor and replaceable through the setter.
 */
package com.pelrorex.dto.expert;

public class ExpertDetailDTO {

    public ExpertDetailDTO(String expertId) {
        this.expertId = expertId;
    }

    private String expertId;

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }
}
