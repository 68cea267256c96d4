/*
 * Groups payment options into an offLine list of unspecified element type and an onLine list of
 * OnLineBean entries, each reached by a plain getter and setter. OnLineBean carries the data of
 * one online option: three int ids, minimum and maximum amounts as strings, a tenant code, two
 * names, an icon and a checked flag.
 */
package com.pelrorex.model.user;

import java.util.List;

public class PaymentsData {
    /**
     * The wildcard type means readers get elements only as Object and cannot add anything but null
     * through this reference.
     */
    private List<?> offLine;
    private List<OnLineBean> onLine;

    public List<?> getOffLine() {
        return offLine;
    }

    public void setOffLine(List<?> offLine) {
        this.offLine = offLine;
    }

    public List<OnLineBean> getOnLine() {
        return onLine;
    }

    public void setOnLine(List<OnLineBean> onLine) {
        this.onLine = onLine;
    }

    /**
     * Static nested, so an entry can be created without any PaymentsData instance.
     */
    public static class OnLineBean {
        /**
         * The only boolean here, false until set; nothing in this class ensures that at most one
         * entry in the list is checked.
         */
        private boolean checked;
        /**
         * The three ids are int and read 0 when never set.
         */
        private int id;
        private int paychannelId;
        private int paywayId;
        /**
         * Both amount limits are strings: no parsing or check that minAmount is below maxAmount
         * happens here, so a caller comparing an amount against them must parse them first.
         */
        private String maxAmount;
        private String minAmount;
        private String tenantCode;
        private String payPlatformName;
        private String paywayName;
        private String icon;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPaychannelId() {
            return paychannelId;
        }

        public void setPaychannelId(int paychannelId) {
            this.paychannelId = paychannelId;
        }

        public int getPaywayId() {
            return paywayId;
        }

        public void setPaywayId(int paywayId) {
            this.paywayId = paywayId;
        }

        public String getMaxAmount() {
            return maxAmount;
        }

        public void setMaxAmount(String maxAmount) {
            this.maxAmount = maxAmount;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        public String getTenantCode() {
            return tenantCode;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }

        public String getPayPlatformName() {
            return payPlatformName;
        }

        public void setPayPlatformName(String payPlatformName) {
            this.payPlatformName = payPlatformName;
        }

        public String getPaywayName() {
            return paywayName;
        }

        public void setPaywayName(String paywayName) {
            this.paywayName = paywayName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
