/*
 * Holds one article id, set only by the constructor.
 */
package com.pelrorex.dto.expert;

public class PostDetailDTO {

    public PostDetailDTO(String articleId) {
        this.articleId = articleId;
    }

    private String articleId;

}
