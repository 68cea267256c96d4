/*
 * Hosts a two-tab match screen whose tabs are the live_current and statistics TextViews, showing
 * one child fragment at a time in layout_frame. init puts the text-live fragment in the frame
 * first. Each tab click restyles both tabs and replaces the frame's content with a new fragment
 * instance. Views are bound in findViews and released in onDestroyView.
 */
package com.pelrorex.fragment.basketball;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrorex.R;
import com.pelrorex.fragment.BaseFragment;

public class WosLiveBasketballFragment extends BaseFragment {
    @BindView(R.id.live_current)
    TextView live_current;
    @BindView(R.id.statistics)
    TextView statistics;

    Unbinder unbinder;

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void init() {
        // Uses add rather than replace here, while the click handlers use replace, so only one
        // child sits in the frame after a switch.
        getChildFragmentManager().beginTransaction().add(R.id.layout_frame, WosTextLiveBasketFragment.newInstance("", "")).commit();
    }

    @Override
    public void addListeners() {
        // Gives the left tab the selected drawable and white text and the right tab its normal
        // look. A fresh text-live fragment is created even when that tab is already showing.
        live_current.setOnClickListener(v -> {
            live_current.setBackground(getResources().getDrawable(R.drawable.wos_bg_match_title_left));
            live_current.setTextColor(getResources().getColor(R.color.wos_color_FFFFFF));
            statistics.setTextColor(getResources().getColor(R.color.wos_color_333333));
            statistics.setBackground(getResources().getDrawable(R.drawable.wos_bg_match_title_right_normal));
            switchFragment(WosTextLiveBasketFragment.newInstance("", ""));
        });

        statistics.setOnClickListener(v -> {
            live_current.setBackground(getResources().getDrawable(R.drawable.wos_bg_match_title_left_normal));
            statistics.setTextColor(getResources().getColor(R.color.wos_color_FFFFFF));
            live_current.setTextColor(getResources().getColor(R.color.wos_color_333333));
            statistics.setBackground(getResources().getDrawable(R.drawable.wos_bg_match_title_right));
            switchFragment(WosStatisticsBasketballFragment.newInstance("", ""));
        });
    }

    /**
     * replace removes whatever fragment is in layout_frame and adds the given one in a single
     * transaction.
     */
    private void switchFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(R.id.layout_frame, fragment).commit();
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_fragment_live_basketball;
    }

    @Override
    public void onDestroyView() {
        // unbinder is set to null after unbinding because a second unbind call would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
