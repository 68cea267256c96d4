/*
 * Shows a list of football match predictions fetched through RetrofitService, with a header of hit
 * totals and the daily hit rate. lazyInit sets up the refresh layout and adapter and then requests
 * the list; getPredictionList reads match type, competition ids and sort from the parent
 * WosPredictionFragment, so the parent must be attached and hold those values before any request.
 * Pull-to-refresh, a successful focus toggle and onPredictRequest all go back through
 * getPredictionList. Guests (user type 1) on position 3 get the empty state instead of a request.
 * onDestroyView cancels the latest calls and unbinds the views, and the focus callback checks
 * unbinder so it does nothing after that.
 */
package com.pelrorex.fragment.prediction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.activity.FootballDetailAcitivty;
import com.pelrorex.activity.LoginAcitivty;
import com.pelrorex.dto.football.FocusMatchDTO;
import com.pelrorex.dto.prediction.PredictionDTO;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.fragment.main.WosPredictionFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.prediction.PredictionListData;
import com.pelrorex.model.prediction.PredictionListModel;
import com.pelrorex.network.LoadingCallback.EmptyCallback;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.DateUtil;
import com.pelrorex.utils.FastDialogUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public class PredictionFootballFragment extends BaseFragment {
    private final String TAG = PredictionFootballFragment.class.getName();
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_already)
    TextView tvAlready;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    /**
     * Stays null until initRecyclerView runs; getPredictionList uses that null to build the views
     * on demand.
     */
    private BaseQuickAdapter mAdapter;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Read from the "position" argument in init; Bundle.getInt gives 0 when the key is absent.
     */
    private int mPosition;
    private int mSort = 1;
    /**
     * Each field holds only the most recent request of its kind (focus toggle, list load), so
     * onDestroyView can cancel only the latest ones.
     */
    private Call call;
    private Call callSecond;
    private WeakReference<PredictionFootballFragment> weakReference = new WeakReference<>(this);
    private WosPredictionFragment parentFragment;
    private Integer[] ids;
    Unbinder unbinder;

    /**
     * Stores the position under "position", the key that init reads back.
     */
    public static PredictionFootballFragment newInstance(int position) {
        PredictionFootballFragment newInstance = new PredictionFootballFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        newInstance.setArguments(bundle);
        return newInstance;
    }


    @Override
    public int inflateContentView() {
        loadSir = true;
        return R.layout.wos_fragment_prediction_child;
    }

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void init() {
        // The cast throws unless the parent is a WosPredictionFragment, and getPredictionList
        // needs this reference for match type, ids and sort.
        parentFragment = (WosPredictionFragment) getParentFragment();
        mPosition = getArguments().getInt("position");
    }

    @Override
    public void lazyInit() {
        // A guest on position 3 gets the empty callback only: no refresh listener or adapter is
        // created here, and getPredictionList repeats the same check.
        if (AppManager.getInstance().getUserType() == 1 && mPosition == 3) {
            mLoadService.showSuccess();
            mLoadService.showCallback(EmptyCallback.class);
        } else {
            initRefreshLayout();
            initRecyclerView();
            getPredictionList();
        }
    }

    private void initRefreshLayout() {
        if (mRefreshLayout == null) {
            return;
        }
        // Load-more is off because getPredictionList asks for one page of up to 500 rows.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });
    }

    private void initRecyclerView() {
        if (recycler_view == null) {
            return;
        }
        recycler_view.setHasFixedSize(true);
        recycler_view.setFocusable(false);
        mAdapter = new BaseQuickAdapter<PredictionListData, BaseViewHolder>(R.layout.item_prediction_match) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, PredictionListData
                    data) {
                // 0 and 1 pick the focus icon; any other value leaves whatever background the
                // recycled holder last had.
                if (data.getIsFocus() == 0) {
                    holder.setBackgroundResource(R.id.img_attention, R.drawable.wos_attention_normal);
                } else if (data.getIsFocus() == 1) {
                    holder.setBackgroundResource(R.id.img_attention, R.drawable.wos_attention_checked);
                }
                // matchTime is turned into a string by concatenation before DateUtil formats it as
                // a weekday and, below, as a time.
                holder.setText(R.id.tv_week, DateUtil.dateToWeek("" + data.getMatchTime()));
                holder.setText(R.id.tv_league_name, data.getShortName());
                holder.setText(R.id.tv_home_name, data.getHomeTeamName());
                holder.setText(R.id.tv_away_name, data.getAwayTeamName());
                holder.setText(R.id.tv_num, data.getDayNumber());
                holder.setText(R.id.tv_time, DateUtil.getDate4("" + data.getMatchTime()));

                // The rate is parsed as a decimal fraction, e.g. "0.5" gives "50" before
                // DateUtil.getInteger. BigDecimal throws on a null or non-numeric rate.
                holder.setText(R.id.tv_possible, DateUtil.getInteger(new BigDecimal(data.getPredictionResultRate()).movePointRight(2).toPlainString()) + "%可能");
                //预测结果
                int predictionResult = data.getPredictionResult();
                // Codes 1, 2 and 3 are single outcomes: the second layout is hidden and one label
                // is shown with its odds. In the two-digit codes 12, 13 and 23, each digit picks a
                // value: 1 for homeWin, 2 for draw, 3 for awayWin. For example, 13 shows homeWin
                // and then awayWin.
                if (predictionResult == 1 || predictionResult == 2 || predictionResult == 3) {
                    holder.setGone(R.id.layout2, true);
                    holder.setText(R.id.text1, getResult(predictionResult));
                    if (predictionResult == 1) {
                        holder.setText(R.id.text1_1, "(" + data.getHomeWin() + ")");
                    } else if (predictionResult == 2) {
                        holder.setText(R.id.text1_1, "(" + data.getDraw() + ")");
                    } else if (predictionResult == 3) {
                        holder.setText(R.id.text1_1, "(" + data.getAwayWin() + ")");
                    }
                } else {
                    // A code outside 12, 13 and 23 leaves the texts of the recycled holder
                    // unchanged.
                    holder.setVisible(R.id.layout2, true);
                    if (predictionResult == 12) {
                        holder.setText(R.id.text1, "胜");
                        holder.setText(R.id.text2, "平");
                        holder.setText(R.id.text1_1, "(" + data.getHomeWin() + ")");
                        holder.setText(R.id.text2_2, "(" + data.getDraw() + ")");
                    } else if (predictionResult == 13) {
                        holder.setText(R.id.text1, "胜");
                        holder.setText(R.id.text2, "负");
                        holder.setText(R.id.text1_1, "(" + data.getHomeWin() + ")");
                        holder.setText(R.id.text2_2, "(" + data.getAwayWin() + ")");
                    } else if (predictionResult == 23) {
                        holder.setText(R.id.text1, "平");
                        holder.setText(R.id.text2, "负");
                        holder.setText(R.id.text1_1, "(" + data.getDraw() + ")");
                        holder.setText(R.id.text2_2, "(" + data.getAwayWin() + ")");
                    }
                }
            }
        };
        recycler_view.setAdapter(mAdapter);
        // Only the focus area is registered, so a child click always means a focus toggle.
        mAdapter.addChildClickViewIds(R.id.layout_focus);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Guests get a login prompt instead of a focus request; the confirm action opens
                // LoginAcitivty.
                if (AppManager.getInstance().getUserType() == 1) {
                    FastDialogUtils.getInstance().makeSureDialogNotFinish(getActivity(), () -> LoginAcitivty.openActivity(getContext()), getResources().getString(R.string.wos_not_login), getResources().getString(R.string.wos_cancel), getResources().getString(R.string.wos_sure));
                } else {
                    List<PredictionListData> listData = adapter.getData();
                    onFocus(listData.get(position), view, position);
                }
            }
        });
        // A row click opens the match detail with the match id and both team ids; the last
        // argument is always 0 here.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PredictionListData data = (PredictionListData) mAdapter.getData().get(position);
            FootballDetailAcitivty.openActivity(getContext(), data.getMatchId(), data.getHomeTeamId(), data.getAwayTeamId(), 0);
        });
    }

    /**
     * Sends the opposite of the row's current flag, so isFocus 0 sends 1 and anything else sends
     * 0. On success the clicked icon is switched at once, then the list is reloaded so the row
     * data carries the new flag.
     */
    private void onFocus(PredictionListData data, View view, int position) {
        int focus = data.getIsFocus();
        int matchId = data.getMatchId();
        FocusMatchDTO dto = new FocusMatchDTO(focus == 0 ? 1 : 0, matchId);
        call = RetrofitService.requestInterface.footballMatchFocus(dto);
        call.enqueue(new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // unbinder is cleared in onDestroyView, so a late response returns here before
                // touching views.
                if (unbinder == null) {
                    return;
                }
                ImageView img_attention = view.findViewById(R.id.img_attention);
                if (focus == 0) {
                    img_attention.setBackgroundResource(R.drawable.wos_attention_checked);
                } else {
                    img_attention.setBackgroundResource(R.drawable.wos_attention_normal);
                }
                getPredictionList();
            }

            @Override
            public void onError(BaseModel baseModel) {
                // On failure only the server message is shown, and the icon keeps its old state.
                showToast(baseModel.msg);
            }
        });
    }

    private void requestData() {
        getPredictionList();
    }

    /**
     * Stops both the pull-to-refresh spinner and the progress dialog from onPredictRequest; every
     * path of getPredictionList ends here.
     */
    private void requestEnd() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        mDialogHelper.stopProgressDialog();
    }

    /**
     * 预测
     */
    private void getPredictionList() {
        // The header label follows the parent's match type: 1, 2, or anything else.
        if (parentFragment.getMatchType() == 1) {
            tvTypeName.setText("全部场次预测");
        } else if (parentFragment.getMatchType() == 2) {
            tvTypeName.setText(getString(R.string.wos_guess_predicton));
        } else {
            tvTypeName.setText("北单场次预测");
        }
        PredictionDTO dto = new PredictionDTO();
        dto.setPosition(mPosition);
        dto.setMatchType(parentFragment.getMatchType());
        Integer[] ids = parentFragment.getIds();
        // With no selected competitions, competitionIds is left unset on the request.
        if (ids.length > 0) {
            dto.setCompetitionIds(ids);
        }
        dto.setSort(parentFragment.getSort());
        // One page of 500 from page 1 means the whole list comes back in a single response.
        dto.setPageSize(500);
        dto.setCurrentPage(1);
        dto.setType(1);

        // Same guest rule as lazyInit; requestEnd still runs so a spinner or dialog started by the
        // caller is closed.
        if (AppManager.getInstance().getUserType() == 1 && mPosition == 3) {
            mLoadService.showSuccess();
            mLoadService.showCallback(EmptyCallback.class);
            requestEnd();
        } else {
            // Covers a first load that did not go through lazyInit's setup branch.
            if (mAdapter == null) {
                initRefreshLayout();
                initRecyclerView();
            }
            callSecond = RetrofitService.requestInterface.getPredictionList(dto);
            callSecond.enqueue(new MyCallBack<PredictionListModel>() {
                @Override
                public void onSuccess(BaseModel baseModel) {
                    PredictionListModel listModel = (PredictionListModel) baseModel;
                    // Header shows hits over total, for example 7/10, and today's rate followed by
                    // %.
                    tvRate.setText(listModel.getTotalHit() + "/" + listModel.getTotal());//命中
                    tvAlready.setText(listModel.getTodayHitRate() + "%");                //日准率
                    List<PredictionListData> dataList = listModel.items;
                    if (dataList != null && dataList.size() > 0) {
                        mLoadService.showSuccess();
                        mAdapter.setList(dataList);
                    } else {
                        mLoadService.showSuccess();
                        mAdapter.setList(null);
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
                        mAdapter.setEmptyView(view);
                    }
                    requestEnd();
                }

                @Override
                public void onError(BaseModel baseModel) {
                    // On error the current list stays as it was; only the spinner and dialog are
                    // stopped.
                    requestEnd();
                }
            });
        }
    }

    /**
     * 预测接口
     */
    public void onPredictRequest() {
        // Shows the dialog first; requestEnd closes it whatever the outcome.
        mDialogHelper.startProgressDialog();
        getPredictionList();
    }

    @Override
    public void onDestroyView() {
        // Cancels both pending requests so their callbacks do not run against a destroyed view.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        if (callSecond != null && !callSecond.isCanceled()) {
            callSecond.cancel();
        }
        // Unbinds before super and clears unbinder, which is the signal the focus callback checks.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * Maps a prediction code to its label. Unknown codes fall back to the initial value, the same
     * label as code 1. In this class only codes 1 to 3 reach it.
     */
    private String getResult(int predictionResult) {
        String result = "胜";
        switch (predictionResult) {
            case 1:
                result = "胜";
                break;
            case 2:
                result = "平";
                break;
            case 3:
                result = "负";
                break;
            case 12:
                result = "胜平";
                break;
            case 13:
                result = "胜负";
                break;
            case 23:
                result = "平负";
                break;
        }
        return result;
    }
}
