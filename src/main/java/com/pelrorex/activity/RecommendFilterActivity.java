/*
 * Shows a filter screen for expert recommendations. Three radio groups set string codes for
 * schedule type, charge and rate sort. A three-tab bar swaps which cached league list the league
 * adapter shows, and three text buttons change the league check boxes in bulk. Confirm packs the
 * codes and the ids of the checked leagues into an ExpertRecommendListDTO, returns it as the
 * result extra and finishes. The checked state lives only in the adapter's row views, not in the
 * league data objects.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelrorex.R;
import com.pelrorex.adapter.FilterLeagueAdapter;
import com.pelrorex.dto.expert.ExpertRecommendListDTO;
import com.pelrorex.model.TabEntity;
import com.pelrorex.model.match.FootballFilterData;
import com.pelrorex.model.prediction.PredictSetModel;
import com.pelrorex.utils.SPUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RecommendFilterActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = RecommendFilterActivity.class.getName();

    @BindView(R.id.group_chuan)
    RadioGroup groupChuan;
    @BindView(R.id.group_free)
    RadioGroup groupFree;
    @BindView(R.id.group_sort)
    RadioGroup groupSort;
    @BindView(R.id.commomTabLayout)
    CommonTabLayout commomTabLayout;
    @BindView(R.id.recycler_league)
    RecyclerView recyclerLeague;
    @BindView(R.id.firstLevel)
    TextView firstLevel;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.reverse)
    TextView reverse;
    @BindView(R.id.confirm)
    TextView confirm;

    private FilterLeagueAdapter leagueAdapter;
    private List<PredictSetModel> sortList;

    /**
     * Holds exactly three tabs, added in init; their order decides the positions that onTabSelect
     * maps to league lists.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * These start as empty lists, but init replaces them with the lists read from SPUtil.
     */
    private List<FootballFilterData> allDatas = new ArrayList<>();
    private List<FootballFilterData> sportDatas = new ArrayList<>();
    private List<FootballFilterData> northDatas = new ArrayList<>();
    private List<FootballFilterData> selectDatas = new ArrayList<>();

    //1=单关，2=串关
    private String articleSchedules = "0";
    /**
     * "0" means all; radio_pay sets "1" and radio_free sets "2".
     */
    private String isCharge = "0";
    /**
     * Stays "0" until a sort radio is picked, because the sort listener only ever writes "1" or
     * "2".
     */
    private String rateSort = "0";   //1=按胜率降序排，2=按照胜率升序排
    private WeakReference<RecommendFilterActivity> weakReference = new WeakReference<>(this);

    /**
     * The intent carries type and position extras and is started with startActivity.
     */
    public static void openActivity(Context context,String type,int position) {
        Intent newInstance = new Intent(context, RecommendFilterActivity.class);
        newInstance.putExtra("type", type);
        newInstance.putExtra("position", position);
        context.startActivity(newInstance);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_recommend_filter;
    }

    @Override
    public void init() {
        setTitleText(R.string.wos_recommend_filter);
        setLeftOperateText();

        // Unchecked casts of the objects stored under the keys match_all, match_sport and
        // match_north; tabs 0, 1 and 2 show them in that order.
        allDatas = (List<FootballFilterData>) SPUtil.getSerializableObject("match_all");
        sportDatas = (List<FootballFilterData>) SPUtil.getSerializableObject("match_sport");
        northDatas = (List<FootballFilterData>) SPUtil.getSerializableObject("match_north");
        mTabEntities.add(new TabEntity(getResources().getString(R.string.predict_popu_1), 0, 0));
        mTabEntities.add(new TabEntity(getResources().getString(R.string.wos_guess_lottery), 0, 0));
        mTabEntities.add(new TabEntity(getResources().getString(R.string.predict_popu_3), 0, 0));
        commomTabLayout.setTabData(mTabEntities);
        // setCurrentTab(0) runs before the listener is attached, so it does not call onTabSelect
        // while leagueAdapter is still unassigned.
        commomTabLayout.setCurrentTab(0);
        commomTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab replaces the adapter's whole list; positions other than 0 to 2
                // leave the list as it is.
                if (position==0){
                    leagueAdapter.setList(allDatas);
                }else if(position==1){
                    leagueAdapter.setList(sportDatas);
                }else if(position==2){
                    leagueAdapter.setList(northDatas);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        leagueAdapter = new FilterLeagueAdapter();
        recyclerLeague.setAdapter(leagueAdapter);
        // The adapter starts on allDatas to match tab 0, which was selected above.
        leagueAdapter.setList(allDatas);

        // radio_all, radio_dan and radio_chuan map to "0", "1" and "2"; any other id leaves the
        // previous value.
        groupChuan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.radio_all){
                    articleSchedules = "0";
                }else if(checkedId==R.id.radio_dan){
                    articleSchedules = "1";
                }else if(checkedId==R.id.radio_chuan){
                    articleSchedules = "2";
                }
            }
        });
        groupFree.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.radio_free_all){
                    isCharge = "0";
                }else if(checkedId==R.id.radio_pay){
                    isCharge = "1";
                }else if(checkedId==R.id.radio_free){
                    isCharge = "2";
                }
            }
        });
        groupSort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.radio_high){
                    rateSort = "1";
                }else if(checkedId==R.id.radio_low){
                    rateSort = "2";
                }
            }
        });
    }

    @Override
    public void findViews() {

    }

    @Override
    public void addListeners() {
        firstLevel.setOnClickListener(this);
        all.setOnClickListener(this);
        reverse.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The bulk actions and confirm work only on the list of the tab now shown, not on all
        // three lists.
        List<FootballFilterData> data = leagueAdapter.getData();
        switch (v.getId()) {
            case R.id.firstLevel:
                for (int i = 0; i < data.size(); i++) {
                    // A row with no bound view yields null and is skipped, so that row is neither
                    // changed nor counted.
                    CheckBox checkBox = (CheckBox) leagueAdapter.getViewByPosition(i, R.id.checkbox);
                    if (checkBox == null) continue;
                    // Selects exactly the level-1 leagues. For example, levels [1, 2, 1] end up
                    // checked, unchecked, checked.
                    if (data.get(i).getLevel() == 1) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }
                }
                break;
            case R.id.all:
                for (int i = 0; i < data.size(); i++) {
                    CheckBox checkBox = (CheckBox) leagueAdapter.getViewByPosition(i, R.id.checkbox);
                    if (checkBox == null) continue;
                    checkBox.setChecked(true);
                }
                break;
            case R.id.reverse:
                for (int i = 0; i < data.size(); i++) {
                    CheckBox checkBox = (CheckBox) leagueAdapter.getViewByPosition(i, R.id.checkbox);
                    if (checkBox == null) continue;
                    // Flips each bound box, so pressing reverse twice restores the previous state.
                    checkBox.setChecked(!checkBox.isChecked());
                }
                break;
            case R.id.confirm:
                List<Integer> list = new ArrayList<>();

                ExpertRecommendListDTO orderDTO = new ExpertRecommendListDTO();
                orderDTO.setArticleSchedules(articleSchedules);
                orderDTO.setIsCharge(isCharge);
                // The rule type is always "1"; only the three radio codes and the league ids vary.
                orderDTO.setRuleType("1");
                orderDTO.setRateSort(rateSort);    //1=按胜率降序排，2=按照胜率升序排

                for (int i = 0; i < data.size(); i++) {
                    CheckBox checkBox = (CheckBox) leagueAdapter.getViewByPosition(i, R.id.checkbox);
                    if (checkBox != null && checkBox.isChecked()) {
                        // Each checked row adds its competition id, in list order. If nothing is
                        // checked, the list sent is empty.
                        list.add(Integer.valueOf(data.get(i).getCompetitionId()));
                    }
                }
                orderDTO.setCompetitionIdList(list);

                Intent intent = new Intent();
                intent.putExtra("ExpertRecommendListDTO", orderDTO);
                // Result code 0 equals Activity.RESULT_CANCELED, so a receiver has to read the
                // ExpertRecommendListDTO extra rather than test for RESULT_OK.
                setResult(0, intent);
                finish();
                break;
        }
    }
}
