/*
 * Shows how one match's odds changed over time, with a company picker above and a table of
 * timestamped rows below. A static launcher passes the odds type, match id and starting company
 * name as intent extras, and init reads them, sets the header labels and builds both lists. init
 * then requests the data, and pull-to-refresh repeats the same request. Each success replaces the
 * shared company-to-rows map and the ordered key list. The list rows are then rebuilt for
 * currentKey, the company that is both highlighted and shown. Clicking a company changes
 * currentKey and rebuilds the rows from the cached map without a new request.
 */
package com.pelrorex.activity.football;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.R;
import com.pelrorex.activity.BaseActivity;
import com.pelrorex.local.football.OddsDTO;
import com.pelrorex.local.football.OddsListBeanDTO;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.football.OddsDetailListModel;
import com.pelrorex.network.LoadingCallback.PlaceholderCallback;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.DateUtil;
import com.pelrorex.views.CenterLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 指数变化详情界面
 */
public class FootballOddsDetailActivity extends BaseActivity {

    /**
     * Company name mapped to its raw odds rows, replaced on each successful response; iteration
     * follows the response order because it is a LinkedHashMap.
     */
    LinkedHashMap<String, List<OddsListBeanDTO>> map;
    CenterLayoutManager centerLayoutManager;
    public static final String KEY_TYPE = "oddsType";
    public static final String KEY_COMPANY_NAME = "companyName";

    public static final String KEY_MATCH_ID = "matchId";

    @BindView(R.id.companyNameLit)
    RecyclerView recyclerView;

    @BindView(R.id.oddsList)
    RecyclerView oddsList;
    @BindView(R.id.root_refresh)
    SmartRefreshLayout mRefreshLayout;
    BaseQuickAdapter companyNameAdapter;
    BaseQuickAdapter oddsInfoAdapter;

