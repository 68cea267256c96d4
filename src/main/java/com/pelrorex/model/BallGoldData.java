/*
 * A response model that extends BaseModel and exposes a public items list. Each ItemsBean is a
 * read-only transaction row holding an int type, a creation time, a remark, the new balance, the
 * amount and a detail text. Only getters are declared, so the rows have no setters here.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.List;

public class BallGoldData extends BaseModel {
    public List<ItemsBean> items;

    public static class ItemsBean implements Serializable {
        /**
         * The meaning of each type code is not defined in this class.
         */
        private int transType;
        private String createTime;
        private String remark;
        /**
         * Balance and amount are kept as strings, so callers must parse them before doing
         * arithmetic.
         */
        private String newBalance;
        private String amount;
        private String transDetail;

        public int getTransType() {
            return transType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getNewBalance() {
            return newBalance;
        }

        public String getAmount() {
            return amount;
        }

        public String getTransDetail() {
            return transDetail;
        }
    }
}
