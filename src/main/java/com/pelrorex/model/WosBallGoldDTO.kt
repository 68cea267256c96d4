/*
 * Holds mutable, nullable paging parameters, defaulting to page 0 with 10 items per page.
 */
package com.pelrorex.model

class WosBallGoldDTO {
    var currentPage: Int? = 0
    var pageSize: Int? = 10
}
