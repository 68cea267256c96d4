/*
 * Base for fragments whose view is built in code as a vertical stack: a hidden title bar, a hidden
 * status-bar spacer, and a content area that holds the subclass layout, optionally wrapped by
 * LoadSir. Subclasses supply the layout id, then receive findViews, addListeners and init in that
 * order once the view exists, plus lazyInit on the first resume of each view. The title bar
 * helpers reveal and wire parts of that bar, and they must run while the view exists, because
 * onDestroyView drops every view reference. Other helpers cover toasts, a double-click guard, user
 * and URL values kept in the app JSON cache, and reflective fragment creation.
 */
package com.pelrorex.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.pelrorex.App;
import com.pelrorex.R;
import com.pelrorex.model.UserData;
import com.pelrorex.utils.Logger;
import com.pelrorex.utils.StatusBarUtil;
import com.pelrorex.views.CustomTitleBar;
import com.pelrorex.views.DialogHelper;
import com.pelrorex.views.LayoutResourceID;
import com.pelrorex.views.ToastHelper;

public abstract class BaseFragment extends Fragment {
    private final String TAG = BaseFragment.class.getName();
    /**
     * Set from getActivity in onCreateView and cleared in recycle, so it is null before the view
     * is built and after it is destroyed.
     */
    public Context mContext;
    /**
     * Set in onAttach and left in place by recycle.
     */
    protected Activity mActivity;
    /**
     * A subclass that binds views stores its binder here so that recycle can unbind it.
     */
    protected Unbinder mUnbinder;
    public DialogHelper mDialogHelper;
    public ToastHelper mToastHelper;
    private boolean isInitView = false; //是否与View建立起映射关系
    private boolean isVisible = false; //是否可见状态
    /**
     * Passed to StatusBarUtil by checkIntegrated, so a subclass sets it before calling that
     * method.
     */
    protected boolean isStatusBar = false;
    private boolean isLoaded = false;
    /**
     * Time in milliseconds of the last click that isDoubleClick accepted; it is zero until the
     * first one.
     */
    public long lastClickTime;
    /**
     * The view returned by onCreateView: the LoadSir layout when loadSir is true, otherwise
     * rootLayout.
     */
    public View mView;
    public LayoutInflater mInflater;


    public RelativeLayout contentLayout;
    public LinearLayout rootLayout;
    public CustomTitleBar customTitleBar;
    public View statusView;

    /**
     * Must be set before onCreateView runs, since only that method reads it to decide whether to
     * wrap the view.
     */
    public boolean loadSir = false;

