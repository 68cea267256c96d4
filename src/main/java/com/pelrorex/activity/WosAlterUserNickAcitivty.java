/*
 * Shows the current nickname read-only, validates a new one on save and sends it through
 * updateMemberInfo. On success it posts "refresh" on EventBus so the profile screen reloads, then
 * closes. The pending call is cancelled in onDestroy.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.dto.user.UpdateMemberDTO;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.user.UserInfoData;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.PwdCheckUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.regex.Pattern;

import retrofit2.Call;

/**
 * 修改用户昵称
 */
public class WosAlterUserNickAcitivty extends BaseActivity {
    @BindView(R.id.edit_current_nick)
    EditText edit_current_nick;
    @BindView(R.id.edit_new_nick)
    EditText edit_new_nick;
    @BindView(R.id.save)
    Button save;
    /**
     * Latest update request; held so onDestroy can cancel it.
     */
    private Call call;

    public static void openActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WosAlterUserNickAcitivty.class);
        context.startActivity(intent);
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_activity_alter_nick;
    }

    @Override
    public void findViews() {
    }

    @Override
    public void init() {
        setTitleText("修改昵称");
        setLeftOperateText();
        UserInfoData userInfoData = AppManager.getInstance().getUserInfoData();
        if (userInfoData != null) {
            edit_current_nick.setText(userInfoData.getNickname());
        }
        // Disabled so the current name is for display only, even when no cached user info was
        // found and the box stays empty.
        edit_current_nick.setEnabled(false);
    }

    @Override
    public void addListeners() {
        // Each tap runs validation; a request goes out only when every check passes.
        save.setOnClickListener(v -> checkNick());
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty input, then the
     * pattern, then the length rule from PwdCheckUtil.
     */
    private void checkNick() {
        String nickName = edit_new_nick.getText().toString();
        if (TextUtils.isEmpty(nickName)) {
            showToast(R.string.wos_not_null_nickname);
        } else if (!Pattern.matches("(^[\\u4e00-\\u9fa5_a-zA-Z0-9]{2,12}$)", nickName)) {
            showToast(R.string.wos_check_nickname_wrong);
        } else if (PwdCheckUtil.getChaneseLength(nickName) > 6) {
            showToast(R.string.wos_chanese_length);
        } else {
            updateNick(nickName);
        }
    }

    /**
     * Each save replaces the call field with a new call, so onDestroy cancels only the latest one.
     */
    private void updateNick(String nickName) {
        UpdateMemberDTO dto = new UpdateMemberDTO();
        dto.nickname = nickName;
        call = RetrofitService.requestInterface.updateMemberInfo(dto);
        call.enqueue(new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                //刷新个人信息
                EventBus.getDefault().post("refresh");
                showToast(R.string.user_change_success);
                // finish follows the toast; on error nothing is shown and the screen stays open.
                finish();
            }

            @Override
            public void onError(BaseModel baseModel) {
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
