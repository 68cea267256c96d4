/*
 * Holds every section of the home screen in one object: banners, marquee notices, news, matches,
 * experts and recommended plans, plus a banner response model and a plan type string. Each field
 * is filled through its setter and read back through its getter. The setters keep the given
 * reference, so a list changed elsewhere afterwards shows here too. Fields that were never set
 * read as null.
 */
package com.pelrorex.model.home;

import com.pelrorex.model.expert.ExpertRecommendListData;
import com.pelrorex.model.expert.HomeExpertListData;

import java.util.List;

/**
 *  首页数据集合
 */

public class HomeMultiModel {
    /**
     * Six distinct section type codes, 0 to 5, one per section list; nothing in this class checks
     * them, so any mapping from a code to a list lives with the caller.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_MARQUEE = 1;
    public static final int TYPE_INFO = 2;
    public static final int TYPE_MATCH = 3;
    public static final int TYPE_EXPERT = 4;
    public static final int TYPE_RECOMMEND = 5;

    //Banner
    private List<BannerData> banners;

    //跑马灯
    private List<HomeNoticeData> marquees;

    //行业要闻
    private List<HomeNewsData> infos;

    //赛事推荐
    private List<HomeMatchData> matchs;

    //推荐专家
    private List<HomeExpertListData> experts;

    //推介方案 列表
    private List<ExpertRecommendListData> recommends;

    //Banner 数据
    private HomeBannerModel homeBannerModel;

    //推介方案类型
    private String expertType;

    public String getExpertType() {
        return expertType;
    }

    public void setExpertType(String expertType) {
        this.expertType = expertType;
    }

    /**
     * Banner data is kept both as a raw list in banners and as a whole response model here, and
     * the two are set independently of each other.
     */
    public HomeBannerModel getHomeBannerModel() {
        return homeBannerModel;
    }

    public void setHomeBannerModel(HomeBannerModel homeBannerModel) {
        this.homeBannerModel = homeBannerModel;
    }

    public List<ExpertRecommendListData> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<ExpertRecommendListData> recommends) {
        this.recommends = recommends;
    }

    public List<HomeMatchData> getMatchs() {
        return matchs;
    }

    public void setMatchs(List<HomeMatchData> matchs) {
        this.matchs = matchs;
    }

    public List<HomeExpertListData> getExperts() {
        return experts;
    }

    public void setExperts(List<HomeExpertListData> experts) {
        this.experts = experts;
    }

    public List<HomeNewsData> getInfos() {
        return infos;
    }

    public void setInfos(List<HomeNewsData> infos) {
        this.infos = infos;
    }

    public List<HomeNoticeData> getMarquees() {
        return marquees;
    }

    public void setMarquees(List<HomeNoticeData> marquees) {
        this.marquees = marquees;
    }

    public List<BannerData> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerData> banners) {
        this.banners = banners;
    }
}
