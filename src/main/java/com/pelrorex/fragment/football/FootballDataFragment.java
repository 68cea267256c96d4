/*
 * Shows the statistics of a match as four pages: record, rank, lineup and schedule. A ViewPager
 * holds the pages and a SegmentTabLayout switches between them, each following the other. Match
 * detail data arrives through setDetailData or an EventBus event and is kept in
 * footballDetailData. The rank and schedule pages get that value when init creates them, and
 * setDetailData later forwards new data to the rank page. The match and team ids come from the
 * arguments set in newInstance.
 */
package com.pelrorex.fragment.football;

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
import com.pelrorex.R;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.football.FootballDetailData;
import com.pelrorex.model.football.FootballDetailModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赛事数据
 */
public class FootballDataFragment extends BaseFragment {

    @BindView(R.id.mSlidingTabLayout)
    SegmentTabLayout mSlidingTabLayout;
    private int mMatchId, mHomeId, mAwayId;
    private String[] mTitles;
    private List<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    Unbinder unbinder;
    private FragmentManager mFragmentManager;
    //公用的详情页数据
    FootballDetailData footballDetailData;
    DataRankFragment dataRankFragment;
    DataScheduleFragment dataScheduleFragment;

    /**
     * Only the rank page is updated here. The schedule page keeps whatever value it got in init.
     */
    public void setDetailData(FootballDetailModel model) {
        footballDetailData = model.data;
        if (null != dataRankFragment) {
            dataRankFragment.setDetailData(footballDetailData);
        }
    }

    public FootballDetailData getFootballDetailData() {
        return footballDetailData;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so each view instance subscribes
        // exactly once; EventBus throws if the same object registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    public static FootballDataFragment newInstance(int matchId, int homeId, int awayId) {
        FootballDataFragment fragment = new FootballDataFragment();
        Bundle args = new Bundle();
        args.putInt("matchId", matchId);
        args.putInt("homeId", homeId);
        args.putInt("awayId", awayId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void init() {
        mMatchId = getArguments().getInt("matchId");
        mHomeId = getArguments().getInt("homeId");
        mAwayId = getArguments().getInt("awayId");
        // The position of each title must match the order of mFragments, because getPageTitle and
        // getItem use the same index.
        mTitles = new String[]{"战绩", "排名", "阵容", "赛程"};
        mFragmentManager = getChildFragmentManager();
        dataRankFragment = DataRankFragment.newInstance(mMatchId, mHomeId, mAwayId);
        dataRankFragment.setDetailData(footballDetailData);
        dataScheduleFragment = DataScheduleFragment.newInstance(mHomeId, mAwayId);
        dataScheduleFragment.setDetailData(footballDetailData);
        // mFragments outlives the view, so it is emptied before a rebuild to keep the list at four
        // pages.
        mFragments.clear();
        mFragments.add(DataRecordFragment.newInstance(mMatchId, mHomeId, mAwayId));
        mFragments.add(dataRankFragment);
        mFragments.add(DataLineupFragment.newInstance(mMatchId));
        mFragments.add(dataScheduleFragment);
        mAdapter = new MyPagerAdapter(mFragmentManager);
        mViewPager.setAdapter(mAdapter);
        // A limit equal to the page count keeps all four pages alive while the user swipes.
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
        // Paired with the tab listener above so that a swipe also moves the selected tab.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mSlidingTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDetailData(FootballDetailModel footballDetailModel) {
        footballDetailData = footballDetailModel.data;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page is resumed; the other pages stay at most
            // started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void addListeners() {

    }

    @Override
    public int inflateContentView() {
        return R.layout.fragment_football_data;
    }

    @Override
    public void lazyInit() {

    }
}
