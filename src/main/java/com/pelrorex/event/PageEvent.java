/*
 * Holds four page type levels; the constructor sets only the first one and leaves the other three
 * at zero.
 */
package com.pelrorex.event;

public class PageEvent {

    public int firstPageType;
    public int secondPageType;
    public int thirdPageType;
    public int forthPageType;


    public PageEvent(int firstPageType) {
        this.firstPageType = firstPageType;
    }
}
