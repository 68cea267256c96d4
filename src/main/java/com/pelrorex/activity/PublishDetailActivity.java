/*
 * Shows the detail of one published article and the matches it picks, and lets the viewer follow
 * its author, buy it, or cancel it if it is their own. init registers a LoadSir placeholder,
 * starts getPostDetail for the articleId extra and builds the match-row adapter, whose convert
 * reads the shared data field; onNewIntent re-reads the id and fetches again. Each response
 * replaces data and runs fillData, which sets the header, price, countdown, footer and rows. The
 * follow, buy and cancel requests keep their Call in separate fields; follow and cancel refresh
 * through getPostDetail, while buy edits data in place and redraws the rows. onDestroy sets
 * currenPageDestory, cancels the four held calls and stops the countdown.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.pelrorex.AppManager;
import com.pelrorex.dto.expert.ExpertFocusDTO;
import com.pelrorex.dto.expert.PostDetailDTO;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.BuyArticleDTO;
import com.pelrorex.model.expert.IsSetExpertGoodModel;
import com.pelrorex.model.expert.PostDetailData;
import com.pelrorex.model.expert.PostDetailModel;
import com.pelrorex.model.user.UserLoginData;
import com.pelrorex.network.LoadingCallback.ErrorCallback;
import com.pelrorex.network.LoadingCallback.PlaceholderCallback;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.DateUtil;
import com.pelrorex.utils.FastDialogUtils;
import com.pelrorex.utils.Logger;
import com.pelrorex.utils.RxCountDown;
import com.pelrorex.utils.UIUtils;
import com.pelrorex.views.ToastHelper;
import com.wos.sports.R;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * 已发布详情
 */
