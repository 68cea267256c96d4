/*
 * Holds the relative request paths the app's network code uses, grouped by feature area, plus a
 * copy of the server root address. No path begins with a slash. Those ending in '/' are shaped to
 * take a path segment appended after them, and those ending in '=' take a query value appended
 * directly. All members are static and there are no methods, so nothing depends on creating an
 * instance.
 */
package com.pelrorex.utils.constant;

import java.io.Serializable;

/**
 * Serializable is declared, but Java never serializes static fields, so a serialized instance
 * carries no state. Several constants hold the same string: POST_CHANGE_PWD_URL and
 * FORGET_LOGIN_URL, FOOTBALLSCHEMEMYPAY and FOOTBALLSCHEMEPAY, SCHEME_ADDFRIEND and
 * POST_BALL_BAR_COMMENT_FOLLOW_URL, and GET_MATCH_PROGRAM_TOP_URL and
 * GET_BALL_BAR_RANKING_LIST_URL. Editing one of a pair leaves the other unchanged.
 */
public class URLs implements Serializable {
    /**
     * Fixed serialization version id; because the class has only static fields, it does not change
     * what gets written.
     */
    private static final long serialVersionUID = 8616454375683565583L;
    /**
     * Copied from Constant.ROOT_URL once, when this class is initialized. It is not final, so it
     * can be reassigned at runtime, and assigning either field afterwards does not change the
     * other. The paths below are static final Strings, which the compiler inlines into the classes
     * that use them, so changing one requires recompiling its users; ROOT_URL is instead read at
     * runtime.
     */
    public static String ROOT_URL = Constant.ROOT_URL;
    //--------------登录注册密码-------------------
    // 用户信息
    public static final String USER_INFO_URL = "app/edit/app/user";
    // 获取登录验证码
    public static final String GET_LOGIN_VERIFICATION_CODE_URL = "app/web/app/user/logincode/";

    //login
    public static final String LOGIN_URL = "auth/oauth/token";
    //login by verification code
    public static final String LOGIN_CODE_URL = "app/web/app/user/login/code";
    /**
     * Ends in '/', so a path segment is appended. POST_AUTH_URL on the next line is the same path
     * without the trailing slash.
     */
    public static final String GET_AUTH_URL = "app/web/app/user/auth/";
    public static final String POST_AUTH_URL = "app/web/app/user/auth";
    // 绑定手机号
    public static final String POST_BIND_PHONE_URL = "app/web/app/user/bind/phone";
    /**
     * Like the other code-request paths in this group, it ends in '/', so its argument is appended
     * as the final path segment.
     */
    public static final String GET_AUTH_PHONE_URL = "app/web/app/user/authcode/";
    /**
     * Differs from POST_AUTH_URL only by the extra 'bar' segment before 'auth'.
     */
    public static final String POST_BAR_AUTH_URL = "app/web/app/user/bar/auth";
    /**
     * resetcode/ here and bindcode/ on the next line both take a trailing segment and differ only
     * in the last path word, so swapping them sends the request to the other server path.
     */
    public static final String GET_SEND_CODE_URL = "app/web/app/user/resetcode/";
    public static final String GET_PHONE_SEND_CODE_URL = "app/web/app/user/bindcode/";
    /**
     * Holds the same string as FORGET_LOGIN_URL below, so both names reach one server path.
     */
    public static final String POST_CHANGE_PWD_URL = "app/web/app/user/reset/password";
    // 忘记密码重置接口
    public static final String FORGET_LOGIN_URL = "app/web/app/user/reset/password";
    // 登出
    public static final String GET_LOG_OUT_URL = "auth/signout";
    //--------------我的---------------------
    public static final String GET_TASK_LIST_URL = "app/web/task/list";
    public static final String POST_DO_TASK_URL = "app/edit/task/pointsandgift";
    /**
     * These profile paths sit under 'app/edit/app/user', while the login paths above sit under
     * 'app/web/app/user'. The two prefixes are distinct server paths and are not interchangeable.
     */
    public static final String GET_FOLLOW_URL = "app/edit/app/user/focus";
    public static final String GET_FOLLOW_CHANGE_URL = "app/edit/app/user/focus/change";
    public static final String PUT_MODIFY_SIGNATURE_URL = "app/edit/app/user/signature";
    public static final String GET_FANS_URL = "app/edit/app/user/fans";
    public static final String PUT_MODIFY_NICK_NAME_URL = "app/edit/app/user/nickname";
    public static final String PUT_MODIFY_SEX_URL = "app/edit/app/user/sex";
    /**
     * Targets the user header-image path, not the general file path in POST_UPLOAD_IMAGE_URL
     * below, although both names mention image upload.
     */
    public static final String PUT_UPLOAD_IMAGE_URL = "app/edit/app/user/headerImg";
    //--------------个人中心---------------------
    public static final String GET_INTEGRAL_DETAIL_LIST_URL = "app/edit/task/points/log";
    public static final String POST_SUBMIT_FEEDBACK_URL = "app/edit/app/user/feefbackuser";
    public static final String GET_FEEDBACK_QUESTION_URL = "app/web/app/user/feedback/list";
    public static final String POST_UPLOAD_IMAGE_URL = "app/edit/app/file/upload";
    public static final String GET_WORDS_URL = "app/web/words/list";

