/*
 * Hosts a basketball match screen whose five tabs (live, chat, index, recommend, data) are pages
 * of a swipeable pager, with a sliding tab strip above it and a back icon that closes the screen.
 * init fills two parallel lists, tab titles and fragments, in the same order, then wires an
 * adapter that serves both by position and links the tab strip to the pager. The chat, index and
 * recommend fragments get the match id from the intent's "matchId" extra, which is 0 when absent.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.R;
import com.pelrorex.fragment.basketball.WosDataBasketballFragment;
import com.pelrorex.fragment.basketball.WosIndexBasketballFragment;
import com.pelrorex.fragment.basketball.WosLiveBasketballFragment;
import com.pelrorex.fragment.football.FootballChatFragment;
import com.pelrorex.fragment.football.FootballRecommendFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 篮球   直播  聊天 指数 推荐  数据
 */
public class WosBasketballDetailAcitivty extends BaseActivity {

  public static final String TITLE_LIVE = "直播";
  public static final String TITLE_CHAT = "聊天";
  public static final String TITLE_INDEX = "指数";
  public static final String TITLE_RECOMMEND = "推荐";
  public static final String TITLE_DATA = "数据";

  @BindView(R.id.match_detail_view_page)
  ViewPager match_detail_view_page;

  //标题切换
  @BindView(R.id.match_detail_tab)
  SlidingTabLayout match_detail_tab;

  @BindView(R.id.image_back)
  ImageView image_back;

  /**
   * Titles and mFagments are matched by index, so a title added here needs a fragment added at the
   * same position in initFragment.
   */
  private List<String> titles = new ArrayList<>();

  private ArrayList<Fragment> mFagments = new ArrayList<>();

  @Override
  public int inflateContentView() {
    return R.layout.wos_activity_basketball_detail;
  }

  @Override
  public void init() {
    isStatusBar = true;
    checkIntegrated();
    //set data
    titles.add(TITLE_LIVE);
    titles.add(TITLE_CHAT);
    titles.add(TITLE_INDEX);
    titles.add(TITLE_RECOMMEND);
    titles.add(TITLE_DATA);

    // Fragments are created before the adapter is set, because the adapter's page count comes from
    // mFagments.
    initFragment();
    setPageAdapter();
  }

  @Override
  public void findViews() {

  }

  @Override
  public void addListeners() {
    image_back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
  }

  /**
   * Copies the given bundle into the intent extras; initFragment reads the match id from its
   * "matchId" key.
   */
  public static void openActivityWithParams(Context activity, Bundle bundle) {
    Intent intent = new Intent(activity, WosBasketballDetailAcitivty.class);
    intent.putExtras(bundle);
    activity.startActivity(intent);
  }


  private void setPageAdapter() {
    WosBasketballDetailAcitivty.MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
    match_detail_view_page.setAdapter(adapter);
    // Linked after setAdapter, because the tab strip takes its tab count and titles from the
    // pager's adapter.
    match_detail_tab.setViewPager(match_detail_view_page);
  }

  private void initFragment() {
    WosLiveBasketballFragment wosLiveFragment = new WosLiveBasketballFragment();
    // The chat and recommend tabs reuse the football fragment classes, which read their match id
    // from newInstance's arguments; the basketball list puts it in the intent.
    int matchId = getIntent().getIntExtra("matchId", 0);
    FootballChatFragment chatFragment = FootballChatFragment.newInstance(matchId);
    // The index fragment takes the match id as a string in its second argument; its first argument
    // is passed as null.
    WosIndexBasketballFragment wosIndexFragment = WosIndexBasketballFragment.newInstance(null, String.valueOf(matchId));
    FootballRecommendFragment recommendFragment = FootballRecommendFragment.newInstance(matchId);
    WosDataBasketballFragment wosDataFragment = new WosDataBasketballFragment();

    mFagments.add(wosLiveFragment);
    mFagments.add(chatFragment);
    mFagments.add(wosIndexFragment);
    mFagments.add(recommendFragment);
    mFagments.add(wosDataFragment);
  }

  /**
   * Serves fragments and titles for the same position from the activity's two lists; getPageTitle
   * throws for any position past the end of titles.
   */
  private class MyPagerAdapter extends FragmentPagerAdapter {

    public MyPagerAdapter(FragmentManager supportFragmentManager) {
      super(supportFragmentManager);
    }

    @Override
    public int getCount() {
      return mFagments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
      return mFagments.get(position);
    }
  }
}
