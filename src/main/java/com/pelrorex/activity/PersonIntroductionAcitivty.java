/*
 * Edits the personal introduction. The current text arrives in the "value" extra, and a counter
 * shows its length out of 100 as it changes. The save button sends the whole text to
 * updateIntroduce. On success it posts "refresh" on EventBus, shows a toast, sets RESULT_OK and
 * closes. On failure it shows the server message and stays open.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrorex.R;
import com.pelrorex.dto.user.UpdateIntroduceDTO;
import com.pelrorex.model.BaseModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 更换简介
 */
public class PersonIntroductionAcitivty extends BaseActivity {
    @BindView(R.id.edit_introduction)
    EditText editIntroduction;
    @BindView(R.id.tv_text_count)
    TextView tvTextCount;
    @BindView(R.id.save)
    Button save;
    /**
     * Holds the save request so onDestroy can cancel it.
     */
    private Call call;

    @Override
    public int inflateContentView() {
        return R.layout.wos_activity_alter_brief;
    }

    @Override
    public void findViews() {

    }

    @Override
    public void init() {
        setTitleText("修改个人简介");
        setLeftOperateText();
        // The watcher is added before the extra is put into the box, so the pre-filled text
        // already updates the counter.
        editIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                int length = content.length();
                // Example: 37 characters show "37/100".
                tvTextCount.setText(length + "/100");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        String intro = getIntent().getStringExtra("value");
        editIntroduction.setText(intro);
    }

    @Override
    public void addListeners() {

    }


    @OnClick(R.id.save)
    public void onViewClicked() {
       UpdateIntroduceDTO dto=new UpdateIntroduceDTO();
       // The text is sent as typed, with no trimming or length check here.
       dto.introduction=editIntroduction.getText().toString();
        call = RetrofitService.requestInterface.updateIntroduce(dto);
        call.enqueue(new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                //刷新个人信息
                EventBus.getDefault().post("refresh");
                showToast(R.string.user_change_success);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(BaseModel baseModel) {
                // The screen stays open so the user can try again.
                showToast(baseModel.msg);
            }
        });
    }

    public static void openActivity(Context context, String value) {
        Intent intent = new Intent();
        intent.putExtra("value", value);
        intent.setClass(context, PersonIntroductionAcitivty.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Cancels an unfinished save so its callback does not close a destroyed screen.
        if (call != null && !call.isCanceled())
            call.cancel();
        super.onDestroy();
    }
}
