/*
 * Provides a fixed-size expandable list with three date groups of four children each. Group rows
 * reuse convertView through a ViewChild holder stored as the view's tag, and always show the same
 * hard-coded date and weekday text. Child rows inflate a match layout and tag it with an empty
 * ViewGroup holder, but set no data on it. No backing data is held: getGroup and getChild return
 * null, and every id is 0.
 */
package com.pelrorex.adapter.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorex.R;

public class WosFootballAttentionAdapter extends BaseExpandableListAdapter {
    LayoutInflater mInflater ;
    Context context;
    public WosFootballAttentionAdapter(Context context){
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group reports four children, whatever groupPosition is, so the list always has
        // twelve child rows in total.
        return 4;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        return 3;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    /**
     * The holder is built only when convertView is null. A recycled row gets its holder back from
     * the tag, so setTag must stay paired with inflation or the cast below gets null.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, android.view.ViewGroup parent)
    {
        ViewChild viewChild;
        if(convertView==null)
        {
            viewChild=new ViewChild();
            convertView = mInflater.inflate(R.layout.wos_item_football_date, null);
            viewChild.date=(TextView) convertView.findViewById(com.wos.sports.R.id.date);
            viewChild.weekday=(TextView) convertView.findViewById(R.id.weekday);
            convertView.setTag(viewChild);
        }else{
            viewChild=(ViewChild) convertView.getTag();
        }
        // Both texts are fixed, so all three groups show the same date and weekday.
        viewChild.date.setText("4月25日");
        viewChild.weekday.setText("周五");
        return convertView;
    }
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, android.view.ViewGroup parent)
    {
        ViewGroup viewGroup;
        if(convertView==null){
            viewGroup = new ViewGroup();
            convertView = mInflater.inflate(R.layout.wos_item_football_view, null);
            convertView.setTag(viewGroup);
        }else{
            viewGroup=(ViewGroup) convertView.getTag();
        }
        return convertView;
    }

    /**
     * Returning false tells the list not to rely on the ids, which are all 0.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * This nested class is named ViewGroup, which hides android.view.ViewGroup in this file, so
     * the method signatures spell out android.view.ViewGroup in full.
     */
    static class ViewGroup{
        TextView textView;
        ImageView imageView;
        GridView gridView;
    }
    static class ViewChild{
        TextView date;
        TextView weekday;
        ImageView imageView;
    }
}
