/*
 * Holds one int constant, TYPE_GOAL, equal to zero, for other code to compare against.
 */
package com.pelrorex.model.match;

public class FootballBaseMultiModel {
  public static final int TYPE_GOAL = 0;
}
