/*
 * Shows one football match: a header with score, status, cards, corners and weather, above a
 * tabbed pager of fragments. init reads the match and team ids from the launching intent, builds
 * four or six tabs depending on UIUtils.isWos(), and requests the match detail through Retrofit.
 * The response fills the header, is stored in the shared data field and is pushed to the live and
 * data fragments. EventBus live-stat and goal events then change that stored object and redraw the
 * header, but are dropped until the detail has arrived. The activity binds
 * FootballWebSocketServiceEvent on create and unbinds it on destroy.
 */
package com.pelrorex.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrorex.R;
import com.pelrorex.event.CompetitionIdEvent;
import com.pelrorex.event.FootballLiveEvent;
import com.pelrorex.fragment.football.FootBallPredictionFragment;
import com.pelrorex.fragment.football.FootballChatFragment;
import com.pelrorex.fragment.football.FootballDataFragment;
import com.pelrorex.fragment.football.FootballLiveFragment;
import com.pelrorex.fragment.football.FootballOddsFragment;
import com.pelrorex.fragment.football.FootballRecommendFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.football.FootballDetailData;
import com.pelrorex.model.football.FootballDetailModel;
import com.pelrorex.model.match.FootballListData;
import com.pelrorex.model.match.FootballLiveData;
import com.pelrorex.model.websocket.GoalDTO;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.DateUtil;
import com.pelrorex.utils.Logger;
import com.pelrorex.utils.UIUtils;
import com.pelrorex.websocket.FootballWebSocketServiceEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 足球match详情
 */
public class FootballDetailAcitivty extends BaseActivity {


