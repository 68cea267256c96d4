/*
 * Extends BaseModel with an app version payload carried in data.
 */
package com.pelrorex.model.version;

import com.pelrorex.model.BaseModel;

public class VersionModel extends BaseModel {
    public  AppVersionBeanData data;
}
