/*
 * Shows one banner campaign's detail page. It reads the campaign id from the launching intent,
 * requests the details from the server, then shows either an HTML body in a RichEditor or a single
 * image loaded by Glide, chosen by the remark type. The returned data is kept in bannerDetailData
 * so that the action button can later route to the in-app web page or to a native page. The
 * pending request is held in call so that it can be cancelled when the screen is destroyed.
 */
package com.pelrorex.activity.banner;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelrorex.R;
import com.pelrorex.activity.BaseActivity;
import com.pelrorex.activity.webview.AgentWebViewActivity;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.banner.BannerDetailData;
import com.pelrorex.model.banner.BannerDetailModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.banner.BannerPageUtil;
import com.pelrorex.views.RichEditor;
import com.pelrorex.views.imageview.ResizableImageView;

import java.util.HashMap;

import retrofit2.Call;

public class BannerDetailActivity extends BaseActivity {

    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.re)
    RichEditor re;
    @BindView(R.id.iv_banner)
    ResizableImageView iv_banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.layoutImage)
    LinearLayout layoutImage;
    /**
     * Comes from the "activityId" extra written by start; it is null if the activity was launched
     * without that extra.
     */
    private String activityId;
    private int activityType;
    /**
     * Held so that onDestroy can cancel a detail request that is still in flight.
     */
    private Call call;
    /**
     * Stays null until a successful response with non-null data arrives, and intoPage ignores taps
     * until then.
     */
    BannerDetailData bannerDetailData;

    @Override
    public void findViews() {

    }

    @Override
    public void init() {
        initData();
    }

    @Override
    public void addListeners() {

    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_banner_detail;
    }

    /**
     * The id travels as the "activityId" extra that initData reads back, so the two keys must stay
     * identical.
     */
    public static void start(Context context, String activityId) {
        Intent intent = new Intent(context, BannerDetailActivity.class);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }

    public void initData() {
        activityId = getIntent().getStringExtra("activityId");
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", activityId);
        // The request always sends activityType 1.
        params.put("activityType", 1);
        call = RetrofitService.requestInterface.bannerDetail(params);
        // onError does nothing, so a server-side error leaves every view in its layout default
        // state.
        call.enqueue(new MyCallBack() {
            @Override
            public void onError(BaseModel model) {

            }

            @Override
            public void onSuccess(BaseModel model) {
                // The cast assumes that the bannerDetail endpoint yields a BannerDetailModel; any
                // other model type throws ClassCastException here.
                BannerDetailModel bannerDetailModel = (BannerDetailModel) model;
                BannerDetailData data = bannerDetailModel.data;
                setData(data);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Only a call that is still live is cancelled, and the field is cleared afterwards.
        if (call != null && !call.isCanceled()) {
            call.cancel();
            call = null;
        }
        super.onDestroy();
    }

    private void setData(BannerDetailData data) {
        // A null payload leaves the views untouched and bannerDetailData null, so the button stays
        // inert.
        if (data == null) {
            return;
        }
        this.bannerDetailData = data;

        tvTitle.setText(data.activityTitle);
        // remarkType "1" means remark holds HTML; any other value, including null, treats remark
        // as an image URL.
        if ("1".equals(data.remarkType)) {
            if (!TextUtils.isEmpty(data.remark)) {
                // Scale inline images to the view width
                String content = data.remark.replace("<img", "<img height=\"auto\"; width=\"100%\"");
                re.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                // Disabling the editor stops it from taking input, so the HTML is display-only.
                re.setEnabled(false);
                re.setVisibility(View.VISIBLE);
                iv_banner.setVisibility(View.GONE);
                layoutImage.setVisibility(View.GONE);
            }
        } else {
            // In either branch an empty remark changes no visibility, so the layout's defaults
            // stay in effect.
            if (!TextUtils.isEmpty(data.remark)) {
                re.setVisibility(View.GONE);
                iv_banner.setVisibility(View.VISIBLE);
                layoutImage.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions();
                // Glide.with(this) ties the image load to this activity's lifecycle.
                Glide.with(this).load(data.remark).apply(options).into(iv_banner);
            }
        }
    }

    @OnClick(com.wos.sports.R.id.back)
    public void closePage() {
        finish();
    }

    @OnClick(R.id.btn)
    public void intoPage() {
        // A tap that comes before the detail data has arrived does nothing.
        if (bannerDetailData == null) {
            return;
        }
        // "0" opens the in-app browser, anything else goes to a native page
        if ("0".equals(bannerDetailData.redirecType)) {
            AgentWebViewActivity.openActivity(this, bannerDetailData.activityTitle, bannerDetailData.jumpUrl);
        } else {
            // On the native route the jump type picks the page inside BannerPageUtil and this
            // screen then closes; the web route leaves this screen on the back stack.
            BannerPageUtil.intoPage(bannerDetailData.jumpType);
            finish();
        }
    }

}
