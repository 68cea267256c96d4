/*
 * Edits match alert settings: a master switch, three sub-switches and a home and away goal sound.
 * init enqueues a load of the server settings. On success, the checkboxes, the SPUtil copies and
 * updateRingSetDTO are all filled from the response and ringSetLoaded is set. Later checkbox
 * changes write both the DTO and SPUtil, and sound choices come back through onActivityResult
 * after WosMatchRingActivity saves them in SPUtil. On destroy the pending load is cancelled and,
 * only if a load succeeded, the DTO is sent back as an update.
 */
package com.pelrorex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrorex.R;
import com.pelrorex.dto.football.UpdateRingSetDTO;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.football.FootBallRingSetData;
import com.pelrorex.model.football.FootballRingSetModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.SPUtil;
import com.pelrorex.utils.constant.Constant;

import retrofit2.Call;

/**
 * Listens to its own four checkboxes, so one handler keeps the DTO and SPUtil in step.
 */
public class WosMatchSetActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    public static final int SELECTSORTTYPE = 100;
    public static final int SELECTHOMEVOICE = 101;
    public static final int SELECTAWAYVOICE = 102;
    @BindView(R.id.cb_main_switch)
    CheckBox cbMainSwitch;
    @BindView(R.id.cb_focus_switch)
    CheckBox cbFocusSwitch;
    @BindView(R.id.cb_voice_switch)
    CheckBox cbVoiceSwitch;
    @BindView(R.id.rl_item3)
    RelativeLayout rlItem3;
    @BindView(R.id.tv_home_ring)
    TextView tvHomeRing;
    @BindView(R.id.layout_home_ring)
    RelativeLayout layoutHomeRing;
    @BindView(R.id.tv_away_ring)
    TextView tvAwayRing;
    @BindView(R.id.layout_away_ring)
    RelativeLayout layoutAwayRing;
    @BindView(R.id.cb_shake)
    CheckBox cbShake;
    @BindView(R.id.rl_item4)
    RelativeLayout rlItem4;

    /**
     * The load request, kept so onDestroy can cancel it.
     */
    private Call call;
    private Call secondCall;
    /**
     * Set only in the load's onSuccess; it gates the update in onDestroy.
     */
    private boolean ringSetLoaded;
    /**
     * Holds the values sent on destroy: 0/1 flags and sound indexes.
     */
    UpdateRingSetDTO updateRingSetDTO;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, WosMatchSetActivity.class);
        context.startActivity(intent);
    }

    public static void openActivity(Activity context, int requestCode) {
        Intent intent = new Intent(context, WosMatchSetActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        // Only the load request is cancelled here. The update is only enqueued once the load has
        // succeeded, so the DTO's own defaults are never sent.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        if (ringSetLoaded) {
            updateRingSet();
        }
        super.onDestroy();
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_activity_match_setting;
    }

    @Override
    public void findViews() {
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void init() {
        setTitleText(R.string.wos_voice_setting);
        setLeftOperateText();
        // The request is enqueued before the DTO below is created; onSuccess writes into that DTO,
        // so it must exist before any response is handled.
        getRingSetting();

        updateRingSetDTO = new UpdateRingSetDTO();
        // Listeners are attached before the load returns, so the setChecked calls in onSuccess
        // also run onCheckedChanged.
        cbMainSwitch.setOnCheckedChangeListener(this);
        cbFocusSwitch.setOnCheckedChangeListener(this);
        cbVoiceSwitch.setOnCheckedChangeListener(this);
        cbShake.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            // Turning the master switch off also unticks the three sub-switches; each of those
            // setChecked calls re-enters this method and writes 0 into its own DTO flag, and the
            // SPUtil writes below repeat the false values. Turning it on changes no sub-switch.
            case R.id.cb_main_switch://主开关
                if (isChecked) {
                    updateRingSetDTO.setMainSwitch(1);
                } else {
                    updateRingSetDTO.setMainSwitch(0);
                    cbFocusSwitch.setChecked(false);
                    cbVoiceSwitch.setChecked(false);
                    cbShake.setChecked(false);

                    cbFocusSwitch.setChecked(false);
                    cbShake.setChecked(false);
                    cbVoiceSwitch.setChecked(false);

                    SPUtil.put(Constant.SP_FOCUS_SWITCH, false);
                    SPUtil.put(Constant.SP_VOICE_SWITCH, false);
                    SPUtil.put(Constant.SP_SHAKE_SWITCH, false);
                }
                // Written for both on and off.
                SPUtil.put(Constant.SP_MAIN_SWITCH, isChecked);
                break;
            case R.id.cb_focus_switch:
                if (isChecked) {
                    updateRingSetDTO.setFocusNoticeFlag(1);
                } else {
                    updateRingSetDTO.setFocusNoticeFlag(0);
                }
                SPUtil.put(Constant.SP_FOCUS_SWITCH, isChecked);
                break;
            case R.id.cb_voice_switch:
                if (isChecked) {
                    updateRingSetDTO.setScoringSoundFlag(1);
                } else {
                    updateRingSetDTO.setScoringSoundFlag(0);
                }
                SPUtil.put(Constant.SP_VOICE_SWITCH, isChecked);
                break;
            case R.id.cb_shake:
                if (isChecked) {
                    updateRingSetDTO.setScoringShockFlag(1);
                } else {
                    updateRingSetDTO.setScoringShockFlag(0);
                }
                SPUtil.put(Constant.SP_SHAKE_SWITCH, isChecked);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        updateRingSetDTO.setHomeGoalSound((Integer) SPUtil.get(Constant.SP_HOME_RING, 0));
        updateRingSetDTO.setGuestGoalSound((Integer) SPUtil.get(Constant.SP_AWAY_RING, 0));
        tvHomeRing.setText(getRingValue(updateRingSetDTO.getHomeGoalSound()));
        tvAwayRing.setText(getRingValue(updateRingSetDTO.getGuestGoalSound()));
    }

    private void getRingSetting() {
        call = RetrofitService.requestInterface.getFootballRingSet();
        call.enqueue(new MyCallBack<FootballRingSetModel>() {
            @Override
            public void onError(BaseModel model) {
            }

            @Override
            public void onSuccess(BaseModel model) {
                FootBallRingSetData data = ((FootballRingSetModel) model).data;
                // A master value of 0 clears every switch in SPUtil, but the sub-checkboxes are
                // only unticked through onCheckedChanged if the master box was ticked. A value
                // other than 0 or 1 leaves every checkbox and switch as it was.
                if (data.mainSwitch == 0) {
                    cbMainSwitch.setChecked(false);
                    SPUtil.put(Constant.SP_MAIN_SWITCH, false);
                    SPUtil.put(Constant.SP_FOCUS_SWITCH, false);
                    SPUtil.put(Constant.SP_VOICE_SWITCH, false);
                    SPUtil.put(Constant.SP_SHAKE_SWITCH, false);
                } else if (data.mainSwitch == 1) {
                    cbMainSwitch.setChecked(true);
                    SPUtil.put(Constant.SP_MAIN_SWITCH, true);
                    // Any non-zero flag counts as on.
                    if (data.focusNoticeFlag == 0) {
                        cbFocusSwitch.setChecked(false);
                        SPUtil.put(Constant.SP_FOCUS_SWITCH, false);
                    } else {
                        cbFocusSwitch.setChecked(true);
                        SPUtil.put(Constant.SP_FOCUS_SWITCH, true);
                    }

                    if (data.scoringSoundFlag == 0) {
                        cbVoiceSwitch.setChecked(false);
                        SPUtil.put(Constant.SP_VOICE_SWITCH, false);
                    } else {
                        cbVoiceSwitch.setChecked(true);
                        SPUtil.put(Constant.SP_VOICE_SWITCH, true);
                    }

                    if (data.scoringShockFlag == 0) {
                        cbShake.setChecked(false);
                        SPUtil.put(Constant.SP_SHAKE_SWITCH, false);
                    } else {
                        cbShake.setChecked(true);
                        SPUtil.put(Constant.SP_SHAKE_SWITCH, true);
                    }
                }
                // Sound indexes are stored whatever the master switch says.
                SPUtil.put(Constant.SP_HOME_RING, data.homeGoalSound);
                SPUtil.put(Constant.SP_AWAY_RING, data.guestGoalSound);
                tvHomeRing.setText(getRingValue(data.homeGoalSound));
                tvAwayRing.setText(getRingValue(data.guestGoalSound));

                // Set after the setChecked calls above, so these exact server values replace the
                // 0/1 values the listener just wrote. For example, a master value of 0 with a
                // focus flag of 1 is sent back as 1 unless the user changes a switch.
                updateRingSetDTO.setMainSwitch(data.mainSwitch);
                updateRingSetDTO.setFocusNoticeFlag(data.focusNoticeFlag);
                updateRingSetDTO.setScoringSoundFlag(data.scoringSoundFlag);
                updateRingSetDTO.setScoringShockFlag(data.scoringShockFlag);
                updateRingSetDTO.setHomeGoalSound(data.homeGoalSound);
                updateRingSetDTO.setGuestGoalSound(data.guestGoalSound);
                ringSetLoaded = true;
            }

            @Override
            public void onFailure(Call call, Throwable e) {
                super.onFailure(call, e);
            }
        });
    }

    private void updateRingSet() {
        // Both callbacks ignore the outcome, so a failed update leaves only the SPUtil copies
        // changed.
        secondCall = RetrofitService.requestInterface.updateFootballRingSet(updateRingSetDTO);
        secondCall.enqueue(new MyCallBack<BaseModel>() {
            @Override
            public void onError(BaseModel model) {
            }

            @Override
            public void onSuccess(BaseModel model) {
            }
        });
    }

    @OnClick({R.id.layout_home_ring, R.id.layout_away_ring})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_home_ring:
                // 1 and 2 become the ring screen's request code and select home or away there.
                WosMatchRingActivity.openActivity(this, 1);
                break;
            case R.id.layout_away_ring:
                WosMatchRingActivity.openActivity(this, 2);
                break;
        }
    }

    /**
     * Maps a sound index to the label at the same position in WosMatchRingActivity's list. Any
     * value outside 0 to 5 gets the first label; for example, 7 shows the default.
     */
    private String getRingValue(int type) {
        String value = "默认";
        switch (type) {
            case 0:
                value = "默认";
                break;
            case 1:
                value = "哨子";
                break;
            case 2:
                value = "鼓声";
                break;
            case 3:
                value = "广播";
                break;
            case 4:
                value = "号角";
                break;
            case 5:
                value = "胜利";
                break;
        }
        return value;
    }
}
