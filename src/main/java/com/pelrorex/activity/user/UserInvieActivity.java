/*
 * Runs the invite-friends screen. On start it requests a scrolling list of invite rewards and the
 * user's invite earnings, and fills in the promotion code from AppManager's user info. The code
 * can be copied alone. Inviting copies a download link carrying the channel and invite codes, then
 * opens a share picker that either hands the link to the QQ SDK or opens WeChat. The two request
 * Calls are kept in fields so onDestroy can cancel them and stop the reward ticker.
 */
package com.pelrorex.activity.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.activity.BaseActivity;
import com.pelrorex.dto.user.InviteAwardDTO;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.invite.InviteAwardListModel;
import com.pelrorex.model.invite.InviteMoneyModel;
import com.pelrorex.model.user.UserInfoData;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.network.URLs;
import com.pelrorex.utils.FastDialogUtils;
import com.pelrorex.utils.UIUtils;
import com.pelrorex.utils.constant.Constant;
import com.pelrorex.views.invite.ScrollLayout;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import retrofit2.Call;

public class UserInvieActivity extends BaseActivity {


    /**
     * Assigned by getAwardList and getInviteMoney during init; onDestroy cancels both.
     */
    Call getInviteAwardList, getInviteMoney;


    /**
     * Created in init and used only by shareToQQ.
     */
    Tencent mTencent;
    @BindView(R.id.scrollLayout)
    ScrollLayout scrollLayout;
    @BindView(R.id.money_value)
    TextView money_value;
    @BindView(R.id.invite_edit)
    EditText invite_edit;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.invite_now)
    Button invite_now;

    /**
     * Fetched in init; copy and inviteNow each replace whatever clip it held.
     */
    private ClipboardManager mClipboardManager;//剪贴板管理器

    @Override
    public int inflateContentView() {
        return R.layout.activity_invite;
    }

    @Override
    public void findViews() {

    }

    @Override
    public void init() {
        setLeftOperateText();
        setTitleText("邀请好友");
        getData();
        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        UserInfoData userInfoData = AppManager.getInstance().getUserInfoData();
        // The edit box starts with the promotion code, and copy reads back whatever the box holds
        // at tap time, so an edited code is what gets copied.
        invite_edit.setText(userInfoData.getPromotionCode());
        mTencent = Tencent.createInstance(Constant.QQ_APP_ID, this.getApplicationContext(), getString(R.string.authority));
    }

    @Override
    public void addListeners() {

    }


    public static void openActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserInvieActivity.class);
        context.startActivity(intent);
    }

    private void getData() {
        getAwardList();
        getInviteMoney();
    }

    private void getAwardList() {
        InviteAwardDTO inviteAwardDTO = new InviteAwardDTO();
        // Requests a page size of 10; type is sent as 1.
        inviteAwardDTO.pageSize = 10;
        inviteAwardDTO.type = 1;
        getInviteAwardList = RetrofitService.requestInterface.getInviteAward(inviteAwardDTO);
        getInviteAwardList.enqueue(new MyCallBack() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                InviteAwardListModel model = (InviteAwardListModel) baseModel;
                // A missing or empty list hides the ticker completely instead of scrolling
                // nothing.
                if (model.items == null || model.items.size() == 0) {
                    scrollLayout.setVisibility(View.GONE);
                    return;
                }
                scrollLayout.setList(model.items);
                scrollLayout.startScroll();
            }

            @Override
            public void onError(BaseModel baseModel) {

            }
        });
    }

    private void getInviteMoney() {
        getInviteMoney = RetrofitService.requestInterface.getInviteMoney();
        getInviteMoney.enqueue(new MyCallBack() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                InviteMoneyModel model = (InviteMoneyModel) baseModel;
                // String.valueOf turns the inviter amount from the response data into display
                // text.
                money_value.setText(String.valueOf(model.data.inviter));
            }

            @Override
            public void onError(BaseModel baseModel) {

            }
        });
    }

    private void showBottomDialog() {
        // No listener is passed, so this screen gets no callback from the rules sheet.
        FastDialogUtils.getInstance().createWosInviteBottomDialog(this, null);
    }

    @OnClick(R.id.rule)
    public void showRule() {
        showBottomDialog();
    }

    @OnClick(R.id.tv_copy)
    public void copyCode() {
        copy();
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy, while the bound fields are still set; scrollLayout
        // is checked for null before stopping.
        getInviteAwardList.cancel();
        getInviteMoney.cancel();
        if (scrollLayout != null)
            scrollLayout.stopScroll();
        super.onDestroy();
    }

    @OnClick(R.id.invite_now)
    public void inviteNow() {
        UserInfoData userInfoData = AppManager.getInstance().getUserInfoData();
        // Link format is the download URL with channelCode and inviteCode query parameters, e.g.
        // code ABC on channel c1 gives ...?channelCode=c1&inviteCode=ABC. shareToQQ builds the
        // same string separately, so change both together.
        ClipData mClipData = ClipData.newPlainText("url", URLs.getDownLoadUrl() + "?channelCode=" + UIUtils.getChannelCode() + "&inviteCode=" + userInfoData.getPromotionCode());
        mClipboardManager.setPrimaryClip(mClipData); //将ClipData内容放到系统剪贴板里。
        showToast("链接已复制");
        // The link is already on the clipboard. QQ shares it through the QQ SDK; the WeChat and
        // Moments options both only open WeChat.
        FastDialogUtils.getInstance().createWosInviteSelectBottomDialog(this, new FastDialogUtils.BottomShareDialogClickListener() {
            @Override
            public void shareQQ() {
                shareToQQ();
            }

            @Override
            public void shareWeChat() {
                openWeiXin();
            }

            @Override
            public void sharePyq() {
                openWeiXin();
            }
        });
    }

    private void copy() {
        // Copies the edit box text, not the stored promotion code.
        ClipData mClipData = ClipData.newPlainText("code", invite_edit.getText().toString());
        mClipboardManager.setPrimaryClip(mClipData); //将ClipData内容放到系统剪贴板里。
        showToast("邀请码已复制");
    }

    private void shareToQQ() {
        UserInfoData userInfoData = AppManager.getInstance().getUserInfoData();
        String shareUrl = URLs.getDownLoadUrl() + "?channelCode=" + UIUtils.getChannelCode() + "&inviteCode=" + userInfoData.getPromotionCode();
        final Bundle params = new Bundle();
        // Keys are the share fields passed to the QQ SDK; the link built above goes in as
        // targetUrl.
        params.putInt("req_type", 1);
        params.putString("title", "推荐一款超多人用的体育预测神器，最快最新最全！！");
        params.putString("summary", "大数据+人工智能技术，提升足彩预测命中率");
        params.putString("targetUrl", shareUrl);
        params.putString("appName", "世界波APP");
        params.putString("imageLocalUrl", "file:///android_asset/ic_launcher.png");
        // Only a completed share gives feedback; error, cancel and warning callbacks do nothing.
        mTencent.shareToQQ(UserInvieActivity.this, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                showToast("分享成功");
            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onWarning(int i) {

            }
        });
    }

    /**
     * Starts the WeChat launcher activity by explicit component. If it cannot be started,
     * startActivity throws and the catch shows the install hint. Nothing is handed over, so the
     * user pastes the link inviteNow already copied.
     */
    private void openWeiXin() {
        try {
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (Exception e) {
            showToast("请检查是否安装微信");
        }
    }

    private void openQQ() {
        try {
            // getLaunchIntentForPackage returns null when the package is not installed, and the
            // catch turns the failing startActivity into the install hint.
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
            startActivity(intent);
        } catch (Exception e) {
            showToast("请检查是否安装QQ");
        }
    }
}
