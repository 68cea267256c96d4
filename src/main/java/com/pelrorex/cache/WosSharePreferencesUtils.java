/*
 * Lazily created single instance that reads and writes the language type in a private preferences
 * file, fetched from App's context on every call.
 */
package com.pelrorex.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelrorex.App;

/**
 * 应用设置（语言类型：0 中文，1 英文，2 泰文，3 越南文）
 */
public class WosSharePreferencesUtils {

    private static final String SP_NAME = "wos_setting";
    private static final String KEY_LANGUAGE_TYPE = "language_type";
    /**
     * Created on the first getInstance call; it keeps no other state, since preferences are
     * fetched anew each time.
     */
    private static WosSharePreferencesUtils instance;

    public static WosSharePreferencesUtils getInstance() {
        if (instance == null) {
            instance = new WosSharePreferencesUtils();
        }
        return instance;
    }

    private SharedPreferences getSp() {
        return App.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public int getLanguageType() {
        // Returns 0 when nothing has been stored yet.
        return getSp().getInt(KEY_LANGUAGE_TYPE, 0);
    }

    public void putLanguageType(int languageType) {
        // commit：切换语言后进程会被杀掉重启，必须立即写入
        getSp().edit().putInt(KEY_LANGUAGE_TYPE, languageType).commit();
    }
}
