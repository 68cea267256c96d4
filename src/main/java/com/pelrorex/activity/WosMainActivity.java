package com.pelrorex.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.event.MainJumpEvent;
import com.pelrorex.event.MainMenuEvent;
import com.pelrorex.event.OtherJumpEvent;
import com.pelrorex.event.PageEvent;
import com.pelrorex.fragment.main.WosExpertFragment;
import com.pelrorex.fragment.main.WosHomeFragment;
import com.pelrorex.fragment.main.WosMatchFragment;
import com.pelrorex.fragment.main.WosPredictionFragment;
import com.pelrorex.fragment.main.WosUserCenterFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.NoticeModel;
import com.pelrorex.model.user.UserLoginData;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.Logger;
import com.pelrorex.utils.SPUtil;
import com.pelrorex.utils.Tools;
import com.pelrorex.utils.UIUtils;
import com.pelrorex.utils.constant.Constant;
import com.pelrorex.websocket.FootballWebSocketServiceGoal;
import com.pelrorex.websocket.MWebSocketClientService;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 主页面
 */

public class WosMainActivity extends BaseActivity implements View.OnClickListener {
    public static String LOGOUT = "logout";
    private final String TAG = WosMainActivity.class.getName();
    /**
     * Set to this activity in init.
     */
    public static WosMainActivity mInstance;
    @BindView(R.id.ll_menu_home)
    ConstraintLayout ll_menu_home;
    @BindView(R.id.ll_menu_score)
    ConstraintLayout ll_menu_score;
    @BindView(R.id.ll_menu_ball_bar)
    ConstraintLayout ll_menu_ball_bar;
    @BindView(R.id.ll_menu_real_time_info)
    ConstraintLayout ll_menu_real_time_info;
    @BindView(R.id.ll_menu_user_center)
    ConstraintLayout ll_menu_user_center;
    @BindView(R.id.iv_menu_home)
    ImageView iv_menu_home;
    @BindView(R.id.iv_menu_score)
    ImageView iv_menu_score;
    @BindView(R.id.iv_menu_ball_bar)
    ImageView iv_menu_ball_bar;
    @BindView(R.id.iv_menu_real_time_info)
    ImageView iv_menu_real_time_info;
    @BindView(R.id.iv_menu_user_center)
    ImageView iv_menu_user_center;
    @BindView(R.id.tv_menu_home)
    TextView tv_menu_home;
    @BindView(R.id.tv_menu_score)
    TextView tv_menu_score;
    @BindView(R.id.tv_menu_ball_bar)
    TextView tv_menu_ball_bar;
    @BindView(R.id.tv_menu_real_time_info)
    TextView tv_menu_real_time_info;
    @BindView(R.id.tv_menu_user_center)
    TextView tv_menu_user_center;
    @BindView(R.id.layout_menu)
    LinearLayout layout_menu;
    @BindView(R.id.newsIcon)
    View newsIcon;
    private Call call;
    private ConstraintLayout[] constraintLayouts;
    private int mMenuImageSources[] = {
            R.drawable.wos_home_menu01_normal, R.drawable.wos_home_menu02_normal,
            R.drawable.wos_home_menu03_normal, R.drawable.wos_home_menu04_normal,
            R.drawable.wos_home_menu05_normal};
    private int mMenuImageSourcesSelector[] = {
            R.drawable.wos_home_menu01_checked, R.drawable.wos_home_menu02_checked,
            R.drawable.wos_home_menu03_checked, R.drawable.wos_home_menu04_checked,
            R.drawable.wos_home_menu05_checked};
    private ImageView tabIV[];
    private TextView tabTV[];
    private String eventTag = null;
    private boolean resume;
    /**
     * switchToMadel reads resources through this reference.
     */
    private WeakReference<WosMainActivity> weakReference = new WeakReference<>(this);
    public final String HOMEFRAGMENT = "home";
    public final String MATCHFRAGMENT = "match";
    public final String PREDICTIONFRAGMENT = "prediction";
    public final String EXPERTFRAGMENT = "expert";
    public final String MINEFRAGMENT = "mine";

