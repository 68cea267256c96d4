/*
 * Pairs an int with a text form; nothing links them, so setNumber leaves numberWithText unchanged.
 */
package com.pelrorex.model;

/**
 * Not Serializable and without toString, unlike most classes in this package.
 */
public class NumberInfoDTO {
    private int number;
    private String numberWithText;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getNumberWithText() {
        return numberWithText;
    }

    public void setNumberWithText(String numberWithText) {
        this.numberWithText = numberWithText;
    }
}
