/*
 * Maps string keys to lists of OddsListBeanDTO; LinkedHashMap returns keys in insertion order when
 * iterated.
 */
package com.pelrorex.model.football;

import com.pelrorex.local.football.OddsListBeanDTO;
import com.pelrorex.model.BaseModel;

import java.util.LinkedHashMap;
import java.util.List;

public class OddsDetailListModel extends BaseModel {
    public LinkedHashMap<String, List<OddsListBeanDTO>> data;
}
