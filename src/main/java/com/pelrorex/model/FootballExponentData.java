/*
 * Groups one EuBean of typed lists, two typed lists whose element classes come from
 * IndexListCompanyData, and three raw org.json JSONObject values. Only the three JSONObject fields
 * have setters, so they are the part callers fill in or replace after construction. eu, asiaList
 * and bsList are only read here. Unlike most classes in this package, it does not implement
 * Serializable.
 */
package com.pelrorex.model;

import com.pelrorex.model.index.IndexListCompanyData;

import org.json.JSONObject;

import java.util.List;

public class FootballExponentData {
    private EuBean eu;
    private JSONObject asiaDetails;
    private JSONObject euDetails;
    private JSONObject bsDetails;
    private List<IndexListCompanyData.AsiaListBean> asiaList;
    private List<IndexListCompanyData.BsListBean> bsList;

    public EuBean getEu() {
        return eu;
    }

    public List<IndexListCompanyData.AsiaListBean> getAsiaList() {
        return asiaList;
    }

    public List<IndexListCompanyData.BsListBean> getBsList() {
        return bsList;
    }

    public JSONObject getAsiaDetails() {
        return asiaDetails;
    }

    public void setAsiaDetails(JSONObject asiaDetails) {
        this.asiaDetails = asiaDetails;
    }

    public JSONObject getEuDetails() {
        return euDetails;
    }

    public void setEuDetails(JSONObject euDetails) {
        this.euDetails = euDetails;
    }

    public JSONObject getBsDetails() {
        return bsDetails;
    }

    public void setBsDetails(JSONObject bsDetails) {
        this.bsDetails = bsDetails;
    }

    /**
     * Holds per-company entries plus max, avg and min entries. AvgBean and MinBean extend MaxBean
     * without adding anything, so all three carry the same pair of Double lists, first and last.
     */
    public static class EuBean {
        private List<CompanyBean> company;
        private MaxBean max;
        private AvgBean avg;
        private MinBean min;

        public List<CompanyBean> getCompany() {
            return company;
        }

        public MaxBean getMax() {
            return max;
        }

        public AvgBean getAvg() {
            return avg;
        }

        public MinBean getMin() {
            return min;
        }

        public static class CompanyBean {
            /**
             * These are lists of boxed Double, so an element may be null, and unboxing a null
             * element to double throws NullPointerException.
             */
            private List<Double> first;
            private List<Double> last;
            private String company;

            public List<Double> getFirst() {
                return first;
            }

            public List<Double> getLast() {
                return last;
            }

            public String getCompany() {
                return company;
            }
        }

        public static class MaxBean {
            private List<Double> first;
            private List<Double> last;

            public List<Double> getFirst() {
                return first;
            }

            public List<Double> getLast() {
                return last;
            }
        }

        public static class AvgBean extends MaxBean {
        }

        public static class MinBean extends MaxBean {
        }
    }
}
