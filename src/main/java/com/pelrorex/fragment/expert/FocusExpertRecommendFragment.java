/*
 * Shows a pull-to-refresh list of posts from followed experts, loaded from the network. init
 * prepares the refresh layout, then the RecyclerView and its adapter, then sends the first
 * request; every pull sends the same request again. The request callback replaces the adapter's
 * items and ends the refresh spinner whether the call succeeds or fails. The views come from the
 * ButterKnife binding made in findViews and are released in onDestroyView.
 */
package com.pelrorex.fragment.expert;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.R;
import com.pelrorex.activity.PublishDetailActivity;
import com.pelrorex.adapter.ExpertRecommendAdapter1;
import com.pelrorex.adapter.WosExpertListAdapter;
import com.pelrorex.dto.expert.PageListDTO;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.expert.ExpertRecommendListData;
import com.pelrorex.model.expert.ExpertRecommendListModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import retrofit2.Call;

public class FocusExpertRecommendFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private WeakReference<FocusExpertRecommendFragment> weakReference = new WeakReference<>(this);
    WosExpertListAdapter wosExpertListAdapter;
    /**
     * Created in initRecyclerView and filled by the success callback of getFocusPostList, so it
     * must exist before the first request is sent.
     */
    private BaseQuickAdapter mAdapter;
    Unbinder unbinder;

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    public static FocusExpertRecommendFragment newInstance() {
        FocusExpertRecommendFragment fragment = new FocusExpertRecommendFragment();
        return fragment;
    }

    @Override
    public int inflateContentView() {
        return R.layout.fragment_expert_expert_child;
    }

    @Override
    public void init() {
        // Order matters: getFocusPostList's success callback calls setList on mAdapter, which
        // initRecyclerView creates.
        initRefreshLayout();
        initRecyclerView();
        getFocusPostList();
    }

    private void initRefreshLayout() {
        if (mRefreshLayout == null)
            return;
        // Only pull-to-refresh is active; load-more is switched off here and its listener below
        // does nothing.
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

    @Override
    public void addListeners() {

    }


    private void getFocusPostList() {
        // The request body is always built from the fixed strings "1" and "10", so each refresh
        // asks for the same data, and setList replaces the list rather than adding to it.
        PageListDTO m = new PageListDTO("1", "10");
        Call call = RetrofitService.requestInterface.expertFoucsPostList(m);
        call.enqueue(new MyCallBack<ExpertRecommendListModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                ExpertRecommendListModel league = (ExpertRecommendListModel) data;
                // Swaps in the response items, then stops the refresh animation.
                mAdapter.setList(league.items);
                requestEnd();
            }

            @Override
            public void onError(BaseModel dataList) {
                // A failure also stops the spinner so it does not keep turning; the list keeps
                // whatever items it had before.
                requestEnd();
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new ExpertRecommendAdapter1();
        mRecyclerView.setAdapter(mAdapter);
        // Takes the adapter's data list once, at setup; the click handler below reads the tapped
        // item from this list by its position.
        final ArrayList data = (ArrayList) mAdapter.getData();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the detail screen for the tapped item, passing its article id.
                PublishDetailActivity.openActivity(getContext(), ((ExpertRecommendListData) data.get(position)).getArticleId() );
            }
        });
    }

    void requestData() {
        getFocusPostList();
    }

    private void requestEnd() {
        // The null check covers a response that arrives after onDestroyView has unbound the views
        // and set this field to null.
        if (mRefreshLayout != null)
            mRefreshLayout.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        // Unbinding a second time would throw in the binding class, so the field is cleared after
        // the first call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        wosExpertListAdapter = null;
        super.onDestroyView();
    }
}
