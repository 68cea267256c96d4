/*
 * Shows a single list of news titles that opens the detail screen on tap, and refetches it on
 * every resume and on pull-to-refresh. newInstance stores a type string in the arguments, and init
 * reads it back before wiring up the refresh layout and the list adapter. Each fetch replaces the
 * adapter list only when items come back, and load-more is turned off.
 */
package com.pelrorex.fragment.home;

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
import com.pelrorex.activity.HomeInfoDetailActivity;
import com.pelrorex.dto.home.HomeNewsDTO;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.home.HomeNewsData;
import com.pelrorex.model.home.HomeNewsModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public class InfoTabFragment extends BaseFragment {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    private String type;

    Unbinder unbinder;

    /**
     * init calls getString on getArguments(), so the fragment must be created here or be given an
     * equivalent bundle.
     */
    public static InfoTabFragment newInstance(String type) {
        InfoTabFragment fragment = new InfoTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int inflateContentView() {
        return R.layout.fragment_home_hot;
    }

    @Override
    public void findViews(View contentView) {
        unbinder = ButterKnife.bind(this, contentView);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void init() {
        type = getArguments().getString("type");
        initRefreshLayout();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new BaseQuickAdapter<HomeNewsData, BaseViewHolder>(R.layout.item_info_list) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, HomeNewsData o) {
                helper.setText(R.id.tv_title, o.getNewsTitle());
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> dataList = adapter.getData();
                HomeInfoDetailActivity.openActivity(getContext(),((HomeNewsData)dataList.get(position)).getObjectId());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, so returning to this fragment reloads the list.
        getInfos();
    }

    private Call call;

    private void getInfos() {
        // Every request uses the same fixed arguments; no page counter is kept because load-more
        // is disabled.
        HomeNewsDTO dto = new HomeNewsDTO(10, "TYCC",1);
        call = RetrofitService.requestInterface.getHomeNews(dto);
        call.enqueue(new MyCallBack<HomeNewsModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                HomeNewsModel newsModel = (HomeNewsModel)baseModel;
                // An empty, null or failed reply leaves the current list unchanged.
                if(newsModel!=null && newsModel.getItems()!=null && newsModel.getItems().size()!=0){
                    mAdapter.setList(newsModel.getItems());
                }
            }

            @Override
            public void onError(BaseModel baseModel) {
            }
        });
    }

    private void initRefreshLayout() {
        // Returns early when the view has not been bound.
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });
    }

    /**
     * finishRefresh runs right after the request is enqueued, so the indicator does not wait for
     * the reply.
     */
    private void requestData() {
        getInfos();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        // Stops a fetch that is still in flight when the view is destroyed.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        // The null check and reset make a second call do nothing, instead of unbind throwing
        // IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
