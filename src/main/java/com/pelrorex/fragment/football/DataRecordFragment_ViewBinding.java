/*
 * Binds the views of DataRecordFragment: text views for counts and rates, recycler lists, three
 * pairs of radio buttons with their groups, team names and icons, and six check boxes that forward
 * clicks to the fragment's onViewClicked. The constructor searches source for each id, casts the
 * view to the declared type and writes the fragment field. For each check box it also keeps a
 * private reference and sets a debouncing listener. unbind reverses this: it clears every fragment
 * field, then detaches the six listeners through the kept references. One binder serves a single
 * bind and unbind cycle; unbinding again throws.
 */
package com.pelrorex.fragment.football;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;

public class DataRecordFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is nulled on unbind, and that null marks the bindings as cleared.
   */
  private DataRecordFragment target;

  /**
   * This field and the five below hold the check boxes that get listeners. unbind needs them
   * because by the time it detaches listeners, the fragment's own fields are already null.
   */
  private View cbHistorySameMatchViewRef;

  private View cbHistorySameZhuViewRef;

  private View cbRecentSameMatchViewRef;

  private View cbRecentSameTeamViewRef;

  private View cbAwaySameTeamViewRef;

  private View cbAwaySameMatchViewRef;

  /**
   * Lookups run in source order. The first missing or mistyped view throws IllegalStateException
   * with its quoted description, and every field set before it stays set on target.
   */
  @UiThread
  public DataRecordFragment_ViewBinding(final DataRecordFragment target, View source) {
    this.target = target;

    // Holds each clickable view while it is cast, remembered and given its listener. It is then
    // overwritten by the next clickable view.
    View view;
    // Found as a plain View before the cast, so the failure message names both the field and the
    // onViewClicked method that could not be attached.
    view = Utils.findRequiredView(source, R.id.cb_history_same_match, "field 'cbHistorySameMatch' and method 'onViewClicked'");
    target.cbHistorySameMatch = Utils.castView(view, R.id.cb_history_same_match, "field 'cbHistorySameMatch'", CheckBox.class);
    cbHistorySameMatchViewRef = view;
    // CompoundButton flips its checked state before calling the click listener, so onViewClicked
    // sees the new state. All six check boxes share this handler, which must tell them apart by
    // clickedView. The debouncing wrapper drops a repeat click that arrives before the main
    // thread's next posted task.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The same pattern as above: cast field, kept reference and shared handler, here for
    // cb_history_same_zhu.
    view = Utils.findRequiredView(source, R.id.cb_history_same_zhu, "field 'cbHistorySameZhu' and method 'onViewClicked'");
    target.cbHistorySameZhu = Utils.castView(view, R.id.cb_history_same_zhu, "field 'cbHistorySameZhu'", CheckBox.class);
    cbHistorySameZhuViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvHistoryWinNum = Utils.findRequiredViewAsType(source, R.id.tv_history_win_num, "field 'tvHistoryWinNum'", TextView.class);
    target.tvHistoryPingNum = Utils.findRequiredViewAsType(source, R.id.tv_history_ping_num, "field 'tvHistoryPingNum'", TextView.class);
    target.tvHistoryLoseNum = Utils.findRequiredViewAsType(source, R.id.tv_history_lose_num, "field 'tvHistoryLoseNum'", TextView.class);
    // The field rvVS is bound to the id rv_history, so the field name does not match the id.
    target.rvVS = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvVS'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The third check box gets the same handler. Its reference is kept in cbRecentSameMatchViewRef
    // for unbind.
    view = Utils.findRequiredView(source, R.id.cb_recent_same_match, "field 'cbRecentSameMatch' and method 'onViewClicked'");
    target.cbRecentSameMatch = Utils.castView(view, R.id.cb_recent_same_match, "field 'cbRecentSameMatch'", CheckBox.class);
    cbRecentSameMatchViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvRecentHome = Utils.findRequiredViewAsType(source, R.id.rv_recent_home, "field 'rvRecentHome'", RecyclerView.class);
    target.tvAwayWinNum = Utils.findRequiredViewAsType(source, R.id.tv_away_win_num, "field 'tvAwayWinNum'", TextView.class);
    target.tvAwayPingNum = Utils.findRequiredViewAsType(source, R.id.tv_away_ping_num, "field 'tvAwayPingNum'", TextView.class);
    target.tvAwayLoseNum = Utils.findRequiredViewAsType(source, R.id.tv_away_lose_num, "field 'tvAwayLoseNum'", TextView.class);
    target.rvRecentAway = Utils.findRequiredViewAsType(source, R.id.rv_recent_away, "field 'rvRecentAway'", RecyclerView.class);
    target.tvHistoryGoal = Utils.findRequiredViewAsType(source, R.id.tv_history_goal, "field 'tvHistoryGoal'", TextView.class);
    target.tvHistoryShengRate = Utils.findRequiredViewAsType(source, R.id.tv_history_sheng_rate, "field 'tvHistoryShengRate'", TextView.class);
    target.tvHistoryWinRate = Utils.findRequiredViewAsType(source, R.id.tv_history_win_rate, "field 'tvHistoryWinRate'", TextView.class);
    target.tvHistoryBigRate = Utils.findRequiredViewAsType(source, R.id.tv_history_big_rate, "field 'tvHistoryBigRate'", TextView.class);
    // The radio buttons and their groups are bound only as fields, and no listener is set on them
    // here. Reacting to a change in selection is left to the fragment.
    target.radioHistory10 = Utils.findRequiredViewAsType(source, R.id.radio_history_10, "field 'radioHistory10'", RadioButton.class);
    target.radioHistory20 = Utils.findRequiredViewAsType(source, R.id.radio_history_20, "field 'radioHistory20'", RadioButton.class);
    target.groupHistory = Utils.findRequiredViewAsType(source, R.id.group_history, "field 'groupHistory'", RadioGroup.class);
    target.tvHomeWinNum = Utils.findRequiredViewAsType(source, R.id.tv_home_win_num, "field 'tvHomeWinNum'", TextView.class);
    target.tvHomePingNum = Utils.findRequiredViewAsType(source, R.id.tv_home_ping_num, "field 'tvHomePingNum'", TextView.class);
    target.tvHomeLoseNum = Utils.findRequiredViewAsType(source, R.id.tv_home_lose_num, "field 'tvHomeLoseNum'", TextView.class);
    target.tvHomeGoal = Utils.findRequiredViewAsType(source, R.id.tv_home_goal, "field 'tvHomeGoal'", TextView.class);
    target.tvHomeShengRate = Utils.findRequiredViewAsType(source, R.id.tv_home_sheng_rate, "field 'tvHomeShengRate'", TextView.class);
    target.tvHomeWinRate = Utils.findRequiredViewAsType(source, R.id.tv_home_win_rate, "field 'tvHomeWinRate'", TextView.class);
    target.tvHomeBigRate = Utils.findRequiredViewAsType(source, R.id.tv_home_big_rate, "field 'tvHomeBigRate'", TextView.class);
    // The fourth check box gets the same listener as the others, with its reference saved for
    // removal in unbind.
    view = Utils.findRequiredView(source, R.id.cb_recent_same_team, "field 'cbRecentSameTeam' and method 'onViewClicked'");
    target.cbRecentSameTeam = Utils.castView(view, R.id.cb_recent_same_team, "field 'cbRecentSameTeam'", CheckBox.class);
    cbRecentSameTeamViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.radioHome10 = Utils.findRequiredViewAsType(source, R.id.radio_home_10, "field 'radioHome10'", RadioButton.class);
    target.radioHome20 = Utils.findRequiredViewAsType(source, R.id.radio_home_20, "field 'radioHome20'", RadioButton.class);
    target.groupHome = Utils.findRequiredViewAsType(source, R.id.group_home, "field 'groupHome'", RadioGroup.class);
    target.tvAwayGoal = Utils.findRequiredViewAsType(source, R.id.tv_away_goal, "field 'tvAwayGoal'", TextView.class);
    target.tvAwayShengRate = Utils.findRequiredViewAsType(source, R.id.tv_away_sheng_rate, "field 'tvAwayShengRate'", TextView.class);
    target.tvAwayWinRate = Utils.findRequiredViewAsType(source, R.id.tv_away_win_rate, "field 'tvAwayWinRate'", TextView.class);
    target.tvAwayBigRate = Utils.findRequiredViewAsType(source, R.id.tv_away_big_rate, "field 'tvAwayBigRate'", TextView.class);
    // The fifth and sixth check boxes follow the same pattern, each with its own kept reference.
    view = Utils.findRequiredView(source, R.id.cb_away_same_team, "field 'cbAwaySameTeam' and method 'onViewClicked'");
    target.cbAwaySameTeam = Utils.castView(view, R.id.cb_away_same_team, "field 'cbAwaySameTeam'", CheckBox.class);
    cbAwaySameTeamViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_away_same_match, "field 'cbAwaySameMatch' and method 'onViewClicked'");
    target.cbAwaySameMatch = Utils.castView(view, R.id.cb_away_same_match, "field 'cbAwaySameMatch'", CheckBox.class);
    cbAwaySameMatchViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.radioAway10 = Utils.findRequiredViewAsType(source, R.id.radio_away_10, "field 'radioAway10'", RadioButton.class);
    target.radioAway20 = Utils.findRequiredViewAsType(source, R.id.radio_away_20, "field 'radioAway20'", RadioButton.class);
    target.groupAway = Utils.findRequiredViewAsType(source, R.id.group_away, "field 'groupAway'", RadioGroup.class);
    // The plain display views are bound after the check boxes. If any of them is missing, the
    // listeners above are already attached when the exception is thrown.
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    target.imgHomeIcon = Utils.findRequiredViewAsType(source, R.id.img_home_icon, "field 'imgHomeIcon'", ImageView.class);
    target.imgAwayIcon = Utils.findRequiredViewAsType(source, R.id.img_away_icon, "field 'imgAwayIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target once means all later steps use the same fragment, even though the field is
    // cleared on the next lines.
    DataRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is cleared, so the fragment no longer holds the view tree.
    // Using any of them afterwards gives a NullPointerException.
    target.cbHistorySameMatch = null;
    target.cbHistorySameZhu = null;
    target.tvHistoryWinNum = null;
    target.tvHistoryPingNum = null;
    target.tvHistoryLoseNum = null;
    target.rvVS = null;
    target.mRefreshLayout = null;
    target.cbRecentSameMatch = null;
    target.rvRecentHome = null;
    target.tvAwayWinNum = null;
    target.tvAwayPingNum = null;
    target.tvAwayLoseNum = null;
    target.rvRecentAway = null;
    target.tvHistoryGoal = null;
    target.tvHistoryShengRate = null;
    target.tvHistoryWinRate = null;
    target.tvHistoryBigRate = null;
    target.radioHistory10 = null;
    target.radioHistory20 = null;
    target.groupHistory = null;
    target.tvHomeWinNum = null;
    target.tvHomePingNum = null;
    target.tvHomeLoseNum = null;
    target.tvHomeGoal = null;
    target.tvHomeShengRate = null;
    target.tvHomeWinRate = null;
    target.tvHomeBigRate = null;
    target.cbRecentSameTeam = null;
    target.radioHome10 = null;
    target.radioHome20 = null;
    target.groupHome = null;
    target.tvAwayGoal = null;
    target.tvAwayShengRate = null;
    target.tvAwayWinRate = null;
    target.tvAwayBigRate = null;
    target.cbAwaySameTeam = null;
    target.cbAwaySameMatch = null;
    target.radioAway10 = null;
    target.radioAway20 = null;
    target.groupAway = null;
    target.tvHomeName = null;
    target.tvAwayName = null;
    target.imgHomeIcon = null;
    target.imgAwayIcon = null;

    // Listeners are removed through the kept references because the fragment's fields are null by
    // now. Each anonymous listener holds target, so detaching it releases the fragment from the
    // views.
    cbHistorySameMatchViewRef.setOnClickListener(null);
    cbHistorySameMatchViewRef = null;
    cbHistorySameZhuViewRef.setOnClickListener(null);
    cbHistorySameZhuViewRef = null;
    cbRecentSameMatchViewRef.setOnClickListener(null);
    cbRecentSameMatchViewRef = null;
    cbRecentSameTeamViewRef.setOnClickListener(null);
    cbRecentSameTeamViewRef = null;
    cbAwaySameTeamViewRef.setOnClickListener(null);
    cbAwaySameTeamViewRef = null;
    cbAwaySameMatchViewRef.setOnClickListener(null);
    cbAwaySameMatchViewRef = null;
  }
}
