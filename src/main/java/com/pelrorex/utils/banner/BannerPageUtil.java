/*
 * Posts a MainMenuEvent on the default EventBus with pageTag "page_" + jumpType; a null jumpType
 * yields "page_null".
 */
package com.pelrorex.utils.banner;

import com.pelrorex.event.MainMenuEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Banner 跳转原生页面：jumpType 对应主页的 "page_" + jumpType，由 WosMainActivity 处理
 */
public class BannerPageUtil {

    public static void intoPage(String jumpType) {
        MainMenuEvent event = new MainMenuEvent();
        event.pageTag = "page_" + jumpType;
        EventBus.getDefault().post(event);
    }
}
