/*
 * Builds the home "hot" tab as a list of fixed slots, each filled by its own network request. init
 * fills mList with empty HomeMultiModel placeholders (six slots, or four when isWos is true),
 * hands the list to HomeMultiAdapter and starts an automatic refresh. Each refresh calls
 * requestData and checkVersion. Each success callback replaces its own slot by index (0 banner, 1
 * marquee, 2 news, 3 matches, 4 experts, 5 recommendations) and pushes the whole list back to the
 * adapter, so responses may arrive in any order. The item providers call back into refreshExpert
 * and getData to reload a single slot.
 */
package com.pelrorex.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.R;
import com.pelrorex.adapter.HomeMultiAdapter;
import com.pelrorex.adapter.provider.HomeExpertItemProvider;
import com.pelrorex.adapter.provider.HomeRecommendItemProvider;
import com.pelrorex.dto.expert.ExpertListDTO;
import com.pelrorex.dto.expert.ExpertRecommendListDTO;
import com.pelrorex.dto.home.HomeHotNewsDTO;
import com.pelrorex.event.MainJumpEvent;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.expert.ExpertRecommendListModel;
import com.pelrorex.model.expert.HomeExpertListData;
import com.pelrorex.model.expert.HomeExpertListModel;
import com.pelrorex.model.home.HomeBannerModel;
import com.pelrorex.model.home.HomeMatchData;
import com.pelrorex.model.home.HomeMatchModel;
import com.pelrorex.model.home.HomeMultiModel;
import com.pelrorex.model.home.HomeNewsData;
import com.pelrorex.model.home.HomeNewsModel;
import com.pelrorex.model.home.HomeNoticeData;
import com.pelrorex.model.home.HomeNoticeModel;
import com.pelrorex.model.version.VersionModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.constant.Constant;
import com.pelrorex.utils.update.CheckUpdate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Implements both provider callbacks so the expert and recommend rows can ask this fragment to
 * request their data again.
 */
public class HomeHotFragment extends BaseFragment  implements HomeExpertItemProvider.ExpertCallback, HomeRecommendItemProvider.RequesetDataCallBack {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    Unbinder unbinder;

    /**
     * Slot list shared by every callback; its size is fixed in init and callbacks only replace
     * elements with set(index, ...), which is why slots 4 and 5 are written only when isWos is
     * false.
     */
    private List<HomeMultiModel> mList = new ArrayList<>();
    private HomeMultiAdapter multiAdapter = new HomeMultiAdapter(this);
    /**
     * Banner data from the type-4 banner request, attached to the recommend slot; it keeps the
     * value of the last successful response, or stays null if none has succeeded.
     */
    private HomeBannerModel homeBannerModel;
    /**
     * Handles of the requests in flight, kept so onDestroyView can cancel them; each loader
     * reassigns its handle every time it runs.
     */
    private Call call, callSecond, callThird, callForth, callFivth, callSixth, callSeventh, getVersion;
    /**
     * Ranking key sent with the expert request; starts as "returnrate" and is replaced by whatever
     * type refreshExpert receives.
     */
    private String expertType = "returnrate";
    private Call getHotPost;


    public HomeHotFragment() {

    }

