/*
 * Carries a single expert id in a public mutable field, null until assigned.
 */
package com.pelrorex.dto.common;

public class CommonDTO {
    //专家id
    public String expertId;
}
