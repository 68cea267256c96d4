/*
 * Shows one match's per-company odds rows, taken from the bs list of the same index-company
 * response that the asia screen uses, drawn with the item_odds_asia row layout. The match id
 * travels through the arguments into init; lazyInit enqueues the request, wires pull-to-refresh
 * and builds the adapter before any response can arrive. A successful response with data replaces
 * the adapter's list, and both outcomes stop the refresh animation. Tapping a row opens the detail
 * screen with type "bs". onDestroyView cancels the latest call and unbinds the views.
 */
package com.pelrorex.fragment.football;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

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
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.R;
import com.pelrorex.activity.football.FootballOddsDetailActivity;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.index.IndexListCompanyData;
import com.pelrorex.model.index.IndexListCompanyModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.DateUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public class FootballOddsBigFragment extends BaseFragment {

    /**
     * Latest request only; overwritten on every getOdds, so earlier calls are not tracked.
     */
    private Call first;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Raw-typed adapter holding BsListBean items; the item-click handler casts them back.
     */
    private BaseQuickAdapter mAdapter;
    private int mMatchId;
    Unbinder unbinder;

    public static FootballOddsBigFragment newInstance(int target) {
        FootballOddsBigFragment fragment = new FootballOddsBigFragment();
        Bundle b = new Bundle();
        b.putInt("matchId", target);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void init() {
        // Requires arguments, as set by newInstance; a missing key yields 0.
        mMatchId = getArguments().getInt("matchId");
        // A no-op if the refresh layout is not yet bound; lazyInit repeats the call.
        initRefreshLayout();
    }


    private void initRefreshLayout() {
        if (mRefreshLayout == null) {
            return;
        }

        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull re-fetches the whole list.
                getOdds();
            }
        });
    }


    @Override
    public void lazyInit() {
        getOdds();
        initRefreshLayout();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Reuses the asia row layout, so the same view ids are filled from BsListBean fields.
        mAdapter = new BaseQuickAdapter<IndexListCompanyData.BsListBean, BaseViewHolder>(R.layout.item_odds_asia) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, IndexListCompanyData.BsListBean bean) {
                holder.setText(R.id.tv_company, bean.getCompanyName());

                holder.setText(R.id.tv_win_chupan, bean.getOpeningWin());
                holder.setText(R.id.tv_lose_chupan, bean.getOpeningLose());
                holder.setText(R.id.tv_win_now, bean.getInstantWin());
                holder.setText(R.id.tv_lose_now, bean.getInstantLose());

                holder.setText(R.id.tv_pan_chupan, bean.getOpeningTie());
                holder.setText(R.id.tv_pan_now, bean.getInstantTie());

                // updateTime must parse as a long, or the row throws while binding.
                holder.setText(R.id.tv_time_now, DateUtil.getDescriptionTimeFromTimestamp(Long.parseLong(bean.getUpdateTime())));

                // Strictly greater instant than opening gives the red up arrow and red text; equal
                // or lower gives green down, e.g. 1.95 against 1.95 is green.
                if (Double.parseDouble(bean.getInstantWin()) > Double.parseDouble(bean.getOpeningWin())) {
                    holder.setVisible(R.id.img_win_arrow, true);
                    holder.setBackgroundResource(R.id.img_win_arrow, R.drawable.icon_red_up);
                    holder.setTextColor(R.id.tv_win_now, Color.parseColor("#DD3822"));
                } else {
                    holder.setVisible(R.id.img_win_arrow, true);
                    holder.setBackgroundResource(R.id.img_win_arrow, R.drawable.icon_green_down);
                    holder.setTextColor(R.id.tv_win_now, Color.parseColor("#34A853"));
                }
                // The lose value follows the same strict comparison.
                if (Double.parseDouble(bean.getInstantLose()) > Double.parseDouble(bean.getOpeningLose())) {
                    holder.setVisible(R.id.img_lose_arrow, true);
                    holder.setBackgroundResource(R.id.img_lose_arrow, R.drawable.icon_red_up);
                    holder.setTextColor(R.id.tv_lose_now, Color.parseColor("#DD3822"));
                } else {
                    holder.setVisible(R.id.img_lose_arrow, true);
                    holder.setBackgroundResource(R.id.img_lose_arrow, R.drawable.icon_green_down);
                    holder.setTextColor(R.id.tv_lose_now, Color.parseColor("#34A853"));
                }
            }
        };
        // Set before the adapter is attached; either order works, since taps can happen only once
        // rows are shown.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                IndexListCompanyData.BsListBean bean = (IndexListCompanyData.BsListBean) mAdapter.getData().get(i);
                // Type "bs" selects this list on the detail screen; the id is passed as text.
                FootballOddsDetailActivity.openActivity(getContext(), "bs", String.valueOf(mMatchId), bean.getCompanyName());
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public int inflateContentView() {
        return R.layout.fragment_football_big_odd;
    }

    private void getOdds() {
        // A fresh Call per request, since a Retrofit Call can be enqueued only once.
        first = RetrofitService.requestInterface.getFootballIndexCompany(mMatchId);
        first.enqueue(new MyCallBack<IndexListCompanyModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                IndexListCompanyModel model1 = (IndexListCompanyModel) model;
                // A null data payload leaves the current rows unchanged.
                if (model1.data != null) {
                    List<IndexListCompanyData.BsListBean> bsList = ((IndexListCompanyModel) model).data.getBsList();
                    mAdapter.setList(bsList);

                }
                // Runs after a success with or without data, so the refresh animation always ends.
                refreshEnd();
            }

            @Override
            public void onError(BaseModel model) {
                refreshEnd();
            }
        });

    }

    private void refreshEnd() {
        // Guards against the layout being nulled by unbind.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending call so its callback does not target destroyed views.
        if (first != null && !first.isCanceled()) {
            first.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so unbind, which throws on a second call, runs only once.
            unbinder = null;
        }

        super.onDestroyView();
    }
}
