/*
 * Holds app-wide constants: the API root, success code, request header values, resource and intent
 * keys, and the keys under which settings are stored. One mutable static field keeps the last
 * selected wheel row.
 */
package com.pelrorex.utils.constant;

/**
 * 全局常量
 */
public class Constant {
    // 接口地址（utils.constant.URLs 以此为准，与 network.URLs 一致）
    public static final String ROOT_URL = com.pelrorex.network.URLs.ROOT_URL;
    // 接口成功码，与 BaseModel.code 比较
    public static final int STATUS_CODE_SUCCESS = 200;
    // 租户编码（请求头 X-TENANT-CODE）
    public static final String TENATN_CODE = "TYCC";
    // 渠道名（请求头 X-CHANNEL、邀请链接 channelCode）
    public static final String CHANNEL_NAME = "official";
    // 三栏版本的标记：R.string.app_tag 等于它时走三栏布局
    public static final String APP_TAG_WOS = "wos";
    // 网易验证码业务id
    public static final String CODEBUSINESSID = "captcha_business_id";
    // QQ分享 appId
    public static final String QQ_APP_ID = "qq_app_id";
    // 主页切换 intent key
    public static final String SWITCH_FLAG = "switch_flag";
    // 滚轮弹框上次选中的行
    public static int WHEEL_POSITION_1 = 0;

    //-------- SP key --------
    public static final String FIRSTRUN = "first_run";
    /**
     * Keys for stored switch and ring settings; renaming one makes values saved under the old key
     * unreachable.
     */
    public static final String SP_MAIN_SWITCH = "sp_main_switch";
    public static final String SP_FOCUS_SWITCH = "sp_focus_switch";
    public static final String SP_VOICE_SWITCH = "sp_voice_switch";
    public static final String SP_SHAKE_SWITCH = "sp_shake_switch";
    public static final String SP_HOME_RING = "sp_home_ring";
    public static final String SP_AWAY_RING = "sp_away_ring";
    /**
     * Keys for the stored push addresses and token; their string values must stay stable for the
     * same reason as the keys above.
     */
    public static final String WS_PUSH_URL_GOAL = "ws_push_url_goal";
    public static final String WS_PUSH_URL_DELETE = "ws_push_url_delete";
    public static final String WS_PUSH_URL_MATCH = "ws_push_url_match";
    public static final String WS_PUSH_URL_EVENT = "ws_push_url_event";
    public static final String WS_PUSH_TOKEN = "ws_push_token";
}
