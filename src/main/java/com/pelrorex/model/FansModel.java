/*
 * A response model that extends BaseModel with a public items list of fan rows. Each row gives an
 * avatar, a nickname and a creation time as strings, through read-only getters.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

public class FansModel extends BaseModel {
    public List<ItemsBean> items;

    public static class ItemsBean implements Serializable {
        private String avatar;
        private String nickname;
        private String createTime;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
