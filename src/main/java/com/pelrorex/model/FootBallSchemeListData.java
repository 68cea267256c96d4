/*
 * Declares a Serializable type with no fields or methods, so its instances carry no data.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class FootBallSchemeListData implements Serializable {

}
