/*
 * Serializable news-type entry made of three public strings, printed in full by toString.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class InformationTypeData implements Serializable {

    private static final long serialVersionUID = 1021482646281312453L;

    /**
     * "id":资讯类型id "newsTypeName":资讯类型名称 "isDel":状态（没用到）
     */
    public String id;
    public String newsTypeName;
    public String isDel;
    
    /**
     * This is the only constructor, so every instance made with new must supply an id and a name.
     * isDel stays null until it is assigned directly.
     */
    public InformationTypeData(String id,String newsTypeName) {
        super();
        this.id=id;
        this.newsTypeName=newsTypeName;
    }

    @Override
    public String toString() {
        return "InformationTypeData{" +
                "id='" + id + '\'' +
                ", newsTypeName='" + newsTypeName + '\'' +
                ", isDel='" + isDel + '\'' +
                '}';
    }
}
