/*
 * Measures a list view with an unbounded height allowance, so it takes the full height of all its
 * rows instead of scrolling on its own.
 */
package com.pelrorex.views.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class ScollViewListView extends ListView {

	public ScollViewListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ScollViewListView(Context context) {
		super(context);
	}
	
	public ScollViewListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measure all rows so the list can be placed inside a scrolling parent
    	int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
