/*
 * Pairs an order id with the mini program card that is shared so another person can pay that
 * order. The nested bean carries the card's title, web page address, path, user name and version
 * type.
 */
package com.rj.xcqp.bean;

/**
 * An order to be paid by another person (getOtherPayShare): the order and its mini program.
 */
public class OtherPayShareBean {
    private String goods_pay_order_id;
    private MiniProgramBean mini_program;

    public String getGoods_pay_order_id() {
        return goods_pay_order_id;
    }

    public MiniProgramBean getMini_program() {
        return mini_program;
    }

    /**
     * The WeChat mini program to share; versionType 1 = test version.
     */
    public static class MiniProgramBean {
        private String title;
        private String webPageUrl;
        private String path;
        private String userName;
        /**
         * Only read through getVersionType. The class note gives meaning to the value 1 alone, and
         * no other value is interpreted here.
         */
        private int versionType;

        public String getTitle() {
            return title;
        }

        public String getWebPageUrl() {
            return webPageUrl;
        }

        public String getPath() {
            return path;
        }

        public String getUserName() {
            return userName;
        }

        public int getVersionType() {
            return versionType;
        }
    }
}
