/*
 * One public introduction String, null until assigned.
 */
package com.pelrorex.dto.user;

public class UpdateIntroduceDTO {
    public String introduction;
}
