/*
 * Models one shopping-cart response as a plain data holder: three lists of cart lines (in_time_of,
 * goods_presell, arrive_next_day), the persell_time string, one pickup address and a list of
 * recommended goods. The outer class only stores references and hands them back; no method
 * validates, copies or computes anything. Each list element is one of the inner classes declared
 * below. Every field starts as null, 0 or false until its setter runs, so callers must null-check
 * the lists and the address before iterating over them or reading from them.
 */
package com.rj.xcqp.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so an instance starts empty and is filled through
 * the setters.
 */
public class ShopCartBean {
    /**
     * The element type is the non-static inner class intimeofBean, and the list stays null until
     * setIn_time_of is called.
     */
    private List<intimeofBean> in_time_of;
    /**
     * Holds goods_presellBean elements, whose trolley id and inventory are Strings, unlike the int
     * fields of the other two cart-line lists.
     */
    private List<goods_presellBean> goods_presell;// 预售商品
    private List<arrivenextdayBean> arrive_next_day;
    /**
     * Kept as raw text and never parsed or checked here, so a reader that needs a time value must
     * parse it itself.
     */
    private String persell_time;
    /**
     * A single object rather than a list, and null until setGoods_collection_address is called.
     */
    private goods_collection_addressBean goods_collection_address;// 商品到货自提地址

    /**
     * Elements are mayloveBean, whose goods_id is a String rather than the int used by the
     * cart-line classes.
     */
    private List<mayloveBean> may_love;// 可能喜欢的

    /**
     * Returns the stored list reference itself, so any change a caller makes to it is visible to
     * every other holder of this bean.
     */
    public List<intimeofBean> getIn_time_of() {
        return in_time_of;
    }

    public List<goods_presellBean> getGoods_presell() {
        return goods_presell;
    }

    public void setGoods_presell(List<goods_presellBean> goods_presell) {
        this.goods_presell = goods_presell;
    }

    public void setIn_time_of(List<intimeofBean> in_time_of) {
        this.in_time_of = in_time_of;
    }

    public List<arrivenextdayBean> getArrive_next_day() {
        return arrive_next_day;
    }

    public void setArrive_next_day(List<arrivenextdayBean> arrive_next_day) {
        this.arrive_next_day = arrive_next_day;
    }

    public String getPersell_time() {
        return persell_time;
    }

    public void setPersell_time(String persell_time) {
        this.persell_time = persell_time;
    }

    public goods_collection_addressBean getGoods_collection_address() {
        return goods_collection_address;
    }

    public void setGoods_collection_address(goods_collection_addressBean goods_collection_address) {
        this.goods_collection_address = goods_collection_address;
    }

    public List<mayloveBean> getMay_love() {
        return may_love;
    }

    public void setMay_love(List<mayloveBean> may_love) {
        this.may_love = may_love;
    }

    /**
     * A non-static inner class, so code outside ShopCartBean can construct it only with an
     * enclosing instance, written as outer.new intimeofBean(). Prices are Strings and need parsing
     * before any arithmetic, while the counts, ids, limit and inventory are ints that default to
     * 0.
     */
    public class intimeofBean {
        private String title;
        private String goods_original_price;
        private String goods_real_price;
        private int goods_number;
        private String image;
        private int goods_id;
        private String goods_attribute_value_names;
        private int goods_shopping_trolley_id;
        private int goods_limitation;
        private int goods_the_purchase;
        private int inventory;

        public int getGoods_the_purchase() {
            return goods_the_purchase;
        }

