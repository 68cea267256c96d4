/*
 * Binds the football detail screen's views to fields of FootballDetailAcitivty and wires its back
 * icon to onViewClicked. The one-argument constructor searches under the window's decor view, and
 * the two-argument one searches under any root it is given. Both must run on the UI thread after
 * the layout exists. Each lookup fails at once with an exception naming the field if the id is
 * missing or the view has another type. unbind undoes the work: it clears the target, nulls every
 * bound field and detaches the click listener, and it may run only once.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrorex.R;

public class FootballDetailAcitivty_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private FootballDetailAcitivty target;

    /**
     * Kept so unbind can remove the click listener from the back icon after the activity's fields
     * are cleared.
     */
    private View viewImgBack;

    @UiThread
    public FootballDetailAcitivty_ViewBinding(FootballDetailAcitivty target) {
        // Uses the whole window as the search root, so this form works only once the activity's
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FootballDetailAcitivty_ViewBinding(final FootballDetailAcitivty target, View source) {
        this.target = target;

        View view;
        target.imgBac = Utils.findRequiredViewAsType(source, R.id.img_bac, "field 'imgBac'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
        target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
        // Looked up as a plain View first because the same reference is needed both to cast into
        // the imgBack field and to attach the click listener.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        // A DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap on back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The activity's handler takes no arguments, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        target.imgHomeIcon = Utils.findRequiredViewAsType(source, R.id.img_home_icon, "field 'imgHomeIcon'", ImageView.class);
        target.imgAwayIcon = Utils.findRequiredViewAsType(source, R.id.img_away_icon, "field 'imgAwayIcon'", ImageView.class);
        target.tvMatchStatus = Utils.findRequiredViewAsType(source, R.id.tv_match_status, "field 'tvMatchStatus'", TextView.class);
        target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
        target.tvHalfScore = Utils.findRequiredViewAsType(source, R.id.tv_half_score, "field 'tvHalfScore'", TextView.class);
        target.tvCornersHome = Utils.findRequiredViewAsType(source, R.id.tv_corners_home, "field 'tvCornersHome'", TextView.class);
        target.tvRedCardHome = Utils.findRequiredViewAsType(source, R.id.tv_red_card_home, "field 'tvRedCardHome'", TextView.class);
        target.tvYellowCardHome = Utils.findRequiredViewAsType(source, R.id.tv_yellow_card_home, "field 'tvYellowCardHome'", TextView.class);
        target.tvCornersAway = Utils.findRequiredViewAsType(source, R.id.tv_corners_away, "field 'tvCornersAway'", TextView.class);
        target.tvRedCardAway = Utils.findRequiredViewAsType(source, R.id.tv_red_card_away, "field 'tvRedCardAway'", TextView.class);
        target.tvYellowCardAway = Utils.findRequiredViewAsType(source, R.id.tv_yellow_card_away, "field 'tvYellowCardAway'", TextView.class);
        target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
        target.tvHomeRank = Utils.findRequiredViewAsType(source, R.id.tv_home_rank, "field 'tvHomeRank'", TextView.class);
        target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
        target.tvAwayRank = Utils.findRequiredViewAsType(source, R.id.tv_away_rank, "field 'tvAwayRank'", TextView.class);
        // The app bar, collapsing toolbar, tab strip and pager are bound like the text views, so a
        // layout lacking any of these ids fails here rather than on first use.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.tvHideStatus = Utils.findRequiredViewAsType(source, R.id.tv_hide_status, "field 'tvHideStatus'", TextView.class);
        target.imgHomeBarIcon = Utils.findRequiredViewAsType(source, R.id.img_home_bar_icon, "field 'imgHomeBarIcon'", ImageView.class);
        target.imgAwayBarIcon = Utils.findRequiredViewAsType(source, R.id.img_away_bar_icon, "field 'imgAwayBarIcon'", ImageView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.layoutHideTitle = Utils.findRequiredViewAsType(source, R.id.layout_hide_title, "field 'layoutHideTitle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootballDetailAcitivty target = this.target;
        // The target reference is the only state recording whether the bindings are still live, so
        // a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call stops at the check above.
        this.target = null;

        // Nulling each field drops the activity's references to its views; activity code that runs
        // after unbind sees null and must check for it.
        target.imgBac = null;
        target.toolbar = null;
        target.tvWeather = null;
        target.tvMatchName = null;
        target.imgBack = null;
        target.imgHomeIcon = null;
        target.imgAwayIcon = null;
        target.tvMatchStatus = null;
        target.tvMinute = null;
        target.tvHalfScore = null;
        target.tvCornersHome = null;
        target.tvRedCardHome = null;
        target.tvYellowCardHome = null;
        target.tvCornersAway = null;
        target.tvRedCardAway = null;
        target.tvYellowCardAway = null;
        target.tvHomeName = null;
        target.tvHomeRank = null;
        target.tvAwayName = null;
        target.tvAwayRank = null;
        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;
        target.tvHideStatus = null;
        target.imgHomeBarIcon = null;
        target.imgAwayBarIcon = null;
        target.layout = null;
        target.layoutHideTitle = null;

        // Removing the listener breaks the link from the view to the anonymous listener, which
        // holds the target activity.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
