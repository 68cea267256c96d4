/*
 * Pairs one PersonalHomeSchemeInfoData record with a list of PersonalHomeSchemeData entries. Both
 * fields are public and start null, and toString prints each through its own toString.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

public class PersonalHomeSchemeListData implements Serializable{
    private static final long serialVersionUID = 3268552542679429251L;
    public PersonalHomeSchemeInfoData record;
    public List<PersonalHomeSchemeData> list;

    @Override
    public String toString() {
        return "PersonalHomeSchemeListData{" +
                "record=" + record +
                ", list=" + list +
                '}';
    }
}
