/*
 * Holds the app's server addresses: environment root URLs, getters for chat, push, H5 page and
 * download addresses, and relative endpoint path constants. Every getter compares ROOT_URL with
 * ROOT_URL_UAT to choose between a test and a production absolute address. It then passes that
 * choice through backend, which points it at a local HOST:PORT when the pelrorex.backend system
 * property is set. Getters read the property and ROOT_URL on every call. H5_RECHARGE and
 * APP_DOWN_URL are computed once during class initialisation, so they keep the property value seen
 * then, and H5_RECHARGE also keeps the ROOT_URL value seen then.
 */
package com.pelrorex.network;

/**
 * 接口地址类
 */
public class URLs {

    /**
     * 本地后端：系统属性 pelrorex.backend（如 127.0.0.1:8080）设置时，地址改指这台机器，路径和参数不变：
     * http(s) 地址 → http://HOST:PORT，ws(s) 地址 → ws://HOST:(PORT+1)。未设置时原样返回。
     */
    public static String backend(String url) {
        // Read on every call, so setting or clearing the property at runtime changes what all
        // later getter calls return.
        String hostPort = System.getProperty("pelrorex.backend");
        // An empty value is treated the same as an unset one.
        if (hostPort == null || hostPort.isEmpty()) {
            return url;
        }
        // Splitting at the last colon lets HOST itself contain colons. The ws branch needs a colon
        // followed by a numeric port: without a colon substring(0, -1) throws, and a non-numeric
        // port makes Integer.parseInt throw NumberFormatException. The http branch uses the value
        // verbatim.
        int colon = hostPort.lastIndexOf(':');
        String base = url.startsWith("ws") ? "ws://" + hostPort.substring(0, colon) + ":" + (Integer.parseInt(hostPort.substring(colon + 1)) + 1)
                : "http://" + hostPort;
        int start = url.indexOf("://") + 3;
        int end = start;
        // Skips the original host and any port up to the first '/', '?' or '#', or to the end of
        // the string. Everything from there on (path, query, fragment) is carried over unchanged.
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        return base + url.substring(end);
    }

    /**
     * The getters return their test address only when ROOT_URL equals this exact string.
     */
    public static String ROOT_URL_UAT = "https://app-gateway.test-sports.example"; // 测试环境
    public static String ROOT_URL_PRO = "https://app-gateway.prod-sports.example"; // 生产环境
    /**
     * Public and non-final; with the values shown it differs from ROOT_URL_UAT, so every getter
     * takes its else branch unless ROOT_URL is assigned the test root. H5_RECHARGE reads it during
     * class initialisation, which runs after this field is set because static initialisers run in
     * textual order.
     */
    public static String ROOT_URL = "https://gateway.prod-sports.example"; // 正式环境
    /**
     * Constant with the same address as ROOT_URL's initial value; unlike ROOT_URL it cannot be
     * reassigned.
     */
    public static final String NORMAL_URL = "https://gateway.prod-sports.example";  // 正式环境

    /**
     * 利用URL获取聊天室的token
     */
    public static String getChatToken() {
    if(URLs.ROOT_URL.equals(URLs.ROOT_URL_UAT)){
        return backend("http://im-tenant.test-sports.example/room/makePassToken");
    } else{
        return backend("https://im-tenant.im-gateway.example/room/makePassToken");
    }
}

public static String getWsPush() {
    if(URLs.ROOT_URL.equals(URLs.ROOT_URL_UAT)){
        return backend("ws://im-push.test-sports.example/ws?srctype=1&token=");
    } else{
        return backend("wss://im-push.prod-sports.example/ws?srctype=1&token=");
    }
}

public static String getWsChat() {
    if(URLs.ROOT_URL.equals(URLs.ROOT_URL_UAT)){
        return backend("ws://im-frontier.test-sports.example?token=");
    } else{
        return backend("wss://im-frontier.im-gateway.example?token=");
    }
}

public static String getWsToken() {
    if(URLs.ROOT_URL.equals(URLs.ROOT_URL_UAT)){
        return backend("http://im-api.test-sports.example/v1/app/");
    } else{
        return backend("https://im-api.prod-sports.example/v1/app/");
    }
}

public static String getH5ContractUrl() {
    if(URLs.ROOT_URL.equals(URLs.ROOT_URL_UAT)){
        return backend("https://h5.test-sports.example/user-agreement.html");
    } else{
        return backend("https://h5.prod-sports.example/user-agreement.html");
    }
}

public static String getH5PRIVACYUrl() {
    if(URLs.ROOT_URL.equals(URLs.ROOT_URL_UAT)){
        return backend("https://h5.test-sports.example/privacy-policy.html");
    } else{
        return backend("https://h5.prod-sports.example/privacy-policy.html");
    }
}

public static String getDownLoadUrl() {
    if(URLs.ROOT_URL.equals(URLs.ROOT_URL_UAT)){
        return backend("https://down.test-sports.example/");
    } else{
        return backend("https://down.prod-sports.example/");
    }
}

// 充值协议
public static String H5_RECHARGE = URLs.ROOT_URL.equals(URLs.ROOT_URL_UAT)
        ? backend("https://h5.test-sports.example/recharge-agreement.html")
        : backend("https://h5.prod-sports.example/recharge-agreement.html");

//-------- h5服务器地址 --------
    public static String APP_DOWN_URL = backend("https://down.prod-sports.example/");

