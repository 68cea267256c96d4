/*
 * Shows two pages, HomeHotFragment and HomeRecommendFragment, in a ViewPager under a sliding tab
 * strip, plus a button for choosing the app language. init applies status bar settings, fills the
 * page list once and builds the pager adapter only when none exists. onDestroyView drops the
 * adapter and unbinds the views, so the next view gets a new adapter over the same pages. Picking
 * a language in the popup saves its index, restarts the app from SplashActivity in a new task and
 * ends the current process.
 */
package com.pelrorex.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrorex.R;
import com.pelrorex.activity.SplashActivity;
import com.pelrorex.adapter.WosLanguageSelectAdapter;
import com.pelrorex.cache.WosSharePreferencesUtils;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.fragment.home.HomeHotFragment;
import com.pelrorex.fragment.home.HomeRecommendFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WosHomeFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private final String TAG = WosHomeFragment.class.getName();
    @BindView(R.id.image_switch_language)
    ImageView image_switch_language;
    @BindView(R.id.home_viewPager)
    ViewPager viewPager;
    @BindView(R.id.home_slide)
    SlidingTabLayout home_slide;
    Unbinder unbinder;
    /**
     * The popup lists these four strings in this order, and the picked list position is stored as
     * the language type, so the order here fixes which number each language gets.
     */
    int[] languages = {R.string.wos_language_chinese, R.string.wos_language_english,
            R.string.wos_language_tai, R.string.wos_language_yuenan};

    /**
     * Created with the fragment and filled only while empty, so the same page fragments carry over
     * when the view is re-created.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    PagerAdapter mAdapter;
    private List<String> mTitles;
    private WeakReference<WosHomeFragment> weakReference = new WeakReference<>(this);

    public static WosHomeFragment newInstance(String param1, String param2) {
        WosHomeFragment fragment = new WosHomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_fragment_home;
    }

    @Override
    public void findViews(View contentView) {
        unbinder = ButterKnife.bind(this, contentView);

    }

    @Override
    public void init() {
        setStatus();
        // The guard keeps the list at two pages when init runs again for a new view.
        if (mFragments.isEmpty()) {
            mFragments.add(HomeHotFragment.newInstance("", ""));
            mFragments.add(new HomeRecommendFragment());
        }

        initSlidingTabLayout();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setStatus();
        }
    }

    private void setStatus() {
        isStatusBar = false;
        checkIntegrated(weakReference.get().getContext());
        needStatusViewPlaceholder();
    }


    @Override
    public void addListeners() {
        image_switch_language.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_switch_language:
                switchLanguage();
                break;
        }
    }

    private void initSlidingTabLayout() {
        // mAdapter is set to null in onDestroyView, so this block runs for every new view.
        // getPageTitle indexes mTitles by pager position, so there must be one title per fragment.
        if (mAdapter == null) {
            mTitles = new ArrayList<>();
            mTitles.add(getResources().getString(R.string.wos_hot));
            mTitles.add(getResources().getString(R.string.wos_hot_message));

            mAdapter = new PagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(mAdapter);
            // A limit equal to the page count (2) keeps both pages alive while swiping.
            viewPager.setOffscreenPageLimit(mFragments.size());
            home_slide.setViewPager(viewPager);
        }
    }

    /**
     * An inner class, so getCount, getItem and getPageTitle read the fragment's current mFragments
     * and mTitles.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Returns null, so the adapter saves no state of its own.
            return null;
        }
    }

    /**
     * 弹窗 UI
     */
    protected void showPopupWindow(int[] languages) {
        // The true constructor argument makes the popup focusable, so it takes touches and the
        // back key until dismissed.
        final View contentView = LayoutInflater.from(weakReference.get().mContext).inflate(R.layout.layout_select_video, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WosLanguageSelectAdapter videoScreenAdapter = new WosLanguageSelectAdapter(weakReference.get().mContext, languages);
        ListView listView = contentView.findViewById(R.id.select_video_type);
        listView.setAdapter(videoScreenAdapter);
        // position indexes the languages array, giving 0 to 3 in the order declared above.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            /**切换多语言*/
            WosSharePreferencesUtils.getInstance().putLanguageType(position);
            popupWindow.dismiss();
            Activity activity = (Activity) weakReference.get().getContext();//获取当前Activity
            activity.finish();//销毁当前Activity
            Intent intent = new Intent(activity, SplashActivity.class);
            //清除之前Task保留栈
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // The process ends right after the start request, so no in-memory state carries over
            // to the restarted app.
            Process.killProcess(Process.myPid());
            System.exit(0);
        });
        // The fixed width of 180 pixels replaces the WRAP_CONTENT width given at construction;
        // update applies the change.
        popupWindow.setWidth(180);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.wos_bg_corners_all));
        popupWindow.update();
        // Anchored under the language button with no offset.
        popupWindow.showAsDropDown(image_switch_language, 0, 0);
        popupWindow.setOutsideTouchable(true);
    }


    /**
     * 切换语言
     */
    private void switchLanguage() {
        showPopupWindow(languages);
    }


    @Override
    public void onDestroyView() {
        // Removes the pager's child views; clearing mAdapter makes initSlidingTabLayout build a
        // new adapter for the next view.
        if (viewPager != null) {
            viewPager.removeAllViews();
        }

        mAdapter = null;
        // The null check and reset make a repeat call do nothing, because unbind throws if called
        // twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        super.onDestroyView();
    }
}