    //--------------TV----------------------------
    // 首页banner
    public static final String HOME_TV_BANNER_URL = "news/web/banner/home/list";
    public static final String HOME_TV_LIVE_TYPE_URL = "live/web/live/type/list";
    /**
     * Ends in '?liveType=', so the type value is appended right after '='. Any further parameter
     * must be joined with '&', because the '?' is already present.
     */
    public static final String HOME_TV_LIVE_URL = "live/web/live/list?liveType=";
    /**
     * Uses the same liveType query shape as HOME_TV_LIVE_URL, pointed at the tag list.
     */
    public static final String HOME_TV_TAG_URL = "live/web/live/tag/list?liveType=";
    public static final String LIVE_DETAIL_TV = "live/web/live/live";

    //--------------主播----------------------------
    public static final String HOME_ANCHOR_BANNER_URL = "news/web/banner/host/living";
    public static final String HOME_ANCHOR_LIVE_TYPE_URL = "live/web/host/type/list";
    /**
     * The anchor paths mirror the TV ones above, with 'host' and 'hostType' in place of 'live' and
     * 'liveType', and take their type value the same way.
     */
    public static final String HOME_ANCHOR_LIVE_URL = "live/web/host/living?hostType=";
    public static final String HOME_ANCHOR_TAG_URL = "live/web/host/tag/list?hostType=";
    /**
     * Already carries a query string, so any extra parameter joins with '&'.
     */
    public static final String GET_RANK_LIST_URL = "live/web/host/hot?currentUserId=";
    public static final String POST_OPEN_LIVE_URL = "live/edit/host/add";
    public static final String GET_MY_LIVE_URL = "live/edit/host/my";
    public static final String GET_LIVING_URL = "live/edit/host/page";
    public static final String GET_CLOSE_LIVE_URL = "live/edit/host/close";
    public static final String PUT_LIVE_NOTICE_URL = "live/edit/host/notice";
    public static final String GET_LIVE_STATUS_URL = "live/edit/host/status";
    /**
     * The timeType value is appended after '='. The path sits under 'live/edit/host/log', the same
     * area as LIVE_DETAIL_ANCHOR, which uses 'web' instead of 'edit'.
     */
    public static final String GET_LIVE_LOG_URL = "live/edit/host/log/log?timeType=";
    public static final String GET_LIVE_SECURITY_URL = "live/edit/host/security";
    public static final String LIVE_DETAIL_ANCHOR = "live/web/host/log/detail";
    public static final String POST_RANK_SUBSCRIBE_URL = "live/edit/host/subscribe";

    //--------------消息中心----------------------------
    public static final String MESSAGE_LIST_URL = "app/edit/message/list";
    public static final String MESSAGE_COMMENT_LIST_URL = "app/edit/message/comment";
    public static final String MESSAGE_LIKE_LIST_URL = "app/edit/message/like";
    public static final String MESSAGE_SYSTEM_LIST_URL = "app/edit/message/system";
    /**
     * The userId value is appended after '='. MESSAGE_CHAT_SEND_URL on the next line carries no
     * query.
     */
    public static final String MESSAGE_CHAT_LIST_URL = "app/edit/message/chat?userId=";
    public static final String MESSAGE_CHAT_SEND_URL = "app/edit/message/user/send";
    public static final String GET_SUBSCRIBER_LIST_URL = "app/edit/app/user/subscriber";
    /**
     * This 'start' path and the 'ready' path on the next line share the subscriber prefix and the
     * order parameter; only the last path word differs.
     */
    public static final String GET_SUBSCRIBER_LIVE_LIST_URL = "app/edit/app/user/start?order=";
    public static final String GET_SUBSCRIBER_NO_LIVE_LIST_URL = "app/edit/app/user/ready?order=";


