/*
 * Holds a single public count, which reads 0 when never set.
 */
package com.pelrorex.model.football;

public class MatchCountData {
    public int count;
}
