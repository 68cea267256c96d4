/*
 * Shows a centred player statistics dialog on top of AbsDialogFragment, whose overridden hooks
 * here supply the style, the layout, a false canCancel value and the window placement. onCreate
 * looks up the header views and attaches a list adapter that picks each row's title from the row's
 * position. onActivityCreated then fills that list through setShowView. Each of the eight rows
 * currently shows the value "0".
 */
package com.pelrorex.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlayerInfoDialog extends AbsDialogFragment {
    private ImageView player_image;
    private ImageView team_logo;
    private TextView player_num;
    private TextView player_name;
    private TextView team_name;
    private TextView player_position;
    private TextView player_grade;
    private TextView first_count;
    private TextView winRate;
    private RecyclerView contentList;
    private BaseQuickAdapter baseQuickAdapter;


    @Override
    protected int getDialogStyle() {
        return R.style.player_dialog;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_player_info;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Any failure while reading the window service or the attributes is printed, and the
        // window keeps its current attributes.
        try {
            WindowManager windowManager = (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            // The gravity below is OR-ed into the existing value, so bits already set stay and
            // both centring flags are added.
            WindowManager.LayoutParams lp = window.getAttributes();
            // 设置显示位置
            lp.gravity |= Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player_image = (ImageView) findViewById(R.id.player_image);
        team_logo = (ImageView) findViewById(R.id.team_logo);
        player_num = (TextView) findViewById(R.id.player_num);
        player_name = (TextView) findViewById(R.id.player_name);
        team_name = (TextView) findViewById(R.id.team_name);
        player_position = (TextView) findViewById(R.id.player_position);
        player_grade = (TextView) findViewById(R.id.player_grade);
        first_count = (TextView) findViewById(R.id.first_count);
        winRate = (TextView) findViewById(R.id.winRate);
        contentList = (RecyclerView) findViewById(R.id.contentList);
        // Each row's title comes from its adapter position, not from the data: 0 minutes played, 1
        // goals (penalties), 2 assists, 3 shots (on target), 4 dribbles (successful), 5 passes
        // (successful), 6 threatening passes, 7 times fouled.
        baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.player_info_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, String s) {
                // Positions outside 0 to 7 match no case and leave the row's views untouched, so
                // the order of the list data has to follow these titles.
                switch (baseViewHolder.getAdapterPosition()) {
                    case 0:
                        baseViewHolder.setText(R.id.item_title, "出场分钟");
                        baseViewHolder.setText(R.id.item_value, s);
                        break;
                    case 1:
                        baseViewHolder.setText(R.id.item_title, "进球(点球)");
                        baseViewHolder.setText(R.id.item_value, s);
                        break;
                    case 2:
                        baseViewHolder.setText(R.id.item_title, "助攻");
                        baseViewHolder.setText(R.id.item_value, s);
                        break;
                    case 3:
                        baseViewHolder.setText(R.id.item_title, "射门(射正)");
                        baseViewHolder.setText(R.id.item_value, s);
                        break;
                    case 4:
                        baseViewHolder.setText(R.id.item_title, "过人(成功)");
                        baseViewHolder.setText(R.id.item_value, s);
                        break;
                    case 5:
                        baseViewHolder.setText(R.id.item_title, "传球(成功)");
                        baseViewHolder.setText(R.id.item_value, s);
                        break;
                    case 6:
                        baseViewHolder.setText(R.id.item_title, "威胁传球");
                        baseViewHolder.setText(R.id.item_value, s);
                        break;
                    case 7:
                        baseViewHolder.setText(R.id.item_title, "被侵犯");
                        baseViewHolder.setText(R.id.item_value, s);
                        break;
                }
            }
        };
        contentList.setAdapter(baseQuickAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreate, so the adapter already exists when setShowView fills it.
        setShowView();

    }

    private void setShowView() {

        // Without an adapter nothing is filled and the list stays empty.
        if (baseQuickAdapter != null) {

            // Eight entries, one per titled row; entry i shows under the title for position i, so
            // a ninth entry would get no title from convert.
            List<String> list = new ArrayList<>();
            list.add("0");
            list.add("0");
            list.add("0");
            list.add("0");
            list.add("0");
            list.add("0");
            list.add("0");
            list.add("0");
            // setList replaces whatever the adapter held, so calling setShowView again resets all
            // eight rows.
            baseQuickAdapter.setList(list);
        }


    }


}
