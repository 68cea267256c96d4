/*
 * Public fields, all Strings, including page size and number.
 */
package com.pelrorex.dto.user;

public class FansDTO {
    public String memberId;
    public String pageSize;
    public String currentPage;
}
