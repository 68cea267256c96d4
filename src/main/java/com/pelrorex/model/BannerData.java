/*
 * Holds one banner entry as public String fields with no accessors, serializable, with a toString
 * for logging.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class BannerData implements Serializable {

    /**
     * Fixed serialization version; a stream written under another value will not deserialize into
     * this class.
     */
    private static final long serialVersionUID = -3140888990656443525L;
    /**
     * <!--id-->
     * <!--banner标题-->
     * <!--banner链接-->
     * <!--banner类型-->
     * <!--跳转标志-->
     * <!--banner缩略图-->
     * <!--排序-->
     * <!--创建时间-->
     * <!--修改时间-->
     */

    public String id;
    /**
     * Every field is a String and none has an accessor, so code reads and writes them directly.
     */
    public String bannerName;
    public String moduleType;
    public String url;
    public String sstatus;
    public String linkUrl;
    /**
     * orderNum is text, so sorting on it as a String puts "10" before "9"; parse it before
     * ordering.
     */
    public String orderNum;
    public String createTime;
    public String updateTime;

    @Override
    public String toString() {
        return "BannerData{" +
                ", bannerName='" + bannerName + '\'' +
                ", moduleType='" + moduleType + '\'' +
                ", url='" + url + '\'' +
                ", sstatus='" + sstatus + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", orderNum='" + orderNum + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
