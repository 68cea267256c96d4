/*
 * Builds a home screen fragment with a pull-to-refresh container, an auto-playing banner, two
 * tabbed pagers of child fragments, a two-column staggered message grid and a horizontal match
 * strip. init runs its setup steps in a fixed order. Tab titles are filled first because both
 * pager adapters read them by position, and each pager's class list is filled before its adapter
 * is attached. Banner autoplay follows the fragment lifecycle, starting in onResume and stopping
 * in onPause. Each pager page comes from getFragme, given the class stored at that position.
 */
package com.pelrorex.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;
import com.pelrorex.R;
import com.pelrorex.activity.WosWebViewActivity;
import com.pelrorex.adapter.WosHomeMatchAdapter;
import com.pelrorex.adapter.WosHomeMessageAdapter;
import com.pelrorex.adapter.WosStaggeredDividerItemDecoration;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.fragment.WosHomeExpertFragment;
import com.pelrorex.fragment.WosRecommendFragment;
import com.pelrorex.model.BannerData;
import com.pelrorex.model.FootBallHistroyMatchData;
import com.pelrorex.model.GilftInfoData;
import com.pelrorex.utils.ActuarialUtil;
import com.pelrorex.utils.Tools;
import com.pelrorex.views.CustomViewPager;
import com.pelrorex.views.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 首页
 */

public class WosHomeFragmentV1 extends BaseFragment {


    @BindView(R.id.message_listView)
    RecyclerView message_listView;
    @BindView(R.id.list_match_scroll)
    RecyclerView list_match_scroll;
    @BindView(R.id.viewStub_recommend)
    ViewStub viewStub_recommend;
    @BindView(com.wos.sports.R.id.swipe_layout)
    SmartRefreshLayout swipe_layout;
    @BindView(R.id.view_banner)
    Banner view_banner;
    WosHomeMatchAdapter wosHomeMatchAdapter;
    WosHomeMessageAdapter wosHomeMessageAdapter;
    @BindView(R.id.home_expert_slide)
    SlidingTabLayout home_expert_slide;
    @BindView(R.id.home_expert)
    ViewPager home_expert;
    @BindView(R.id.home_recommend)
    CustomViewPager home_recommend;
    @BindView(R.id.home_recommend_slide)
    SlidingTabLayout home_recommend_slide;


    private final String TAG = WosHomeFragmentV1.class.getName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Page classes for the expert pager, one per tab; its size is the page count and must match
     * slidesExperts, since getPageTitle indexes that list with the same position.
     */
    public List<Class> mFagments = new ArrayList<>();
    /**
     * Page classes for the recommend pager, paired by index with slidesRecommend in the same way.
     */
    public List<Class> mFagments2 = new ArrayList<>();
    /**
     * Banner entries that the click listener indexes with the clicked position.
     */
    private List<BannerData> banners = new LinkedList<>();
    List<String> slidesExperts = new ArrayList<>();
    List<String> slidesRecommend = new ArrayList<>();

    /**
     * Refers to this fragment; the init helpers call get() on it to reach the child fragment
     * manager and the context.
     */
    private WeakReference<WosHomeFragmentV1> weakReference = new WeakReference<>(this);


    /**
     * Packs both strings into the arguments bundle under ARG_PARAM1 and ARG_PARAM2, so they come
     * back when the system recreates the fragment.
     */
    public static WosHomeFragmentV1 newInstance(String param1, String param2) {
        WosHomeFragmentV1 fragment = new WosHomeFragmentV1();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Autoplay restarts each time the fragment resumes, but only while the banner is bound and
     * isPrepare reports true.
     */
    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        if (view_banner != null && view_banner.isPrepare()) {
            view_banner.start();
        }
    }

    /**
     * Autoplay stops only when the banner is both started and prepared, mirroring onResume so the
     * carousel does not run while the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        //结束轮播
        if (view_banner != null && view_banner.isStart() && view_banner.isPrepare()) {
            view_banner.stopAutoPlay();
        }
    }

    @Override
    public void init() {
        initTitle();
        initScrollView();
        this.needStatusViewPlaceholder();
        initBannerView();
        this.requestData();
        initExpertLayout();
        initMessageLayout();
        initMatchScrollLayout();
        initRecommentLayout();

    }

    /**
     * Three titles per list, in the same order as the three page classes added later; a title list
     * shorter than its class list would make getPageTitle throw IndexOutOfBoundsException.
     */
    private void initTitle() {
        slidesExperts.add(getResources().getString(R.string.wos_recommend));
        slidesExperts.add(getResources().getString(R.string.wos_win_rank));
        slidesExperts.add(getResources().getString(R.string.wos_back_rank));

        slidesRecommend.add(getResources().getString(R.string.wos_all));
        slidesRecommend.add(getResources().getString(R.string.wos_football));
        slidesRecommend.add(getResources().getString(R.string.wos_basketball));

    }

