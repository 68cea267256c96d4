/*
 * Forwards the spacing value unchanged to VerticalItemDecorationAll and adds nothing else.
 */
package com.pelrorex.adapter.home;

/**
 * 列表竖向间距，与 VerticalItemDecorationAll 相同
 */
public class VerticalItemDecoration extends VerticalItemDecorationAll {

    public VerticalItemDecoration(int space) {
        super(space);
    }
}
