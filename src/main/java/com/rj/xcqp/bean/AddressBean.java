/*
 * Holds one saved address: contact, phone, the address as text, a default flag, and the region
 * split into province, city and area inside address_array.
 */
package com.rj.xcqp.bean;

/**
 * A delivery address of the user (getAddress); start_using 1 = the default one.
 */
public class AddressBean {
    private String goods_collection_address_id;
    private String consignee;
    private String mobile;
    private String address;
    private String detailed_address;
    /**
     * This is an int, not a boolean, so compare it with 1; any other value means the address is
     * not the default.
     */
    private int start_using;
    /**
     * Null unless it is filled in; check it before reading the region's parts.
     */
    private AddressArrayBean address_array;

    public String getGoods_collection_address_id() {
        return goods_collection_address_id;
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

    public int getStart_using() {
        return start_using;
    }

    public AddressArrayBean getAddress_array() {
        return address_array;
    }

    /**
     * The address's region by name.
     */
    public static class AddressArrayBean {
        private String province;
        private String city;
        private String area;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }
    }
}
