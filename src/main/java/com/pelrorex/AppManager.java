/*
 * Singleton that tracks open activities in insertion order and keeps the signed-in user's data,
 * token and flags in SPUtil. Login state depends only on whether a "login_info" object is stored.
 * setUserLoginData also copies the member id and nickname into App's DataCache under "user_info".
 * loginOut clears both stores and the token together.
 */
package com.pelrorex;

import android.app.Activity;

import com.pelrorex.activity.BaseActivity;
import com.pelrorex.model.UserData;
import com.pelrorex.model.user.UserInfoData;
import com.pelrorex.model.user.UserLoginData;
import com.pelrorex.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class AppManager {
    public static AppManager appManager;
    private List<Activity> mActivityList;
    private UserInfoData userInfoData;
    private UserLoginData userLoginData;

    public static AppManager getInstance() {
        if (appManager == null) {
            appManager = new AppManager();
        }
        return appManager;
    }

    public boolean isLogin() {
        // loginOut stores null under this key, which makes this return false until a new login is
        // saved.
        return SPUtil.getSerializableObject("login_info") != null;
    }

    // 添加activity
    public void addActivity(Activity activity) {
        if (mActivityList == null) {
            mActivityList = new ArrayList<>();
        }
        // Duplicates are ignored, so each activity appears once and keeps the position of its
        // first add.
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    // 删除activity
    public void removeActivity(Activity activity) {
        if (mActivityList == null) {
            return;
        }
        if (mActivityList.contains(activity)) {
            mActivityList.remove(activity);
        }
    }

    public BaseActivity getTopActivity() {
        if (mActivityList != null && mActivityList.size() > 0) {
            // The most recently added activity counts as the top one; the cast throws if that
            // activity is not a BaseActivity.
            return (BaseActivity) mActivityList.get(mActivityList.size() - 1);
        }
        return null;
    }

    // 结束除指定activity外的所有activity，并清空列表
    public void killActivityExcept(Activity topActivity) {
        if (mActivityList == null) {
            return;
        }

        // finish only asks each activity to close, and the list is not changed while it is being
        // iterated.
        for (Activity activity : mActivityList) {
            if (!activity.equals(topActivity)) {
                activity.finish();
            }
        }

        // The list is emptied, including the kept activity, so that activity is no longer tracked
        // until it is added again.
        mActivityList.clear();
    }

    public UserInfoData getUserInfoData() {
        // Always re-reads from SPUtil, so the field only mirrors the most recent read.
        userInfoData = (UserInfoData) SPUtil.getSerializableObject("user_info");
        return userInfoData;
    }

    public void setUserInfoData(UserInfoData userInfoData) {
        SPUtil.putSerializableObject("user_info", userInfoData);
        this.userInfoData = userInfoData;
    }

    public UserLoginData getUserLoginData() {
        userLoginData = (UserLoginData) SPUtil.getSerializableObject("login_info");
        return userLoginData;
    }


    public void setUserLoginData(UserLoginData userData) {
        this.userLoginData = userData;
        // userData must be non-null, because its getters are called right after it is stored.
        SPUtil.putSerializableObject("login_info", userData);
        // 旧页面（篮球列表等）经 BaseFragment.getUserInfo 从 App 的 DataCache 读 "user_info"
        UserData user = new UserData();
        // Only the id and nickname are copied; the other UserData fields keep their defaults.
        user.id = userData.getMemberId();
        user.nickname = userData.getNickname();
        App.getInstance().getJsonCache().put("user_info", user);
    }

    public void setUserToken(String userTokenInfo) {
        SPUtil.put("user_token", userTokenInfo);
    }

    public String getToken() {
        return (String) SPUtil.get("user_token", "");
    }

    //退出
    public void loginOut() {
        SPUtil.putSerializableObject("user_info", null);
        SPUtil.putSerializableObject("login_info", null);
        // Clears the DataCache copy as well, so App.getUserInfo no longer returns the previous
        // user.
        App.getInstance().getJsonCache().put("user_info", (UserData) null);
        setUserToken("");
    }
    public void setUserType(int userType) {
        // Stored under the key "0"; getUserType returns 0 if nothing was saved.
        SPUtil.put("0", userType);
    }
    public int getUserType() {
        return (int) SPUtil.get("0", 0);
    }
    public void setIsExpert(String isExpert) {
        SPUtil.put("expert_flag", isExpert);
    }
    public String getIsExpert() {
        // Returns "0" when no flag has been saved.
        return (String) SPUtil.get("expert_flag", "0");
    }
}
