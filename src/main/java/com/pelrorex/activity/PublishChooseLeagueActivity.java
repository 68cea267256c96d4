/*
 * Shows the leagues the user may publish predictions for, lets them check some, and passes the
 * checked ones with a type code to PublishChoosePlaysActivity. getMatchList loads the leagues for
 * type 2 at start. Checked state lives in the identity set checkedLeagues. bindChecked keeps that
 * set in step with each row's CheckBox, and setSelect changes it for every row at once. The
 * confirm button reads the set rather than the views, so rows scrolled off screen still count.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelrorex.R;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.expert.ExpertLeagueData;
import com.pelrorex.model.expert.ExpertLeagueModel;
import com.pelrorex.model.match.FootballFilterData;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.UIUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * 专家预测 发布预测 选择联赛
 */
public class PublishChooseLeagueActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.mSlidingTabLayout)
    SegmentTabLayout mSlidingTabLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Latest league request, which onDestroy cancels.
     */
    private Call call;
    /**
     * Holds a single tab title, so getCurrentTab returns 0 and confirm sends type 2.
     */
    private String[] mTitles;
    private List<FootballFilterData> northData;
    private List<FootballFilterData> sportData;
    private boolean isInvert;
    private boolean isSelectAll; // 是否全选
    private BaseQuickAdapter mAdapter;
    /**
     * Compares leagues by reference, so two distinct objects with equal contents are tracked
     * separately. It is cleared whenever a new list arrives, since the old objects no longer
     * appear.
     */
    private final Set<ExpertLeagueData> checkedLeagues = Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * Starts the screen without extras.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PublishChooseLeagueActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_expert_publish;
    }

    @Override
    public void findViews() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    public void init() {
        mTitles = new String[]{UIUtils.getContext().getString(R.string.wos_guess_lottery)};
        mSlidingTabLayout.setTabData(mTitles);
        // Tab 0 loads type 2 and tab 1 loads type 3, the same mapping that confirm uses.
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    getMatchList(2);
                } else if (position == 1) {
                    getMatchList(3);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        initRecyclerView();
        // The initial load uses type 2 to match the default first tab.
        getMatchList(2);
    }

    private void initRecyclerView() {
        mAdapter = new BaseQuickAdapter<ExpertLeagueData, BaseViewHolder>(R.layout.item_league) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, ExpertLeagueData data) {
                // Checked state is kept in checkedLeagues and mirrored by the CheckBox views.
                holder.setText(R.id.checkbox, data.getCompetitionName());
                bindChecked(holder.getView(R.id.checkbox), data, checkedLeagues);

                if (isSelectAll) {
                    CheckBox cb = holder.getView(R.id.checkbox);
                    cb.setChecked(true);
                }

                if (isInvert) {
                    CheckBox cb = holder.getView(R.id.checkbox);
                    if (cb.isChecked()) {
                        cb.setChecked(false);
                    }
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.img_back, R.id.radio_match_null, R.id.radio_match_all, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_confirm:
                // The type follows the current tab: 0 gives 2 and any other index gives 3.
                int type = mSlidingTabLayout.getCurrentTab() == 0 ? 2 : 3;
                // The list passed on keeps the adapter's order.
                List<ExpertLeagueData> dd = mAdapter.getData();
                List<ExpertLeagueData> data = new ArrayList<>();
                for (int i = 0; i < dd.size(); i++) {
                    // Rows with no bound view are read from checkedLeagues as well.
                    if (checkedLeagues.contains(dd.get(i))) {
                        data.add(dd.get(i));
                    }
                }

                // With nothing checked, a tip is shown and the screen stays open.
                if (data.size() == 0) {
                    showToast(getResources().getString(R.string.publish_select_league_tip));
                    return;
                }

                PublishChoosePlaysActivity.openActivity(this, data, type);
                break;
            case R.id.radio_match_all:
                setSelect(0);
                break;
            case R.id.radio_match_null:
                setSelect(1);
                break;
        }
    }


    /**
     * Sends the type in a map. On success the set is cleared before setList, so checks from the
     * previous list cannot carry over. Errors leave the current list and its checks in place.
     */
    private void getMatchList(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        call = RetrofitService.requestInterface.getLeagueToPublish(map);
        call.enqueue(new MyCallBack<ExpertLeagueModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                ExpertLeagueModel listFootballModel = (ExpertLeagueModel) model;
                List<ExpertLeagueData> data = listFootballModel.items;
                checkedLeagues.clear();
                mAdapter.setList(data);
            }

            @Override
            public void onError(BaseModel model) {
            }

            @Override
            public void onFailure(Call callCurrentMatch, Throwable t) {
                super.onFailure(callCurrentMatch, t);
            }
        });
    }


    /** Shows a row's league as checked when the set holds it, and keeps the set in step with the box. */
    static void bindChecked(CheckBox box, ExpertLeagueData data, Set<ExpertLeagueData> checkedLeagues) {
        // The old listener is removed first because a recycled CheckBox still carries the listener
        // of the row it showed before, and setChecked would otherwise add or remove that other
        // row's league.
        box.setOnCheckedChangeListener(null);
        box.setChecked(checkedLeagues.contains(data));
        // The new listener captures this row's data, so later taps update the set for the right
        // league.
        box.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkedLeagues.add(data);
            } else {
                checkedLeagues.remove(data);
            }
        });
    }

    /**
     * 0 checks every row and 1 inverts each row, including rows with no bound view.
     */
    private void setSelect(int type) {
        // Example with set {A} and rows A and B: mode 1 removes A and adds B, giving {B}. The set
        // changes first. For visible rows the box is then toggled too, and its listener writes the
        // same membership again, so nothing flips twice.
        List<ExpertLeagueData> dd = mAdapter.getData();
        for (int i = 0; i < dd.size(); i++) {
            ExpertLeagueData item = dd.get(i);
            if (type == 0) {
                checkedLeagues.add(item);
            } else if (type == 1 && !checkedLeagues.remove(item)) {
                checkedLeagues.add(item);
            }
            // Rows without a bound view return null here; they are drawn from the set the next
            // time they are bound.
            CheckBox checkBox = (CheckBox) mAdapter.getViewByPosition(i, R.id.checkbox);
            if (checkBox != null) {
                if (type == 0) {
                    checkBox.setChecked(true);
                } else if (type == 1) {
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                    } else {
                        checkBox.setChecked(true);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending league request before the rest of the teardown.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        super.onDestroy();
    }
}
