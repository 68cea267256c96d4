/*
 * Shows how one kind of index changed over time for each company: a list of companies and a second
 * list of the chosen company's history rows. The launching bundle carries the raw JSON under
 * "data", an index type from 0 to 5 under "type" and the company to preselect under "companyName";
 * the type picks the title and which of five header layouts is shown. init parses the JSON into
 * one RateInfoDTO per company, builds both adapters, selects the requested company or the first
 * one, and pushes its rows to the detail adapter. Tapping another company repeats that name
 * lookup.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelrorex.R;
import com.pelrorex.adapter.WosFootballExponentDetailAdapter;
import com.pelrorex.adapter.WosFootballIndexCompanyNameAdapter;
import com.pelrorex.model.IndexInfoDTO;
import com.pelrorex.model.RateInfoDTO;
import com.pelrorex.utils.Logger;
import com.pelrorex.utils.Tools;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 指数详情
 *
 */
public class WosIndexDetailActivity extends BaseActivity implements View.OnClickListener {

  private final String TAG = WosIndexDetailActivity.class.getName();

  public static String INDEX_TYPE = "type";

  public static String DATA_KEY = "data";

  public static String DATA_COM_NAME = "companyName";

  @BindView(R.id.rv_coop)
  RecyclerView rv_coop;

  @BindView(R.id.rv_index)
  RecyclerView rv_index;

  @BindView(R.id.view_asia_f)
  LinearLayout view_asia_f;

  @BindView(R.id.view_eu_f)
  LinearLayout view_eu_f;

  @BindView(R.id.view_bs)
  LinearLayout view_bs;

  @BindView(R.id.view_eu_b)
  LinearLayout view_eu_b;

  @BindView(R.id.view_asia_b)
  LinearLayout view_asia_b;

  String strData = null;

  String companyName;

  private String title = "";

  /**
   * Stays 0 when the bundle lacks the key. Types 0 to 2 give rows match type 1 and 3 to 5 give
   * match type 2; any other value leaves the title, header layouts and rate fields unset.
   */
  private int type = 0; //0/3 亚值 1/4 欧值 2/5 大小
  List<RateInfoDTO> listRateInfo;

  WosFootballIndexCompanyNameAdapter wosFootballIndexCompanyNameAdapter = null;

  WosFootballExponentDetailAdapter wosFootballExponentDetailAdapter = null;

  RateInfoDTO rateInfoDTO = null;

  @Override
  public int inflateContentView() {
    return R.layout.wos_activity_index_detail;
  }

  public static void openActivity(Context context) {
    Intent intent = new Intent(context, WosIndexDetailActivity.class);
    context.startActivity(intent);
  }

