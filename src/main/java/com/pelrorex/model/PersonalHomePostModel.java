/*
 * Carries a list of PersonalHomePostData as the data payload of a BaseModel; toString prints the
 * list, or null when unset.
 */
package com.pelrorex.model;

import java.util.List;

public class PersonalHomePostModel extends BaseModel {

    public List<PersonalHomePostData> data;

    @Override
    public String toString() {
        return "PersonalHomePostModel{" +
                "data=" + data +
                '}';
    }
}