        public void setGoods_the_purchase(int goods_the_purchase) {
            this.goods_the_purchase = goods_the_purchase;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public int getGoods_limitation() {
            return goods_limitation;
        }

        public void setGoods_limitation(int goods_limitation) {
            this.goods_limitation = goods_limitation;
        }

        public String getGoods_attribute_value_names() {
            return goods_attribute_value_names;
        }

        public void setGoods_attribute_value_names(String goods_attribute_value_names) {
            this.goods_attribute_value_names = goods_attribute_value_names;
        }

        /**
         * The fields position and isSelect are declared further down, after their accessors; Java
         * permits this inside a class body.
         */
        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * The boolean accessors follow the is/set pattern, so bean introspection sees a property
         * named select, not isSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * No this. is needed because the parameter select and the field isSelect have different
         * names.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Not filled by any code shown here, so position stays 0 and isSelect stays false until
         * setPosition and setSelect are called.
         */
        private int position;
        private boolean isSelect;
        public int getGoods_shopping_trolley_id() {
            return goods_shopping_trolley_id;
        }

        public void setGoods_shopping_trolley_id(int goods_shopping_trolley_id) {
            this.goods_shopping_trolley_id = goods_shopping_trolley_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGoods_original_price() {
            return goods_original_price;
        }

        public void setGoods_original_price(String goods_original_price) {
            this.goods_original_price = goods_original_price;
        }

        public String getGoods_real_price() {
            return goods_real_price;
        }

        public void setGoods_real_price(String goods_real_price) {
            this.goods_real_price = goods_real_price;
        }

        public int getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(int goods_number) {
            this.goods_number = goods_number;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        /**
         * Declared after the other fields but still part of intimeofBean; it is an int rather than
         * a boolean and defaults to 0.
         */
        private int is_failure;

        public int getIs_failure() {
            return is_failure;
        }

        public void setIs_failure(int is_failure) {
            this.is_failure = is_failure;
        }
    }
    /**
     * Shares its core fields with intimeofBean, but goods_shopping_trolley_id and inventory are
     * Strings, it has no position field, and it adds a_id, is_time, is_presell and
     * xc_goods_presell_id. Code that handles all three cart lists together must convert these two
     * fields instead of treating them as ints.
     */
    public class goods_presellBean {
        private String title;
        private String goods_original_price;
        private String goods_real_price;
        private int goods_number;
        private String image;
        private int goods_id;
        private String goods_attribute_value_names;
        private int a_id;
        private int is_time;
        private String is_presell;

        public String getGoods_shopping_trolley_id() {
            return goods_shopping_trolley_id;
        }

        public void setGoods_shopping_trolley_id(String goods_shopping_trolley_id) {
            this.goods_shopping_trolley_id = goods_shopping_trolley_id;
        }

        /**
         * Declared after its accessors, and as a String it defaults to null, not to 0 as in the
         * other two cart-line classes.
         */
        private String goods_shopping_trolley_id;

        /**
         * goods_limitation and goods_the_purchase are both ints in this class, so they compare
         * without parsing, even though inventory in the same class is a String.
         */
        public int getGoods_limitation() {
            return goods_limitation;
        }

        public void setGoods_limitation(int goods_limitation) {
            this.goods_limitation = goods_limitation;
        }

        private int goods_limitation;// 限购数量
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Defaults to false, and unlike the other cart-line classes it has no position field
         * beside it.
         */
        private boolean isSelect;

        public int getGoods_the_purchase() {
            return goods_the_purchase;
        }

        public void setGoods_the_purchase(int goods_the_purchase) {
            this.goods_the_purchase = goods_the_purchase;
        }

        private int goods_the_purchase;// 已经购买的数量

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGoods_original_price() {
            return goods_original_price;
        }

        public void setGoods_original_price(String goods_original_price) {
            this.goods_original_price = goods_original_price;
        }

        public String getGoods_real_price() {
            return goods_real_price;
        }

        public void setGoods_real_price(String goods_real_price) {
            this.goods_real_price = goods_real_price;
        }

        public int getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(int goods_number) {
            this.goods_number = goods_number;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        /**
         * A String here but an int in intimeofBean and arrivenextdayBean, so any inventory check
         * must parse it and handle null.
         */
        private String inventory;

        public String getInventory() {
            return inventory;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public String getGoods_attribute_value_names() {
            return goods_attribute_value_names;
        }

        public void setGoods_attribute_value_names(String goods_attribute_value_names) {
            this.goods_attribute_value_names = goods_attribute_value_names;
        }

        public int getA_id() {
            return a_id;
        }

        public void setA_id(int a_id) {
            this.a_id = a_id;
        }

        public int getIs_time() {
            return is_time;
        }

        public void setIs_time(int is_time) {
            this.is_time = is_time;
        }

        public String getIs_presell() {
            return is_presell;
        }

        public void setIs_presell(String is_presell) {
            this.is_presell = is_presell;
        }

        public int getXc_goods_presell_id() {
            return xc_goods_presell_id;
        }

        public void setXc_goods_presell_id(int xc_goods_presell_id) {
            this.xc_goods_presell_id = xc_goods_presell_id;
        }

        /**
         * Both xc_goods_presell_id and is_failure are declared after their accessors and default
         * to 0.
         */
        private int xc_goods_presell_id;
        private int is_failure;

        public int getIs_failure() {
            return is_failure;
        }

        public void setIs_failure(int is_failure) {
            this.is_failure = is_failure;
        }
    }
    /**
     * Matches intimeofBean field for field except that it has no is_failure, so it offers no
     * getIs_failure.
     */
    public class arrivenextdayBean {
        private String title;
        private String goods_original_price;
        private String goods_real_price;
        private int goods_number;
        private String image;
        private int goods_id;
        private String goods_attribute_value_names;
        private int goods_shopping_trolley_id;
        private int goods_limitation;
        private int inventory;

        public int getGoods_the_purchase() {
            return goods_the_purchase;
        }

        public void setGoods_the_purchase(int goods_the_purchase) {
            this.goods_the_purchase = goods_the_purchase;
        }

        /**
         * Declared between accessors and defaults to 0, like the other int counts.
         */
        private int goods_the_purchase;

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public int getGoods_limitation() {
            return goods_limitation;
        }

        public void setGoods_limitation(int goods_limitation) {
            this.goods_limitation = goods_limitation;
        }

        public String getGoods_attribute_value_names() {
            return goods_attribute_value_names;
        }

        public void setGoods_attribute_value_names(String goods_attribute_value_names) {
            this.goods_attribute_value_names = goods_attribute_value_names;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * The same selection state as in intimeofBean: 0 and false until their setters run.
         */
        private int position;
        private boolean isSelect;

        public int getGoods_shopping_trolley_id() {
            return goods_shopping_trolley_id;
        }

        public void setGoods_shopping_trolley_id(int goods_shopping_trolley_id) {
            this.goods_shopping_trolley_id = goods_shopping_trolley_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGoods_original_price() {
            return goods_original_price;
        }

        public void setGoods_original_price(String goods_original_price) {
            this.goods_original_price = goods_original_price;
        }

        public String getGoods_real_price() {
            return goods_real_price;
        }

        public void setGoods_real_price(String goods_real_price) {
            this.goods_real_price = goods_real_price;
        }

        public int getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(int goods_number) {
            this.goods_number = goods_number;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }
    }
    /**
     * Every field, the id included, is a String, so an absent value reads as null rather than 0.
     */
    public class goods_collection_addressBean {
        private String goods_collection_address_id;
        private String consignee;
        private String mobile;
        private String address;
        private String detailed_address;

        public String getGoods_collection_address_id() {
            return goods_collection_address_id;
        }

        public void setGoods_collection_address_id(String goods_collection_address_id) {
            this.goods_collection_address_id = goods_collection_address_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public void setDetailed_address(String detailed_address) {
            this.detailed_address = detailed_address;
        }
    }
    /**
     * A recommended-goods entry whose goods_id, prices and inventory are all Strings and whose
     * images field is a list. It cannot be treated as a cart line without converting the id and
     * the counts.
     */
    public class mayloveBean {
        private String goods_id;

        /**
         * Returns the stored image list reference, which is null until setImages runs, so check it
         * before reading the first image.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        private List<String> images;
        private String title;
        private String original_price;

        public String getReal_price() {
            return real_price;
        }

        public void setReal_price(String real_price) {
            this.real_price = real_price;
        }

        private String real_price;

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getInventory() {
            return inventory;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        private String inventory;
    }
}