    //-------- app相关 --------
    //  安卓端app版本检测
    public static final String CHECK_VERSION_STATUS = "/WOS-OPERATOR/noauth/version/getWosVersionStatus";
    //  获取app各版本服务器地址
    public static final String GET_SERVICE_URL = "/WOS-OPERATOR/noauth/wos/queryAddress";
    //  文件上传
    public static final String FILE_UP_LOAD = "/WOS-FILESERVER/oss/uploadFile";
    //  首页公告
    public static final String GET_HOME_NOTICE = "/WOS-NOTICE/noauth/wosannouncement/xs";
    //  获取新版本
    public static final String GET_NEW_VERSION = "/WOS-OPERATOR/noauth/version/getWosVersion";

    //-------- 首页-新闻 --------
    //  展示栏
    public static final String HOME_MARQUEE = "/WOS-NEWS/noauth/news/getNewsInfo";
    //  新闻文章列表
    public static final String HOME_NEWS = "/WOS-NEWS/noauth/news/getNewsList";
    // 赛程栏
    public static final String GET_MATCH_THREE_DAYS = "/WOS-PREDICTION/noauth/expert/getLiveCompetitonList";
    //  新闻文章详情
    public static final String HOME_INFO_DETAIL = "/WOS-NEWS/noauth/news/getAppInfoDetails";
    //  新闻标签
    public static final String HOME_INFO_TITLE_TYPE = "/WOS-NEWS/noauth/news/getNewsTypeList";

    //-------- 首页-比赛 --------
    //  热门赛事
    public static final String HOME_MATCH = "/WOS-DATA-CENTER/noauth/football/match/hot/list";
    //  Banner图
    public static final String HOME_BANNER = "/WOS-NOTICE/noauth/woscpad/list";

    //-------- 首页-专家 --------
    public static final String HOME_EXPERT = "WOS-PREDICTION/noauth/getHomeExpertList";

    //-------- 登录与注册相关 --------
    //  登录
    public static final String USER_LOGIN = "/WOS-MEMBER/noauth/login";
    //  注册
    public static final String USER_REGIST = "/WOS-MEMBER/noauth/register";
    //  绑定手机
    public static final String BIND_CELLPHONE = "/WOS-MEMBER/bindPhone";
    //  修改登录密码
    public static final String CHANGE_PASSWORD = "/WOS-MEMBER/updateLoginPwd";
    //  通过手机重置登录密码
    public static final String RESET_PASSWORD_BY_CELLPHONE = "/WOS-MEMBER/noauth/resetLoginPwd";
    //  退出登录
    public static final String LOGIN_OUT = "/WOS-MEMBER/exitSys";
    //  获取邀请金币信息
    public static final String GET_INVITE_MONEY = "/WOS-MEMBER/noauth/getInvitationInfo";
    //  获取邀请好友金币榜
    public static final String GET_INVITE_AWARD = "/WOS-MEMBER/noauth/getInvitationRewardList";
    //  获取手机验证码
    public static final String GET_SMS = "/WOS-MEMBER/noauth/getSmsCaptcha";