    public static void openActivity(Context context, int type) {
        Intent intent = new Intent(context, WosMainActivity.class);
        intent.putExtra(Constant.SWITCH_FLAG, type);
        context.startActivity(intent);
    }
    @Override
    public int inflateContentView() {
        return R.layout.wos_activity_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resume = true;
        Logger.e("Main-onResume", eventTag + "xxx");
        // Replays a MainMenuEvent that arrived while the activity was paused. operationEvent then
        // clears eventTag, so the same tag is not applied again on the next resume.
        if (!TextUtils.isEmpty(eventTag)) {
            operationEvent(eventTag);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the pending notice request before the views it updates are unbound.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        // Pairs with bindService in init. Every created instance has bound the service, so the
        // unbind has a matching bind.
        unbindService(serviceConnection);
        fragmentNames = null;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        FootballWebSocketServiceGoal.backGround = true;
        super.onDestroy();
        // Registered in init. Unregistering ends delivery of bus events to this activity.
        EventBus.getDefault().unregister(this);
    }

    WosHomeFragment wosHomeFragment;
    WosMatchFragment wosMatchFragment;
    WosExpertFragment wosExpertFragmentMain;
    WosPredictionFragment wosPredictionFragment;
    WosUserCenterFragment wosUserCenterFragment;
    FragmentManager fragmentManager;
    Unbinder unbinder;

    @Override
    public void findViews() {
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void init() {
        requestPermission(this, needPermissions);
        EventBus.getDefault().register(this);
        mInstance = this;
        // The Wos build shows three tabs and hides the ball bar and real-time-info tabs. The other
        // build shows all five.
        if (isWos()) {
            constraintLayouts = new ConstraintLayout[]{ll_menu_home, ll_menu_score, ll_menu_user_center};
            ll_menu_ball_bar.setVisibility(View.GONE);
            ll_menu_real_time_info.setVisibility(View.GONE);
            tabIV = new ImageView[]{iv_menu_home, iv_menu_score, iv_menu_user_center};
            tabTV = new TextView[]{tv_menu_home, tv_menu_score, tv_menu_user_center};
        } else {
            tabIV = new ImageView[]{iv_menu_home, iv_menu_score, iv_menu_ball_bar, iv_menu_real_time_info, iv_menu_user_center};
            tabTV = new TextView[]{tv_menu_home, tv_menu_score, tv_menu_ball_bar, tv_menu_real_time_info, tv_menu_user_center};
            constraintLayouts = new ConstraintLayout[]{ll_menu_home, ll_menu_score, ll_menu_ball_bar, ll_menu_real_time_info, ll_menu_user_center};
            ll_menu_ball_bar.setVisibility(View.VISIBLE);
            ll_menu_real_time_info.setVisibility(View.VISIBLE);
        }
        fragmentManager = getSupportFragmentManager();
        bindService();
        // These fragments are created here but only added to the container when their tab is first
        // shown. Home is created lazily in showHome. The show methods repeat the null check, so
        // they do not depend on this step.
        if (wosMatchFragment == null) wosMatchFragment = WosMatchFragment.newInstance("", "");
        if (wosExpertFragmentMain == null)
            wosExpertFragmentMain = WosExpertFragment.newInstance("", "");
        if (wosPredictionFragment == null)
            wosPredictionFragment = WosPredictionFragment.newInstance("", "");
        if (wosUserCenterFragment == null)
            wosUserCenterFragment = WosUserCenterFragment.newInstance("", "");
        // Must run after fragmentManager is set and the tab arrays are built, because
        // switchToMadel and showHome use both.
        onClick(ll_menu_home);
        getHaveNotice();
    }

    @Override
    public void addListeners() {
        ll_menu_home.setOnClickListener(this);
        ll_menu_score.setOnClickListener(this);
        ll_menu_ball_bar.setOnClickListener(this);
        ll_menu_real_time_info.setOnClickListener(this);
        ll_menu_user_center.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_menu_home:
                switchToMadel(0);
                showHome(fragmentManager);
                // A manual tab tap drops any pending page tag. This keeps onResume from switching
                // away from the tab the user just picked.
                eventTag = null;
                break;
            case R.id.ll_menu_score:
                eventTag = null;
                showMatch(fragmentManager);
                switchToMadel(1);
                break;
            case R.id.ll_menu_ball_bar:
                eventTag = null;
                switchToMadel(2);
                showExpert(fragmentManager);
                break;
            case R.id.ll_menu_real_time_info:
                eventTag = null;
                switchToMadel(3);
                showPrediction(fragmentManager);
                break;
            case R.id.ll_menu_user_center:
                eventTag = null;
                UserLoginData userLoginData = (UserLoginData) SPUtil.getSerializableObject("login_info");
                // A missing login record, id or name opens the login screen and leaves the current
                // tab and fragment as they were. The refresh event below is posted in both cases.
                if (userLoginData == null || userLoginData.getMemberId() == null || userLoginData.getMemberName() == null) {
                    LoginAcitivty.openActivity(this);
                } else {
                    // The user center tab sits at position 2 when only three tabs are built in
                    // init, and at 4 otherwise.
                    if (UIUtils.isWos()) {
                        switchToMadel(2);
                    } else {
                        switchToMadel(4);
                    }
                    showMine(fragmentManager);
                }
                // This activity's own logout(String) subscriber also receives this string and
                // re-queries the notice badge.
                EventBus.getDefault().post("event_refresh");
                break;
            default:
                break;
        }
    }

    /**
     * index is a position in constraintLayouts, tabIV and tabTV, which must have the same length
     * and order. In the three-tab layout the user center is position 2; in the five-tab layout it
     * is 4. Drawables are picked by that same position. An index with no matching position leaves
     * every tab in the unselected style.
     */
    private void switchToMadel(int index) {
        for (int i = 0; i < constraintLayouts.length; i++) {
            if (i != index) {
                tabTV[i].setTextColor(weakReference.get().getResources().getColor(R.color.wos_color_999999));
                tabIV[i].setImageResource(mMenuImageSources[i]);
                ViewGroup.LayoutParams layoutParams = constraintLayouts[i].getLayoutParams();
                layoutParams.height = Tools.dip2px(this, 55);
                constraintLayouts[i].setLayoutParams(layoutParams);
                ViewGroup.LayoutParams imageLayoutParams = tabIV[i].getLayoutParams();
                imageLayoutParams.width = Tools.dip2px(this, 18);
                imageLayoutParams.height = Tools.dip2px(this, 18);
                tabIV[i].setLayoutParams(imageLayoutParams);
            } else {
                tabTV[i].setTextColor(weakReference.get().getResources().getColor(R.color.wos_color_00C8B0));
                tabIV[i].setImageResource(mMenuImageSourcesSelector[index]);
                ViewGroup.LayoutParams layoutParams = constraintLayouts[i].getLayoutParams();
                layoutParams.height = Tools.dip2px(this, 65);
                constraintLayouts[i].setLayoutParams(layoutParams);
                ViewGroup.LayoutParams imageLayoutParams = tabIV[i].getLayoutParams();
                imageLayoutParams.width = Tools.dip2px(this, 35);
                imageLayoutParams.height = Tools.dip2px(this, 35);
                tabIV[i].setLayoutParams(imageLayoutParams);
            }
        }
    }

    private void startJWebSClientService() {
        Intent intent = new Intent(WosMainActivity.this, MWebSocketClientService.class);
        startService(intent);
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e(TAG, "服务与活动成功绑定");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e(TAG, "服务与活动成功断开");
        }
    };

