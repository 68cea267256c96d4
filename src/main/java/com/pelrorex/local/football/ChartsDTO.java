/*
 * Plain holder for one point as two ints, for example x 1 and y -1; both default to 0.
 */
package com.pelrorex.local.football;

public class ChartsDTO {

    /**
     * x : 1
     * y : -1
     */
    public int x;
    public int y;

}
