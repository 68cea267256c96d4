/*
 * Public int page size and type, both 0 until assigned.
 */
package com.pelrorex.dto.user;

public class InviteAwardDTO {
    public int pageSize;
    public int type;
}