    private void bindService() {
        Intent bindIntent = new Intent(WosMainActivity.this, FootballWebSocketServiceGoal.class);
        bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);

    }

    private void showHome(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (wosHomeFragment == null) wosHomeFragment = WosHomeFragment.newInstance("", "");
        if (!wosHomeFragment.isAdded()) {
            // Home and match are added with their class name as tag; the other three fragments are
            // added without a tag.
            transaction.add(R.id.layout_frame, wosHomeFragment, wosHomeFragment.getClass().getName());
            transaction.show(wosHomeFragment);
        } else {
            transaction.show(wosHomeFragment);
        }

        // The shown fragment is allowed up to RESUMED while hideFragment caps the others at
        // STARTED. As a result, only the visible tab reaches onResume.
        transaction.setMaxLifecycle(wosHomeFragment, Lifecycle.State.RESUMED);
        hideFragment(transaction, wosMatchFragment);
        hideFragment(transaction, wosExpertFragmentMain);
        hideFragment(transaction, wosPredictionFragment);
        hideFragment(transaction, wosUserCenterFragment);
        transaction.commit();
    }

    private void showMatch(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (wosMatchFragment == null) wosMatchFragment = WosMatchFragment.newInstance("", "");
        if (!wosMatchFragment.isAdded()) {
            transaction.add(R.id.layout_frame, wosMatchFragment, wosMatchFragment.getClass().getName());
        } else {
            transaction.show(wosMatchFragment);
        }
        transaction.setMaxLifecycle(wosMatchFragment, Lifecycle.State.RESUMED);
        hideFragment(transaction, wosHomeFragment);
        hideFragment(transaction, wosExpertFragmentMain);
        hideFragment(transaction, wosPredictionFragment);
        hideFragment(transaction, wosUserCenterFragment);
        transaction.commit();
    }

    private void showExpert(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (wosExpertFragmentMain == null)
            wosExpertFragmentMain = WosExpertFragment.newInstance("", "");
        if (!wosExpertFragmentMain.isAdded()) {
            transaction.add(R.id.layout_frame, wosExpertFragmentMain);
        }
        transaction.show(wosExpertFragmentMain);
        transaction.setMaxLifecycle(wosExpertFragmentMain, Lifecycle.State.RESUMED);
        hideFragment(transaction, wosHomeFragment);
        hideFragment(transaction, wosMatchFragment);
        hideFragment(transaction, wosPredictionFragment);
        hideFragment(transaction, wosUserCenterFragment);
        transaction.commit();
    }

    private void showPrediction(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (wosPredictionFragment == null)
            wosPredictionFragment = WosPredictionFragment.newInstance("", "");
        if (!wosPredictionFragment.isAdded()) {
            transaction.add(R.id.layout_frame, wosPredictionFragment);
        }
        transaction.show(wosPredictionFragment);
        transaction.setMaxLifecycle(wosPredictionFragment, Lifecycle.State.RESUMED);
        hideFragment(transaction, wosHomeFragment);
        hideFragment(transaction, wosMatchFragment);
        hideFragment(transaction, wosExpertFragmentMain);
        hideFragment(transaction, wosUserCenterFragment);
        transaction.commit();
    }

    private void showMine(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (wosUserCenterFragment == null)
            wosUserCenterFragment = WosUserCenterFragment.newInstance("", "");
        if (!wosUserCenterFragment.isAdded()) {
            transaction.add(R.id.layout_frame, wosUserCenterFragment);
        }
        transaction.show(wosUserCenterFragment);
        transaction.setMaxLifecycle(wosUserCenterFragment, Lifecycle.State.RESUMED);
        hideFragment(transaction, wosHomeFragment);
        hideFragment(transaction, wosMatchFragment);
        hideFragment(transaction, wosExpertFragmentMain);
        hideFragment(transaction, wosPredictionFragment);
        transaction.commit();
    }

    /**
     * Skips fragments that are null or not yet in the manager, since hide and setMaxLifecycle need
     * a fragment already added.
     */
    private void hideFragment(FragmentTransaction transaction, Fragment fragment) {
        if (fragment != null && fragment.isAdded()) {
            transaction.hide(fragment);
            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(null);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Positions 3 and 4 both open the expert fragment and differ only in the OtherJumpEvent value
     * posted afterwards. Position 2 opens the match fragment. Any other position does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpLocal(MainJumpEvent event) {
        int position = event.position;
        if (position == 3) {
            switchToMadel(isWos() ? 3 : 2);
            showExpert(fragmentManager);
            fragmentManager.executePendingTransactions();
            EventBus.getDefault().post(new OtherJumpEvent(3));
        }
        if (position == 4) {
            switchToMadel(isWos() ? 3 : 2);
            showExpert(fragmentManager);
            fragmentManager.executePendingTransactions();
            EventBus.getDefault().post(new OtherJumpEvent(2));
        }
        if (position == 2) {
            switchToMadel(1);
            showMatch(fragmentManager);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(String logout) {
        if (LOGOUT.equals(logout)) {
            finish();
        }
        if ("event_refresh".equals(logout)) {
            getHaveNotice();
        }
    }

    /**
     * No badge request is made for user type 1 or when no user info is loaded. The badge is hidden
     * before the request and shown only if a returned item is unread. An error or an empty list
     * leaves it hidden.
     */
    private void getHaveNotice() {
        if (AppManager.getInstance().getUserType() == 1) {
            return;
        }
        if (AppManager.getInstance().getUserInfoData() == null) {
            return;
        }
        newsIcon.setVisibility(View.GONE);
        // Each call replaces the previous request in call, so onDestroy can cancel only the most
        // recent one.
        call = RetrofitService.requestInterface.getNotice("/WOS-NOTICE/wosstationletter/list", 1, 10);
        call.enqueue(new MyCallBack<NoticeModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                NoticeModel noticeModel = (NoticeModel) baseModel;
                if (noticeModel.getItems() != null) {
                    // Show the badge as soon as one unread notice is found
                    for (NoticeModel.ItemsBean itemsBean : noticeModel.getItems()) {
                        if (!itemsBean.isRead()) {
                            newsIcon.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                } else {
                    newsIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(BaseModel baseModel) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePage(MainMenuEvent event) {
        Logger.e("changePage", "changePage==" + event.pageTag);
        eventTag = event.pageTag;
        // Page events only act while the activity is resumed. Otherwise the tag waits in eventTag
        // and onResume replays it. A later event overwrites an earlier pending one, so only the
        // newest tag survives a pause.
        if (resume) {
            operationEvent(event.pageTag);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resume = false;
    }

    public PageEvent pageEvent;

    /**
     * Maps a page tag to a tab and posts a PageEvent describing the inner page to open. Most
     * branches also store that event in the public pageEvent field; page_5, page_6 and
     * page_home_expert do not. The order of posting and showing differs between branches, so a
     * receiver may get the event before or after its fragment is shown.
     */
    private void operationEvent(String pageTag) {
        switch (pageTag) {
            case "page_5":
                showMatch(fragmentManager);
                PageEvent pageEventMatch = new PageEvent(1);
                pageEventMatch.secondPageType = 0;
                EventBus.getDefault().post(pageEventMatch);
                switchToMadel(1);
                break;
            case "page_6":
                switchToMadel(1);
                showMatch(fragmentManager);
                PageEvent pageEventMatch2 = new PageEvent(1);
                pageEventMatch2.secondPageType = 1;
                EventBus.getDefault().post(pageEventMatch2);
                break;
            case "page_7":
                switchToMadel(2);
                PageEvent eventType1 = new PageEvent(2);
                eventType1.secondPageType = 0;
                eventType1.thirdPageType = 0;
                EventBus.getDefault().post(eventType1);
                pageEvent = eventType1;
                showExpert(fragmentManager);
                break;
            case "page_8":
                switchToMadel(2);
                PageEvent eventType2 = new PageEvent(2);
                eventType2.secondPageType = 0;
                eventType2.thirdPageType = 1;
                EventBus.getDefault().post(eventType2);
                pageEvent = eventType2;
                showExpert(fragmentManager);
                break;
            case "page_9":
                switchToMadel(2);
                PageEvent eventType3 = new PageEvent(2);
                eventType3.secondPageType = 0;
                eventType3.thirdPageType = 2;
                EventBus.getDefault().post(eventType3);
                pageEvent = eventType3;
                showExpert(fragmentManager);
                break;
            case "page_10":
                switchToMadel(2);
                PageEvent eventType4 = new PageEvent(2);
                eventType4.secondPageType = 1;
                eventType4.thirdPageType = 0;
                eventType4.forthPageType = 0;
                EventBus.getDefault().post(eventType4);
                pageEvent = eventType4;
                showExpert(fragmentManager);
                break;
            case "page_11":
                switchToMadel(2);
                PageEvent eventType5 = new PageEvent(2);
                eventType5.secondPageType = 1;
                eventType5.thirdPageType = 0;
                eventType5.forthPageType = 1;
                EventBus.getDefault().post(eventType5);
                pageEvent = eventType5;
                showExpert(fragmentManager);
                break;
            case "page_home_expert":
                switchToMadel(2);
                showExpert(fragmentManager);
                PageEvent eventType6 = new PageEvent(2);
                eventType6.secondPageType = 0;
                eventType6.thirdPageType = 0;
                EventBus.getDefault().post(eventType6);
                break;
            case "page_12":
                switchToMadel(2);
                PageEvent eventType7 = new PageEvent(2);
                eventType7.secondPageType = 1;
                eventType7.thirdPageType = 0;
                eventType7.forthPageType = 2;
                EventBus.getDefault().post(eventType7);
                pageEvent = eventType7;
                showExpert(fragmentManager);
                break;
            case "page_13":
                switchToMadel(2);
                PageEvent eventType8 = new PageEvent(2);
                eventType8.secondPageType = 1;
                eventType8.thirdPageType = 0;
                eventType8.forthPageType = 3;
                EventBus.getDefault().post(eventType8);
                pageEvent = eventType8;
                showExpert(fragmentManager);
                break;
            case "page_14":
                switchToMadel(3);
                PageEvent page1Event = new PageEvent(3);
                page1Event.secondPageType = 0;
                EventBus.getDefault().post(page1Event);
                pageEvent = page1Event;
                showPrediction(fragmentManager);
                break;
            case "page_15":
                switchToMadel(3);
                PageEvent page2Event = new PageEvent(3);
                page2Event.secondPageType = 1;
                pageEvent = page2Event;
                EventBus.getDefault().post(page2Event);
                showPrediction(fragmentManager);
                break;
            default:
                break;
        }
        // Cleared after every tag, including unknown ones, so a handled or unrecognised tag is
        // never replayed by onResume.
        eventTag = null;
    }

    /**
     * Chooses the layout by comparing the app_tag string resource with Constant.APP_TAG_WOS.
     */
    private boolean isWos() {
        if (getString(R.string.app_tag).equals(Constant.APP_TAG_WOS)) return true;
        return false;
    }
}
