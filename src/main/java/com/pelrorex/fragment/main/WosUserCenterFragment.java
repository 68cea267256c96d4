/*
 * Drives the user-center screen. init binds the menu rows, click targets and pull-to-refresh, then
 * fills the header, expert badge, balance and counts, a banner and an unread-notice dot from five
 * separately tracked Retrofit calls. A pull-to-refresh, or an EventBus string "refresh" or
 * "event_refresh", starts all five requests again. The refresh handler also posts "event_refresh",
 * which this fragment's own subscriber receives while it is registered. Responses write straight
 * into the bound views, so several callbacks test a view for null first, because ButterKnife's
 * unbind clears those fields when the view is destroyed. The refresh spinner is stopped only from
 * the banner request's callbacks.
 */
package com.pelrorex.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.activity.FansActivity;
import com.pelrorex.activity.MessageAcitivty;
import com.pelrorex.activity.RechargeAcitivty;
import com.pelrorex.activity.SettingActivity;
import com.pelrorex.activity.UserInfoActivity;
import com.pelrorex.activity.WosAboutAcitivty;
import com.pelrorex.activity.WosFeedBackAcitivty;
import com.pelrorex.activity.WosMyRecommendAcitivty;
import com.pelrorex.activity.WosWebViewActivity;
import com.pelrorex.activity.banner.BannerDetailActivity;
import com.pelrorex.activity.user.UserInvieActivity;
import com.pelrorex.adapter.banner.ImageAdapter;
import com.pelrorex.event.MainJumpEvent;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.NoticeModel;
import com.pelrorex.model.UserBaseInfoData;
import com.pelrorex.model.UserBaseInfoModel;
import com.pelrorex.model.home.BannerData;
import com.pelrorex.model.home.HomeBannerModel;
import com.pelrorex.model.user.ExpertBasicData;
import com.pelrorex.model.user.ExpertBasicModel;
import com.pelrorex.model.user.UserInfoData;
import com.pelrorex.model.user.UserInfoModel;
import com.pelrorex.model.user.UserLoginData;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.SPUtil;
import com.pelrorex.utils.UIUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 个人中心fragment
 * A simple {@link Fragment} subclass.
 * Use the {@link WosUserCenterFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class WosUserCenterFragment extends BaseFragment {
    /**
     * Keys under which newInstance stores its two strings in the argument bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.message)
    ImageView message;
    @BindView(R.id.newsIcon)
    View newsIcon;

    @BindView(R.id.user_head)
    ImageView userHead;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_introduce)
    TextView userIntroduce;
    @BindView(R.id.fans)
    RelativeLayout fans;
    @BindView(R.id.attention)
    RelativeLayout attention;
    @BindView(R.id.recommend)
    RelativeLayout recommend;
    /**
     * Bound to the activity_icon view; it stays hidden unless getBannerData finds at least one
     * item whose position is 3.
     */
    @BindView(R.id.activity_icon)
    Banner mBanner;
    /**
     * Holds four rows when UIUtils.isWos() is true and five otherwise. ListAdapter and the click
     * handler in init must keep the same position order.
     */
    @BindView(R.id.user_menu_list)
    ListView user_menu_list;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.ball_coin)
    TextView ballCoin;
    @BindView(R.id.artcileNum)
    TextView artcileNum;
    @BindView(R.id.concernNum)
    TextView concernNum;
    @BindView(R.id.fansNum)
    TextView fansNum;
    @BindView(R.id.layout_count)
    LinearLayout layout_count;

    @BindView(R.id.root_refresh)
    SmartRefreshLayout root_refresh;

    Unbinder unbinder;
    /**
     * Starts from the copy saved under "user_info" in SPUtil and is replaced by each successful
     * user-info response, which is saved under that key again.
     */
    private UserInfoData userInfoData;
    /**
     * Read in setStatus to reach this fragment's context.
     */
    private WeakReference<WosUserCenterFragment> weakReference = new WeakReference<>(this);
    /**
     * The five requests are user info, expert check, banner, base info and notices, in that order
     * of fields. onDestroyView cancels each one that is still pending. isExpert and getHaveNotice
     * also cancel their own previous call before they start another.
     */
    private Call call;
    private Call callSecond;
    private Call callThird;
    private Call callForth;
    private Call callFivth;

    BannerData bannerData = null;
    /**
     * Backs both the banner adapter and the banner click listener, which indexes it by the clicked
     * position, so it has to match what the adapter shows.
     */
    List<BannerData> listBanner = new ArrayList<>();

    public static WosUserCenterFragment newInstance(String param1, String param2) {
        WosUserCenterFragment fragment = new WosUserCenterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void findViews(View root) {
        // The Unbinder is kept so that onDestroyView can release every @BindView field.
        unbinder = ButterKnife.bind(this, root);
    }

    @Override
    public void init() {
        // In Wos mode the row of article, follow and fan counts is hidden.
        if (UIUtils.isWos()) {
            layout_count.setVisibility(View.GONE);
        } else {
            layout_count.setVisibility(View.VISIBLE);
        }
        // Only these three requests start directly; banner and base info first load through the
        // autoRefresh call at the end of init.
        requestUserInfo();
        isExpert();
        getHaveNotice();
        // The cached profile shows a name at once. The user-info response overwrites it when it
        // arrives.
        userInfoData = (UserInfoData) SPUtil.getSerializableObject("user_info");
        if (userInfoData != null) {
            userName.setText(userInfoData.getNickname());
        }
        ListAdapter listAdapter = new ListAdapter();
        user_menu_list.setAdapter(listAdapter);
        // Positions match the rows that ListAdapter draws. In Wos mode there is no recommend row,
        // so invite, feedback and about each move up by one. For example, position 2 opens
        // feedback in Wos mode but invite otherwise.
        user_menu_list.setOnItemClickListener((parent, view, position, id) -> {
            if (UIUtils.isWos()) {
                if (position == 0) {
                    UserInfoActivity.openActivity(getContext());
                } else if (position == 1) {
                    UserInvieActivity.openActivity(getContext());
                } else if (position == 2) {
                    WosFeedBackAcitivty.openActivity(getContext());
                } else if (position == 3) {
                    WosAboutAcitivty.openActivity(getContext());
                }
            } else {
                if (position == 0) {
                    UserInfoActivity.openActivity(getContext());
                } else if (position == 1) {
                    WosMyRecommendAcitivty.openActivity(getContext());
                } else if (position == 2) {
                    UserInvieActivity.openActivity(getContext());
                } else if (position == 3) {
                    WosFeedBackAcitivty.openActivity(getContext());
                } else if (position == 4) {
                    WosAboutAcitivty.openActivity(getContext());
                }
            }
        });
        // This avatar, taken from AppManager, is drawn without a circle crop; a successful
        // user-info response reloads it cropped round.
        if (AppManager.getInstance().getUserInfoData() != null) {
            String userIcon = AppManager.getInstance().getUserInfoData().getAvatar();
            if (userIcon != null) {
                Glide.with(getContext())
                        .load(userIcon)
                        .into(userHead);
            }
        }
        recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WosMyRecommendAcitivty.openActivity(getContext());
            }
        });
        attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rather than opening an activity, this row posts a MainJumpEvent with 4 on the
                // default bus for whichever subscriber takes that event type.
                MainJumpEvent event = new MainJumpEvent(4);
                EventBus.getDefault().post(event);
            }
        });
        root_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestUserInfo();
                isExpert();
                getExpertBaseInfo();
                getBannerData();
                getHaveNotice();
                // The string posted here is one that logout below reacts to, so while registered
                // this fragment also runs those requests from the bus.
                EventBus.getDefault().post("event_refresh");
            }
        });
        // Only pull-down is used. autoRefresh fires onRefresh at once, so the first banner and
        // base-info load runs through the listener above.
        root_refresh.setEnableLoadMore(false);
        root_refresh.autoRefresh();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the status-bar setup is applied again each time the fragment
        // returns to the screen.
        setStatus();
    }

    @Override
    public void addListeners() {
        message.setOnClickListener(v -> {
            MessageAcitivty.openActivity(getActivity());
        });
        userHead.setOnClickListener(v -> {
            UserInfoActivity.openActivity(getContext());
        });
        setting.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SettingActivity.class);
            startActivity(intent);

        });
        fans.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), FansActivity.class);
            startActivity(intent);
        });
        // The recharge screen receives the balance text as it is displayed now, which is whatever
        // the last base-info response wrote into ballCoin.
        ballCoin.setOnClickListener(v -> RechargeAcitivty.openActivity(getContext(), ballCoin.getText().toString()));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration happens here, per view. onDestroyView unregisters, and onDestroy
        // unregisters only if isRegistered is still true.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * The name aside, this receives every String posted on the default bus, on the main thread,
     * and acts only on the two refresh strings. It reruns the refresh requests without posting
     * "event_refresh" again, so handling that string does not repost it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(String event) {
        if ("refresh".equals(event) || "event_refresh".equals(event)) {
            requestUserInfo();
            isExpert();
            getExpertBaseInfo();
            getBannerData();
            getHaveNotice();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // Pending calls are cancelled before unbind. Callbacks that still arrive, such as
        // Retrofit's onFailure for a cancelled call, then find null view fields, which several of
        // them test for.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        if (callSecond != null && !callSecond.isCanceled()) {
            callSecond.cancel();
        }
        if (callThird != null && !callThird.isCanceled()) {
            callThird.cancel();
        }
        if (callForth != null && !callForth.isCanceled()) {
            callForth.cancel();
        }
        if (callFivth != null && !callFivth.isCanceled()) {
            callFivth.cancel();
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    private void setStatus() {
        // Sets the base class's status-bar flag and placeholder, then paints statusView with the
        // title background. The context is reached through the weak reference to this fragment.
        isStatusBar = true;
        checkIntegrated(weakReference.get().getContext());
        needStatusViewPlaceholder();
        statusView.setBackground(getResources().getDrawable(R.drawable.wos_match_title_bg));
    }

    private void requestUserInfo() {

        // A 401 answer clears the login while the pull-to-refresh is still pending: then nothing
        // is requested.
        UserLoginData userLoginData = AppManager.getInstance().getUserLoginData();
        if (userLoginData == null) {
            return;
        }
        call = RetrofitService.requestInterface.userInfo(userLoginData.getMemberId(), userLoginData.getMemberName());
        call.enqueue(new MyCallBack<UserInfoModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel != null) {
                    UserInfoModel userInfoModel = (UserInfoModel) baseModel;
                    // Saving the data lets the next init show the name before any network reply.
                    SPUtil.putSerializableObject("user_info", userInfoModel.getData());
                    userInfoData = userInfoModel.getData();
                    // A null userName means the view has already been unbound. The data was still
                    // cached above, so it is not lost.
                    if (userName == null) {
                        return;
                    }
                    userName.setText(userInfoModel.getData().getNickname());
                    // The avatar is read from the response just received.
                    String userIcon = userInfoModel.getData().getAvatar();
                    if (userIcon != null) {
                        Glide.with(getContext())
                                .load(userIcon)
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(userHead);
                    }
                }
            }

            @Override
            public void onError(BaseModel baseModel) {

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    private void isExpert() {
        if (callSecond != null && !callSecond.isCanceled()) {
            callSecond.cancel();
        }
        callSecond = RetrofitService.requestInterface.expertBasic();
        callSecond.enqueue(new MyCallBack<ExpertBasicModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // There are three outcomes. Null data or an empty id stores "0" and hides name. A
                // non-empty id stores "1" and shows name. logo is hidden in all three branches.
                ExpertBasicModel expertBasicModel = (ExpertBasicModel) baseModel;
                ExpertBasicData expertBasicData = expertBasicModel.data;
                if (expertBasicData == null) {
                    AppManager.getInstance().setIsExpert("0");
                    name.setVisibility(View.GONE);
                    logo.setVisibility(View.GONE);
                    return;
                }
                if (!TextUtils.isEmpty(expertBasicData.id)) {
                    AppManager.getInstance().setIsExpert("1");
                    name.setVisibility(View.VISIBLE);
                    logo.setVisibility(View.GONE);
                } else {
                    AppManager.getInstance().setIsExpert("0");
                    name.setVisibility(View.GONE);
                    logo.setVisibility(View.GONE);
                }


            }

            @Override
            public void onError(BaseModel baseModel) {

            }
        });
    }

    /**
     * A fixed menu with no backing data, which is why getItem returns null and every id is 0.
     */
    private class ListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (UIUtils.isWos()) {
                return 4;
            } else {
                return 5;
            }
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every call inflates a fresh row, so no icon, text or badge visibility carries over
            // from an earlier position.
            View view = LayoutInflater.from(mContext).inflate(R.layout.wos_item_user_menu, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            TextView textView = (TextView) view.findViewById(R.id.text);
            // The get_ball_money badge is shown only on the invite row: position 1 in Wos mode,
            // position 2 otherwise.
            TextView getBallMoneyView = (TextView) view.findViewById(R.id.get_ball_money);
            if (UIUtils.isWos()) {
                if (position == 0) {
                    imageView.setImageResource(R.drawable.wos_user_info);
                    textView.setText(R.string.wos_user_info);
                    getBallMoneyView.setVisibility(View.GONE);
                } else if (position == 1) {
                    imageView.setImageResource(R.drawable.icon_invite_friend);
                    textView.setText(R.string.wos_invite_friend);
                    getBallMoneyView.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    imageView.setImageResource(R.drawable.wos_feedback);
                    textView.setText(R.string.wos_feedback);
                    getBallMoneyView.setVisibility(View.GONE);
                } else if (position == 3) {
                    imageView.setImageResource(R.drawable.wos_about);
                    textView.setText(R.string.wos_about);
                    getBallMoneyView.setVisibility(View.GONE);
                }
            } else {
                if (position == 0) {
                    imageView.setImageResource(R.drawable.wos_user_info);
                    textView.setText(R.string.wos_user_info);
                    getBallMoneyView.setVisibility(View.GONE);
                } else if (position == 1) {
                    imageView.setImageResource(R.drawable.wos_my_recommend);
                    textView.setText(R.string.wos_my_recommend);
                    getBallMoneyView.setVisibility(View.GONE);
                } else if (position == 2) {
                    imageView.setImageResource(R.drawable.icon_invite_friend);
                    textView.setText(R.string.wos_invite_friend);
                    getBallMoneyView.setVisibility(View.VISIBLE);
                } else if (position == 3) {
                    imageView.setImageResource(R.drawable.wos_feedback);
                    textView.setText(R.string.wos_feedback);
                    getBallMoneyView.setVisibility(View.GONE);
                } else if (position == 4) {
                    imageView.setImageResource(R.drawable.wos_about);
                    textView.setText(R.string.wos_about);
                    getBallMoneyView.setVisibility(View.GONE);
                }
            }

            return view;
        }
    }

    private void initBanner() {
        // The click reads listBanner live at the clicked position. jumpType 1 opens the web view
        // only when outUrl is not empty, jumpType 2 passes the activity id as a string, and any
        // other type does nothing.
        mBanner.setOnBannerListener((data, position) -> {
            if (listBanner.get(position) != null) {
                int jumpType = listBanner.get(position).getJumpType();
                if (jumpType == 1) {
                    //外链
                    String outUrl = listBanner.get(position).getOutUrl();
                    String title = listBanner.get(position).getTitle();
                    if (!TextUtils.isEmpty(outUrl)) {
                        WosWebViewActivity.openActivity(getContext(), title, outUrl);
                    }
                } else if (jumpType == 2) {
                    //跳转福利页
                    BannerDetailActivity.start(getContext(), String.valueOf(listBanner.get(position).getActivityId()));
                }
            }
        });
    }

    /**
     * 福利广告
     */
    private void getBannerData() {
        // The request asks for position 3, and the loop below keeps only items whose position is
        // 3.
        callThird = RetrofitService.requestInterface.getHomeBanner(3);
        callThird.enqueue(new MyCallBack<HomeBannerModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // The list is emptied before anything else, so a response with no matching items
                // leaves the click listener nothing old to index.
                listBanner.clear();
                HomeBannerModel model = (HomeBannerModel) baseModel;
                if (mBanner == null) {
                    return;
                }
                if (model.items != null) {
                    // The banner is hidden first and shown only if at least one item matched. If
                    // items is null, the banner is hidden too.
                    mBanner.setVisibility(View.GONE);
                    // Example: items at positions 1, 3 and 3 leave listBanner holding the two
                    // position-3 items in their order; with no match the banner stays hidden.
                    for (int i = 0; i < model.items.size(); i++) {
                        if (model.items.get(i).getPosition() == 3) {
                            bannerData = model.items.get(i);
                            listBanner.add(bannerData);
                        }
                    }
                    if (listBanner.size() > 0) {
                        mBanner.setVisibility(View.VISIBLE);
                        mBanner.setAdapter(new ImageAdapter(listBanner, getContext()))
                                .setIndicator(new CircleIndicator(getContext()));
                        mBanner.start();
                        // The listener is set again after each load that has matches. It reads
                        // listBanner when clicked, so it always sees the latest list.
                        initBanner();
                    } else {
                        mBanner.setVisibility(View.GONE);
                    }

                } else {
                    mBanner.setVisibility(View.GONE);
                }
                // Success stops the spinner only when mBanner is still bound, since the early
                // return above skips this call.
                requesetEnd();
            }

            @Override
            public void onError(BaseModel baseModel) {
                requesetEnd();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                requesetEnd();
            }
        });

    }

    private void requesetEnd() {
        // Callbacks can arrive after onDestroyView has unbound the views, and this check keeps
        // finishRefresh from running on a cleared field.
        if (root_refresh == null) {
            return;
        }
        root_refresh.finishRefresh();
    }

    private void getExpertBaseInfo() {
        callForth = RetrofitService.requestInterface.getUserBaseInfo();
        callForth.enqueue(new MyCallBack<UserBaseInfoModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel != null) {
                    // All bound fields are cleared together by unbind, so checking ballCoin alone
                    // stands for the rest of the views written below.
                    if (ballCoin == null) {
                        return;
                    }
                    UserBaseInfoData userBaseInfoData = ((UserBaseInfoModel) baseModel).data;

                    ballCoin.setText(userBaseInfoData.getBalance());

                    artcileNum.setText(userBaseInfoData.getArtcileNum());
                    concernNum.setText(userBaseInfoData.getConcernNum());
                    fansNum.setText(userBaseInfoData.getFansNum());
                    // name and logo show the expert position here. Whether they are visible is
                    // decided separately by isExpert.
                    name.setText(userBaseInfoData.getPositionName());
                    userIntroduce.setText(userBaseInfoData.getIntroduction());
                    Glide.with(getContext()).load(userBaseInfoData.getPositionLogo()).into(logo);
                }
            }

            @Override
            public void onError(BaseModel baseModel) {

            }
        });
    }

    private void getHaveNotice() {
        // The dot is hidden before the request, so it shows only when the latest response has at
        // least one unread item.
        newsIcon.setVisibility(View.GONE);
        if (callFivth != null && !callFivth.isCanceled()) {
            callFivth.cancel();
        }
        callFivth = RetrofitService.requestInterface.getNotice("/WOS-NOTICE/wosstationletter/list",1, 10);
        callFivth.enqueue(new MyCallBack<NoticeModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                NoticeModel noticeModel = (NoticeModel) baseModel;
                if (noticeModel.getItems() != null) {
                    // The loop stops at the first unread item. For example, items read, unread,
                    // read set the dot visible on the second item; if all are read or the call
                    // fails, the dot stays hidden.
                    for (NoticeModel.ItemsBean bean : noticeModel.getItems()) {
                        if (!bean.isRead()) {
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

    @Override
    public int inflateContentView() {
        // Every @BindView id above must exist in this layout, because ButterKnife's binding throws
        // on any missing required view.
        return R.layout.wos_fragment_usercenter_v2;
    }
}
