/*
 * Per-company odds lists in three groups, euList, asiaList and bsList, with one bean per company
 * in each list. Every bean carries the company name, the opening and instant win, tie and lose
 * values as strings, and an update time. The groups differ only in the type of that update time:
 * EuListBean stores a long, while AsiaListBean and BsListBean store a String. Code that sorts or
 * formats the three groups together must handle both forms.
 */
package com.pelrorex.model.index;

import java.util.List;

/**
 * Each list stays null until set, and an empty list and a null one are distinct states that a
 * reader has to check separately.
 */
public class IndexListCompanyData {
    private List<EuListBean> euList;
    private List<AsiaListBean> asiaList;
    private List<BsListBean> bsList;

    public List<EuListBean> getEuList() {
        return euList;
    }

    public void setEuList(List<EuListBean> euList) {
        this.euList = euList;
    }

    public List<AsiaListBean> getAsiaList() {
        return asiaList;
    }

    public void setAsiaList(List<AsiaListBean> asiaList) {
        this.asiaList = asiaList;
    }

    public List<BsListBean> getBsList() {
        return bsList;
    }

    public void setBsList(List<BsListBean> bsList) {
        this.bsList = bsList;
    }

    /**
     * Bean for euList. updateTime is a primitive long, so a time that was never set reads as 0
     * rather than null, and callers can't tell it apart from a real zero time.
     */
    public static class EuListBean {
        private String companyName;
        /**
         * The six odds are Strings, so no numeric range is enforced here, and whatever text is
         * set, including null, is stored as it is.
         */
        private String openingWin;
        private String openingTie;
        private String openingLose;
        private String instantWin;
        private String instantTie;
        private String instantLose;
        /**
         * Because this is a number, euList can be sorted by time by comparing values directly, so
         * 1700 comes before 1800; the other two groups need parsing first.
         */
        private long updateTime;

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getOpeningWin() {
            return openingWin;
        }

        public void setOpeningWin(String openingWin) {
            this.openingWin = openingWin;
        }

        public String getOpeningTie() {
            return openingTie;
        }

        public void setOpeningTie(String openingTie) {
            this.openingTie = openingTie;
        }

        public String getOpeningLose() {
            return openingLose;
        }

        public void setOpeningLose(String openingLose) {
            this.openingLose = openingLose;
        }

        public String getInstantWin() {
            return instantWin;
        }

        public void setInstantWin(String instantWin) {
            this.instantWin = instantWin;
        }

        public String getInstantTie() {
            return instantTie;
        }

        public void setInstantTie(String instantTie) {
            this.instantTie = instantTie;
        }

        public String getInstantLose() {
            return instantLose;
        }

        public void setInstantLose(String instantLose) {
            this.instantLose = instantLose;
        }
    }

    /**
     * Bean for asiaList with the same fields as EuListBean, except that updateTime is text, so a
     * missing time reads as null.
     */
    public static class AsiaListBean {
        private String companyName;
        private String openingWin;
        private String openingTie;
        private String openingLose;
        private String instantWin;
        private String instantTie;
        private String instantLose;
        /**
         * Kept as a String, so any sort by it follows text order: "9" sorts after "10" because '9'
         * is greater than '1'.
         */
        private String updateTime;

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getOpeningWin() {
            return openingWin;
        }

        public void setOpeningWin(String openingWin) {
            this.openingWin = openingWin;
        }

        public String getOpeningTie() {
            return openingTie;
        }

        public void setOpeningTie(String openingTie) {
            this.openingTie = openingTie;
        }

        public String getOpeningLose() {
            return openingLose;
        }

        public void setOpeningLose(String openingLose) {
            this.openingLose = openingLose;
        }

        public String getInstantWin() {
            return instantWin;
        }

        public void setInstantWin(String instantWin) {
            this.instantWin = instantWin;
        }

        public String getInstantTie() {
            return instantTie;
        }

        public void setInstantTie(String instantTie) {
            this.instantTie = instantTie;
        }

        public String getInstantLose() {
            return instantLose;
        }

        public void setInstantLose(String instantLose) {
            this.instantLose = instantLose;
        }
    }

    /**
     * Bean for bsList, identical field for field to AsiaListBean but a separate type, so an
     * AsiaListBean can't be stored in bsList.
     */
    public static class BsListBean {
        private String companyName;
        private String openingWin;
        private String openingTie;
        private String openingLose;
        private String instantWin;
        private String instantTie;
        private String instantLose;
        /**
         * Shares the String form of AsiaListBean.updateTime, so both can be parsed the same way,
         * unlike the long in EuListBean.
         */
        private String updateTime;

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getOpeningWin() {
            return openingWin;
        }

        public void setOpeningWin(String openingWin) {
            this.openingWin = openingWin;
        }

        public String getOpeningTie() {
            return openingTie;
        }

        public void setOpeningTie(String openingTie) {
            this.openingTie = openingTie;
        }

        public String getOpeningLose() {
            return openingLose;
        }

        public void setOpeningLose(String openingLose) {
            this.openingLose = openingLose;
        }

        public String getInstantWin() {
            return instantWin;
        }

        public void setInstantWin(String instantWin) {
            this.instantWin = instantWin;
        }

        public String getInstantTie() {
            return instantTie;
        }

        public void setInstantTie(String instantTie) {
            this.instantTie = instantTie;
        }

        public String getInstantLose() {
            return instantLose;
        }

        public void setInstantLose(String instantLose) {
            this.instantLose = instantLose;
        }
    }
}
