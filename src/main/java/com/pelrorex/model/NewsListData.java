/*
 * Describes one news item as nineteen public String fields covering content, publishing,
 * recommendation and interaction values, with a toString listing them all.
 */
package com.pelrorex.model;

import java.io.Serializable;

/**
 * Flags such as isRecommend, isDel and isCurrentUserLike are Strings, so callers compare text
 * rather than test booleans, and calling equals on a null flag throws.
 */
public class NewsListData implements Serializable {
    private static final long serialVersionUID = 3899538034302675821L;

    public String id;
    public String typeId;
    public String newsTitle;
    public String content;
    public String author;
    public String newsImg;
    public String isRecommend;
    /**
     * Compared as text, "10" sorts before "2" unless the value is parsed to a number first.
     */
    public String recommendOrderNum;
    public String recommendDate;
    public String publishStatus;
    public String publishDate;
    public String isDel;
    public String createTime;
    public String updateTime;
    /**
     * visits, like, share and commentnum are Strings, so changing one by a number means parsing
     * it, adding, and storing the String back.
     */
    public String visits;
    public String like;
    public String share;
    public String commentnum;
    public String isCurrentUserLike;

    @Override
    public String toString() {
        return "NewsListData{" +
                "id='" + id + '\'' +
                ", typeId='" + typeId + '\'' +
                ", newsTitle='" + newsTitle + '\'' +
                ", content='" + content + '\'' +
                ", author='" + author + '\'' +
                ", newsImg='" + newsImg + '\'' +
                ", isRecommend='" + isRecommend + '\'' +
                ", recommendOrderNum='" + recommendOrderNum + '\'' +
                ", recommendDate='" + recommendDate + '\'' +
                ", publishStatus='" + publishStatus + '\'' +
                ", publishDate='" + publishDate + '\'' +
                ", isDel='" + isDel + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", visits='" + visits + '\'' +
                ", like='" + like + '\'' +
                ", share='" + share + '\'' +
                ", commentnum='" + commentnum + '\'' +
                ", isCurrentUserLike='" + isCurrentUserLike + '\'' +
                '}';
    }
}
