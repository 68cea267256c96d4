/*
 * Shows the live view of one football match: a text commentary feed, an important-events timeline
 * with a goals-only filter, a pair of mirrored trend charts and a block of paired home/away
 * statistics. init reads the match id, builds the tabs and the commentary adapter, then fetches
 * the match's live data once; a successful reply fills the commentary list, charts, statistics and
 * event list in turn. Later FootballLiveEvent pushes arriving over EventBus on the main thread
 * refresh the same sections for this match id. Team names and logos come separately, from
 * setDetailData or a FootballDetailModel event. The EventBus registration, the pending request and
 * the view bindings are all released in onDestroyView.
 */
package com.pelrorex.fragment.football;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.pelrorex.R;
import com.pelrorex.adapter.football.WosImportantEventAdapter;
import com.pelrorex.event.FootballLiveEvent;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.local.football.ChartsDTO;
import com.pelrorex.local.football.EventDTO;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.football.FootballDetailData;
import com.pelrorex.model.football.FootballDetailModel;
import com.pelrorex.model.match.FootballLiveData;
import com.pelrorex.model.match.FootballLiveModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.Logger;
import com.pelrorex.views.RoundProgressBar;
import com.pelrorex.views.TimeEventView;
import com.pelrorex.views.linechart.BgColor;
import com.pelrorex.views.linechart.CustomLineChart;
import com.pelrorex.views.linechart.TimeChangeDTO;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public class FootballLiveFragment extends BaseFragment {
    private final String TAG = FootballLiveFragment.class.getName();
    /**
     * 下面所有的内容
     */
    @BindView(R.id.mSlidingTabLayout)
    SegmentTabLayout mSlidingTabLayout;
    @BindView(R.id.rv_live)
    RecyclerView rvLive;
    @BindView(R.id.layoutTopChart)
    ConstraintLayout layoutTopChart;
    /**
     * 重要事件
     */
    @BindView(R.id.layout_important)
    ConstraintLayout layout_important;
    @BindView(R.id.import_event_list)
    RecyclerView import_event_list;

    //统计部分的控件
    @BindView(R.id.tv_corner_left)
    TextView tv_corner_left;
    @BindView(R.id.tv_corner_right)
    TextView tv_corner_right;
    @BindView(R.id.tv_yellow_left)
    TextView tv_yellow_left;
    @BindView(R.id.tv_yellow_right)
    TextView tv_yellow_right;
    @BindView(R.id.tv_red_left)
    TextView tv_red_left;
    @BindView(R.id.tv_red_right)
    TextView tv_red_right;
    @BindView(R.id.tv_shoot_good_left)
    TextView tv_shoot_good_left;
    @BindView(R.id.tv_shoot_good_right)
    TextView tv_shoot_good_right;
    @BindView(R.id.tv_shoot_bad_left)
    TextView tv_shoot_bad_left;
    @BindView(R.id.tv_shoot_bad_right)
    TextView tv_shoot_bad_right;
    @BindView(R.id.tv_attack_left)
    TextView tv_attack_left;
    @BindView(R.id.tv_attack_right)
    TextView tv_attack_right;
    @BindView(R.id.tv_dangerous_attack_left)
    TextView tv_dangerous_attack_left;
    @BindView(R.id.tv_dangerous_attack_right)
    TextView tv_dangerous_attack_right;
    @BindView(R.id.tv_catch_ball_left)
    TextView tv_catch_ball_left;
    @BindView(R.id.tv_catch_ball_right)
    TextView tv_catch_ball_right;
    private String[] mTitles;
    private BaseQuickAdapter mAdapter;
    private int mMatchId;
    /**
     * Pending live-data request started in init; kept so onDestroyView can cancel it and its
     * callback cannot touch unbound views.
     */
    private Call first;

    @BindView(R.id.lineChartHome)
    CustomLineChart lineChartHome;
    @BindView(R.id.lineChartAway)
    CustomLineChart lineChartAway;
    @BindView(R.id.timeEventHome)
    TimeEventView timeEvent;
    @BindView(R.id.timeEventAway)
    TimeEventView timeEventAway;

    @BindView(R.id.home_team_name)
    TextView  home_team_name;
    @BindView(R.id.home_icon)
    ImageView home_icon;
    @BindView(R.id.away_team_name)
    TextView away_team_name;
    @BindView(R.id.away_icon)
    ImageView away_icon;


    @BindView(R.id.rrv_1)
    RoundProgressBar rrv_1;
    @BindView(R.id.rrv_2)
    RoundProgressBar rrv_2;
    @BindView(R.id.rrv_3)
    RoundProgressBar rrv_3;

    @BindView(R.id.pb_shoot_good)
    ProgressBar pb_shoot_good;
    @BindView(R.id.pb_bad_good)
    ProgressBar pb_bad_good;
    @BindView(R.id.switch_see)
    ImageView switch_see;

    /**
     * Header data for team names and logos; it can be stored by setDetailData before init runs, or
     * arrive later through the FootballDetailModel event.
     */
    FootballDetailData footballDetailData;
    WosImportantEventAdapter importantEventAdapter;
    /**
     * Set in findViews and cleared in onDestroyView, so the non-null check there keeps a second
     * unbind from running.
     */
    Unbinder unbinder;


    /**
     * The match id travels in the arguments bundle under "matchId", which init reads back;
     * building the fragment any other way leaves getArguments null and init would throw.
     */
    public static FootballLiveFragment newInstance(int liveId) {
        FootballLiveFragment fragment = new FootballLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("matchId", liveId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Unregistering from EventBus, cancelling the request and unbinding happen before the
     * superclass call, so no event or network callback can write to views that are being torn
     * down.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (first != null && !first.isCanceled()) {
            first.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public int inflateContentView() {
        // loadSir is a BaseFragment flag; every callback of the live request calls
        // mLoadService.showSuccess, whether the request succeeded or failed.
        loadSir = true;
        return R.layout.wos_fragment_live_football;
    }

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so both @Subscribe methods only run
        // while the views exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void init() {
        // Defaults to 0 if the key is absent; mMatchId filters incoming FootballLiveEvent pushes
        // and is the id sent in the request.
        mMatchId = getArguments().getInt("matchId");
        mTitles = new String[]{"文字直播","重要事件"};
        mSlidingTabLayout.setTabData(mTitles);
        // Tab 0 shows the commentary RecyclerView and any other position shows the
        // important-events panel; the two are swapped with GONE and VISIBLE so only one is ever
        // laid out.
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if(position==0){
                    layout_important.setVisibility(View.GONE);
                    rvLive.setVisibility(View.VISIBLE);
                }  else {
                    layout_important.setVisibility(View.VISIBLE);
                    rvLive.setVisibility(View.GONE);
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Must run before the request is sent, because onSuccess writes straight to liveAdapter.
        initAdapter();

        first = RetrofitService.requestInterface.getMatchLive(mMatchId);
        first.enqueue(new MyCallBack<FootballLiveModel>() {
            @Override
            public void onSuccess(BaseModel model) {

                mLoadService.showSuccess();
                // A null data still flows into the three setters below; each returns early on
                // null, so the commentary list is the only part guarded here.
                FootballLiveData data = ((FootballLiveModel) model).data;
                if (data != null) {
                    liveAdapter.setList(data.getTlive());

                }
                // Order does not matter between these three: each fills its own views from the
                // same reply.
                setChartData(data);
                setStatListData(data);
                setImportData(data);

            }

            @Override
            public void onError(BaseModel model) {
                // On an error reply or a network failure the loading state is dismissed anyway,
                // leaving whatever the views already showed.
                mLoadService.showSuccess();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                mLoadService.showSuccess();
            }
        });
        // Applies header data only if setDetailData stored it earlier; otherwise this returns and
        // the header waits for the FootballDetailModel event.
        setImageData(footballDetailData);
    }

    /**
     * Each TimeEventView gets its own list and is invalidated so it redraws with the new events.
     */
    private void setEventTimeData(List<TimeChangeDTO> homeList,List<TimeChangeDTO> awayList){
        timeEvent.setListEvent(homeList);
        timeEvent.invalidate();
        timeEventAway.setListEvent(awayList);
        timeEventAway.invalidate();
    }











    /**
     * Maps a commentary item's type to its icon resource; any type not listed returns 0, which
     * convert passes to setBackgroundResource for the icon view.
     */
    public int getImg(int val) {
        switch (val) {
            case 23:
                return R.drawable.icon_live_23;

            case 21:
                return R.drawable.icon_live_21;

            case 1:
                return R.drawable.icon_live_1;

            case 17:
                return R.drawable.icon_live_17;

            case 2:
                return R.drawable.icon_live_2;

            case 3:
                return R.drawable.icon_live_3;
            case 15:
                return R.drawable.icon_live_14;
            case 11://中场
                return R.drawable.icon_live_11;
            case 19: //伤停补时
                return R.drawable.icon_live_19;
            case 16:
                return R.drawable.icon_live_16;
            case 5:
                return R.drawable.icon_live_5;

            case 12:
                return R.drawable.icon_live_12;//全场结束
            case 13:
                return R.drawable.icon_live_13;
            case 6:
                return R.drawable.icon_live_6;
            case 7:
                return R.drawable.icon_live_7;

            case 4:
                return R.drawable.icon_live_4;
            case 9:
                return R.mipmap.small_change_person;

            case 8:
                return R.drawable.icon_live_8;//点球

            case 24: return R.drawable.icon_live_24;
            case 22: return R.drawable.icon_live_22;
            case 25: return R.drawable.icon_live_25;

            case 10:
                return R.drawable.icon_live_10;


            default:
                return 0;
        }
    }
    /**
     * Draws the home side's share of the trend as a filled line on a fixed grid of 0 to 90 on x
     * and 0 to 100 on y, with touch, legend, labels, grid and both y axes turned off so only the
     * filled shape on its background band shows.
     */
    private void initHomeChart(List<ChartsDTO> chartData) {
        if(chartData==null){
            return;
        }

        lineChartHome.getDescription().setEnabled(false);
        lineChartHome.setTouchEnabled(false);
        lineChartHome.setDrawBgColor(true);
        lineChartHome.setBgColor(getHomeBg());
        Legend l = lineChartHome.getLegend();
        l.setEnabled(false);
        lineChartHome.setViewPortOffsets(
                0, 0, 0,0);
        XAxis xAxis = lineChartHome.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(getResources().getColor(R.color.black666666));
        // The x range is fixed rather than derived from the data, so each point is placed by its
        // minute index within 0 to 90.
        xAxis.setAxisMaximum(90);
        xAxis.setAxisMinimum(0);
        xAxis.setLabelCount(90, true);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        YAxis leftAxis = lineChartHome.getAxisLeft();
        leftAxis.setLabelCount(100, false);
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisMaximum(100);
        leftAxis.setTextColor(getResources().getColor(R.color.black666666));
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawGridLines(false);
        YAxis axisRight = lineChartHome.getAxisRight();
        YAxis axisLeft = lineChartHome.getAxisLeft();
        axisRight.setEnabled(false);
        axisLeft.setEnabled(false);

        // Each ChartsDTO becomes one Entry, keeping its x and y unchanged.
        ArrayList<Entry> chartHomeData = new ArrayList<>();
        for (ChartsDTO dto: chartData) {
            chartHomeData.add(new Entry(dto.x,dto.y));
        }
        LineDataSet dataSet = new LineDataSet(chartHomeData, null);
        dataSet.setColor(Color.parseColor("#FFF7DF"));
        dataSet.setFillColor(Color.parseColor("#F7D15D"));
        dataSet.setDrawFilled(true);
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        // A new LineData replaces any previous one on every call, so repeated pushes redraw from
        // scratch instead of appending.
        if (lineChartHome.getData() != null) {
            ((LineData) lineChartHome.getData()).notifyDataChanged();

        }

        // 重新加载图表数据
        lineChartHome.notifyDataSetChanged();
        lineChartHome.setData(new LineData(dataSets));

        // 刷新图表
        lineChartHome.invalidate();
    }
    /**
     * Same setup as initHomeChart with grey colours, except the y axis is inverted so the away
     * values hang downward from the top edge and the two charts read as a mirrored pair.
     */
    private void initAwayChart(List<ChartsDTO> chartData){
        if(chartData==null){
            return;
        }
        lineChartAway.getDescription().setEnabled(false);
        lineChartAway.setTouchEnabled(false);
        lineChartAway.setDrawBgColor(true);
        lineChartAway.setBgColor(getAwayBg());
        Legend l = lineChartAway.getLegend();
        l.setEnabled(false);
        lineChartAway.setViewPortOffsets(
                0, 0, 0,0);
        XAxis xAxis = lineChartAway.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisMaximum(90);
        xAxis.setAxisMinimum(0);
        xAxis.setLabelCount(90, true);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        YAxis leftAxis = lineChartAway.getAxisLeft();
        leftAxis.setLabelCount(100, false);
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisMaximum(100);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawGridLines(false);
        // Inverting only this chart makes an away value of 30 draw 30 units down from the top,
        // while the home chart draws upward from the bottom.
        leftAxis.setInverted(true);
        YAxis axisRight = lineChartAway.getAxisRight();
        YAxis axisLeft = lineChartAway.getAxisLeft();
        axisRight.setEnabled(false);
        axisLeft.setEnabled(false);

        ArrayList<Entry> chartAwayData = new ArrayList<>();
        for (ChartsDTO dto: chartData) {
            chartAwayData.add(new Entry(dto.x,dto.y));
        }

        LineDataSet dataSet = new LineDataSet(chartAwayData, null);
        dataSet.setColor(Color.parseColor("#F7F7F7"));
        dataSet.setFillColor(Color.parseColor("#CCCCCC"));
        dataSet.setDrawFilled(true);
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        if (lineChartAway.getData() != null) {
            ((LineData) lineChartAway.getData()).notifyDataChanged();

        }

        // 重新加载图表数据
        lineChartAway.notifyDataSetChanged();
        lineChartAway.setData(new LineData(dataSets));

        // 刷新图表
        lineChartAway.invalidate();

    }

    /**
     * One band from 0 to 100 covers the whole y range, so the chart background is a single colour
     * matching the line colour.
     */
    private ArrayList<BgColor> getHomeBg() {
        ArrayList<BgColor> list = new ArrayList<>();
        list.add(new BgColor(0, 100, Color.parseColor("#FFF7DF")));
        return list;
    }
    private ArrayList<BgColor> getAwayBg(){
        ArrayList<BgColor> list = new ArrayList<>();
        list.add(new BgColor(0, 100, Color.parseColor("#F7F7F7")));
        return list;
    }

    /**
     * Replaces the stored event list and builds a fresh adapter over tempList, a separate copy, so
     * the goals-only filter in jusSeeInball can rebuild tempList from list without losing the full
     * set.
     */
    private void setImportantEvent(List<EventDTO> list){
        if(this.list!=null){
            this.list.clear();
        }
        this.list = list;
        tempList.clear();
        tempList.addAll(list);

        // A new adapter is created on every call, so each live update resets the list to the full,
        // unfiltered event set.
        importantEventAdapter = new WosImportantEventAdapter(tempList);
        import_event_list.setLayoutManager(new LinearLayoutManager(getContext()));
        import_event_list.setAdapter(importantEventAdapter);
        importantEventAdapter.notifyDataSetChanged();

    }


    /**
     * Receives match header data posted on EventBus, stores it, and shows the team names and logos
     * right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FootballDetailModel footballDetailModel){
        Logger.e("收到","footballDetailModel=="+footballDetailModel.data);
        footballDetailData = footballDetailModel.data;
        setImageData(footballDetailData);
    }

    /**
     * Only stores the data; it reaches the views when init calls setImageData, so it is meant to
     * be called before the view is set up.
     */
    public void setDetailData(FootballDetailModel m){
        footballDetailData = m.data;
    }

    /**
     * Returns on null so the header stays empty until detail data is known; logos load through
     * Glide bound to this fragment's lifecycle.
     */
    private void setImageData(FootballDetailData data){
        if(data==null){
            return;
        }
        Glide.with(this).load(data.getHomeLogo()).into(home_icon);
        Glide.with(this).load(data.getAwayLogo()).into(away_icon);
        home_team_name.setText(data.getHomeTeamName());
        away_team_name.setText(data.getAwayTeamName());
    }


    /**
     * list holds every important event from the latest update; tempList is what the adapter shows,
     * either all of list or the goals-only subset.
     */
    private List<EventDTO> list = new ArrayList<>();
    List<EventDTO> tempList = new ArrayList<>();
    /**
     * Hides the chart area first and shows it only after a usable trend is found, so a missing,
     * empty or null-headed trend leaves the charts hidden.
     */
    private void setChartData(FootballLiveData data){
         layoutTopChart.setVisibility(View.GONE);
         layoutTopChart.setVisibility(View.GONE);
        if(data==null){
            return;
        }

        //趋势图的数据
        if(data.getTrend()==null){
            return;
        }
        if(data.getTrend().size()==0){
            return;
        }
        // getTrend holds up to two lists of numeric strings; the second, when present, is appended
        // to the first to form one continuous series, and anything past index 1 is ignored.
        List<String> homeList = (List<String>) data.getTrend().get(0);
        List<String> tempList = data.getTrend().size() > 1 ? (List<String>) data.getTrend().get(1) : null;
        if(homeList==null){
            return;
        }
        if(tempList!=null){
            homeList.addAll(tempList);
        }

        layoutTopChart.setVisibility(View.VISIBLE);
        layoutTopChart.setVisibility(View.VISIBLE);


         List<ChartsDTO> listHome = new ArrayList<>();
         List<ChartsDTO> listAway = new ArrayList<>();

        // Splits one signed series into two charts by index: a non-negative value goes to home and
        // a negative value goes to away as its absolute value, with the other side getting 0 at
        // the same x. For ["5","-3"], home gets (0,5),(1,0) and away gets (0,0),(1,3).
        for (int i = 0; i < homeList.size(); i++) {
            // Integer.parseInt throws NumberFormatException on any value that is not a plain
            // integer string.
            int num = Integer.parseInt(homeList.get(i));
            if (num<0){
                ChartsDTO dto = new ChartsDTO();
                dto.x = i;
                dto.y = Math.abs(num);
                listAway.add(dto);

                ChartsDTO dto1 = new ChartsDTO();
                dto1.x = i;
                dto1.y = 0;
                listHome.add(dto1);

            }else {
                ChartsDTO dto = new ChartsDTO();
                dto.x = i;
                dto.y = Math.abs(num);
                listHome.add(dto);

                ChartsDTO dto1 = new ChartsDTO();
                dto1.x = i;
                dto1.y = 0;
                listAway.add(dto1);

            }


        }

        initHomeChart(listHome);
        initAwayChart(listAway);

    }

    /**
     * Turns the event list into two timelines, one per team, and the important-events list,
     * tracking the last recorded score so half-time, full-time and stoppage-time rows can show it.
     */
    private void setImportData(FootballLiveData data){
        if(data==null){
            return;
        }

        List<TimeChangeDTO> listHome = new ArrayList<>();//主队数据
        List<TimeChangeDTO> listAway = new ArrayList<>();//客队数据

        // Updated only by types 1 and 17, and by type 8 when typeV2 is neither 29 nor 30; types
        // 11, 12 and 19 print whatever these hold at that point.
        int home = 0;//最近一次记录的主队比分
        int away = 0;//最近一次记录的客队比分

        EventDTO lastEntity = null;

        List<FootballLiveData.EventListBean> eventList = data.getEventList();
        List<EventDTO> list = new ArrayList<>();
        if (eventList!=null){

            for (FootballLiveData.EventListBean event: eventList) {

                EventDTO importantEvent = new EventDTO();
                TimeChangeDTO timeChangeDTO = new TimeChangeDTO(event.getType(),event.getTime());
                // Position 1 is treated as home and every other value as away, both for the
                // timeline and for eventTeam (0 home, 1 away).
                if (event.getPosition()==1){

                    // A type 8 event is placed on that side's timeline only when that side's score
                    // is above zero, so a home type 8 at 0-0 is left off the home timeline but
                    // still reaches the event list below.
                    if (event.getType()==8){ //8是点球
                        if (event.getHomeScore()>0){
                            listHome.add(timeChangeDTO);
                        }
                    }else {
                        listHome.add(timeChangeDTO);
                    }


                    importantEvent.eventTeam = 0;
                }else {
                    if (event.getType()==8){ //8是点球
                        if (event.getAwayScore()>0){
                            listAway.add(timeChangeDTO);
                        }
                    }else {
                        listAway.add(timeChangeDTO);
                    }


                    importantEvent.eventTeam = 1;
                }

                importantEvent.eventType = event.getType();
                importantEvent.playerNmae = event.getPlayerName();
                importantEvent.onePlayerName = event.getInPlayerName();
                importantEvent.towPlayerName = event.getOutPlayerName();
                importantEvent.time = String.valueOf(event.getTime());
                // Built from the event's own scores, for example "2-1", independent of the running
                // home and away counters.
                importantEvent.score = event.getHomeScore()+"-"+event.getAwayScore();

                // Only the types listed here enter the event list; any other type is dropped
                // unless the typeV2 switch below adds it.
                switch (event.getType()){
                    case 1:
                    case 17:
                         home = event.getHomeScore();
                         away = event.getAwayScore();
                        list.add(importantEvent);
                        break;

                    // When typeV2 is 29 or 30 the event keeps that code as its type and the
                    // running score is left alone; otherwise the event's scores become the running
                    // score.
                    case 8:
                        if(event.getTypeV2()==29){
                            importantEvent.eventType = 29;
                        } else if (event.getTypeV2()==30) {
                            importantEvent.eventType = 30;
                        }else {
                            home = event.getHomeScore();
                            away = event.getAwayScore();
                        }
                        list.add(importantEvent);
                        break;
                    // Type 11 is labelled as half-time, for example "中场 1-0" when the last
                    // recorded score was 1-0.
                    case 11:
                        importantEvent.eventText = "中场 "+home+"-"+away;
                        list.add(importantEvent);
                        break;
                    case 12:
                        importantEvent.eventText = "结束  "+home+"-"+away;
                        list.add(importantEvent);
                        break;
                    case 19:
                        importantEvent.eventText = "伤停补时  "+home+"-"+away;
                        list.add(importantEvent);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 9:
                    case 10:
                    case 13:
                    case 15:
                    case 16:
                        list.add(importantEvent);
                        break;
                }

                // This second switch runs on every event, so an event already added above can be
                // retyped here; typeV2 26 adds the event to the list, while 27 only relabels it.
                switch (event.getTypeV2()){
                    case 27: //点球大战结束
                        importantEvent.eventType = 27;
                        importantEvent.eventText = "点球大战结束";
                        break;
                    case 26: //加时赛结束
                        importantEvent.eventType = 26;
                        importantEvent.eventText = "加时赛结束";
                        list.add(importantEvent);
                        break;
                    // Any other typeV2 skips the rest of the loop body, so only events with typeV2
                    // 26 or 27 become lastEntity.
                    default:
                        continue;
                }

                lastEntity = importantEvent;
            }
            // After the loop the last event with typeV2 26 or 27 is appended to the end of the
            // list once more; for 27 this is its only entry.
            if (lastEntity!=null){
                list.add(lastEntity);
            }

        }

        // Both timelines and the event list are replaced together, so the three views always come
        // from the same update.
        setEventTimeData(listHome, listAway);
        setImportantEvent(list);



    }



    /**
     * Writes each statistic's home and away counts to its text pair; types 21 to 25 also set a bar
     * or ring showing the home share as a whole percentage.
     */
    private void setStatListData(FootballLiveData data){

        if(data==null){
            return;
        }
        if(data.getStatList()==null){
            return;
        }


        for (FootballLiveData.StatListBean event: data.getStatList()) {

            String left = String.valueOf(event.getHome());
            String right = String.valueOf(event.getAway());
            int leftVal = event.getHome();
            int rightVal = event.getAway();

            // Integer division truncates: home 2, away 1 gives 200/3 = 66; home 3, away 7 gives
            // 30. A total of 0 leaves the progress at 0 instead of dividing by zero.
            int allValue =  leftVal + rightVal;
            int progress = 0;
            if (allValue>0){
                progress = leftVal * 100/allValue;
            }

            // Status codes not listed are ignored, and a code repeated later in the list
            // overwrites the earlier values.
            switch (event.getStatus()) {
                case 2:
                    tv_corner_left.setText(left);
                    tv_corner_right.setText(right);
                    break;
                case 3:
                    tv_yellow_left.setText(left);
                    tv_yellow_right.setText(right);
                    break;
                case 4:
                    tv_red_left.setText(left);
                    tv_red_right.setText(right);
                    break;
                case 21:
                    tv_shoot_good_left.setText(left);
                    tv_shoot_good_right.setText(right);
                    pb_shoot_good.setProgress(progress);
                    break;
                case 22:
                    tv_shoot_bad_left.setText(left);
                    tv_shoot_bad_right.setText(right);
                    pb_bad_good.setProgress(progress);
                    break;
                case 23:
                    tv_attack_left.setText(left);
                    tv_attack_right.setText(right);
                    rrv_1.setProgress(progress);
                    break;
                case 24:
                    tv_dangerous_attack_left.setText(left);
                    tv_dangerous_attack_right.setText(right);
                    rrv_2.setProgress(progress);
                    break;
                case 25:
                    tv_catch_ball_left.setText(left);
                    tv_catch_ball_right.setText(right);
                    rrv_3.setProgress(progress);
                    break;
            }
        }
    }

    private BaseQuickAdapter liveAdapter;

    /**
     * The adapter is created empty and attached at once; it gets its items from the first request
     * or a later live push through setList.
     */
    private void initAdapter(){
        liveAdapter =  new BaseQuickAdapter<FootballLiveData.TextLiveListBean, BaseViewHolder>(R.layout.item_match_live_event) {

            @Override
            protected void convert(@NotNull BaseViewHolder helper, FootballLiveData.TextLiveListBean item) {
                // Rows alternate between a grey and a white background by layout position,
                // starting with grey at position 0.
                if (helper.getLayoutPosition() % 2 == 0) {
                    helper.setBackgroundColor(R.id.item_layout, Color.parseColor("#EDEEF1"));
                }else {
                    helper.setBackgroundColor(R.id.item_layout, Color.parseColor("#ffffff"));
                }
                helper.setText(R.id.tv_content,item.getData());
                // The minute is shown with a trailing apostrophe, for example 45 becomes "45'".
                helper.setText(R.id.tv_time,item.getTime()+"'");
                helper.setBackgroundResource(R.id.img_event,getImg(item.getType()));
            }
        };
        rvLive.setAdapter(liveAdapter);
    }

    /**
     * Toggles the important-events list between all events and a subset of item types 1, 8, 17,
     * 11, 19 and 12, swapping the switch icon to match. It returns early if no event list has been
     * built yet, having already cleared tempList.
     */
    @OnClick(R.id.switch_see)
    public void jusSeeInball(){
        tempList.clear();
        if(importantEventAdapter==null){
            return;
        }
        if(importantEventAdapter.isJustSeeInball()){
            switch_see.setImageResource(R.drawable.wos_see_ball_off);
            tempList.addAll(list);
            importantEventAdapter.setList(tempList);
            importantEventAdapter.setJustSeeInball(false);
        }   else {
            for (EventDTO event: list) {
                // Filters from list, not tempList, so each toggle starts from the full event set
                // of the latest update.
                if (event.getItemType() ==1 || event.getItemType() ==8 || event.getItemType() ==17
                || event.getItemType() ==11 || event.getItemType() ==19|| event.getItemType() ==12)
                tempList.add(event);
            }
            switch_see.setImageResource(R.drawable.wos_see_ball_on);
            importantEventAdapter.setList(tempList);
            importantEventAdapter.setJustSeeInball(true);
        }
    }


    /**
     * Handles live pushes: finds the first entry for this match and refreshes only the sections
     * that arrived non-empty, so a push without, say, statistics keeps the statistics already on
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FootballLiveEvent footballLiveEvent) {
        Logger.e("收到","footballLiveEvent=="+footballLiveEvent.toString());
        if(footballLiveEvent.liveList==null){
            return;
        }
        for (FootballLiveData data : footballLiveEvent.liveList) {
            // Pushes may carry several matches; entries for other ids are skipped.
            if (data.matchId != mMatchId) {
                continue;
            }

            if(data.getTlive()!=null){
                if(data.getTlive().size()>0){
                    // The null check covers a push arriving before init has built the adapter.
                    if(liveAdapter!=null){
                        liveAdapter.setList(data.getTlive());
                    }

                }
            }
            if(data.getStatList()!=null){
                if(data.getStatList().size()>0){
                    setStatListData(data);
                }
            }
            if(data.getTrend()!=null){
                if(data.getTrend().size()>0){
                    setChartData(data);
                }
            }
            if(data.getEventList()!=null){
                if(data.getEventList().size()>0){
                    setImportData(data);
                }
            }

            // Stops after the first matching entry; later entries for the same match id in the
            // same push are ignored.
            break;
        }
    }
}
