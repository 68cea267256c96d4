/*
 * Shows the experts the user follows as one page, requested as page "1" with size "10", in a
 * pull-to-refresh list with load-more turned off. init sets up the refresh layout and an inline
 * adapter before the first request, and pull-to-refresh simply repeats the same request. Each row
 * shows the nickname, odds and rates, the recent 3/7/10 records and a level image, and tapping a
 * row opens ExpertDetailActivity with that expert's id. The most recent Call is kept so
 * onDestroyView can cancel it.
 */
package com.pelrorex.fragment.expert;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.R;
import com.pelrorex.activity.ExpertDetailActivity;
import com.pelrorex.adapter.WosExpertListAdapter;
import com.pelrorex.dto.expert.PageListDTO;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.expert.ExpertListData;
import com.pelrorex.model.expert.ExpertListModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.DateUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * @Description 关注的人
 */
public class FocusExpertFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    Unbinder unbinder;

    /**
     * Raw type: it holds ExpertListData items bound by the inline adapter built in
     * initRecyclerView.
     */
    private BaseQuickAdapter mAdapter;
    WosExpertListAdapter wosExpertListAdapter;
    private WeakReference<FocusExpertFragment> weakReference = new WeakReference<>(this);


    @Override
    public int inflateContentView() {
        loadSir = true;
        return R.layout.fragment_expert_expert_child;
    }

    @Override
    public void addListeners() {
    }

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);

    }

    public static FocusExpertFragment newInstance() {
        return new FocusExpertFragment();
    }

    @Override
    public void init() {
        // The adapter must exist before the request goes out, because onSuccess calls mAdapter
        // without a null check.
        initRefreshLayout();
        initRecyclerView();
        getExpertFocusList();
    }

    private void initRefreshLayout() {
        if (mRefreshLayout == null) {
            return;
        }
        // Only refresh is possible, so the load-more listener below never needs to act.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * Overwritten by each request, so onDestroyView can cancel only the latest one.
     */
    Call call;

    private void getExpertFocusList() {
        // Always the first page of ten; refreshing does not advance paging.
        PageListDTO dto = new PageListDTO("1", "10");
        call = RetrofitService.requestInterface.expertFocusList(dto);
        call.enqueue(new MyCallBack<ExpertListModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                ExpertListModel model = (ExpertListModel) baseModel;
                // Replaces the whole list on every success, so a refresh never duplicates rows.
                mAdapter.setList(model.items);
                requestEnd();
                // The load service is marked successful only on this path; onError only stops the
                // refresh animation.
                mLoadService.showSuccess();
            }

            @Override
            public void onError(BaseModel baseModel) {
                requestEnd();
            }
        });
    }

    private void initRecyclerView() {
        // Each row formats numeric fields through DateUtil.getInteger, and the rate values get a
        // "%" suffix.
        mAdapter = new BaseQuickAdapter<ExpertListData, BaseViewHolder>(R.layout.item_expert_attention_expert) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, ExpertListData data) {
                holder.setText(R.id.tv_nick, data.getNickname());
                holder.setText(R.id.tv_average_rate, DateUtil.getInteger(data.getAverageOdds()));
                holder.setText(R.id.tv_return_rate, DateUtil.getInteger(data.getReturnrate()) + "%");
                holder.setText(R.id.tv_expert_good, "擅长 " + data.getGreatGames());
                holder.setText(R.id.tv_win_3, "近3中" + data.getThreeRed());
                holder.setText(R.id.tv_win_3_rate, DateUtil.getInteger(data.getThreeOfX()) + "%");
                holder.setText(R.id.tv_win_7, "近7中" + data.getSevenRed());
                holder.setText(R.id.tv_win_7_rate, DateUtil.getInteger(data.getSevenOfX()) + "%");
                holder.setText(R.id.tv_win_10, "近10中" + data.getTenRed());
                holder.setText(R.id.tv_win_10_rate, DateUtil.getInteger(data.getTenOfX()) + "%");
                ImageView view = holder.getView(R.id.image_level);
                // Glide is bound to the fragment's context and loads the level image into the row.
                Glide.with(getContext()).load(data.getPositionLogo()).into(view);

            }
        };

        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the list from mAdapter itself and ignores the adapter parameter; a null
                // list makes the tap do nothing.
                List<ExpertListData> data = mAdapter.getData();
                if (data == null) {
                    return;
                }
                ExpertListData data1 = data.get(position);
                ExpertDetailActivity.openActivity(getContext(), data1.getExpertId());
            }
        });
    }

    /**
     * Refresh reuses the same fixed request as the initial load.
     */
    void requestData() {
        getExpertFocusList();
    }


    /**
     * Only refresh needs finishing here because load-more is disabled.
     */
    private void requestEnd() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Nulling unbinder after unbinding keeps a later call from releasing the same binding
        // twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Cancels a request that is still in flight, so its result is not delivered after the
        // views are gone.
        if (call != null) {
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
        wosExpertListAdapter = null;
        super.onDestroyView();
    }
}
