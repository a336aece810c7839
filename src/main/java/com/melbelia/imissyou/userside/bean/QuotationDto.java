/*
 * Holds price quotations for one area: its name, its numeric id and a list of per-item entries,
 * each a JujubeItemsBean with category, grade, name, level, price and quotation.
 */
package com.melbelia.imissyou.userside.bean;

import java.util.List;

public class QuotationDto {

    private String areaFullName;
    private int areaId;
    /**
     * Null until it is set. getJujubeItems returns this same list reference, so changes made
     * through that list also change this object.
     */
    private List<JujubeItemsBean> jujubeItems;

    public String getAreaFullName() {
        return areaFullName;
    }

    public void setAreaFullName(String areaFullName) {
        this.areaFullName = areaFullName;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public List<JujubeItemsBean> getJujubeItems() {
        return jujubeItems;
    }

    public void setJujubeItems(List<JujubeItemsBean> jujubeItems) {
        this.jujubeItems = jujubeItems;
    }

    /**
     * A static nested class, so items can be created without a QuotationDto instance.
     */
    public static class JujubeItemsBean {
        private int category;
        /**
         * jujubeGrade is text while level is an int, and they are not linked here.
         */
        private String jujubeGrade;
        private String jujubeName;
        private int level;
        /**
         * price is an int while quotation is a double. The two are stored separately, and nothing
         * here derives one from the other.
         */
        private int price;
        private double quotation;

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getJujubeGrade() {
            return jujubeGrade;
        }

        public void setJujubeGrade(String jujubeGrade) {
            this.jujubeGrade = jujubeGrade;
        }

        public String getJujubeName() {
            return jujubeName;
        }

        public void setJujubeName(String jujubeName) {
            this.jujubeName = jujubeName;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public double getQuotation() {
            return quotation;
        }

        public void setQuotation(double quotation) {
            this.quotation = quotation;
        }
    }
}
