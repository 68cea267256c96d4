/*
 * Spaces grid columns by taking each item's adapter position modulo spanCount, with sizes given in
 * dp and converted to pixels through Tools.dip2px. Cases exist for columns 0 to 3 only, so a
 * larger spanCount leaves the remaining columns with no offset.
 */
package com.pelrorex.adapter.manager;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.utils.Tools;

public class WosRecyclerViewDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private int spanCount;

    public WosRecyclerViewDecoration(Context context, int spanCount) {
        this.context = context;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //获取view在adapter中的位置
        int itemPosition = parent.getChildAdapterPosition(view);
        //设置间隔大小为 5dp
        int space = Tools.dip2px(context, 5.0f);


        // With four columns, every column gets 7.5dp of total inset (0+7.5, 2.5+5, 5+2.5, 7.5+0),
        // so cells stay equal in width. Each gap between neighbours is 10dp: 7.5+2.5, 5+5 and
        // 2.5+7.5.
        switch (itemPosition % spanCount) {
            case 0:
                outRect.left = 0;
                outRect.right = Tools.dip2px(context, 7.5f);
                break;
            case 1:
                outRect.left = Tools.dip2px(context, 2.5f);
                outRect.right = space;
                break;
            case 2:
                outRect.left = space;
                outRect.right = Tools.dip2px(context, 2.5f);
                break;
            case 3:
                outRect.left = Tools.dip2px(context, 7.5f);
                outRect.right = 0;
                break;
        }
    }
}
