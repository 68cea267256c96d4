/*
 * Resets a forgotten password using the phone number, a captcha check, an SMS code and a new
 * password. Tapping the code label checks that a phone number is entered, disables the label and
 * calls setCode; the captcha listener built in init then, on a non-empty validate token, stores
 * it, starts a 60-second countdown and requests the SMS. Captcha close by the user, captcha
 * errors, SMS errors and the end of the countdown each make the label tappable again. Save checks
 * the fields and posts the reset with the stored token, closing the screen on success.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;
import com.pelrorex.R;
import com.pelrorex.dto.user.ResetPsdDTO;
import com.pelrorex.dto.user.SmsAuthDTO;
import com.pelrorex.model.BaseModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.MD5Utils;
import com.pelrorex.utils.PwdCheckUtil;

import retrofit2.Call;

public class FindPasswordAcitivty extends BaseActivity {
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.tv_get_auth)
    TextView tvGetAuth;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.tv_contact_service)
    TextView tvContactService;
    private String SMS_TYPE = "3";
    /**
     * Passed as the SMS type with each SMS request from getSms.
     */
    private String SMS_TYPE_FORGET_PASS = "2";

    /**
     * Countdown for resending the code; stopped on SMS error and in onDestroy.
     */
    private CountDownTimer timer;
    private Call call;
    private Call callSecond;
    /**
     * Captcha validate token from the last successful check; resetPsd sends it, so it stays null
     * if Save is tapped before any check.
     */
    private String mValidate;

    @Override
    public void init() {
        setTitleText("忘记密码");
        setLeftOperateText();
        initCodeListener();
    }

    private void initCounter() {
        // Runs 60000 ms with a tick each 1000 ms; the label shows whole seconds left, e.g. 59000
        // ms left shows 59 followed by the resend suffix.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetAuth.setText(millisUntilFinished / 1000 + "s后重发");
            }

            @Override
            public void onFinish() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvGetAuth.setClickable(true);
                        tvGetAuth.setText("获取验证码");
                    }
                });
            }
        }.start();
    }

    public static void openActivity(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, FindPasswordAcitivty.class);
        mContext.startActivity(intent);
    }

    private void initCodeListener() {
        // Assigns the inherited captchaListener field; it has to be set up before the first code
        // tap, which is why init calls this.
        captchaListener = new CaptchaListener() {
            @Override
            public void onValidate(String result, String validate, String msg) {
                // An empty validate token leaves the label disabled and does not start the
                // countdown or the SMS request.
                if (!TextUtils.isEmpty(validate)) {
                    mValidate = validate;
                    // The countdown and the request touch views, so they are posted to the UI
                    // thread.
                    runOnUiThread(() -> {
                        initCounter();
                        getSms(validate);
                    });
                }
            }

            @Override
            public void onClose(Captcha.CloseType closeType) {
                // Only a close by the user re-enables the label; other close types leave it as it
                // is.
                if (closeType == Captcha.CloseType.USER_CLOSE) {
                    runOnUiThread(() -> tvGetAuth.setClickable(true));
                }
            }

            @Override
            public void onError(int i, String s) {
                runOnUiThread(() -> tvGetAuth.setClickable(true));
            }

            @Override
            public void onReady() {

            }
        };
    }

    private void getSms(String validate) {
        // Uses the phone text as it stands now, so edits made after the code tap are what is sent.
        SmsAuthDTO dto = new SmsAuthDTO(etPhoneNumber.getText().toString(), SMS_TYPE_FORGET_PASS, validate);
        call = RetrofitService.requestInterface.getSms(dto);
        call.enqueue(new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                showToast(baseModel.msg);
            }

            // Stopping the countdown here keeps its ticks from overwriting the restored label
            // text.
            @Override
            public void onError(BaseModel baseModel) {
                if (timer != null) {
                    timer.cancel();
                }
                tvGetAuth.setClickable(true);
                tvGetAuth.setText("获取验证码");
            }
        });
    }

    @OnClick({R.id.tv_get_auth, R.id.save, R.id.tv_contact_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_auth:
                 String phoneNum = etPhoneNumber.getText().toString();
                if ((phoneNum == null) || phoneNum.equals("")) {
                    showToast(getResources().getString(R.string.forget_input_phone_num));
                    return;
                }
                tvGetAuth.setClickable(false);
                setCode();
                break;
            case R.id.save:
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                    showToast(getResources().getString(R.string.forget_input_phone_num));
                    return;
                }
                if (TextUtils.isEmpty(etAuthCode.getText().toString())) {
                    showToast(getResources().getString(R.string.forget_auth_code_hint));
                    return;
                }
                if (TextUtils.isEmpty(etNewPassword.getText().toString())) {
                    showToast(getResources().getString(R.string.user_input_password));
                    return;
                }
                // Length must be from 6 to 12 characters inclusive; this is checked on the
                // untrimmed text.
                if (etNewPassword.getText().toString().length()<6 || etNewPassword.getText().toString().length()>12) {
                    showToast(R.string.wos_pws_length_require);
                    return;
                }
                if(!PwdCheckUtil.isLetterDigit(etNewPassword.getText().toString())){
                    showToast(R.string.wos_pws_require);
                    return;
                }
                resetPsd();
                break;
            case R.id.tv_contact_service:
                WosFeedBackAcitivty.openActivity(this);
                break;
        }
    }

    /**
     * Builds the reset request: the password is passed through MD5Utils.ToMD5 with a fixed first
     * argument and the trimmed input, and the phone and SMS code are trimmed too. On error the
     * server's message is shown and the user stays on the screen.
     */
    private void resetPsd() {
        showLoadingView();
        ResetPsdDTO dto = new ResetPsdDTO();
        dto.setCaptcha(mValidate);
        dto.setNewLoginPwd(MD5Utils.ToMD5("PASSWORD_SALT_PLACEHOLDER",etNewPassword.getText().toString().trim()));
        dto.setPhone(etPhoneNumber.getText().toString().trim());
        dto.setSmsCaptcha(etAuthCode.getText().toString().trim());
        callSecond = RetrofitService.requestInterface.resetPsdByCellphone(dto);
        callSecond.enqueue(new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                hideLoadingView();
                finish();
            }

            @Override
            public void onError(BaseModel baseModel) {
                hideLoadingView();
                showToast(baseModel.msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer keeps its callbacks from touching views after the screen is
        // destroyed.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (callSecond != null && !callSecond.isCanceled()) {
            callSecond.cancel();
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
        return R.layout.wos_activity_find_password;
    }
}
