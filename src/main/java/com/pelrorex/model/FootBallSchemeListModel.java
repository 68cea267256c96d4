/*
 * Wrapper that adds one FootBallSchemeListData payload to BaseModel's fields and prints it in
 * toString.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class FootBallSchemeListModel extends BaseModel implements Serializable {
    public FootBallSchemeListData data;

    @Override
    public String toString() {
        return "FootBallSchemeListModel{" +
                "data=" + data +
                '}';
    }
}
