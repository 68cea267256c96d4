/*
 * Hosts four odds pages for one match in a ViewPager that is driven by a segment tab bar. init
 * reads the match id, builds one child fragment per page with that id, and makes the tabs and the
 * pager follow each other: choosing a tab moves the pager, and changing the page moves the tab.
 * The titles array and the fragment list are filled in the same order, so entry i of each
 * describes the same page.
 */
package com.pelrorex.fragment.football;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

import java.util.ArrayList;
import java.util.List;

public class FootballOddsFragment extends BaseFragment {
    /**
     * getPageTitle and the tab bar index this array, so its order has to match mFragments.
     */
    private String[] mTitles;
    private FragmentManager fragmentManager;
    @BindView(R.id.mSlidingTabLayout)
    SegmentTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    Unbinder unbinder;
    private List<Fragment> mFragments = new ArrayList<>();

    private int mMatchId;

    public static FootballOddsFragment newInstance(int id) {
        FootballOddsFragment fragment = new FootballOddsFragment();
        Bundle args = new Bundle();
        args.putInt("matchId", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void findViews(View contentView) {
        unbinder = ButterKnife.bind(this, contentView);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public int inflateContentView() {
        return R.layout.fragment_football_odds;
    }

    @Override
    public void init() {
        mTitles = new String[]{
                this.getResources().getString(R.string.odd_euro),
                this.getResources().getString(R.string.odd_asia),
                this.getResources().getString(R.string.odd_big),
                this.getResources().getString(R.string.odd_betfair)
        };
        mMatchId = getArguments().getInt("matchId");
        // Using the child fragment manager makes the pages belong to this fragment rather than to
        // the activity.
        fragmentManager = getChildFragmentManager();
        // The list is cleared before it is filled, so running init again still gives four pages
        // and not eight.
        mFragments.clear();
        mFragments.add(FootballOddsEuroFragment.newInstance(mMatchId));
        mFragments.add(FootballOddsAsiaFragment.newInstance(mMatchId));
        mFragments.add(FootballOddsBigFragment.newInstance(mMatchId));
        mFragments.add(FootballOddsBetfairFragment.newInstance(mMatchId));


        mAdapter = new MyPagerAdapter(fragmentManager);

        mViewPager.setAdapter(mAdapter);
        // A limit equal to the page count (4) keeps every page alive once it has been created, so
        // switching tabs does not rebuild a page.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mSlidingTabLayout.setTabData(mTitles);
        // The tab bar only moves the pager; reselecting the current tab does nothing.
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {


            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the user swipes instead of tapping a tab.
                mSlidingTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private MyPagerAdapter mAdapter;

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and the other
     * pages stay at most started.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {


        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in init instead of creating a new one;
            // FragmentPagerAdapter only calls this when its manager does not already hold a
            // fragment for that position.
            return mFragments.get(position);
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the bound pager and tab bar before the base teardown runs.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }


}
