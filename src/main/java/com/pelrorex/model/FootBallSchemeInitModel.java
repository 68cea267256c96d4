/*
 * Adds a FootBallSchemeInitData list payload to BaseModel's fields, with no toString override.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

public class FootBallSchemeInitModel extends BaseModel implements Serializable {

    public List<FootBallSchemeInitData> data;
}
