/*
 * Shows one expert's profile page, built from two requests keyed by the expertId passed in the
 * Intent. The detail request fills the header, stats and recent results, and stores the response
 * in the data field. The charts and the follow button read that field. The posts request splits
 * the expert's articles into a recent list and an older list, each shown with a nested horizontal
 * list of matches. A follow toggle posts an EventBus string, and this activity also receives it,
 * so the detail request runs again. All pending requests are cancelled in onDestroy.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.adapter.home.VerticalItemDecoration;
import com.pelrorex.dto.common.CommonDTO;
import com.pelrorex.dto.expert.ExpertFocusDTO;
import com.pelrorex.dto.expert.ExpertPostedListDTO;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.expert.ExpertDetailData;
import com.pelrorex.model.expert.ExpertDetailModel;
import com.pelrorex.model.expert.IsSetExpertGoodModel;
import com.pelrorex.model.expert.PostedListData;
import com.pelrorex.model.expert.PostedListModel;
import com.pelrorex.model.user.UserInfoData;
import com.pelrorex.network.LoadingCallback.PlaceholderCallback;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.DateUtil;
import com.pelrorex.utils.FastDialogUtils;
import com.pelrorex.utils.Tools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * The data field is the shared state. Only the detail callback writes it. initHitRateChart,
 * initAverageOddsChart and the follow click read it, so none of them has anything to show before
 * the first detail response.
 */