    private void initScrollView() {

        // The header is a newly inflated view, and load-more is turned off, so only the pull-down
        // gesture is active.
        swipe_layout.setHeaderView(this.createHeaderView(mContext));
        swipe_layout.setTargetScrollWithLayout(true);
        swipe_layout.setLoadMore(false);


        /**
         * 下拉刷新
         */
        swipe_layout.setOnPullRefreshListener(new SmartRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
            }
        });


    }

    private void initBannerView() {

        double div = ActuarialUtil.div(5.0, Tools.getWindowsHeight((Activity) mContext));
        ViewGroup.LayoutParams layoutParams = view_banner.getLayoutParams();
        layoutParams.height = (int) div;
        view_banner.setLayoutParams(layoutParams);

        // A click looks up the banner at that position and opens the web activity with its name
        // and link; an empty list or a null entry leaves the click with no effect.
        view_banner.setOnBannerClickListener(new OnBannerClickListener() {

            @Override
            public void onBannerClick(List list, int position) {
                if (banners != null && banners.size() > 0) {
                    BannerData bannerData = banners.get(position);
                    if (bannerData != null)
                        WosWebViewActivity.openActivity(mContext, bannerData.bannerName, bannerData.linkUrl);
                }

            }
        });
    }

    private void requestData() {
        getHomeBanner();
    }


    /**
     * The adapter uses the child fragment manager, so the pages are nested under this fragment.
     * setViewPager comes after setAdapter because the tab strip builds its tabs from the pager's
     * adapter.
     */
    private void initExpertLayout() {
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(weakReference.get().getChildFragmentManager());
        mFagments.add(WosHomeExpertFragment.class);
        mFagments.add(WosHomeExpertFragment.class);
        mFagments.add(WosHomeExpertFragment.class);

        home_expert.setAdapter(myPagerAdapter);
        home_expert_slide.setViewPager(home_expert);
    }


    /**
     * Shows four items with fixed gift names in a two-column vertical staggered grid. The
     * decoration gets the spacing arguments 10 and 4 and is added before the layout manager and
     * adapter are set.
     */
    private void initMessageLayout() {

        List<GilftInfoData> list = new ArrayList<>();
        GilftInfoData gilftInfoData = new GilftInfoData();
        gilftInfoData.setGiftName("1111");
        GilftInfoData gilftInfoData2 = new GilftInfoData();
        gilftInfoData2.setGiftName("2222");
        GilftInfoData gilftInfoData3 = new GilftInfoData();
        gilftInfoData3.setGiftName("33333");
        GilftInfoData gilftInfoData4 = new GilftInfoData();
        gilftInfoData4.setGiftName("44444");
        list.add(gilftInfoData);
        list.add(gilftInfoData2);
        list.add(gilftInfoData3);
        list.add(gilftInfoData4);


        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        WosStaggeredDividerItemDecoration decoration = new WosStaggeredDividerItemDecoration(weakReference.get().getContext(), 10, 4);
        message_listView.addItemDecoration(decoration);
        message_listView.setLayoutManager(layoutManager);


        wosHomeMessageAdapter = new WosHomeMessageAdapter(weakReference.get().getContext(), list);
        message_listView.setAdapter(wosHomeMessageAdapter);
    }


    /**
     * Sets up a horizontal strip of matches. The list starts empty and nothing here adds to it, so
     * the size check passes and the recommend stub is inflated in its place. A ViewStub can be
     * inflated only once.
     */
    private void initMatchScrollLayout() {
        List<FootBallHistroyMatchData> list = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        list_match_scroll.setLayoutManager(layoutManager);
        wosHomeMatchAdapter = new WosHomeMatchAdapter(weakReference.get().getContext(), list);
        list_match_scroll.setAdapter(wosHomeMatchAdapter);
        if (list.size() == 0){
            viewStub_recommend.inflate();
        }

    }

    /**
     * Follows the same pattern as initExpertLayout on the recommend pager, with
     * WosRecommendFragment as the class for all three tabs.
     */
    private void initRecommentLayout() {
        RecommentPagerAdapter recommentPagerAdapter = new RecommentPagerAdapter(weakReference.get().getChildFragmentManager());
        mFagments2.add(WosRecommendFragment.class);
        mFagments2.add(WosRecommendFragment.class);
        mFagments2.add(WosRecommendFragment.class);

        home_recommend.setAdapter(recommentPagerAdapter);
        home_recommend_slide.setViewPager(home_recommend);
    }


    private void getHomeBanner() {
    }


    /**
     * Banner page holder: createView inflates the item layout and keeps its image view, then
     * onBind loads the entry's url into it with Glide, skipping null entries and empty urls.
     */
    private class CardViewHolder implements BannerViewHolder<BannerData> {

        private ImageView mImageView;


        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.wos_item_banner_view, null);
            mImageView = (ImageView) view.findViewById(R.id.iv_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, BannerData data) {
            // 数据绑定

            if (data != null && !TextUtils.isEmpty(data.url)) {

                Glide.with(context).load(data.url).into(mImageView);

            }
        }


    }

    /**
     * Inflated without a parent, so the refresh layout decides how the header is sized and placed.
     */
    private View createHeaderView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.wos_refresh_header, null);
    }

    private void refreshEnd() {
        if (swipe_layout != null) {
            swipe_layout.setRefreshing(false);
        }
    }


    /**
     * Page count is the size of mFagments, getItem hands the class at that position to getFragme,
     * and titles come from slidesExperts at the same index.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return mFagments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return getFragme(mFagments.get(position));
        }

        public CharSequence getPageTitle(int position) {
            return slidesExperts.get(position);
        }
    }




    /**
     * Mirrors MyPagerAdapter over mFagments2 and slidesRecommend; the two lists must stay the same
     * length.
     */
    private class RecommentPagerAdapter extends FragmentStatePagerAdapter {

        public RecommentPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return mFagments2.size();
        }

        @Override
        public Fragment getItem(int position) {
            return getFragme(mFagments2.get(position));
        }

        public CharSequence getPageTitle(int position) {
            return slidesRecommend.get(position);
        }
    }




    @Override
    public int inflateContentView() {
        // Layout inflated as this fragment's content; it must contain every id bound in
        // WosHomeFragmentV1_ViewBinding.
        return R.layout.wos_fragment_home_backup;
    }

    @Override
    public void findViews(View view) {

    }

    @Override
    public void addListeners() {

    }
}