    @BindView(R.id.tv_first)
    TextView tv_first;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_third)
    TextView tv_third;
    private String oddsType;
    /**
     * Index of the selected company in listKey, set by clicks and by matching currentKey after a
     * load.
     */
    private int selectCompanyPositon;
    /**
     * Latest request, kept so onDestroy can cancel it if it is still pending.
     */
    private Call call;

    /**
     * matchId travels as a String extra and init parses it back to an int, so it must hold a
     * decimal integer.
     */
    public static void openActivity(Context mcontext, String oddsType, String matchId, String companyName) {
        Intent intent = new Intent();
        intent.putExtra(KEY_TYPE, oddsType);
        intent.putExtra(KEY_MATCH_ID, matchId);
        intent.putExtra(KEY_COMPANY_NAME, companyName);
        intent.setClass(mcontext, FootballOddsDetailActivity.class);
        mcontext.startActivity(intent);
    }

    private int matchId = 0;
    /**
     * Company names in map order; the same list instance is handed to companyNameAdapter, so it is
     * cleared and refilled in place.
     */
    private List<String> listKey = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private LoadService loadService;

    @Override
    public void init() {
        loadService = new LoadSir
                .Builder()
                .addCallback(new PlaceholderCallback())
                .setDefaultCallback(PlaceholderCallback.class)
                .build()
                .register(this, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                    }
                });
        oddsType = getIntent().getStringExtra(KEY_TYPE);
        // Integer.parseInt throws NumberFormatException if the extra is missing or not numeric,
        // which would end init here.
        matchId = Integer.parseInt(getIntent().getStringExtra(KEY_MATCH_ID));
        // Seeds the selection from the launcher; it must not be null, because the company adapter
        // and the load callback call equals on it.
        currentKey = getIntent().getStringExtra(KEY_COMPANY_NAME);

        // "eu" and "asia" get their own header labels; any other value, including null, falls
        // through to the total-goals labels.
        if ("eu".equals(oddsType)) {
            setTitleText("胜平负指数变化");
            tv_first.setText("主胜");
            tv_second.setText("平局");
            tv_third.setText("客胜");
        } else if ("asia".equals(oddsType)) {
            setTitleText("让球指数变化");
            tv_first.setText("主队");
            tv_second.setText("盘口");
            tv_third.setText("客队");
        } else {
            setTitleText("总进球指数变化");
            tv_first.setText("大球");
            tv_second.setText("盘口");
            tv_third.setText("小球");
        }
        setLeftOperateText();
        initCompanyList();
        initOddsList();
        // Initial load; the same method runs again on each pull-to-refresh below.
        getOddsListData();


        // Only pull-down refresh is used, since the whole history arrives in one response.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOddsListData();
            }
        });
    }

    private void initCompanyList() {
        companyNameAdapter =
                new BaseQuickAdapter<String, BaseViewHolder>(R.layout.wos_item_odds_company) {
                    @Override
                    protected void convert(@NotNull BaseViewHolder holder, String s) {
                        holder.setText(R.id.company_name, s);
                        TextView textView = (TextView) holder.getView(R.id.company_name);
                        // A row is highlighted by comparing its name with currentKey, not by
                        // position, so the highlight follows the name when the list is reloaded.
                        if (currentKey.equals(s)) {
                            holder.getView(R.id.root).setBackgroundColor(getContext().getResources().getColor(R.color.wos_color_00C8B0));
                            textView.setTextColor(getContext().getResources().getColor(R.color.wos_color_white));
                        } else {
                            holder.getView(R.id.root).setBackgroundColor(getContext().getResources().getColor(R.color.wos_color_white));
                            textView.setTextColor(getContext().getResources().getColor(R.color.wos_color_333333));
                        }
                    }
                };
        // Updating currentKey and rebuilding the rows works from the cached map, so it needs a
        // successful load first; the click can only happen once the list has been filled.
        companyNameAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectCompanyPositon = position;
            companyNameAdapter.notifyDataSetChanged();
            currentKey = listKey.get(selectCompanyPositon);
            oddsInfoAdapter.setList(setOddsInfoData());
        });
        centerLayoutManager = new CenterLayoutManager(FootballOddsDetailActivity.this);
        recyclerView.setLayoutManager(centerLayoutManager);
        recyclerView.setAdapter(companyNameAdapter);
    }

    private void initOddsList() {
        // Each row shows three odds values and a change time, colored against the row at the
        // previous adapter position.
        oddsInfoAdapter = new BaseQuickAdapter<OddsDTO, BaseViewHolder>(R.layout.wos_item_odds_info) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, OddsDTO oddsDTO) {
                TextView tv_first = (TextView) holder.getView(R.id.tv_first);
                TextView tv_second = (TextView) holder.getView(R.id.tv_second);
                TextView tv_third = (TextView) holder.getView(R.id.tv_third);
                TextView tv_four = (TextView) holder.getView(R.id.tv_four);
                int position = holder.getAdapterPosition();
                // Alternates row backgrounds by adapter position: even rows are white and odd rows
                // are EEEEEE.
                if (position % 2 == 0) {
                    holder.getView(R.id.root).setBackgroundColor(getResources().getColor(R.color.wos_color_white));
                } else {
                    holder.getView(R.id.root).setBackgroundColor(getResources().getColor(R.color.wos_color_EEEEEE));
                }
                // Row 0 has no predecessor to compare with, so it keeps the text colors from its
                // layout.
                if (position != 0) {
                    List<Integer> list = setOddsColor(oddsDTO, (OddsDTO) oddsInfoAdapter.getData().get(position - 1));
                    if (list.size() == 3) {
                        tv_first.setTextColor(getResources().getColor(list.get(0)));
                        tv_second.setTextColor(getResources().getColor(list.get(1)));
                        tv_third.setTextColor(getResources().getColor(list.get(2)));
                    }
                }

                tv_first.setText(String.valueOf(oddsDTO.firstOdds));
                tv_second.setText(String.valueOf(oddsDTO.secondOdds));
                tv_third.setText(String.valueOf(oddsDTO.thirdOdds));
                tv_four.setText(String.valueOf(oddsDTO.changeTime));
            }
        };
        LinearLayoutManager llm = new LinearLayoutManager(FootballOddsDetailActivity.this);
        // Reverse layout puts adapter position 0 at the bottom, so the last entry in the data
        // appears at the top of the screen.
        llm.setStackFromEnd(true);
        llm.setReverseLayout(true);
        oddsList.setLayoutManager(llm);
        oddsList.setAdapter(oddsInfoAdapter);
    }

    /**
     * Returns three color resource ids, one per column, from the sign of the difference between
     * this row and the earlier one: red DD3822 if it rose, green 34A853 if it fell, grey 666666 if
     * equal. For example, 1.85 against a previous 1.90 gives -0.05, which is green. The list is
     * empty if either row is null, and the caller then skips coloring.
     */
    private List<Integer> setOddsColor(OddsDTO oddsDTO, OddsDTO oddsDTO1) {
        List<Integer> list = new ArrayList<>();
        if (oddsDTO == null) {
            return list;
        }
        if (oddsDTO1 == null)
            return list;

        double oddsDTOfirstOdds = oddsDTO.firstOdds;
        double oddsDTOsecondOdds = oddsDTO.secondOdds;
        double oddsDTOthirdOdds = oddsDTO.thirdOdds;

        double oddsDTO1firstOdds = oddsDTO1.firstOdds;
        double oddsDTO1secondOdds = oddsDTO1.secondOdds;
        double oddsDTO1thirdOdds = oddsDTO1.thirdOdds;

        double v1 = oddsDTOfirstOdds - oddsDTO1firstOdds;
        if (v1 > 0) {
            list.add(R.color.wos_color_DD3822);
        } else if (v1 < 0) {
            list.add(R.color.green34A853);
        } else {
            list.add(R.color.color_666666);
        }
        double v2 = oddsDTOsecondOdds - oddsDTO1secondOdds;
        if (v2 > 0) {
            list.add(R.color.wos_color_DD3822);
        } else if (v2 < 0) {
            list.add(R.color.green34A853);
        } else {
            list.add(R.color.color_666666);
        }
        double v3 = oddsDTOthirdOdds - oddsDTO1thirdOdds;
        if (v3 > 0) {
            list.add(R.color.wos_color_DD3822);
        } else if (v3 < 0) {
            list.add(R.color.green34A853);
        } else {
            list.add(R.color.color_666666);
        }

        return list;
    }

    private void getOddsListData() {
        // The odds type string is sent to the server unchanged, along with the numeric match id.
        call = RetrofitService.requestInterface.getOddsList(matchId, oddsType);
        call.enqueue(new MyCallBack<OddsDetailListModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // The placeholder registered in init is dismissed before the data is processed.
                loadService.showSuccess();
                OddsDetailListModel mode = (OddsDetailListModel) model;

                map = mode.data;
                /* 已排列有序的数据 */
                Set<String> keySet = map.keySet();
                Iterator iterator = keySet.iterator();
                // The keys are rebuilt in the map's own order, so the picker shows companies in
                // response order.
                listKey.clear();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    listKey.add(key);
                }

                companyNameAdapter.setList(listKey);
                //选中数据
                for (int i = 0; i < listKey.size(); i++) {
                    String key = listKey.get(i);
                    if (currentKey.equals(key)) {
                        selectCompanyPositon = i;
                        if (selectCompanyPositon <= 8)
                            break;
                        centerLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), selectCompanyPositon);
                        break;
                    }
                }
                // Rebuilds the rows for currentKey; if that company is not in the new map, the
                // table is emptied.
                oddsInfoAdapter.setList(setOddsInfoData());
                // Every callback path ends the refresh animation, so a failed pull-down does not
                // leave the spinner running.
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(BaseModel model) {
                // On an error response the placeholder is also dismissed, but the previous map and
                // lists are left as they were.
                loadService.showSuccess();
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Call<OddsDetailListModel> call, Throwable t) {
                super.onFailure(call, t);
                mRefreshLayout.finishRefresh();
            }
        });
    }


    private HashMap<String, List<OddsListBeanDTO>> setData(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        HashMap<String, List<OddsListBeanDTO>> map = new HashMap<>();

        Iterator<String> data = jsonObject.keys();
        while (data.hasNext()) {
            List<OddsListBeanDTO> list = new ArrayList<>();
            String key = data.next();
            JSONArray odds = jsonObject.optJSONArray(key);
            listKey.add(key);
            for (int i = 0; i < odds.length(); i++) {
                try {
                    list.add((OddsListBeanDTO) odds.get(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            map.put(key, list);
        }
        return map;
    }

    private String currentKey;

    /**
     * Maps each raw row to the three columns in the order homeWin, draw, awayWin, whatever the
     * odds type, and formats the change time for display. Double.parseDouble throws on a null or
     * non-numeric field. The method needs map to be non-null, and it returns an empty list when
     * currentKey has no entry.
     */
    private List<OddsDTO> setOddsInfoData() {
        List<OddsListBeanDTO> list = map.get(currentKey);
        List<OddsDTO> listNew = new ArrayList<>();
        if (list == null) return listNew;
        for (OddsListBeanDTO bean : list) {
            OddsDTO dto = new OddsDTO();
            dto.firstOdds = Double.parseDouble(bean.homeWin);
            dto.secondOdds = Double.parseDouble(bean.draw);
            dto.thirdOdds = Double.parseDouble(bean.awayWin);
            dto.changeTime = DateUtil.formatUTCMdHS(bean.changeTime);
            listNew.add(dto);
        }
        return listNew;
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending request so its callback does not touch the views of a destroyed
        // activity.
        if (null != call && !call.isCanceled()) {
            call.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void findViews() {
    }

    @Override
    public int inflateContentView() {
        // Layout resource that the base activity inflates as this screen's content.
        return R.layout.wos_activity_football_odds_detailt;
    }

    @Override
    public void addListeners() {
    }

}
