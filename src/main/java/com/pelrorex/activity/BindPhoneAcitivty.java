/*
 * Links a phone number to the account. The user enters a number and passes a captcha to get an SMS
 * code, then submits the number, the code and a hashed password. Tapping the get-code label
 * disables it and calls setCode(), and the captcha listener built in init() reacts to the result;
 * a passed captcha starts a 60-second countdown and then the SMS request. The label's clickable
 * state acts as a lock shared by these steps; it is restored when the countdown ends, when the SMS
 * request fails, or on a captcha error or close while no countdown runs.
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
import com.pelrorex.dto.user.BindCellphoneDTO;
import com.pelrorex.dto.user.SmsAuthDTO;
import com.pelrorex.model.BaseModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.MD5Utils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class BindPhoneAcitivty extends BaseActivity {

    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.tv_get_auth)
    TextView tvGetAuth;
    @BindView(R.id.button_save)
    Button buttonSave;
    @BindView(R.id.et_password)
    EditText etPassword;

    /**
     * Non-null only while a countdown runs. The captcha callbacks test it to decide whether the
     * label may be re-enabled, so every path that stops the countdown also sets it back to null.
     */
    private CountDownTimer timer;

    /**
     * Kept so onDestroy can cancel whichever SMS or bind request is still pending.
     */
    private Call call;
    private Call callSecond;
    /**
     * Sent as the type field of every SMS request made from this screen.
     */
    private String SMS_TYPE = "3";


    @Override
    public int inflateContentView() {
        return R.layout.wos_activity_bind_phone;
    }

    @Override
    public void findViews() {

    }

    @Override
    public void init() {
        setTitleText("绑定手机号");
        setLeftOperateText();
        initCodeListener();
    }

    private void initCounter() {
        // Counts down 60 s in 1 s steps. Integer division truncates, so a tick with 59,400 ms left
        // shows 59; onFinish then restores the label.
        timer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {

                tvGetAuth.setText(millisUntilFinished / 1000 + "s后重发");
            }

            public void onFinish() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the field lets later captcha errors or closes see that no
                        // countdown is running.
                        timer = null;
                        tvGetAuth.setClickable(true);
                        tvGetAuth.setText("获取验证码");
                    }
                });

            }
        }.start();
    }

    private void initCodeListener() {
        captchaListener = new CaptchaListener() {
            @Override
            public void onValidate(String result, String validate, String msg) {
                // An empty validate token sends nothing and leaves the label as it is.
                if (!TextUtils.isEmpty(validate)) {
                    runOnUiThread(() -> {
                        // The countdown starts before the request, so the label shows seconds at
                        // once; if the send fails, getSms's error path cancels it.
                        initCounter();
                        getSms(validate);
                    });


                }
            }

            @Override
            public void onError(int i, String s) {
                runOnUiThread(() -> {
                    // Re-enable only when no countdown runs; during a countdown the label stays
                    // locked until onFinish.
                    if (timer == null) {
                        tvGetAuth.setClickable(true);
                    }
                });
            }

            @Override
            public void onClose(Captcha.CloseType closeType) {
                runOnUiThread(() -> {
                    if (timer == null) {
                        tvGetAuth.setClickable(true);
                    }
                });
            }

            @Override
            public void onReady() {

            }
        };
    }

    private void getSms(String validate) {
        SmsAuthDTO smsAuthDTO;
        // The phone field is read again here, so the number in the field at captcha time is the
        // one sent, together with SMS_TYPE and the token.
        smsAuthDTO = new SmsAuthDTO(etPhoneNumber.getText().toString(), SMS_TYPE, validate);
        call = RetrofitService.requestInterface.getSms(smsAuthDTO);
        call.enqueue(new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {

                showToast(model.msg);
            }

            // A failed send undoes the countdown immediately, so a retry does not wait 60 s.
            @Override
            public void onError(BaseModel model) {
                showToast(model.msg);
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                tvGetAuth.setClickable(true);
                tvGetAuth.setText("获取验证码");
            }
        });

    }

    @Override
    public void addListeners() {

    }

    public static void openActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BindPhoneAcitivty.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.tv_get_auth, R.id.button_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_auth:
                // The label is disabled only after the number check passes; after that, only the
                // captcha callbacks or the SMS/countdown paths re-enable it.
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                    showToast(getResources().getString(R.string.forget_input_phone_num));
                } else {
                    tvGetAuth.setClickable(false);
                    setCode();
                }
                break;
            case R.id.button_save:
                // Checks number, code and password in that order and stops at the first empty one
                // with its own message.
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                    showToast(getResources().getString(R.string.forget_input_phone_num));
                } else if (TextUtils.isEmpty(etAuthCode.getText().toString())) {
                    showToast(getResources().getString(R.string.forget_auth_code_hint));
                } else if (TextUtils.isEmpty(etPassword.getText().toString())) {
                    showToast(getResources().getString(R.string.user_input_password));
                } else {
                    bindPhone();
                }
                break;
        }
    }

    private void bindPhone() {

        BindCellphoneDTO bindCellphoneDTO = new BindCellphoneDTO();

        // The password goes out only as the MD5Utils digest with this salt argument, the same call
        // ChangePasswordAcitivty uses for both its passwords.
        bindCellphoneDTO.setPassword(MD5Utils.ToMD5("PASSWORD_SALT_PLACEHOLDER", etPassword.getText().toString()));
        bindCellphoneDTO.setPhone(etPhoneNumber.getText().toString());

        bindCellphoneDTO.setSmsCaptcha(etAuthCode.getText().toString());

        showLoadingView();

        callSecond = RetrofitService.requestInterface.bindCellphone(bindCellphoneDTO);
        callSecond.enqueue(new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // Posts the plain string "refresh" on the default bus before the screen finishes.
                EventBus.getDefault().post("refresh");
                hideLoadingView();
                finish();
            }

            @Override
            public void onError(BaseModel model) {
                showToast(model.msg);
                hideLoadingView();
            }
        });
    }

    @Override
    protected void onDestroy() {

        // Cancels each request that is still pending; the isCanceled check skips one already
        // cancelled.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }

        if (callSecond != null && !callSecond.isCanceled()) {
            callSecond.cancel();
        }

        super.onDestroy();
        // Stops the countdown so no later tick writes to the label.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
