/*
 * Extends BaseModel with a public IndexListCompanyData field named data.
 */
package com.pelrorex.model.index;

import com.pelrorex.model.BaseModel;

public class IndexListCompanyModel extends BaseModel {
    public IndexListCompanyData data;
}
