/*
 * Builds the basketball match screen as a tab strip over a swipeable pager, where each page is a
 * WosBasketBallMatchFragment given one BallMatchData entry. init first attaches an adapter holding
 * the shared types list, then fills that list with four entries and links the tabs to the pager.
 * Page changes post a BallNoFollowEvent. MatchFollowEvent posts received while the fragment is
 * started show or hide a count badge on the fourth tab. Teardown removes the page listener before
 * ButterKnife nulls the view fields.
 */
package com.pelrorex.fragment.match;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.pelrorex.R;
import com.pelrorex.event.BallNoFollowEvent;
import com.pelrorex.event.MatchFollowEvent;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BallMatchData;
import com.pelrorex.utils.Tools;
import com.pelrorex.views.CustomScrollViewPager;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//篮球比赛
public class WosBasketBallFragment extends BaseFragment {
    private final String TAG = WosBasketBallFragment.class.getName();
    @BindView(R.id.tab_layout)
    SlidingTabLayout tab_layout;
    @BindView(R.id.view_pager)
    CustomScrollViewPager view_pager;

    private ViewPagerAdapter mViewPagerAdapter;
    /**
     * Shared by reference with the adapter, so filling it here changes what the adapter reports;
     * its order sets the tab order, and index 3 is the tab that gets the badge.
     */
    private List<BallMatchData> types = new LinkedList<>();
    private WeakReference<WosBasketBallFragment> weakReference = new WeakReference<>(this);
    Unbinder unbinder;//解绑ButterKnife

    @Override
    public void findViews(View v) {
        //视图绑定框架初始化
        unbinder = ButterKnife.bind(this, v);
    }

    @Override
    public void addListeners() {
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_fragment_basketball;
    }

    @Override
    public void init() {
        // Order matters: initViewPagerData calls notifyDataSetChanged on mViewPagerAdapter, which
        // stays null until initViewPager has run.
        initViewPager();
        initViewPagerData();
    }

    /**
     * Static, so it holds no reference to the outer fragment; it reads the same list that the
     * outer fragment changes.
     */
    private static class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<BallMatchData> types;

        public ViewPagerAdapter(FragmentManager fragmentManager, List<BallMatchData> types) {
            // With this behavior only the visible page's fragment is moved to RESUMED; the other
            // pages stop at STARTED.
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.types = types;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            args.putSerializable("data", types.get(position));
            Fragment fragment = new WosBasketBallMatchFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return types.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return types.get(position).name;
        }

    }

    private void initViewPager() {
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), types);
        view_pager.setAdapter(mViewPagerAdapter);
    }

    private void initViewPagerData() {
        // Clearing first keeps a repeated call from appending a second set of four entries.
        types.clear();
        types.add(new BallMatchData(getResources().getString(R.string.wos_real_time),"0"));
        types.add(new BallMatchData(getResources().getString(R.string.wos_after_game),"1"));
        types.add(new BallMatchData(getResources().getString(R.string.wos_focus),"2"));
        types.add(new BallMatchData(getResources().getString(R.string.wos_match_course),"3"));
        // The adapter was created over an empty list, so the pager must be told that the count is
        // now four.
        mViewPagerAdapter.notifyDataSetChanged();

        //为viewPage滑动添加监听
        view_pager.addOnPageChangeListener(pageListener);
        // Done after the data is in place, so the tab layout builds its tabs from the adapter's
        // current count and titles.
        tab_layout.setViewPager(view_pager);
    }


    //viewPage滑动监听
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            //滑动切换到第一页
            if (position==0){
                BallNoFollowEvent conestEvent = new BallNoFollowEvent();
                conestEvent.type = "basketball";
                conestEvent.position = 4;
                EventBus.getDefault().post(conestEvent);
            }else if (1==position){
                //滑动切换到第二页
                BallNoFollowEvent conestEvent = new BallNoFollowEvent();
                conestEvent.type = "basketball";
                conestEvent.position = 2;
                EventBus.getDefault().post(conestEvent);
            }else if (2==position){
                //滑动切换到第三页
                BallNoFollowEvent conestEvent = new BallNoFollowEvent();
                conestEvent.type = "basketball";
                conestEvent.position = 3;
                EventBus.getDefault().post(conestEvent);
            }else if (3==position){
                //滑动切换到第四页
                BallNoFollowEvent conestEvent = new BallNoFollowEvent();
                conestEvent.type = "basketball";
                EventBus.getDefault().post(conestEvent);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Delivered on the main thread because it changes tab views; it only arrives between onStart
     * and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MatchFollowEvent event) {
        if (null != event) {
            // With no logged-in user the badge on the fourth tab is hidden whatever the count.
            if (null == getUserInfo()){
                tab_layout.getMsgView(3).setVisibility(View.GONE);
            }else {
                if (event.type.equals("basketball")){
                    // A positive count is shown on the fourth tab, for example num 5 shows 5; zero
                    // or a negative count hides the badge.
                    if (event.num>0){
                        //在第四个标签上显示消息角标
                        tab_layout.showMsg(3,event.num);
                        tab_layout.setMsgMargin(3,28,5);
                        MsgView msgView = tab_layout.getMsgView(3);
                        msgView.setTextColor(Color.parseColor("#ff6f23"));
                        msgView.setBackgroundColor(Color.parseColor("#ffffff"));
                        msgView.setTextSize(2,10);
                        msgView.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams = msgView.getLayoutParams();
                        layoutParams.width = Tools.dip2px(mContext,13);
                        layoutParams.height = Tools.dip2px(mContext,13);
                        msgView.setLayoutParams(layoutParams);
                    }else {
                        tab_layout.getMsgView(3).setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus eventBus = EventBus.getDefault();
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus eventBus = EventBus.getDefault();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    //解绑ButterKnife
    @Override
    public void onDestroyView() {
        // Must run before unbind, which sets view_pager to null.
        view_pager.removeOnPageChangeListener(pageListener);
        view_pager.removeAllViews();
        mViewPagerAdapter = null;
        // 解除绑定
        unbinder.unbind();
        super.onDestroyView();
    }
}
