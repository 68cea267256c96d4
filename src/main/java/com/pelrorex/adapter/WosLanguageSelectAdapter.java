/*
 * Backs a BaseAdapter list with one row per string resource id in the languages array. Each row
 * shows the resolved string in the vide_source01 TextView.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrorex.R;

public class WosLanguageSelectAdapter extends BaseAdapter {
    int[] languages;
    Context context;
    public WosLanguageSelectAdapter(Context context, int[] languages) {
       this.languages = languages;
        this.context = context;
    }


    @Override
    public int getCount() {
        // A null array yields no rows, so getView is never asked for a position.
        if (languages == null) {
            return 0;
        }
        return languages.length;
    }

    @Override
    public Object getItem(int arg0) {
        // getItem and getItemId return fixed values, so a caller has to map a clicked position
        // back to languages[position] itself.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    /**
     * A fresh row is inflated on every call and convertView is ignored. Passing a null parent
     * means the layout-params attributes of the XML root are not applied.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //获取view，这里用是现成layout布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.wos_layout_select_language_type_item, null);
        TextView vide_type_name = (TextView) view.findViewById(R.id.vide_source01);
        // Each entry has to be a valid string resource id, or getString throws
        // Resources.NotFoundException.
        vide_type_name.setText(context.getString(languages[position]));

        return view;
    }
}
