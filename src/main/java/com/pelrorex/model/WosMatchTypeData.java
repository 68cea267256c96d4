/*
 * Wraps one public int, position, which defaults to 0.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class WosMatchTypeData implements Serializable {
    public int position;
}
