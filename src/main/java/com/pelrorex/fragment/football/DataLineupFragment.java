/*
 * Shows a football match's lineups. The starting players are drawn on a pitch at positions sent by
 * the server, each side's bench appears in a list, and the substitutions are listed below. The
 * match id comes from the arguments set by newInstance. init builds the refresh layout and the
 * bench adapters; lazyInit and pull-to-refresh both call getLineup. On success getLineup removes
 * the player views it placed before, places new ones, fills the benches, and passes the data to
 * setChangeData, which also reads team names and logos from the parent fragment. onDestroyView
 * cancels the pending call and unbinds the views.
 */
package com.pelrorex.fragment.football;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.R;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.football.DataLineupData;
import com.pelrorex.model.football.DataLineupModel;
import com.pelrorex.model.football.FootballDetailData;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * 数据Tab
 */
public class DataLineupFragment extends BaseFragment {

    @BindView(R.id.tv_home_line_type)
    TextView tvHomeLineType;
    @BindView(R.id.tv_away_line_type)
    TextView tvAwayLineType;
    @BindView(R.id.layout_lineup)
    RelativeLayout layoutLineup;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_away_name)
    TextView tvAwayName;
    @BindView(R.id.rv_home_bench)
    RecyclerView rvHomeBench;
    @BindView(R.id.rv_away_bench)
    RecyclerView rvAwayBench;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Bench adapters are created in init but get data only when a getLineup response arrives.
     */
    private BaseQuickAdapter homeBenchAdapter;
    private BaseQuickAdapter awayBenchAdapter;
    @BindView(R.id.tv_home_bench)
    TextView tvHomeBench;
    @BindView(R.id.tv_away_bench)
    TextView tvAwayBench;
    /**
     * The most recent lineup request, kept so onDestroyView can cancel it; each getLineup
     * overwrites it.
     */
    private Call call;
    /**
     * Read from the fragment arguments in init and sent as a string with every lineup request.
     */
    private int mMatchId;
    /**
     * Player views that getLineup added to layoutLineup on its last run. Tracking them lets the
     * next response remove exactly these and leave the layout's own children alone.
     */
    private final List<View> playerViews = new ArrayList<>();
    Unbinder unbinder;


    // match chang
    @BindView(R.id.layout_change)
    RelativeLayout layout_change;
    @BindView(R.id.change_home_logo)
    ImageView change_home_logo;
    @BindView(R.id.chang_home_name)
    TextView chang_home_name;
    @BindView(R.id.change_away_logo)
    ImageView change_away_logo;
    @BindView(R.id.chang_away_name)
    TextView chang_away_name;
    @BindView(R.id.list_home_change)
    RecyclerView list_home_change;
    @BindView(R.id.list_away_change)
    RecyclerView list_away_change;
    @BindView(R.id.change_home_title)
    LinearLayout change_home_title;
    @BindView(R.id.change_away_title)
    LinearLayout change_away_title;

    /**
     * Stores the id under "matchId", the key init reads back. A fragment made without this factory
     * has no arguments, and init would fail on getArguments().
     */
    public static DataLineupFragment newInstance(int matchId) {
        DataLineupFragment fragment = new DataLineupFragment();
        Bundle args = new Bundle();
        args.putInt("matchId", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int inflateContentView() {
        loadSir = true;
        return R.layout.fragment_data_lineup;
    }

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void init() {
        mMatchId = getArguments().getInt("matchId");
        initRefreshLayout();
        initHomeAdapter();
        // The adapters only get attached here; no data is requested until lazyInit.
        initAwayAdapter();
    }

    @Override
    public void addListeners() {

    }

    private void initAwayAdapter() {
        awayBenchAdapter = new BaseQuickAdapter<DataLineupData.AwayBenchBean, BaseViewHolder>(R.layout.item_lineup_bench) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, DataLineupData.AwayBenchBean item) {
                helper.setText(R.id.tv_name, item.getName());
                // Appending "" turns the shirt number into text. Passing a bare int to setText
                // would be taken as a string resource id instead.
                helper.setText(R.id.tv_num, item.getShirtNumber() + "");
                ImageView imageView = helper.getView(R.id.img_head);
                Glide.with(getContext()).load(item.getLogo())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
                helper.setText(R.id.tv_position, item.getPosition());
                // Only away bench numbers get this background; home bench numbers keep the item
                // layout's default.
                helper.setBackgroundResource(R.id.tv_num, R.drawable.icon_lineup_away_num);
            }
        };
        rvAwayBench.setAdapter(awayBenchAdapter);

    }

    private void initHomeAdapter() {
        homeBenchAdapter = new BaseQuickAdapter<DataLineupData.HomeBenchBean, BaseViewHolder>(R.layout.item_lineup_bench) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, DataLineupData.HomeBenchBean item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_num, item.getShirtNumber() + "");
                ImageView imageView = helper.getView(R.id.img_head);
                Glide.with(getContext()).load(item.getLogo())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
                helper.setText(R.id.tv_position, item.getPosition());
            }
        };
        homeBenchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {

            }
        });

        rvHomeBench.setAdapter(homeBenchAdapter);
    }


    @Override
    public void lazyInit() {
        // The first fetch happens here rather than in init; the refresh listener reuses the same
        // method.
        getLineup();
    }

    private void initRefreshLayout() {
        if (mRefreshLayout == null)
            return;
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getLineup();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    private void getLineup() {
        // Each call replaces the stored call with a new one.
        call = RetrofitService.requestInterface.getBaseLineup(mMatchId + "");
        call.enqueue(new MyCallBack<DataLineupModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                // Both callbacks put the load service in its content state and stop the refresh,
                // so the page never stays on the loading screen.
                mLoadService.showSuccess();
                refreshEnd();
                DataLineupModel team = (DataLineupModel) data;
                DataLineupData datas = team.data;
                // The header text is filled only while the views are still bound; this one field
                // is checked because unbind nulls all bound fields together.
                if (tvHomeLineType != null) {
                    tvHomeLineType.setText(datas.getHomeFormation());
                    tvAwayLineType.setText(datas.getAwayFormation());
                    tvHomeName.setText(datas.getHomeTeamName());
                    tvHomeBench.setText(datas.getHomeTeamName());

                    tvAwayBench.setText(datas.getAwayTeamName());
                }
                List<DataLineupData.HomeBean> homeLineList = datas.getHome();
                // width is the pitch layout's current pixel width, read when the response arrives;
                // height is a fixed 400dp rather than a measured value.
                int width = layoutLineup.getWidth();
                int height = Tools.dip2px(getContext(), 400);
                // Clears the previous response's player views before adding new ones, so
                // refreshing does not stack duplicates.
                for (View old : playerViews)
                    layoutLineup.removeView(old);
                playerViews.clear();
                if (homeLineList != null)
                    for (int i = 0; i < homeLineList.size(); i++) {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_lineup_player_view, null);
                        ImageView imgHead = view.findViewById(R.id.img_head);
                        TextView tvNum = view.findViewById(R.id.tv_num);
                        TextView tvName = view.findViewById(R.id.tv_name);
                        // A null entry gets no view, and its inflated view is dropped.
                        if (homeLineList.get(i) != null) {
                            Glide.with(getContext()).load(homeLineList.get(i).getLogo())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHead);
                            tvNum.setText(homeLineList.get(i).getShirtNumber() + "");
                            tvName.setText(homeLineList.get(i).getName());
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            // getX and getY are used as percentages of the pitch, and each view is
                            // moved up and left by 20dp. For example, width 1080, height 1200 and
                            // 20dp as 60px put a player at x=50, y=25 at leftMargin 540-60=480 and
                            // topMargin 300-60=240. Multiplying before dividing keeps the integer
                            // rounding to a single step.
                            params.topMargin = homeLineList.get(i).getY() * height / 100 - Tools.dip2px(getContext(), 20);
                            params.leftMargin = homeLineList.get(i).getX() * width / 100 - Tools.dip2px(getContext(), 20);
                            layoutLineup.addView(view, params);
                            playerViews.add(view);
                        }
                    }
                //home板凳
                List<DataLineupData.HomeBenchBean> home_bench = datas.getHomeBench();
                // Bench lists replace the adapter contents on every response.
                homeBenchAdapter.setList(home_bench);
                //Away
                tvAwayName.setText(datas.getAwayTeamName());
                List<DataLineupData.AwayBean> awayLlineList = datas.getAway();
                if (awayLlineList != null)
                    for (int i = 0; i < awayLlineList.size(); i++) {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_lineup_away_player_view, null);
                        ImageView imgHead = view.findViewById(R.id.img_head);
                        TextView tvNum = view.findViewById(R.id.tv_num);
                        TextView tvName = view.findViewById(R.id.tv_name);
                        if (awayLlineList.get(i) != null) {
                            Glide.with(getContext()).load(awayLlineList.get(i).getLogo())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHead);
                            tvNum.setText(awayLlineList.get(i).getShirtNumber() + "");
                            tvName.setText(awayLlineList.get(i).getName());
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            // (100 - y) mirrors the away side, and + height moves it into a second
                            // band below the home band. For example, height 1200, y=25 and 60px
                            // for 20dp give 75*1200/100 + 1200 - 60 = 2040.
                            params.topMargin = (100 - awayLlineList.get(i).getY()) * height / 100 + height - Tools.dip2px(getContext(), 20);
                            params.leftMargin = awayLlineList.get(i).getX() * width / 100 - Tools.dip2px(getContext(), 20);
                            layoutLineup.addView(view, params);
                            playerViews.add(view);
                        }
                    }
                List<DataLineupData.AwayBenchBean> awayBenchBaen = datas.getAwayBench();
                awayBenchAdapter.setList(awayBenchBaen);

                //换人
                setChangeData(datas);
            }

            @Override
            public void onError(BaseModel dataList) {
                mLoadService.showSuccess();
                refreshEnd();
            }
        });
    }

    private void refreshEnd() {
        if (mRefreshLayout != null)
            mRefreshLayout.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        // Cancels the request that is still running before the views are unbound.
        if (call != null && !call.isCanceled())
            call.cancel();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }


    private void setChangeData(DataLineupData data) {
        // Hides the whole substitution block first, so a side with no substitutions stays hidden
        // after a refresh. The outer block and each side are shown again only when that side's
        // list is non-empty.
        hideChangeData();
        if (data == null) {
            return;
        }

        if (data.getAwayChanger() != null && data.getAwayChanger().size() > 0) {
            layout_change.setVisibility(View.VISIBLE);
            change_away_title.setVisibility(View.VISIBLE);
            list_away_change.setVisibility(View.VISIBLE);
        }
        if (data.getHomeChanger() != null && data.getHomeChanger().size() > 0) {
            layout_change.setVisibility(View.VISIBLE);
            change_home_title.setVisibility(View.VISIBLE);
            list_home_change.setVisibility(View.VISIBLE);
        }


        // Team logos and names here come from the parent fragment's match details, not from the
        // lineup response, so the parent must be a FootballDataFragment for this cast to succeed.
        FootballDataFragment parentFragment = (FootballDataFragment) getParentFragment();
        FootballDetailData data1 = parentFragment.getFootballDetailData();

        Glide.with(getContext()).load(data1.getHomeLogo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(change_home_logo);
        Glide.with(getContext()).load(data1.getAwayLogo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(change_away_logo);
        chang_home_name.setText(data1.getHomeTeamName());
        chang_away_name.setText(data1.getAwayTeamName());

        // New adapters are created on each response and replace the old ones on the two lists; the
        // home and away adapters render items the same way.
        BaseQuickAdapter<DataLineupData.PlayerChanger, BaseViewHolder> chang_adapter1 = new BaseQuickAdapter<DataLineupData.PlayerChanger, BaseViewHolder>(R.layout.item_lineup_changer) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, DataLineupData.PlayerChanger item) {
                helper.setText(R.id.changerName, item.inPlayerName);
                helper.setText(R.id.tv_num, item.inShirtNumber + "");
                // The minute of the substitution is shown with a trailing apostrophe. The incoming
                // player fills the first name, number and photo; the outgoing player fills the
                // "down" fields.
                helper.setText(R.id.changeTime, item.time + "'");
                ImageView imageView = helper.getView(R.id.img_head);
                Glide.with(getContext()).load(item.inLogo)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
                helper.setText(R.id.changerDownName, item.outPlayerName);
                helper.setText(R.id.change_down_num, item.outShirtNumber + "");
                ImageView change_down_head = helper.getView(R.id.change_down_head);
                Glide.with(getContext()).load(item.outLogo)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(change_down_head);
            }
        };
        list_home_change.setAdapter(chang_adapter1);
        BaseQuickAdapter<DataLineupData.PlayerChanger, BaseViewHolder> chang_adapter2 = new BaseQuickAdapter<DataLineupData.PlayerChanger, BaseViewHolder>(R.layout.item_lineup_changer) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, DataLineupData.PlayerChanger item) {
                helper.setText(R.id.changerName, item.inPlayerName);
                helper.setText(R.id.tv_num, item.inShirtNumber + "");
                helper.setText(R.id.changeTime, item.time + "'");
                ImageView imageView = helper.getView(R.id.img_head);
                Glide.with(getContext()).load(item.inLogo)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
                helper.setText(R.id.changerDownName, item.outPlayerName);
                helper.setText(R.id.change_down_num, item.outShirtNumber + "");
                ImageView change_down_head = helper.getView(R.id.change_down_head);
                Glide.with(getContext()).load(item.outLogo)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(change_down_head);
            }
        };
        list_away_change.setAdapter(chang_adapter2);
        // Home changes go to the home list and away changes to the away list, matching the
        // visibility rules above.
        chang_adapter1.setList(data.getHomeChanger());
        chang_adapter2.setList(data.getAwayChanger());
    }

    private void hideChangeData() {
        // Hides both sides and the outer block; setChangeData calls this before showing only the
        // sides that have data.
        layout_change.setVisibility(View.GONE);
        change_home_title.setVisibility(View.GONE);
        list_home_change.setVisibility(View.GONE);
        change_away_title.setVisibility(View.GONE);
        list_away_change.setVisibility(View.GONE);
    }
}
