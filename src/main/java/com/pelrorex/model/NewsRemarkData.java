/*
 * Holds one remark on a news item as eleven public String fields plus an isLike boolean, printed
 * by toString.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class NewsRemarkData implements Serializable {
    private static final long serialVersionUID = -6837783242566136392L;

    public String id;
    public String newsId;
    public String userId;
    public String status;
    public String content;
    public String creationTime;
    public String username;
    public String headerImg;
    public String like;
    /**
     * isCurrentUserLike as a String and isLike as a boolean are stored separately; setting one
     * never updates the other, and isLike starts false.
     */
    public String isCurrentUserLike;
    public boolean isLike;
    /**
     * A free String with no checked set of values.
     */
    public String likeType;

    @Override
    public String toString() {
        return "NewsRemarkData{" +
                "id='" + id + '\'' +
                ", newsId='" + newsId + '\'' +
                ", userId='" + userId + '\'' +
                ", status='" + status + '\'' +
                ", content='" + content + '\'' +
                ", creationTime='" + creationTime + '\'' +
                ", username='" + username + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", like='" + like + '\'' +
                ", isCurrentUserLike='" + isCurrentUserLike + '\'' +
                ", isLike=" + isLike +
                ", likeType='" + likeType + '\'' +
                '}';
    }
}
