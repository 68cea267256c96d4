/*
 * Shows a match's outcome prediction for the id passed to newInstance: a header with win/draw/lose
 * rates, the predicted result, score and half/full-time picks, bookmaker odds with up/down arrows,
 * and a list of five analysis texts. lazyInit sets up pull-to-refresh and sends one request. A
 * successful reply with a tenant code goes to fillData, which fills the header views found in init
 * and hands the analysis strings to the adapter. When the match status is 2, three helpers then
 * restyle the predicted result, score and half/full-time text to mark the entries that matched the
 * actual outcome. The pending Retrofit call is kept so that onDestroyView can cancel it before the
 * views are unbound.
 */
package com.pelrorex.fragment.football;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.R;
import com.pelrorex.dto.prediction.PredictDetailDTO;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.prediction.PredictDetailData;
import com.pelrorex.model.prediction.PredictDetailModel;
import com.pelrorex.network.LoadingCallback.EmptyCallback;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.Tools;
import com.pelrorex.utils.UIUtils;
import com.pelrorex.views.CircleScaleView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public class FootBallPredictionFragment extends BaseFragment {

    Unbinder unbinder;
    private final String TAG = FootBallPredictionFragment.class.getName();
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;


    /**
     * Adapter over the five analysis strings. Its header view holds all the prediction widgets, so
     * data items start at adapter position 1.
     */
    private BaseQuickAdapter mAdapter;

    /**
     * Holds the most recent request. Each requestData call overwrites it, so onDestroyView can
     * cancel only the latest one.
     */
    private Call call;

    private TextView tvResult; // 预测胜平负
    private TextView tvScore; // 预测比分
    private TextView tvHalf; // 预测半全场
    private int mMatchId; // 比赛id

    // 百分比,和不规则图
    private TextView tvRatePercent;
    private TextView tvRateText;
    private CircleScaleView circleScaleView;

    private TextView tvTip; // 提示
    // 博彩公司赔率
    private TextView odds_win;
    private TextView odds_flat;
    private TextView odds_fail;
    private TextView describe;

    // 指数升降图标
    private ImageView iv_win;
    private ImageView iv_flat;
    private ImageView iv_fail;


    /**
     * This is the way the match id is supplied. init reads "matchId" back from the arguments, so a
     * fragment built without this factory has no arguments, and init throws when getArguments()
     * returns null.
     */
    public static FootBallPredictionFragment newInstance(int matchId) {
        FootBallPredictionFragment fragment = new FootBallPredictionFragment();

        Bundle args = new Bundle();
        args.putInt("matchId", matchId);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public int inflateContentView() {
        loadSir = true;
        return R.layout.fragment_match_detail_predict;
    }

    @Override
    public void init() {
        // Relies on findViews having already bound mRecyclerView, because the adapter is attached
        // to it below.
        mMatchId = getArguments().getInt("matchId");
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.football_detail_prediction_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, String item) {
                // The position counts the header view, so data items sit at positions 1 to 5, in
                // the order fillData adds the base, home, away, adverse and neutral texts.
                // Position 0 is the header and sets no title.
                int position = helper.getAdapterPosition();
                switch (position) {
                    case 0:
                        break;
                    case 1:
                        helper.setText(R.id.title, getString(R.string.wos_current_base_ifno));
                        break;
                    case 2:
                        helper.setText(R.id.title, getString(R.string.wos_home_good_info));
                        break;
                    case 3:
                        helper.setText(R.id.title, getString(R.string.wos_away_good_info));
                        break;
                    case 4:
                        helper.setText(R.id.title, getString(R.string.wos_bad_info));
                        break;
                    case 5:
                        helper.setText(R.id.title, getString(R.string.wos_center_info));
                        break;
                }
                // Server text marks line breaks with <br> tags. They are turned into newlines
                // because setText takes this string as plain text.
                helper.setText(com.ms.banner.R.id.content, item.replace("<br>", "\n"));
            }
        };
        // All the header widgets below are looked up in this one view, which the adapter shows
        // above the list items.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_fragment_match_predict, null);
        mAdapter.addHeaderView(headerView);
        mRecyclerView.setAdapter(mAdapter);

        tvResult = headerView.findViewById(R.id.tv_result);
        tvScore = headerView.findViewById(R.id.tv_score_result);
        tvHalf = headerView.findViewById(R.id.tv_half_result);
        tvRatePercent = headerView.findViewById(R.id.tv_rate_percent);
        tvRateText = headerView.findViewById(R.id.tv_rate_text);
        circleScaleView = headerView.findViewById(R.id.circleScaleView);
        // 初始化   各百分比数据
        circleScaleView.setCostPercent(100, 200, 100);

        tvTip = headerView.findViewById(R.id.tv_tip);
        odds_win = headerView.findViewById(R.id.odds_win);
        odds_flat = headerView.findViewById(R.id.odds_flat);
        odds_fail = headerView.findViewById(R.id.odds_fail);
        describe = headerView.findViewById(R.id.describe);

        iv_win = headerView.findViewById(R.id.iv_win);
        iv_flat = headerView.findViewById(R.id.iv_flat);
        iv_fail = headerView.findViewById(R.id.iv_fail);
    }

    @Override
    public void lazyInit() {
        initRefreshLayout();
        requestData();
    }

    @Override
    public void findViews(View containerView) {
        unbinder = ButterKnife.bind(this, containerView);
    }


    @Override
    public void addListeners() {

    }

    /**
     * Returns without any listeners if the layout was not bound.
     */
    private void initRefreshLayout() {
        if (mRefreshLayout == null) {
            return;
        }
        // Only pull-to-refresh is used. Load-more is disabled and its listener does nothing.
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


    private void requestData() {
        PredictDetailDTO dto = new PredictDetailDTO(mMatchId, 1);
        call = RetrofitService.requestInterface.predictDetail(dto);
        call.enqueue(new MyCallBack<PredictDetailModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                PredictDetailModel model = (PredictDetailModel) baseModel;
                // A reply whose data has no tenant code counts as empty and shows the empty-state
                // callback instead of filling the views. data itself must be non-null, or this
                // line throws.
                if (model.data.getTenantCode() == null) {
                    mLoadService.showCallback(EmptyCallback.class);
                } else {
                    mLoadService.showSuccess();
                    fillData(model.data);
                }
                // Ends the refresh spinner in both branches. On error, refreshEnd does the same
                // with a null check.
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(BaseModel baseModel) {
                refreshEnd();
            }
        });
    }

    private void fillData(PredictDetailData data) {
        // Rates arrive as strings and are treated as fractions that are multiplied by 100 for
        // display. Non-numeric text throws NumberFormatException, which aborts the rest of
        // fillData.
        double winRate = Double.valueOf(data.getPredictionWinRate());
        double drawRate = Double.parseDouble(data.getPredictionDrawRate());
        double loseRate = Double.parseDouble(data.getPredictionLoseRate());

        // Each fraction is scaled by 100 through Tools.multiply to give the three chart segments.
        BigDecimal winPercent = Tools.multiply(BigDecimal.valueOf(winRate), BigDecimal.valueOf(100));
        BigDecimal drawPercent = Tools.multiply(BigDecimal.valueOf(drawRate), BigDecimal.valueOf(100));
        BigDecimal losePercent = Tools.multiply(BigDecimal.valueOf(loseRate), BigDecimal.valueOf(100));

        // Picks the largest rate with strict comparisons, so a tie keeps the earlier outcome: win
        // 0.4, draw 0.4, lose 0.2 gives maxText 0 (win). If no rate is above 0, maxText stays 0
        // and the win label is shown with a zero percentage.
        Double maxRate = 0.0;
        int maxText = 0;
        if (winRate > maxRate) {
            maxRate = winRate;
            maxText = 0;
        }
        if (drawRate > maxRate) {
            maxRate = drawRate;
            maxText = 1;
        }
        if (loseRate > maxRate) {
            maxRate = loseRate;
            maxText = 2;
        }

        BigDecimal maxPercent = Tools.multiply(BigDecimal.valueOf(maxRate.doubleValue()), BigDecimal.valueOf(100));
        tvRatePercent.setText(maxPercent + "%");
        if (maxText == 0) {
            tvRateText.setText("胜");
        } else if (maxText == 1) {
            tvRateText.setText("平");
        } else {
            tvRateText.setText("负");
        }
        circleScaleView.setCostPercent(winPercent.floatValue(), drawPercent.floatValue(), losePercent.floatValue());

        // Codes 1, 2 and 3 are single outcomes, and 12, 13 and 23 are pairs of them. Any other
        // code leaves tvResult with its previous text.
        int predictRes = data.getPredictionResult();
        if (predictRes == 1) {
            tvResult.setText(getResources().getString(R.string.predict_win));
        } else if (predictRes == 2) {
            tvResult.setText(getResources().getString(R.string.predict_ping));
        } else if (predictRes == 3) {
            tvResult.setText(getResources().getString(R.string.predict_lose));
        } else if (predictRes == 12) {
            tvResult.setText(getResources().getString(R.string.predict_result_12));
        } else if (predictRes == 13) {
            tvResult.setText(getResources().getString(R.string.predict_result_13));
        } else if (predictRes == 23) {
            tvResult.setText(getResources().getString(R.string.predict_result_23));
        }

        // Sets the plain score text first. getScoreIsRight may overwrite it with coloured HTML
        // once the match status is 2.
        tvScore.setText(data.getPredictionScore());

        // Holds comma-separated half/full-time codes, each mapped through getHalfResult. For
        // example, "11,13" becomes the two labels joined by a comma. A null value leaves tvHalf
        // unchanged.
        String halfResult = data.getPredictionHalfResult();
        if (halfResult!=null) {
            if (halfResult.contains(",")) {
                String[] items = halfResult.split(",");
                String content = "";
                for (int i = 0; i < items.length; i++) {
                    content += (i == 0 ? "" : ",") + getHalfResult(items[i]);
                }
                tvHalf.setText(content);
            } else {
                tvHalf.setText(getHalfResult(halfResult));
            }
        }

        //判空
        List<String> asList;
        // inDesc is a colon-separated record: a tip, then the win, draw and lose odds, then a
        // description. With no inDesc, each of these views gets a placeholder and the list is left
        // empty, so the steps below skip them.
        if (TextUtils.isEmpty(data.getInDesc())){
            tvTip.setText("暂无数据");
            odds_win.setText("暂无数据");
            odds_flat.setText("暂无数据");
            odds_fail.setText("暂无数据");
            describe.setText("暂无数据");
            asList = new ArrayList<>();
        } else {
            // A shorter record fills only its leading views, and the rest keep their earlier text.
            // For example, "tip:2.10" sets only the tip and the win odds.
            asList = Arrays.asList(data.getInDesc().split(":"));
        }

        //设置投注数据
        if (asList.size()>0)
        tvTip.setText(asList.get(0));

        // These odds are parsed even when inDesc is empty, so a null or non-numeric value throws
        // here. They are compared with the inDesc odds to choose the arrows.
        Double homeWin = Double.parseDouble(data.getHomeWin());
        Double draw = Double.parseDouble(data.getDraw());
        Double awayWinOdds = Double.parseDouble(data.getAwayWin());

        // The entries at index 1 to 3 must be numeric, because each is also parsed and passed to
        // setOddsImage.
        if (asList.size()>1) {
            odds_win.setText(asList.get(1));
            // 设置升降图标
            setOddsImage(Double.parseDouble(asList.get(1)), homeWin, iv_win);
        }
        if (asList.size()>2) {
            odds_flat.setText(asList.get(2));
            // 设置升降图标
            setOddsImage(Double.parseDouble(asList.get(2)), draw, iv_flat);
        }
        if (asList.size()>3) {
            odds_fail.setText(asList.get(3));
            // 设置升降图标
            setOddsImage(Double.parseDouble(asList.get(3)), awayWinOdds, iv_fail);
        }
        if (asList.size()>4) {
            describe.setText(asList.get(4));
        }

        // 赛事分析
        List<String> analysisInfos = new ArrayList<>();
        // 当前状态
        if (TextUtils.isEmpty(data.getBaseInfo())) {
            analysisInfos.add("暂无数据");
        } else {
            // Wraps baseInfo in a font tag, parses it as HTML and takes String.valueOf, which
            // keeps only the text. Tags inside baseInfo are stripped, and no colour reaches the
            // list item.
            analysisInfos.add(String.valueOf(Html.fromHtml("<font color='#666666' >" + data.getBaseInfo() + "</font>")));
        }

        // Each section adds exactly one entry, either a placeholder or its text. The list
        // therefore always has five items in the order the adapter's title positions expect.
        String homeInfo = data.getHomeFavorableInfo();
        //主队优势
        if (TextUtils.isEmpty(homeInfo)) {
            analysisInfos.add("暂无数据");
        }else {
            analysisInfos.add(homeInfo);
        }

        //客队优势
        if (TextUtils.isEmpty(data.getAwayFavorableInfo())) {
            analysisInfos.add("暂无数据");
        } else {
            analysisInfos.add(data.getAwayFavorableInfo());
        }

        //不利因素
        if (TextUtils.isEmpty(data.getAdverseInfo())){
            analysisInfos.add("暂无数据");
        }else {
            analysisInfos.add(data.getAdverseInfo());
        }
        //中立因素
        if (TextUtils.isEmpty(data.getNeutralInfo())) {
            analysisInfos.add("暂无数据");
        }else {
            analysisInfos.add(data.getNeutralInfo());
        }
        // Replaces the adapter's items, so a refresh rebuilds the list instead of appending to it.
        mAdapter.setList(analysisInfos);
        
        // matchStatus 为 2 时标出预测结果(胜平负,具体比分,半全场)是否命中
        if (data.getMatchStatus() == 2) {
            // 预测胜平负是否正确
            getWffIsRight(data);

            // 预测比分是否正确
            getScoreIsRight(data);

            // 半全场预测
            getHalfAllIsRight(data);
        }

    }

    // 半全场 预测结果
    private String getHalfResult(String halfResult){
        // Returns an empty string for any code not listed, so an unknown half/full-time code shows
        // as blank. Codes are compared as whole strings, so "11" with a surrounding space does not
        // match.
        String result = "";
        switch (halfResult){
            case "11":
                result = getResources().getString(R.string.predict_result_11);
                break;
            case "12":
                result = getResources().getString(R.string.predict_result_12);
                break;
            case "13":
                result = getResources().getString(R.string.predict_result_13);
                break;
            case "21":
                result = getResources().getString(R.string.predict_result_21);
                break;
            case "23":
                result = getResources().getString(R.string.predict_result_23);
                break;
            case "31":
                result = getResources().getString(R.string.predict_result_31);
                break;
            case "32":
                result = getResources().getString(R.string.predict_result_32);
                break;
            case "33":
                result = getResources().getString(R.string.predict_result_33);
                break;
        }

        return result;
    }

    /**
     * The null check covers mRefreshLayout having been cleared by unbind.
     */
    private void refreshEnd() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling first stops the callback from touching views after they are unbound below.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        // The field is cleared after unbinding because a second unbind on the same binding throws
        // IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * 更新 赔率箭头
     */
    private void setOddsImage(Double backup, Double current, ImageView imageView) {
        // backup is the odds value from inDesc, and current is the matching odds field from the
        // reply. Against a current value of 2.00, a backup of 2.10 shows the up arrow, 1.90 shows
        // the down arrow, and an equal value hides the icon.
        imageView.setVisibility(View.VISIBLE);
        if ((backup - current) > 0) {
            imageView.setImageResource(R.drawable.wos_detail_odds_up);
        } else if ((backup - current) < 0) {
            imageView.setImageResource(R.drawable.wos_detail_odds_down);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 预测胜平负是否正确
     */
    private void getWffIsRight(PredictDetailData data) {
        // Compares only a nonzero predicted code with a nonzero hit code. If either is 0, the text
        // stays as fillData set it.
        if (data == null) {
            return;
        }
        int predictionResult = data.getPredictionResult();
        if (predictionResult == 0) {
            return;
        }
        int hitResult = data.getHitResult();
        if (hitResult == 0) {
            return;
        }

        String winOrNot = (String) tvResult.getText();

        // The match is digit containment, not equality: a prediction of 13 with a hit of 3 counts
        // as right, but 12 with a hit of 3 does not. The mark is appended to the label already
        // set, so fillData's text must come first.
        if (String.valueOf(predictionResult).contains(String.valueOf(hitResult))) {
            // 预测正确  显示红色正确图标
            tvResult.setTextColor(UIUtils.getColor(R.color.wos_color_FF0000));
            tvResult.setText(winOrNot + "√");
        }
    }


    /**
     * 预测比分是否正确
     */
    private void getScoreIsRight(PredictDetailData data) {
        if (data == null) {
            return;
        }
        String predictionScore = data.getPredictionScore();
        if (predictionScore == null) {
            return;
        }
        String hitScore = data.getHitScore();

        // Predicted scores may be a comma list, and only an entry exactly equal to hitScore is
        // marked red with a check. For example, "1:0,2:1" with a hit of "2:1" marks the second
        // entry. A null hitScore marks none, and separators take the unmatched colour.
        List<String> asList = Arrays.asList(predictionScore.split(","));
        StringBuilder scoreBuilder = new StringBuilder();

        String tempStr;
        for (int j = 0; j < asList.size(); j++) {
            if (j != 0) {
                tempStr = "<font color='#333333'>" + "," + "</font>";
                scoreBuilder.append(tempStr);
            }

            String score = asList.get(j);
            if (score.equals(hitScore)) {
                // 红色
                tempStr = "<font color='#FF0000'>" + score + "√</font>";
                scoreBuilder.append(tempStr);
            } else {
                // 黑色
                tempStr = "<font color='#333333'>" + score + "</font>";
                scoreBuilder.append(tempStr);
            }
        }
        // Replaces the plain score text that fillData set with the coloured HTML version.
        tvScore.setText(Html.fromHtml(scoreBuilder.toString()));

    }

    /**
     * 预测半全场 判断正确
     */
    private void getHalfAllIsRight(PredictDetailData data) {
        if (data == null) {
            return;
        }
        String predictionHalfResult = data.getPredictionHalfResult();       //预测结果
        if (predictionHalfResult == null) {
            return;
        }
        String hitHalfResult = data.getHitHalfResult();       //实际命中结果
        StringBuilder halfBuilder = new StringBuilder();

        String tempStr;
        // Raw codes are compared with hitHalfResult before mapping, and each is shown through
        // getHalfResult. For example, "11,13" with a hit of "13" marks the second label.
        List<String> asList = Arrays.asList(predictionHalfResult.split(","));
        for (int j = 0; j < asList.size(); j++) {
            if (j != 0) {
                tempStr = "<font color='#333333'>" + "," + "</font>";
                halfBuilder.append(tempStr);
            }

            String half = asList.get(j);
            if (half.equals(hitHalfResult)) {
                // 红色
                tempStr = "<font color='#FF0000'>" + getHalfResult(half) + "√</font>";
                halfBuilder.append(tempStr);
            } else {
                // 黑色
                tempStr = "<font color='#333333'>" + getHalfResult(half) + "</font>";
                halfBuilder.append(tempStr);
            }
        }
        // Overwrites the plain labels that fillData wrote to tvHalf.
        tvHalf.setText(Html.fromHtml(halfBuilder.toString()));
    }
}