    //--------------资讯----------------------------
    // 资讯banner
    public static final String NEWS_BANNER_URL = "news/web/banner/news/list";
    // 资讯类型
    public static final String GET_NEWS_TYPE_URL = "news/web/news/type";
    // 资讯点赞
    public static final String POST_NEWS_LIKE_URL = "news/edit/news/like";
    // 资讯分享
    public static final String POST_NEWS_SHARE_URL = "news/edit/news/share";
    // 评论点赞
    public static final String POST_NEWS_REMARK_LIKE_URL = "news/edit/news/remark/like";
    // 添加评论,回复
    public static final String POST_NEWS_ADD_REMARK_URL = "news/edit/news/remark/add";
    // 获取资讯详情信息
    public static final String GET_NEWS_INFO_URL = "news/web/news/";
    // 获取资讯推荐内容列表
    public static final String GET_NEWS_RECOMMEND_URL = "news/web/news/recommend?pageNum=";

    //--------------足球赛事----------------------------
    public static final String GET_FOOTBALL_LIST_URL = "match/web/football/schedule?type=";
    /**
     * The football and basketball schedule and event paths each take a type value appended after
     * 'type='.
     */
    public static final String GET_FOOTBALL_EVENT_URL = "match/web/football/event?type=";
    /**
     * Carries the uid in its query string, while the basketball history constant further down has
     * no query at all.
     */
    public static final String GET_FOOTBALL_FOLLOW_HISTORY_URL = "match/edit/football/focus/history?uid=";
    public static final String GET_FOOTBALL_FOLLOW_EVENT_URL = "match/edit/football/focus/list?uid=";
    public static final String POST_FOOTBALL_FOLLOW_CHANGE_URL = "match/edit/football/focus/change";
    // 足球赛事详情
    public static final String GET_FOOTBALL_DETAIL = "match/web/football/match/detail/";
    // 足球指数
    public static final String GET_FOOTBALL_EXPONENT = "match/web/football/match/odds/";
    // 足球阵法，阵容
    public static final String GET_FOOTBALL_FORMATION_INFO = "match/web/football/match/lineup/";
    // 统计
    public static final String FOOTBALL_MATCH_HISTORY_DATA = "match/web/football/match/data/";
    /**
     * Like the other football detail paths above it, it ends in '/', so an identifier is appended
     * as the last path segment.
     */
    public static final String GET_FOOTBALL_LIVE_INFO = "match/web/football/match/live/";

    //--------------篮球赛事----------------------------
    public static final String GET_BASKETBALL_LIST_URL = "match/web/basketball/schedule?type=";
    /**
     * Same type-query shape as GET_FOOTBALL_EVENT_URL, under 'basketball' instead of 'football'.
     */
    public static final String GET_BASKETBALL_EVENT_URL = "match/web/basketball/event?type=";
    /**
     * Has no query and no trailing slash, unlike its football counterpart, so any identifying
     * value has to travel some other way than this string.
     */
    public static final String POST_BASKETBALL_FOLLOW_HISTORY_URL = "match/edit/basketball/focus/history";
    public static final String GET_BASKETBALL_FOLLOW_EVENT_URL = "match/edit/basketball/focus/list?uid=";
    public static final String POST_BASKETBALL_FOLLOW_CHANGE_URL = "match/edit/basketball/focus/change";
    // 篮球赛事详情
    public static final String MATCH_DETAIL_BASKETBALL = "match/web/basketball/match/detail/";
    // 篮球指数
    public static final String MATCH_INDEX_BASKETBALL = "match/web/basketball/match/odds/";
    // 篮球统计
    public static final String MATCH_DATA_BASKETBALL = "match/web/basketball/match/data/";
    //----------------赛事----------------------------
    //赛事方案排行
    public static final String GET_MATCH_PROGRAM_TOP_URL = "match/web/match/program/top?matchType=";
    //正在进行的篮球赛事
    public static final String GET_CURRENT_MATCH_URL = "match/web/basketball/living";

    //--------------用户系统礼物模块----------------------------
    //赠送礼物 give
    public static final String GIVE_ANCHOR_GIFT = "app/edit/gift/give";
    //主播购买礼物 buy
    public static final String BUY_ANCHOR_GIFT = "app/edit/gift/gift/buy";
    //申请主播
    public static final String GET_APPLY_ANCHOR_URL = "live/edit/host/apply";
    //用户礼包里面礼物列表
    public static final String GETGIFTPACKAGELIST = "app/edit/gift/package";
    //获取礼物map
    public static final String GETGIFTLIST = "app/web/gift/list";
    //获取礼物可用数量
    public static final String GETGIFTCOUNT = "app/web/gift/gift/setup/";

