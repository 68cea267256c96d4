/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit turns each annotated method
 * into a Call whose request is built from its path and its @Query, @Header, @Body or @Url
 * arguments; Gson maps the JSON reply to the declared model type. RetrofitService.initRetrofit
 * builds the shared implementation against a base URL, so the instance callers use exists only
 * after that has run. The endpoints cover member login and profile, news and notices, expert
 * predictions and articles, football and basketball match data, payments and invitations.
 */
package com.pelrorex.network;

import com.pelrorex.dto.basketball.BasketballListDTO;
import com.pelrorex.dto.common.CommonDTO;
import com.pelrorex.dto.expert.ExpertFocusDTO;
import com.pelrorex.dto.expert.ExpertListDTO;
import com.pelrorex.dto.expert.ExpertPostedListDTO;
import com.pelrorex.dto.expert.ExpertRecommendListDTO;
import com.pelrorex.dto.expert.ExpertSetGoodDTO;
import com.pelrorex.dto.expert.GoodMatchDTO;
import com.pelrorex.dto.expert.LeagueMatchDTO;
import com.pelrorex.dto.expert.PageListDTO;
import com.pelrorex.dto.expert.PostDTO;
import com.pelrorex.dto.expert.PostDetailDTO;
import com.pelrorex.dto.expert.RulePlayDTO;
import com.pelrorex.dto.expert.ThreeDayMatchDTO;
import com.pelrorex.dto.football.FocusMatchDTO;
import com.pelrorex.dto.football.PublishDTO;
import com.pelrorex.dto.football.UpdateRingSetDTO;
import com.pelrorex.dto.home.HomeHotNewsDTO;
import com.pelrorex.dto.home.HomeNewsDTO;
import com.pelrorex.dto.home.InfoDetailDTO;
import com.pelrorex.dto.home.InfoTitleListDTO;
import com.pelrorex.dto.index.IndexDTO;
import com.pelrorex.dto.match.ChatTokenDTO;
import com.pelrorex.dto.match.FootballOverDTO;
import com.pelrorex.dto.match.FootballRecordDTO;
import com.pelrorex.dto.match.InstantFootballListDTO;
import com.pelrorex.dto.match.PushTokenDTO;
import com.pelrorex.dto.prediction.PredictDetailDTO;
import com.pelrorex.dto.prediction.PredictionDTO;
import com.pelrorex.dto.user.BindCellphoneDTO;
import com.pelrorex.dto.user.ChangePasswordDTO;
import com.pelrorex.dto.user.FansDTO;
import com.pelrorex.dto.user.InviteAwardDTO;
import com.pelrorex.dto.user.ResetPsdDTO;
import com.pelrorex.dto.user.SmsAuthDTO;
import com.pelrorex.dto.user.UpdateIntroduceDTO;
import com.pelrorex.dto.user.UpdateMemberDTO;
import com.pelrorex.dto.user.UserDTO;
import com.pelrorex.model.AppVersionModel;
import com.pelrorex.model.BallGoldData;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.BuyArticleDTO;
import com.pelrorex.model.FansModel;
import com.pelrorex.model.FootBallDataModel;
import com.pelrorex.model.MyRecommendlDTO;
import com.pelrorex.model.MyRecommendlData;
import com.pelrorex.model.NoticeModel;
import com.pelrorex.model.UploadImageModel;
import com.pelrorex.model.UserBaseInfoModel;
import com.pelrorex.model.WosBallGoldDTO;
import com.pelrorex.model.banner.BannerDetailModel;
import com.pelrorex.model.basketball.BasketballMatchListModel;
import com.pelrorex.model.expert.ExpertDetailModel;
import com.pelrorex.model.expert.ExpertLeagueModel;
import com.pelrorex.model.expert.ExpertListModel;
import com.pelrorex.model.expert.ExpertRecommendListModel;
import com.pelrorex.model.expert.HomeExpertListModel;
import com.pelrorex.model.expert.IsSetExpertGoodModel;
import com.pelrorex.model.expert.MatchListModel;
import com.pelrorex.model.expert.PostDetailModel;
import com.pelrorex.model.expert.PostedListModel;
import com.pelrorex.model.expert.RulePlayListModel;
import com.pelrorex.model.football.CompetionRankModel;
import com.pelrorex.model.football.CurrentScheduleListModel;
import com.pelrorex.model.football.DataLineupModel;
import com.pelrorex.model.football.DataRecordModel;
import com.pelrorex.model.football.DataScheduleModel;
import com.pelrorex.model.football.FootballDetailModel;
import com.pelrorex.model.football.FootballRankModel;
import com.pelrorex.model.football.FootballRingSetModel;
import com.pelrorex.model.football.MatchCountModel;
import com.pelrorex.model.football.MatchForthwithListModel;
import com.pelrorex.model.football.OddsDetailListModel;
import com.pelrorex.model.football.RankHistorylListModel;
import com.pelrorex.model.home.HomeBannerModel;
import com.pelrorex.model.home.HomeMatchModel;
import com.pelrorex.model.home.HomeNewsModel;
import com.pelrorex.model.home.HomeNoticeModel;
import com.pelrorex.model.home.InfoDetailModel;
import com.pelrorex.model.home.InfoTabModel;
import com.pelrorex.model.index.IndexHighLowerModel;
import com.pelrorex.model.index.IndexListCompanyModel;
import com.pelrorex.model.invite.InviteAwardListModel;
import com.pelrorex.model.invite.InviteMoneyModel;
import com.pelrorex.model.match.FootBallFocusModel;
import com.pelrorex.model.match.FootBallListModel;
import com.pelrorex.model.match.FootballFilterModel;
import com.pelrorex.model.match.FootballLiveModel;
import com.pelrorex.model.match.FootballOddStatsModel;
import com.pelrorex.model.match.PushTokenModel;
import com.pelrorex.model.prediction.PredictDetailModel;
import com.pelrorex.model.prediction.PredictionListModel;
import com.pelrorex.model.user.ExpertBasicModel;
import com.pelrorex.model.user.PaymentsModel;
import com.pelrorex.model.user.PredictonMoneyModel;
import com.pelrorex.model.user.RechargeAmountsModel;
import com.pelrorex.model.user.ServiceModel;
import com.pelrorex.model.user.UserInfoModel;
import com.pelrorex.model.user.UserLoginModel;
import com.pelrorex.model.user.UserRegistModel;
import com.pelrorex.model.version.VersionModel;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RequestInterface {

    /**
     * 获取token
     *
     * @param body
     * @return
     */
    @POST("/WOS-MEMBER/noauth/login")
    Call<UserLoginModel> userLogin(@Body UserDTO body);

    /**
     * 注册到服务器
     *
     * @param body
     * @return
     */
    @POST("/WOS-MEMBER/noauth/register")
    Call<UserRegistModel> userRegist(@Body UserDTO body);

    /**
     * Posts a SmsAuthDTO even though the parameter is named userDTO, and parses only the shared
     * BaseModel from the reply.
     */
    @POST("/WOS-MEMBER/noauth/getSmsCaptcha")
    Call<BaseModel> getSms(@Body SmsAuthDTO userDTO);

    /**
     * 获取用户基本信息
     *
     * @return
     */
    @POST("/WOS-PREDICTION/member/memberDetail")
    Call<UserBaseInfoModel> getUserBaseInfo();

    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("/WOS-MEMBER/getAppMember")
    Call<UserInfoModel> userInfo(@Header("X-MEMBER-ID") String headName, @Header("X-MEMBER-NAME") String headPwd);

    /**
     * 修改登录密码
     * @param changePasswordDTO
     * @return
     */
    @POST("/WOS-MEMBER/updateLoginPwd")
    Call<BaseModel> changePassword(@Body ChangePasswordDTO changePasswordDTO);

    /**
     * 登出
     * @return
     */
    @POST("/WOS-MEMBER/exitSys")
    Call<BaseModel> loginOut();

    /**
     * 重置密码，无登录的时候
     * @param resetPsdDTO
     * @return
     */
    @POST("/WOS-MEMBER/noauth/resetLoginPwd")
    Call<BaseModel> resetPsdByCellphone(@Body ResetPsdDTO resetPsdDTO);

    /**
     * 绑定手机号，已登录
     * @param bindCellphoneDTO
     * @return
     */
    @POST("/WOS-MEMBER/bindPhone")
    Call<BaseModel> bindCellphone(@Body BindCellphoneDTO bindCellphoneDTO);

    /**
     * This path has no leading slash, so Retrofit resolves it under the base URL's own path rather
     * than from the host root. Retrofit requires the base URL to end in a slash, so this form and
     * the slash-led form give the same address only when the base has no path beyond the host.
     */
    @POST("WOS-PREDICTION/noauth/getHomeExpertList")
    Call<HomeExpertListModel> getHomeHotExpert(@Body ExpertListDTO expertListDTO);

    /**
     * Despite the method name, this is a GET on the letter detail path with the id sent as the
     * stationLetterId query; only the BaseModel envelope of the reply is parsed.
     */
    @GET("/WOS-NOTICE/wosstationletter/detail")
    Call<BaseModel> changeNoticeStatus(@Query("stationLetterId") String stationLetterId);

    /**
     * 获取PUSH token
     */
    @POST
    Call<PushTokenModel> getPushToken(@Url String url, @Header("sign") String param, @Header("time") String time, @Body PushTokenDTO pushTokenDTO);

    @GET("/WOS-NOTICE/noauth/woscpad/list")
    Call<HomeBannerModel> getHomeBanner(@Query("position") int position);

    /**
     * Another slash-less path, so it resolves under the base URL's path as described at
     * getHomeHotExpert.
     */
    @GET("WOS-DATA-CENTER/noauth/football/live/message")
    Call<FootballLiveModel> getMatchLive(@Query("matchId") int matchId);

    /**
     * The two getHomeNews overloads post to the same path. Java picks one by the static type of
     * the argument, and Gson serializes whichever DTO is passed, so the server can tell them apart
     * only by the JSON fields present.
     */
    @POST("/WOS-NEWS/noauth/news/getNewsList")
    Call<HomeNewsModel> getHomeNews(@Body HomeNewsDTO homeNewsDTO);

    /**
     * Same endpoint and reply model as the overload above; only the serialized body differs.
     */
    @POST("/WOS-NEWS/noauth/news/getNewsList")
    Call<HomeNewsModel> getHomeNews(@Body HomeHotNewsDTO homeHotNewsDTO);

    /**
     * Posts the same HomeNewsDTO type to the news-info path and reuses HomeNewsModel for the
     * reply, so the marquee shares that model's shape with the news list.
     */
    @POST("/WOS-NEWS/noauth/news/getNewsInfo")
    Call<HomeNewsModel> getHomeMarquee(@Body HomeNewsDTO homeNewsDTO);

    /**
     * The reply is parsed as InfoTabModel; getInfoDetail below uses a different DTO and model.
     */
    @POST("/WOS-NEWS/noauth/news/getNewsTypeList")
    Call<InfoTabModel> getInfoTabList(@Body InfoTitleListDTO infoTitleListDTO);

    @POST("/WOS-NEWS/noauth/news/getAppInfoDetails")
    Call<InfoDetailModel> getInfoDetail(@Body InfoDetailDTO infoDetailDTO);

    /**
     * The int type is always sent as a query; the reply is parsed as HomeNoticeModel.
     */
    @GET("/WOS-NOTICE/noauth/wosannouncement/xs")
    Call<HomeNoticeModel> getHomeNotice(@Query("type") int type);

    /**
     * 系统消息列表
     *
     * @return
     */

    @GET
    Call<NoticeModel> getNotice(@Url String url, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 网络连接:图片、文件上传
     */

    @Multipart
    @POST("/WOS-FILESERVER/oss/uploadFile")
    Call<UploadImageModel> fileUpload(@Part MultipartBody.Part head, @Query("type") String type, @Query("folder") String folder);

    /**
     * A GET version lookup parsed as AppVersionModel. versionStatus posts to a different path and
     * parses VersionModel, so the two calls give separate models.
     */
    @GET("/WOS-OPERATOR/noauth/version/getWosVersion")
    Call<AppVersionModel> getAppVersion();

    /*
     * 版本更新最新接口
     * */
    @POST("/WOS-OPERATOR/noauth/version/getWosVersionStatus")
    Call<VersionModel> versionStatus();

    /*
     * 获取服务配置
     * */
    @GET("/WOS-OPERATOR/noauth/wos/queryAddress")
    Call<ServiceModel> getServiceUrl();
    /**
     * 获取滚动背景图
     *
     * @return
     */
    @GET("/WOS-ACTIVITY/noauth/getWosActivityConfDetail")
    Call<BannerDetailModel> bannerDetail(@QueryMap HashMap<String, Object> hashMap);

    /**
     * With this overload only competitionId is sent. Both ids are ints and so are always sent,
     * which means the only way to leave out seasonId is to call this one-argument form.
     */
    @GET("/WOS-DATA-CENTER/noauth/football/baseFace/competition/rank")
    Call<CompetionRankModel> getCompetionRank(@Query("competitionId") int competitionId);

    /**
     * Adds seasonId to the same rank path; for example, ids 8 and 2021 produce
     * ?competitionId=8&seasonId=2021.
     */
    @GET("/WOS-DATA-CENTER/noauth/football/baseFace/competition/rank")
    Call<CompetionRankModel> getCompetionRank(@Query("competitionId") int competitionId, @Query("seasonId") int seasonId);

    /**
     * All three ints are always sent, each under the query name on its own parameter.
     */
    @GET("/WOS-DATA-CENTER/noauth/football/baseFace/team/rank")
    Call<FootballRankModel> getTeamRank(@Query("competitionId") int competitionId, @Query("homeTeamId") int homeTeamId, @Query("awayTeamId") int awayTeamId);

    /**
     * The two ints go out as competitionId and teamId; the reply is parsed as
     * RankHistorylListModel.
     */
    @GET("/WOS-DATA-CENTER/noauth/football/baseFace/history/rank")
    Call<RankHistorylListModel> historyRank(@Query("competitionId") int competitionId, @Query("teamId") int teamId);

    /**
     * Same query pair as historyRank but on the season match path, with the reply parsed as
     * CurrentScheduleListModel.
     */
    @GET("/WOS-DATA-CENTER/noauth/football/baseFace/season/match")
    Call<CurrentScheduleListModel> currentSchedule(@Query("competitionId") int competitionId, @Query("teamId") int teamId);

    /**
     * 产品配置查询
     * @param vipLevel vip等级
     * @return
     */
    @GET("/WOS-PAYMENT/getPaymentWay")
    Call<PaymentsModel> getPayments(@Query("vipLevel") int vipLevel);


    @POST("WOS-PREDICTION/member/expertBasic")
    Call<ExpertBasicModel> expertBasic();

    /**
     * Prediction list and detail both post a DTO and parse their own model types.
     */
    @POST("/WOS-PREDICTION/noauth/prediction/matchList")
    Call<PredictionListModel> getPredictionList(@Body PredictionDTO predictionDTO);

    @POST("/WOS-PREDICTION/noauth/prediction/matchDetail")
    Call<PredictDetailModel> predictDetail(@Body PredictDetailDTO predictDetailDTO);

    /**
     * A POST without a body; the reply shares IsSetExpertGoodModel with expertFocus.
     */
    @POST("/WOS-PREDICTION/expert/doExpertIsSend")
    Call<IsSetExpertGoodModel> isExpertGood();

    /**
     * Saves an expert article from the PostDTO; only the BaseModel envelope is read back.
     */
    @POST("/WOS-PREDICTION/expert/doSaveExpertArticle")
    Call<BaseModel> expertPost(@Body PostDTO postDTO);

    /**
     * The RulePlayDTO selects the play rules; the reply is parsed as RulePlayListModel.
     */
    @POST("/WOS-PREDICTION/expert/footBallAttr")
    Call<RulePlayListModel> getRulePlayList(@Body RulePlayDTO rulePlayDTO);

    /**
     * Takes the generic CommonDTO rather than an expert-specific request type.
     */
    @POST("/WOS-PREDICTION/noauth/member/getExpertDetail")
    Call<ExpertDetailModel> getExpertDetail(@Body CommonDTO commonDTO);

    /**
     * Posts an ExpertSetGoodDTO; isExpertGood above reads the related state through a separate
     * call.
     */
    @POST("/WOS-PREDICTION/expert/doExpertGreatGames")
    Call<BaseModel> setExpertGood(@Body ExpertSetGoodDTO expertSetGoodDTO);

    /**
     * Reuses IsSetExpertGoodModel for the reply even though this path handles attention.
     */
    @POST("/WOS-PREDICTION/member/doExpertAttention")
    Call<IsSetExpertGoodModel> expertFocus(@Body ExpertFocusDTO expertFocusDTO);

    /**
     * 获取三日内赛事
     * @param threeDayMatchDTO
     * @return
     */
    @POST("/WOS-PREDICTION/noauth/expert/getLiveCompetitonList")
    Call<ExpertLeagueModel> getThreeDayMatchs(@Body ThreeDayMatchDTO threeDayMatchDTO);

    /**
     * Unlike the three-day list above, this path is not under noauth; the reply is parsed as
     * MatchListModel.
     */
    @POST("/WOS-PREDICTION/expert/getCompetitonMatchList")
    Call<MatchListModel> getLeagueMatch(@Body LeagueMatchDTO leagueMatchDTO);

    /**
     * Request and reply types both come from the model package, not dto.
     */
    @POST("/WOS-PREDICTION/expert/pageArticles")
    Call<MyRecommendlData> getMyRecommend(@Body MyRecommendlDTO myRecommendlDTO);

    /**
     * expertFocusList and expertFoucsPostList both page with the same PageListDTO type but hit
     * different paths and parse different models.
     */
    @POST("/WOS-PREDICTION/member/pageAttentionExpert")
    Call<ExpertListModel> expertFocusList(@Body PageListDTO pageListDTO);

    @POST("/WOS-PREDICTION/member/pageExpertRecommendArticle")
    Call<ExpertRecommendListModel> expertFoucsPostList(@Body PageListDTO pageListDTO);

    /**
     * Shares ExpertRecommendListModel with expertFoucsPostList and searchPublishByMatchId, so all
     * three replies have one shape.
     */
    @POST("/WOS-PREDICTION/noauth/pageExpertRecommendList")
    Call<ExpertRecommendListModel> getExpertRecommendList(@Body ExpertRecommendListDTO expertRecommendListDTO);

    /**
     * Uses the same ExpertListDTO type as getHomeHotExpert, but posts to the ranked-expert path
     * and parses ExpertListModel.
     */
    @POST("/WOS-PREDICTION/noauth/pageRankExpert")
    Call<ExpertListModel> getExpertList(@Body ExpertListDTO expertListDTO);

    /**
     * Article detail by id; the reply is parsed as PostDetailModel.
     */
    @POST("/WOS-PREDICTION/noauth/member/getExpertArticleDetailById")
    Call<PostDetailModel> getPostDetail(@Body PostDetailDTO postDetailDTO);

    /**
     * Posts to the article-page path and parses PostedListModel.
     */
    @POST("/WOS-PREDICTION/noauth/member/pageExpertArticleById")
    Call<PostedListModel> getExpertPosted(@Body ExpertPostedListDTO expertPostedListDTO);

    /**
     * Parsed as ExpertLeagueModel, the model also returned by getThreeDayMatchs and
     * getLeagueToPublish.
     */
    @POST("/WOS-DATA-CENTER/noauth/prediction/competition/config/list")
    Call<ExpertLeagueModel> getExpertLeague(@Body GoodMatchDTO goodMatchDTO);

    /**
     * A GET with no parameters; the reply is parsed as HomeMatchModel.
     */
    @GET("/WOS-DATA-CENTER/noauth/football/match/hot/list")
    Call<HomeMatchModel> getHomeMatch();

    /**
     * The WosBallGoldDTO type is also the body of getPredictionMoneyList, which posts to the
     * expert income path.
     */
    @POST("/WOS-ACCOUNT/pageAccountChange")
    Call<BallGoldData> getBallGold(@Body WosBallGoldDTO wosBallGoldDTO);

    /**
     * 获取聊天token，地址由调用方传入
     */
    @POST
    Call<BaseModel> getChatToken(@Url String url, @Body ChatTokenDTO chatTokenDTO);


    /**
     * A GET with no parameters; the reply is parsed as InviteMoneyModel.
     */
    @GET("/WOS-MEMBER/noauth/getInvitationInfo")
    Call<InviteMoneyModel> getInviteMoney();

    /**
     * Posts an InviteAwardDTO and parses InviteAwardListModel.
     */
    @POST("/WOS-MEMBER/noauth/getInvitationRewardList")
    Call<InviteAwardListModel> getInviteAward(@Body InviteAwardDTO inviteAwardDTO);

    /**
     * Goes by position, not by name: the int argument is sent as the type query and the String as
     * the order query. A null String is left out, while the int is always sent.
     */
    @GET("/WOS-DATA-CENTER/noauth/football/competition/filter")
    Call<FootballFilterModel> getLeagueFilter(@Query("type") int order, @Query("order") String time);

    /**
     * Gson serializes the map as a JSON object using its keys as field names, so the caller fixes
     * the request fields.
     */
    @POST("/WOS-DATA-CENTER/noauth/football/match/count")
    Call<MatchCountModel> getMatchCountOfLeague(@Body HashMap<String, Object> hashMap);

    /**
     * Detail stats and base data below both take a matchId but parse different models.
     */
    @GET("/WOS-DATA-CENTER/noauth/football/match/data/stats")
    Call<FootballDetailModel> getFootballDetail(@Query("matchId") int matchId);

    @GET("/WOS-DATA-CENTER/noauth/football/match/baseFace")
    Call<FootBallDataModel> getFootballBaseData(@Query("matchId") int matchId);

    /**
     * The basketball focus and match list calls send the same DTO type and parse the same model,
     * differing only in path.
     */
    @POST("/WOS-PREDICTION/noauth/queryConcern")
    Call<BasketballMatchListModel> getbasketballFocusList(@Body BasketballListDTO basketballListDTO);


    @POST("/WOS-DATA-CENTER/noauth/matchesList")
    Call<BasketballMatchListModel> getbasketballMatchList(@Body BasketballListDTO basketballListDTO);
    /**
     * The PublishDTO carries the match to search by; articles come back as
     * ExpertRecommendListModel.
     */
    @POST("/WOS-PREDICTION/noauth/expert/matchIdArticle")
    Call<ExpertRecommendListModel> searchPublishByMatchId(@Body PublishDTO publishDTO);

    /**
     * matchId is a String here, so a null id leaves the query out instead of sending it.
     */
    @GET("/WOS-DATA-CENTER/noauth/football/baseFace/lineup/detail")
    Call<DataLineupModel> getBaseLineup(@Query("matchId") String matchId);

    /**
     * The boolean is sent as the text true or false in the limit query.
     */
    @GET("/WOS-DATA-CENTER/noauth/football/baseFace/future/match")
    Call<DataScheduleModel> getBaseSchedule(@Query("teamId") String teamId, @Query("limit") boolean limit);

    /**
     * Unlike the other baseFace lookups, this one posts its parameters as a JSON body.
     */
    @POST("/WOS-DATA-CENTER/noauth/football/baseFace/match/record")
    Call<DataRecordModel> getBaseRecord(@Body FootballRecordDTO footballRecordDTO);

    /**
     * The int matchId is always sent; the reply is parsed as IndexListCompanyModel.
     */
    @GET("/WOS-DATA-CENTER/noauth/football/company/odds/list")
    Call<IndexListCompanyModel> getFootballIndexCompany(@Query("matchId") int matchId);

    /**
     * Posts an IndexDTO and parses IndexHighLowerModel.
     */
    @POST("/WOS-DATA-CENTER/noauth/football/win/lose/stats")
    Call<IndexHighLowerModel> getFootballIndexHighLower(@Body IndexDTO indexDTO);

    /**
     * The int matchId is always sent; the reply is parsed as FootballOddStatsModel.
     */
    @GET("/WOS-DATA-CENTER/noauth/football/change/odds/stats")
    Call<FootballOddStatsModel> getFootballOddsStats(@Query("matchId") int matchId);

    /**
     * This call and the next post the same DTO to the same path. This one lets Gson build a
     * MatchForthwithListModel.
     */
    @POST("/WOS-DATA-CENTER/noauth/football/instant/match/list")
    Call<MatchForthwithListModel> getFootballMatchInstantList(@Body InstantFootballListDTO instantFootballListDTO);

    /**
     * Returns the raw ResponseBody unparsed; the caller must read or close it to release the
     * connection.
     */
    @POST("/WOS-DATA-CENTER/noauth/football/instant/match/list")
    Call<ResponseBody> getFootballInstantList(@Body InstantFootballListDTO instantFootballListDTO);

    /**
     * Slash-less path, resolved as described at getHomeHotExpert. A null type String leaves that
     * query out.
     */
    @GET("WOS-DATA-CENTER/noauth/football/odds/change/list")
    Call<OddsDetailListModel> getOddsList(@Query("matchId") int matchId, @Query("type") String type);

    /**
     * The whole relative path, URLs.MATCH_INDEX_BASKETBALL plus the match id; the raw body is left
     * for the caller to read as JSON.
     */
    @GET
    Call<ResponseBody> getBasketballExponent(@Url String url);

    /**
     * Not under noauth; it posts a FocusMatchDTO and reads only the BaseModel envelope.
     */
    @POST("/WOS-DATA-CENTER/football/focus/match/update")
    Call<BaseModel> footballMatchFocus(@Body FocusMatchDTO focusMatchDTO);

    /**
     * Reuses the ball-gold DTO as its body while parsing PredictonMoneyModel.
     */
    @POST("/WOS-ACCOUNT/pageExpertIncomeChange")
    Call<PredictonMoneyModel> getPredictionMoneyList(@Body WosBallGoldDTO wosBallGoldDTO);

    /**
     * Each map entry becomes one query parameter whose value is turned into text with toString();
     * Retrofit throws if any value is null.
     */
    @GET("/WOS-DATA-CENTER/noauth/prediction/competition/recommend/list")
    Call<ExpertLeagueModel> getLeagueToPublish(@QueryMap HashMap<String, Object> hashMap);

    /**
     * Schedule and finished-match lists post the same DTO type and parse the same model, differing
     * only in path.
     */
    @POST("/WOS-DATA-CENTER/noauth/football/schedule/match/list")
    Call<FootBallListModel> getFootballScheduleList(@Body FootballOverDTO footballOverDTO);

    @POST("/WOS-DATA-CENTER/noauth/football/over/match/list")
    Call<FootBallListModel> getFootballOverList(@Body FootballOverDTO footballOverDTO);

    /**
     * A GET whose parameters all come from the map, under the same rules as getLeagueToPublish.
     */
    @GET("/WOS-PREDICTION/member/editeExpertArticle")
    Call<BaseModel> cancelPublish(@QueryMap HashMap<String, Object> hashMap);

    /**
     * Reads ringtone settings, which updateFootballRingSet changes through the update path.
     */
    @GET("/WOS-DATA-CENTER/football/ringtone/info")
    Call<FootballRingSetModel> getFootballRingSet();

    @POST("/WOS-DATA-CENTER/football/ringtone/update")
    Call<BaseModel> updateFootballRingSet(@Body UpdateRingSetDTO updateRingSetDTO);

    /**
     * A POST without a body; the reply is parsed as RechargeAmountsModel.
     */
    @POST("/WOS-PREDICTION/member/rechargeFix")
    Call<RechargeAmountsModel> getRechargeAmounts();

    /**
     * Posts a BuyArticleDTO from the model package; only the BaseModel envelope is read back.
     */
    @POST("/WOS-PREDICTION/member/buyArticle")
    Call<BaseModel> buyArticle(@Body BuyArticleDTO buyArticleDTO);

    /**
     * Posts an UpdateMemberDTO; the reply is parsed as BaseModel.
     */
    @POST("/WOS-MEMBER/updateBaseInfo")
    Call<BaseModel> updateMemberInfo(@Body UpdateMemberDTO updateMemberDTO);

    /**
     * Slash-less path, resolved as described at getHomeHotExpert.
     */
    @POST("WOS-PREDICTION/expert/introduction")
    Call<BaseModel> updateIntroduce(@Body UpdateIntroduceDTO updateIntroduceDTO);

    /**
     * The parameter named type is sent under the query name matchType.
     */
    @GET("/WOS-DATA-CENTER/football/focus/match/list")
    Call<FootBallFocusModel> getFootballFocusList(@Query("matchType") int type);

    /**
     * Posts a FansDTO to the fan-list path and parses FansModel.
     */
    @POST("/WOS-PREDICTION/expert/fansList")
    Call<FansModel> getMyFans(@Body FansDTO fansDTO);
}
