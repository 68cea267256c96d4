/*
 * Shows a paged list of football match predictions with three tabs, a match-type filter and a
 * hit-rate summary, and lets the user toggle focus on a match. Tab clicks, popup choices, the
 * settings screen result and EventBus PageEvents all write into shared filter state (mPosition,
 * matchType, ids, sort, currentPage) and then call getPredictionList, which builds a PredictionDTO
 * and fills the adapter. A refresh resets currentPage to 1 and replaces the rows, while load-more
 * increments it and appends. Both network calls are kept in fields so onDestroyView can cancel
 * them before the views are unbound.
 */
package com.pelrorex.fragment.main;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.App;
import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.activity.FootballDetailAcitivty;
import com.pelrorex.activity.LoginAcitivty;
import com.pelrorex.activity.PredictionSetActivity;
import com.pelrorex.activity.WosMainActivity;
import com.pelrorex.dto.football.FocusMatchDTO;
import com.pelrorex.dto.prediction.PredictionDTO;
import com.pelrorex.event.PageEvent;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.match.FootballFilterData;
import com.pelrorex.model.prediction.PredictionListData;
import com.pelrorex.model.prediction.PredictionListModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.DateUtil;
import com.pelrorex.utils.FastDialogUtils;
import com.pelrorex.utils.Tools;
import com.pelrorex.utils.UIUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * Must be hosted by WosMainActivity, because init casts getActivity to it and reads its pending
 * PageEvent.
 */
public class WosPredictionFragment extends BaseFragment {

