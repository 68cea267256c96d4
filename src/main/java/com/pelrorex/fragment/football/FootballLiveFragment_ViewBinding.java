/*
 * Binds the views of an inflated live-match layout into the fields of a FootballLiveFragment, and
 * later detaches them again. The constructor looks up each required view by id in the source
 * hierarchy, casts it to the field's type and assigns it to the target. One view, switch_see, also
 * gets a debounced click listener that forwards to target.jusSeeInball(). The binding keeps the
 * target and that clicked view so that unbind() can null every field and remove the listener.
 * unbind() may succeed only once per binding, because a second call throws IllegalStateException.
 */
package com.pelrorex.fragment.football;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.pelrorex.R;
import com.pelrorex.views.RoundProgressBar;
import com.pelrorex.views.TimeEventView;
import com.pelrorex.views.linechart.CustomLineChart;

public class FootballLiveFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; once this is null the binding counts as cleared, and unbind
     * checks for that.
     */
    private FootballLiveFragment target;

    /**
     * Only switch_see gets a listener, so it is the only view kept here; unbind needs it to detach
     * that listener.
     */
    private View view7f0804c1;

    /**
     * Each findRequiredViewAsType call throws if the id is missing from source or the view is not
     * of the given class; the quoted description names the field in that error.
     */
    @UiThread
    public FootballLiveFragment_ViewBinding(final FootballLiveFragment target, View source) {
        this.target = target;

        // A plain View local is needed for the one view that gets both a field and a click
        // listener.
        View view;
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SegmentTabLayout.class);
        target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rvLive'", RecyclerView.class);
        target.lineChartHome = Utils.findRequiredViewAsType(source, R.id.lineChartHome, "field 'lineChartHome'", CustomLineChart.class);
        target.lineChartAway = Utils.findRequiredViewAsType(source, R.id.lineChartAway, "field 'lineChartAway'", CustomLineChart.class);
        // The field timeEvent takes the view with id timeEventHome, so the field name and the id
        // differ here.
        target.timeEvent = Utils.findRequiredViewAsType(source, R.id.timeEventHome, "field 'timeEvent'", TimeEventView.class);
        target.timeEventAway = Utils.findRequiredViewAsType(source, R.id.timeEventAway, "field 'timeEventAway'", TimeEventView.class);
        target.layout_important = Utils.findRequiredViewAsType(source, R.id.layout_important, "field 'layout_important'", ConstraintLayout.class);
        target.import_event_list = Utils.findRequiredViewAsType(source, R.id.import_event_list, "field 'import_event_list'", RecyclerView.class);
        target.home_icon = Utils.findRequiredViewAsType(source, R.id.home_icon, "field 'home_icon'", ImageView.class);
        target.away_icon = Utils.findRequiredViewAsType(source, R.id.away_icon, "field 'away_icon'", ImageView.class);
        target.home_team_name = Utils.findRequiredViewAsType(source, R.id.home_team_name, "field 'home_team_name'", TextView.class);
        target.away_team_name = Utils.findRequiredViewAsType(source, R.id.away_team_name, "field 'away_team_name'", TextView.class);
        target.rrv_1 = Utils.findRequiredViewAsType(source, R.id.rrv_1, "field 'rrv_1'", RoundProgressBar.class);
        target.rrv_2 = Utils.findRequiredViewAsType(source, R.id.rrv_2, "field 'rrv_2'", RoundProgressBar.class);
        target.rrv_3 = Utils.findRequiredViewAsType(source, R.id.rrv_3, "field 'rrv_3'", RoundProgressBar.class);
        target.tv_attack_left = Utils.findRequiredViewAsType(source, R.id.tv_attack_left, "field 'tv_attack_left'", TextView.class);
        target.tv_attack_right = Utils.findRequiredViewAsType(source, R.id.tv_attack_right, "field 'tv_attack_right'", TextView.class);
        target.tv_dangerous_attack_left = Utils.findRequiredViewAsType(source, R.id.tv_dangerous_attack_left, "field 'tv_dangerous_attack_left'", TextView.class);
        target.tv_dangerous_attack_right = Utils.findRequiredViewAsType(source, R.id.tv_dangerous_attack_right, "field 'tv_dangerous_attack_right'", TextView.class);
        target.tv_catch_ball_left = Utils.findRequiredViewAsType(source, R.id.tv_catch_ball_left, "field 'tv_catch_ball_left'", TextView.class);
        target.tv_catch_ball_right = Utils.findRequiredViewAsType(source, R.id.tv_catch_ball_right, "field 'tv_catch_ball_right'", TextView.class);
        target.pb_shoot_good = Utils.findRequiredViewAsType(source, R.id.pb_shoot_good, "field 'pb_shoot_good'", ProgressBar.class);
        target.tv_shoot_good_left = Utils.findRequiredViewAsType(source, R.id.tv_shoot_good_left, "field 'tv_shoot_good_left'", TextView.class);
        target.tv_shoot_good_right = Utils.findRequiredViewAsType(source, R.id.tv_shoot_good_right, "field 'tv_shoot_good_right'", TextView.class);
        target.pb_bad_good = Utils.findRequiredViewAsType(source, R.id.pb_bad_good, "field 'pb_bad_good'", ProgressBar.class);
        target.tv_shoot_bad_left = Utils.findRequiredViewAsType(source, R.id.tv_shoot_bad_left, "field 'tv_shoot_bad_left'", TextView.class);
        target.tv_shoot_bad_right = Utils.findRequiredViewAsType(source, R.id.tv_shoot_bad_right, "field 'tv_shoot_bad_right'", TextView.class);
        target.tv_corner_left = Utils.findRequiredViewAsType(source, R.id.tv_corner_left, "field 'tv_corner_left'", TextView.class);
        target.tv_red_left = Utils.findRequiredViewAsType(source, R.id.tv_red_left, "field 'tv_red_left'", TextView.class);
        target.tv_yellow_left = Utils.findRequiredViewAsType(source, R.id.tv_yellow_left, "field 'tv_yellow_left'", TextView.class);
        target.tv_yellow_right = Utils.findRequiredViewAsType(source, R.id.tv_yellow_right, "field 'tv_yellow_right'", TextView.class);
        target.tv_red_right = Utils.findRequiredViewAsType(source, R.id.tv_red_right, "field 'tv_red_right'", TextView.class);
        target.tv_corner_right = Utils.findRequiredViewAsType(source, R.id.tv_corner_right, "field 'tv_corner_right'", TextView.class);
        // Looked up as a plain View first, because the same object is then cast into the field and
        // given the listener; the description names both the field and the method, so a missing
        // view reports both.
        view = Utils.findRequiredView(source, R.id.switch_see, "field 'switch_see' and method 'jusSeeInball'");
        target.switch_see = Utils.castView(view, R.id.switch_see, "field 'switch_see'", ImageView.class);
        // Kept so unbind can clear the listener later.
        view7f0804c1 = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the re-enable step
        // posted after the previous click has run, so a rapid double tap calls jusSeeInball once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the final constructor parameter, not this.target, so the call does not
                // depend on the field; unbind removes the listener to stop these calls.
                target.jusSeeInball();
            }
        });
        target.layoutTopChart = Utils.findRequiredViewAsType(source, R.id.layoutTopChart, "field 'layoutTopChart'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the fields be nulled after this.target has been cleared.
        FootballLiveFragment target = this.target;
        // Guards against a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the fragment drop its references to the old view
        // hierarchy.
        target.mSlidingTabLayout = null;
        target.rvLive = null;
        target.lineChartHome = null;
        target.lineChartAway = null;
        target.timeEvent = null;
        target.timeEventAway = null;
        target.layout_important = null;
        target.import_event_list = null;
        target.home_icon = null;
        target.away_icon = null;
        target.home_team_name = null;
        target.away_team_name = null;
        target.rrv_1 = null;
        target.rrv_2 = null;
        target.rrv_3 = null;
        target.tv_attack_left = null;
        target.tv_attack_right = null;
        target.tv_dangerous_attack_left = null;
        target.tv_dangerous_attack_right = null;
        target.tv_catch_ball_left = null;
        target.tv_catch_ball_right = null;
        target.pb_shoot_good = null;
        target.tv_shoot_good_left = null;
        target.tv_shoot_good_right = null;
        target.pb_bad_good = null;
        target.tv_shoot_bad_left = null;
        target.tv_shoot_bad_right = null;
        target.tv_corner_left = null;
        target.tv_red_left = null;
        target.tv_yellow_left = null;
        target.tv_yellow_right = null;
        target.tv_red_right = null;
        target.tv_corner_right = null;
        target.switch_see = null;
        target.layoutTopChart = null;

        // Without this the view would keep the anonymous listener, and through it the fragment.
        view7f0804c1.setOnClickListener(null);
        view7f0804c1 = null;
    }
}
