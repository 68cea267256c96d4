/*
 * Wraps a list of notice items on top of BaseModel. Each item is read-only except typeS, the one
 * field with a setter, so typeS is the only item value callers can change after the item exists.
 */
package com.pelrorex.model;

import java.io.Serializable;
import java.util.ArrayList;

public class NoticeModel extends BaseModel {
    /**
     * Typed as ArrayList rather than List, so whatever fills this field must supply an ArrayList.
     */
    private ArrayList<ItemsBean> items;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean implements Serializable {
        private String id;
        private String title;
        private String content;
        private String createTime;
        private boolean read;
        private String typeS;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public boolean isRead() {
            return read;
        }

        public String getTypeS() {
            return typeS;
        }

        public void setTypeS(String typeS) {
            this.typeS = typeS;
        }
    }
}