    //-------- 个人信息与设置相关 --------
    //  用户信息
    public static final String USER_INFO = "/WOS-MEMBER/getAppMember";
    //  专家用户信息
    public static final String USER_BASE_INFO = "/WOS-PREDICTION/member/memberDetail";
    //  修改用户信息
    public static final String UPDATE_MEMBER_INFO = "/WOS-MEMBER/updateBaseInfo";
    //  是否开通专家号
    public static final String IS_EXPERT = "WOS-PREDICTION/member/expertBasic";
    // 专家简介
    public static final String UPDATE_EXPERT_introduce = "WOS-PREDICTION/expert/introduction";
    // 是否是擅长玩法
    public static final String RULE_PLAYS = "/WOS-PREDICTION/expert/footBallAttr";
    // 获取某个联赛下的比赛
    public static final String GET_LEAGUE_MATCH = "/WOS-PREDICTION/expert/getCompetitonMatchList";
    //联赛筛选
    public static final String LEAGUE_FOOTBALL_FILTER  = "/WOS-DATA-CENTER/noauth/football/competition/filter";
    //未开始焦点比赛
    public static final String  FOOTBALL_FOCUS_LIST  = "/WOS-DATA-CENTER/football/focus/match/list";
    //设置焦点比赛
    public static final String  FOOTBALL_FOCUS  = "/WOS-DATA-CENTER/football/focus/match/update";

    //设置铃声
    public static final String  UPDATE_RING_SET = "/WOS-DATA-CENTER/football/ringtone/update";
    //铃声查询
    public static final String  FOOTBALL_RING_SET_SELECT = "/WOS-DATA-CENTER/football/ringtone/info";

    //  我的粉丝
    public static final String MY_FANS = "/WOS-PREDICTION/expert/fansList";
    //  预约发布
    public static final String GET_LEAGUE_TO_PUBLISH = "/WOS-DATA-CENTER/noauth/prediction/competition/recommend/list";
    //  专家发布文章
    public static final String EXPERT_POST = "/WOS-PREDICTION/expert/doSaveExpertArticle";
    //  球币明细
    public static final String Ball_Gold = "/WOS-ACCOUNT/pageAccountChange";
    //  专家收入明细
    public static final String Expert_Income_Change = "/WOS-ACCOUNT/pageExpertIncomeChange";
    //  我的预约
    public static final String MY_RECOMMEND = "/WOS-PREDICTION/expert/pageArticles";
//  根据比赛id查询相关预约内容
    public static final String SEARCH_PUBLISH_BY_MATCHID = "/WOS-PREDICTION/noauth/expert/matchIdArticle";


    //-------- 赛事相关 --------
    //  获取赛程
    public static final String SCHEDULE_CURRENT = "/WOS-DATA-CENTER/noauth/football/baseFace/season/match";
    // 即时赛事
    public static final String FOOTBALL_INSTANT_LIST = "/WOS-DATA-CENTER/noauth/football/instant/match/list";
    // 未开赛赛事
    public static final String FOOTBALL_SCHEDULE_LIST = "/WOS-DATA-CENTER/noauth/football/schedule/match/list";
    // 已结束赛事
    public static final String FOOTBALL_OVER_LIST = "/WOS-DATA-CENTER/noauth/football/over/match/list";
    //  获取联赛比赛数量
    public static final String GET_MATCH_COUNT_OF_lEAGUE = "/WOS-DATA-CENTER/noauth/football/match/count";
    //  球队排名
    public static final String GET_TEAM_RANK = "/WOS-DATA-CENTER/noauth/football/baseFace/team/rank";
    //  联赛排名
    public static final String GET_COMPETION_RANK = "/WOS-DATA-CENTER/noauth/football/baseFace/competition/rank";
    //  交战排名
    public static final String RANK_HISTORY = "/WOS-DATA-CENTER/noauth/football/baseFace/history/rank";
    //  专家推荐数据
    public static final String EXPERT_RECOMMEND_LIST = "/WOS-PREDICTION/noauth/pageExpertRecommendList";
    //  实况活动详情
    public static final String MATCH_LIVE_DATA = "WOS-DATA-CENTER/noauth/football/live/message";
    //  正式赛程
    public static final String BASE_DATA_SCHEDULE = "/WOS-DATA-CENTER/noauth/football/baseFace/future/match";
    //  历史交锋
    public static final String BASE_DATA_RECORD = "/WOS-DATA-CENTER/noauth/football/baseFace/match/record";
    //  阵容
    public static final String BASE_DATA_LINEUP = "/WOS-DATA-CENTER/noauth/football/baseFace/lineup/detail";
    //  ------赔率-----
    public static final String ODDS_LIST = "WOS-DATA-CENTER/noauth/football/odds/change/list";
    // 让球
    public static final String FOOTBALL_INDEX_COMPANY = "/WOS-DATA-CENTER/noauth/football/company/odds/list";
    // 欧赔
    public static final String FOOTBALL_INDEX_HIGH_LOSE = "/WOS-DATA-CENTER/noauth/football/win/lose/stats";
    // 亚盘，欧赔，大小球
    public static final String FOOTBALL_ODDS_STATS = "/WOS-DATA-CENTER/noauth/football/change/odds/stats";
    //  动画数据
    public static final String FOOTBALL_BASE_DATA = "/WOS-DATA-CENTER/noauth/football/match/baseFace";
    //    技术统计数据
    public static final String FOOTBALL_DETAIL = "/WOS-DATA-CENTER/noauth/football/match/data/stats";
    //    篮球赛程
    public static final String BASKETBALL_FOCUS_LIST = "/WOS-PREDICTION/noauth/queryConcern";
    //    篮球赛事
    public static final String BASKETBALL_MATCH_LIST = "/WOS-DATA-CENTER/noauth/matchesList";


