/*
 * Holds one expert id, typed here as int, fixed at construction.
 */
package com.pelrorex.dto.expert;

public class ExpertPostedListDTO{

    private int expertId;

    public ExpertPostedListDTO(int expertId){
        this.expertId = expertId;
    }
}
