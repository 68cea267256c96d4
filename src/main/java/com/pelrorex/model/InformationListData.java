/*
 * Serializable news list item. All fields are public strings assigned directly, and a no-argument
 * constructor creates an empty instance.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class InformationListData implements Serializable {

    /**
     * A fixed serialization id keeps stored instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1513670844822119308L;

    /**
     * "id":如果isCurrentUserLike 为true，该字段代表redis的个人推荐id；isCurrentUserLike 为false，该字段为资讯id
     * "newsTitle":资讯标题 
     * "newsImg":资讯图片 
     * "recommendDate":推荐日期，没有为-- 
     * "publishDate":资讯发布时间 
     * "visits":阅读量 
     */
    public String id;
    public String newsTitle;
    public String newsImg;
    public String recommendDate;
    public String publishDate;
    public String visits;
    /**
     * Kept as a string, not a boolean. Its value decides how id must be read, so code that uses id
     * has to check this field first.
     */
    public String isCurrentUserLike;     //当前用户是否已点赞
    
    /**
     * No-argument constructor, so an instance can start empty and be filled field by field.
     */
    public InformationListData() {
        super();
    }

    @Override
    public String toString() {
        return "InformationListData{" +
                "id='" + id + '\'' +
                ", newsTitle='" + newsTitle + '\'' +
                ", newsImg='" + newsImg + '\'' +
                ", recommendDate='" + recommendDate + '\'' +
                ", publishDate='" + publishDate + '\'' +
                ", visits='" + visits + '\'' +
                ", isCurrentUserLike='" + isCurrentUserLike + '\'' +
                '}';
    }
}
