/*
 * Loads one basketball match's odds and shows them in three tabs: asia rows in letball_list, the
 * eu summary table with oudata_list, and bs rows in inball_list. findViews binds the views, builds
 * the adapters and selects tab 0. addListeners wires the tab headers to onClick, and init starts
 * getExponentInfo with mParam2. A success reply replaces footballExponentData, JsonCorvert adds
 * the raw detail objects, and dataToView fills the lists and the table. Row clicks read
 * footballExponentData at tap time and open WosIndexDetailActivity with the matching detail JSON.
 */
package com.pelrorex.fragment.basketball;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrorex.App;
import com.pelrorex.R;
import com.pelrorex.activity.WosIndexDetailActivity;
import com.pelrorex.adapter.WosBasketballExponentOudataListAdapter;
import com.pelrorex.adapter.WosFootballExponentInballListAdapter;
import com.pelrorex.adapter.WosFootballExponentLetballListAdapter;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.FootballExponentData;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.Logger;
import com.pelrorex.utils.constant.Constant;
import com.pelrorex.utils.constant.URLs;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WosIndexBasketballFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    /**
     * The string under this key is what init appends to the odds URL.
     */
    private static final String ARG_PARAM2 = "param2";
    Unbinder unbinder;
    /**
     * The header fields are bound to ids whose names differ from the field names. onClick switches
     * on the ids: text_success_flat_fail selects tab 0, text_let_ball tab 1 and text_big_small tab
     * 2.
     */
    @BindView(R.id.text_success_flat_fail)
    TextView text_letball;
    @BindView(R.id.text_let_ball)
    TextView text_ou_data;
    @BindView(R.id.text_big_small)
    TextView text_inball_count;
    @BindView(R.id.letball_list)
    RecyclerView letball_list;
    @BindView(R.id.oudata_list)
    RecyclerView oudata_list;
    @BindView(R.id.inball_list)
    RecyclerView inball_list;

    /**
     * Containers for the three tabs; for indexes 0 to 2, setCheckedText leaves exactly one of them
     * VISIBLE.
     */
    @BindView(R.id.letballLayout)
    LinearLayout letballLayout;
    @BindView(R.id.oudataLayout)
    LinearLayout oudataLayout;
    @BindView(R.id.inballLayout)
    LinearLayout inballLayout;

    //欧指人口相应的布局信息
    @BindView(R.id.high_first_home)
    TextView high_first_home;
    /**
     * Max row of the eu table: setMaxFirstText writes list index 0 to the _home cells and index 1
     * to the _no cells, and hides the _away cells.
     */
    @BindView(R.id.high_first_no)
    TextView high_first_no;
    @BindView(R.id.high_first_away)
    TextView high_first_away;
    @BindView(R.id.high_current_home)
    TextView high_current_home;
    @BindView(R.id.high_current_no)
    TextView high_current_no;
    @BindView(R.id.high_current_away)
    TextView high_current_away;

    /**
     * Average row: the first cells hold the opening pair and the current cells the latest pair.
     * setAvgFirstText writes _home and _no and leaves the _away cells as laid out.
     */
    @BindView(R.id.avg_first_home)
    TextView avg_first_home;
    @BindView(R.id.avg_first_no)
    TextView avg_first_no;
    @BindView(R.id.avg_first_away)
    TextView avg_first_away;
    @BindView(R.id.avg_current_home)
    TextView avg_current_home;
    @BindView(R.id.avg_current_no)
    TextView avg_current_no;
    @BindView(R.id.avg_current_away)
    TextView avg_current_away;

    /**
     * Min row, filled the same way as the average row; min_current_awya is never written.
     */
    @BindView(R.id.min_first_home)
    TextView min_first_home;
    @BindView(R.id.min_first_no)
    TextView min_first_no;
    @BindView(R.id.min_first_away)
    TextView min_first_away;
    @BindView(R.id.min_current_home)
    TextView min_current_home;
    @BindView(R.id.min_current_no)
    TextView min_current_no;
    @BindView(R.id.min_current_awya)
    TextView min_current_awya;


    /**
     * The asia and bs adapters get their lists in dataToView; the eu adapter gets the whole data
     * object in setOudata.
     */
    WosFootballExponentLetballListAdapter wosFootballExponentLetballListAdapter;
    WosBasketballExponentOudataListAdapter footballExponentOudataListAdapter;
    WosFootballExponentInballListAdapter wosFootballExponentInballListAdapter;
    private String mParam1;
    private String mParam2;

    /**
     * Null until the first success reply; each reply swaps in a new object built by Gson, which
     * the row-click listeners then read.
     */
    FootballExponentData footballExponentData = null;


    public WosIndexBasketballFragment() {
        // Required empty public constructor
    }

    public static WosIndexBasketballFragment newInstance(String param1, String param2) {
        WosIndexBasketballFragment fragment = new WosIndexBasketballFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void findViews(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        // The listener reads footballExponentData when a row is tapped, not when the listener is
        // built, so it sees the latest reply. Type 3 tells WosIndexDetailActivity these are asia
        // details.
        wosFootballExponentLetballListAdapter = new WosFootballExponentLetballListAdapter(getContext(), new WosFootballExponentLetballListAdapter.LayoutClickListener() {
            @Override
            public void layoutClick(String cmpName) {
                JSONObject object = footballExponentData.getAsiaDetails();
                intoIndexDetail(3, object.toString(), cmpName);
            }
        });
        // footballExponentData is passed as it is at this moment, normally still null; the adapter
        // gets real data later through notifyData in setOudata.
        footballExponentOudataListAdapter = new WosBasketballExponentOudataListAdapter(getContext(), footballExponentData, new WosBasketballExponentOudataListAdapter.LayoutClickListener() {
            @Override
            public void layoutClick(String data) {
                JSONObject object = footballExponentData.getEuDetails();
                // A tap does nothing when no eu details were stored by JsonCorvert.
                if (object == null) {
                    return;
                }
                intoIndexDetail(4, object.toString(), data);

            }
        });
        wosFootballExponentInballListAdapter = new WosFootballExponentInballListAdapter(getContext(), new WosFootballExponentInballListAdapter.LayoutClickListener() {
            @Override
            public void layoutClick(String data) {
                JSONObject object = footballExponentData.getBsDetails();
                intoIndexDetail(5, object.toString(), data);
            }
        });

        // Vertical scrolling is switched off for each of the three lists.
        letball_list.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        letball_list.setAdapter(wosFootballExponentLetballListAdapter);

        oudata_list.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        oudata_list.setAdapter(footballExponentOudataListAdapter);

        inball_list.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        inball_list.setAdapter(wosFootballExponentInballListAdapter);
        // Selecting tab 0 here makes letballLayout the only layout shown before any click.
        setCheckedText(0);
    }

    @Override
    public void addListeners() {
        text_letball.setOnClickListener(this);
        text_ou_data.setOnClickListener(this);
        text_inball_count.setOnClickListener(this);

    }

    @Override
    public void init() {
        // Only starts the request; the views are filled later, from the callback.
        getExponentInfo(mParam2);
    }

    /**
     * Runs right after Gson has built footballExponentData from the same data object, so neither
     * is null at this point. optJSONObject returns null for a missing key, which leaves that
     * detail null.
     */
    private void JsonCorvert(JSONObject response) {
        if (response == null)
            return;
        JSONObject data = response.optJSONObject("data");
        JSONObject euDetails = data.optJSONObject("euDetails");
        JSONObject bsDetails = data.optJSONObject("bsDetails");
        JSONObject asiaDetails = data.optJSONObject("asiaDetails");
        footballExponentData.setAsiaDetails(asiaDetails);
        footballExponentData.setBsDetails(bsDetails);
        footballExponentData.setEuDetails(euDetails);
    }

    /**
     * setOudata returns early when there is no eu part, but the asia and bs lists below are still
     * refreshed.
     */
    private void dataToView(FootballExponentData data) {
        setOudata(data);
        wosFootballExponentLetballListAdapter.notifyData(data.getAsiaList());
        wosFootballExponentInballListAdapter.notifyData(data.getBsList());
    }

    /**
     * Only indexes 0, 1 and 2 change anything. The chosen header gets its filled background and
     * FFFFFF text, the other two get the _normal background and 333333 text, and only the chosen
     * layout stays visible. For example, 1 highlights text_ou_data and shows oudataLayout.
     */
    private void setCheckedText(int index) {
        switch (index) {
            case 0:
                text_letball.setBackground(getResources().getDrawable(R.drawable.wos_bg_match_title_left));
                text_letball.setTextColor(getResources().getColor(R.color.wos_color_FFFFFF));
                text_ou_data.setBackground(getResources().getDrawable(R.drawable.wos_bg_match_title_center_normal));
                text_ou_data.setTextColor(getResources().getColor(R.color.wos_color_333333));
                text_inball_count.setBackground(getResources().getDrawable(R.drawable.wos_bg_match_title_right_normal));
                text_inball_count.setTextColor(getResources().getColor(R.color.wos_color_333333));
                letballLayout.setVisibility(View.VISIBLE);
                oudataLayout.setVisibility(View.GONE);
                inballLayout.setVisibility(View.GONE);
                break;
            case 1:
                text_letball.setBackground(getResources().getDrawable(R.drawable.wos_bg_match_title_left_normal));
                text_letball.setTextColor(getResources().getColor(R.color.wos_color_333333));
                text_ou_data.setBackground(getResources().getDrawable(R.drawable.wos_bg_match_title_center));
                text_ou_data.setTextColor(getResources().getColor(R.color.wos_color_FFFFFF));
                text_inball_count.setBackground(getResources().getDrawable(R.drawable.wos_bg_match_title_right_normal));
                text_inball_count.setTextColor(getResources().getColor(R.color.wos_color_333333));
                letballLayout.setVisibility(View.GONE);
                oudataLayout.setVisibility(View.VISIBLE);
                inballLayout.setVisibility(View.GONE);
                break;
            case 2:
                text_letball.setBackground(getResources().getDrawable(R.drawable.wos_bg_match_title_left_normal));
                text_letball.setTextColor(getResources().getColor(R.color.wos_color_333333));
                text_ou_data.setBackground(getResources().getDrawable(R.drawable.wos_bg_match_title_center_normal));
                text_ou_data.setTextColor(getResources().getColor(R.color.wos_color_333333));
                text_inball_count.setBackground(getResources().getDrawable(R.drawable.wos_bg_match_title_right));
                text_inball_count.setTextColor(getResources().getColor(R.color.wos_color_FFFFFF));
                letballLayout.setVisibility(View.GONE);
                oudataLayout.setVisibility(View.GONE);
                inballLayout.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_fragment_exponent_basket;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_success_flat_fail://亚指盘口 让球
                setCheckedText(0);
                break;
            case R.id.text_let_ball://欧指
                setCheckedText(1);
                break;
            case R.id.text_big_small://大小球
                setCheckedText(2);
                break;
        }
    }

    /**
     * With no data or no eu object, nothing changes and the oudata list is not refreshed. A
     * missing max, avg or min only leaves that row as it was.
     */
    private void setOudata(FootballExponentData footballExponentData) {
        if (footballExponentData == null) {
            return;
        }
        FootballExponentData.EuBean euBean = footballExponentData.getEu();
        if (euBean == null) {
            return;
        }

        FootballExponentData.EuBean.MaxBean maxBean = euBean.getMax();
        if (maxBean != null) {
            setMaxFirstText(maxBean);
        }

        FootballExponentData.EuBean.AvgBean avgBean = euBean.getAvg();
        if (avgBean != null) {
            setAvgFirstText(avgBean);
        }

        FootballExponentData.EuBean.MinBean minBean = euBean.getMin();
        if (minBean != null) {
            setMinFirstText(minBean);
        }

        footballExponentOudataListAdapter.notifyData(footballExponentData);

    }

    private void setMaxFirstText(FootballExponentData.EuBean.MaxBean max) {
        //设置欧指顶部相应的内容
        List<Double> maxFirstList = max.getFirst();
        // Expects at least two values: index 0 goes to the home cell and index 1 to the middle _no
        // cell.
        if (maxFirstList == null) {
            return;
        }
        // Worked example: first [1.85, 1.95] and last [1.8, 2.0] show "1.85" and "1.95" in the
        // opening row and "1.8" and "2.0" in the current row, because String.valueOf always prints
        // a double with a decimal part.
        double home = maxFirstList.get(0);
        double away = maxFirstList.get(1);
        high_first_home.setText(String.valueOf(home));
        high_first_no.setText(String.valueOf(away));
        // The max row shows only two columns, so its away cells are hidden.
        high_first_away.setVisibility(View.GONE);
        List<Double> maxLastList = max.getLast();
        // Without a last list, the opening values are shown but the current cells and their
        // colours keep what they had.
        if (maxLastList == null) {
            return;
        }
        double current_home_data = maxLastList.get(0);
        double current_away_data = maxLastList.get(1);
        high_current_home.setText(String.valueOf(current_home_data));
        high_current_no.setText(String.valueOf(current_away_data));
        high_current_away.setVisibility(View.GONE);
        // Each current value is compared with its own opening value: home with home, middle with
        // middle.
        setTextColor(high_current_home, home, current_home_data);
        setTextColor(high_current_no, away, current_away_data);
    }

    private void setAvgFirstText(FootballExponentData.EuBean.AvgBean avg) {
        //设置欧指顶部相应的内容
        List<Double> avgFirstList = avg.getFirst();
        // Same steps and null rules as the max row, but the away cells stay visible.
        if (avgFirstList == null) {
            return;
        }
        double home = avgFirstList.get(0);
        double away = avgFirstList.get(1);
        avg_first_home.setText(String.valueOf(home));
        avg_first_no.setText(String.valueOf(away));

        List<Double> avgLastList = avg.getLast();
        if (avgLastList == null) {
            return;
        }
        double current_home_data = avgLastList.get(0);
        double current_away_data = avgLastList.get(1);
        avg_current_home.setText(String.valueOf(current_home_data));
        avg_current_no.setText(String.valueOf(current_away_data));
        setTextColor(avg_current_home, home, current_home_data);
        setTextColor(avg_current_no, away, current_away_data);
    }

    private void setMinFirstText(FootballExponentData.EuBean.MinBean min) {
        //设置欧指顶部相应的内容
        List<Double> minFirstList = min.getFirst();
        if (minFirstList == null) {
            return;
        }
        double home = minFirstList.get(0);
        double away = minFirstList.get(1);
        min_first_home.setText(String.valueOf(home));
        min_first_no.setText(String.valueOf(away));

        List<Double> minLastList = min.getLast();
        if (minLastList == null) {
            return;
        }
        double current_home_data = minLastList.get(0);
        double current_away_data = minLastList.get(1);
        min_current_home.setText(String.valueOf(current_home_data));
        min_current_no.setText(String.valueOf(current_away_data));
        setTextColor(min_current_home, home, current_home_data);
        setTextColor(min_current_no, away, current_away_data);
    }

    /**
     * 设置欧指颜色
     */
    private void setTextColor(TextView textView, double first, double last) {
        // p is the current value minus the opening value. Its sign picks a branch, and as written
        // each of the three branches sets color_666666.
        double p = last - first;
        if (p > 0) {
            textView.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        } else if (p == 0) {
            textView.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        } else {
            textView.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        }
    }

    /**
     * 跳转到指数的详情
     */
    private void intoIndexDetail(int type, String data, String name) {
        // The detail screen receives the JSON as a string, the type (3 asia, 4 eu or 5 bs, from
        // the listeners) and the name handed over by the clicked row.
        Bundle bundle = new Bundle();
        bundle.putString(WosIndexDetailActivity.DATA_KEY, data);
        bundle.putInt(WosIndexDetailActivity.INDEX_TYPE, type);
        bundle.putString(WosIndexDetailActivity.DATA_COM_NAME, name);
        WosIndexDetailActivity.openActivityWithParam(getContext(), bundle);

    }

    @Override
    public void onDestroyView() {
        // A pending odds request is cancelled, so its reply never reaches the released views.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        // The null check means unbind runs at most once, even if onDestroyView repeats.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * Reads the match's odds from the raw body: Gson fills the eu part and the asia and bs lists,
     * JsonCorvert the details. Only a success envelope is read. Kept in call so onDestroyView can
     * cancel it.
     */
    Call<ResponseBody> call;

    private void getExponentInfo(String mParam2) {
        // The URL is MATCH_INDEX_BASKETBALL followed directly by mParam2. The Call is stored
        // before enqueue so onDestroyView can cancel it.
        call = RetrofitService.requestInterface.getBasketballExponent(URLs.MATCH_INDEX_BASKETBALL + mParam2);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit gives a null body for non-2xx replies, so those are dropped without a
                // log.
                if (response.body() == null) {
                    return;
                }
                try {
                    // string() reads the whole body and can throw IOException; a body that is not
                    // a JSON object throws JSONException. Both are caught below.
                    JSONObject json = new JSONObject(response.body().string());
                    // optInt returns 0 when code is missing or not numeric, so such a reply passes
                    // only if the success constant is 0.
                    if (Constant.STATUS_CODE_SUCCESS != json.optInt("code")) {
                        return;
                    }
                    // Gson fills the typed fields from data. JsonCorvert must come after this
                    // line, because it stores the detail objects on this new instance.
                    footballExponentData = App.mGson.fromJson(json.optJSONObject("data").toString(), FootballExponentData.class);
                    JsonCorvert(json);
                    dataToView(footballExponentData);
                } catch (IOException | JSONException e) {
                    // Read and parse failures are only logged; the views keep what they showed
                    // before.
                    Logger.e("WosIndexBasketballFragment", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

}
