/*
 * Hosts a two-tab ViewPager whose pages are PredictionFootballFragment instances, with tab titles
 * taken from the types list. init builds the pager adapter before filling it, so addFragment
 * always has an adapter. Selecting a page posts a Ball event on EventBus. Between onStart and
 * onStop the fragment is registered and handles MatchFollowEvent by showing or hiding a count
 * badge on tab 3.
 */
package com.pelrorex.fragment.prediction;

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
import com.pelrorex.event.BallFollowEvent;
import com.pelrorex.event.BallNoFollowEvent;
import com.pelrorex.event.MatchFollowEvent;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BallMatchData;
import com.pelrorex.utils.Tools;
import com.pelrorex.views.CustomScrollViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WosPredictionBasketBallFragment extends BaseFragment {
    private final String TAG = WosPredictionBasketBallFragment.class.getName();
    @BindView(R.id.tab_layout)
    SlidingTabLayout tab_layout;
    @BindView(R.id.view_pager)
    CustomScrollViewPager view_pager;
    private ViewPagerAdapter mViewPagerAdapter;
    /**
     * Shared by initViewPagerData and getPageTitle; tab titles follow the order in which entries
     * are added here.
     */
    private List<BallMatchData> types = new LinkedList<>();
    private WeakReference<WosPredictionBasketBallFragment> weakReference = new WeakReference<>(this);
    Unbinder unbinder;

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, and EventBus throws if the same subscriber is registered
        // twice, so the check is required.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the tab views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MatchFollowEvent ev) {
        if (ev != null) {
            // Logged out hides the badge. Logged in with a "football" event shows the count when
            // num is above 0 and hides it otherwise; other event types are ignored.
            if (getUserInfo() != null) {
                if (ev.type.equals("football")) {
                    if (ev.num > 0) {
                        tab_layout.showMsg(3, ev.num);
                        tab_layout.setMsgMargin(3, 28, 5);
                        MsgView msgView = tab_layout.getMsgView(3);
                        msgView.setTextColor(Color.parseColor("#ff6f23"));
                        msgView.setBackgroundColor(Color.parseColor("#ffffff"));
                        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the badge text is 10sp; the
                        // size below makes the badge a 13dp square.
                        msgView.setTextSize(2, 10);
                        msgView.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams params = msgView.getLayoutParams();
                        params.width = Tools.dip2px(mContext, 13);
                        params.height = Tools.dip2px(mContext, 13);
                        msgView.setLayoutParams(params);
                    } else {
                        tab_layout.getMsgView(3).setVisibility(View.GONE);
                    }
                }
            } else {
                tab_layout.getMsgView(3).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_fragment_prediction_basket;
    }

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void init() {
        initViewPager();
        initViewPagerData();
    }

    private void initViewPager() {
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        view_pager.setAdapter(mViewPagerAdapter);
    }

    private void initViewPagerData() {
        // Clearing first keeps a repeated init from doubling the titles.
        types.clear();
        types.add(new BallMatchData(getResources().getString(R.string.wos_before_match), "4"));
        types.add(new BallMatchData(getResources().getString(R.string.wos_focus), "3"));

        // Each page gets its BallMatchData entry under the key "data".
        for (int i = 0; i < types.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", types.get(i));
            Fragment fm = new PredictionFootballFragment();
            fm.setArguments(bundle);
            mViewPagerAdapter.addFragment(fm);
        }
        mViewPagerAdapter.notifyDataSetChanged();
        // The limit equals the page count, so both pages stay alive while switching.
        view_pager.setOffscreenPageLimit(types.size());
        //监听viewpager页面切换
        view_pager.addOnPageChangeListener(pageListener);
        // Called after the adapter is filled, so the tab layout reads both titles from
        // getPageTitle.
        tab_layout.setViewPager(view_pager);
    }


    /**
     * Keeps fragment instances in a list and returns the stored one in getItem instead of creating
     * a new one. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        public void addFragment(Fragment fragment) {
            mFragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same index as mFragments, which holds because both lists are filled in the
            // same loop order.
            return types.get(position).name;
        }

    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * viewpager页面切换监听
     */
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        // Page 0 posts position 4, page 1 posts a follow event, page 2 posts position 3, and page 3
        // posts a follow event. All of them are typed "football".
        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                BallNoFollowEvent event = new BallNoFollowEvent();
                event.type = "football";
                event.position = 4;
                EventBus.getDefault().post(event);
            } else if (1 == position) {
                BallFollowEvent event = new BallFollowEvent();
                event.type = "football";
                EventBus.getDefault().post(event);
            } else if (2 == position) {
                BallNoFollowEvent event = new BallNoFollowEvent();
                event.type = "football";
                event.position = 3;
                EventBus.getDefault().post(event);
            } else if (3 == position) {
                BallFollowEvent event = new BallFollowEvent();
                event.type = "football";
                EventBus.getDefault().post(event);
            }
        }
    };

}
