/*
 * Describes a pre-sale goods for its detail page: the shape of GoodsDetailBean plus the earnest,
 * pep_num, the end and final times and a list of price rules. Its nested specification, appraisal,
 * label and address types copy GoodsDetailBean's field for field but are separate classes, so an
 * object of one can't stand in for the other; only the recommended-goods type is shared. collect
 * is again the only settable field.
 */
package com.rj.xcqp.bean;

import java.util.List;

/**
 * A pre-sale goods as its detail page shows it (getNewGoodsDetail): the earnest, the rules by number of people and the times.
 */
public class GoodsDetailBean2 {
    /**
     * An int here, while GoodsDetailBean keeps goods_id as text; code shared between the two pages
     * must convert.
     */
    private int goods_id;
    private String title;
    private List<String> images;
    private String real_price;
    private String original_price;
    private String sale_num;
    /**
     * A single stock count; this type has no inventory1 and no delivery_time.
     */
    private int inventory;
    /**
     * Text, so the off-the-shelf test is a string match on "0".
     */
    private String putaway;
    private String type;
    private int collect;
    private int is_time;
    private int activity_end_time;
    /**
     * end_time and final_time are text; the bean parses neither, so a reader must parse them
     * before comparing times.
     */
    private String end_time;
    private String final_time;
    /**
     * The earnest is text like the prices; parse it before adding it to anything.
     */
    private String earnest;
    /**
     * An int, while each RuleBean.pep_num is text, so matching the count against the rules needs a
     * parse first.
     */
    private int pep_num;
    /**
     * Null until filled, like the other lists; check it before iterating.
     */
    private List<RuleBean> rule;
    private String details_url;
    private String goods_parameter_url;
    private List<String> activity_array;
    private List<label_arrayBean> label_array;
    private List<SpecificationListBean> specification_list;
    private List<SpecificationListBean> specification_list1;
    private List<EvaluationListBean> evaluation_list;
    private List<UserAddressBean> user_address;
    /**
     * Borrows GoodsDetailBean.recommend_goodsBean instead of a nested type of its own, so
     * recommended goods have one shape on both pages.
     */
    private List<GoodsDetailBean.recommend_goodsBean> recommend_goods;

    public int getGoods_id() {
        return goods_id;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getImages() {
        return images;
    }

    public String getReal_price() {
        return real_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getSale_num() {
        return sale_num;
    }

    public int getInventory() {
        return inventory;
    }

    public String getPutaway() {
        return putaway;
    }

    public String getType() {
        return type;
    }

    public int getCollect() {
        return collect;
    }

    /**
     * Changes the collected state in place, e.g. to 1 after a collect, without touching any other
     * field.
     */
    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getIs_time() {
        return is_time;
    }

    public int getActivity_end_time() {
        return activity_end_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFinal_time() {
        return final_time;
    }

    public String getEarnest() {
        return earnest;
    }

    public int getPep_num() {
        return pep_num;
    }

    public List<RuleBean> getRule() {
        return rule;
    }

    public String getDetails_url() {
        return details_url;
    }

    public String getGoods_parameter_url() {
        return goods_parameter_url;
    }

    public List<String> getActivity_array() {
        return activity_array;
    }

    public List<label_arrayBean> getLabel_array() {
        return label_array;
    }

    public List<SpecificationListBean> getSpecification_list() {
        return specification_list;
    }

    public List<SpecificationListBean> getSpecification_list1() {
        return specification_list1;
    }

    public List<EvaluationListBean> getEvaluation_list() {
        return evaluation_list;
    }

    public List<UserAddressBean> getUser_address() {
        return user_address;
    }

    public List<GoodsDetailBean.recommend_goodsBean> getRecommend_goods() {
        return recommend_goods;
    }

    /**
     * A specification (price) of the goods, in one warehouse.
     */
    public static class SpecificationListBean {
        /**
         * Same fields as GoodsDetailBean.SpecificationListBean, but a distinct class, so the two
         * can't be swapped.
         */
        private String goods_attribute_value_price_id;
        private String goods_attribute_value_ids;
        private String specification_name;
        /**
         * The score is text; parse before arithmetic.
         */
        private String score;
        private int goods_warehouse_id;

        public String getGoods_attribute_value_price_id() {
            return goods_attribute_value_price_id;
        }

        public String getGoods_attribute_value_ids() {
            return goods_attribute_value_ids;
        }

        public String getSpecification_name() {
            return specification_name;
        }

        public String getScore() {
            return score;
        }

        public int getGoods_warehouse_id() {
            return goods_warehouse_id;
        }
    }

    /**
     * An appraisal of the goods; grade is the number of stars.
     */
    public static class EvaluationListBean {
        private String user_avatar;
        private String user_nickname;
        private String content;
        private String time;
        /**
         * Whole stars as an int, e.g. 5 fills five stars; no range check is made here.
         */
        private int grade;

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public int getGrade() {
            return grade;
        }
    }

    /**
     * A label of the goods.
     */
    public static class label_arrayBean {
        private String text;
        /**
         * A single string, not a list like the goods' images.
         */
        private String images;

        public String getText() {
            return text;
        }

        public String getImages() {
            return images;
        }
    }

    /**
     * An address of the user; start_using 1 = the default one.
     */
    public static class UserAddressBean {
        private String address;
        private String detailed_address;
        /**
         * Nothing here ensures exactly one address has start_using 1.
         */
        private int start_using;

        public String getAddress() {
            return address;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public int getStart_using() {
            return start_using;
        }
    }

    /**
     * The price when pep_num people have ordered.
     */
    public static class RuleBean {
        /**
         * Both fields are text. With the outer pep_num at 12 and rules "9" and "10", a string
         * compare would put "10" before "9", so parse them to numbers before picking a rule.
         */
        private String pep_num;
        private String price;

        public String getPep_num() {
            return pep_num;
        }

        public String getPrice() {
            return price;
        }
    }
}
