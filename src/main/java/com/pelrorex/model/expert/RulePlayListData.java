/*
 * A Serializable type with no fields, so its instances hold no data.
 */
package com.pelrorex.model.expert;

import java.io.Serializable;

public class RulePlayListData implements Serializable {

}
