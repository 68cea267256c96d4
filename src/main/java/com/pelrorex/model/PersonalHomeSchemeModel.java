/*
 * Wraps a PersonalHomeSchemeListData in data on top of BaseModel; toString prints only data and no
 * inherited state.
 */
package com.pelrorex.model;

public class PersonalHomeSchemeModel extends BaseModel{
    public PersonalHomeSchemeListData data;

    @Override
    public String toString() {
        return "PersonalHomeSchemeModel{" +
                "data=" + data +
                "}";
    }
}
