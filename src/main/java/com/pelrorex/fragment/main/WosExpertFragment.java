/*
 * Shows three expert list pages in a ViewPager under a sliding tab strip, plus a button that leads
 * toward publishing. init registers the fragment on the EventBus, applies status bar settings and
 * builds the pager. If the hosting WosMainActivity holds a PageEvent whose firstPageType is 2,
 * init then jumps to that event's tab. Later OtherJumpEvent and PageEvent posts switch tabs on the
 * main thread, and choosing a tab posts the string "event_refresh". The button first asks the
 * server whether the user has set their strengths, then opens one of two screens based on the
 * answer.
 */
package com.pelrorex.fragment.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.activity.ExpertPublishFirstActivity;
import com.pelrorex.activity.LoginAcitivty;
import com.pelrorex.activity.PublishChooseLeagueActivity;
import com.pelrorex.activity.WosMainActivity;
import com.pelrorex.event.OtherJumpEvent;
import com.pelrorex.event.PageEvent;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.fragment.expert.ExpertFragmentExpert;
import com.pelrorex.fragment.expert.ExpertFragmentFocus;
import com.pelrorex.fragment.expert.ExpertFragmentRecommend;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.expert.IsSetExpertGoodModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.FastDialogUtils;
import com.pelrorex.utils.Tools;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WosExpertFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Factory that puts both strings into the arguments bundle, so they stay with the fragment
     * when the system re-creates it.
     */
    public static WosExpertFragment newInstance(String param1, String param2) {
        WosExpertFragment fragment = new WosExpertFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    @BindView(R.id.expert_view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tab_layout;
    @BindView(R.id.img_good)
    TextView imgGood;
    Unbinder unbinder;
    ViewPagerAdapter mViewPagerAdapter;


    private List<Fragment> fragmentList;
    private List<String> titles;

    /**
     * Points back at this fragment; setStatus and initViewPager reach the context and the child
     * fragment manager through it.
     */
    private WeakReference<WosExpertFragment> weakReference =  new WeakReference<>(this);

    @Override
    public int inflateContentView() {
        return R.layout.wos_fragment_expert_main;
    }

    @Override
    public void findViews(View contentView) {
        unbinder = ButterKnife.bind(this, contentView);
    }

    @Override
    public void init() {
        // Balanced by the unregister in onDestroyView; EventBus throws if the same object is
        // registered twice, so this must run once per view.
        EventBus.getDefault().register(this);
        setStatus();
        // The pager is set up before the check below, because jumpLocal needs the pager and tab
        // strip to already have their pages.
        initViewPager();

        // The cast assumes the host is WosMainActivity; any other host throws ClassCastException.
        // A null pageEvent skips the jump, and only firstPageType 2 leads to a tab change here.
        WosMainActivity wosMainActivity = (WosMainActivity) getActivity();
        if (wosMainActivity.pageEvent != null){
            if (wosMainActivity.pageEvent.firstPageType == 2) {
                jumpLocal(wosMainActivity.pageEvent);
            }
        }
    }

    /**
     * 沉浸式状态栏
     */
    private void setStatus() {
        // Clears the BaseFragment status bar flag before the two BaseFragment calls;
        // onHiddenChanged repeats all three steps.
        isStatusBar = false;
        checkIntegrated(weakReference.get().getContext());
        needStatusViewPlaceholder();
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Status bar settings are applied again only when the fragment goes from hidden to
        // visible, not when it is hidden.
        if (!hidden){
            setStatus();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick(R.id.img_good)
    public void onViewClicked() {
        // user type 1: not logged in
        if (AppManager.getInstance().getUserType() == 1) {
            // The confirm action opens the login screen; the three strings are the message and the
            // cancel and confirm labels, in that order.
            FastDialogUtils.getInstance().makeSureDialogNotFinish(getActivity(), () -> {
                LoginAcitivty.openActivity(getContext());
            }, getResources().getString(R.string.wos_not_login), getResources().getString(R.string.wos_cancel),
                    getResources().getString(R.string.wos_sure));
        } else {

            // A true result from Tools.fastClick ends the handler here, so that tap sends no
            // request.
            if (Tools.fastClick()){
                return;
            }
            isExpertGood();
        }
    }

    /**
     * Data 0 opens ExpertPublishFirstActivity and any other value opens
     * PublishChooseLeagueActivity; onError is empty, so a failed request leaves the screen as it
     * is.
     */
    private void isExpertGood(){
        RetrofitService.requestInterface.isExpertGood().enqueue(new MyCallBack<IsSetExpertGoodModel>() {

            @Override
            public void onSuccess(BaseModel model) {
                // The cast relies on MyCallBack handing back the model type it was created for.
                IsSetExpertGoodModel response = (IsSetExpertGoodModel) model;
                //是否是擅长 0 没设定擅长
                if (response.data == 0){
                    ExpertPublishFirstActivity.openActivity(getContext());

                }else {
                    PublishChooseLeagueActivity.openActivity(getContext());
                }
            }

            @Override
            public void onError(BaseModel errorBase) {}
        });

    }

    /**
     * Static, so it holds no reference to the fragment. getCount uses titles while getItem uses
     * fragmentList, so the two lists must have the same length.
     */
    private static class ViewPagerAdapter extends FragmentPagerAdapter {

        List<String> titles;
        List<Fragment> fragmentList;

        public ViewPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragmentList) {
            // With this behavior only the visible page reaches the resumed state; the other pages
            // stay at most started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.titles = titles;
            this.fragmentList = fragmentList;

        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

    }

    /**
     * Both lists are built only while null, so when the view is re-created the same three fragment
     * instances are reused under a new adapter. Title 0, 1 and 2 belong to the fragments at the
     * same positions.
     */
    private void initViewPager() {
        if (titles == null) {
            titles = new ArrayList<>();
            titles.add(getString(R.string.wos_hot_export));
            titles.add(getString(R.string.wos_recommend));
            titles.add(getString(R.string.wos_focus));
        }
        if (fragmentList == null) {
            /**热门专家*/
            ExpertFragmentExpert fragmentExpert = new ExpertFragmentExpert();
            fragmentList = new ArrayList<>();
            fragmentList.add(fragmentExpert);

            /**推荐专家*/
            fragmentList.add(new ExpertFragmentRecommend());
            /**专家关注*/
            fragmentList.add(new ExpertFragmentFocus());
        }
        // A limit equal to the page count (3) keeps every page attached, so switching tabs never
        // destroys a page's view.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        mViewPagerAdapter = new ViewPagerAdapter(weakReference.get().getChildFragmentManager(), titles, fragmentList);
        viewPager.setAdapter(mViewPagerAdapter);
        tab_layout.setViewPager(viewPager);
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a different tab posts "event_refresh"; reselecting the current tab
                // does nothing.
                needRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unregisters before unbinding so no event handler runs against view fields that unbind
        // has set to null.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Position 3 selects tab 0 and position 2 selects tab 2; any other value leaves the current
     * tab. The pager and tab strip are set together to keep them in step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpLocal(OtherJumpEvent jumpEvent){
        int position = jumpEvent.position;
        if (position == 3){
            viewPager.setCurrentItem(0);
            tab_layout.setCurrentTab(0);
        }

        if (position == 2){
            viewPager.setCurrentItem(2);
            tab_layout.setCurrentTab(2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpLocal(PageEvent pageEvent){
        int secondPageType  = pageEvent.secondPageType ;
        viewPager.setCurrentItem(secondPageType );
        tab_layout.setCurrentTab(secondPageType );
    }

    private void needRefresh(){
        EventBus.getDefault().post("event_refresh");

    }
}
