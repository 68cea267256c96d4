/*
 * Runs at app launch. While it shows the launch artwork, it fires requests that cache league
 * filter lists, push websocket URLs, a service token and ring settings in SPUtil, and then it
 * decides where to go next. If a saved login has a member id and a name, it fetches user info and
 * opens the main screen on success; otherwise, or on an error or an uncancelled failure, it opens
 * login. On the first launch either path goes through AuthRequiredActivity instead. onDestroy
 * cancels the tracked calls and pending handler posts.
 */
package com.pelrorex.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.dto.match.PushTokenDTO;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.football.FootBallRingSetData;
import com.pelrorex.model.football.FootballRingSetModel;
import com.pelrorex.model.match.FootballFilterData;
import com.pelrorex.model.match.FootballFilterModel;
import com.pelrorex.model.match.PushTokenModel;
import com.pelrorex.model.user.UserInfoModel;
import com.pelrorex.model.user.UserLoginData;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.network.URLs;
import com.pelrorex.utils.DateUtil;
import com.pelrorex.utils.SHA256Test;
import com.pelrorex.utils.SPUtil;
import com.pelrorex.utils.SystemUtil;
import com.pelrorex.utils.constant.Constant;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SplashActivity extends BaseActivity {
    /**
     * Filled in by SplashActivity_ViewBinding; usable only after binding has run.
     */
    @BindView(R.id.image_icon)
    ImageView image_icon;
    @BindView(R.id.rl_start_1)
    LinearLayout rl_start_1;

    /**
     * Kept so onDestroy can cancel the request. call is the user info request and callRing the
     * ring settings request. callSecond is reassigned by each push token request in turn, and
     * callThird by each league filter request.
     */
    private Call call;
    private Call callSecond;
    private Call callThird;
    private Call callRing;
    /**
     * Created on the main thread, so the delayed jump to login runs there.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        // Cancelling the user info call makes its onFailure see isCanceled and skip navigation.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        if (callSecond != null && !callSecond.isCanceled()) {
            callSecond.cancel();
        }
        if (callThird != null && !callThird.isCanceled()) {
            callThird.cancel();
        }
        if (callRing != null && !callRing.isCanceled()) {
            callRing.cancel();
        }
        // Drops the pending delayed jump to login if the screen is destroyed within that second.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isStatusBar = true;
        // setTheme has to run before the content view is created, so it comes before
        // super.onCreate.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void findViews() {
        //隐藏状态栏
        isStatusBar = true;
        checkIntegrated();
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_activity_splash;
    }

    @Override
    public void init() {
        // The three filter lists are fetched in parallel, and each result is cached under its own
        // key by type.
        getLeagueFilter(1);
        getLeagueFilter(2);
        getLeagueFilter(3);

        //获取比分推送Token
        getPushGoalToken();
        //获取删除推送Token
        getPushDeleteToken();
        //获取赛程推送Token
        getPushMatchToken();
        //获取事件统计推送Token
        getPushEventToken();
        //动态获取线上客服链接
        getServiceUrl((String) SPUtil.get("user_token", ""));

        image_icon.setImageResource(R.drawable.wos_launch_center_icon);
        rl_start_1.setBackgroundResource(R.drawable.wos_bg_launch);
        // The saved login decides the path; a missing member id or member name is treated as
        // logged out.
        UserLoginData info = (UserLoginData) SPUtil.getSerializableObject("login_info");
        if (info == null
                || info.getMemberId() == null
                || info.getMemberName() == null) {
            // The 1000 ms delay keeps the launch screen visible for a second before login opens.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    intoLoginActivity();
                }
            }, 1000);
        } else {
            // Only this request decides navigation; the other requests just cache their results.
            call = RetrofitService.requestInterface.userInfo(info.getMemberId(), info.getMemberName());
            call.enqueue(new MyCallBack<UserInfoModel>() {
                @Override
                public void onSuccess(BaseModel data) {
                    // A null result performs no navigation, so the app stays on the splash screen.
                    if (data != null) {
                        SPUtil.putSerializableObject("user_info", ((UserInfoModel) data).getData());
                        intoMainActivity();
                    }
                }

                @Override
                public void onError(BaseModel data) {
                    intoLoginActivity();
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // A failure caused by onDestroy's cancel must not navigate; any other failure
                    // falls back to login.
                    super.onFailure(call, t);
                    if (!call.isCanceled()) {
                        intoLoginActivity();
                    }
                }
            });

            // Ring settings are fetched only when a saved login exists.
            getRingSetting();
        }
        // The outward IP lookup is network I/O, so it runs on a new thread; the result is stored
        // as "user_ip" whenever that thread finishes, even after this activity is gone.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String ip = SystemUtil.getOutNetIP(0);
                SPUtil.put("user_ip", ip);
            }
        }).start();
    }

    /**
     * 获取推送URL
     */
    private void getPushGoalToken() {
        List<String> channels = new ArrayList<>();
        channels.add("football.match.instant.goal");

        // The timestamp and a SHA256Test hash of "TYCC," followed by that same timestamp are sent
        // together with the request.
        String pushTime = DateUtil.getDate3(System.currentTimeMillis() + "");
        String code = "TYCC";
        String jiaMi = SHA256Test.encrypt(code + "," + pushTime);
        PushTokenDTO dto = new PushTokenDTO();
        dto.setTenant_code("TYCC");
        dto.setUser_id("");
        // The request subscribes to a single channel. The returned token is appended to the push
        // base URL and stored under a key for that channel.
        dto.setChannels(channels.toArray());

        callSecond = RetrofitService.requestInterface.getPushToken(URLs.getWsToken() + "pushAccess",
                jiaMi,
                pushTime, dto);
        callSecond.enqueue(new MyCallBack<PushTokenModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                String pushToken = ((PushTokenModel) data).data.getPushToken();
                SPUtil.put(Constant.WS_PUSH_URL_GOAL, URLs.getWsPush() + pushToken);
            }

            // Errors are ignored, so the stored URL keeps its previous value.
            @Override
            public void onError(BaseModel data) {

            }
        });
    }

    /**
     * 获取删除推送URL
     */
    private void getPushDeleteToken() {
        // Same flow as the goal token, for the match-cancel channel, stored under
        // WS_PUSH_URL_DELETE.
        List<String> channels = new ArrayList<>();
        channels.add("football.instant.cancel.match");

        String pushTime = DateUtil.getDate3(System.currentTimeMillis() + "");
        String code = "TYCC";
        String jiaMi = SHA256Test.encrypt(code + "," + pushTime);
        PushTokenDTO dto = new PushTokenDTO();
        dto.setTenant_code("TYCC");
        dto.setUser_id("");
        dto.setChannels(channels.toArray());

        callSecond = RetrofitService.requestInterface.getPushToken(URLs.getWsToken() + "pushAccess",
                jiaMi,
                pushTime, dto);
        callSecond.enqueue(new MyCallBack<PushTokenModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                String pushToken = ((PushTokenModel) data).data.getPushToken();
                SPUtil.put(Constant.WS_PUSH_URL_DELETE, URLs.getWsPush() + pushToken);
            }

            @Override
            public void onError(BaseModel data) {

            }
        });
    }

    /**
     * 获取赛程推送URL
     */
    private void getPushMatchToken() {
        // Same flow, for the match channel, stored under WS_PUSH_URL_MATCH.
        List<String> channels = new ArrayList<>();
        channels.add("football.instant.match");

        String pushTime = DateUtil.getDate3(System.currentTimeMillis() + "");
        String code = "TYCC";
        String jiaMi = SHA256Test.encrypt(code + "," + pushTime);
        PushTokenDTO dto = new PushTokenDTO();
        dto.setTenant_code("TYCC");
        dto.setUser_id("");
        dto.setChannels(channels.toArray());

        callSecond = RetrofitService.requestInterface.getPushToken(URLs.getWsToken() + "pushAccess",
                jiaMi,
                pushTime, dto);
        callSecond.enqueue(new MyCallBack<PushTokenModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                String pushToken = ((PushTokenModel) data).data.getPushToken();
                SPUtil.put(Constant.WS_PUSH_URL_MATCH, URLs.getWsPush() + pushToken);
            }

            @Override
            public void onError(BaseModel data) {

            }
        });
    }

    /**
     * 获取事件统计推送
     */
    private void getPushEventToken() {
        // Same flow, for the stat event channel, stored under WS_PUSH_URL_EVENT.
        List<String> channels = new ArrayList<>();
        channels.add("football.match.stat.event");

        String pushTime = DateUtil.getDate3(System.currentTimeMillis() + "");
        String code = "TYCC";
        String jiaMi = SHA256Test.encrypt(code + "," + pushTime);
        PushTokenDTO dto = new PushTokenDTO();
        dto.setTenant_code("TYCC");
        dto.setUser_id("");
        dto.setChannels(channels.toArray());

        callSecond = RetrofitService.requestInterface.getPushToken(URLs.getWsToken() + "pushAccess",
                jiaMi,
                pushTime, dto);
        callSecond.enqueue(new MyCallBack<PushTokenModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                String pushToken = ((PushTokenModel) data).data.getPushToken();
                SPUtil.put(Constant.WS_PUSH_URL_EVENT, URLs.getWsPush() + pushToken);
            }

            @Override
            public void onError(BaseModel data) {

            }
        });
    }

    /**
     * Calls kfAccess instead of pushAccess and sends no channels. It stores the returned
     * authorization value under WS_PUSH_TOKEN, and on error leaves the stored value as it was.
     */
    private void getServiceUrl(String token) {
        //获取客服Token
        PushTokenDTO dto = new PushTokenDTO();
        dto.setTenant_code("TYCC");
        dto.setUser_id("");

        // An empty user token keeps user_id as the empty string set above; a non-empty one
        // replaces it.
        if (!TextUtils.isEmpty(token)) {
            dto.setUser_id(token);
        }
        String pushTime = DateUtil.getDate3(System.currentTimeMillis() + "");
        String code = "TYCC";
        String jiaMi = SHA256Test.encrypt(code + "," + pushTime);
        RetrofitService.requestInterface.getPushToken(URLs.getWsToken() + "kfAccess",
                jiaMi,
                pushTime, dto).enqueue(new MyCallBack<PushTokenModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                // Uses the authorization field rather than getPushToken, and no URL is built from
                // it.
                String pushToken = ((PushTokenModel) data).data.authorization;
                SPUtil.put(Constant.WS_PUSH_TOKEN, pushToken);
            }

            @Override
            public void onError(BaseModel data) {
            }
        });
    }

    /**
     * 获取联赛筛选Tag标签
     */
    private void getLeagueFilter(int type) {
        // "true" is sent as a string argument. A type other than 1, 2 or 3 would still fetch but
        // store nothing.
        callThird = RetrofitService.requestInterface.getLeagueFilter(type, "true");
        callThird.enqueue(new MyCallBack<FootballFilterModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                List<FootballFilterData> list = ((FootballFilterModel) data).items;
                // Mapping: 1 goes to "match_all", 2 to "match_sport" and 3 to "match_north".
                if (type == 1) {
                    SPUtil.putSerializableObject("match_all", list);
                } else if (type == 2) {
                    SPUtil.putSerializableObject("match_sport", list);
                } else if (type == 3) {
                    SPUtil.putSerializableObject("match_north", list);
                }
            }

            @Override
            public void onError(BaseModel data) {

            }
        });
    }

    /**
     * 获取声音设置
     */
    private void getRingSetting() {
        // Users of type 1 skip the request, so their stored switches stay as they were.
        if (AppManager.getInstance().getUserType() == 1) {
            return;
        }
        callRing = RetrofitService.requestInterface.getFootballRingSet();
        callRing.enqueue(new MyCallBack<FootballRingSetModel>() {
            @Override
            public void onSuccess(BaseModel data) {
                FootBallRingSetData info = ((FootballRingSetModel) data).data;
                // mainSwitch 0 turns all four switches off whatever the sub-flags say. mainSwitch
                // 1 turns the main switch on and maps each flag, with 0 giving false and any other
                // value true. Any other mainSwitch value leaves the four switches unchanged.
                // Example: mainSwitch 1 with focus 0, sound 2 and shock 1 gives main true, focus
                // false, voice true and shake true.
                if (info.mainSwitch == 0) {
                    SPUtil.put(Constant.SP_MAIN_SWITCH, false);
                    SPUtil.put(Constant.SP_FOCUS_SWITCH, false);
                    SPUtil.put(Constant.SP_VOICE_SWITCH, false);
                    SPUtil.put(Constant.SP_SHAKE_SWITCH, false);
                } else if (info.mainSwitch == 1) {
                    SPUtil.put(Constant.SP_MAIN_SWITCH, true);
                    //开启总开关的基础上
                    if (info.focusNoticeFlag == 0) {
                        SPUtil.put(Constant.SP_FOCUS_SWITCH, false);
                    } else {
                        SPUtil.put(Constant.SP_FOCUS_SWITCH, true);
                    }
                    if (info.scoringSoundFlag == 0) {
                        SPUtil.put(Constant.SP_VOICE_SWITCH, false);
                    } else {
                        SPUtil.put(Constant.SP_VOICE_SWITCH, true);
                    }
                    if (info.scoringShockFlag == 0) {
                        SPUtil.put(Constant.SP_SHAKE_SWITCH, false);
                    } else {
                        SPUtil.put(Constant.SP_SHAKE_SWITCH, true);
                    }
                }
                // The home and away ring choices are stored whatever the switch values are.
                SPUtil.put(Constant.SP_HOME_RING, info.homeGoalSound);
                SPUtil.put(Constant.SP_AWAY_RING, info.guestGoalSound);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            public void onError(BaseModel data) {

            }
        });
    }

    private void intoLoginActivity() {
        // FIRSTRUN defaults to true, so the first call clears it and opens AuthRequiredActivity
        // with 1, and later calls open login directly. This activity is finished only on the later
        // path.
        if ((Boolean) SPUtil.get(Constant.FIRSTRUN, true)) {
            SPUtil.put(Constant.FIRSTRUN, false);
            AuthRequiredActivity.openActivity(this, 1);
        } else {
            LoginAcitivty.openActivity(this);
            finish();
        }
    }

    private void intoMainActivity() {
        // Mirrors intoLoginActivity but passes 0 on the first run and otherwise opens
        // WosMainActivity with 0.
        if ((Boolean) SPUtil.get(Constant.FIRSTRUN, true)) {
            SPUtil.put(Constant.FIRSTRUN, false);
            AuthRequiredActivity.openActivity(this, 0);
        } else {
            WosMainActivity.openActivity(this, 0);
            finish();
        }
    }

    @Override
    public void addListeners() {

    }
}
