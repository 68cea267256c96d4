/*
 * Shows one match's European odds for each company as a list, under a header that counts how many
 * companies moved each price up or down and gives the average change. The match id comes in
 * through the arguments set by newInstance and is read in init. lazyInit then sends two requests,
 * the company list and the stats, and builds the refresh layout and the adapter that their
 * callbacks fill. Pull-to-refresh repeats only the company-list request. Both requests are kept in
 * fields so that onDestroyView can cancel them before the views are unbound.
 */
package com.pelrorex.fragment.football;

import android.graphics.Color;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.R;
import com.pelrorex.activity.football.FootballOddsDetailActivity;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.index.IndexListCompanyData;
import com.pelrorex.model.index.IndexListCompanyModel;
import com.pelrorex.model.match.FootballOddStatsData;
import com.pelrorex.model.match.FootballOddStatsModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.DateUtil;
import com.pelrorex.utils.Tools;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public class FootballOddsEuroFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    Unbinder unbinder;

    /**
     * Read from the arguments in init and sent with both requests, and also passed to the detail
     * screen when a row is clicked.
     */
    private int mMatchId;
    /**
     * Holds the stats request and second holds the company-list request, so that onDestroyView can
     * cancel whichever is still pending.
     */
    private Call first;
    private Call second;

    /**
     * The id goes into the arguments under "matchId" rather than into a field, because init reads
     * it back from there; the framework also keeps arguments when it recreates the fragment.
     */
    public static FootballOddsEuroFragment newInstance(int id) {
        FootballOddsEuroFragment fragment = new FootballOddsEuroFragment();
        Bundle args = new Bundle();
        args.putInt("matchId", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void findViews(View contentView) {
        // The returned Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, contentView);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public int inflateContentView() {
        return R.layout.fragment_football_base_data;
    }

    @Override
    public void init() {
        // getArguments() is only non-null when the fragment was made through newInstance; if it
        // was built any other way, this line throws.
        mMatchId = getArguments().getInt("matchId");

    }

    /**
     * Returns early when the view is not bound. Load-more is turned off and its listener is empty,
     * so only pull-to-refresh does anything, and it reloads the company list but not the header
     * stats.
     */
    private void initRefreshLayout() {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOdds();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void lazyInit() {
        getOdds();
        getOddsStats();
        initRefreshLayout();
        initRecyclerView();
    }

    /**
     * Null until initRecyclerView runs; getOdds and the click listener both use it.
     */
    private BaseQuickAdapter mAdapter;

    private void initRecyclerView() {
        // Each row shows the opening odds, the current odds and the change for the win, tie and
        // lose prices, followed by the time of the last update.
        mAdapter = new BaseQuickAdapter<IndexListCompanyData.EuListBean, BaseViewHolder>(R.layout.item_odds_euro) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, IndexListCompanyData.EuListBean bean) {
                holder.setText(R.id.tv_company, bean.getCompanyName());
                holder.setText(R.id.tv_home_chupan, bean.getOpeningWin());
                holder.setText(R.id.tv_home_now, bean.getInstantWin());
                TextView tWin = holder.getView(R.id.tv_home_change);
                ImageView iWin = holder.getView(R.id.img_win_arrow);
                setOddsChange(tWin, iWin, bean.getOpeningWin(), bean.getInstantWin());
                holder.setText(R.id.tv_ping_chupan, bean.getOpeningTie());
                holder.setText(R.id.tv_ping_now, bean.getInstantTie());
                TextView tPing = holder.getView(R.id.tv_ping_change);
                ImageView iPing = holder.getView(R.id.img_ping_arrow);
                setOddsChange(tPing, iPing, bean.getOpeningTie(), bean.getInstantTie());
                holder.setText(R.id.tv_away_chupan, bean.getOpeningLose());
                holder.setText(R.id.tv_away_now, bean.getInstantLose());
                TextView tLost = holder.getView(R.id.tv_away_change);
                ImageView iLost = holder.getView(R.id.img_lose_arrow);
                setOddsChange(tLost, iLost, bean.getOpeningLose(), bean.getInstantLose());

                holder.setText(R.id.tv_time_now, DateUtil.getDescriptionTimeFromTimestamp(bean.getUpdateTime()));
            }
        };
        // The header is inflated without a parent. Its views are kept in fields because the stats
        // callback fills them after this method returns.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_layout_odds, null);
        tvWindown = headerView.findViewById(R.id.tv_win_down);
        tvPingDown = headerView.findViewById(R.id.tv_ping_down);
        tvLoseDown = headerView.findViewById(R.id.tv_lose_down);
        tvWinUp = headerView.findViewById(R.id.tv_win_up);
        tvPingUp = headerView.findViewById(R.id.tv_ping_up);
        tvLoseUp = headerView.findViewById(R.id.tv_lose_up);
        tvWinAver = headerView.findViewById(R.id.tv_win_aver);
        tvPingAver = headerView.findViewById(R.id.tv_ping_aver);
        tvLoseAver = headerView.findViewById(R.id.tv_lose_aver);
        imgWinArrow = headerView.findViewById(R.id.img_win_arrow);
        imgPingArrow = headerView.findViewById(R.id.img_ping_arrow);
        imgLoseArrow = headerView.findViewById(R.id.img_lose_arrow);
        // The header is added to the adapter before the adapter is attached, so the header appears
        // above the first row.
        mAdapter.addHeaderView(headerView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is used as an index into the adapter's data list, so the row maps
                // to its company bean.
                IndexListCompanyData.EuListBean bean = (IndexListCompanyData.EuListBean) mAdapter.getData().get(position);
                FootballOddsDetailActivity.openActivity(getContext(), "eu", String.valueOf(mMatchId), bean.getCompanyName());
            }
        });
    }

    /**
     * Both strings are parsed as doubles, so text that is not a number makes this throw. Given
     * opening "2.00" and instant "2.10", and assuming Tools.subtract and Tools.divide give the
     * difference and the quotient, the change is 0.10, and 0.10 / 2.00 = 0.05 is shown as "5.0%"
     * with the up drawable.
     */
    private void setOddsChange(TextView tvWin, ImageView iWin, String openingWin, String winNow) {
        Double dOpeningWin = Double.parseDouble(openingWin);
        Double dWinNow = Double.parseDouble(winNow);
        BigDecimal bOpenWin = BigDecimal.valueOf(dOpeningWin);
        BigDecimal bInstantWin = BigDecimal.valueOf(dWinNow);
        BigDecimal bChangeWin = Tools.subtract(bInstantWin, bOpenWin);
        // No movement shows a dash in the neutral colour and hides the arrow.
        if (bChangeWin.doubleValue() == 0) {
            tvWin.setText("-");
            tvWin.setTextColor(Color.parseColor("#666666"));
            iWin.setVisibility(View.GONE);
        } else if (bChangeWin.doubleValue() > 0) {
            // The percentage is only written when the opening odds are positive, but the up arrow
            // is shown either way.
            if (bOpenWin.doubleValue() > 0) {
                tvWin.setText(String.format("%.1f", Tools.divide(bChangeWin, bOpenWin).doubleValue() * 100) + "%");
                tvWin.setTextColor(Color.parseColor("#DD3822"));
            }
            iWin.setVisibility(View.VISIBLE);
            iWin.setBackgroundResource(R.drawable.icon_red_up);
        } else if (bChangeWin.doubleValue() < 0) {
            // Opening 2.00 and instant 1.90 give a change of -0.10; -0.10 / 2.00 × 100 = -5, which
            // is shown as "5.0%" with the down drawable.
            tvWin.setText(String.format("%.1f", Tools.divide(bChangeWin, bOpenWin).doubleValue() * 100 * -1) + "%");//小于0时结果为负数，取反后显示为正数。
            tvWin.setTextColor(Color.parseColor("#34A853"));
            iWin.setVisibility(View.VISIBLE);
            iWin.setBackgroundResource(R.drawable.icon_green_down);
        }
    }

    /**
     * Header views, set in initRecyclerView and written only by the getOddsStats callback.
     */
    private TextView tvWindown;
    private TextView tvPingDown;
    private TextView tvLoseDown;
    private TextView tvWinUp;
    private TextView tvPingUp;
    private TextView tvLoseUp;
    private TextView tvWinAver;
    private TextView tvPingAver;
    private TextView tvLoseAver;
    private ImageView imgWinArrow;
    private ImageView imgPingArrow;
    private ImageView imgLoseArrow;

    /**
     * The call is stored in first so it can be cancelled. The counts are turned into text by
     * concatenating them with an empty string.
     */
    private void getOddsStats() {
        first = RetrofitService.requestInterface.getFootballOddsStats(mMatchId);
        first.enqueue(new MyCallBack<FootballOddStatsModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                FootballOddStatsModel data = (FootballOddStatsModel) model;
                FootballOddStatsData fData = data.data;
                tvWindown.setText("" + fData.getHomeDownCount());
                tvPingDown.setText("" + fData.getTieDownCount());
                tvLoseDown.setText("" + fData.getAwayDownCount());
                tvWinUp.setText("" + fData.getHomeUpCount());
                tvPingUp.setText("" + fData.getTieUpCount());
                tvLoseUp.setText("" + fData.getAwayUpCount());
                // Each average is null-checked separately and treated as a fraction, then
                // multiplied by 100. For example, "0.034" shows "3.4%" with the up drawable, and
                // "-0.02" shows "2.0%" with the down drawable. Zero also takes the else branch, so
                // it shows "0.0%" with the down drawable.
                if (fData.getHomeWinAvg() != null) {
                    Double tWin = Double.parseDouble(fData.getHomeWinAvg());
                    if (tWin > 0) {
                        tvWinAver.setText(String.format("%.1f", (tWin * 100)) + "%");
                        tvWinAver.setTextColor(Color.parseColor("#DD3822"));
                        imgWinArrow.setBackgroundResource(R.drawable.icon_red_up);
                    } else {
                        tvWinAver.setText(String.format("%.1f", Math.abs(tWin * 100)) + "%");
                        tvWinAver.setTextColor(Color.parseColor("#34A853"));
                        imgWinArrow.setBackgroundResource(R.drawable.icon_green_down);
                    }
                }
                if (fData.getTieAvg() != null) {
                    Double tPing = Double.parseDouble(fData.getTieAvg());
                    if (tPing > 0) {
                        tvPingAver.setText(String.format("%.1f", (tPing * 100)) + "%");
                        tvPingAver.setTextColor(Color.parseColor("#DD3822"));
                        imgPingArrow.setBackgroundResource(R.drawable.icon_red_up);
                    } else {
                        tvPingAver.setText(String.format("%.1f", Math.abs(tPing * 100)) + "%");
                        tvPingAver.setTextColor(Color.parseColor("#34A853"));
                        imgPingArrow.setBackgroundResource(R.drawable.icon_green_down);
                    }
                }
                if (fData.getAwayWinAvg() != null) {
                    double tLose = Double.parseDouble(fData.getAwayWinAvg());
                    if (tLose > 0) {
                        tvLoseAver.setText(String.format("%.1f", (tLose * 100)) + "%");
                        tvLoseAver.setTextColor(Color.parseColor("#DD3822"));
                        imgLoseArrow.setBackgroundResource(R.drawable.icon_red_up);
                    } else {
                        tvLoseAver.setText(String.format("%.1f", Math.abs(tLose * 100)) + "%");
                        tvLoseAver.setTextColor(Color.parseColor("#34A853"));
                        imgLoseArrow.setBackgroundResource(R.drawable.icon_green_down);
                    }
                }
            }

            // On failure the header is left with whatever its layout shows by default.
            @Override
            public void onError(BaseModel model) {

            }
        });
    }

    /**
     * Stored in second so it can be cancelled. On success the whole list is replaced with setList;
     * when data is null the current rows stay. Both paths call refreshEnd, so a pull-to-refresh
     * spinner always stops.
     */
    private void getOdds() {
        second = RetrofitService.requestInterface.getFootballIndexCompany(mMatchId);
        second.enqueue(new MyCallBack<IndexListCompanyModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                IndexListCompanyModel data = (IndexListCompanyModel) model;
                if (data.data != null) {
                    List<IndexListCompanyData.EuListBean> list = data.data.getEuList();
                    mAdapter.setList(list);
                }
                refreshEnd();
            }

            @Override
            public void onError(BaseModel model) {
                refreshEnd();
            }
        });
    }

    /**
     * Checks for null because a callback can arrive after unbind has cleared the refresh layout.
     */
    private void refreshEnd() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Pending requests are cancelled first, then the bound views are released, and only then is
     * the base teardown run.
     */
    @Override
    public void onDestroyView() {
        if (first != null) {
            if (!first.isCanceled()) {
                first.cancel();
            }
        }
        if (second != null) {
            if (!second.isCanceled()) {
                second.cancel();
            }
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