    //    充值金额
    public static final String GET_RECHARGE_AMOUNTS = "/WOS-PREDICTION/member/rechargeFix";
    //    充值渠道
    public static final String GET_RECHARGE_PAYMENTS = "/WOS-PAYMENT/getPaymentWay";

    //    承接查询用户是否购买   专家端调用
    public static final String BUY_ARTICLE = "/WOS-PREDICTION/member/buyArticle";

    //    获取专家信息
    public static final String EXPERT_DETAIL = "/WOS-PREDICTION/noauth/member/getExpertDetail";

    //    关注专家
    public static final String EXPERT_FOCUS = "/WOS-PREDICTION/member/doExpertAttention";

    //    我关注的专家列表
    public static final String EXPERT_FOCUS_EXPERT_LIST = "/WOS-PREDICTION/member/pageAttentionExpert";

    //    我关注的帖子列表
    public static final String EXPERT_FOCUS_POST_LIST = "/WOS-PREDICTION/member/pageExpertRecommendArticle";

    //    专家榜单
    public static final String EXPERT_LIST = "/WOS-PREDICTION/noauth/pageRankExpert";

    //    专家文章（根据专家id）
    public static final String  EXPERT_POSTED_BYID  = "/WOS-PREDICTION/noauth/member/pageExpertArticleById";

    //    分享的推荐
    public static final String  POST_DETAIL   = "/WOS-PREDICTION/noauth/member/getExpertArticleDetailById";

    //    取消发布
    public static final String  CANCEL_PUBLISH   = "/WOS-PREDICTION/member/editeExpertArticle";

    //    设置精彩专家
    public static final String  EXPERT_SET_GOOD= "/WOS-PREDICTION/expert/doExpertGreatGames";

    //    精彩赛事
    public static final String  GET_SET_GOOD_MATCH= "/WOS-DATA-CENTER/noauth/prediction/competition/config/list";

    //    专家才能调用这个接口
    public static final String  EXPERT_IS_GOOD= "/WOS-PREDICTION/expert/doExpertIsSend";

    //  预测列表(新)
    public static final String PREDICTION_LIST = "/WOS-PREDICTION/noauth/prediction/matchList";
    //  预测详情
    public static final String PREDICT_DETAIL = "/WOS-PREDICTION/noauth/prediction/matchDetail";


    //-------- NEWS 新闻通知------
    public static final String  NEWS = "/WOS-NOTICE/wosstationletter/list";
    //  公告
    public static final String  NOTICE = "/WOS-NOTICE/noauth/wosannouncement/pageList";

    //  公告详情
    public static final String  NOTICE_DETAIL = "/WOS-NOTICE/wosstationletter/detail";


}
