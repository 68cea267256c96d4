/*
 * Shows one news article. The article id arrives as the "objectId" intent extra, and init sends it
 * in an InfoDetailDTO to getInfoDetail. The success callback fills the title, the formatted time
 * and the HTML body. The pending call is kept in a field so onDestroy can cancel it, and the
 * callback returns early when the bound views are already null.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrorex.R;
import com.pelrorex.dto.home.InfoDetailDTO;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.home.InfoDetailData;
import com.pelrorex.model.home.InfoDetailModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.DateUtil;
import com.pelrorex.utils.MyImageGetter;

import retrofit2.Call;

/**
 * 资讯详情
 */
public class HomeInfoDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Request started in init; held so onDestroy can cancel it if it is still running.
     */
    private Call call;

    /**
     * Stores the id under the "objectId" key that init reads back; a null id is passed through
     * unchanged.
     */
    public static void openActivity(Context context, String objectId) {
        Intent intent = new Intent();
        intent.putExtra("objectId", objectId);
        intent.setClass(context, HomeInfoDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_activity_home_info_detail;
    }

    @Override
    public void findViews() {
    }

    @Override
    public void init() {
        setTitleText(R.string.wos_hot_message);
        setLeftOperateText();
        InfoDetailDTO dto = new InfoDetailDTO();
        // If the extra is missing, this is null and the request is sent without an id.
        dto.objectId = getIntent().getStringExtra("objectId");
        call = RetrofitService.requestInterface.getInfoDetail(dto);
        call.enqueue(new MyCallBack<InfoDetailModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                InfoDetailData data = ((InfoDetailModel) baseModel).data;
                // tvTitle is null once the views are unbound, so a response arriving after
                // teardown is ignored instead of throwing.
                if (data == null || tvTitle == null) {
                    return;
                }
                tvTitle.setText(data.getNewsTitle());
                tvTime.setText(DateUtil.getDate6(data.getCreateTime()));
                // A null body becomes an empty string before it goes to Html.fromHtml.
                // MyImageGetter, given the TextView and this activity, supplies images for img
                // tags. The null tag handler leaves unknown tags to the default handling.
                tvContent.setText(Html.fromHtml(data.getContent() == null ? "" : data.getContent(),
                        new MyImageGetter(tvContent, HomeInfoDetailActivity.this), null));
            }

            @Override
            public void onError(BaseModel baseModel) {
            }
        });
    }

    @Override
    public void addListeners() {
    }

    @Override
    protected void onDestroy() {
        // Stops a request still in flight while the activity is being destroyed; a call that is
        // already cancelled is left alone.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        super.onDestroy();
    }
}