  public static void openActivityWithParam(Context context, Bundle bundle) {
    Intent intent = new Intent(context, WosIndexDetailActivity.class);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  @Override
  public void init() {
    Intent intent = getIntent();
    // Without extras strData stays null, so no company list is parsed.
    if (intent != null && intent.getExtras() != null) {
      Bundle bundle = intent.getExtras();
      strData = bundle.getString(DATA_KEY);
      type = bundle.getInt(INDEX_TYPE);
      companyName = bundle.getString(DATA_COM_NAME);
    }
    setLeftOperateText();
    // Type 5 shows the same view_bs layout as type 2, and types 3 to 5 share one title string.
    if (type == 0) {
      setTitleText(R.string.wos_ya_change);
      view_asia_f.setVisibility(View.VISIBLE);
    } else if (type == 1) {
      setTitleText(R.string.wos_ou_change);
      view_eu_f.setVisibility(View.VISIBLE);
    } else if (type == 2) {
      setTitleText(R.string.wos_big_small_change);
      view_bs.setVisibility(View.VISIBLE);
    } else if (type == 3) {
      setTitleText(R.string.wos_index_detail);
      view_asia_b.setVisibility(View.VISIBLE);
    } else if (type == 4) {
      setTitleText(R.string.wos_index_detail);
      view_eu_b.setVisibility(View.VISIBLE);
    } else if (type == 5) {
      setTitleText(R.string.wos_index_detail);
      view_bs.setVisibility(View.VISIBLE);
    }
    // Malformed JSON is only logged and listRateInfo stays null, so the company adapter receives
    // null and the click handler returns early.
    try {
      listRateInfo = getIndexCompanyName(type);
    } catch (JSONException e) {
      Logger.e(TAG, e.getMessage());
    }

    wosFootballIndexCompanyNameAdapter = new WosFootballIndexCompanyNameAdapter(this, listRateInfo, new WosFootballIndexCompanyNameAdapter.OnRecyclerViewItemClickListener() {
      @Override
      public void onItemClickListener(int position) {
        if (listRateInfo == null) {
          return;
        }
        RateInfoDTO rateInfoDTO = listRateInfo.get(position);
        wosFootballExponentDetailAdapter.notifyData(getDetailDataByName(rateInfoDTO.getCompanyName()));
      }
    });
    LinearLayoutManager coopLayoutManager = new LinearLayoutManager(this);
    rv_coop.setLayoutManager(coopLayoutManager);
    rv_coop.setAdapter(wosFootballIndexCompanyNameAdapter);

    // The rateInfoDTO field is still null here; the adapter gets its rows from the notifyData call
    // at the end of init.
    wosFootballExponentDetailAdapter = new WosFootballExponentDetailAdapter(this, rateInfoDTO, type);
    LinearLayoutManager indexLayoutManager = new LinearLayoutManager(this);
    rv_index.setLayoutManager(indexLayoutManager);
    rv_index.setAdapter(wosFootballExponentDetailAdapter);

    if (listRateInfo != null) {
      // Preselects the company whose name equals companyName, else index 0. Example: companies A,
      // B, C with companyName B give position 1, while a null or unknown name gives 0.
      int position = 0;
      for (int i = 0; i < listRateInfo.size(); i++) {
        RateInfoDTO rateInfo = listRateInfo.get(i);
        if (rateInfo.getCompanyName().equals(companyName)) {
          position = i;
          break;
        }
      }
      wosFootballIndexCompanyNameAdapter.singleSelect(position);
      // On an empty list singleSelect(0) still runs and companyName is left as passed; otherwise
      // companyName is set to the selected entry so the lookup below finds it.
      if (!listRateInfo.isEmpty()) {
        companyName = listRateInfo.get(position).getCompanyName();
      }
    }
    // Passes null when no list was parsed or no name matched.
    wosFootballExponentDetailAdapter.notifyData(getDetailDataByName(companyName));
  }

  @Override
  public void findViews() {

  }

  @Override
  public void addListeners() {

  }

  /**
   * Closes the screen after the base handler for the right title text has run.
   */
  @Override
  protected void clickRightText() {
    super.clickRightText();
    finish();
  }

  @Override
  public void onClick(View v) {
    // No view ids are handled, so every click falls through to default.
    switch (v.getId()) {
      default:
        break;
    }
  }

  /**
   * Expects a JSON object keyed by company name, each value an array of rows. Each row is an array
   * whose element 0 is a time in seconds, multiplied by 1000 for Date's milliseconds, and whose
   * elements 2, 3 and 4 are the three values shown; element 1 is not read. Returns null when
   * strData is null and an empty list for an empty object.
   */
  private List<RateInfoDTO> getIndexCompanyName(int type) throws JSONException {
    List<RateInfoDTO> list = new ArrayList<>();
    if (strData == null) {
      return null;
    }
    JSONObject jsonObjectRts = new JSONObject(strData);
    Iterator<String> keysRts = jsonObjectRts.keys();
    while (keysRts.hasNext()) {
      String key = keysRts.next();
      RateInfoDTO rateInfoDTO = new RateInfoDTO();
      rateInfoDTO.setCompanyName(key);
      List<IndexInfoDTO> listIndexInfo = new ArrayList<>();
      JSONArray jsonArrayDetail = jsonObjectRts.optJSONArray(key);
      for (int i = 0; i < jsonArrayDetail.length(); i++) {
        JSONArray jsonArrayItem = jsonArrayDetail.optJSONArray(i);
        IndexInfoDTO indexInfoDTO = new IndexInfoDTO();
        long timestamp = jsonArrayItem.optLong(0);
        indexInfoDTO.setTime(Tools.getTimeMdHm(new Date(timestamp * 1000)));
        // Absent or non-numeric elements become NaN through optDouble and are stored as "NaN".
        // Example for type 2: row [t, x, 0.9, 2.5, 0.95] sets big ball 0.9, rate 2.5 and small
        // ball 0.95.
        double home = jsonArrayItem.optDouble(2);
        double flat = jsonArrayItem.optDouble(3);
        double awayRate = jsonArrayItem.optDouble(4);
        jsonArrayItem.optDouble(4);
        if (type == 0 || type == 3) {
          indexInfoDTO.setHomeRate(String.valueOf(home));
          indexInfoDTO.setRate(String.valueOf(flat));
          indexInfoDTO.setAwayRate(String.valueOf(awayRate));
        } else if (type == 1 || type == 4) {
          indexInfoDTO.setHomeRate(String.valueOf(home));
          indexInfoDTO.setFlatRate(String.valueOf(flat));
          indexInfoDTO.setAwayRate(String.valueOf(awayRate));
        } else if (type == 2 || type == 5) {
          indexInfoDTO.setBigBall(String.valueOf(home));
          indexInfoDTO.setRate(String.valueOf(flat));
          indexInfoDTO.setSmallBall(String.valueOf(awayRate));
        }
        if (type == 0 || type == 1 || type == 2) {
          indexInfoDTO.setMatchType(1);
        } else {
          indexInfoDTO.setMatchType(2);
        }
        listIndexInfo.add(indexInfoDTO);
      }
      rateInfoDTO.setList(listIndexInfo);
      list.add(rateInfoDTO);
    }
    return list;
  }

  /**
   * Returns the first company whose name equals name exactly, or null when there is no list or no
   * match; a null name never matches.
   */
  private RateInfoDTO getDetailDataByName(String name) {
    RateInfoDTO rateInfoDTO = null;
    if (listRateInfo == null) {
      return null;
    }
    for (RateInfoDTO rateInfo : listRateInfo) {
      if (rateInfo.getCompanyName().equals(name)) {
        rateInfoDTO = rateInfo;
        break;
      }
    }
    return rateInfoDTO;
  }


}
