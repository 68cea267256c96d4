/*
 * Adds a list of FootBallMySchemeListData entries as the data payload to BaseModel's shared status
 * and paging fields.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

public class FootBallMySchemeListModel extends BaseModel implements Serializable {

    public List<FootBallMySchemeListData> data;

    @Override
    public String toString() {
        return "FootBallMySchemeListModel{" +
                "data=" + data +
                '}';
    }
}
