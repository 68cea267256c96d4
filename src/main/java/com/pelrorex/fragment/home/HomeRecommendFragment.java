/*
 * Shows a horizontal row of news category tabs above a paged news list with pull-to-refresh and
 * load-more. The tab row starts with one locally created entry at index 0, and the remaining tabs
 * arrive from the tab-list request. Selecting a tab stores its index in selectItem and starts a
 * refresh. Refresh and load-more share currentPage and pick the request by selectItem: index 0
 * goes through getHotInfos, and any other index goes through getInfos with that tab's objectId.
 * Both request methods write replies into contentAdapter, replacing the list on page 1 and
 * appending on later pages, and they drop replies whose tab is no longer selected.
 */
package com.pelrorex.fragment.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.App;
import com.pelrorex.R;
import com.pelrorex.activity.HomeInfoDetailActivity;
import com.pelrorex.adapter.home.SpacesItemDecoration;
import com.pelrorex.dto.home.HomeHotNewsDTO;
import com.pelrorex.dto.home.HomeNewsDTO;
import com.pelrorex.dto.home.InfoTitleListDTO;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.home.HomeNewsData;
import com.pelrorex.model.home.HomeNewsModel;
import com.pelrorex.model.home.InfoTabListData;
import com.pelrorex.model.home.InfoTabModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public class HomeRecommendFragment extends BaseFragment {

    /**
     * These three views are assigned by ButterKnife.bind in findViews and set back to null by
     * unbind in onDestroy, so code that can run after teardown must check them for null, as
     * requesetEnd does.
     */
    @BindView(R.id.title)
    RecyclerView title;
    @BindView(com.ms.banner.R.id.content)
    RecyclerView content;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    String objectId;
    Unbinder unbinder;
    /**
     * Index into the tab adapter's data of the highlighted tab, where 0 is the locally added first
     * tab; each request captures it so that late replies for another tab can be ignored.
     */
    int selectItem = 0;
    /**
     * One-based page of the list being requested: refresh sets it to 1, load-more raises it before
     * sending, and a failed load-more lowers it again through undoLoadMore.
     */
    int currentPage = 1;
    int pageSize = 10;

    @Override
    public int inflateContentView() {
        return R.layout.fragment_home_info;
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
        // Both adapters must exist before getTabList and autoRefresh run, because their callbacks
        // write into horizontalListViewAdapter and contentAdapter.
        initTitleAdapter();
        initContentAdapter();
        getTabList();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so the reply replaces the list instead of
                // being appended.
                currentPage = 1;
                if (selectItem == 0) {
                    getHotInfos();
                } else {
                    // Tab data is read from the adapter, whose indices match selectItem because
                    // both count the local first tab as 0.
                    InfoTabListData data = (InfoTabListData) horizontalListViewAdapter.getData().get(selectItem);
                    getInfos(data.getObjectId());
                }
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so the request method sends the next page, and
                // undoLoadMore reverts it if the request fails; for example, from page 2 a
                // load-more asks for page 3, and on failure currentPage goes back to 2.
                currentPage++;
                if (selectItem == 0) {
                    getHotInfos();
                } else {
                    InfoTabListData data = (InfoTabListData) horizontalListViewAdapter.getData().get(selectItem);
                    getInfos(data.getObjectId());
                }
            }
        });

        // Triggers onRefresh above, which loads page 1 of tab 0 without waiting for the tab list
        // to return.
        mRefreshLayout.autoRefresh();
    }


    @Override
    public void onDestroy() {
        // Any of the three calls still in flight is cancelled so its callback does not reach views
        // that are about to be unbound.
        if (first != null && !first.isCanceled()) {
            first.cancel();
        }

        if (second != null && !second.isCanceled()) {
            second.cancel();
        }
        if (third != null && !third.isCanceled()) {
            third.cancel();
        }
        super.onDestroy();
        // After unbind the bound view fields are null, which is why requesetEnd checks
        // mRefreshLayout before using it.
        unbinder.unbind();
        unbinder = null;
    }

    private BaseQuickAdapter horizontalListViewAdapter;

    /**
     * Backing list for the tab row; the local first entry is added before the request so it stays
     * at index 0, ahead of the fetched tabs.
     */
    private List<InfoTabListData> tabs = new ArrayList<>();

    private Call first;

    private void getTabList() {
        InfoTitleListDTO dto = new InfoTitleListDTO(1, 50);
        // Local first tab built from a label alone; index 0 is routed to getHotInfos, so its
        // objectId is never read.
        InfoTabListData data = new InfoTabListData("热门");
        tabs.add(data);
        first = RetrofitService.requestInterface.getInfoTabList(dto);
        first.enqueue(new MyCallBack<InfoTabModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                InfoTabModel model = (InfoTabModel) baseModel;
                // setList is only called here, so if items is null or the call errors, the tab row
                // shows no entries at all.
                if (model.getItems() != null) {
                    tabs.addAll(model.getItems());
                    horizontalListViewAdapter.setList(tabs);
                    // Loads the list for the first tab once the tabs are shown, using whatever
                    // page currentPage holds at that moment.
                    getHotInfos();
                }
            }

            @Override
            public void onError(BaseModel baseModel) {
            }
        });
    }

    private Call second;

    /**
     * Fetches one page of news for a fetched tab, identified by objectId, using the shared
     * currentPage and pageSize.
     */
    private void getInfos(String objectId) {
        HomeNewsDTO dto = new HomeNewsDTO(10, "TYCC", objectId);
        dto.currentPage = currentPage;
        dto.pageSize = pageSize;
        second = RetrofitService.requestInterface.getHomeNews(dto);
        // Captured so the callbacks can tell whether the user switched tabs while the request was
        // in flight.
        final int requestTab = selectItem;
        second.enqueue(new MyCallBack<HomeNewsModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // A stale reply for a tab that is no longer selected is dropped without finishing
                // the indicator; the request for the new tab finishes it instead.
                if (requestTab != selectItem) {
                    return;
                }
                requesetEnd();
                // contentAdapter is only set in initContentAdapter, so this check covers replies
                // arriving before it exists.
                if (contentAdapter == null) {
                    return;
                }
                HomeNewsModel newsModel = (HomeNewsModel) baseModel;
                if (newsModel != null ) {
                    // Page 1 replaces the list and shows the empty layout when no items come back.
                    // Later pages append their items, and an empty later page only shows a toast,
                    // leaving currentPage on that empty page.
                    if(currentPage==1){
                        if(newsModel.getItems()!=null && newsModel.getItems().size()!=0){
                            contentAdapter.setList(newsModel.getItems());
                        }else {
                            contentAdapter.setList(null);
                            contentAdapter.setEmptyView(R.layout.layout_empty);
                        }
                    }else {
                        if(newsModel.getItems()!=null && newsModel.getItems().size()!=0){
                            contentAdapter.addData(newsModel.getItems());
                        }else {
                            showToast("没有更多数据");
                        }
                    }
                }else {
                    // A null model is handled like an empty first page, whichever page was
                    // requested.
                    contentAdapter.setList(null);
                    contentAdapter.setEmptyView(R.layout.layout_empty);
                }
            }

            @Override
            public void onError(BaseModel baseModel) {
                // Unlike onSuccess, errors always finish the indicator, but they only step the
                // page back if the same tab is still selected.
                requesetEnd();
                undoLoadMore(requestTab);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                requesetEnd();
                undoLoadMore(requestTab);
            }
        });
    }

    /**
     * Ends both the refresh and the load-more animation, because one helper serves both actions
     * without knowing which one started the request.
     */
    private void requesetEnd(){
        if(mRefreshLayout!=null){
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();

        }
    }

    /**
     * Steps back a page that was not loaded, so the next load-more asks for it again.
     */
    private void undoLoadMore(int requestTab) {
        // Page 1 is never stepped back, so a failed refresh leaves currentPage at 1, and a failed
        // reply for another tab leaves the new tab's page unchanged.
        if (requestTab == selectItem && currentPage > 1) {
            currentPage--;
        }
    }

    private Call third;

    /**
     * Fetches one page for the local first tab, handling the reply exactly as getInfos does; it
     * differs only in the request object, which carries no tab objectId.
     */
    private void getHotInfos() {
        HomeHotNewsDTO dto = new HomeHotNewsDTO(10, "TYCC", 1);
        dto.currentPage = currentPage;
        dto.pageSize = pageSize;
        // The same getHomeNews endpoint serves both kinds of tab; only the DTO type passed to it
        // differs.
        third = RetrofitService.requestInterface.getHomeNews(dto);
        final int requestTab = selectItem;
        third.enqueue(new MyCallBack<HomeNewsModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (requestTab != selectItem) {
                    return;
                }
                requesetEnd();
                if (contentAdapter == null) {
                    return;
                }
                HomeNewsModel newsModel = (HomeNewsModel) baseModel;
                if (newsModel != null ) {
                    if(currentPage==1){
                        if(newsModel.getItems()!=null && newsModel.getItems().size()!=0){
                            contentAdapter.setList(newsModel.getItems());
                        }else {
                            contentAdapter.setList(null);
                            contentAdapter.setEmptyView(R.layout.layout_empty);
                        }
                    }else {
                        if(newsModel.getItems()!=null && newsModel.getItems().size()!=0){
                            contentAdapter.addData(newsModel.getItems());
                        }else {
                            showToast("没有更多数据");
                        }

                    }
                }else {
                    contentAdapter.setList(null);
                    contentAdapter.setEmptyView(R.layout.layout_empty);
                }
            }

            @Override
            public void onError(BaseModel baseModel) {
                requesetEnd();
                undoLoadMore(requestTab);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Unlike getInfos, this callback also runs the base callback's failure handling
                // before finishing.
                super.onFailure(call, t);
                requesetEnd();
                undoLoadMore(requestTab);
            }
        });
    }

    private void initTitleAdapter() {
        horizontalListViewAdapter = new BaseQuickAdapter<InfoTabListData, BaseViewHolder>(R.layout.zixun_title_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, InfoTabListData s) {
                // Compared with selectItem to style the highlighted tab; the click listener
                // redraws every row, so both the old and the new selection update.
                int adapterPosition = holder.getAdapterPosition();
                holder.setText(R.id.tv_name, s.getTypeName());
                TextView view = ((TextView) holder.getView(R.id.tv_name));
                View selectView = holder.getView(R.id.selectView);
                if (adapterPosition == selectItem) {
                    // The selected tab gets the dark colour, bold weight and a visible indicator.
                    // Other tabs get the lighter colour, normal weight and an invisible indicator,
                    // which still keeps its space in the layout.
                    view.setTextColor(App.getContext().getResources().getColor(R.color.wos_color_333333));
                    view.setTextSize(17);
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    selectView.setVisibility(View.VISIBLE);
                } else {
                    view.setTextColor(App.getContext().getResources().getColor(R.color.wos_color_999999));
                    view.setTextSize(17);
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    selectView.setVisibility(View.INVISIBLE);
                }
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        title.setLayoutManager(linearLayoutManager);
        title.addItemDecoration(new SpacesItemDecoration(80));
        title.setAdapter(horizontalListViewAdapter);

        // Changing tab stores the new index and restyles the row, and autoRefresh then runs
        // onRefresh, which resets to page 1 and fetches for that tab.
        horizontalListViewAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectItem = position;
            horizontalListViewAdapter.notifyDataSetChanged();
            mRefreshLayout.autoRefresh();
        });
    }

    private BaseQuickAdapter contentAdapter;

    private void initContentAdapter() {
        contentAdapter = new BaseQuickAdapter<HomeNewsData, BaseViewHolder>(R.layout.item_zixun_list) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, HomeNewsData data) {
                helper.setText(R.id.tv_title, data.getNewsTitle());
                TextView tag = helper.getView(R.id.tag);
                tag.setText(data.getTypeName());
                // Tags with no type name are hidden; visibility is set in both branches because
                // recycled rows would otherwise keep the previous item's state.
                if(TextUtils.isEmpty(data.getTypeName())){
                    tag.setVisibility(View.GONE);
                }else {
                    tag.setVisibility(View.VISIBLE);
                }
                if(!TextUtils.isEmpty(data.getColor())){
                    // mutate gives this row its own drawable state, so recolouring does not change
                    // other tags that share the same background. The cast requires the tag
                    // background to be a GradientDrawable, and parseColor accepts forms such as
                    // "#RRGGBB" or "#AARRGGBB".
                    GradientDrawable background = (GradientDrawable) tag.getBackground().mutate();
                    background.setColor(Color.parseColor(data.getColor()));
                }
                // Applies rounded corners with an 8-pixel radius and shows the default image if
                // loading fails.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
                options.error(R.drawable.bg_zixun_default);
                ImageView imageView = helper.getView(R.id.image);
                Glide.with(HomeRecommendFragment.this).load(data.getUrl()).apply(options).into(imageView);
            }
        };

        content.setAdapter(contentAdapter);
        // Opens the detail screen for the tapped item's objectId, read from the adapter's current
        // data.
        contentAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<?> dataList = adapter.getData();
            HomeInfoDetailActivity.openActivity(getContext(),((HomeNewsData)dataList.get(position)).getObjectId());
        });
    }

}
