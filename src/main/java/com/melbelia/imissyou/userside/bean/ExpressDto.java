/*
 * Express tracking for an order: carrier name, tracking number and the tracking steps.
 */
package com.melbelia.imissyou.userside.bean;

import java.util.List;

/**
 * Not Serializable. Holds one carrier record plus an ordered list of tracking steps.
 */
public class ExpressDto {

    private String expressName;
    private String expressSn;
    /**
     * Null until set. The getter hands out the stored list itself, so sorting or editing it
     * changes this object.
     */
    private List<DataBean> data;

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressSn() {
        return expressSn;
    }

    public void setExpressSn(String expressSn) {
        this.expressSn = expressSn;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A String rather than a long, unlike the other time fields in these beans, so it is shown
         * as given and cannot be compared as a number without parsing.
         */
        private String ftime;
        /**
         * Status text is kept as a String and is not mapped to any code here.
         */
        private String status;
        private String context;

        public String getFtime() {
            return ftime;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
