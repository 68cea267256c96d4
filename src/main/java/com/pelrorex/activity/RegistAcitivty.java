/*
 * Registers a new member. The confirm button runs checkInfo, which copies the five text fields
 * into fields and checks them in order, stopping at the first failure with a toast. If every check
 * passes, startRegist calls setCode, and the captcha listener built in initCodeListener later
 * sends userRegist with those stored values once a non-empty validate token arrives. On success
 * the login data goes to AppManager and SPUtil, the user info is fetched, and the main screen
 * opens whether that fetch succeeds or fails. Install data from OpenInstall that parses to an
 * OpInfoDTO prefills the invite field.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;
import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.activity.webview.AgentWebViewActivity;
import com.pelrorex.dto.user.OpInfoDTO;
import com.pelrorex.dto.user.UserDTO;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.user.UserInfoModel;
import com.pelrorex.model.user.UserRegistModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.network.URLs;
import com.pelrorex.utils.Logger;
import com.pelrorex.utils.MD5Utils;
import com.pelrorex.utils.PwdCheckUtil;
import com.pelrorex.utils.SPUtil;

import java.util.regex.Pattern;

import retrofit2.Call;

public class RegistAcitivty extends BaseActivity {

    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;
    @BindView(R.id.et_invite)
    EditText et_invite;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.img_service)
    ImageView imgService;
    @BindView(R.id.checkDeal)
    ImageView checkDeal;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;

    private String account;
    private String nickName;
    private String password;
    private String confirmPassword;
    private String invite;
    private String mValidate;   // 验证码校验结果

    /**
     * Toggled by the checkDeal image; checkInfo blocks registration while it is false.
     */
    private boolean dealChecked = false;
    /**
     * Holds only the register request, so onDestroy can cancel it if it is still pending.
     */
    private Call call;

    public static void openActivity(Context context) {
        Intent newInstance = new Intent();
        newInstance.setClass(context, RegistAcitivty.class);
        context.startActivity(newInstance);
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_activity_regist_v2;
    }

    @Override
    public void init() {
        isStatusBar = true;
        checkIntegrated();
        // The listener must be assigned before setCode can run, since the registration request is
        // sent only from its onValidate.
        initCodeListener();

        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                Logger.e("OpenInstall", "getInstall : installData = " + appData.toString());
                appData.getChannel();
                String bindData = appData.getData();
                // Gson returns null when bindData is null, and the null check below covers that
                // case; JSON it cannot parse throws instead.
                OpInfoDTO dto = new Gson().fromJson(bindData, OpInfoDTO.class);

                if(dto!=null){
                    String userCode = dto.inviteCode;
                    // Overwrites whatever the user has already typed in the invite field.
                    et_invite.setText(userCode);
                }
            }
        });
    }

    /**
     * 初始化验证码监听
     */
    private void initCodeListener() {
        captchaListener = new CaptchaListener() {
            @Override
            public void onValidate(String result, String validate, String message) {
                // An empty validate token sends nothing, so the user has to pass the captcha again
                // to register.
                if (!TextUtils.isEmpty(validate)) {
                    // 验证结果
                    mValidate = validate;
                    // Uses the values saved by the most recent checkInfo, not the current text of
                    // the fields.
                    userRegist(account, password, nickName, mValidate, invite);
                }
            }

            @Override
            public void onClose(Captcha.CloseType closeType) {
            }

            @Override
            public void onError(int errorCode, String message) {
                Log.d("WOS_LOG", message + "----captcha");
            }

            @Override
            public void onReady() {
            }
        };
    }

    @Override
    public void findViews() {
    }

    @Override
    public void addListeners() {
    }


    private void startRegist() {
        setCode();
    }

    private void userRegist(String memberName, String password, String nickname, String sliderValidate, String inviteCode) {
        UserDTO dto = new UserDTO();
        dto.setMemberName(memberName);
        // Only the MD5Utils.ToMD5 result of the fixed first argument and the typed password is
        // placed in the DTO.
        dto.setPassword(MD5Utils.ToMD5("PASSWORD_SALT_PLACEHOLDER", password));
        dto.setNickname(nickname);
        dto.setCaptcha(sliderValidate);
        // An empty invite code leaves recommendCode unset rather than sending an empty string.
        if(!TextUtils.isEmpty(inviteCode)){
            dto.setRecommendCode(inviteCode);
        }

        // Both branches of this callback hide the loading view again.
        showLoadingView();
        call = RetrofitService.requestInterface.userRegist(dto);
        call.enqueue(new MyCallBack<UserRegistModel>() {

            @Override
            public void onSuccess(BaseModel model) {
                // Saves the account name and sets both stored password keys to empty strings.
                SPUtil.put("user_name", memberName);
                SPUtil.put("user_pass", "");
                SPUtil.put("user_pass_md5", "");
                AppManager.getInstance().setUserType(0);
                hideLoadingView();

                // getData() is used without a null check, so a success model must carry its data.
                UserRegistModel userModel = (UserRegistModel) model;
                AppManager.getInstance().setUserLoginData(userModel.getData());
                AppManager.getInstance().setUserToken(userModel.getData().getToken());
                showToast(R.string.wos_success_register);

                OpenInstall.reportRegister();

                // As Splash's stored-login path: user_info is stored before main opens.
                RetrofitService.requestInterface.userInfo(userModel.getData().getMemberId(), userModel.getData().getMemberName()).enqueue(new MyCallBack<UserInfoModel>() {
                    @Override
                    public void onSuccess(BaseModel data) {
                        AppManager.getInstance().setUserInfoData(((UserInfoModel) data).getData());
                        WosMainActivity.openActivity(RegistAcitivty.this, 0);
                        RegistAcitivty.this.finish();
                    }

                    @Override
                    public void onError(BaseModel data) {
                        // The main screen opens even when fetching the user info fails; only
                        // setUserInfoData is skipped.
                        WosMainActivity.openActivity(RegistAcitivty.this, 0);
                        RegistAcitivty.this.finish();
                    }
                });
            }

            @Override
            public void onError(BaseModel model) {
                hideLoadingView();
                // The server's msg is shown as the error text.
                showToast(model.msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the register request if it has not been cancelled already.
        if (null != call && !call.isCanceled()) {
            call.cancel();
        }
        super.onDestroy();
        // The Captcha singleton is destroyed after super.onDestroy() has run.
        Captcha.getInstance().destroy();
    }

    private void checkInfo() {
        account = etAccount.getText().toString();
        nickName = etNickName.getText().toString();
        password = etPassword.getText().toString();
        confirmPassword = etPasswordAgain.getText().toString();
        invite = et_invite.getText().toString();

        if (TextUtils.isEmpty(nickName)) {
            showToast(R.string.wos_not_null_nickname);
            return;
        }

        //  检测昵称 - 2-12个字符包括中文、英文、数字、下划线
        if (!Pattern.matches("(^[\\u4e00-\\u9fa5_a-zA-Z0-9]{2,12}$)", nickName)) {
            showToast(R.string.wos_check_nickname_wrong);
            return;
        }

        // A further check on the nickname: a result above 6 from PwdCheckUtil.getChaneseLength
        // rejects it.
        if (PwdCheckUtil.getChaneseLength(nickName) > 6) {
            showToast(R.string.wos_chanese_length);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showToast(R.string.wos_not_null_password);
            return;
        }

        // The length range is inclusive: "abc12" (5) fails, while "abc123" (6) and a 12-character
        // password pass.
        if (password.length() < 6 || password.length() > 12) {
            showToast(R.string.wos_pws_length_require);
            return;
        }

        if (!PwdCheckUtil.isLetterDigit(password)) {
            showToast(R.string.wos_pws_require);
            return;
        }

        // An empty confirmation gets the same message as a mismatch.
        if (TextUtils.isEmpty(confirmPassword)) {
            showToast(R.string.wos_password_difference);
            return;
        }

        if (!password.equals(confirmPassword)) {
            showToast(R.string.wos_password_difference);
            return;
        }

        // The agreement check comes last, so every field error is reported before it.
        if (!dealChecked) {
            showToast(R.string.wos_check_deal_wrong);
            return;
        }

        startRegist();
    }

    @OnClick({R.id.btn_confirm, R.id.img_service, R.id.layout_right,R.id.checkDeal,R.id.tv_contact,R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                checkInfo();
                break;
            case R.id.img_service:
                WosFeedBackAcitivty.openActivity(this);
                break;
            case R.id.layout_right:
                this.finish();
                break;
            case R.id.checkDeal:
                // Flips dealChecked and swaps the image so that the icon always shows the current
                // state.
                if(dealChecked){
                    checkDeal.setImageResource(R.drawable.predict_radio_unchecked);
                    dealChecked = false;
                }else{
                    checkDeal.setImageResource(R.drawable.predict_radio_checked);
                    dealChecked = true;
                }
                break;
            case R.id.tv_contact:
                // Opens the contract page in the in-app web view with its localized title.
                AgentWebViewActivity.openActivity(RegistAcitivty.this, getResources().getString(R.string.regist_contract_title), URLs.getH5ContractUrl());
                break;
            case R.id.tv_privacy:
                AgentWebViewActivity.openActivity(RegistAcitivty.this, getResources().getString(R.string.regist_privacy_title), URLs.getH5PRIVACYUrl());
                break;
            default:
                break;
        }
    }
}