public class PublishDetailActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(com.pelrorex.R.id.detail_recycler)
    RecyclerView mRecyclerView;
    /**
     * Created in init and filled by fillData through setList; its convert reads the data field, so
     * rows must only be bound after a detail response has set it.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Article id taken from the "articleId" extra, either in init or, for a reused instance, in
     * onNewIntent; it is sent with the detail, buy and cancel requests.
     */
    private String mArticleId;
    /**
     * Latest detail request. Each getPostDetail call overwrites this field, so onDestroy can only
     * cancel the most recent one.
     */
    private Call call;
    /**
     * Latest follow request; onDestroy cancels it.
     */
    private Call callSecond;
    /**
     * Latest buy request; onDestroy cancels it.
     */
    private Call callThird;
    /**
     * Latest cancel-publish request; onDestroy cancels it.
     */
    private Call callForth;
    /**
     * Detail from the last successful response; null until then. fillData, the row adapter and the
     * click handlers all read it, and buyProgram changes its buy flag in place.
     */
    private PostDetailData data;
    @BindView(com.pelrorex.R.id.foucs_image)
    ImageView foucs_image;
    @BindView(com.pelrorex.R.id.tv_attention)
    TextView tvAttention;
    @BindView(com.pelrorex.R.id.layout_attention)
    LinearLayout layout_attention;
    /**
     * Login member name, or empty when there is no login data. fillData and convert compare it
     * with the article's member name to choose the author view.
     */
    private String memberName;
    @BindView(com.pelrorex.R.id.layout_bottom)
    RelativeLayout layoutBottom;
    @BindView(com.pelrorex.R.id.layout_bottom_cancel)
    RelativeLayout layout_bottom_cancel;
    @BindView(com.pelrorex.R.id.btn_cancel)
    Button btn_cancel;
    @BindView(com.pelrorex.R.id.cancel)
    TextView cancel;

    /**
     * isStatusBar and the theme are set before super.onCreate so the base class and the inflated
     * views already see them. The countdown helper is created here and the destroyed flag is
     * cleared for this instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isStatusBar = true;
        setTheme(com.pelrorex.R.style.AppTheme);
        super.onCreate(savedInstanceState);
        rxCountDown = new RxCountDown();
        currenPageDestory = false;
    }

    /**
     * Builds an explicit intent that carries the article id under "articleId"; init and
     * onNewIntent read it back with the same key.
     */
    public static void openActivity(Context context,String articleId){
        Intent intent=new Intent();
        intent.putExtra("articleId",articleId);
        intent.setClass(context,PublishDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * A reused instance gets the new intent here, not through getIntent(), so the id is read from
     * the intent parameter. The member name is read again because the login may have changed. The
     * adapter and loadService from init are reused, and only the detail is fetched again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.e("onNewIntent","onNewIntent");
        UserLoginData userLoginData = AppManager.getInstance().getUserLoginData();
        if (userLoginData != null) {
            memberName = userLoginData.getMemberName();
        } else {
            memberName = "";
        }
        mArticleId =intent.getStringExtra("articleId");
        getPostDetail(mArticleId);
    }

    @Override
    public int inflateContentView() {
        return com.pelrorex.R.layout.activity_expert_post_detail;
    }

    @Override
    public void findViews() {

    }

    @Override
    public void addListeners() {

    }

    /**
     * The order matters. memberName and mArticleId must be set before the request, and loadService
     * before it as well, since onSuccess calls showSuccess on it. The request is sent before the
     * adapter exists; Retrofit on Android delivers enqueue callbacks on the main thread, so
     * fillData cannot run until init has returned and mAdapter is assigned.
     */
    @Override
    public void init() {
        Logger.e("init","init");
        UserLoginData userLoginData = AppManager.getInstance().getUserLoginData();
        if (userLoginData != null) {
            memberName = userLoginData.getMemberName();
        } else {
            memberName = "";
        }
        mArticleId = getIntent().getStringExtra("articleId");
        // Wraps this activity's content in LoadSir with the placeholder showing until
        // getPostDetail succeeds. The reload listener is empty, so tapping the placeholder does
        // nothing.
        loadService = new LoadSir.Builder()
                .addCallback(new PlaceholderCallback())
                .setDefaultCallback(PlaceholderCallback.class)
                .build().register(this, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                    }
                });
        getPostDetail(mArticleId);
        // One row per MatchListBean. A match's attr options fill up to three cells, named win,
        // ping and lose in the ids, inside layoutSecond, layoutThird and layoutForth.
        mAdapter = new BaseQuickAdapter<PostDetailData.MatchListBean, BaseViewHolder>(com.pelrorex.R.layout.item_post_match_detail_test) {

            @Override
            protected void convert(@NotNull BaseViewHolder holder, PostDetailData.MatchListBean bean) {
                holder.setText(com.pelrorex.R.id.tv_home_name, bean.getHomeTeamName());
                holder.setText(com.pelrorex.R.id.tv_away_name, bean.getAwayTeamName());
                ImageView homeIcon = holder.getView(com.pelrorex.R.id.img_home_icon);
                ImageView awayIcon = holder.getView(com.pelrorex.R.id.img_away_icon);
                ConstraintLayout layoutSecond = holder.getView(com.pelrorex.R.id.layout_second);
                ConstraintLayout layoutThird = holder.getView(com.pelrorex.R.id.layout_third);
                ConstraintLayout layoutForth = holder.getView(com.pelrorex.R.id.layout_forth);
                // Rows are recycled, so every cell is reset to white with dark text first. visibleResult
                // then highlights only the selected options.
                holder.setTextColorRes(com.pelrorex.R.id.winName, com.pelrorex.R.color.wos_color_333333);
                holder.setTextColorRes(com.pelrorex.R.id.tv_win_rate, com.pelrorex.R.color.wos_color_333333);
                holder.setTextColorRes(com.pelrorex.R.id.pingName, com.pelrorex.R.color.wos_color_333333);
                holder.setTextColorRes(com.pelrorex.R.id.tv_ping_rate, com.pelrorex.R.color.wos_color_333333);
                holder.setTextColorRes(com.pelrorex.R.id.loseName, com.pelrorex.R.color.wos_color_333333);
                holder.setTextColorRes(com.pelrorex.R.id.tv_lose_rate, com.pelrorex.R.color.wos_color_333333);
                layoutSecond.setBackground(UIUtils.getDrawable(com.pelrorex.R.color.white));
                layoutThird.setBackground(UIUtils.getDrawable(com.pelrorex.R.color.white));
                layoutForth.setBackground(UIUtils.getDrawable(com.pelrorex.R.color.white));
                // Team logos get an 8-pixel corner radius through Glide's RoundedCorners and fall
                // back to the default team logo when loading fails.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8));
                requestOptions.error(com.pelrorex.R.drawable.team_logo_default);
                Glide.with(getContext()).load(bean.getHomeTeamLogo()).apply(requestOptions).into(homeIcon);
                Glide.with(getContext()).load(bean.getAwayTeamLogo()).apply(requestOptions).into(awayIcon);
                holder.setText(com.pelrorex.R.id.tv_league, bean.getCompetitionName());
                // matchTime is turned into a string before DateUtil.getDate1 formats it.
                holder.setText(com.pelrorex.R.id.tv_match_time, DateUtil.getDate1("" + bean.getMatchTime()));
                List<PostDetailData.MatchListBean.AttrBean> attrList = bean.getAttr();
                String winCode = bean.getWinCode();
                // Decides whether the picked options are highlighted. They are when the article is
                // free (goldnum 0), when it was bought (buyFlag 1), when the viewer is the author,
                // or when it is unbought with restTime 0 and at least one option already has a
                // non-zero redBlack. For example, goldnum 5, buyFlag 0, restTime 120 and another
                // user's article leaves every cell white.
                if (attrList != null) {
                    if (data.getGoldnum() == 0) {
                        visibleResult(holder, layoutSecond, layoutThird, layoutForth, attrList);
                    } else {
                        if (data.getBuyFlag() == 1) {
                            //购买过
                            visibleResult(holder, layoutSecond, layoutThird, layoutForth, attrList);
                        } else {
                            //没购买过
                            if (data.getRestTime() == 0) {
                                //倒计时结束了
                                boolean isHasRealResult = false;
                                // The loop has no early exit; any option with a non-zero redBlack
                                // sets the flag.
                                for (int i = 0; i < attrList.size(); i++) {
                                    if (attrList.get(i).getRedBlack() != 0) {
                                        isHasRealResult = true;
                                    }
                                }
                                if (isHasRealResult) {
                                    visibleResult(holder, layoutSecond, layoutThird, layoutForth, attrList);
                                } else {
                                    if (TextUtils.equals(memberName, data.getMemberName())) {
                                        //发布的自己的，显示结果
                                        visibleResult(holder, layoutSecond, layoutThird, layoutForth, attrList);
                                    }
                                }
                            } else if (TextUtils.equals(memberName, data.getMemberName())) {
                                //判断是不是自己发布的
                                visibleResult(holder, layoutSecond, layoutThird, layoutForth, attrList);
                            }

                        }
                    }
                    // Odds, names and result icons below are filled whatever the highlight
                    // decision above was. Each index has its own views: 0 uses the win views and
                    // icon pair 2, 1 the ping views and pair 3, 2 the lose views and pair 4.
                    if (attrList != null) {
                        if (attrList.size() > 0) {
                            holder.setText(com.pelrorex.R.id.tv_win_rate, attrList.get(0).getOdds());
                            holder.setText(com.pelrorex.R.id.winName, attrList.get(0).getName());
                            // For a selected option, redBlack 1 shows the result icon, 2 shows the
                            // un-win icon, and any other value hides both. An unselected option
                            // hides both.
                            if (attrList.get(0).isSelected()) {
                                int redBlack = attrList.get(0).getRedBlack();
                                if (redBlack == 1) {
                                    holder.getView(com.pelrorex.R.id.unWinIcon2).setVisibility(View.GONE);
                                    holder.getView(com.pelrorex.R.id.resultIcon2).setVisibility(View.VISIBLE);
                                } else if (redBlack == 2) {
                                    holder.getView(com.pelrorex.R.id.unWinIcon2).setVisibility(View.VISIBLE);
                                    holder.getView(com.pelrorex.R.id.resultIcon2).setVisibility(View.GONE);
                                } else {
                                    holder.getView(com.pelrorex.R.id.unWinIcon2).setVisibility(View.GONE);
                                    holder.getView(com.pelrorex.R.id.resultIcon2).setVisibility(View.GONE);
                                }
                            } else {
                                holder.getView(com.pelrorex.R.id.unWinIcon2).setVisibility(View.GONE);
                                holder.getView(com.pelrorex.R.id.resultIcon2).setVisibility(View.GONE);
                            }
                            // This runs after the redBlack choice, so an option whose code equals
                            // the match winCode shows its result icon even when it was not
                            // selected or had redBlack 2.
                            if (attrList.get(0).getCode().equals(winCode)) {
                                holder.getView(com.pelrorex.R.id.resultIcon2).setVisibility(View.VISIBLE);
                            }
                        }

                        if (attrList.size() > 1) {
                            holder.setText(com.pelrorex.R.id.tv_ping_rate, attrList.get(1).getOdds());
                            holder.setText(com.pelrorex.R.id.pingName, attrList.get(1).getName());
                            if (attrList.get(1).isSelected()) {
                                int redBlack = attrList.get(1).getRedBlack();
                                if (redBlack == 1) {
                                    holder.getView(com.pelrorex.R.id.unWinIcon3).setVisibility(View.GONE);
                                    holder.getView(com.pelrorex.R.id.resultIcon3).setVisibility(View.VISIBLE);
                                } else if (redBlack == 2) {
                                    holder.getView(com.pelrorex.R.id.unWinIcon3).setVisibility(View.VISIBLE);
                                    holder.getView(com.pelrorex.R.id.resultIcon3).setVisibility(View.GONE);
                                } else {
                                    holder.getView(com.pelrorex.R.id.unWinIcon3).setVisibility(View.GONE);
                                    holder.getView(com.pelrorex.R.id.resultIcon3).setVisibility(View.GONE);
                                }
                            } else {
                                holder.getView(com.pelrorex.R.id.unWinIcon3).setVisibility(View.GONE);
                                holder.getView(com.pelrorex.R.id.resultIcon3).setVisibility(View.GONE);
                            }
                            if (attrList.get(1).getCode().equals(winCode)) {
                                holder.getView(com.pelrorex.R.id.resultIcon3).setVisibility(View.VISIBLE);
                            }
                        }
                        // The third cell exists only for matches with at least three options. For
                        // a two-option match layoutForth is set to GONE, so a recycled row does
                        // not keep showing old third-cell content.
                        if (attrList.size() > 2) {
                            holder.setText(com.pelrorex.R.id.tv_lose_rate, attrList.get(2).getOdds());
                            holder.setText(com.pelrorex.R.id.loseName, attrList.get(2).getName());
                            if (attrList.get(2).isSelected()) {
                                int redBlack = attrList.get(2).getRedBlack();
                                if (redBlack == 1) {
                                    holder.getView(com.pelrorex.R.id.unWinIcon4).setVisibility(View.GONE);
                                    holder.getView(com.pelrorex.R.id.resultIcon4).setVisibility(View.VISIBLE);
                                } else if (redBlack == 2) {
                                    holder.getView(com.pelrorex.R.id.unWinIcon4).setVisibility(View.VISIBLE);
                                    holder.getView(com.pelrorex.R.id.resultIcon4).setVisibility(View.GONE);
                                } else {
                                    holder.getView(com.pelrorex.R.id.unWinIcon4).setVisibility(View.GONE);
                                    holder.getView(com.pelrorex.R.id.resultIcon4).setVisibility(View.GONE);
                                }
                            } else {
                                holder.getView(com.pelrorex.R.id.unWinIcon4).setVisibility(View.GONE);
                                holder.getView(com.pelrorex.R.id.resultIcon4).setVisibility(View.GONE);
                            }
                            if (attrList.get(2).getCode().equals(winCode)) {
                                holder.getView(com.pelrorex.R.id.resultIcon4).setVisibility(View.VISIBLE);
                            }
                            layoutForth.setVisibility(View.VISIBLE);
                        } else {
                            layoutForth.setVisibility(View.GONE);
                        }
                    }
                }
                holder.setText(com.pelrorex.R.id.tv_plate, bean.getPlate());
            }


            // Highlights selected options by index: 0, 1 and 2 paint their cell with the highlight
            // color and white text, and indices above 2 have no case and are ignored. Settled
            // options, those with non-zero redBlack, are passed on to visibleResultIcon.
            private void visibleResult(@NotNull BaseViewHolder holder, ConstraintLayout layoutSecond, View layoutThird, View layoutForth, List<PostDetailData.MatchListBean.AttrBean> attrList) {

                for (int i = 0; i < attrList.size(); i++) {
                    if (attrList.get(i).isSelected()) {
                        switch (i) {
                            case 0:
                                layoutSecond.setBackground(UIUtils.getDrawable(com.pelrorex.R.color.wos_color_21D4AD));
                                holder.setTextColorRes(com.pelrorex.R.id.winName, com.pelrorex.R.color.wos_color_white);
                                holder.setTextColorRes(com.pelrorex.R.id.tv_win_rate, com.pelrorex.R.color.wos_color_white);
                                break;
                            case 1:
                                layoutThird.setBackground(UIUtils.getDrawable(com.pelrorex.R.color.wos_color_21D4AD));
                                holder.setTextColorRes(com.pelrorex.R.id.pingName, com.pelrorex.R.color.wos_color_white);
                                holder.setTextColorRes(com.pelrorex.R.id.tv_ping_rate, com.pelrorex.R.color.wos_color_white);
                                break;
                            case 2:
                                layoutForth.setBackground(UIUtils.getDrawable(com.pelrorex.R.color.wos_color_21D4AD));
                                holder.setTextColorRes(com.pelrorex.R.id.loseName, com.pelrorex.R.color.wos_color_white);
                                holder.setTextColorRes(com.pelrorex.R.id.tv_lose_rate, com.pelrorex.R.color.wos_color_white);
                                break;
                        }
                    }
                    if (attrList.get(i).getRedBlack() != 0) {
                        visibleResultIcon(holder, attrList, i);
                    }
                }
            }


            private void visibleResultIcon(@NotNull BaseViewHolder holder, List<PostDetailData.MatchListBean.AttrBean> attrList, int i) {
                if (attrList.get(i).getRedBlack() == 1) {
                    holder.setVisible(com.pelrorex.R.id.resultIcon2, true);
                } else {
                    holder.setVisible(com.pelrorex.R.id.unWinIcon2, true);
                }
            }
        };

        // The footer is inflated without a parent and added under the match rows. Its free and pay
        // sections and the reason text are kept in fields for fillData, since ButterKnife bindings
        // only reach the activity's own layout.
        mRecyclerView.setAdapter(mAdapter);
        View footerView = LayoutInflater.from(this).inflate(com.pelrorex.R.layout.footer_post_detail, null);
        footerLayoutFree = footerView.findViewById(com.pelrorex.R.id.layout_free);
        footerLayoutPay = footerView.findViewById(com.pelrorex.R.id.layout_pay);
        tvReason = footerView.findViewById(com.pelrorex.R.id.tv_reason);
        mAdapter.addFooterView(footerView);
        // Sets the underline flag on the feedback link text.
        feedback.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Sends the detail request and stores it in call so onDestroy can cancel it. This is the
     * single refresh path: init, onNewIntent, follow and cancel all come through here.
     */
    private void getPostDetail(String mArticleId) {
        PostDetailDTO postDetailDTO = new PostDetailDTO(mArticleId);
        // The progress dialog is shown only when the base class has created mDialogHelper.
        if (mDialogHelper != null) {
            mDialogHelper.startProgressDialog();
        }
        call = RetrofitService.requestInterface.getPostDetail(postDetailDTO);
        call.enqueue(new MyCallBack<PostDetailModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (mDialogHelper != null) {
                    mDialogHelper.stopProgressDialog();
                }
                // Replaces the LoadSir placeholder with the real content before fillData populates
                // it.
                loadService.showSuccess();
                PostDetailModel detailModel = (PostDetailModel) model;
                // The shared field is replaced on every response, so later convert passes and
                // click handlers see the newest detail.
                data = detailModel.data;
                fillData(data);
            }

            @Override
            public void onError(BaseModel model) {
                mDialogHelper.stopProgressDialog();
                loadService.showCallback(ErrorCallback.class);

            }
        });
    }


    /**
     * Sections run in a fixed order, and later ones override visibility set by earlier ones. The
     * buy-state block picks a footer, an expired article whose matches all have a winCode switches
     * to the free footer, and the author block finally forces the free footer and income figures.
     * The match list is set near the end, so rows bind against this detail.
     */
    private void fillData(PostDetailData data) {
        // A response that arrives after onDestroy still reaches this point; the flag stops it from
        // touching views that are being torn down.
        if (currenPageDestory) {
            return;
        }
        // For the author the follow button is hidden. articleStatus "1" and "4" show the cancel
        // bar instead of the bottom bar, "4" also hides its button and sets the cancelled label,
        // and "2" shows the normal bottom bar. Any other status leaves both bars as they already
        // were.
        if (TextUtils.equals(memberName, data.getMemberName())) {
            layout_attention.setVisibility(View.GONE);
            if ("1".equals(data.getArticleStatus())) {
                layoutBottom.setVisibility(View.GONE);
                layout_bottom_cancel.setVisibility(View.VISIBLE);
            } else if ("2".equals(data.getArticleStatus())) {
                layoutBottom.setVisibility(View.VISIBLE);
                layout_bottom_cancel.setVisibility(View.GONE);
            } else if ("4".equals(data.getArticleStatus())) {
                layoutBottom.setVisibility(View.GONE);
                layout_bottom_cancel.setVisibility(View.VISIBLE);
                btn_cancel.setVisibility(View.GONE);
                cancel.setText("已取消审核");
            }
        } else {
            // For other viewers the follow button is styled from concernFlag. Both branches set
            // the same text and differ only in background, text color and icon.
            layout_bottom_cancel.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.VISIBLE);
            if (data.isConcernFlag()) {
                layout_attention.setBackground(this.getDrawable(com.pelrorex.R.drawable.expert_recommend_detail_focus));
                tvAttention.setTextColor(getResources().getColor(com.pelrorex.R.color.wos_color_white));
                foucs_image.setImageResource(com.pelrorex.R.drawable.icon_focus_right);
                tvAttention.setText("关注");
            } else {
                layout_attention.setBackground(this.getDrawable(com.pelrorex.R.drawable.expert_recommend_detail_unfocus));
                tvAttention.setTextColor(getResources().getColor(com.pelrorex.R.color.color_999999));
                foucs_image.setImageResource(com.pelrorex.R.drawable.icon_focus_add);
                tvAttention.setText("关注");
            }
        }
        // Shows the streak label only from 3 upward here. The later linkwin check at the end of
        // fillData shows it for any non-zero value, so a streak of 2 is also displayed.
        if (data.getLinkwin() >= 3) {
            tvLinkwin.setVisibility(View.VISIBLE);
            tvLinkwin.setText(data.getLinkwin() + "连红");
        }
        // Text here is artcileNum followed by redNum. If twelveOfX is non-zero, the later block
        // overwrites it; for example redNum 4 and twelveOfX 7 ends as "12中7".
        if (data.getRedNum() > 0) {
            tvTwelveWin.setVisibility(View.VISIBLE);
            tvTwelveWin.setText(data.getArtcileNum() + "中" + data.getRedNum());
        }
        // The refund tag is visible only when isRefund is 2.
        refund.setVisibility(data.getIsRefund() == 2 ? View.VISIBLE : View.GONE);
        // The sale countdown runs only for a priced article that this viewer has not bought, with
        // time left, written by someone else. Each tick formats the remaining value with
        // DateUtil.secToTime; at 0 it stops the timer and shows the expired text. The null check
        // skips ticks once the bound time view is gone.
        if (data.getGoldnum() != 0 && data.getBuyFlag() != 1 && data.getRestTime() > 0 && !TextUtils.equals(memberName, data.getMemberName())) {
            rxCountDown.startCountDown(data.getRestTime(), new RxCountDown.ShowCountDown() {
                @Override
                public void show(int time) {
                    if (PublishDetailActivity.this.time==null){
                        return;
                    }
                    if (time == 0) {
                        rxCountDown.stop();
                        PublishDetailActivity.this.time.setText(Html.fromHtml("<font color='#999999'>推荐方案已过期 </font>"));
                    } else {
                        String secToTime = DateUtil.secToTime(time);
                        String content = "<font color='#666666'>推荐方案售卖倒计时 </font>" + "<font color='#FF0000'>" + secToTime + "</font>";
                        PublishDetailActivity.this.time.setText(Html.fromHtml(content));
                    }
                }
            });
        }
        // Overall article result: 0 hides the badge, 1 and 2 each set their own text and circle
        // background, and any other value shows the badge with its text and background as they
        // were.
        int redBlack = data.getRedBlack();
        if (redBlack == 0) {
            tv_record.setVisibility(View.GONE);
        } else {
            tv_record.setVisibility(View.VISIBLE);
            if (1 == redBlack) {
                tv_record.setText("红");
                tv_record.setBackgroundResource(com.pelrorex.R.drawable.shape_circle_red);
            } else if (2 == redBlack) {
                tv_record.setText("黑");
                tv_record.setBackgroundResource(com.pelrorex.R.drawable.shape_circle_black);
            }
        }
        // A bought article switches to the free footer and the purchased label only when the
        // logged-in member id differs from the author's id, so the author's own view is left to
        // the author block below.
        if (data.getBuyFlag() == 1) {
            if (AppManager.getInstance().getUserInfoData().getMemberId() != data.getMemberId()) {
                time.setText(Html.fromHtml("<font color='#999999'>推荐方案已购买 </font>"));
                footerLayoutFree.setVisibility(View.VISIBLE);
                footerLayoutPay.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.GONE);
                tvMoney.setVisibility(View.VISIBLE);
                tvMoney.setTextColor(getResources().getColor(com.pelrorex.R.color.wos_color_FF0000));
                tvMoney.setText("我已购买");
                imgCoin.setVisibility(View.GONE);
            }
        } else {
            // Free article: the pay button is disabled and hidden along with the price name,
            // number, refund tag and divider, and the money label shows the free text.
            if (data.getGoldnum() == 0) {

                time.setText(Html.fromHtml("<font color='#999999'>推荐方案免费 </font>"));
                footerLayoutFree.setVisibility(View.VISIBLE);
                footerLayoutPay.setVisibility(View.GONE);

                btnPay.setBackgroundColor(getResources().getColor(com.pelrorex.R.color.color_EEEEEE));
                btnPay.setTextColor(getResources().getColor(com.pelrorex.R.color.wos_color_999999));
                btnPay.setEnabled(false);
                refund.setVisibility(View.GONE);
                payName.setVisibility(View.GONE);
                payNumber.setVisibility(View.GONE);
                btnPay.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                tvMoney.setVisibility(View.VISIBLE);
                tvMoney.setTextColor(getResources().getColor(com.pelrorex.R.color.wos_color_FF0000));
                tvMoney.setText("免费");
                imgCoin.setVisibility(View.VISIBLE);
            } else {
                tvMoney.setVisibility(View.VISIBLE);
                tvMoney.setTextColor(getResources().getColor(com.pelrorex.R.color.wos_color_05D66E));
                tvMoney.setText(data.getGoldnum() + "球币");
                imgCoin.setVisibility(View.VISIBLE);
                footerLayoutFree.setVisibility(View.GONE);
                footerLayoutPay.setVisibility(View.VISIBLE);
            }
        }

        // With restTime 0 the article reads as expired and the pay button is disabled whatever the
        // buy state. The free footer is revealed only if every match has a non-empty winCode, and
        // an empty match list counts as all drawn. For example, with two matches and one winCode
        // empty, the footer chosen above stays.
        if (data.getRestTime() == 0) {
            time.setText(Html.fromHtml("<font color='#999999'>推荐方案已过期 </font>"));
            btnPay.setBackgroundColor(getResources().getColor(com.pelrorex.R.color.color_EEEEEE));
            btnPay.setTextColor(getResources().getColor(com.pelrorex.R.color.wos_color_999999));
            btnPay.setEnabled(false);
            //判断比赛是否都开奖
            boolean isDraw = true;
            for (PostDetailData.MatchListBean matchBean : data.getMatchList()) {
                if (TextUtils.isEmpty(matchBean.getWinCode())) {
                    isDraw = false;
                }
            }
            if (isDraw) {
                footerLayoutFree.setVisibility(View.VISIBLE);
                footerLayoutPay.setVisibility(View.GONE);
            }
        }
        // The author always gets the free footer without the timer or pay controls, plus buyer
        // count and income. Income is buynum times goldnum, for example 4 buyers at 25 gives 100.
        if (TextUtils.equals(memberName, data.getMemberName())) {
            layoutTimer.setVisibility(View.GONE);
            footerLayoutFree.setVisibility(View.VISIBLE);
            footerLayoutPay.setVisibility(View.GONE);
            btnPay.setVisibility(View.GONE);
            payNumber.setVisibility(View.GONE);
            payName.setVisibility(View.GONE);
            totalIncome.setVisibility(View.VISIBLE);
            totalIncomeTitle.setVisibility(View.VISIBLE);
            people.setVisibility(View.VISIBLE);
            peopleTitle.setVisibility(View.VISIBLE);
            people.setText(String.valueOf(data.getBuynum()));
            totalIncome.setText(String.valueOf(data.getBuynum() * data.getGoldnum()));
        }
        // Set even when payNumber has been hidden above, so it is right whenever it is shown.
        payNumber.setText(data.getGoldnum() + "球币");
        tvReason.setText(data.getContent());
        tvNick.setText(data.getNickname());
        tvLevel.setText(data.getPositionName());
        Glide.with(this).load(data.getPositionLogo()).into(level);
        tvWinRate.setText(data.getWinrate() + "%");
        tvReturnRate.setText(data.getReturnrate() + "%");
        if (data.getLinkwin() != 0) {
            tvLinkwin.setVisibility(View.VISIBLE);
            tvLinkwin.setText(data.getLinkwin() + "连红");
        }
        if (data.getTwelveOfX() != 0) {
            tvTwelveWin.setVisibility(View.VISIBLE);
            tvTwelveWin.setText("12中" + data.getTwelveOfX());
        }
        // setList replaces all rows and rebinds them through convert, which reads the data field
        // assigned just before fillData ran.
        if (data.getMatchList() != null) {
            mAdapter.setList(data.getMatchList());
        }
        // The avatar is circle-cropped and falls back to the default head image on failure.
        RequestOptions options = new RequestOptions();
        options.error(com.pelrorex.R.drawable.wos_head_default);
        options.apply(RequestOptions.bitmapTransform(new CircleCrop()));
        Glide.with(this).load(data.getAvatar()).apply(options).into(imgHead);
        // ruleType 1 picks one sport label; every other value picks the other.
        if (data.getRuleType() == 1) {
            tvMatchType.setText("足球");
        } else {
            tvMatchType.setText("篮球");
        }
        // With n matches, n greater than 1 shows "n串1", for example 3 matches give "3串1"; one
        // match or an empty list shows the single-match label. A null list leaves the previous
        // text.
        if (data.getMatchList() != null) {
            int size = data.getMatchList().size();
            if (size > 1) {
                tvPlayType.setText(size + "串" + "1");
            } else {
                tvPlayType.setText("单场");
            }
        }
    }

    /**
     * The flag is set first, so a callback already on its way returns early from fillData. Each
     * held call is cancelled if it is still live, and the countdown is stopped and dropped before
     * the base class finishes destruction.
     */
    @Override
    protected void onDestroy() {
        currenPageDestory = true;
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
        if (rxCountDown != null) {
            rxCountDown.stop();
            rxCountDown = null;
        }
        super.onDestroy();
    }

    /**
     * Registered in init; getPostDetail switches it between content and the error callback.
     */
    private LoadService loadService;
    @BindView(com.pelrorex.R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(com.pelrorex.R.id.img_head)
    ImageView imgHead;
    @BindView(com.pelrorex.R.id.level)
    ImageView level;
    @BindView(com.pelrorex.R.id.tv_nick)
    TextView tvNick;
    @BindView(com.pelrorex.R.id.tv_level)
    TextView tvLevel;
    @BindView(com.pelrorex.R.id.tv_win_rate)
    TextView tvWinRate;
    @BindView(com.pelrorex.R.id.tv_return_rate)
    TextView tvReturnRate;
    @BindView(com.pelrorex.R.id.tv_linkwin)
    TextView tvLinkwin;
    @BindView(com.pelrorex.R.id.tv_twelve_win)
    TextView tvTwelveWin;
    @BindView(com.pelrorex.R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(com.pelrorex.R.id.tv_money)
    TextView tvMoney;
    @BindView(com.pelrorex.R.id.layout1)
    LinearLayout layout1;
    @BindView(com.pelrorex.R.id.line)
    View line;
    @BindView(com.pelrorex.R.id.totalIncome)
    TextView totalIncome;
    @BindView(com.pelrorex.R.id.totalIncomeTitle)
    TextView totalIncomeTitle;
    @BindView(com.pelrorex.R.id.people)
    TextView people;
    @BindView(com.pelrorex.R.id.peopleTitle)
    TextView peopleTitle;
    /**
     * Footer views come from the footer layout inflated in init, not from ButterKnife, and are
     * null until init has run.
     */
    private LinearLayout footerLayoutFree;
    private LinearLayout footerLayoutPay;
    private TextView tvReason;
    @BindView(com.pelrorex.R.id.refund)
    TextView refund;
    @BindView(com.pelrorex.R.id.payName)
    TextView payName;
    @BindView(com.pelrorex.R.id.payNumber)
    TextView payNumber;
    @BindView(com.pelrorex.R.id.btn_pay)
    Button btnPay;
    @BindView(com.pelrorex.R.id.tv_match_type)
    TextView tvMatchType;
    @BindView(com.pelrorex.R.id.tv_play_type)
    TextView tvPlayType;
    @BindView(com.pelrorex.R.id.layout_type)
    RelativeLayout layoutType;
    @BindView(com.pelrorex.R.id.img_coin)
    ImageView imgCoin;
    @BindView(com.pelrorex.R.id.layout_timer)
    LinearLayout layoutTimer;
    @BindView(com.pelrorex.R.id.feedback)
    TextView feedback;
    /**
     * Created in onCreate, started by fillData for unbought priced articles, and stopped and set
     * to null in onDestroy.
     */
    private RxCountDown rxCountDown;
    @BindView(com.pelrorex.R.id.time)
    TextView time;
    @BindView(com.pelrorex.R.id.tv_record)
    TextView tv_record;
    /**
     * Set in onDestroy and checked at the start of fillData.
     */
    private boolean currenPageDestory = false;

    /**
     * Dispatches the bound clicks. Paying goes through the FastDialogUtils buy dialog, which is
     * given buyProgram as its action. Tapping the avatar opens the expert detail with the expert
     * id as a string, read from the loaded data.
     */
    @OnClick({R.id.back, com.pelrorex.R.id.btn_cancel, com.pelrorex.R.id.btn_pay, com.pelrorex.R.id.layout_attention, com.pelrorex.R.id.feedback, com.pelrorex.R.id.img_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case com.pelrorex.R.id.btn_cancel:
                cancelPUblish();
                break;
            case com.pelrorex.R.id.btn_pay:
                FastDialogUtils.getInstance().buyProgram(PublishDetailActivity.this, () -> buyProgram());
                break;
            case com.pelrorex.R.id.layout_attention:
                expertFocus();
                break;
            case com.pelrorex.R.id.feedback:
                WosFeedBackAcitivty.openActivity(PublishDetailActivity.this);
                break;
            case com.pelrorex.R.id.img_head:
                ExpertDetailActivity.openActivity(PublishDetailActivity.this,data.getExpertId()+"");
                break;
        }
    }

    /**
     * Sends the follow request for this article's expert. On success the whole detail is fetched
     * again, so the follow button is restyled from the new concernFlag, and the "event_refresh"
     * string is posted on EventBus for any subscriber. On failure the server message is toasted.
     */
    private void expertFocus() {
        ExpertFocusDTO expertFocusDTO = new ExpertFocusDTO(String.valueOf(data.getExpertId()));
        callSecond = RetrofitService.requestInterface.expertFocus(expertFocusDTO);
        callSecond.enqueue(new MyCallBack<IsSetExpertGoodModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                IsSetExpertGoodModel data = (IsSetExpertGoodModel) model;
                getPostDetail(mArticleId);
                EventBus.getDefault().post("event_refresh");
            }

            @Override
            public void onError(BaseModel model) {
                showToast(model.msg);
            }
        });
    }

    /**
     * Sends the price, goldnum as a string, with the article id. On success the screen is updated
     * in place instead of fetched again: footer and bottom bar change, buyFlag on the shared data
     * becomes 1, and notifyDataSetChanged reruns convert so the bought branch highlights the
     * picks.
     */
    private void buyProgram() {
        BuyArticleDTO buyArticleDTO = new BuyArticleDTO();
        buyArticleDTO.setAmount(String.valueOf(data.getGoldnum()));
        buyArticleDTO.setArticleId(mArticleId);
        callThird = RetrofitService.requestInterface.buyArticle(buyArticleDTO);
        callThird.enqueue(new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                footerLayoutFree.setVisibility(View.VISIBLE);
                footerLayoutPay.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.GONE);
                data.setBuyFlag(1);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseModel model) {
                ToastHelper.getInstance(PublishDetailActivity.this).showToast(model.msg);
            }
        });
    }

    /**
     * Sends the article id in a map. On success the detail is fetched again so fillData rebuilds
     * the bottom bars from the new articleStatus; the error callback is empty, so a failure leaves
     * the screen unchanged.
     */
    private void cancelPUblish() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("articleId", mArticleId);
        callForth = RetrofitService.requestInterface.cancelPublish(map);
        callForth.enqueue(new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                getPostDetail(mArticleId);
            }

            @Override
            public void onError(BaseModel model) {

            }
        });
    }
}