    /**
     * Assigned only when loadSir is true; otherwise it stays null.
     */
    public LoadService mLoadService;
    public UserData userData;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Casts the host context, so this class only works when it is attached to an Activity.
        mActivity = (Activity) context;
    }

    /**
     * The lint suppression covers the literal id given to the title bar below.
     */
    @SuppressLint("ResourceType")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @NonNull Bundle savedInstanceState) {
        mContext = getActivity();
        mDialogHelper = new DialogHelper(mContext);
        mToastHelper = new ToastHelper(mContext);
        mInflater = LayoutInflater.from(mContext);
        customTitleBar = new CustomTitleBar(mContext);
        customTitleBar.setId(4098);
        rootLayout = new LinearLayout(mContext);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout = new RelativeLayout(mContext);
        contentLayout.setPadding(0, 0, 0, 0);
        // Children go in this order: title bar, status spacer, content area. Both bars start
        // hidden, so the content fills the top until a helper reveals them.
        rootLayout.addView(customTitleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        customTitleBar.setVisibility(View.GONE);
        // Needs mContext and rootLayout to be set already, so this call must stay after both are
        // created.
        addStatusPlaceholderView();
        rootLayout.addView(contentLayout);
        // A zero id from the subclass fails fast here instead of failing later at inflation.
        if (inflateContentView() == 0) {
            throw new InflateException("LayoutResourceID must not be 0!");
        }
        // Inflating with no parent ignores the size attributes of the layout root, so fixed
        // match-parent params are applied when the view is added.
        View view = inflater.inflate(inflateContentView(), null);
        contentLayout.removeAllViews();
        contentLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        isInitView = true;
        Logger.i("onCreateView", "onCreateView执行");
        // With LoadSir, the returned view is the load layout that wraps rootLayout, and the reload
        // callback does nothing.
        if (loadSir) {
            mLoadService = LoadSir.getDefault().register(rootLayout, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {

                }
            });
            return mLoadService.getLoadLayout();
        } else {
            return rootLayout;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs findViews, then addListeners, then init, so listeners and setup code can rely on
        // views that are already found.
        mView = view;
        findViews(mView);
        addListeners();
        init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void onResume() {
        super.onResume();

        // lazyInit runs on the first resume after each view creation; onDestroyView clears
        // isLoaded, so a recreated view runs it again.
        if (!isLoaded) {
            lazyInit();
            isLoaded = true;
        }
    }

    /**
     * Called from onViewCreated with the view that onCreateView returned; the subclass layout sits
     * inside contentLayout.
     */
    public abstract void findViews(View view);

    public abstract void addListeners();

    public abstract void init();

    /**
     * Must return a nonzero layout id, because onCreateView calls this twice and throws
     * InflateException on zero.
     */
    @LayoutResourceID
    public abstract int inflateContentView();

    /**
     * 懒加载
     */
    public void lazyInit() {
    }


    /**
     * 开启Activity动画
     *
     * @param intent
     */
    @Override
    public void startActivity(Intent intent) {
        // The transition override casts mContext, so this only works while the view exists,
        // between onCreateView and onDestroyView.
        super.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.in_right_left, R.anim.scale_small_out);
    }

    /**
     * 开启Activity动画
     *
     * @param intent
     * @param requestCode
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Applies the same transition as startActivity, after the request has been sent.
        super.startActivityForResult(intent, requestCode);
        ((Activity) mContext).overridePendingTransition(R.anim.in_right_left, R.anim.scale_small_out);
    }


    /**
     * 判断是否需要集成状态栏，并且相应的修改控件 一些浮于顶部的控件android:fitSystemWindows="true"
     *
     * @param context
     */
    public void checkIntegrated(final Context context) {
        // The context must be an Activity, and this reads mView, so call it after onViewCreated.
        StatusBarUtil.setInfiltrationStatusBar((Activity) context, mView, R.color.wos_color_333333, isStatusBar);
    }


    // 以下是关于Activity消息提示或者对话框方法
    public void showToast(final String msg) {
        // The null check turns toasts into a no-op before onCreateView and after onDestroyView.
        if (mToastHelper != null) {
            mToastHelper.showToast(msg);
        }
    }

    public void showToast(int strId) {
        if (mToastHelper != null) {
            mToastHelper.showToast(strId);
        }
    }


    /**
     * 默认标题
     *
     * @param title
     */
    public void setTitleText(String title) {
        // Revealing the title text also reveals the whole bar, which starts hidden.
        customTitleBar.setVisibility(View.VISIBLE);
        customTitleBar.mTvTitle.setVisibility(View.VISIBLE);
        customTitleBar.mTvTitle.setText(title);
    }

    /**
     * 默认标题
     *
     * @param titleId
     */
    public void setTitleText(int titleId) {
        customTitleBar.setVisibility(View.VISIBLE);
        customTitleBar.mTvTitle.setVisibility(View.VISIBLE);
        customTitleBar.mTvTitle.setText(titleId);
    }

    /**
     * 标题栏直播/主播切换
     *
     * @param theLiveTV
     * @param anchor
     */
    public void setSwitchView(final View.OnClickListener theLiveTV, final View.OnClickListener anchor) {
        customTitleBar.setVisibility(View.VISIBLE);
        customTitleBar.mSwitchRelativeLayout.setVisibility(View.VISIBLE);
        // Each tab click first runs the caller's listener, if one was given, then styles the
        // clicked tab as selected and the other tab as normal; no initial selection is applied
        // here.
        customTitleBar.mTvLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (theLiveTV != null) {
                    theLiveTV.onClick(v);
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
                if (anchor != null) {
                    anchor.onClick(v);
                }
                customTitleBar.mTvAnchor.setTextColor(getResources().getColor(R.color.wos_color_FFFFFF));
                customTitleBar.mTvLive.setTextColor(getResources().getColor(R.color.wos_color_333333));
                customTitleBar.mTvAnchor.setBackgroundResource(R.drawable.wos_bg_match_title_right);
                customTitleBar.mTvLive.setBackgroundResource(R.drawable.wos_bg_match_title_left_normal);
            }
        });
    }

    /**
     * 默认右边操作按钮
     * 带图标和文本的
     *
     * @param text
     * @param imageId
     * @param clickListener
     */
    public void setRightOperateText(String text, int imageId, final View.OnClickListener clickListener) {
        customTitleBar.setVisibility(View.VISIBLE);
        customTitleBar.mTvRightOperate.setVisibility(View.VISIBLE);
        customTitleBar.mTvRightOperate.setText(text);
        // setCompoundDrawables draws nothing without bounds, so the drawable is first sized to its
        // own minimum width and height.
        Drawable drawable = getResources().getDrawable(imageId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        customTitleBar.mTvRightOperate.setCompoundDrawables(null, null, drawable, null);
        customTitleBar.mTvRightOperate.setOnClickListener(clickListener);
    }

    /**
     * 默认右边操作按钮
     *
     * @param res
     * @param imageId
     * @param clickListener
     */
    public void setRightOperateText(final int res, final int imageId, final View.OnClickListener clickListener) {
        customTitleBar.setVisibility(View.VISIBLE);
        customTitleBar.mTvRightOperate.setVisibility(View.VISIBLE);
        // Works like the String variant but takes a string resource id.
        customTitleBar.mTvRightOperate.setText(res);
        Drawable drawable = getResources().getDrawable(imageId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        customTitleBar.mTvRightOperate.setCompoundDrawables(null, null, drawable, null);
        customTitleBar.mTvRightOperate.setOnClickListener(clickListener);
    }

    /**
     * 左边图片
     *
     * @param res
     * @param clickListener
     */
    public void setLeftImage(int res, final View.OnClickListener clickListener) {
        customTitleBar.setVisibility(View.VISIBLE);
        // A zero id keeps the current image while still showing the view and wiring the listener.
        if (res != 0) {
            customTitleBar.title_alarm.setImageResource(res);
        }
        customTitleBar.title_alarm.setVisibility(View.VISIBLE);
        customTitleBar.title_alarm.setOnClickListener(clickListener);
    }

    /**
     * 右边图片
     *
     * @param res
     * @param clickListener
     */
    public void setRightImage(int res, final View.OnClickListener clickListener) {
        customTitleBar.setVisibility(View.VISIBLE);
        // As in setLeftImage, a zero id keeps the current icon.
        if (res != 0) {
            customTitleBar.title_right_icon.setImageResource(res);
        }
        customTitleBar.title_right_icon.setVisibility(View.VISIBLE);
        customTitleBar.title_right_icon.setOnClickListener(clickListener);
    }

    /**
     * 默认右边操作按钮为图标
     *
     * @param res
     * @param clickListener
     */
    public void setRightOperateIcon(int res, final View.OnClickListener clickListener) {
        customTitleBar.setVisibility(View.VISIBLE);
        // Unlike the image setters, this applies the resource id with no zero check.
        customTitleBar.mIvRightOperate.setImageResource(res);
        customTitleBar.mIvRightOperate.setVisibility(View.VISIBLE);
        customTitleBar.mIvRightOperate.setOnClickListener(clickListener);
    }

    /**
     * 显示头像和搜索栏
     */
    public void setBallBarSearchView() {
        // Only changes visibility; no listeners are attached to the avatar, the search field or
        // the right icon here.
        customTitleBar.setVisibility(View.VISIBLE);
        customTitleBar.mRelativeLayoutAvatar.setVisibility(View.VISIBLE);
        customTitleBar.mIvAvatar.setVisibility(View.VISIBLE);
        customTitleBar.mBallBarSearch.setVisibility(View.VISIBLE);
        customTitleBar.mIvRightOperate.setVisibility(View.VISIBLE);

    }

    /**
     * Returns true when this call comes within 1000 ms of the last accepted click, without moving
     * that time, so a rapid burst is measured from its first click. Example: with last at 5000 and
     * now at 5800 the gap is 800, so it returns true. With now at 6200 the gap is 1200, so it
     * returns false and last becomes 6200. A negative gap after a clock change counts as a new
     * click.
     */
    public boolean isDoubleClick() {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= 0 && (curClickTime - lastClickTime) <= 1000) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }


    /**
     * 获取个人信息
     */
    public UserData getUserInfo() {
        // Reads the object stored under user_info in the app JSON cache and casts it to UserData.
        return (UserData) App.getInstance().getJsonCache().getAsObject("user_info");
    }

    public void setUserInfo(UserData userInfo) {
        // A null argument is ignored, so this cannot clear the stored user.
        if (userInfo == null) return;
        App.getInstance().getJsonCache().put("user_info", userInfo);

    }

    public String getUserId() {
        // Each getUserInfo call reads the cache again. The method returns an empty string when
        // there is no stored user or its id is empty.
        if (getUserInfo() != null && !TextUtils.isEmpty(getUserInfo().id)) {
            return getUserInfo().id;
        } else {
            return "";
        }
    }

    public void setTvBannerUrl(String bannerUrl) {
        // These URL and type list values live in the app-wide JSON cache under fixed keys, so
        // every fragment sees the same values.
        App.getInstance().getJsonCache().put("banner_live_url", bannerUrl);
    }

    public String getTvBannerUrl() {
        return App.getInstance().getJsonCache().getAsString("banner_live_url");
    }

    public void setAnchorBannerUrl(String bannerAnchorUrl) {
        App.getInstance().getJsonCache().put("banner_anchor_url", bannerAnchorUrl);
    }

    public String getAnchorBannerUrl() {
        return App.getInstance().getJsonCache().getAsString("banner_anchor_url");
    }

    public void setTvTypeList(String typeLiveUrl) {
        App.getInstance().getJsonCache().put("type_live_url", typeLiveUrl);
    }

    public String getTvTypeList() {
        return App.getInstance().getJsonCache().getAsString("type_live_url");
    }


    public void setAnchorTypeList(String anchorTypeList) {
        App.getInstance().getJsonCache().put("type_anchor_url", anchorTypeList);
    }

    public String getAnchorTypeList() {
        return App.getInstance().getJsonCache().getAsString("type_anchor_url");
    }


    @Override
    public void onDestroyView() {
        // Views and helpers are released before the superclass call, and isLoaded is reset so that
        // lazyInit runs again for the next view.
        recycle();
        super.onDestroyView();
        isLoaded = false;
    }

    /**
     * 回收资源
     */
    private void recycle() {
        if (mDialogHelper != null) {
            // Stops any progress dialog that is showing before the helper is dropped.
            mDialogHelper.stopProgressDialog();
            mDialogHelper = null;
        }
        if (mToastHelper != null) {
            mToastHelper = null;
        }
        mView = null;
        mContext = null;
        rootLayout = null;
        customTitleBar = null;
        statusView = null;
        contentLayout = null;
        mInflater = null;
        // Unbinds only when a subclass has stored a binder.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public int getStatusHeight() {
        // Looks up the platform status_bar_height dimension by name; the result stays -1 when the
        // lookup finds nothing.
        int result = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 增加占位状态栏
     */
    public void addStatusPlaceholderView() {
        statusView = new View(mContext);
        // The spacer takes the status bar height and stays hidden until needStatusViewPlaceholder
        // shows it.
        statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight()));
        rootLayout.addView(statusView);
        statusView.setVisibility(View.GONE);
    }

    public void needStatusViewPlaceholder() {
        // Valid only while the view exists, since recycle clears statusView.
        statusView.setVisibility(View.VISIBLE);
    }

    /**
     * Creates the fragment through its public no-argument constructor. On InstantiationException
     * or IllegalAccessException it prints the stack trace and returns null.
     */
    public Fragment getFragme(Class cls) {
        Fragment fragment = null;
        try {
            fragment = (Fragment) cls.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return fragment;
    }
}
