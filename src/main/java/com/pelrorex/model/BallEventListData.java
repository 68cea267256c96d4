/*
 * Holds one competition as String fields: id, type, level, logo, area and country ids and names,
 * and names in simplified Chinese, traditional Chinese and English with short forms. No
 * constructor is declared, so the default one runs the isSelect initializer and every instance
 * starts selected. Ids and names are text and no format is enforced.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class BallEventListData implements Serializable {

    private static final long serialVersionUID = -6178364660239786252L;

    public String id;

    public String type;
    public String level;

    public String logo;

    /**
     * 所属区域
     */
    public String areaName;

    /**
     * 区域id
     */
    public String area_id;

    /**
     * 国家id
     */
    public String country_id;

    /**
     * Country name is kept apart from country_id, and nothing here derives one from the other.
     */
    public String country_name;

    /**
     * 简体
     */
    public String name_zh;

    /**
     * 简称
     */
    public String short_name_zh;

    /**
     * 繁体
     */
    public String name_zht;

    /**
     * 繁体简称
     */
    public String short_name_zht;

    /**
     * 英文
     */
    public String name_en;

    /**
     * 英文简称
     */
    public String short_name_en;
    /**
     * 是否选择:默认选择true
     */
    public boolean isSelect = true;

    /**
     * isSelect prints unquoted as a boolean, e.g. isSelect=true for a new instance.
     */
    @Override
    public String toString() {
        return "BallEventListData{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", level='" + level + '\'' +
                ", logo='" + logo + '\'' +
                ", areaName='" + areaName + '\'' +
                ", area_id='" + area_id + '\'' +
                ", country_id='" + country_id + '\'' +
                ", country_name='" + country_name + '\'' +
                ", name_zh='" + name_zh + '\'' +
                ", short_name_zh='" + short_name_zh + '\'' +
                ", name_zht='" + name_zht + '\'' +
                ", short_name_zht='" + short_name_zht + '\'' +
                ", name_en='" + name_en + '\'' +
                ", short_name_en='" + short_name_en + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
