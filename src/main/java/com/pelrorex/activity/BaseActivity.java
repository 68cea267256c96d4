/*
 * Builds a shared window skeleton for every screen: a root RelativeLayout holding a hidden
 * status-bar placeholder, a hidden custom title bar below it, and a content area below the bar
 * that receives each subclass's layout. onCreate runs a fixed order: build the skeleton, apply the
 * status-bar style, inflate the subclass layout, bind views, then call findViews, init and
 * addListeners, and finally onInit once the main looper first goes idle. Title-bar setters reveal
 * parts of the bar on demand, and other helpers cover a loading dialog, toasts, permissions,
 * double-click guarding, captcha validation and goal notifications parsed from JSON messages.
 * onResume, onPause and onKeyDown write a static background flag on the goal socket service, and
 * onDestroy releases the player, unbinds views and clears the view fields.
 */
package com.pelrorex.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.StrictMode;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.pelrorex.App;
import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.model.UserData;
import com.pelrorex.model.websocket.GoalDTO;
import com.pelrorex.network.RequestInterface;
import com.pelrorex.utils.LanguageUtils;
import com.pelrorex.utils.Logger;
import com.pelrorex.utils.SPUtil;
import com.pelrorex.utils.StatusBarUtil;
import com.pelrorex.utils.Tools;
import com.pelrorex.utils.constant.Constant;
import com.pelrorex.views.CustomTitleBar;
import com.pelrorex.views.DialogHelper;
import com.pelrorex.views.LayoutResourceID;
import com.pelrorex.views.LoadingViewFragment;
import com.pelrorex.views.ToastCustom;
import com.pelrorex.views.ToastHelper;
import com.pelrorex.websocket.FootballWebSocketServiceGoal;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply a layout id and three setup hooks; whatever they inflate goes into
 * contentLayout, never straight into the window.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Used only for the log line at the end of onDestroy.
     */
    private final String TAG = BaseActivity.class.getName();
    /**
     * 验证码
     */
    public Captcha captcha;
    /**
     * Read by setCode when it builds the captcha configuration, so it must be assigned before
     * setCode is called.
     */
    public CaptchaListener captchaListener;
    public String apkDownloadUrl = "";
    /**
     * This is the view handed to the window; goal cards from showGoalInfoDialog are also added
     * here, on top of the content.
     */
    public RelativeLayout rootLayout = null;
    /**
     * Placed below the title bar; setAbContentView swaps its single child.
     */
    protected RelativeLayout contentLayout = null;
    protected Unbinder mUnbinder;  // ButterKnife解绑
    /**
     * Read only by checkIntegrated, which onCreate calls before the subclass hooks, so a subclass
     * must set it before onCreate reaches that call, for example in a field initializer.
     */
    protected boolean isStatusBar = false;  //是否设置状态栏
    public CustomTitleBar customTitleBar;
    public LayoutInflater mInflater;
    public InputMethodManager mInputMethodManager;
    /**
     * Stays GONE until needStatusViewPlaceholder is called.
     */
    public View statusView; // 施加状态栏占位

    /**
     * hideLoadingView nulls this, so each showLoadingView call creates a new fragment.
     */
    private LoadingViewFragment loadingView; // 进度动画框
    /**
     * Set to null in onDestroy, so helpers that call weakReference.get() must not run after the
     * activity is destroyed.
     */
    private WeakReference<BaseActivity> weakReference = new WeakReference<>(this);

    /**
     * Matches the literal request code 0 passed in checkPermissions and requestPermission.
     */
    protected final int PERMISSON_REQUESTCODE = 0;
    /**
     * 提示字符串
     */
    public ToastHelper mToastHelper;
    /**
     * 对话框
     */
    public DialogHelper mDialogHelper;
    protected String[] needPermissions = { // 基本运行需要的权限
            Manifest.permission.CAMERA};
    /**
     * 用户登录信息
     */
    public UserData userData;
    /**
     * Time of the last click that isDoubleClick accepted; starts at 0, so the first click is
     * always accepted.
     */
    public long lastClickTime;
    public List<Class> fragmentNames;
    public RequestInterface requestInterface;


    /**
     * 初始化显示内容View
     */
    @LayoutResourceID
    public abstract int inflateContentView();

    /**
     * Second hook: runs after findViews and before addListeners, so bound views are ready.
     */
    public abstract void init();

    /**
     * First hook, called right after ButterKnife binding.
     */
    public abstract void findViews();

    /**
     * Last hook, so listeners can rely on state prepared in init.
     */
    public abstract void addListeners();

    /**
     * Called once, from the idle handler registered at the end of onCreate.
     */
    public void onInit() {
        // 在onCreate方法执行完之后执行的方法
    }

    @SuppressLint({"ResourceType", "NewApi"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An instance started with this flag finishes before any field is set up, so onDestroy
        // must cope with every field still being null.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) { // 被带到前台的实例直接结束
            finish();
            return;
        }
        apkDownloadUrl = Environment.getExternalStorageState();
        mDialogHelper = new DialogHelper(weakReference.get());
        mToastHelper = new ToastHelper(weakReference.get());
        // Keeps the soft keyboard hidden when the window appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); // 输入法设置
        mInputMethodManager = (InputMethodManager) weakReference
                .get().getSystemService(INPUT_METHOD_SERVICE);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        mInflater = LayoutInflater.from(this);
        customTitleBar = new CustomTitleBar(this);
        // 为customTitleBar设置id
        customTitleBar.setId(0x1001);
        rootLayout = new RelativeLayout(this);
        contentLayout = new RelativeLayout(this);
        contentLayout.setPadding(0, 0, 0, 0);

        // RelativeLayout converts these LinearLayout params into its own params type on addView,
        // which is why addStatusPlaceholderView can cast the bar's params to
        // RelativeLayout.LayoutParams.
        rootLayout.addView(customTitleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Hidden by default; every title setter below turns it visible again.
        customTitleBar.setVisibility(View.GONE);
        // Must come after the bar is added, since it edits the bar's layout params to sit below
        // the placeholder.
        addStatusPlaceholderView(); //施加状态栏占位
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, customTitleBar.getId());
        rootLayout.addView(contentLayout, params);
        // Calls the platform method directly; the int overload of setContentView in this class is
        // redirected into contentLayout instead.
        super.setContentView(rootLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (customTitleBar != null) {
            if (customTitleBar.mTvLeftOperate != null) {
                // The left control always closes the screen; setLeftOperateText only makes it
                // visible.
                customTitleBar.mTvLeftOperate.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
            if (customTitleBar.mTvRightOperate != null) {
                // Default right-text action goes to the clickRightText hook; setRightOperateText
                // with a listener replaces this.
                customTitleBar.mTvRightOperate
                        .setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                clickRightText();
                            }
                        });
            }
        }
        // Runs before the subclass layout is inflated, using whatever isStatusBar holds at this
        // point.
        checkIntegrated(); // 状态栏
        // Goes through the overridden setContentView(int), so the layout lands inside
        // contentLayout.
        setContentView(inflateContentView()); // 页面
        // Binding must follow inflation so ButterKnife can find the subclass views.
        mUnbinder = ButterKnife.bind(this);
        findViews();
        init();
        addListeners();
        // Paired with removeActivity at the end of onDestroy.
        AppManager.getInstance().addActivity(this);

        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() { // 主线程空闲时执行
            @Override
            public boolean queueIdle() {
                onInit();
                // Returning false removes the handler after its first run, so onInit fires only
                // once.
                return false;
            }
        });

        // Pixel sizes for goal cards: 70dp tall, 10dp side and gap margin, 60dp base offset from
        // the bottom; showGoalInfoDialog stacks cards with them.
        viewHeight = Tools.dip2px(this, 70);
        viewMargin = Tools.dip2px(this, 10);
        defaultMargin = Tools.dip2px(this, 60);

    }

    /**
     * 显示
     */
    public void showLoadingView() {
        // Hiding first keeps at most one loading dialog on screen; because hiding nulls the field,
        // the null check below then always creates a fresh fragment.
        hideLoadingView();
        if (loadingView == null) {
            loadingView = new LoadingViewFragment();
        }
        loadingView.show(getSupportFragmentManager(), "loading");
    }

    /**
     * 隐藏
     */
    public void hideLoadingView() {
        if (loadingView != null) {
            // Allows dismissal even after the activity state has been saved, without throwing.
            loadingView.dismissAllowingStateLoss();
        }
        loadingView = null;
    }


    /**
     * 状态栏和内容的融合
     */
    public void checkIntegrated() {
        // Applies a white status bar colour together with the isStatusBar choice.
        StatusBarUtil.setInfiltrationStatusBar(this, R.color.wos_color_FFFFFF, isStatusBar);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void setContentView(int layoutResID) {
        setAbContentView(layoutResID);
    }

    public void setAbContentView(int layoutResID) {
        // Inflated with no parent, so the layout root's own size params are dropped and replaced
        // by the MATCH_PARENT params in setAbContentView.
        View view = mInflater.inflate(layoutResID, null);
        setAbContentView(view);
    }

    public void setAbContentView(View view) {
        // Clearing first means repeated calls replace the content instead of stacking views.
        contentLayout.removeAllViews();
        contentLayout.addView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * No-op by default; subclasses override it to handle taps on the right text.
     */
    protected void clickRightText() {

    }

    public void showToast(String res) {
        mToastHelper.showToast(res);
    }

    public void showToast(int res) {
        mToastHelper.showToast(res);

    }


    /**
     * Runs cameraListener only when every requested permission is granted; a partial grant shows a
     * toast, and a permanent denial (quick) shows a toast and opens the app's permission settings.
     */
    public void requestPermissions(final View.OnClickListener cameraListener) {
        XXPermissions.with(weakReference.get())
                .constantRequest()
                .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.SYSTEM_ALERT_WINDOW)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            if (cameraListener != null) {
                                // Passes a null view, so the listener must not use its argument.
                                cameraListener.onClick(null);
                            }
                        } else {
                            showToast(R.string.wos_text_permission_part_ok);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            showToast(R.string.wos_text_permission_deny);
                            XXPermissions.gotoPermissionSettings(weakReference.get()); // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        } else {
                            showToast(R.string.wos_text_permission_fail);
                        }
                    }
                });
    }

    /**
     * Returns true when called within 1000 ms of the last accepted click, and only accepted clicks
     * move lastClickTime. Example: last = 4500, click at 5000 gives 500, so true and last stays
     * 4500; click at 5600 gives 1100, so false and last becomes 5600. A negative interval, such as
     * after a clock change, also counts as accepted.
     */
    public boolean isDoubleClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        long timeInterval = currentClickTime - lastClickTime;
        if (timeInterval >= 0 && timeInterval <= 1000) {
            flag = true;
        } else {
            lastClickTime = currentClickTime;
            flag = false;
        }
        return flag;
    }

    public void setTitleText(String res) {
        // Each title setter first makes the whole bar visible, since onCreate leaves it GONE.
        customTitleBar.setVisibility(View.VISIBLE);
        customTitleBar.mTvTitle.setVisibility(View.VISIBLE);
        customTitleBar.mTvTitle.setText(res);
    }

    public void setTitleTextBold(String res) {
        customTitleBar.setVisibility(View.VISIBLE);
        customTitleBar.mTvTitle.setVisibility(View.VISIBLE);
        customTitleBar.mTvTitle.setText(res);
        // Fake bold is set on the TextView's paint and stays on; later setTitleText calls do not
        // clear it.
        customTitleBar.mTvTitle.getPaint().setFakeBoldText(true);
    }

    public void setTitleText(int res) {
        customTitleBar.setVisibility(View.VISIBLE);
        customTitleBar.mTvTitle.setVisibility(View.VISIBLE);
        customTitleBar.mTvTitle.setText(res);
    }

    /**
     * Only shows the control; its finish() listener was attached in onCreate.
     */
    public void setLeftOperateText() {
        customTitleBar.setVisibility(View.VISIBLE);
        customTitleBar.mTvLeftOperate.setVisibility(View.VISIBLE);
    }

    public void setRightOperateText(String res) {
        customTitleBar.setVisibility(View.VISIBLE);
        customTitleBar.mTvRightOperate.setText(res);
        customTitleBar.mTvRightOperate.setVisibility(View.VISIBLE);
    }

    public void setRightOperateText(String res, View.OnClickListener listener) {
        customTitleBar.setVisibility(View.VISIBLE);
        customTitleBar.mTvRightOperate.setText(res);
        customTitleBar.mTvRightOperate.setVisibility(View.VISIBLE);
        // Replaces the default listener that called clickRightText.
        customTitleBar.mTvRightOperate.setOnClickListener(listener);
    }

    /**
     * 设置右侧图标
     *
     * @param srcRes
     * @param listener
     */
    public void setRightOperateIcon(int srcRes, View.OnClickListener listener) {
        customTitleBar.setVisibility(View.VISIBLE);
        customTitleBar.mIvRightOperate.setImageResource(srcRes);
        customTitleBar.mIvRightOperate.setVisibility(View.VISIBLE);
        customTitleBar.mIvRightOperate.setOnClickListener(listener);
    }

    /**
     * 设置波胆 搜索
     */
    public void setBallBarSearchView() {
        // Only reveals the avatar, search box and right icon; no listeners are attached here.
        customTitleBar.setVisibility(View.VISIBLE);
        customTitleBar.mRelativeLayoutAvatar.setVisibility(View.VISIBLE);
        customTitleBar.mIvAvatar.setVisibility(View.VISIBLE);
        customTitleBar.mBallBarSearch.setVisibility(View.VISIBLE);
        customTitleBar.mIvRightOperate.setVisibility(View.VISIBLE);
    }

    public UserData getUserInfo() {
        // 最新登录信息
        return (UserData) App.getInstance().getJsonCache().getAsObject("user_info");
    }

    /**
     * 获取用户编号
     *
     * @return
     */
    public String getUserId_2() {
        // Returns "" when no user is cached or the id is empty; each getUserInfo call reads the
        // cache again.
        if (getUserInfo() != null && !TextUtils.isEmpty(getUserInfo().id)) {
            return getUserInfo().id;
        }
        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁实例，避免内存泄漏
        Captcha.getInstance().destroy();
        // Releases the player left by showGoalInfoDialog; players made in showGoal release
        // themselves on completion.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // 内存回收
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        // After these are cleared, the title-bar and goal-card helpers must not be called, since
        // they dereference these fields.
        loadingView = null;
        statusView = null;
        contentLayout = null;
        customTitleBar = null;
        mInflater = null;
        rootLayout = null;
        mInputMethodManager = null;
        weakReference = null;
        mToastHelper = null;
        mDialogHelper = null;

        Logger.i(TAG, "onDestroy执行完毕");
        AppManager.getInstance().removeActivity(this);
    }

    /**
     * 增加状态栏填充view
     */
    public void addStatusPlaceholderView() {
        statusView = new View(this);
        statusView.setId(0x1002);
        // Height comes from getStatusHeight.
        statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight()));
        rootLayout.addView(statusView);
        ((RelativeLayout.LayoutParams) customTitleBar.getLayoutParams()).addRule(RelativeLayout.BELOW, statusView.getId());
        statusView.setVisibility(View.GONE);
    }

    /**
     * 获取statusView的高度
     */
    public int getStatusHeight() {
        int result = -1;
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means it was not
        // found and -1 is returned.
        int resId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = this.getResources().getDimensionPixelSize(resId);
        }
        return result;
    }

    /**
     * 施加状态栏占位
     */
    public void needStatusViewPlaceholder() {
        // Showing the placeholder pushes the title bar, and the content ruled below it, down by
        // the status-bar height.
        statusView.setVisibility(View.VISIBLE);
    }

    /**
     * 左边图标
     *
     * @param alarm
     * @param listener
     */
    public void setLeftImage(int alarm, View.OnClickListener listener) {
        customTitleBar.setVisibility(View.VISIBLE);
        // Passing 0 keeps the current image but still shows the icon and sets its listener.
        if (alarm != 0) {
            customTitleBar.title_alarm.setImageResource(alarm);
        }
        customTitleBar.title_alarm.setVisibility(View.VISIBLE);
        customTitleBar.title_alarm.setOnClickListener(listener);
    }

    /**
     * 右边图标
     *
     * @param rightCon
     * @param listener
     */
    public void setRightImage(int rightCon, View.OnClickListener listener) {
        customTitleBar.setVisibility(View.VISIBLE);
        if (rightCon != 0) {
            customTitleBar.title_right_icon.setImageResource(rightCon);
        }
        customTitleBar.title_right_icon.setVisibility(View.VISIBLE);
        customTitleBar.title_right_icon.setOnClickListener(listener);
    }

    /**
     * Two tabs in the title bar: tapping one first runs its listener (if any), then styles it as
     * selected with white text and the other as unselected with dark text; the starting style is
     * not set here.
     */
    public void setSwitchView(final View.OnClickListener liveClickListener, final View.OnClickListener anchorClickListener) {

        customTitleBar.setVisibility(View.VISIBLE);
        customTitleBar.mSwitchRelativeLayout.setVisibility(View.VISIBLE);
        customTitleBar.mTvLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveClickListener != null) {
                    liveClickListener.onClick(v);
                }
                customTitleBar.mTvLive.setTextColor(getResources().getColor(R.color.wos_color_FFFFFF));
                customTitleBar.mTvAnchor.setTextColor(getResources().getColor(R.color.wos_color_333333));
                customTitleBar.mTvLive.setBackgroundResource(R.drawable.wos_bg_match_title_left);
                customTitleBar.mTvAnchor.setBackgroundResource(R.drawable.wos_bg_match_title_right_normal);

            }
        });
        customTitleBar.mTvAnchor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (anchorClickListener != null) {
                    anchorClickListener.onClick(v);
                }
                customTitleBar.mTvAnchor.setTextColor(getResources().getColor(R.color.wos_color_FFFFFF));
                customTitleBar.mTvLive.setTextColor(getResources().getColor(R.color.wos_color_333333));
                customTitleBar.mTvAnchor.setBackgroundResource(R.drawable.wos_bg_match_title_right);
                customTitleBar.mTvLive.setBackgroundResource(R.drawable.wos_bg_match_title_left_normal);
            }
        });
    }

    /**
     * 验证码
     */
    public void setCode() {
        // Uses the business id from Constant, the no-sense intelligent mode and Chinese prompts;
        // validate() starts the check, and results reach captchaListener.
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(Constant.CODEBUSINESSID)
                .mode(CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                .listener(captchaListener)//设置回调监听器
                .languageType(CaptchaConfiguration.LangType.LANG_ZH_CN)//设置语言
                .debug(true)//设置为调试模式
                .build(this);

        Captcha.getInstance().init(configuration).validate();
    }

    //切换语言变量
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the locale chosen by LanguageUtils, so resources resolve in
        // that language before onCreate runs.
        super.attachBaseContext(LanguageUtils.setLocal(newBase));
    }

    // 检查权限
    protected int checkPermissions(final String... permissions) {
        // Returns how many permissions were requested; 0 means nothing was missing and no dialog
        // was shown.
        List<String> needRequestPermissionList = findDeniedPermissions(
                permissions);
        if (null != needRequestPermissionList
                && needRequestPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(this,
                    needRequestPermissionList
                            .toArray(new String[needRequestPermissionList.size()]),
                    0);

        }
        return needRequestPermissionList.size();
    }

    /**
     * 获取权限集合
     */
    protected List<String> findDeniedPermissions(String[] permissions) {

        List<String> needRequestPermissionList = new ArrayList<String>();
        for (String perm : permissions) {
            // A permission is listed when it is not granted, or when the system says a rationale
            // should be shown.
            if (ContextCompat.checkSelfPermission(this,
                    perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(
                    this, perm)) {
                needRequestPermissionList.add(perm);
            }
        }
        return needRequestPermissionList;
    }

    /**
     * 请求权限
     */
    protected void requestPermission(Activity activity, final String[] permissions) {
        // From API 23 on, if any permission is missing, the whole array is requested once and the
        // loop stops; below 23 nothing is done.
        if (Build.VERSION.SDK_INT >= 23) {
            for (String str : permissions) {
                if (activity
                        .checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    activity.requestPermissions(permissions, 0);
                    break;

                }
            }
        }
    }

    /**
     * Shared with onDestroy, which releases it; showGoalInfoDialog releases the old player before
     * creating a new one.
     */
    private MediaPlayer mediaPlayer;

    //进球提示弹窗
    public void showGoalInfoDialog(String message) {
        //播放声音和振动
        if ((boolean) SPUtil.get(Constant.SP_MAIN_SWITCH, true)) {
            if ((boolean) SPUtil.get(Constant.SP_VOICE_SWITCH, true)) {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(this, R.raw.whistle);
                mediaPlayer.start();
            }
            if ((boolean) SPUtil.get(Constant.SP_SHAKE_SWITCH, true)) {
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                // Vibrates for 1000 ms.
                vibrator.vibrate(1000);
            }
        }

        /**
         * 获取相应的数据映射成JavaBean对象
         */
        JSONObject jsonObject = JSONObject.parseObject(message);
        String data = jsonObject.getString("data");
        GoalDTO goalDTO = gson.fromJson(data, GoalDTO.class);
        Logger.e("goalDTO", goalDTO.awayTeamNameEn);



        /**
         * 获取各个控件对象
         */
        final View layout = LayoutInflater.from(this).inflate(R.layout.item_push_goal_info, null);
        ImageView img_football_iv = layout.findViewById(R.id.img_football);
        TextView time_tv = layout.findViewById(R.id.tv_time);
        TextView home_name_tv = layout.findViewById(R.id.tv_home_name);
        TextView away_name_tv = layout.findViewById(R.id.tv_away_name);
        TextView home_score_tv = layout.findViewById(R.id.tv_home_score);
        TextView away_score_tv = layout.findViewById(R.id.tv_away_score);



        /**
         * 设置各个控件的数据
         */
        time_tv.setText(goalDTO.getTime() + "'");
        home_name_tv.setText(goalDTO.getHomeTeamNameZh());
        away_name_tv.setText(goalDTO.getAwayTeamNameZh());
        home_score_tv.setText(goalDTO.getHomeScore() + "");
        away_score_tv.setText(goalDTO.getAwayScore() + "");

        /**
         * 设置现在控件的位置和宽度等信息
         */
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
        // -1 is RelativeLayout.TRUE, pinning the card to the bottom of rootLayout.
        param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        param.leftMargin = viewMargin;
        param.rightMargin = viewMargin;
        // Each shown card lifts the next one by a card height plus gap. At density 2 (height 140,
        // gap 20, base 120 px), a third card with two on screen gets 120 + 2 × 160 = 440 px.
        int i = defaultMargin + viewList.size() * (viewHeight + viewMargin);//按已显示的条目数依次向上排列
        param.bottomMargin = i;
        rootLayout.addView(layout, param);
        // viewList.size() sets the next card's offset; cards still on screen are not moved when an
        // earlier one leaves.
        viewList.add(layout);//将视图添加到集合中

        /**
         * 添加动画效果
         */
        final Animation animationIn = AnimationUtils.loadAnimation(this, R.anim.goal_left_in);
        layout.startAnimation(animationIn);
        final Animation animationRotate = AnimationUtils.loadAnimation(this, R.anim.goal_rotate);
        // With 100 repeats the spin plays 101 times, and the card stays until it ends.
        animationRotate.setRepeatCount(100);
        img_football_iv.startAnimation(animationRotate);

        animationRotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The contains check makes removal happen once per card.
                if (viewList.contains(layout)) {
                    viewList.remove(layout);
                    Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.goal_alpha);
                    layout.startAnimation(animation2);

                    // Removal is posted to a later looper pass instead of running inside the
                    // animation callback, which is invoked while the view is being drawn.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            rootLayout.removeView(layout);
                        }
                    });

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }


    /**
     * Cards currently on screen, in the order they were added.
     */
    private List<View> viewList = new ArrayList<>();
    private int viewHeight = 0;
    private int viewMargin = 0;
    private int defaultMargin = 0;

    /**
     * Reused by showGoalInfoDialog; showGoal makes its own instance.
     */
    private Gson gson = new Gson();

    /**
     * 进球提示
     *
     * @param message
     */
    public void showGoal(String message) {
        //播放声音和振动
        if ((boolean) SPUtil.get(Constant.SP_MAIN_SWITCH, true)) {
            if ((boolean) SPUtil.get(Constant.SP_VOICE_SWITCH, true)) {
                // A local player that releases itself when playback completes, so it does not
                // touch the mediaPlayer field.
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.whistle);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                mediaPlayer.start();
            }
            if ((boolean) SPUtil.get(Constant.SP_SHAKE_SWITCH, true)) {
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(1000);
            }
        }

        /**
         * 获取相应的数据映射成JavaBean对象
         */
        JSONObject jsonObject = JSONObject.parseObject(message);
        String data = jsonObject.getString("data");
        Gson gson = new Gson();
        GoalDTO goalDTO = gson.fromJson(data, GoalDTO.class);
        Logger.e("goalDTO", goalDTO.awayTeamNameEn);

        /**
         * 获取各个控件对象
         */

        final View layout = LayoutInflater.from(this).inflate(R.layout.item_push_goal_info, null);
        ImageView img_football_iv = layout.findViewById(R.id.img_football);
        TextView time_tv = layout.findViewById(R.id.tv_time);
        TextView home_name_tv = layout.findViewById(R.id.tv_home_name);
        TextView away_name_tv = layout.findViewById(R.id.tv_away_name);
        TextView home_score_tv = layout.findViewById(R.id.tv_home_score);
        TextView away_score_tv = layout.findViewById(R.id.tv_away_score);

        /**
         * 设置各个控件的数据
         */
        time_tv.setText(goalDTO.getTime() + "'");
        home_name_tv.setText(goalDTO.getHomeTeamNameZh());
        away_name_tv.setText(goalDTO.getAwayTeamNameZh());
        home_score_tv.setText(goalDTO.getHomeScore() + "");
        away_score_tv.setText(goalDTO.getAwayScore() + "");

        // Unlike showGoalInfoDialog, the card goes to ToastCustom with a 3500 duration instead of
        // into rootLayout, so viewList and stacking are not used.
        ToastCustom.makeText(this, "提示内容", 3500);
        ToastCustom.setView(layout).show();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_HOME) {//Home键
            // The flag is static on the service, so every activity shares it; onPause also sets it
            // and onResume clears it.
            FootballWebSocketServiceGoal.backGround = true;//后台标识
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // When switching screens, the old activity's onPause runs before the new one's onResume,
        // so the flag ends false while any activity is in front.
        FootballWebSocketServiceGoal.backGround = false;//后台标识
    }

    @Override
    protected void onPause() {
        super.onPause();
        FootballWebSocketServiceGoal.backGround = true;//后台标识
    }
}
