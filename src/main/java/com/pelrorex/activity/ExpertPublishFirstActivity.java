/*
 * Shows the leagues for the selected match type and lets the user tick some and submit them as
 * their areas of expertise. init builds the list adapter, loads leagues for the default match type
 * 1, and reloads whenever the segment tab changes. Ticked rows are tracked in checkedLeagues,
 * which is emptied on each reload and on Clear. Next joins the ticked rows into comma-separated
 * name and id strings, sends them, and closes the screen once the server reports success. Both
 * requests are held in fields so a new league load or onDestroy can cancel them.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelrorex.R;
import com.pelrorex.dto.expert.ExpertSetGoodDTO;
import com.pelrorex.dto.expert.GoodMatchDTO;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.expert.ExpertLeagueData;
import com.pelrorex.model.expert.ExpertLeagueModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public class ExpertPublishFirstActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Row adapter for item_league; its data list is replaced in full on each successful league
     * load.
     */
    private BaseQuickAdapter<ExpertLeagueData, BaseViewHolder> mAdapter;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.layout_first_enter)
    LinearLayout layoutFirstEnter;
    @BindView(R.id.mSlidingTabLayout)
    SegmentTabLayout mSlidingTabLayout;

    /**
     * Tab labels, built from string resources in init; index 0 maps to match type 1 and index 1 to
     * match type 2.
     */
    private String[] mTitles;

    /**
     * Pending league-list request, cancelled before the next one starts and in onDestroy.
     */
    private Call call;
    /**
     * Pending save request from setExpertGood, cancelled in onDestroy.
     */
    private Call callSecond;

    private int machType = 1;
    /**
     * Set keyed by object identity, not equals, so two rows whose data compare equal are still
     * ticked separately; the objects belong to the current adapter list, so the set must be
     * cleared whenever that list is replaced.
     */
    private final Set<ExpertLeagueData> checkedLeagues = Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * Starts this screen from any Context with a plain explicit Intent and no extras.
     */
    public static void openActivity(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, ExpertPublishFirstActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void init() {
        setLeftOperateText();
        setTitleText("设置擅长");
        initRecyclerView();
        getExpertLeague(machType);

        // The tab data is set after the first load has started, so the list shown at first is for
        // match type 1, matching the first tab.
        mTitles = new String[]{getResources().getString(R.string.predict_popu_1), getResources().getString(R.string.wos_guess_lottery)};
        mSlidingTabLayout.setTabData(mTitles);
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // tab positions start at 0, match types at 1
                machType = position + 1;
                getExpertLeague(machType);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new BaseQuickAdapter<ExpertLeagueData, BaseViewHolder>(R.layout.item_league) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, ExpertLeagueData data) {
                holder.setText(R.id.checkbox, data.getCompetitionName());
                PublishChooseLeagueActivity.bindChecked(holder.getView(R.id.checkbox), data, checkedLeagues);
            }

        };
        mRecyclerView.setAdapter(mAdapter);
    }

    private void getExpertLeague(int matchType) {
        // Switching tabs quickly would otherwise leave an older request running that could replace
        // the list with leagues of the wrong match type.
        if (call != null) {
            call.cancel();
        }
        showLoadingView();
        GoodMatchDTO dto = new GoodMatchDTO(matchType);
        call = RetrofitService.requestInterface.getExpertLeague(dto);
        call.enqueue(new MyCallBack<ExpertLeagueModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                hideLoadingView();
                ExpertLeagueModel model = (ExpertLeagueModel) baseModel;
                // Old selections point at objects from the previous list; clearing before setList
                // keeps the set limited to rows that are on screen.
                checkedLeagues.clear();
                mAdapter.setList(model.items);
            }

            @Override
            public void onError(BaseModel baseModel) {
                hideLoadingView();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                hideLoadingView();
            }
        });
    }
    /**
     * Sends the comma-joined names and ids; on success the screen closes, and on an error response
     * the spinner is hidden and the user stays to retry.
     */
    private void setExpertGood(String nameList, String IDs) {
        showLoadingView();
        ExpertSetGoodDTO dto = new ExpertSetGoodDTO(nameList, IDs, 1);
        callSecond = RetrofitService.requestInterface.setExpertGood(dto);
        callSecond.enqueue(new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                hideLoadingView();
                finish();
            }

            @Override
            public void onError(BaseModel baseModel) {
                hideLoadingView();
            }
        });
    }

    @OnClick({R.id.btn_clear, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_clear:
                // The set is cleared first so rows that are rebound later come back unticked; only
                // rows with a live view are unchecked directly, and getViewByPosition gives null
                // for rows without one, hence the null check.
                checkedLeagues.clear();
                List<ExpertLeagueData> list = mAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    CheckBox vItem = (CheckBox) mAdapter.getViewByPosition(i, R.id.checkbox);
                    if (vItem != null && vItem.isChecked()) {
                        vItem.setChecked(false);
                    }
                }

                break;
            case R.id.btn_next:
                List<ExpertLeagueData> listData = mAdapter.getData();
                String nameList = "";
                String IDs = "";
                // Walks the adapter list in order, so output order follows the list, not tick
                // order. Example: ticked leagues A (id 5) and C (id 9) in list A, B, C give "A,C"
                // and "5,9".
                for (int i = 0; i < listData.size(); i++) {
                    if (checkedLeagues.contains(listData.get(i))) {
                        if (nameList.equals("")) {
                            nameList = listData.get(i).getCompetitionName();
                            IDs = "" + listData.get(i).getCompetitionId();
                        } else {
                            nameList = nameList + "," + listData.get(i).getCompetitionName();
                            IDs = IDs + "," + listData.get(i).getCompetitionId();
                        }
                    }
                }
                // An empty name string means nothing was ticked, so a hint is shown and no request
                // is sent.
                if (nameList.equals("")) {
                    showToast(getResources().getString(R.string.expert_post_tip_1));
                    return;
                }
                setExpertGood(nameList, IDs);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Both requests are cancelled before super.onDestroy so no pending request is left running
        // for a screen that is gone.
        if (call != null) {
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
        if (callSecond != null) {
            if (!callSecond.isCanceled()) {
                callSecond.cancel();
            }
        }
        super.onDestroy();
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void findViews() {

    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_expert_plan;
    }
}
