/*
 * Lets the user pick, for each match in the leagues passed in, one play rule and one or more of
 * its options, then hands the chosen matches to the publish-finish screen. init reads the league
 * list and type from the Intent and loads match pages through getMatchs; pull-to-refresh and
 * load-more call the same request after resetting or advancing currentPage. Each row's
 * rulePosition indexes that match's rules, where index 0 is a placeholder rule inserted on load
 * that means no rule is chosen. showSelectNum rebuilds mSelectList and the count shown on screen
 * from those positions and the checked flags on the options, and btn_next forwards mSelectList.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.R;
import com.pelrorex.dto.expert.LeagueMatchDTO;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.expert.ExpertLeagueData;
import com.pelrorex.model.expert.MatchListData;
import com.pelrorex.model.expert.MatchListModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.DateUtil;
import com.pelrorex.utils.Tools;
import com.pelrorex.utils.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * 发布选择玩法
 */
public class PublishChoosePlaysActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backs the match list adapter; a page-1 response replaces its contents, and showSelectNum
     * walks it to rebuild the selection.
     */
    private List<MatchListData> mList = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    /**
     * Matches that have at least one checked option under their chosen rule, each added at most
     * once; showSelectNum rebuilds it from scratch and the next button passes it on.
     */
    private ArrayList<MatchListData> mSelectList = new ArrayList<>();
    /**
     * Kind read from the Intent: 2 (the default) and 3 choose the title, and the value is sent
     * with each match request and to the next screen.
     */
    private int type;
    /**
     * 1-based page for the next request; load-more advances it before requesting, and a failed
     * request steps it back, never below 1.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    private List<ExpertLeagueData> mLeagues;

    /**
     * Starts the screen with the leagues whose matches are listed. The list is cast to
     * Serializable, so a list type that does not implement it fails here with a
     * ClassCastException; init reads it back under the same "model" key.
     */
    public static void openActivity(Context context, List<ExpertLeagueData> model, int type) {
        Intent intent = new Intent();
        Bundle b = new Bundle();
        b.putSerializable("model", (Serializable) model);
        intent.putExtras(b);
        intent.putExtra("type", type);
        intent.setClass(context, PublishChoosePlaysActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_set_plays;
    }

    @Override
    public void findViews() {

    }

    @Override
    public void addListeners() {
    }

    @Override
    public void init() {
        // Any type other than 2 or 3 leaves the title unset.
        type = getIntent().getIntExtra("type", 2);
        if (type == 2) {
            setTitleText(UIUtils.getContext().getString(R.string.wos_guess_lottery));
        } else if (type == 3) {
            setTitleText("北单");
        }
        setLeftOperateText();
        initRecyclerView();
        // Expects the extras written by openActivity. The competition ids are copied into an array
        // that the refresh and load-more listeners below keep reusing, so the league filter stays
        // fixed for the life of the screen.
        mLeagues = (List<ExpertLeagueData>) getIntent().getExtras().getSerializable("model");
        Integer[] integers = new Integer[mLeagues.size()];
        for (int i = 0; i < mLeagues.size(); i++) {
            integers[i] = mLeagues.get(i).getCompetitionId();
        }

        getMatchs(integers);
        initRecyclerView();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, which makes getMatchs replace the list rather
                // than append to it.
                currentPage = 1;
                getMatchs(integers);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; onError and onFailure step it back so the next
                // load-more asks for the same page again.
                currentPage++;
                getMatchs(integers);
            }
        });
    }


    private void initRecyclerView() {
        // Each row shows a match and, in an inner four-column grid, the options of its chosen
        // rule. A new inner adapter is built on every bind, so the only state kept across binds is
        // rulePosition on the match and the checked flag on each option bean.
        mAdapter = new BaseQuickAdapter<MatchListData, BaseViewHolder>(R.layout.item_expert_match_plays, mList) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, MatchListData item) {
                helper.setText(R.id.tv_league_name, item.getCompetitionName());
                helper.setText(R.id.tv_date, DateUtil.getDate1("" + item.getMatchTime()));
                helper.setText(R.id.tv_home_name, item.getHomeTeamName());
                helper.setText(R.id.tv_away_name, item.getAwayTeamName());
                int rulePosition = item.getRulePosition();

                RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recycler_plays);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                BaseQuickAdapter mPlayAdapter = new BaseQuickAdapter<MatchListData.RulesBean.AttrListBean, BaseViewHolder>(R.layout.item_checkbox) {
                    @Override
                    protected void convert(@NotNull BaseViewHolder helper, MatchListData.RulesBean.AttrListBean item) {
                        helper.setText(R.id.checkbox, item.getAttributeName());
                    }
                };
                recyclerView.setAdapter(mPlayAdapter);

                // Position 0 is the placeholder rule, so the grid is emptied and the label shows
                // the placeholder text.
                if (rulePosition == 0) {
                    ArrayList list = new ArrayList();
                    helper.setText(R.id.tv_play_name, "空");
                    mPlayAdapter.setList(list);
                } else {
                    // rulePosition counts the placeholder, so position 1 here is the first rule
                    // the server sent.
                    MatchListData.RulesBean rulesBean = item.getRules().get(rulePosition);
                    helper.setText(R.id.tv_play_name, rulesBean.getRuleName());
                    mPlayAdapter.setList(rulesBean.getAttrList());
                }
                mPlayAdapter.addChildClickViewIds(R.id.checkbox);
                mPlayAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        List<MatchListData.RulesBean.AttrListBean> data = adapter.getData();
                        CheckBox checkBox = (CheckBox) view;
                        data.get(position).setChecked(checkBox.isChecked());
                        showSelectNum();
                    }
                });
                // At position 0 this reads the placeholder bean from getMatchs; the label is shown
                // only when the chosen rule has a non-empty kinds value.
                int position = item.getRulePosition();
                String kindsValue = item.getRules().get(position).getKindsValue();
                if (TextUtils.isEmpty(kindsValue)) {
                    helper.getView(R.id.kindsValue).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.kindsValue).setVisibility(View.VISIBLE);
                    helper.setText(R.id.kindsValue, kindsValue);
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // Tapping the rule name opens the rule picker for that row.
        mAdapter.addChildClickViewIds(R.id.tv_play_name);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MatchListData matchListData = (MatchListData) adapter.getData().get(position);
                showPopuwindow(view, matchListData.getRules(), position);
            }
        });
    }

    /**
     * Shows the match's rules, placeholder included, in a drop-down under the tapped label.
     * Choosing entry position1 stores it as that row's rulePosition, rebinds only that row,
     * recounts the selection and closes the popup; position is the outer row index captured when
     * the popup opened.
     */
    private void showPopuwindow(View view, List<MatchListData.RulesBean> list, int position) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_item, null);
        // 创建PopupWindow对象，指定宽度和高度
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        BaseQuickAdapter ruleAdapter = new BaseQuickAdapter<MatchListData.RulesBean, BaseViewHolder>(R.layout.item_textview) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, MatchListData.RulesBean item) {
                helper.setText(R.id.tv_item_content, item.getRuleName());
            }
        };
        RecyclerView recyclerView = contentView.findViewById(R.id.popu_recycler);
        recyclerView.setAdapter(ruleAdapter);
        ruleAdapter.setList(list);

        // The width is fixed at 115dp converted to pixels, replacing the WRAP_CONTENT passed to
        // the constructor; the popup was created focusable, so it takes touches while shown.
        popupWindow.setWidth(Tools.dip2px(this, 115.0F));
        Drawable drawable = getResources().getDrawable(R.drawable.wos_bg_corners_all);
        popupWindow.setBackgroundDrawable(drawable);
        popupWindow.update();
        // 在指定控件的正下方弹出PopupWindow
        popupWindow.showAsDropDown(view, 0, 0);
        popupWindow.setOutsideTouchable(true);

        ruleAdapter.addChildClickViewIds(R.id.tv_item_content);
        ruleAdapter.setOnItemChildClickListener((adapter, view1, position1) -> {
            ((MatchListData) mAdapter.getData().get(position)).setRulePosition(position1);
            mAdapter.notifyItemChanged(position);
            showSelectNum();
            popupWindow.dismiss();
        });
    }

    /**
     * Rebuilds mSelectList and the count from the current rows. A match counts once if any option
     * of its chosen rule is checked, and options checked under another rule of the same match stay
     * on their beans but are ignored. Example: three rows with rulePosition 0, 2 and 1, where row
     * two has two options checked and row three none, give a sum of 1 and a one-element list.
     */
    private void showSelectNum() {
        mSelectList.clear();
        int sum = 0;
        for (int i = 0; i < mList.size(); i++) {
            int rulePosition = mList.get(i).getRulePosition();
            if (rulePosition != 0) {
                MatchListData.RulesBean rulesBean = mList.get(i).getRules().get(rulePosition);
                String kindsValue = rulesBean.getKindsValue();
                MatchListData data = mList.get(i);
                List<MatchListData.RulesBean.AttrListBean> attrList = rulesBean.getAttrList();
                for (int j = 0; j < attrList.size(); j++) {
                    if (attrList.get(j).isChecked()) {
                        sum++;
                        // The chosen rule's kinds value is copied onto the match so it travels
                        // with the match to the next screen.
                        data.setKindValue(kindsValue);
                        mSelectList.add(data);
                        break;
                    }
                }
            }
        }
        tvSelectNum.setText("已选 " + sum + " 场");
    }

    /**
     * Holds only the latest request, so onDestroy can cancel only that one.
     */
    Call call;

    /**
     * Requests one page of matches for the given competition ids, using currentPage and a page
     * size of 10.
     */
    private void getMatchs(Integer[] integers) {
        LeagueMatchDTO leagueMatchDTO = new LeagueMatchDTO(integers, "1", type);
        leagueMatchDTO.currentPage = currentPage;
        leagueMatchDTO.pageSize = pageSize;
        call = RetrofitService.requestInterface.getLeagueMatch(leagueMatchDTO);
        call.enqueue(new MyCallBack<MatchListModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                MatchListModel matchListModel = (MatchListModel) model;
                if (matchListModel.items != null) {
                    for (int i = 0; i < matchListModel.items.size(); i++) {
                        // Each match gets a placeholder rule at index 0. This shifts the server's
                        // rules up by one and is why rulePosition 0 means no rule is chosen.
                        List<MatchListData.RulesBean> rules = matchListModel.items.get(i).getRules();
                        MatchListData.RulesBean rulesBean = new MatchListData.RulesBean();
                        rulesBean.setRuleName("空");
                        rules.add(0, rulesBean);
                    }
                    // Page 1 replaces the list, which drops earlier selections, so the count is
                    // recomputed; later pages are appended through the adapter.
                    if (currentPage == 1) {
                        mList.clear();
                        mList.addAll(matchListModel.items);
                        mAdapter.notifyDataSetChanged();
                        showSelectNum();
                    } else {
                        mAdapter.addData(matchListModel.items);
                    }
                }
                // Both spinners are finished whichever gesture started the request; a null items
                // list leaves the rows unchanged.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(BaseModel baseModel) {
                // Undoes the load-more increment so a retry asks for the same page.
                if (currentPage > 1) {
                    currentPage--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                if (currentPage > 1) {
                    currentPage--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }


    @OnClick({R.id.btn_next})
    public void onViewClicked() {
        // At least one match with a checked option is required before moving on.
        if (mSelectList.size() == 0) {
            showToast(getResources().getString(R.string.expert_post_tip));
            return;
        }

        PublishFinishActivity.openActivity(this, mSelectList, type);
    }

    @Override
    protected void onDestroy() {
        // Cancels the most recent request if it is still active when the screen is destroyed.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        super.onDestroy();
    }
}
