/*
 * Changes the account password from an old-password field, a new-password field and a confirmation
 * field. Tapping save runs checkInfo, which stops at the first rule that fails and shows its
 * message. Only when every rule passes does it call changePassword, which sends both passwords
 * hashed the same way and closes the screen on success. onDestroy cancels any request still
 * pending.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrorex.R;
import com.pelrorex.dto.user.ChangePasswordDTO;
import com.pelrorex.model.BaseModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.MD5Utils;
import com.pelrorex.utils.PwdCheckUtil;

import retrofit2.Call;

public class ChangePasswordAcitivty extends BaseActivity {


    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Despite the ids, these three fields hold the old password, the new one and its repetition,
     * as checkInfo reads them.
     */
    @BindView(R.id.et_old_phone)
    EditText etOldPhone;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.et_confirm_phone)
    EditText etConfirmPhone;

    /**
     * Set by checkInfo and read by changePassword, so changePassword must run only after a
     * successful check.
     */
    private String oldPsd;
    private String newPsd;
    private Call call;

    @Override
    public int inflateContentView() {
        return R.layout.wos_activity_alter_password;
    }

    @Override
    public void findViews() {

    }

    @Override
    public void init() {
        setTitleText("修改密码");
        setLeftOperateText();
    }

    @Override
    public void addListeners() {

    }

    public static void openActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ChangePasswordAcitivty.class);
        context.startActivity(intent);
    }


    @OnClick(R.id.btn_save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                checkInfo();
                break;
        }
    }

    private void checkInfo() {

        oldPsd = etOldPhone.getText().toString();
        newPsd = etNewPhone.getText().toString();
        String comfirPsd = etConfirmPhone.getText().toString();
        if (TextUtils.isEmpty(oldPsd)) {
            showToast(R.string.wos_not_null_password);
        } else if (TextUtils.isEmpty(newPsd)) {
            showToast(R.string.wos_change_psd_new);
        } else if (newPsd.length() < 6 || newPsd.length() > 12) {
            showToast(R.string.wos_pws_length_require);
        } else if (!PwdCheckUtil.isLetterDigit(newPsd)) {
            showToast(R.string.wos_pws_require);
        } else if (!comfirPsd.equals(newPsd)) {
            showToast(R.string.wos_password_difference);
        } else {
            changePassword();
        }
    }

    private void changePassword() {
        showLoadingView();

        // Old and new passwords go through the same MD5Utils call with the same salt argument, so
        // both are sent in the same form.
        ChangePasswordDTO changePasswordDTO = new ChangePasswordDTO(MD5Utils.ToMD5("PASSWORD_SALT_PLACEHOLDER", oldPsd),
                MD5Utils.ToMD5("PASSWORD_SALT_PLACEHOLDER", newPsd));

        call = RetrofitService.requestInterface.changePassword(changePasswordDTO);
        call.enqueue(new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                hideLoadingView();
                showToast(getResources().getString(R.string.user_change_success));
                finish();
            }

            @Override
            public void onError(BaseModel model) {
                hideLoadingView();
                showToast(model.msg);
            }
        });
    }



    @Override
    protected void onDestroy() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        super.onDestroy();
    }
}