public class ExpertDetailActivity extends BaseActivity {

    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.image_level)
    ImageView imageLevel;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_nick_level)
    TextView tvNickLevel;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.tv_top_continue)
    TextView tvTopContinue;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.radio_rate)
    RadioButton radioRate;
    @BindView(R.id.radio_average)
    RadioButton radioAverage;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.layout_1)
    LinearLayout layout1;
    @BindView(R.id.tv_post_num)
    TextView tvPostNum;
    @BindView(R.id.tv_return_rate)
    TextView tvReturnRate;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.layout_2)
    LinearLayout layout2;
    @BindView(R.id.layout_rate)
    RelativeLayout layoutRate;
    @BindView(R.id.recycler_recent_record)
    RecyclerView recyclerRecentRecord;
    @BindView(R.id.layout_recent)
    RelativeLayout layoutRecent;
    @BindView(R.id.tv_recent_recommend_num)
    TextView tvRecentRecommendNum;
    @BindView(R.id.layout_recent_rate)
    RelativeLayout layoutRecentRate;
    @BindView(R.id.recycler_recent_recommend)
    RecyclerView recyclerRecentRecommend;
    @BindView(R.id.layout_recent_child)
    RelativeLayout layoutRecentChild;
    @BindView(R.id.tv_old_recommend_num)
    TextView tvOldRecommendNum;
    @BindView(R.id.layout_old)
    RelativeLayout layoutOld;
    @BindView(R.id.recycler_old_recommend)
    RecyclerView recyclerOldRecommend;
    @BindView(R.id.img_focus)
    ImageView img_focus;
    /**
     * Row adapters for the two article lists and the red/black result strip. Each is created in
     * init; the request callbacks later fill it with setList.
     */
    private BaseQuickAdapter recentRecommendAdapter;
    private BaseQuickAdapter oldRecommendAdapter;
    private BaseQuickAdapter recentRecordAdapter;
    /**
     * Read from the Intent extra in init. It is sent as a string in the detail request and parsed
     * to int for the posts request.
     */
    private String expertId;
    /**
     * The posts request. It and the two fields below each keep their Call so onDestroy can cancel
     * it.
     */
    Call call;
    private Call callSecond;
    private Call callThird;


    /**
     * EventBus registration here is undone in onDestroy. The two must pair, or the bus would keep
     * delivering events to a finished activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isStatusBar = true;
        setTheme(R.style.AppTheme);
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Cancelling pending calls stops responses from reaching views after the activity is gone. The
     * success callbacks also guard on a bound view being null. Only call is reset to null; the
     * other two keep their cancelled Call.
     */
    @Override
    protected void onDestroy() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
            call = null;
        }
        if (callSecond != null && !callSecond.isCanceled()) {
            callSecond.cancel();
        }
        if (callThird != null && !callThird.isCanceled()) {
            callThird.cancel();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_expert_detail;
    }

    /**
     * The id travels as a String extra. getExpertPosted runs Integer.parseInt on it, so a
     * non-numeric or null id throws NumberFormatException when the page starts.
     */
    public static void openActivity(Context activity, String expertId) {
        Intent intent = new Intent();
        intent.putExtra("expertId", expertId);
        intent.setClass(activity, ExpertDetailActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Placeholder state over the page. Each of the posts callbacks (success, error, failure) calls
     * showSuccess to remove it, whatever the result.
     */
    private LoadService loadService;

    /**
     * Both requests are enqueued before loadService and the adapters are built. Their callbacks
     * use those objects, so they rely on the responses arriving after init has finished building
     * them.
     */
    @Override
    public void init() {
        expertId = getIntent().getStringExtra("expertId");
        getExpertDetail();
        getExpertPosted();
        loadService = new LoadSir.Builder()
                .addCallback(new PlaceholderCallback())
                .setDefaultCallback(PlaceholderCallback.class)
                .build().register(this, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                    }
                });
        initRecentRecord();
        initRecentRecommend();
        initOldRecommend();

        // Each toggle rebuilds the chart from data: the rate button draws the hit-rate line, the
        // average button the return-rate line.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_rate) {
                    initHitRateChart();
                } else if (checkedId == R.id.radio_average) {
                    initAverageOddsChart();
                }
            }
        });
    }

    /**
     * Draws four hit-rate points on a 0 to 100 percent scale. rateList holds fractions, and the
     * code reads indices 5, 3, 1 and 0. It must have at least six entries, which setData checks
     * before calling here.
     */
    private void initHitRateChart() {
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setTouchEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        //设置文字颜色　
        xAxis.setTextColor(getResources().getColor(R.color.black666666));
        // A range of 1 to 4 with four forced labels puts exactly one x label under each of the
        // four points.
        xAxis.setAxisMaximum(4);
        xAxis.setAxisMinimum(1);
        xAxis.setLabelCount(4, true);

        YAxis yAxis = lineChart.getAxisLeft();
        // Six labels are requested but not forced, so the library may choose its own tick spacing
        // inside 0 to 100.
        yAxis.setLabelCount(6, false);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(100);
        yAxis.setTextColor(getResources().getColor(R.color.black666666));
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates rather than rounds, so a tick at 33.3 shows "33%".
                return (int) value + "%";
            }
        });
        //隐藏右边 的y轴
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Positions 1 to 4 get the window labels. Any other value, such as a tick between
                // two points, gets an empty string.
                int intValue = (int) value;
                String format = "";
                switch (intValue) {
                    case 1:
                        format = "近7场";
                        break;
                    case 2:
                        format = "近5场";
                        break;
                    case 3:
                        format = "近3场";
                        break;
                    case 4:
                        format = "近2场";
                        break;
                    default:
                        break;
                }
                return "" + format;
            }
        });
        // Fractions become whole percents by truncation. With rateList = [0.5, 0.6, 0.7, 0.456,
        // 0.8, 0.25], the points are (1,25), (2,45), (3,60) and (4,50).
        List<Entry> entries = new ArrayList<Entry>();
        entries.add(new Entry(1, (int) (data.getRateList().get(5) * 100)));
        entries.add(new Entry(2, (int) (data.getRateList().get(3) * 100)));
        entries.add(new Entry(3, (int) (data.getRateList().get(1) * 100)));
        entries.add(new Entry(4, (int) (data.getRateList().get(0) * 100)));
        // A null label leaves the data set without a legend name.
        LineDataSet dataSet = new LineDataSet(entries, null);
        dataSet.setColor(Color.parseColor("#f95b51"));
        dataSet.setCircleColor(Color.parseColor("#F91F1F"));
        List<ILineDataSet> list = new ArrayList<>();
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getPointLabel(Entry entry) {
                // The label is chosen by the point's x position, so each window keeps its own
                // label even when two windows share a percent.
                int intValue = (int) entry.getY();
                int position = (int) entry.getX();
                if (position == 4) {
                    return "近2场" + intValue + "%";
                }
                if (position == 3) {
                    return "近3场" + intValue + "%";
                }
                if (position == 2) {
                    return "近5场" + intValue + "%";
                }
                if (position == 1) {
                    return "近7场" + intValue + "%";
                }
                return "" + intValue;
            }
        });
        list.add(dataSet);
        // Any earlier data is notified first. The new LineData then replaces it whole, so nothing
        // from the average chart's data set is kept.
        if (lineChart.getData() != null) {
            ((LineData) lineChart.getData()).notifyDataChanged();
        }
        lineChart.notifyDataSetChanged();
        LineData lineData = new LineData(list);
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    /**
     * Draws the return-rate line across the avgOdds months. It returns at once until some chart
     * data has been set, so it only draws after the hit-rate chart has drawn or after an earlier
     * average chart.
     */
    private void initAverageOddsChart() {
        if (lineChart == null) {
            return;
        }
        if (lineChart.getData() == null) {
            return;
        }
        ((LineData) lineChart.getData()).notifyDataChanged();
        lineChart.notifyDataSetChanged();
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setTouchEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(true);
        //设置文字颜色　
        xAxis.setTextColor(getResources().getColor(R.color.black666666));
        // With n entries the x axis runs from 0 to n with n+1 forced labels, one per integer.
        // Index 0 is the origin, and index k is avgOdds entry k-1.
        int maxAvgOddsSize = data.getAvgOdds().size();
        xAxis.setAxisMaximum(data.getAvgOdds().size());
        xAxis.setAxisMinimum(0);
        xAxis.setTextSize(11f);
        //避免剪切
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelCount(maxAvgOddsSize + 1, true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int intValue = (int) value;
                String month = "";
                // For n = 3 the labels read "0", then the months of entries 0, 1 and 2. A value
                // past the list also falls back to "0".
                if (intValue == 0) {
                    return "0";
                }
                intValue--;
                if (intValue < data.getAvgOdds().size()) {
                    month = data.getAvgOdds().get(intValue).getTheMonth();
                    return "" + month;
                }
                return "0";
            }
        });
        List<Entry> entries = new ArrayList<Entry>();
        List<Integer> list1 = new ArrayList<>();
        // The origin point makes the line start at zero before the first month.
        entries.add(new Entry(0, 0));
        for (int i = 0; i < data.getAvgOdds().size(); i++) {
            // list1 keeps each return rate truncated to an int, for the axis maximum. The plotted
            // y is the rate divided by 100, so a rate of 185 plots at 1.85.
            int returnRate = (int) data.getAvgOdds().get(i).getReturnRate();
            list1.add(returnRate);
            int i1 = i + 1;
            float v = (float) data.getAvgOdds().get(i).getReturnRate() / 100;
            entries.add(new Entry(i1, v));
        }
        // Collections.max needs list1 to be non-empty. setData only shows the average button when
        // there are at least three entries. A max of 185 gives v = 1.85, so the axis runs from 0
        // to 2 with three forced labels: 0, 1, 2.
        int max = (int) Collections.max(list1);
        float v = (float) max / 100;
        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum((float) Math.ceil(v));
        yAxis.setLabelCount((int) Math.ceil(v) + 1, true);
        yAxis.setTextColor(getResources().getColor(R.color.black666666));
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Rounds half-up to two decimals for display, so 1.234 becomes "1.23" and 1.0
                // becomes "1.0".
                BigDecimal bigDecimal = new BigDecimal(value);
                float value1 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                return String.valueOf(value1);
            }
        });

        //隐藏右边 的y轴
        lineChart.getAxisRight().setEnabled(false);

        LineDataSet dataSet = new LineDataSet(entries, null);

        dataSet.setColor(Color.parseColor("#f95b51"));
        dataSet.setCircleColor(Color.parseColor("#F91F1F"));
        // The value text size is the result of Tools.px2dip applied to 42.
        dataSet.setValueTextSize(Tools.px2dip(this,42f));
        dataSet.setLineWidth(1.5f);
        dataSet.setCircleRadius(0.5f);
        // Point labels use the same two-decimal half-up rounding as the y axis.
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                BigDecimal bigDecimal = new BigDecimal(value);
                float value1 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                return String.valueOf(value1);
            }
        });
        List<ILineDataSet> list = new ArrayList<>();
        list.add(dataSet);
        LineData lineData = new LineData(list);
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    /**
     * Binds each older article row: title, single or combined tag, price or free badge, publish
     * time, and a horizontal list of its matches. The nested adapter is built anew on every bind,
     * so a recycled row never keeps the match list from its last article.
     */
    private void initOldRecommend() {
        oldRecommendAdapter = new BaseQuickAdapter<PostedListData, BaseViewHolder>(R.layout.item_recent_recommend) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, PostedListData data) {
                holder.setText(R.id.tv_content, data.title);
                // Only articleSchedules == 1 gets the "[单场]" tag. Every other value, including 0,
                // gets "[串关]".
                if (data.getArticleSchedules() == 1) {
                    holder.setText(R.id.tv_dan_chuan, "[单场]");
                } else {
                    holder.setText(R.id.tv_dan_chuan, "[串关]");
                }
                // A goldnum of exactly "0" means free: the free badge shows, and the price and
                // coin icon are gone. Any other string is shown as the price with the "球币" suffix.
                if (data.getGoldnum().equals("0")) {
                    holder.setVisible(R.id.tv_free, true);
                    holder.setGone(R.id.tv_money, true);
                    holder.setGone(R.id.img_coin, true);
                } else {
                    holder.setGone(R.id.tv_free, true);
                    holder.setVisible(R.id.tv_money, true);
                    holder.setVisible(R.id.img_coin, true);
                    holder.setText(R.id.tv_money, data.getGoldnum() + "球币");
                }
                // When the description equals "今天", the getDate4 time is added after it. Otherwise
                // the description alone is used. "发布" ends both forms.
                String descriptionTimeFromTimestamp2 = DateUtil.getDescriptionTimeFromTimestamp2(data.getCreateTime());
                if ("今天".equals(descriptionTimeFromTimestamp2)) {
                    holder.setText(R.id.tv_time, descriptionTimeFromTimestamp2 + DateUtil.getDate4(data.getCreateTime() + "") + "发布");
                } else {
                    holder.setText(R.id.tv_time, descriptionTimeFromTimestamp2 + "发布");
                }
                RecyclerView recyclerView = holder.getView(R.id.recycler_item);
                //解决横向滚动的recyclerView与纵向滚动的recyclerView滑动冲突问题
                recyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        View layout = holder.getView(R.id.layout_container);
                        return layout.onTouchEvent(event);
                    }
                });
                BaseQuickAdapter<PostedListData.MatchListBean, BaseViewHolder> itemAdapter = new BaseQuickAdapter<PostedListData.MatchListBean, BaseViewHolder>(R.layout.item_recent_recommend_inside_item) {
                    @Override
                    protected void convert(@NotNull BaseViewHolder holder, PostedListData.MatchListBean data) {
                        holder.setText(R.id.tv_match_date, DateUtil.getDate1(data.getMatchTime() + ""));
                        holder.setText(R.id.tv_home_name, data.getHomeTeamName() + " VS");
                        holder.setText(R.id.tv_away_name, data.getAwayTeamName());
                    }
                };
                recyclerView.setAdapter(itemAdapter);
                // A null match list leaves the new inner adapter empty.
                if (data.getMatchList() != null) {
                    itemAdapter.setList(data.getMatchList());
                }
            }
        };


        // Only the older list gets the 10-unit row spacing. The recent list has none and draws a
        // divider line itself.
        recyclerOldRecommend.addItemDecoration(new VerticalItemDecoration(10));
        recyclerOldRecommend.setAdapter(oldRecommendAdapter);
        // The position indexes the adapter's current list, and the article id is sent as a decimal
        // string to the publish detail page.
        oldRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<PostedListData> data = oldRecommendAdapter.getData();
                int articleId = data.get(position).getArticleId();
                PublishDetailActivity.openActivity(ExpertDetailActivity.this, articleId + "");
            }
        });
    }


    /**
     * Same row binding as the older list, except that a top divider line is shown on every row but
     * the first.
     */
    private void initRecentRecommend() {
        recentRecommendAdapter = new BaseQuickAdapter<PostedListData, BaseViewHolder>(R.layout.item_recent_recommend) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, PostedListData data) {
                // The divider is set in both branches because holders are recycled. A holder that
                // last showed row 0 would otherwise keep its line hidden at a later position.
                if (holder.getAdapterPosition() == 0) {
                    holder.getView(R.id.topLine).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.topLine).setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tv_content, data.title);
                if (data.getArticleSchedules() == 1) {
                    holder.setText(R.id.tv_dan_chuan, "[单场]");
                } else {
                    holder.setText(R.id.tv_dan_chuan, "[串关]");
                }
                if (data.getGoldnum().equals("0")) {
                    holder.setVisible(R.id.tv_free, true);
                    holder.setGone(R.id.tv_money, true);
                    holder.setGone(R.id.img_coin, true);
                } else {
                    holder.setGone(R.id.tv_free, true);
                    holder.setVisible(R.id.tv_money, true);
                    holder.setVisible(R.id.img_coin, true);
                    holder.setText(R.id.tv_money, data.getGoldnum() + "球币");
                }

                String descriptionTimeFromTimestamp2 = DateUtil.getDescriptionTimeFromTimestamp2(data.getCreateTime());
                //如果是今天
                if ("今天".equals(descriptionTimeFromTimestamp2)) {
                    holder.setText(R.id.tv_time, descriptionTimeFromTimestamp2 + DateUtil.getDate4(data.getCreateTime() + "") + "发布");
                } else {
                    holder.setText(R.id.tv_time, descriptionTimeFromTimestamp2 + "发布");
                }
                RecyclerView recyclerView = holder.getView(R.id.recycler_item);
                //解决横向滚动的recyclerView与纵向滚动的recyclerView滑动冲突问题
                recyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        View layout = holder.getView(R.id.layout_container);
                        return layout.onTouchEvent(event);
                    }
                });
                BaseQuickAdapter<PostedListData.MatchListBean, BaseViewHolder> itemAdapter = new BaseQuickAdapter<PostedListData.MatchListBean, BaseViewHolder>(R.layout.item_recent_recommend_inside_item) {
                    @Override
                    protected void convert(@NotNull BaseViewHolder holder, PostedListData.MatchListBean data) {
                        holder.setText(R.id.tv_match_date, DateUtil.getDate1(data.getMatchTime() + ""));
                        holder.setText(R.id.tv_home_name, data.getHomeTeamName() + " VS");
                        holder.setText(R.id.tv_away_name, data.getAwayTeamName());
                    }
                };
                recyclerView.setAdapter(itemAdapter);
                if (data.getMatchList() != null) {
                    itemAdapter.setList(data.getMatchList());
                }
            }
        };

        recyclerRecentRecommend.setAdapter(recentRecommendAdapter);
        recentRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<PostedListData> data = recentRecommendAdapter.getData();
                int articleId = data.get(position).getArticleId();
                PublishDetailActivity.openActivity(ExpertDetailActivity.this, articleId + "");
            }
        });
    }

    /**
     * Each recent result is a string. "red" draws a red circle with "红"; any other value, unknown
     * ones included, draws a gray circle with "黑".
     */
    private void initRecentRecord() {
        recentRecordAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recent_record) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, String s) {
                // Comparing s.equals("red") calls a method on s, so a null entry in the
                // recent-record list would throw here.
                if (s.equals("red")) {
                    holder.setBackgroundResource(R.id.tv_record, R.drawable.shape_circle_red);
                    holder.setText(R.id.tv_record, "红");
                } else {
                    holder.setBackgroundResource(R.id.tv_record, R.drawable.shape_circle_gray);
                    holder.setText(R.id.tv_record, "黑");
                }
            }
        };
        recyclerRecentRecord.setAdapter(recentRecordAdapter);
    }

    /**
     * Fetches every article by this expert and splits it on getNearly. A value of 1 goes to the
     * recent list, 0 to the older list, and any other value to neither. For nearly values [1, 0,
     * 1, 2], recent has 2 items, older has 1, and the last item is not shown.
     */
    private void getExpertPosted() {
        ExpertPostedListDTO dto = new ExpertPostedListDTO(Integer.parseInt(expertId));
        call = RetrofitService.requestInterface.getExpertPosted(dto);
        call.enqueue(new MyCallBack<PostedListModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // A null bound view means the activity's views are gone, so the callback stops
                // before touching loadService or the lists.
                if (tvRecentRecommendNum == null) {
                    return;
                }
                loadService.showSuccess();
                PostedListModel postedListModel = (PostedListModel) model;
                List<PostedListData> list = postedListModel.items;
                // An empty or null item list clears the placeholder but leaves both counts and
                // both lists as they were.
                if (list == null || list.size() == 0) {
                    return;
                }
                List<PostedListData> recentList = new ArrayList<>();
                List<PostedListData> oldList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getNearly() == 1) {
                        PostedListData data = list.get(i);
                        recentList.add(data);
                    }
                    if (list.get(i).getNearly() == 0) {
                        oldList.add(list.get(i));
                    }
                }
                // The counters show the sizes after the split, not the total item count.
                tvRecentRecommendNum.setText(recentList.size() + "");
                recentRecommendAdapter.setList(recentList);

                tvOldRecommendNum.setText(oldList.size() + "");
                oldRecommendAdapter.setList(oldList);
            }

            @Override
            public void onError(BaseModel model) {
                // An error reply shows its message and still removes the placeholder, so the page
                // does not stay covered.
                showToast(model.msg);
                loadService.showSuccess();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // The base failure handling runs first, then the placeholder is removed as in the
                // other two outcomes.
                super.onFailure(call, t);
                loadService.showSuccess();
            }
        });

    }

    /**
     * Stores the response in data before calling setData, so the charts and follow click see the
     * new values. The refresh event calls this again, and each call replaces callSecond, so
     * onDestroy cancels only the latest detail request.
     */
    private void getExpertDetail() {
        CommonDTO dto = new CommonDTO();
        dto.expertId = expertId;
        callSecond = RetrofitService.requestInterface.getExpertDetail(dto);
        callSecond.enqueue(new MyCallBack<ExpertDetailModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                ExpertDetailModel expertDetailModel = (ExpertDetailModel) model;
                data = expertDetailModel.data;
                setData(expertDetailModel.data);
            }

            @Override
            public void onError(BaseModel model) {
                showToast(model.msg);
            }
        });

    }

    private ExpertDetailData data;

    /**
     * The img_focus null check stops binding once the views are gone. The follow button is hidden
     * when the expert's member id matches the logged-in user's id, and only if user info exists.
     */
    private void setData(ExpertDetailData data) {

        if (img_focus == null) {
            return;
        }
        UserInfoData userInfoData = AppManager.getInstance().getUserInfoData();
        if (null != userInfoData) {
            if (data.getMemberId() == userInfoData.getMemberId()) {
                img_focus.setVisibility(View.GONE);
            }
        }

        //是否关注
        if (data.isConcernFlag()) {
            img_focus.setImageResource(R.drawable.icon_focus_cancel);
        } else {
            img_focus.setImageResource(R.drawable.icon_white_foucs);
        }

        Glide.with(this).load(data.getPositionLogo()).into(imageLevel);

        tvNick.setText(data.getNickName());
        tvNickLevel.setText(data.getPositionName());
        // An empty or null value shows "暂无". Otherwise commas become slashes, so "A,B" is shown as
        // "A/B".
        String greatGames = data.getGreatGames();
        if (TextUtils.isEmpty(greatGames)) {
            tvGood.setText("擅长联赛：暂无");
        } else {
            if (greatGames.contains(",")) {
                tvGood.setText("擅长联赛：" + data.getGreatGames().replace(",", "/"));
            } else {
                tvGood.setText("擅长联赛：" + data.getGreatGames());
            }
        }
        tvIntroduce.setText(data.getIntroduction());
        tvPostNum.setText(data.getArtcileNum() + "");
        tvReturnRate.setText(DateUtil.getInteger(data.getReturnrate()) + "%");
        tvFans.setText(data.getFansNum() + "");
        // A missing rate list or one with fewer than six entries hides the rate section.
        if (data.getRateList() != null && data.getRateList().size() >= 6) {
            initHitRateChart();
        } else {
            layoutRate.setVisibility(View.GONE);
        }

        RequestOptions options = new RequestOptions();
        //额外添加输入错误等图
        options.error(R.drawable.wos_head_default);
        //圆角
        options.apply(RequestOptions.bitmapTransform(new CircleCrop()));
        Glide.with(this).load(data.getAvatar()).apply(options).into(imgHead);
        // An empty or null linkwin is shown as 0.
        String linkwin = data.getLinkwin();
        if (!TextUtils.isEmpty(linkwin)) {
            tvTopContinue.setText("最高连胜:" + linkwin);
        } else {
            tvTopContinue.setText("最高连胜:0");
        }
        // Each string in the recent-record list becomes one circle in the strip bound by
        // initRecentRecord.
        recentRecordAdapter.setList(data.getRecentRecord());
        // The average button shows only with at least three entries. It is hidden when the list is
        // null or shorter, which also keeps the average chart from running on an empty list.
        if (data.getAvgOdds() == null) {
            radioAverage.setVisibility(View.GONE);
        } else {
            if (data.getAvgOdds().size() < 3) {
                radioAverage.setVisibility(View.GONE);
            } else {
                radioAverage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Back closes the page. Follow does nothing until the first detail response has set data, and
     * then sends the expert id from that response rather than the Intent extra.
     */
    @OnClick({R.id.img_back, R.id.img_focus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_focus:
                if (data != null) {
                    expertFocus(String.valueOf(data.getExpertId()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * A user type of 1 only gets a confirm dialog whose accept action opens the login page, and no
     * request is sent. Otherwise a progress dialog covers the request.
     */
    private void expertFocus(String expertId) {
        if (AppManager.getInstance().getUserType() == 1) {
            FastDialogUtils.getInstance().makeSureDialogNotFinish(this, () -> {
                LoginAcitivty.openActivity(this);
            }, getResources().getString(R.string.wos_not_login), getResources().getString(R.string.wos_cancel), getResources().getString(R.string.wos_sure));
            return;
        }

        mDialogHelper.startProgressDialog();
        ExpertFocusDTO dto = new ExpertFocusDTO(expertId);
        callThird = RetrofitService.requestInterface.expertFocus(dto);
        callThird.enqueue(new MyCallBack<IsSetExpertGoodModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // The progress dialog is stopped in all three outcomes, so it never stays on
                // screen after the request ends.
                mDialogHelper.stopProgressDialog();
                IsSetExpertGoodModel goodModel2 = (IsSetExpertGoodModel) model;
                // A result of 1 shows the cancel icon; any other value shows the follow icon.
                if (goodModel2.data == 1) {
                    img_focus.setImageResource(R.drawable.icon_focus_cancel);
                } else {
                    img_focus.setImageResource(R.drawable.icon_white_foucs);
                }
                // This activity is itself subscribed to the bus, so posting reloads its own detail
                // and re-applies the concern flag from the server.
                EventBus.getDefault().post("event_refresh");
            }

            @Override
            public void onError(BaseModel model) {
                showToast(model.msg);
                mDialogHelper.stopProgressDialog();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                mDialogHelper.stopProgressDialog();
            }
        });
    }

    /**
     * Runs on the main thread. Strings other than "event_refresh" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String event) {
        if ("event_refresh".equals(event)) {
            getExpertDetail();
        }
    }

    @Override
    public void addListeners() {
    }

    @Override
    public void findViews() {
    }
}
