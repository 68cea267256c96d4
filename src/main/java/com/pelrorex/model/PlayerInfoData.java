/*
 * A read-only holder of two strings, three ints and an Android Bitmap. Unlike most beans in this
 * package, it does not implement Serializable.
 */
package com.pelrorex.model;

import android.graphics.Bitmap;

public class PlayerInfoData {
    private String name;
    private String number;
    private int teamFlag;
    private int x;
    private int y;
    private Bitmap bitmap;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getTeamFlag() {
        return teamFlag;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
