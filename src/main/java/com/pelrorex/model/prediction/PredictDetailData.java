/*
 * Holds the detail of one prediction as a mutable bean: predicted rates, score and results,
 * draw/homeWin/awayWin texts, several info and description texts, tenant identity, match and hit
 * codes, and a block of figures named by home and away sides. Every member is a private field
 * reached only through a getter and setter pair that stores or returns the value unchanged, with
 * no validation, conversion or cross-field check. Instances share no state and need no call order.
 * A field that is never set keeps the Java default (null or 0), except tapeReading, which starts
 * with a fixed text.
 */
package com.pelrorex.model.prediction;

public class PredictDetailData {
    /**
     * Only field with an initializer: it is non-null from construction, so a reader can show it
     * without a null check until a setter replaces it.
     */
    private String tapeReading = "暂无数据";
    /**
     * The three rates and the other prediction values are kept as String, so this class neither
     * parses nor range-checks them; a caller doing arithmetic must parse them and handle a null or
     * malformed value itself.
     */
    private String predictionWinRate;
    private String predictionDrawRate;
    private String predictionLoseRate;
    private String predictionScore;
    private String predictionResultRate;
    private String predictionHalfResult;
    /**
     * Declared int, so it reads 0 when never set and an unset result cannot be told apart from an
     * explicit 0; the other int fields below behave the same way.
     */
    private int predictionResult;
    /**
     * draw, awayWin and homeWin are plain strings with no link to the prediction rates above;
     * nothing here keeps them consistent with each other.
     */
    private String draw;
    private String awayWin;
    private String homeWin;
    /**
     * The four info texts and baseInfo are independent strings; any of them stays null until its
     * setter is called.
     */
    private String adverseInfo;
    private String awayFavorableInfo;
    private String homeFavorableInfo;
    private String neutralInfo;
    private String baseInfo;
    /**
     * beforeDesc and inDesc are two separate texts; setting one never changes the other.
     */
    private String beforeDesc;
    private String inDesc;
    /**
     * tenantCode and tenantName are set separately, so nothing ensures that the name matches the
     * code.
     */
    private String tenantCode;
    private String tenantName;
    /**
     * matchStatus, hitStatus and hitResult are int codes whose values are neither named nor
     * checked here; any int, negative ones included, is stored as given.
     */
    private int matchStatus;
    private int hitStatus;
    private int hitResult;
    /**
     * hitHalfResult and hitScore are strings, unlike hitResult, which is an int, so the hit values
     * do not share one type.
     */
    private String hitHalfResult;
    private String hitScore;
    /**
     * From here on every field is declared Object, so its setter accepts any type, including null,
     * and a reader must check the runtime type before casting.
     */
    private Object eventName;
    private Object groups;
    private Object homePts;
    private Object homePosition;
    private Object awayPts;
    private Object awayPosition;
    private Object positionDesc;
    /**
     * The home block and the away block use the same set of names after the prefix, so code that
     * reads one side can mirror the other by swapping the prefix.
     */
    private Object homePlayed;
    private Object homeWonTotal;
    private Object homeDrawnTotal;
    private Object homeLostTotal;
    private Object homeTotalStatus;
    private Object homeTotal;
    private Object homeWon;
    private Object homeDraw;
    private Object homeLoss;
    private Object homeStatus;
    private Object awayPlayed;
    private Object awayWonTotal;
    private Object awayDrawnTotal;
    private Object awayLostTotal;
    private Object awayTotalStatus;
    private Object awayTotal;
    private Object awayWon;
    private Object awayDraw;
    private Object awayLoss;
    private Object awayStatus;
    /**
     * summaryStatus belongs to neither side's block.
     */
    private Object summaryStatus;

    /**
     * Each getter returns the field as stored and each setter overwrites it by plain assignment;
     * none copies, validates or notifies anything.
     */
    public String getNeutralInfo() {
        return neutralInfo;
    }

    public void setNeutralInfo(String neutralInfo) {
        this.neutralInfo = neutralInfo;
    }

    public String getAdverseInfo() {
        return adverseInfo;
    }

    public void setAdverseInfo(String adverseInfo) {
        this.adverseInfo = adverseInfo;
    }

    public String getAwayFavorableInfo() {
        return awayFavorableInfo;
    }

