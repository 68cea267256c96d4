/*
 * Carries the success flag, code, token, message and paging counters shared by the Model classes
 * here; each subclass adds its own data field beside them.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class BaseModel<T> implements Serializable {

    private static final long serialVersionUID = 7772247369746487757L;
    public boolean success;
    public int code;
    public String token;
    public String msg;
    /**
     * The paging ints are primitives, so they read 0 when never set.
     */
    public int totalNum;
    public int totalPage;
    public int currentPage;
    public int pageSize;
    public boolean retry;
}
