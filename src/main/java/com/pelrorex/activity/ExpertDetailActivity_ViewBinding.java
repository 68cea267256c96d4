/*
 * Connects ExpertDetailActivity's view fields to its layout by id and sends clicks on the back and
 * focus images to its onViewClicked. The constructor resolves every field in one pass from the
 * given root view. unbind clears each field again, along with the two click listeners, so the
 * activity holds no bound views afterwards. Constructor lookups and unbind entries match one to
 * one, so a new bound field needs both a lookup here and a null assignment in unbind.
 */
package com.pelrorex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.pelrorex.R;

public class ExpertDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind uses that null to detect the repeat.
   */
  private ExpertDetailActivity target;

  /**
   * The two clickable views, held separately so their listeners can be removed in unbind.
   */
  private View imgBackView;
  private View imgFocusView;

  /**
   * Binds against the activity's decor view, so the layout must already be in place.
   */
  @UiThread
  public ExpertDetailActivity_ViewBinding(ExpertDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertDetailActivity_ViewBinding(final ExpertDetailActivity target, View source) {
    this.target = target;

    View view;
    // Plain lookups: each view must exist with the stated type, or construction throws with the
    // quoted field name.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvNickLevel = Utils.findRequiredViewAsType(source, R.id.tv_nick_level, "field 'tvNickLevel'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    // The radio buttons and their group are bound separately, and this class attaches no listener
    // to any of them.
    target.radioRate = Utils.findRequiredViewAsType(source, R.id.radio_rate, "field 'radioRate'", RadioButton.class);
    target.radioAverage = Utils.findRequiredViewAsType(source, R.id.radio_average, "field 'radioAverage'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.layoutRate = Utils.findRequiredViewAsType(source, R.id.layout_rate, "field 'layoutRate'", RelativeLayout.class);
    target.tvTopContinue = Utils.findRequiredViewAsType(source, R.id.tv_top_continue, "field 'tvTopContinue'", TextView.class);
    target.layoutRecentChild = Utils.findRequiredViewAsType(source, R.id.layout_recent_child, "field 'layoutRecentChild'", RelativeLayout.class);
    // The three lists are bound as RecyclerView; this class sets no adapter or layout manager on
    // them.
    target.recyclerRecentRecord = Utils.findRequiredViewAsType(source, R.id.recycler_recent_record, "field 'recyclerRecentRecord'", RecyclerView.class);
    target.layoutRecentRate = Utils.findRequiredViewAsType(source, R.id.layout_recent_rate, "field 'layoutRecentRate'", RelativeLayout.class);
    target.recyclerRecentRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_recent_recommend, "field 'recyclerRecentRecommend'", RecyclerView.class);
    target.layoutRecent = Utils.findRequiredViewAsType(source, R.id.layout_recent, "field 'layoutRecent'", RelativeLayout.class);
    target.recyclerOldRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_old_recommend, "field 'recyclerOldRecommend'", RecyclerView.class);
    target.layoutOld = Utils.findRequiredViewAsType(source, R.id.layout_old, "field 'layoutOld'", RelativeLayout.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", LinearLayout.class);
    target.tvPostNum = Utils.findRequiredViewAsType(source, R.id.tv_post_num, "field 'tvPostNum'", TextView.class);
    target.tvReturnRate = Utils.findRequiredViewAsType(source, R.id.tv_return_rate, "field 'tvReturnRate'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvRecentRecommendNum = Utils.findRequiredViewAsType(source, R.id.tv_recent_recommend_num, "field 'tvRecentRecommendNum'", TextView.class);
    target.tvOldRecommendNum = Utils.findRequiredViewAsType(source, R.id.tv_old_recommend_num, "field 'tvOldRecommendNum'", TextView.class);
    // Cast to the chart library's LineChart, so the view with this id must be of that class or a
    // subclass.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    // Clickable views are fetched untyped first so the same view can be cast into the field, kept
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Passes the clicked view to onViewClicked, the same method the focus image's listener calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound between the two clickable views but given no listener of its own.
    target.imageLevel = Utils.findRequiredViewAsType(source, R.id.image_level, "field 'imageLevel'", ImageView.class);
    // The quoted name matches the field as declared and appears in the error if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.img_focus, "field 'img_focus' and method 'onViewClicked'");
    target.img_focus = Utils.castView(view, R.id.img_focus, "field 'img_focus'", ImageView.class);
    imgFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertDetailActivity target = this.target;
    // Throws on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field in the same order the constructor set them.
    target.layoutTitle = null;
    target.imgHead = null;
    target.tvNick = null;
    target.tvNickLevel = null;
    target.tvIntroduce = null;
    target.layoutHead = null;
    target.radioRate = null;
    target.radioAverage = null;
    target.radioGroup = null;
    target.layoutRate = null;
    target.tvTopContinue = null;
    target.layoutRecentChild = null;
    target.recyclerRecentRecord = null;
    target.layoutRecentRate = null;
    target.recyclerRecentRecommend = null;
    target.layoutRecent = null;
    target.recyclerOldRecommend = null;
    target.layoutOld = null;
    target.tvGood = null;
    target.layout1 = null;
    target.layout2 = null;
    target.tvPostNum = null;
    target.tvReturnRate = null;
    target.tvFans = null;
    target.tvRecentRecommendNum = null;
    target.tvOldRecommendNum = null;
    target.lineChart = null;
    target.imgBack = null;
    target.imageLevel = null;
    target.img_focus = null;

    // Listeners come off last, and then the held views are released.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgFocusView.setOnClickListener(null);
    imgFocusView = null;
  }
}