    public void setAwayFavorableInfo(String awayFavorableInfo) {
        this.awayFavorableInfo = awayFavorableInfo;
    }

    public String getHomeFavorableInfo() {
        return homeFavorableInfo;
    }

    public void setHomeFavorableInfo(String homeFavorableInfo) {
        this.homeFavorableInfo = homeFavorableInfo;
    }

    public String getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(String baseInfo) {
        this.baseInfo = baseInfo;
    }

    public String getTapeReading() {
        return tapeReading;
    }

    /**
     * Accepts null, which replaces the initial text; after that getTapeReading returns null.
     */
    public void setTapeReading(String tapeReading) {
        this.tapeReading = tapeReading;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getHomeWin() {
        return homeWin;
    }

    public void setHomeWin(String homeWin) {
        this.homeWin = homeWin;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public String getAwayWin() {
        return awayWin;
    }

    public void setAwayWin(String awayWin) {
        this.awayWin = awayWin;
    }

    /**
     * Returns 0 if setPredictionResult was never called.
     */
    public int getPredictionResult() {
        return predictionResult;
    }

    public void setPredictionResult(int predictionResult) {
        this.predictionResult = predictionResult;
    }

    public String getPredictionHalfResult() {
        return predictionHalfResult;
    }

    public void setPredictionHalfResult(String predictionHalfResult) {
        this.predictionHalfResult = predictionHalfResult;
    }

    public String getPredictionScore() {
        return predictionScore;
    }

    public void setPredictionScore(String predictionScore) {
        this.predictionScore = predictionScore;
    }

    public String getPredictionResultRate() {
        return predictionResultRate;
    }

    public void setPredictionResultRate(String predictionResultRate) {
        this.predictionResultRate = predictionResultRate;
    }

    public String getPredictionWinRate() {
        return predictionWinRate;
    }

    public void setPredictionWinRate(String predictionWinRate) {
        this.predictionWinRate = predictionWinRate;
    }

    public String getPredictionDrawRate() {
        return predictionDrawRate;
    }

    public void setPredictionDrawRate(String predictionDrawRate) {
        this.predictionDrawRate = predictionDrawRate;
    }

    public String getPredictionLoseRate() {
        return predictionLoseRate;
    }

    public void setPredictionLoseRate(String predictionLoseRate) {
        this.predictionLoseRate = predictionLoseRate;
    }

    public String getBeforeDesc() {
        return beforeDesc;
    }

    public void setBeforeDesc(String beforeDesc) {
        this.beforeDesc = beforeDesc;
    }

    public String getInDesc() {
        return inDesc;
    }

    public void setInDesc(String inDesc) {
        this.inDesc = inDesc;
    }

    /**
     * Returns the stored code unchanged; this class does not derive it from hitStatus or any other
     * field.
     */
    public int getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public int getHitStatus() {
        return hitStatus;
    }

    public void setHitStatus(int hitStatus) {
        this.hitStatus = hitStatus;
    }

    public int getHitResult() {
        return hitResult;
    }

    public void setHitResult(int hitResult) {
        this.hitResult = hitResult;
    }

    public String getHitHalfResult() {
        return hitHalfResult;
    }

    public void setHitHalfResult(String hitHalfResult) {
        this.hitHalfResult = hitHalfResult;
    }

    public String getHitScore() {
        return hitScore;
    }

    public void setHitScore(String hitScore) {
        this.hitScore = hitScore;
    }

    /**
     * Returns the stored Object as is; its runtime type depends only on what was last passed to
     * setEventName.
     */
    public Object getEventName() {
        return eventName;
    }

    public void setEventName(Object eventName) {
        this.eventName = eventName;
    }

    public Object getGroups() {
        return groups;
    }

    public void setGroups(Object groups) {
        this.groups = groups;
    }

    public Object getHomePts() {
        return homePts;
    }

    public void setHomePts(Object homePts) {
        this.homePts = homePts;
    }

    public Object getHomePosition() {
        return homePosition;
    }

    public void setHomePosition(Object homePosition) {
        this.homePosition = homePosition;
    }

    public Object getAwayPts() {
        return awayPts;
    }

    public void setAwayPts(Object awayPts) {
        this.awayPts = awayPts;
    }

    public Object getAwayPosition() {
        return awayPosition;
    }

    public void setAwayPosition(Object awayPosition) {
        this.awayPosition = awayPosition;
    }

    public Object getPositionDesc() {
        return positionDesc;
    }

    public void setPositionDesc(Object positionDesc) {
        this.positionDesc = positionDesc;
    }

    public Object getHomePlayed() {
        return homePlayed;
    }

    public void setHomePlayed(Object homePlayed) {
        this.homePlayed = homePlayed;
    }

    public Object getHomeWonTotal() {
        return homeWonTotal;
    }

    public void setHomeWonTotal(Object homeWonTotal) {
        this.homeWonTotal = homeWonTotal;
    }

    public Object getHomeDrawnTotal() {
        return homeDrawnTotal;
    }

    public void setHomeDrawnTotal(Object homeDrawnTotal) {
        this.homeDrawnTotal = homeDrawnTotal;
    }

    public Object getHomeLostTotal() {
        return homeLostTotal;
    }

    public void setHomeLostTotal(Object homeLostTotal) {
        this.homeLostTotal = homeLostTotal;
    }

    public Object getHomeTotalStatus() {
        return homeTotalStatus;
    }

    public void setHomeTotalStatus(Object homeTotalStatus) {
        this.homeTotalStatus = homeTotalStatus;
    }

    public Object getHomeTotal() {
        return homeTotal;
    }

    public void setHomeTotal(Object homeTotal) {
        this.homeTotal = homeTotal;
    }

    public Object getHomeWon() {
        return homeWon;
    }

    public void setHomeWon(Object homeWon) {
        this.homeWon = homeWon;
    }

    public Object getHomeDraw() {
        return homeDraw;
    }

    public void setHomeDraw(Object homeDraw) {
        this.homeDraw = homeDraw;
    }

    public Object getHomeLoss() {
        return homeLoss;
    }

    public void setHomeLoss(Object homeLoss) {
        this.homeLoss = homeLoss;
    }

    public Object getHomeStatus() {
        return homeStatus;
    }

    public void setHomeStatus(Object homeStatus) {
        this.homeStatus = homeStatus;
    }

    public Object getAwayPlayed() {
        return awayPlayed;
    }

    public void setAwayPlayed(Object awayPlayed) {
        this.awayPlayed = awayPlayed;
    }

    public Object getAwayWonTotal() {
        return awayWonTotal;
    }

    public void setAwayWonTotal(Object awayWonTotal) {
        this.awayWonTotal = awayWonTotal;
    }

    public Object getAwayDrawnTotal() {
        return awayDrawnTotal;
    }

    public void setAwayDrawnTotal(Object awayDrawnTotal) {
        this.awayDrawnTotal = awayDrawnTotal;
    }

    public Object getAwayLostTotal() {
        return awayLostTotal;
    }

    public void setAwayLostTotal(Object awayLostTotal) {
        this.awayLostTotal = awayLostTotal;
    }

    public Object getAwayTotalStatus() {
        return awayTotalStatus;
    }

    public void setAwayTotalStatus(Object awayTotalStatus) {
        this.awayTotalStatus = awayTotalStatus;
    }

    public Object getAwayTotal() {
        return awayTotal;
    }

    public void setAwayTotal(Object awayTotal) {
        this.awayTotal = awayTotal;
    }

    public Object getAwayWon() {
        return awayWon;
    }

    public void setAwayWon(Object awayWon) {
        this.awayWon = awayWon;
    }

    public Object getAwayDraw() {
        return awayDraw;
    }

    public void setAwayDraw(Object awayDraw) {
        this.awayDraw = awayDraw;
    }

    public Object getAwayLoss() {
        return awayLoss;
    }

    public void setAwayLoss(Object awayLoss) {
        this.awayLoss = awayLoss;
    }

    public Object getAwayStatus() {
        return awayStatus;
    }

    public void setAwayStatus(Object awayStatus) {
        this.awayStatus = awayStatus;
    }

    /**
     * Last accessor pair; the class defines no constructor, equals, hashCode or toString, so two
     * instances compare by identity.
     */
    public Object getSummaryStatus() {
        return summaryStatus;
    }

    public void setSummaryStatus(Object summaryStatus) {
        this.summaryStatus = summaryStatus;
    }
}
