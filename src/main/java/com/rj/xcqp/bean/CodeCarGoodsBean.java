/*
 * Models a nested result made of a commonName string, a CodeVinGoodsSelectBean held in map, and a
 * list of CodeCarVinGoodsBean items. Each item carries part details plus small nested beans for
 * its category and brand. The map side holds a category aggregation list and a retParam wrapper
 * that leads to a vehicle's commonName and vehicleId. Every nested type is static and is a plain
 * holder with getters, setters and no logic.
 */
package com.rj.xcqp.bean;

import java.util.List;

public class CodeCarGoodsBean {

    private String commonName;
    /**
     * map is a single CodeVinGoodsSelectBean object, not a java.util.Map, despite the field name.
     */
    private CodeVinGoodsSelectBean map;
    /**
     * getList returns the same list object passed to setList, so items keep that list's order and
     * changes to it are visible here.
     */
    private List<CodeCarVinGoodsBean> list;

    public CodeVinGoodsSelectBean getMap() {
        return map;
    }

    public void setMap(CodeVinGoodsSelectBean map) {
        this.map = map;
    }

    public List<CodeCarVinGoodsBean> getList() {
        return list;
    }

    public void setList(List<CodeCarVinGoodsBean> list) {
        this.list = list;
    }

    public String getCommonName() {
        return commonName;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    /**
     * Static holder for one part item. Compared with CodeVinCarGoodsBean, it keeps autoPartsBrand
     * as a nested object instead of a plain string and adds catentryCategory.
     */
    public static class CodeCarVinGoodsBean {

        private String coverImg;
        private String partNumber;
        private CatentryCategoryBean catentryCategory;
        private String catentryId;
        /**
         * is_show_goods and the status field below are ints defaulting to 0; the class attaches no
         * meaning to their values.
         */
        private int is_show_goods;
        /**
         * salePrice is text, so callers must parse it before any arithmetic.
         */
        private String salePrice;
        private autoPartsBrandBean autoPartsBrand;
        private String catentryName;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        private int status;

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getPartNumber() {
            return partNumber;
        }

        public void setPartNumber(String partNumber) {
            this.partNumber = partNumber;
        }

        public CatentryCategoryBean getCatentryCategory() {
            return catentryCategory;
        }

        public void setCatentryCategory(CatentryCategoryBean catentryCategory) {
            this.catentryCategory = catentryCategory;
        }

        public String getCatentryId() {
            return catentryId;
        }

        public void setCatentryId(String catentryId) {
            this.catentryId = catentryId;
        }

        public int getIs_show_goods() {
            return is_show_goods;
        }

        public void setIs_show_goods(int is_show_goods) {
            this.is_show_goods = is_show_goods;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public autoPartsBrandBean getAutoPartsBrand() {
            return autoPartsBrand;
        }

        public void setAutoPartsBrand(autoPartsBrandBean autoPartsBrand) {
            this.autoPartsBrand = autoPartsBrand;
        }

        public String getCatentryName() {
            return catentryName;
        }

        public void setCatentryName(String catentryName) {
            this.catentryName = catentryName;
        }

        /**
         * Holds only the root category id of an item's category, as a string.
         */
        public static class CatentryCategoryBean {

            private String rootCategoryId;

            public String getRootCategoryId() {
                return rootCategoryId;
            }

            public void setRootCategoryId(String rootCategoryId) {
                this.rootCategoryId = rootCategoryId;
            }
        }

        /**
         * This class name starts in lower case, and the field and accessors above refer to it by
         * that exact name; it holds only a brand name.
         */
        public static class autoPartsBrandBean {

            private String brandName;

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }
        }
    }

    /**
     * Type of the outer map field: a category aggregation and a retParam wrapper, both null until
     * set.
     */
    public static class CodeVinGoodsSelectBean {

        private CodeVinGoodsSelectSonBean categoryAgg;
        private retParamBean retParam;

        public CodeVinGoodsSelectSonBean getCategoryAgg() {
            return categoryAgg;
        }

        public void setCategoryAgg(CodeVinGoodsSelectSonBean categoryAgg) {
            this.categoryAgg = categoryAgg;
        }

        public retParamBean getRetParam() {
            return retParam;
        }

        public void setRetParam(retParamBean retParam) {
            this.retParam = retParam;
        }

        /**
         * retParamBean only wraps a vehicleBean, so reaching vehicleId takes
         * getRetParam().getVehicle().getVehicleId(), with a null check at each step if any level
         * can be absent.
         */
        public static class retParamBean {

            private vehicleBean vehicle;

            public vehicleBean getVehicle() {
                return vehicle;
            }

            public void setVehicle(vehicleBean vehicle) {
                this.vehicle = vehicle;
            }

            /**
             * vehicleBean carries the same commonName and vehicleId pair that CodeCarListBean
             * holds at top level.
             */
            public static class vehicleBean {

                private String commonName;
                private String vehicleId;

                public String getCommonName() {
                    return commonName;
                }

                public void setCommonName(String commonName) {
                    this.commonName = commonName;
                }

                public String getVehicleId() {
                    return vehicleId;
                }

                public void setVehicleId(String vehicleId) {
                    this.vehicleId = vehicleId;
                }
            }
        }

        /**
         * Wraps the list of category options; each entry pairs a fieldName with a categoryId.
         */
        public static class CodeVinGoodsSelectSonBean {
            private List<CodeCarVinGoodsSelectBean> fieldBeanList;

            public List<CodeCarVinGoodsSelectBean> getFieldBeanList() {
                return fieldBeanList;
            }

            public void setFieldBeanList(List<CodeCarVinGoodsSelectBean> fieldBeanList) {
                this.fieldBeanList = fieldBeanList;
            }

            /**
             * One category option, holding two strings and nothing else.
             */
            public static class CodeCarVinGoodsSelectBean {

                private String fieldName;
                private String categoryId;

                public String getFieldName() {
                    return fieldName;
                }

                public void setFieldName(String fieldName) {
                    this.fieldName = fieldName;
                }

                public String getCategoryId() {
                    return categoryId;
                }

                public void setCategoryId(String categoryId) {
                    this.categoryId = categoryId;
                }
            }
        }
    }
}
