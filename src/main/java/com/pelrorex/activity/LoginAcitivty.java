/*
 * Runs the login screen. It pre-fills the last account and the stored password hash, and checks
 * that both fields are filled. The login request is sent only once the captcha listener reports a
 * non-empty validate value. The fields userName and password carry the typed values from the
 * confirm click to that later callback. A successful login stores credentials and session data in
 * SPUtil and AppManager and requests a push token, then loads user info and opens the main screen
 * whether that load succeeds or fails. The tourist entry skips login and sets user type 1 instead
 * of 0.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;
import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.dto.match.PushTokenDTO;
import com.pelrorex.dto.user.UserDTO;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.match.PushTokenModel;
import com.pelrorex.model.user.UserInfoModel;
import com.pelrorex.model.user.UserLoginModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.network.URLs;
import com.pelrorex.utils.DateUtil;
import com.pelrorex.utils.Logger;
import com.pelrorex.utils.MD5Utils;
import com.pelrorex.utils.SHA256Test;
import com.pelrorex.utils.SPUtil;
import com.pelrorex.utils.constant.Constant;

import retrofit2.Call;

/**
 * 登录界面
 */
public class LoginAcitivty extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_tourist)
    TextView tvTourist;
    @BindView(R.id.img_service)
    ImageView imgService;
    /**
     * Filled by checkInfo and read later by the captcha callback, so they hold the values typed at
     * the last confirm click.
     */
    String userName;
    String password;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.cb_remember)
    CheckBox cb_remember;

    /**
     * Captcha result passed to the login request as its captcha value.
     */
    String mValidate;
    /**
     * Holds only the login request, so onDestroy can cancel it.
     */
    private Call call;
    /**
     * Mirrors the remember checkbox; onSuccess reads it to decide whether the hash is kept.
     */
    boolean rememberPass;

    @Override
    public int inflateContentView() {
        return R.layout.wos_activity_login;
    }

    @Override
    public void findViews() {

    }

    @Override
    public void init() {
        isStatusBar = true;
        checkIntegrated();
        initCodeListener();
        // These locals shadow the fields. The password box gets the stored hash, not plain text,
        // and userLogin recognises it by comparing against the same key.
        String userName = (String) SPUtil.get("user_name", "");
        String pass = (String) SPUtil.get("user_pass_md5", "");

        etAccount.setText(userName);
        etPassword.setText(pass);
        // Remember is switched on at every start, whatever was chosen last time.
        cb_remember.setChecked(true);
        rememberPass=true;

    }

    private void initCodeListener() {
        captchaListener = new CaptchaListener() {

            @Override
            public void onValidate(String result, String validate, String msg) {
                // An empty validate value is ignored, so no login request is sent for it.
                if (!TextUtils.isEmpty(validate)) {
                    mValidate = validate;
                    userLogin(userName, password, mValidate);
                }

            }

            @Override
            public void onClose(Captcha.CloseType type) {

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onReady() {

            }

        };

    }

    @Override
    public void addListeners() {
    }

    /**
     * Empty; taps on the bound views reach onViewClicked through the binding's listeners instead.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }

    public static void openActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LoginAcitivty.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Cancels a login still in flight, so its success path does not run against a destroyed
        // screen.
        if (call != null && !call.isCanceled())
            call.cancel();
        super.onDestroy();
        // The captcha singleton is released after the base teardown.
        Captcha.getInstance().destroy();
    }

    private void userLogin(String userName, String password, String validate) {

        UserDTO dto = new UserDTO();
        dto.setMemberName(userName);
        // A remembered password is kept as its hash, and is sent as it is.
        String hash = password.equals(SPUtil.get("user_pass_md5", "")) ? password : MD5Utils.ToMD5("PASSWORD_SALT_PLACEHOLDER", password);
        dto.setPassword(hash);
        dto.setCaptcha(validate);
        showLoadingView();
        call = RetrofitService.requestInterface.userLogin(dto);
        call.enqueue(new MyCallBack<UserLoginModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                //记住用户名和 密码存取
                SPUtil.put("user_name",userName);
                // The plain password key is always blanked; only the hash is ever written back.
                SPUtil.put("user_pass","");
                // With remember off, the stored hash is cleared, so the next start pre-fills an
                // empty password box.
                if(rememberPass){
                    SPUtil.put("user_pass_md5",hash);
                }else{
                    SPUtil.put("user_pass_md5","");
                }

                // User type 0 marks a logged-in account; the tourist button sets 1.
                AppManager.getInstance().setUserType(0);
                // The loading view is hidden before user info is fetched, so that second request
                // runs without it.
                hideLoadingView();
                UserLoginModel userModel = (UserLoginModel) baseModel;
                AppManager.getInstance().setUserToken(userModel.data.getToken());

                AppManager.getInstance().setUserLoginData(userModel.data);
                // The push-token request runs alongside the user-info request, and its result is
                // not awaited.
                getServiceUrl(userModel.data.getToken());
                // As Splash's stored-login path: user_info is stored before main opens.
                RetrofitService.requestInterface.userInfo(userModel.data.getMemberId(), userModel.data.getMemberName()).enqueue(new MyCallBack<UserInfoModel>() {
                    @Override
                    public void onSuccess(BaseModel data) {
                        AppManager.getInstance().setUserInfoData(((UserInfoModel) data).getData());
                        WosMainActivity.openActivity(LoginAcitivty.this, 0);
                        finish();
                    }

                    @Override
                    public void onError(BaseModel data) {
                        // The main screen still opens when user info fails, just without user info
                        // stored.
                        WosMainActivity.openActivity(LoginAcitivty.this, 0);
                        finish();
                    }
                });
            }

            @Override
            public void onError(BaseModel baseModel) {
                // On failure the screen stays open, shows the server message, and the fields keep
                // their text.
                hideLoadingView();
                Logger.i("onError——baseModel", baseModel.toString());
                showToast(baseModel.msg);
            }
        });
    }


    /**
     * The fields are assigned before the checks, even when a check fails. The checks stop at the
     * first empty field, so only one toast shows.
     */
    private void checkInfo() {
        userName = etAccount.getText().toString();
        password = etPassword.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            showToast(R.string.wos_not_null_username);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(R.string.wos_not_null_password);
            return;
        }
        startLogin();
    }

    private void startLogin() {
        setCode();
    }


    @OnClick({R.id.btn_confirm, R.id.tv_forget_password, R.id.tv_tourist, R.id.img_service, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                checkInfo();
                break;
            case R.id.tv_forget_password:
                FindPasswordAcitivty.openActivity(this);
                break;
            case R.id.tv_tourist:
                // Tourist entry sets user type 1 and opens the main screen on tab 0 without any
                // request.
                AppManager.getInstance().setUserType(1);
                WosMainActivity.openActivity(this, 0);
                finish();
                break;
            case R.id.img_service:
                WosFeedBackAcitivty.openActivity(this);
                break;
            case R.id.layout_right:
                RegistAcitivty.openActivity(this);
                break;

        }
    }

    /**
     * The flag is kept in step with the checkbox by hand, because the click is bound to the
     * surrounding layout, not to the checkbox.
     */
    @OnClick(R.id.layoutRememberPass)
    public void rememberPass() {
        /*第二次点击的时候返回 false 因此不选中*/
        if(rememberPass){
            cb_remember.setChecked(false);
            rememberPass=false;
        }else{
            rememberPass=true;
            cb_remember.setChecked(true);
        }


    }
    /**
     * Requests a push token signed with SHA256Test.encrypt of the tenant code, a comma and the
     * date string. The server's authorization value is stored under Constant.WS_PUSH_TOKEN.
     */
    private void getServiceUrl(String token) {
        PushTokenDTO dto = new PushTokenDTO();
        dto.setTenant_code("TYCC");

        // user_id defaults to empty and becomes the login token when one is given.
        dto.setUser_id("");
        if (!TextUtils.isEmpty(token)) {
            dto.setUser_id(token);
        }
        // The same date string is signed and also sent beside the sign, so both must come from
        // this one call.
        String time = System.currentTimeMillis() + "";
        String date = DateUtil.getDate3(time);
        String sign = SHA256Test.encrypt("TYCC" + "," + date);
        // This local call shadows the field, so onDestroy does not cancel this request.
        Call call = RetrofitService.requestInterface.getPushToken(URLs.getWsToken() + "kfAccess", sign, date, dto);
        call.enqueue(new MyCallBack<PushTokenModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                PushTokenModel pushTokenModel = (PushTokenModel) baseModel;
                String pushToken = pushTokenModel.data.authorization;
                SPUtil.put(Constant.WS_PUSH_TOKEN, pushToken);
            }

            @Override
            public void onError(BaseModel baseModel) {

            }
        });
    }
}
