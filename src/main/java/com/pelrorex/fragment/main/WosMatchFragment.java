/*
 * Runs the match screen: four football list pages (live, finished, followed, schedule) sit in a
 * pager under a sliding tab bar, and a header switch swaps between football categories and a
 * basketball page held in layout1. The filter button opens a filter activity with the current tab,
 * overDate, ids and matchType. The chosen competitions come back as a MatchFilterEvent that
 * rewrites those fields and notifies MatchSelectManager. EventBus and the view bindings live from
 * view creation to onDestroyView, and init must run after findViews because it uses the bound
 * views.
 */
package com.pelrorex.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.activity.LoginAcitivty;
import com.pelrorex.activity.WosMatchFilterActivity;
import com.pelrorex.activity.WosMatchSetActivity;
import com.pelrorex.event.MatchFilterEvent;
import com.pelrorex.event.PageEvent;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.fragment.WosFragmentMatchController;
import com.pelrorex.fragment.match.MatchFootBallEndingFragment;
import com.pelrorex.fragment.match.MatchFootBallFocusFragment;
import com.pelrorex.fragment.match.MatchFootBallOngoingFragment;
import com.pelrorex.fragment.match.MatchFootBallScheduleFragment;
import com.pelrorex.manager.MatchSelectManager;
import com.pelrorex.model.match.FootballFilterData;
import com.pelrorex.utils.FastDialogUtils;
import com.pelrorex.utils.Tools;
import com.pelrorex.utils.UIUtils;
import com.pelrorex.utils.constant.Constant;
import com.pelrorex.views.CustomScrollViewPager;
import com.pelrorex.websocket.ChatWebSocketClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class WosMatchFragment extends BaseFragment implements ChatWebSocketClient.OnMsgCallback {
    private final String TAG = WosMatchFragment.class.getName();
    public static final String FOOTBALL = "football";
    public static final String BASKETBALL = "basketball";
    @BindView(R.id.mSlidingTabLayout)
    public SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    CustomScrollViewPager viewPager;
    private String type = FOOTBALL;
    private ViewPagerAdapter mViewPagerAdapter;
    private WosFragmentMatchController mFragmentController;
    private int position = 4;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;
    @BindView(R.id.tv_switch_title)
    TextView tvSwitchTitle;
    @BindView(R.id.layout_switch)
    LinearLayout layoutSwitch;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.image_filter)
    ImageView imageFilter;
    @BindView(R.id.img_match_set)
    ImageView imgMatchSet;
    Unbinder unbinder;
    private List<String> popus = new ArrayList<>();
    //默认标准
    private int matchType = 2;
    private String overDate;
    //筛选比赛ids
    private int[] ids = new int[]{};
    /**
     * Never assigned here, so it keeps Java's default of 0; it is both the request code for the
     * filter activity and the code onActivityResult checks.
     */
    public static int REQUESTSETCODE;

    public int getMatchType() {
        return matchType;
    }
    public int[] getIds() {
        return ids;
    }

    public void setOverDate(String overDate) {
        this.overDate = overDate;
    }
    public WosMatchFragment() {
    }
    private WeakReference<WosMatchFragment> weakReference = new WeakReference<>(this);

    /**
     * Packs the two strings into the fragment arguments under ARG_PARAM1 and ARG_PARAM2.
     */
    public static WosMatchFragment newInstance(String param1, String param2) {
        WosMatchFragment fragment = new WosMatchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addListeners() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onMessage(String msg) {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_fragment_match;
    }

    @Override
    public void findViews(View mRoot) {
        // Kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, mRoot);
    }

    @Override
    public void init() {
        tvSwitchTitle.setText(getResources().getString(R.string.wos_guess_lottery));
        popus.add(getResources().getString(R.string.predict_popu_1));
        popus.add(getResources().getString(R.string.wos_guess_lottery));
        // 第三项切到篮球，篮球页由 mFragmentController 放进 layout1
        popus.add(getResources().getString(R.string.wos_basketball));
        // The controller places the basketball page into the layout1 container, not into the
        // pager.
        mFragmentController = new WosFragmentMatchController(this, R.id.layout1);
        // On the wos build the category switch is hidden, so the screen stays on football.
        if (isWos()) {
            layoutSwitch.setVisibility(View.GONE);
        } else {
            layoutSwitch.setVisibility(View.VISIBLE);
        }
        // Titles and fragments share indexes, and the adapter reads both by the same position, so
        // the two lists must stay in the same order.
        mTitles = new String[]{"即时", "完场", "关注", "赛程"};
        mFragments.add(MatchFootBallOngoingFragment.newInstance(0));
        mFragments.add(MatchFootBallEndingFragment.newInstance(1));
        mFragments.add(MatchFootBallFocusFragment.newInstance(2));
        mFragments.add(MatchFootBallScheduleFragment.newInstance(3));
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mViewPagerAdapter);
        // A limit equal to the page count (4) keeps every page alive while the user swipes.
        viewPager.setOffscreenPageLimit(mFragments.size());
        mSlidingTabLayout.setViewPager(viewPager);
        // Tab 2 is the followed-matches page, which has no filter, so the filter icon is hidden
        // there.
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 2) {
                    imageFilter.setVisibility(View.GONE);
                } else {
                    imageFilter.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Repeats the filter-icon rule for swipes, which do not go through the tab listener, and
        // posts a refresh string on each page change.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 2) {
                    imageFilter.setVisibility(View.GONE);
                } else {
                    imageFilter.setVisibility(View.VISIBLE);
                }
                EventBus.getDefault().post("event_refresh_focus");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatus();
        // The subscribers write to bound views, so registering waits for the view and is undone in
        // onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Marks the fragment as drawing its own status bar, adds the placeholder view and paints it
     * with the match title background.
     */
    private void setStatus() {
        isStatusBar = true;
        checkIntegrated(getContext());
        needStatusViewPlaceholder();
        statusView.setBackgroundResource(R.drawable.wos_match_title_bg);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reapplied whenever the fragment is shown again, because while hidden the status bar
            // may have been styled by another screen.
            setStatus();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 11 from the filter request is used; if the extra is missing, matchType
        // falls back to 1.
        if (requestCode == REQUESTSETCODE && resultCode == 11) {
            if (data != null) {
                matchType = data.getIntExtra("matchType", 1);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The bindings are released before unregistering, and both happen before super so the
        // fragment stops reacting while its views still exist.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @OnClick({R.id.layout_switch, R.id.image_filter, R.id.img_match_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_filter:
                // Maps the tab to the filter page: tab 0 becomes 1, tab 1 becomes 2, tab 2 becomes
                // 3, and schedule tab 3 stays 3.
                int pagerItem = mSlidingTabLayout.getCurrentTab();
                //判断是否点击了赛程按钮，如果点击走固定标签页
                if (pagerItem == 3) {
                    pagerItem = 3;
                } else {
                    pagerItem = pagerItem + 1;
                }
                WosMatchFilterActivity.openActivity(getActivity(), REQUESTSETCODE, pagerItem, overDate, ids, matchType);
                break;
            case R.id.img_match_set:
                // A user type of 1 gets a confirm dialog with the not-logged-in text, and
                // confirming opens login; any other user type goes straight to match settings.
                if (AppManager.getInstance().getUserType() == 1) {
                    FastDialogUtils.getInstance().makeSureDialogNotFinish(getActivity(), new FastDialogUtils.MakeSureClickListener() {
                        @Override
                        public void onClick() {
                            LoginAcitivty.openActivity(getContext());
                        }
                    }, getResources().getString(R.string.wos_not_login), getResources().getString(R.string.wos_cancel), getResources().getString(R.string.wos_sure));
                } else {
                    WosMatchSetActivity.openActivity(getActivity());
                }
                break;
            case R.id.layout_switch:
                showPopuwindow();
                break;
        }

    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            // Only the visible page is moved to RESUMED; neighbouring pages stay at STARTED, so
            // per-page work done in onResume runs only for the current tab.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in init, not new fragments.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

    }

    private void showPopuwindow() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popuwindow_item, null);
        // The window is focusable, so touches outside it and the back key close it.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        BaseQuickAdapter quickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_textview) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, String item) {
                holder.setText(R.id.tv_item_content, item);
            }
        };

        RecyclerView recyclerView = contentView.findViewById(R.id.popu_recycler);
        recyclerView.setAdapter(quickAdapter);
        quickAdapter.setList(popus);
        // The width is fixed at 100dp after creation, and update applies the change before the
        // window is shown under the switch.
        popupWindow.setWidth(Tools.dip2px(getContext(),100));
        popupWindow.update();
        popupWindow.showAsDropDown(layoutSwitch, 0, 0);
        popupWindow.setOutsideTouchable(true);
        quickAdapter.addChildClickViewIds(R.id.tv_item_content);
        quickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // Popup index: 0 sets matchType 1, 1 sets matchType 2, and 2 switches to
                // basketball.
                String title = popus.get(i);
                tvSwitchTitle.setText(title);
                popupWindow.dismiss();
                type = i == 2 ? BASKETBALL : FOOTBALL;
                showType();
                // Basketball returns here, so the football matchType and ids stay as they were for
                // when the user comes back.
                if (i == 2) return;
                //切换类型
                if (i == 0) {
                    matchType = 1;
                } else if (i == 1) {
                    matchType = 2;
                } else if (i == 2) {
                    matchType = 3;
                }
                // Old competition ids belong to the previous category, so they are dropped before
                // the pages are told to refresh.
                ids = new int[0];
                EventBus.getDefault().post("event_refresh_focus");
            }
        });
    }

    /**
     * 足球显示本页的标签和列表，篮球显示 layout1 里的篮球页
     */
    private void showType() {
        // The controller shows the page for the current type, and the football tabs and pager are
        // hidden whenever basketball is shown.
        boolean basketball = BASKETBALL.equals(type);
        mFragmentController.showFragment(type);
        mSlidingTabLayout.setVisibility(basketball ? View.GONE : View.VISIBLE);
        viewPager.setVisibility(basketball ? View.GONE : View.VISIBLE);
        layout1.setVisibility(basketball ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取过滤ids
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFilterIds(MatchFilterEvent event) {
        // Values other than 1, 2 and 3 leave the header title unchanged.
        matchType = event.matchType;
        if (matchType == 1) {
            tvSwitchTitle.setText("全部");
        } else if (matchType == 2) {
            tvSwitchTitle.setText(UIUtils.getContext().getString(R.string.wos_guess_lottery));
        } else if (matchType == 3) {
            tvSwitchTitle.setText("北单");
        }
        List<FootballFilterData> footballFilterDataList = event.datas;
        // Copies each competition id in event order; an empty selection gives an empty array.
        ids = new int[footballFilterDataList.size()];
        for (int i = 0; i < footballFilterDataList.size(); i++) {
            ids[i] = footballFilterDataList.get(i).getCompetitionId();
        }
        // Passes the current tab index so MatchSelectManager can route the new filter.
        MatchSelectManager.getInstance().call(mSlidingTabLayout.getCurrentTab());
    }

    /**
     * 跳转到指定标签页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpLocal(PageEvent event) {
        // Only events whose firstPageType is 1 belong to this screen; secondPageType is used as
        // the page index for both the pager and the tab bar to keep them in step.
        if (event.firstPageType != 1) return;
        int position = event.secondPageType;
        viewPager.setCurrentItem(event.secondPageType);
        mSlidingTabLayout.setCurrentTab(position);
    }

    /**
     * 判断是否为wos版本
     */
    private boolean isWos() {
        // Compares the app_tag string resource with Constant.APP_TAG_WOS.
        if (getString(R.string.app_tag).equals(Constant.APP_TAG_WOS)) {
            return true;
        }
        return false;
    }
}
