/*
 * Maps the stored language type to a Locale, sets it as the process default, and returns a new
 * Context whose configuration carries that locale. Callers have to use the returned Context,
 * because the Context passed in is left unchanged.
 */
package com.pelrorex.utils;

import android.content.Context;
import android.content.res.Configuration;

import com.pelrorex.cache.WosSharePreferencesUtils;

import java.util.Locale;

/**
 * 多语言：按保存的语言类型（0 中文，1 英文，2 泰文，3 越南文）设置 Context 的语言
 */
public class LanguageUtils {

    public static Context setLocal(Context context) {
        Locale locale;
        switch (WosSharePreferencesUtils.getInstance().getLanguageType()) {
            case 1:
                locale = Locale.US;
                break;
            case 2:
                locale = new Locale("th", "TH");
                break;
            case 3:
                locale = new Locale("vi", "VN");
                break;
            // Any other stored value, including 0, falls back to simplified Chinese.
            default:
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
        }
        // Changes Locale.getDefault() for the whole process, which affects any later code that
        // relies on the default locale.
        Locale.setDefault(locale);
        // Works on a copy, so the resources' own Configuration object is not mutated.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}
