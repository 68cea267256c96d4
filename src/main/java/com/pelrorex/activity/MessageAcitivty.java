/*
 * Shows two pages in a ViewPager driven by a segmented tab bar. init builds the titles and one
 * NoticeFragment per page in matching order. Two listeners keep the tab and the page in step.
 * Tapping a tab moves the pager and posts that page's key string on the default EventBus, while
 * swiping only moves the tab highlight. The back button finishes the screen.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelrorex.R;
import com.pelrorex.fragment.NoticeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息
 */
public class MessageAcitivty extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.mSlidingTabLayout)
    SegmentTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    private MyPagerAdapter mAdapter;
    /**
     * mTitles and mFragments are indexed by the same position, so they must stay the same length
     * and order.
     */
    private String[] mTitles;
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentManager fragmentManager;

    @Override
    public int inflateContentView() {
        return R.layout.wos_activity_message;
    }

    @Override
    public void findViews() {

    }

    @Override
    public void init() {
        mTitles = new String[]{getResources().getString(R.string.user_notice), getResources().getString(R.string.user_message)};
        mFragments.add(NoticeFragment.Companion.getInstance("notice"));
        mFragments.add(NoticeFragment.Companion.getInstance("news"));
        fragmentManager = getSupportFragmentManager();
        mAdapter = new MyPagerAdapter(fragmentManager);
        mViewPager.setAdapter(mAdapter);
        // The limit equals the page count, so both pages stay created while switching.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mSlidingTabLayout.setTabData(mTitles);
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
                if(position==0){
                    EventBus.getDefault().post("notice");
                }else {
                    EventBus.getDefault().post("news");
                }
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
                // Keeps the tab highlight in step when the user swipes.
                mSlidingTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void addListeners() {

    }

    public static void openActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MessageAcitivty.class);
        context.startActivity(intent);
    }

    /**
     * Serves the prebuilt fragments from mFragments instead of creating them in getItem.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page is resumed; the other stays started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only delegates to the default removal.
            super.destroyItem(container, position, object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instance each time; the adapter asks for it only when the fragment
            // is not yet in the manager.
            return mFragments.get(position);
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
