/*
 * Response model adding an AppVersionData payload, in data, to the fields inherited from
 * BaseModel.
 */
package com.pelrorex.model;

public class AppVersionModel extends BaseModel {

    public AppVersionData data;
}