    /**
     * Copies the three ids out of the list item into separate int extras, because init reads them
     * only by the keys matchId, homeId and awayId; position picks the tab shown first.
     */
    public static void openActivity(Context context, FootballListData data,int position) {
        Intent intent = new Intent(context, FootballDetailAcitivty.class);
        intent.putExtra("data", data);
        intent.putExtra("matchId", data.getMatchId());
        intent.putExtra("homeId", data.getHomeTeamId());
        intent.putExtra("awayId", data.getAwayTeamId());
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * Overload for callers that only hold ids; it sets the same four keys init and setPageAdapter
     * read, without the list item.
     */
    public static void openActivity(Context context, int id,int homeId,int awayId,int position) {
        Intent intent = new Intent(context, FootballDetailAcitivty.class);
        intent.putExtra("matchId", id);
        intent.putExtra("homeId", homeId);
        intent.putExtra("awayId", awayId);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @BindView(R.id.img_bac)
    ImageView imgBac;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_match_name)
    TextView tvMatchName;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_home_icon)
    ImageView imgHomeIcon;
    @BindView(R.id.img_away_icon)
    ImageView imgAwayIcon;
    @BindView(R.id.tv_match_status)
    TextView tvMatchStatus;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_half_score)
    TextView tvHalfScore;
    @BindView(R.id.tv_corners_home)
    TextView tvCornersHome;
    @BindView(R.id.tv_red_card_home)
    TextView tvRedCardHome;
    @BindView(R.id.tv_yellow_card_home)
    TextView tvYellowCardHome;
    @BindView(R.id.tv_corners_away)
    TextView tvCornersAway;
    @BindView(R.id.tv_red_card_away)
    TextView tvRedCardAway;
    @BindView(R.id.tv_yellow_card_away)
    TextView tvYellowCardAway;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_home_rank)
    TextView tvHomeRank;
    @BindView(R.id.tv_away_name)
    TextView tvAwayName;
    @BindView(R.id.tv_away_rank)
    TextView tvAwayRank;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_hide_status)
    TextView tvHideStatus;
    @BindView(R.id.img_home_bar_icon)
    ImageView imgHomeBarIcon;
    @BindView(R.id.img_away_bar_icon)
    ImageView imgAwayBarIcon;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.layout_hide_title)
    LinearLayout layoutHideTitle;
    private String TAG = FootballDetailAcitivty.class.getSimpleName();

    /**
     * Read from the intent in init, with 0 when the extra is missing; live and goal events for any
     * other match id are ignored.
     */
    private int matchId;
    private int mHomeId;
    private int mAwayId;

    /**
     * fragmentList and mTitles are read by the same index in MyPagerAdapter, so they must keep the
     * same length and order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();// 页卡视图集合
    private List<String> mTitles = new ArrayList<>();
    FragmentManager fragmentManager;
    /**
     * Kept as fields, apart from the list, so the detail response can hand its model straight to
     * these fragments.
     */
    private FootballChatFragment footballChatFragment;
    private FootballDataFragment footballDataFragment;
    private FootballLiveFragment footballLiveFragment;//live
    MyPagerAdapter mAdapter;
    FootballDetailData data;

    /**
     * Held so onDestroy can cancel the detail request if the screen closes before it completes.
     */
    private Call call;

    /**
     * Neither callback does any work; the connection object exists so bindService and
     * unbindService can use the same instance.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.e(TAG, "服务与活动成功断开");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindService();
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_football_detail;
    }

    @Override
    public void init() {
        // Must be balanced by the unregister in onDestroy; the @Subscribe handlers below only
        // receive events while registered.
        EventBus.getDefault().register(this);
        matchId=getIntent().getIntExtra("matchId",0);
        mHomeId=getIntent().getIntExtra("homeId",0);
        mAwayId=getIntent().getIntExtra("awayId",0);
        isStatusBar = true;
        checkIntegrated();
        // Titles and fragments are built before setPageAdapter because the adapter reads both
        // lists. The detail request comes last, so the fragment fields are set before its response
        // tries to use them.
        initTitles();
        initFragment();
        setPageAdapter();
        getFootballDetailInfo();
        // Cross-fades the full header into the collapsed title as the app bar scrolls. For
        // example, with a scroll range of 400 and an offset of -100, layout gets alpha 0.75 and
        // layoutHideTitle gets 0.25. When fully collapsed neither branch runs, so the alphas from
        // the previous callback stay. Division only happens for a non-zero offset below the range,
        // so the range is never 0 there.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float offset = Math.abs(verticalOffset);
                float lenght = appBarLayout.getTotalScrollRange();

                if (verticalOffset == 0) {
                    layoutHideTitle.setAlpha(0f);
                    layout.setAlpha(1f);
                } else if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {
                    layout.setAlpha((lenght - offset) / lenght);
                    layoutHideTitle.setAlpha(1 - (lenght - offset) / lenght);
                }
            }
        });
        // Hides the collapsed title before the first offset callback arrives.
        layoutHideTitle.setAlpha(0f);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                if (UIUtils.isWos()) {
                    if (position == 2) {
                        appBarLayout.setExpanded(true);
                        params.setScrollFlags(0);
                    } else {
                        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED |
                                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
                    }
                } else {
                    if (position == 4) {
                        appBarLayout.setExpanded(true);
                        params.setScrollFlags(0);
                    } else {
                        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED |
                                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
                    }
                }
                // The changed flags take effect only once the params are set back on the view.
                collapsingToolbarLayout.setLayoutParams(params);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Title order must match the fragment order in initFragment, tab for tab.
     */
    private void initTitles() {
        if (UIUtils.isWos()) {
            mTitles.add(getResources().getString(R.string.wos_preditc));
            mTitles.add(getResources().getString(R.string.wos_base_data));
            mTitles.add(getResources().getString(R.string.wos_chat));
            mTitles.add(getResources().getString(R.string.wos_live));
        } else {
            mTitles.add(getResources().getString(R.string.wos_preditc));
            mTitles.add(getResources().getString(R.string.wos_base_data));
            mTitles.add(getResources().getString(R.string.wos_rate));
            mTitles.add(getResources().getString(R.string.wos_recommend));
            mTitles.add(getResources().getString(R.string.wos_chat));
            mTitles.add(getResources().getString(R.string.wos_live));
        }
    }

    /**
     * The list is cleared first so a repeat call does not duplicate pages. Both branches assign
     * the chat, live and data fragment fields that the page listener and detail response depend
     * on.
     */
    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        fragmentList.clear();
        if (UIUtils.isWos()) {
            footballChatFragment = FootballChatFragment.newInstance(matchId);
            footballLiveFragment = FootballLiveFragment.newInstance(matchId);
            footballDataFragment = FootballDataFragment.newInstance(matchId,mHomeId,mAwayId);
            fragmentList.add(FootBallPredictionFragment.newInstance(matchId));
            fragmentList.add(footballDataFragment);
            fragmentList.add(footballChatFragment);
            fragmentList.add(footballLiveFragment);
        } else {
            footballChatFragment = FootballChatFragment.newInstance(matchId);
            footballLiveFragment = FootballLiveFragment.newInstance(matchId);
            footballDataFragment = FootballDataFragment.newInstance(matchId,mHomeId,mAwayId);
            fragmentList.add(FootBallPredictionFragment.newInstance(matchId));
            fragmentList.add(footballDataFragment);
            fragmentList.add(FootballOddsFragment.newInstance(matchId));
            fragmentList.add(FootballRecommendFragment.newInstance(matchId));
            fragmentList.add(footballChatFragment);
            fragmentList.add(footballLiveFragment);
        }
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void findViews() {

    }

    /**
     * The Bundle should carry the keys init and setPageAdapter read (matchId, homeId, awayId,
     * position); any missing key becomes 0.
     */
    public static void openActivityWithParams(Context context, Bundle param) {
        Logger.i("openActivityWithParams", System.currentTimeMillis() + "");


        Intent intent = new Intent(context, FootballDetailAcitivty.class);
        intent.putExtras(param);
        context.startActivity(intent);


    }


    /**
     * The tab layout is attached after the adapter is set, because it builds its tabs from the
     * adapter's pages and titles.
     */
    private void setPageAdapter() {
        int position = getIntent().getIntExtra("position", 0);
        mAdapter = new MyPagerAdapter(fragmentManager);
        mViewPager.setAdapter(mAdapter);
        mSlidingTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(position);
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * On success the header is filled first. The competition id and then the whole model are
     * posted on EventBus for other subscribers, and the model is handed to the live and data
     * fragments directly. onError does nothing, so the header keeps its layout defaults and the
     * live handlers keep ignoring events.
     */
    private void getFootballDetailInfo() {
        call = RetrofitService.requestInterface.getFootballDetail(matchId);
        call.enqueue(new MyCallBack<FootballDetailModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                FootballDetailModel detailModel = (FootballDetailModel) baseModel;
                setDetailInfoData(detailModel);
                //发送监听的锦标赛id
                int competionId = detailModel.data.getCompetitionId();
                EventBus.getDefault().post(new CompetitionIdEvent(competionId));
                EventBus.getDefault().post(detailModel);
                if (footballLiveFragment != null) {
                    footballLiveFragment.setDetailData(detailModel);
                }
                if (footballDataFragment != null) {
                    footballDataFragment.setDetailData(detailModel);
                }
            }

            @Override
            public void onError(BaseModel baseModel) {

            }
        });
    }

    /**
     * Returns early on a null model or null data. Storing the data in the field is what lets the
     * live-stat and goal handlers start applying updates.
     */
    private void setDetailInfoData(FootballDetailModel detailModel) {
        if (detailModel == null) {
            return;
        }
        FootballDetailData data = detailModel.data;
        if (data == null) {
            return;
        }
        this.data = data;
        tvWeather.setText(getWeather(data.getEnvironmentWeather()));
        // The match time is passed to DateUtil.getDate1 as a string, joined after the competition
        // name with a space.
        tvMatchName.setText(data.getCompetitionName() + " " + DateUtil.getDate1("" + data.getMatchTime()));
        Glide.with(this).load(data.getHomeLogo()).into(imgHomeIcon);
        Glide.with(this).load(data.getAwayLogo()).into(imgAwayIcon);
        Glide.with(this).load(data.getHomeLogo()).into(imgHomeBarIcon);
        Glide.with(this).load(data.getAwayLogo()).into(imgAwayBarIcon);

        tvHomeName.setText(data.getHomeTeamName());
        tvAwayName.setText(data.getAwayTeamName());
        tvHomeRank.setText("排名 " + data.getHomePosition());
        tvAwayRank.setText("排名 " + data.getAwayPosition());
        cardsAndCornersInfo(data);
    }

    /**
     * 设置比分，角球，卡牌资料
     *
     * @param data
     */
    private void cardsAndCornersInfo(FootballDetailData data) {
        // Shared by the first load and every live update, so everything is redrawn from the data
        // object. Counts are turned into strings with "" + because TextView.setText(int) would
        // treat a bare int as a string resource id.
        setStatus(data.getStatus(), data);
        tvRedCardHome.setText("" + data.getHomeRedCards());
        tvYellowCardHome.setText("" + data.getHomeYellowCards());
        tvCornersHome.setText("" + data.getHomeCornerkick());
        tvRedCardAway.setText("" + data.getAwayRedCards());
        tvYellowCardAway.setText("" + data.getAwayYellowCards());
        tvCornersAway.setText("" + data.getAwayCornerkick());
    }

    /**
     * Only the listed codes change the views; any other status leaves them as they were. The
     * half-time score is written for in-progress matches past minute 45, half time and full time.
     * For example, status "2" with live time 60 and scores 1 and 0 shows "1-0", an orange " 60'"
     * after the white label, and the half score.
     */
    private void setStatus(String status, FootballDetailData data) {
        switch (status) {
            //2、4 进行中
            case "2":
            case "4":
                // The orange minute span is appended after the white status label, so the two
                // parts keep their own colours.
                String  html = "<font color='#F87D22'> " + data.getLiveTime() + "'</font>";
                tvMatchStatus.setText(data.getHomeScore() + "-" + data.getAwayScore());
                tvHideStatus.setText(data.getHomeScore() + "-" + data.getAwayScore());
                tvMinute.setVisibility(View.VISIBLE);
                tvMinute.setText(Html.fromHtml("<font color='#FFFFFF'>进行中</font>" + html));
                // Past minute 45 the first half is over, so its score is final and can be shown.
                if (data.getLiveTime() > 45) {
                    setHalfValue(data);
                }
                break;
            //1 未开赛
            case "1":
                tvMatchStatus.setText("VS");
                tvHideStatus.setText("未赛");
                tvMinute.setVisibility(View.VISIBLE);
                tvMinute.setText(Html.fromHtml("<font color='#FFFFFF'>未开赛 </font>"));
                break;
            //3 中场
            case "3":
                tvMatchStatus.setText(data.getHomeScore() + "-" + data.getAwayScore());
                tvHideStatus.setText("中场");
                tvMinute.setVisibility(View.VISIBLE);
                tvMinute.setText(Html.fromHtml("<font color='#FFFFFF'>中场</font>"));
                setHalfValue(data);
                break;
            //9 推迟
            case "9":
                // Cases 9 to 13 leave tvHideStatus as it was, so the collapsed title keeps its
                // earlier text.
                tvMatchStatus.setText("推迟");
                tvMinute.setText(Html.fromHtml("<font color='#FFFFFF'>推迟</font>"));
                break;
            //8 完场
            case "8":
                tvMatchStatus.setText(data.getHomeScore() + "-" + data.getAwayScore());
                tvMinute.setText(Html.fromHtml("<font color='#FFFFFF'>完场</font>"));
                tvHideStatus.setText("完场");
                setHalfValue(data);
                break;
            //10 中断
            case "10":
                tvMatchStatus.setText("中断");
                tvMinute.setText(Html.fromHtml("<font color='#FFFFFF'>中断</font>"));
                break;
            //11 腰斩
            case "11":
                tvMatchStatus.setText("腰斩");
                tvMinute.setText(Html.fromHtml("<font color='#FFFFFF'>腰斩</font>"));
                break;
            //12 取消
            case "12":
                tvMatchStatus.setText("取消");
                tvMinute.setText(Html.fromHtml("<font color='#FFFFFF'>取消</font>"));
                break;
            //13 待定
            case "13":
                tvMatchStatus.setText("待定");
                tvMinute.setText(Html.fromHtml("<font color='#FFFFFF'>待定</font>"));
                break;
        }
    }

    /**
     * 设置半场
     */
    private void setHalfValue(FootballDetailData data) {
        // Writes the half score as, for example, "半 (1:0)" from the stored half scores.
        if (data == null) {
            return;
        }
        tvHalfScore.setText("半 (" + data.getHomeHalfScore() + ":" + data.getAwayHalfScore() + ")");
    }

    /**
     * Codes 1 to 13 each map to their own string resource; 0 and any other code give an empty
     * string, which blanks the weather text.
     */
    private String getWeather(int status) {
        String result = "";
        switch (status) {
            case 0:
                break;
            case 1:
                result = getResources().getString(R.string.match_detail_weather_1);
                break;
            case 2:
                result = getResources().getString(R.string.match_detail_weather_2);
                break;
            case 3:
                result = getResources().getString(R.string.match_detail_weather_3);
                break;
            case 4:
                result = getResources().getString(R.string.match_detail_weather_4);
                break;
            case 5:
                result = getResources().getString(R.string.match_detail_weather_5);
                break;
            case 6:
                result = getResources().getString(R.string.match_detail_weather_6);
                break;
            case 7:
                result = getResources().getString(R.string.match_detail_weather_7);
                break;
            case 8:
                result = getResources().getString(R.string.match_detail_weather_8);
                break;
            case 9:
                result = getResources().getString(R.string.match_detail_weather_9);
                break;
            case 10:
                result = getResources().getString(R.string.match_detail_weather_10);
                break;
            case 11:
                result = getResources().getString(R.string.match_detail_weather_11);
                break;
            case 12:
                result = getResources().getString(R.string.match_detail_weather_12);
                break;
            case 13:
                result = getResources().getString(R.string.match_detail_weather_13);
                break;
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        // Unbinding pairs with bindService in onCreate and unregistering pairs with register in
        // init. A still-pending detail request is cancelled if it has not been cancelled already.
        super.onDestroy();
        unbindService(serviceConnection);
        EventBus.getDefault().unregister(this);
        if (call!=null){
            if (!call.isCanceled()){
                call.cancel();
            }
        }
    }

    /**
     * Hands out the pre-built fragments from fragmentList instead of creating new ones.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void solveBug(int code) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FootballLiveEvent footballLiveEvent) {
        Logger.e("收到", "footballLiveEvent==" + footballLiveEvent.toString());
        if (footballLiveEvent.liveList == null) {
            return;
        }
        for (FootballLiveData data : footballLiveEvent.liveList) {
            if (data.matchId != matchId) {
                continue;
            }
            convertEventData(data);
            //精彩事件
            if (this.data != null && data.getTlive() != null && data.getTlive().size() > 0) {
                FootballLiveData.TextLiveListBean textLiveListBean = data.getTlive().get(0);
                if (!TextUtils.isEmpty(textLiveListBean.getTime())) {
                    // The time text is turned into a minute count, stoppage time included. For
                    // example, "45+2'" loses the quote, splits at '+' and gives 45 + 2 = 47; "30'"
                    // gives 30.
                    String minute = textLiveListBean.getTime().replace("'","").trim();
                    int plus = minute.indexOf('+');
                    int liveMinute = plus < 0 ? Integer.parseInt(minute)
                            : Integer.parseInt(minute.substring(0, plus).trim()) + Integer.parseInt(minute.substring(plus + 1).trim());
                    // Only moves the minute label forward. The stored live time is not updated,
                    // and the original time text is shown as it came.
                    if (liveMinute > this.data.getLiveTime()) {
                        String html = "<font color='#F87D22'> " + textLiveListBean.getTime() + "</font>";
                        tvMinute.setVisibility(View.VISIBLE);
                        tvMinute.setText(Html.fromHtml("<font color='#FFFFFF'>进行中</font>" + html));
                    }
                }
            }
            break;
        }
    }

    /**
     * Does nothing until the detail has loaded. Each stat entry's status picks what it updates: 3
     * sets the yellow cards, 2 the corners and 4 the red cards. 11 and 12 set the match status to
     * "3" and "8", which setStatus shows as half time and full time. The header is redrawn once
     * after all entries.
     */
    private void convertEventData(FootballLiveData footballLiveData) {
        if (data == null) {
            return;
        }
        List<FootballLiveData.StatListBean> statList = footballLiveData.getStatList();
        for (FootballLiveData.StatListBean statListBean : statList) {
            switch (statListBean.getStatus()) {
                case 3:
                    data.setHomeYellowCards(statListBean.getHome());
                    data.setAwayYellowCards((statListBean.getAway()));
                    break;
                case 2:
                    data.setHomeCornerkick(statListBean.getHome());
                    data.setAwayCornerkick(statListBean.getAway());
                    break;
                case 4:
                    data.setHomeRedCards(statListBean.getHome());
                    data.setAwayRedCards((statListBean.getAway()));
                    break;
                case 11:
                    data.setStatus("3");
                    break;
                case 12:
                    data.setStatus("8");
                    break;
            }
        }
        cardsAndCornersInfo(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoalDTO goalDTO) {
        Logger.e("收到", "goalDTO==" + goalDTO.toString());
        if (data == null) {
            return;
        }
        if (goalDTO.matchId == matchId) {
            if (goalDTO.getPosition() == 1) {
                data.setHomeScore(goalDTO.getHomeScore());
                if (goalDTO.getTime() < 45) {
                    data.setHomeHalfScore(goalDTO.getHomeScore());
                }
            } else {
                data.setAwayScore(goalDTO.getAwayScore());
                if (goalDTO.getTime() < 45) {
                    data.setAwayHalfScore(goalDTO.getAwayScore());
                }
            }
            cardsAndCornersInfo(data);
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running and keeps it while this activity
     * stays bound, until unbindService in onDestroy.
     */
    private void bindService() {
        Intent bindIntent = new Intent(this, FootballWebSocketServiceEvent.class);
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }
}
