/*
 * Holds one tag entry as ten string fields. The only constructor sets id, liveType and tag and
 * leaves the other seven null, so no no-argument form exists. toString prints all ten in
 * declaration order.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class TagData implements Serializable {
    private static final long serialVersionUID = -1848202524701811089L;

    /**
     * liveType : tag的类型：0、开庭时间 1、足球竞彩 2、亚盘 3、欧赔 4、大小球
     */

    public String id;
    public String moduleType;
    public String liveType;
    public String tag;
    /**
     * This is kept as text, so sorting by it as a string puts "10" before "2"; parse it to int to
     * order numerically.
     */
    public String orderNum;
    public String sstatus;
    public String createTime;
    public String updateTime;
    /**
     * createTimeFrom and createTimeTo are separate from createTime, and the constructor sets none
     * of the three.
     */
    public String createTimeFrom;
    public String createTimeTo;

    @Override
    public String toString() {
        return "TagData{" +
                "id='" + id + '\'' +
                ", moduleType='" + moduleType + '\'' +
                ", liveType='" + liveType + '\'' +
                ", tag='" + tag + '\'' +
                ", orderNum='" + orderNum + '\'' +
                ", sstatus='" + sstatus + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", createTimeFrom='" + createTimeFrom + '\'' +
                ", createTimeTo='" + createTimeTo + '\'' +
                '}';
    }

    public TagData(String id, String liveType, String tag) {
        this.id = id;
        this.liveType = liveType;
        this.tag = tag;
    }
}
