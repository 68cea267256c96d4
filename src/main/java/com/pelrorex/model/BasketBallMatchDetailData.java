/*
 * Serializable type with no fields, so its instances carry no data.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class BasketBallMatchDetailData implements Serializable {

}