    /**
     * Stores both strings in the fragment's arguments bundle, which the framework keeps across
     * recreation.
     */
    public static HomeHotFragment newInstance(String param1, String param2) {
        HomeHotFragment fragment = new HomeHotFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void findViews(View view) {
        // init depends on mRecyclerView and mRefreshLayout being set here; the returned Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void init() {
        // Placeholder count must cover the highest index any callback writes: six covers slots 0
        // to 5, while the four-slot layout receives only banner, marquee, news and match data.
        if (!isWos()) {
            for (int i = 0; i < 6; i++) {
                mList.add(new HomeMultiModel());
            }
        } else {
            for (int i = 0; i < 4; i++) {
                mList.add(new HomeMultiModel());
            }
        }
        // Registered before the list is shown so the recommend row's requests reach getData.
        multiAdapter.getHomeRecommendItemProvider().setRequesetDataCallBack(this);
        mRecyclerView.setAdapter(multiAdapter);
        multiAdapter.addChildClickViewIds(R.id.layoutTitle);
        // A tap on a layoutTitle child in any row posts MainJumpEvent(2) on the default EventBus,
        // whatever the position.
        multiAdapter.setOnItemChildClickListener((adapter, view, position) -> EventBus.getDefault().post(new MainJumpEvent(2)));
        multiAdapter.setList(mList);
        initRefreshLayout();
        // Triggers onRefresh and so the first requestData and checkVersion without a user pull.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Loads the recommend section for match type i (2 or 3). Each call cancels and reassigns
     * `call`, so onDestroyView only needs to cancel the latest one. This is the only request that
     * ends the refresh animation, on success or error, so the spinner runs until recommendations
     * return.
     */
    private void getRecommend(int i) {
        // Fixed filter values; only the match type differs between calls.
        ExpertRecommendListDTO dto =new ExpertRecommendListDTO();
                dto.setArticleSchedules("0");
                dto.setIsCharge("0");
                dto.setRuleType("1");
               dto.setCompetitionIdList(new ArrayList<>());
                dto.setRateSort("0");
                dto.setMatchType(i);
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = RetrofitService.requestInterface.getExpertRecommendList(dto);
        call.enqueue(new MyCallBack<ExpertRecommendListModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                ExpertRecommendListModel recommendListModel = (ExpertRecommendListModel) model;
                // Builds a fresh slot object that combines the recommendations with whatever
                // homeBannerModel holds at this moment.
                HomeMultiModel homeMultiModel = new HomeMultiModel();
                homeMultiModel.setRecommends(recommendListModel.items);
                homeMultiModel.setHomeBannerModel(homeBannerModel);
                // Slot 5 exists only in the six-slot layout; in the four-slot layout the result is
                // dropped, but the adapter is still refreshed and the spinner still stops.
                if (!isWos()) {
                    mList.set(5, homeMultiModel);
                }
                multiAdapter.setList(mList);

                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(BaseModel model) {
                mRefreshLayout.finishRefresh();
            }
        });
    }

    private void initRefreshLayout() {
        // Returns early if binding left the layout unset, so no listener is attached.
        if (mRefreshLayout == null) return;
        //加载更多
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Every pull reloads all sections and checks the version again, on top of the
                // check made in onViewCreated.
                requestData();
                checkVersion();
            }

        });
    }


    @Override
    public void onDestroyView() {
        // Cancelling before unbind keeps callbacks from running against views that unbind is about
        // to clear.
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
        if (callSixth != null && !callSixth.isCanceled()) {
            callSixth.cancel();
        }
        if (callSeventh != null && !callSeventh.isCanceled()) {
            callSeventh.cancel();
        }
        if (getVersion != null && !getVersion.isCanceled()) {
            getVersion.cancel();
        }
        // unbind nulls mRecyclerView and mRefreshLayout; setting unbinder to null stops a second
        // onDestroyView from calling unbind again, which would throw.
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

    /**
     * All six loaders start at once with no ordering between them, because each writes its own
     * slot; only getHomeRecommend chains a second request.
     */
    private void requestData() {
        getHomeBanner();
        getHomeMarquee();
        getHomeNews();
        getHomeExpert();
        getHomeMatch();
        getHomeRecommend();
    }

    private void getHomeBanner() {
        // Same endpoint as getHomeRecommend, with argument 1 instead of 4; the result fills slot
        // 0.
        callSecond = RetrofitService.requestInterface.getHomeBanner(1);
        callSecond.enqueue(new MyCallBack<HomeBannerModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // This local shadows the homeBannerModel field, so this response is not the one
                // attached to recommendations.
                HomeBannerModel homeBannerModel = (HomeBannerModel) model;
                // When items is null, slot 0 keeps its previous content.
                if (homeBannerModel.items != null) {
                    HomeMultiModel data = new HomeMultiModel();
                    data.setBanners(homeBannerModel.items);
                    mList.set(0, data);
                    multiAdapter.setList(mList);
                }
            }

            @Override
            public void onError(BaseModel model) {

            }
        });
    }

    private void getHomeRecommend() {
        // Fetches banner data with argument 4 only to attach it to the recommend slot;
        // getRecommend(2) runs on success and on error, so the request that ends the refresh is
        // always sent.
        callThird = RetrofitService.requestInterface.getHomeBanner(4);
        callThird.enqueue(new MyCallBack<HomeBannerModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                homeBannerModel = (HomeBannerModel) model;
                getRecommend(2);
            }

            @Override
            public void onError(BaseModel model) {
                getRecommend(2);
            }
        });

    }

    private void getHomeMarquee() {
        callForth = RetrofitService.requestInterface.getHomeNotice(1);
        callForth.enqueue(new MyCallBack<HomeNoticeModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                HomeNoticeModel noticeModel = (HomeNoticeModel) model;
                // A null model, a null list or an empty list leaves slot 1 unchanged.
                if (noticeModel != null && noticeModel.items != null && noticeModel.items.size() != 0) {

                    HomeMultiModel data = new HomeMultiModel();
                    List<HomeNoticeData> itemList = new ArrayList<>();

                    for (HomeNoticeData noticeData : noticeModel.items) {
                        // Only notices flagged scroll enter the marquee; for example three notices
                        // with one flagged give a one-item marquee, and none flagged still
                        // replaces slot 1 with an empty list.
                        if(noticeData.scroll){
                            itemList.add(noticeData);
                        }
                    }
                    data.setMarquees(itemList);
                    mList.set(1, data);
                    multiAdapter.setList(mList);
                }
            }

            @Override
            public void onError(BaseModel model) {

            }
        });
    }

    private void getHomeNews() {
        HomeHotNewsDTO dto = new HomeHotNewsDTO(10, "TYCC", 1);
        callFivth = RetrofitService.requestInterface.getHomeNews(dto);
        callFivth.enqueue(new MyCallBack<HomeNewsModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                HomeNewsModel newsModel = (HomeNewsModel) model;
                // Slot 2 is replaced only when at least one news item comes back.
                if (newsModel != null && newsModel.getItems() != null && newsModel.getItems().size() != 0) {
                    List<HomeNewsData> list = newsModel.getItems();
                    HomeMultiModel data = new HomeMultiModel();
                    data.setInfos(list);
                    mList.set(2, data);
                    multiAdapter.setList(mList);
                }
            }

            @Override
            public void onError(BaseModel model) {

            }
        });
    }

    private void getHomeExpert() {
        // Uses the current expertType, so a refreshExpert call also changes the ranking for every
        // later refresh; limitNum is set to 8.
        ExpertListDTO dto = new ExpertListDTO(expertType);
        dto.setLimitNum(8);
        callSixth = RetrofitService.requestInterface.getHomeHotExpert(dto);
        callSixth.enqueue(new MyCallBack<HomeExpertListModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                HomeExpertListModel lists = (HomeExpertListModel) model;
                List<HomeExpertListData> list = lists.items;
                // Copies the response list into a new list held by the slot.
                List<HomeExpertListData> items = new ArrayList<>();
                if (null != list) {
                    HomeMultiModel homeMultiModel = new HomeMultiModel();
                    items.addAll(list);
                    homeMultiModel.setExperts(items);
                    // Keeps the type the data was fetched with next to the data.
                    homeMultiModel.setExpertType(expertType);
                    // Slot 4 exists only in the six-slot layout.
                    if (!isWos()) {
                        mList.set(4, homeMultiModel);
                    }
                    multiAdapter.setList(mList);
                }
            }

            @Override
            public void onError(BaseModel model) {

            }
        });
    }


    private void getHomeMatch() {
        callSeventh = RetrofitService.requestInterface.getHomeMatch();

        callSeventh.enqueue(new MyCallBack<HomeMatchModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                HomeMatchModel noticeModel = (HomeMatchModel) model;
                // Slot 3 is replaced on every success with whatever items holds, including an
                // empty list.
                List<HomeMatchData> list = noticeModel.items;
                HomeMultiModel data = new HomeMultiModel();
                data.setMatchs(list);
                mList.set(3, data);
                multiAdapter.setList(mList);
            }

            @Override
            public void onError(BaseModel model) {

            }
        });
    }

    @Override
    public int inflateContentView() {
        return R.layout.fragment_home_hot;
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void refreshExpert(String type) {
        expertType = type;
        getHomeExpert();
    }

    @Override
    public void getData(int type) {
        // Maps the recommend row's value to a match type: 0 gives 2, and any other value, for
        // example 1, gives 3.
        if(type==0){
            getRecommend(2);
        }else{
            getRecommend(3);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs a version check as soon as the view exists; the automatic refresh started in init
        // calls checkVersion again.
        checkVersion();
    }

    private void checkVersion() {
        getVersion = RetrofitService.requestInterface.versionStatus();
        getVersion.enqueue(new MyCallBack() {
            @Override
            public void onSuccess(BaseModel model) {
                VersionModel versionModel = (VersionModel) model;
                // getContext() is read when the response arrives, not when the request is sent.
                CheckUpdate checkUpdate = new CheckUpdate(getContext());
                checkUpdate.showUpdateDialog(versionModel.data, false);
            }

            @Override
            public void onError(BaseModel model) {

            }
        });
    }

    private boolean isWos() {
        // Compares the app_tag string resource with Constant.APP_TAG_WOS; the result chooses
        // between the six- and four-slot layouts and whether slots 4 and 5 are written.
        if (getString(R.string.app_tag).equals(Constant.APP_TAG_WOS)) {
            return true;
        } else {
            return false;
        }
    }
}
