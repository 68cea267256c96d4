/*
 * A tab entry built from its typeName alone. The constructor never sets objectId, so it stays
 * null, and there is no no-argument constructor.
 */
package com.pelrorex.model.home;

import java.io.Serializable;

public class InfoTabListData implements Serializable {
    private String objectId;
    private String typeName;

    public InfoTabListData(String typeName) {
        this.typeName = typeName;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getTypeName() {
        return typeName;
    }
}
