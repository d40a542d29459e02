/*
 * Holds the user's shop application as the server returns it. The outer object only wraps Info.
 * Info keeps the status and review reason, the factory and shop names, the receiver, the address
 * with coordinates, the region levels and the image paths.
 */
package com.rj.xcqp.data;

/**
 * The shop application (applyInfo): info is null when none was made. Field names are the JSON
 * keys; the image fields are comma-joined paths.
 */
public class ApplyBean {
    /**
     * Check this for null before calling getInfo().getStatus(); a user who never applied has no
     * Info.
     */
    private Info info;

    public Info getInfo() {
        return info;
    }

    public static class Info {
        private int id;
        /** -1 not submitted, 0 under review, 1 approved, 10 rejected. */
        private int status;
        private String reason;
        private String factory_title;
        private String shop_title;
        private String receive_realname;
        private String receive_mobile;
        private String address;
        private String format_address;
        /**
         * Coordinates arrive as strings, so parse them before any arithmetic.
         */
        private String lat;
        private String lng;
        /**
         * The region levels are kept as ints, while the address text and the coordinates stay
         * strings.
         */
        private int area;
        private int city;
        private int province;
        private String business_license_img;
        /**
         * Comma-joined like business_license_img, so split on commas to get each path:
         * "a.jpg,b.jpg" gives two paths. In Java an empty string split this way yields one empty
         * element, not zero.
         */
        private String shop_imgs;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        /**
         * The only setter in Info, so status is the one value code here can change after parsing
         * without a new request.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public String getFactory_title() {
            return factory_title;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getReceive_realname() {
            return receive_realname;
        }

        public String getReceive_mobile() {
            return receive_mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getFormat_address() {
            return format_address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public int getArea() {
            return area;
        }

        public int getCity() {
            return city;
        }

        public int getProvince() {
            return province;
        }

        public String getBusiness_license_img() {
            return business_license_img;
        }

        public String getShop_imgs() {
            return shop_imgs;
        }
    }
}
