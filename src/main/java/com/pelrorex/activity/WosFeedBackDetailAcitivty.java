/*
 * Shows the user's feedback conversation in a vertical list under a pull-to-refresh layout with an
 * inflated custom header. A pull loads nothing; it only closes the refresh indicator 150 ms later.
 * The list's item callbacks are empty.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelrorex.R;
import com.pelrorex.adapter.WosFeedbackChatAdapter;
import com.pelrorex.views.SmartRefreshLayout;

/**
 *  反馈详情(聊天)
 */
public class WosFeedBackDetailAcitivty extends BaseActivity {
  @BindView(com.wos.sports.R.id.swipe_layout)
  SmartRefreshLayout swipe_layout;
  @BindView(R.id.recycler_view)
  RecyclerView recycler_view;
  
  WosFeedbackChatAdapter wosFeedbackChatAdapter;
  @Override
  public int inflateContentView() {
    return R.layout.wos_activity_feedback_detail;
  }

  @Override
  public void init() {
    setTitleText("我的反馈");
    setLeftOperateText();
    initScrollView();
    initRecyclerView();
  }

  public static void openActivity(Context context) {
    Intent intent = new Intent();
    intent.setClass(context, WosFeedBackDetailAcitivty.class);
    context.startActivity(intent);
  }

  private void initScrollView() {
    // 0x00000000 is fully transparent in ARGB, so only the inflated header view shows while
    // pulling.
    swipe_layout.setHeaderViewBackgroundColor(0x00000000);
    swipe_layout.setHeaderView(createHeaderView(this));
    swipe_layout.setTargetScrollWithLayout(true);
    swipe_layout.setOnPullRefreshListener(new SmartRefreshLayout.OnPullRefreshListener() {
      @Override
      public void onRefresh() {
        // The no-argument Handler posts to the current thread's looper, which is the main thread
        // here, so refreshEnd updates the layout on the UI thread.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            refreshEnd();
          }
        }, 150);
      }

      @Override
      public void onPullDistance(int distance) {

      }

      @Override
      public void onPullEnable(boolean enable) {

      }
    });
  }

  private View createHeaderView(Context context) {
    View view = LayoutInflater.from(context).inflate(R.layout.wos_refresh_header, null);
    return view;
  }


  @Override
  public void findViews() {

  }

  private void initRecyclerView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    recycler_view.setLayoutManager(linearLayoutManager);
    // Both item callbacks are empty, so taps and collection actions on chat rows have no effect;
    // the adapter also receives this activity as its context.
    wosFeedbackChatAdapter = new WosFeedbackChatAdapter(new WosFeedbackChatAdapter.OnRecyclerViewItemClickListener() {
      @Override
      public void onItemClickListener(View view, int position) {

      }

      @Override
      public void onItemCollectionListener(View view, int position) {

      }
    }, this);
    recycler_view.setAdapter(wosFeedbackChatAdapter);
  }

  private void refreshEnd() {
    // Ends the refresh that a pull started, hiding the header's loading state.
    swipe_layout.setRefreshing(false);
  }
  @Override
  public void addListeners() {

  }
}
