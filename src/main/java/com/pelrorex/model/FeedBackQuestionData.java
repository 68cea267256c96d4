/*
 * Holds one feedback question entry as public String fields, serializable, with a toString that
 * prints every field in order.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class FeedBackQuestionData implements Serializable {

    private static final long serialVersionUID = -1441666137962578473L;
    /**
     * <!--投诉id-->
     * <!--问题标题-->
     * <!--问题图标-->
     * <!--回答-->
     * <!--是否有效-->
     * <!--排序-->
     * <!--创建时间-->
     * <!--更新时间-->
     */

    public String id;
    /**
     * The labels in the block comment above map one to one onto the eight fields from id to
     * updateTime.
     */
    public String title;
    public String imageUrl;
    public String answer;
    public String fdStatus;
    /**
     * A String, so sorting on it as text puts "10" before "9"; parse it first.
     */
    public String orderNum;
    public String createTime;
    public String updateTime;
    /**
     * createTimeFrom and createTimeTo have no label above; like the rest, they are plain Strings
     * with no parsing here.
     */
    public String createTimeFrom;
    public String createTimeTo;

    @Override
    public String toString() {
        return "FeedBackQuestionData{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", answer='" + answer + '\'' +
                ", fdStatus='" + fdStatus + '\'' +
                ", orderNum='" + orderNum + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", createTimeFrom='" + createTimeFrom + '\'' +
                ", createTimeTo='" + createTimeTo + '\'' +
                '}';
    }
}
