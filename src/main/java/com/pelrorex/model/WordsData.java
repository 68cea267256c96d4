/*
 * Holds one word entry with its id, sstatus and create and update times, all five as strings that
 * start null since no constructor is declared. toString prints each field single-quoted.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class WordsData implements Serializable {
    private static final long serialVersionUID = -6880524999629646669L;

    public String id;
    public String word;
    public String sstatus;
    public String createTime;
    public String updateTime;

    @Override
    public String toString() {
        return "WordsData{" +
                "id='" + id + '\'' +
                ", word='" + word + '\'' +
                ", sstatus='" + sstatus + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