    //--------------赛事方案模块----------------------------
    //足球发布方案 football
    public static final String FOOTBALLRELEASESCHEME = "match/edit/match/guess/program";
    //购买方案 football
    public static final String FOOTBALLSCHEMEMYPAY = "match/edit/match/buy/program";
    //方案发布类型 football
    public static final String FOOTBALLSCHEMEINIT = "match/web/match/program/playing/";
    //足球方案详情
    public static final String FOOTBALLSCHEMEDETAIL = "match/web/match/guess/program/detail";
    //购买方案
    public static final String FOOTBALLSCHEMEPAY = "match/edit/match/buy/program";
    //我的方案查看
    public static final String FOOTBALLSCHEMEMYSEND = "match/edit/match/my/program";
    //赛事方案列表
    public static final String FOOTBALLSCHEMELIST = "match/web/match/guess/program";
    //方案吧主添加好友
    public static final String SCHEME_ADDFRIEND = "bar/edit/bar/addfriend";

    //----------------球吧地址----------------------

    // 创建球吧
    public static final String CREATEBALLBAR = "bar/edit/bar/add";

    //球吧首页 -> 用于进入球吧
    public static final String GET_BALL_BAR_URL = "bar/web/bar/follows?loginUserId=";
    // 关注球吧列表
    public static final String GET_BALL_BAR_FOLLOW_URL = "bar/web/bar/mefollowsfriends?loginUserId=";
    // 加入球吧列表
    public static final String GET_BALL_BAR_ENTER_LIST_URL = "bar/web/bar/bars?currentUserId=";
    //-----------------关注model------------------------
    // 球吧关注
    public static final String POST_BALL_BAR_FOLLOW_URL = "bar/edit/bar/follow";
    //------------------发帖-----------------------------
    // 创建球吧发帖
    public static final String POST_ADD_BALL_BAR_POST_URL = "bar/edit/postings/add";
    // 添加好友
    public static final String POST_BALL_BAR_COMMENT_FOLLOW_URL = "bar/edit/bar/addfriend";
    //----------------球吧模块---------------------------
    //球吧用户信息
    public static final String GET_BAR_USER_INFO_URL = "bar/web/bar/user?userId=";
    //球吧首页
    public static final String GET_BALL_BAR_HOME_PAGE_URL = "bar/web/bar/bardetail?barId=";
    // 球吧搜索
    public static final String GET_BALL_BAR_SEARCH_PAGE_URL = "bar/web/bar/search/getPage?content=";
    //谁关注了我的球吧
    public static final String GET_BAR_FOLLOW_URL = "bar/web/bar/friendsfollowme?loginUserId=";

    //个人中心的推荐列表
    public static final String GET_RECOMMEND_LIST_URL = "bar/web/postings/recommendpostingslist?currentUserId=";
    // 方案赛程列表
    public static final String GET_BALL_BAR_SCHEDULE_LIST_URL = "match/web/match/program/schedule?matchType=";
    // 评论
    public static final String POST_POST_COMMENT_URL = "bar/edit/postingscomment/add";
    //点击喜欢
    public static final String GET_BALL_BAR_COMMENT_LIKE_URL = "bar/edit/postings/like?id=";
    //------------------详情--------------------------
    public static final String GET_BALL_BAR_COMMENT_DETAIL_URL = "bar/web/postings/detail?id=";
    //------------------评论--------------------------
    public static final String GET_BALL_BAR_COMMENT_LIST_URL = "bar/web/postingscomment/commentlist?postingsId=";
    // 评论点赞
    public static final String GET_BALL_BAR_COMMENT_LIST_LIKE_URL = "bar/edit/postingscomment/like?userId=";
    /**
     * The parent value is appended after 'parentId='. Its path sits under 'bar/web', while the
     * comment like path above it sits under 'bar/edit'.
     */
    public static final String GET_POST_COMMENT_REPLY_URL = "bar/web/postingscomment/subcommentlist?parentId=";

    //-------------- 赛事方案 --------------------
    public static final String GET_BALL_BAR_SCHEME_LIST_URL = "match/web/match/program/good?matchType=";
    // 方案排行
    public static final String GET_BALL_BAR_RANKING_LIST_URL = "match/web/match/program/top?matchType=";
    //--------------个人中心----------------------------
    // 是否有未读
    public static final String GET_BALL_BAR_IS_UNREAD_URL = "bar/edit/postings/isunread?userId=";
    /**
     * The only path in this group that takes no appended value; its neighbours each end in '=' and
     * expect the user id.
     */
    public static final String PUT_BALL_BAR_UPDATE_MSG_URL = "bar/edit/postings/update/time";
    public static final String GET_PERSONAL_HOME_POST_LIST_URL = "bar/web/postings/mybarpostingslist?userId=";
    /**
     * Sits under 'match/' although its neighbours in this group are all 'bar/' paths, so it goes
     * to a different server area.
     */
    public static final String GET_PERSONAL_HOME_SCHEME_LIST_URL = "match/web/match/program/bar?userId=";
    public static final String GET_BALL_BAR_FOLLOW_LIST_URL = "bar/edit/postings/myfollowuserpostings?userId=";
}
