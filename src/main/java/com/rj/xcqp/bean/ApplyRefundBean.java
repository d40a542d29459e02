/*
 * Serves two roles. It is the reply giving a return address, its contact and the user's pick-up
 * addresses, and it is also a refund-form row that the screen builds with the constructor and then
 * completes through setters. All values are strings, including quantity and state.
 */
package com.rj.xcqp.bean;

import java.util.List;

/**
 * The return address of a refund (refundAddress) and, built by the screen, one row of the refund form.
 */
public class ApplyRefundBean {
    private String id;
    private String detail_address;
    private String contacts;
    private String contact_number;
    /**
     * No constructor or setter fills it, so rows built through the constructor always hold null
     * here.
     */
    private List<CollectionAddressBean> collection_address;
    /** the goods of the row, as JSON */
    private String jsonStr;
    private String type;
    private String state;
    private String num;
    private String address_id;
    /**
     * date, courier, express, content and image1 to image3 start null and are filled only through
     * their setters.
     */
    private String date;
    private String courier;
    private String express;
    private String content;
    private String image1;
    private String image2;
    private String image3;

    /**
     * The argument order differs from the field order: contact_number comes before contacts, and
     * id comes after both. Callers must follow this sequence, or the phone and the name swap
     * without any error.
     */
    public ApplyRefundBean(String jsonStr, String detail_address, String contact_number, String contacts, String id,
                           String type, String state, String num, String address_id) {
        this.jsonStr = jsonStr;
        this.detail_address = detail_address;
        this.contact_number = contact_number;
        this.contacts = contacts;
        this.id = id;
        this.type = type;
        this.state = state;
        this.num = num;
        this.address_id = address_id;
    }

    public String getId() {
        return id;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContact_number() {
        return contact_number;
    }

    public List<CollectionAddressBean> getCollection_address() {
        return collection_address;
    }

    /**
     * Returned exactly as passed in; turning it back into goods is left to the caller.
     */
    public String getJsonStr() {
        return jsonStr;
    }

    public String getType() {
        return type;
    }

    public String getState() {
        return state;
    }

    public String getNum() {
        return num;
    }

    public String getAddress_id() {
        return address_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCourier() {
        return courier;
    }

    public void setCourier(String courier) {
        this.courier = courier;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    /**
     * A pick-up address of the user.
     */
    public static class CollectionAddressBean {
        /**
         * Has the same address fields as AddressBean, without its default flag or region object.
         */
        private String id;
        private String consignee;
        private String mobile;
        private String address;
        private String detailed_address;

        public String getId() {
            return id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getDetailed_address() {
            return detailed_address;
        }
    }
}
