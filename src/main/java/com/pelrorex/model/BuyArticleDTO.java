/*
 * Request object with an amount and an article id, both strings. It has setters but no getters.
 */
package com.pelrorex.model;

public class BuyArticleDTO {
    private String amount;
    private String articleId;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
