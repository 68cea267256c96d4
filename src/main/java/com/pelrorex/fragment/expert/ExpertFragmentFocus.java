/*
 * Shows the experts the user follows and those experts' recommendations as two ViewPager pages,
 * kept in step with a segment tab bar. A guest gets the empty-state callback, and no pages are
 * built. The fragment registers with EventBus once its view is created and unregisters in
 * onDestroyView before unbinding. While it is registered, an "event_refresh" string makes both
 * child pages request their data again.
 */
package com.pelrorex.fragment.expert;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.network.LoadingCallback.EmptyCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家-关注：关注的专家、关注专家的推荐
 */
public class ExpertFragmentFocus extends BaseFragment {

    @BindView(R.id.mSlidingTabLayout)
    SegmentTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    Unbinder unbinder;
    /**
     * Tab titles, matched by index to mFragments: index 0 is the experts page and index 1 the
     * recommendations page.
     */
    private final String[] mTitles = {"专家", "推荐"};
    /**
     * Filled once. The adapter swaps in the instances the pager really attaches, so refreshData
     * reaches the live pages.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int inflateContentView() {
        // A guest (user type 1) follows no one: the empty page, and no member-only call.
        loadSir = AppManager.getInstance().getUserType() == 1;
        return R.layout.fragment_expert_focus;
    }

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void init() {
        if (loadSir) {
            mLoadService.showCallback(EmptyCallback.class);
            return;
        }
        // The isEmpty check stops a second pair from being added when init runs again for a new
        // view.
        if (mFragments.isEmpty()) {
            mFragments.add(FocusExpertFragment.newInstance());
            mFragments.add(FocusExpertRecommendFragment.newInstance());
        }
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                mFragments.set(position, fragment);
                return fragment;
            }
        });
        // The limit equals the page count (2), so neither page is destroyed when the user swipes
        // away from it.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mSlidingTabLayout.setTabData(mTitles);
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the page changes by swiping rather than by
                // tapping a tab.
                mSlidingTabLayout.setCurrentTab(position);
            }
        });
    }

    @Override
    public void addListeners() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /** WosExpertFragment posts "event_refresh" on each tab change: both lists reload (a guest has none). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String data) {
        // The !loadSir check also keeps get(0) off an empty list, since a guest never fills
        // mFragments. The casts depend on the expert-then-recommendation order set in init.
        if ("event_refresh".equals(data) && !loadSir) {
            ((FocusExpertFragment) mFragments.get(0)).requestData();
            ((FocusExpertRecommendFragment) mFragments.get(1)).requestData();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the views are unbound, so no refresh event arrives after the bindings
        // are cleared.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
