/*
 * Holds one expert id, set only through the constructor.
 */
package com.pelrorex.dto.expert;

public class ExpertFocusDTO {
    //专家id
    private String expertId;

    public ExpertFocusDTO(String expertId) {
        this.expertId = expertId;
    }
}