    @BindView(R.id.layout_switch)
    LinearLayout layoutSwitch;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.title)
    RecyclerView title;
    @BindView(R.id.layout_rate)
    RelativeLayout layout_rate;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.img_switch)
    ImageView imgSwitch;
    @BindView(R.id.tv_switch_title)
    TextView tvSwitchTitle;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Match rows of PredictionListData, replaced when page 1 loads and appended to for later
     * pages.
     */
    private      BaseQuickAdapter mAdapter;
    /**
     * Horizontal tab strip built over mTitles; the clicked item position becomes selectItem.
     */
    private      BaseQuickAdapter horizontalListViewAdapter;
    private List<String>          mTitles;
    Unbinder unbinder;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    /**
     * List position sent in PredictionDTO: tabs 0, 1 and 2 map to positions 0, 2 and 3, so the tab
     * index and the position differ after the first tab.
     */
    private     int mPosition;
    private final String TAG = WosPredictionFragment.class.getName();

    private          List<String> popus     = new ArrayList<>();
    /**
     * One of 1, 2 or 3, set by the popup or the settings result; the default 2 matches the switch
     * title set in init.
     */
    private          int          matchType = 2;
    /**
     * Competition ids taken from the settings result; while the array is empty, getPredictionList
     * leaves the competition filter out of the request.
     */
    private          Integer[]    ids       = new Integer[]{};
    private          int          sort      = 1;
    private          WeakReference<WosPredictionFragment> weakReference;
    /**
     * One-based page of the list; a failed load-more steps it back so the same page is asked for
     * again.
     */
    private          int                                  currentPage = 1;
    private          int                                  pageSize    = 10;
    @BindView(R.id.tv_rate)
    TextView                                              tvRate;
    @BindView(R.id.tv_already)
    TextView                                              tvAlready;
    /**
     * Index of the highlighted tab, compared with each holder's adapter position when the title
     * adapter binds.
     */
    private int selectItem;

    /**
     * In-flight focus toggle request, kept so onDestroyView can cancel it.
     */
    private Call call;
    /**
     * In-flight list request; each new list request cancels the previous one, so only the latest
     * result reaches the adapter.
     */
    private Call callSecond;
    /**
     * Left at its default of 0 here, it matches the request code 0 used when PredictionSetActivity
     * is opened.
     */
    public static        int    REQUESTSETCODE;
    /**
     * Today's date from Tools.getTime, set in init and handed to the settings screen as the "date"
     * extra.
     */
    private              String overDate;

    public WosPredictionFragment() {

        weakReference = new WeakReference<>(this);
    }


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static WosPredictionFragment newInstance(String param1, String param2) {
        WosPredictionFragment           fragment = new WosPredictionFragment();
        Bundle                          args     = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Marks the fragment as using the status bar, adds the status placeholder view and gives it
     * this page's title background.
     */
    private void setStatus() {
        isStatusBar = true;
        checkIntegrated(getContext());
        needStatusViewPlaceholder();
        statusView.setBackgroundResource(R.drawable.wos_match_title_bg);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check skips registering a second time when onCreate has already registered; after
        // onDestroyView unregisters, a recreated view registers again here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setStatus();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show do not rerun onViewCreated, so the status area is set up again each time
        // the fragment becomes visible.
        if (!hidden)
            setStatus();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_fragment_prediction1;
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        setStatus();
    }

    @Override
    public void findViews(View view) {
        // The Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this,view);
    }

    @Override
    public void init() {
        tvSwitchTitle.setText(getResources().getString(R.string.wos_guess_lottery));
        // The popup offers exactly the two labels added here, and its click handler maps each
        // chosen label back to a matchType.
        popus.add(getResources().getString(R.string.predict_popu_1));
        popus.add(getResources().getString(R.string.wos_guess_lottery));
        mTitles = new ArrayList<>();
        mTitles.add("全部");
        mTitles.add("稳场");
        mTitles.add("关注");

        // The adapters are created before the refresh listeners, because every refresh writes into
        // mAdapter.
        initTitleAdapter();
        initRecyclerView();
        // Pull-to-refresh restarts from page 1, which makes getPredictionList replace the rows
        // rather than append them.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                getPredictionList();
            }
        });

        // Load-more asks for the next page; if that request fails, the callbacks step currentPage
        // back.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage = currentPage + 1;
                getPredictionList();
            }
        });

        // Captured once per init and passed to the settings screen.
        overDate = Tools.getTime(new Date());
        // A pending PageEvent aimed at this page (firstPageType 3) is applied instead of a plain
        // refresh and then cleared so it is not applied again; jumpLocal itself starts the
        // refresh.
        WosMainActivity activity = (WosMainActivity) getActivity();
        if (activity.pageEvent != null && activity.pageEvent.firstPageType == 3) {
            jumpLocal(activity.pageEvent);
            activity.pageEvent = null;
        } else {
            mRefreshLayout.autoRefresh();
        }
    }

    private void initTitleAdapter() {
        horizontalListViewAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.prediction_title_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                // The highlight is recomputed on every bind, so a selection change only needs
                // notifyDataSetChanged.
                int             i = helper.getAdapterPosition();
                helper.setText(R.id.tv_name, item);
                TextView        tv = helper.getView(R.id.tv_name);
                View selectView = helper.getView(R.id.selectView);
                if (i == selectItem) {
                    tv.setTextColor(App.getContext().getResources().getColor(R.color.wos_color_333333));
                    tv.setTextSize(16);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    selectView.setVisibility(View.VISIBLE);
                } else {
                    tv.setTextColor(App.getContext().getResources().getColor(R.color.wos_color_999999));
                    tv.setTextSize(16);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    selectView.setVisibility(View.INVISIBLE);
                }
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        title.setLayoutManager(layoutManager);
        title.setAdapter(horizontalListViewAdapter);
        horizontalListViewAdapter.setList(mTitles);
        // A tab click selects the tab, resets paging, and sets mPosition and the rate header's
        // visibility before autoRefresh fetches the list for that tab.
        horizontalListViewAdapter.setOnItemClickListener((adapter, view, i) -> {
            selectItem = i;
            horizontalListViewAdapter.notifyDataSetChanged();
            currentPage = 1;
            if (i == 0) {
                showFirstView();
            } else if (i == 1) {
                showSecondView();
            } else if (i == 2) {
                showThirdView();
            }
            mRefreshLayout.autoRefresh();
        });
    }

    private void showFirstView() {
        mPosition = 0;
        layout_rate.setVisibility(View.VISIBLE);
    }

    private void showSecondView() {
        mPosition = 2;
        layout_rate.setVisibility(View.VISIBLE);
    }

    /**
     * The third tab hides the rate header layout_rate; the other two tabs show it.
     */
    private void showThirdView() {
        mPosition = 3;
        layout_rate.setVisibility(View.GONE);
    }
    @Override
    public void addListeners() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 11 carries new settings; sort falls back to 1 and matchType to 1 when
        // those extras are absent.
        if (requestCode == REQUESTSETCODE && resultCode == 11) {
            sort = data.getIntExtra("sort", 1);
            matchType = data.getIntExtra("matchType", 1);
            if (matchType == 1) {
                tvSwitchTitle.setText("全部");
            } else if (matchType == 2) {
                tvSwitchTitle.setText(UIUtils.getContext().getString(R.string.wos_guess_lottery));
            } else if (matchType == 3) {
                tvSwitchTitle.setText("北单");
            }
            // The serialized filter list is reduced to its competition ids, so three selected
            // competitions give an ids array of length 3 for the next request.
            List<FootballFilterData> list = (List<FootballFilterData>) data.getSerializableExtra("list");
            ids = new Integer[list.size()];
            for (int i = 0; i < list.size(); i++) {
                ids[i] = list.get(i).getCompetitionId();
            }
            // Shows the progress dialog and reloads page 1 with the new filter.
            onPredictRequest();
        }
    }

    public int getSort() {
        return sort;
    }

    public int getMatchType() {
        return matchType;
    }

    /**
     * Returns the live ids array itself, so changes a caller makes to it affect the next request.
     */
    public Integer[] getIds() {
        return ids;
    }

    @Override
    public void onDestroyView() {
        // Both calls are cancelled before unbinding so their callbacks no longer reach views that
        // are about to be released; a cancelled list call returns early in onFailure.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        if (callSecond != null && !callSecond.isCanceled()) {
            callSecond.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @OnClick({R.id.layout_switch, R.id.img_switch})
    public void onViewClicked(View view) {
        // Tools.fastClick gates rapid repeat taps, so one burst of taps does not open two popups
        // or two screens.
        if (Tools.fastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_switch: {
                showPopuwindow();
                break;
            }
            case R.id.img_switch:
                // typeFlag 3 and overDate configure the settings screen, whose result returns
                // through onActivityResult under request code 0.
                Intent intent = new Intent();
                intent.setClass(getContext(), PredictionSetActivity.class);
                intent.putExtra("typeFlag", 3);
                intent.putExtra("date", overDate);
                startActivityForResult(intent, 0);
                break;
            default:
                break;
        }
    }

    private void showPopuwindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popuwindow_item, null);
        // Created with wrap-content size, then forced to 100dp wide, with update() applying that
        // before it drops down below layoutSwitch.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        BaseQuickAdapter   popuAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_textview) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_item_content, item);
            }
        };
        RecyclerView recycler_view = view.findViewById(R.id.popu_recycler);
        recycler_view.setAdapter(popuAdapter);
        popuAdapter.setList(popus);
        popupWindow.setWidth(Tools.dip2px(getContext(), 100));
        popupWindow.update();
        popupWindow.showAsDropDown(layoutSwitch, 0, 0);
        popupWindow.setOutsideTouchable(true);
        popuAdapter.addChildClickViewIds(R.id.tv_item_content);
        popuAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                String title = popus.get(position);
                // Choosing the label already shown only dismisses the popup; otherwise the label
                // maps to matchType (guess-lottery string to 2, "全部" to 1, "北单" to 3), the title
                // changes and page 1 reloads.
                if (!title.equals(tvSwitchTitle.getText())) {
                    if (title.equals(UIUtils.getContext().getString(R.string.wos_guess_lottery))) {
                        matchType = 2;
                    } else if (title.equals("全部")) {
                        matchType = 1;
                    } else if (title.equals("北单")) {
                        matchType = 3;
                    }
                    tvSwitchTitle.setText(title);
                    onPredictRequest();
                }
                popupWindow.dismiss();
            }
        });
    }

    private void initRecyclerView() {
        // Setup is skipped when the list view was not bound.
        if (recycler_view == null) {
            return;
        }
        recycler_view.setHasFixedSize(true);
        recycler_view.setFocusable(false);
        mAdapter = new BaseQuickAdapter<PredictionListData, BaseViewHolder>(R.layout.item_prediction_match) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, PredictionListData data) {
                // isFocus 0 shows the plain attention icon and isFocus 1 shows the checked one.
                if (data.getIsFocus() == 0) {
                    helper.setBackgroundResource(R.id.img_attention, R.drawable.wos_attention_normal);
                } else if (data.getIsFocus() == 1) {
                    helper.setBackgroundResource(R.id.img_attention, R.drawable.wos_attention_checked);
                }
                helper.setText(R.id.tv_week, DateUtil.dateToWeek("" + data.getMatchTime()));
                helper.setText(R.id.tv_league_name, data.getShortName());
                helper.setText(R.id.tv_home_name, data.getHomeTeamName());
                helper.setText(R.id.tv_away_name, data.getAwayTeamName());
                helper.setText(R.id.tv_num, data.getDayNumber());
                helper.setText(R.id.tv_time, DateUtil.getDate4("" + data.getMatchTime()));
                // The rate string is a fraction scaled by 100 before formatting, for example "0.5"
                // becomes "50" before DateUtil.getInteger.
                helper.setText(R.id.tv_possible, DateUtil.getInteger(new BigDecimal(data.getPredictionResultRate()).movePointRight(2).toPlainString()) + "%可能");
                // Codes 1, 2 and 3 are single outcomes paired with the home-win, draw and away-win
                // odds; 12, 13 and 23 combine two outcomes and use the second slot inside layout2.
                int predict = data.getPredictionResult();
                if (predict == 1 || predict == 2 || predict == 3) {
                    // A single outcome hides layout2 and fills only text1 and text1_1; for
                    // example, code 3 shows getResult(3) with the away-win odds in brackets.
                    helper.setGone(R.id.layout2, true);
                    helper.setText(R.id.text1, getResult(predict));
                    if (predict == 1) {
                        helper.setText(R.id.text1_1, "(" + data.getHomeWin() + ")");
                    } else if (predict == 2) {
                        helper.setText(R.id.text1_1, "(" + data.getDraw() + ")");
                    } else if (predict == 3) {
                        helper.setText(R.id.text1_1, "(" + data.getAwayWin() + ")");
                    }
                } else {
                    helper.setVisible(R.id.layout2, true);
                    // Each two-digit code fills both slots; for example, 13 puts the home-win odds
                    // in the first slot and the away-win odds in the second.
                    if (predict == 12) {
                        helper.setText(R.id.text1, "胜");
                        helper.setText(R.id.text2, "平");
                        helper.setText(R.id.text1_1, "(" + data.getHomeWin() + ")");
                        helper.setText(R.id.text2_2, "(" + data.getDraw() + ")");
                    } else if (predict == 13) {
                        helper.setText(R.id.text1, "胜");
                        helper.setText(R.id.text2, "负");
                        helper.setText(R.id.text1_1, "(" + data.getHomeWin() + ")");
                        helper.setText(R.id.text2_2, "(" + data.getAwayWin() + ")");
                    } else if (predict == 23) {
                        helper.setText(R.id.text1, "平");
                        helper.setText(R.id.text2, "负");
                        helper.setText(R.id.text1_1, "(" + data.getDraw() + ")");
                        helper.setText(R.id.text2_2, "(" + data.getAwayWin() + ")");
                    }
                }
            }
        };
        recycler_view.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.layout_focus);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // For user type 1, the focus button brings up a confirm dialog instead of toggling
            // focus, and confirming opens LoginAcitivty.
            if (AppManager.getInstance().getUserType() == 1) {
                FastDialogUtils.getInstance().makeSureDialogNotFinish(getActivity(),
                        () -> LoginAcitivty.openActivity(getContext()),
                        getResources().getString(R.string.wos_not_login),
                        getResources().getString(R.string.wos_cancel),
                        getResources().getString(R.string.wos_sure));
                return;
            }
            PredictionListData bean = (PredictionListData) adapter.getData().get(position);
            onFocus(bean, view, position);
        });

        // Tapping a row opens match detail with the match id and both team ids, passing 0 as the
        // last argument.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PredictionListData data = (PredictionListData) mAdapter.getData().get(position);
            FootballDetailAcitivty.openActivity(getContext(),
                    data.getMatchId(), data.getHomeTeamId(),
                    data.getAwayTeamId(), 0);
        });
    }

    /**
     * Closes both the refresh and the load-more indicators, because either one may have started
     * the request, and stops the dialog shown by onPredictRequest; the null check covers calls
     * that land after the view is gone.
     */
    private void requestEnd() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        if (mDialogHelper != null) {
            mDialogHelper.stopProgressDialog();
        }
    }

    /**
     * Labels the list by matchType, builds the request from the shared filter state, and replaces
     * or appends rows depending on currentPage.
     */
    private void getPredictionList() {
        if (matchType == 1) {
            tvTypeName.setText("全部场次预测");
        } else if (matchType == 2) {
            tvTypeName.setText(getString(R.string.wos_guess_predicton));
        } else {
            tvTypeName.setText("北单场次预测");
        }
        PredictionDTO predictionDTO = new PredictionDTO();
        predictionDTO.setPosition(mPosition);
        predictionDTO.setMatchType(matchType);
        // Competition ids are sent only when the settings screen supplied at least one.
        if (ids.length > 0) {
            predictionDTO.setCompetitionIds(ids);
        }
        predictionDTO.setSort(sort);
        predictionDTO.setPageSize(pageSize);
        predictionDTO.setCurrentPage(currentPage);
        predictionDTO.setType(1);
        // Cancelling the previous list request keeps a slower, older response from overwriting
        // newer rows.
        if (callSecond != null && !callSecond.isCanceled()) {
            callSecond.cancel();
        }
        // For user type 1 on the focus tab (mPosition 3), no request is sent: the list is cleared
        // to an empty view and the indicators are closed.
        if (AppManager.getInstance().getUserType() == 1 && mPosition == 3) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setList(null);
            mAdapter.setEmptyView(view);
            requestEnd();
            return;
        }
        callSecond = RetrofitService.requestInterface.getPredictionList(predictionDTO);
        callSecond.enqueue(new MyCallBack<PredictionListModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                PredictionListModel predictionDataModel = (PredictionListModel) model;
                // The header shows hits over total, and todayHitRate is scaled by 100, so a rate
                // string of "0.8" is multiplied to 80 before the percent sign is added.
                tvRate.setText(predictionDataModel.getTotalHit() + "/" + predictionDataModel.getTotal());
                BigDecimal f1 = BigDecimal.valueOf(Double.valueOf(predictionDataModel.getTodayHitRate()));
                tvAlready.setText(Tools.multiply(f1, BigDecimal.valueOf(100)) + "%");
                List<PredictionListData> list = predictionDataModel.items;
                requestEnd();
                // Page 1 replaces the rows and shows the empty layout when there are none; later
                // pages append, and a null page adds nothing.
                if (currentPage == 1) {
                    if (list == null) {
                        mAdapter.setEmptyView(R.layout.layout_empty);
                    } else if (list.size() == 0) {
                        mAdapter.setList(list);
                        mAdapter.setEmptyView(R.layout.layout_empty);
                    } else {
                        mAdapter.setList(list);
                    }
                } else {
                    if (list != null) {
                        mAdapter.addData(list);
                    }
                }
            }

            @Override
            public void onError(BaseModel model) {
                // A failed load-more steps back one page so the next pull asks for the same page
                // again; for example, page 3 failing leaves currentPage at 2.
                if (currentPage > 1) {
                    currentPage = currentPage - 1;
                }
                requestEnd();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                // A cancelled call was replaced by a newer request or stopped by onDestroyView, so
                // it leaves paging and the indicators to that other caller.
                if (call.isCanceled()) {
                    return;
                }
                if (currentPage > 1) {
                    currentPage = currentPage - 1;
                }
                requestEnd();
            }
        });
    }

    /**
     * Sends the opposite of the row's isFocus for its match id: focus 0 sends 1, and any other
     * value sends 0.
     */
    private void onFocus(PredictionListData bean, View view, int position) {
        int focus   = bean.getIsFocus();
        int matchId = bean.getMatchId();
        FocusMatchDTO     predictionDTO = new FocusMatchDTO(focus == 0 ? 1 : 0, matchId);
        call = RetrofitService.requestInterface.footballMatchFocus(predictionDTO);
        call.enqueue(new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // The row icon flips at once, based on the state before the request, and then page
                // 1 reloads so the list shows the server's view.
                ImageView img_attention = view.findViewById(R.id.img_attention);
                if (focus == 0) {
                    img_attention.setBackgroundResource(R.drawable.wos_attention_checked);
                } else {
                    img_attention.setBackgroundResource(R.drawable.wos_attention_normal);
                }
                currentPage = 1;
                getPredictionList();
            }

            @Override
            public void onError(BaseModel model) {
                // A server-side rejection leaves the icon unchanged and shows the returned
                // message.
                showToast(model.msg);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Entry point for filter changes: it shows the progress dialog, which requestEnd later stops,
     * and restarts at page 1.
     */
    public void onPredictRequest() {
        mDialogHelper.startProgressDialog();
        currentPage = 1;
        getPredictionList();
    }

    /**
     * Receives PageEvents on the main thread and is also called directly from init; only
     * firstPageType 3 applies here, and secondPageType picks the tab just as a tab click would.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpLocal(PageEvent event) {
        if (event.firstPageType != 3) {
            return;
        }
        selectItem = event.secondPageType;
        horizontalListViewAdapter.notifyDataSetChanged();
        currentPage = 1;
        if (event.secondPageType == 0) {
            showFirstView();
        } else if (event.secondPageType == 1) {
            showSecondView();
        } else if (event.secondPageType == 2) {
            showThirdView();
        }
        mRefreshLayout.autoRefresh();
    }

    /**
     * Maps a prediction code to its label; codes other than 1, 2, 3, 12, 13 and 23 fall back to
     * the same label as 1.
     */
    private String getResult(int result) {
        switch (result) {
            case 1:
                return "胜";
            case 2:
                return "平";
            case 3:
                return "负";
            case 12:
                return "胜平";
            case 13:
                return "胜负";
            case 23:
                return "平负";
            default:
                return "胜";
        }
    }

}
