/*
 * Carries a news title, creation time and content, all strings read through getters and null until
 * filled in.
 */
package com.pelrorex.model.home;

import java.io.Serializable;

public class InfoDetailData implements Serializable {
    private String newsTitle;
    private String createTime;
    private String content;

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }
}
