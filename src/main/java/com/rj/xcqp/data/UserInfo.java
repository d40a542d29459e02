/*
 * Mirrors the user page's JSON as nested read-only classes. The root holds the user block (Info)
 * and four lists, one per page section. ServiceGroup nests its own ServiceLists entries, while
 * wallet and badge entries reuse WalletBean and UserIconBean. Every getter returns the stored
 * object itself, and int fields absent from the JSON read as 0.
 */
package com.rj.xcqp.data;

import com.rj.xcqp.bean.UserInfoBean;

import java.util.List;

/**
 * The user page (getUserInfo): the user, the top buttons, the service groups, the wallet and the
 * badges. Every list is non-null. Field names are the JSON keys. It is a UserInfoBean too, so the
 * older screens read the same answer (getUserInfo) for the user's own fields.
 */
public class UserInfo extends UserInfoBean {
    private Info user_info;
    private List<TopGroup> top_group;
    private List<ServiceGroup> service_group;
    private List<WalletBean> wallet_group;
    private List<UserIconBean> user_badges;

    public Info getUser_info() {
        return user_info;
    }

    public List<TopGroup> getTop_group() {
        return top_group;
    }

    public List<ServiceGroup> getService_group() {
        return service_group;
    }

    public List<WalletBean> getWallet_group() {
        return wallet_group;
    }

    public List<UserIconBean> getUser_badges() {
        return user_badges;
    }

    /**
     * The user block keeps only a picture and a nickname; any other keys in that JSON object have
     * no field and are not kept.
     */
    public static class Info {
        private String img;
        private String nickname;

        public String getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }
    }

    /**
     * One top button: a caption, a count kept as text, the link it opens and the int is_member
     * flag.
     */
    public static class TopGroup {
        private String title;
        private String num;
        private String url;
        private int is_member;

        public String getTitle() {
            return title;
        }

        public String getNum() {
            return num;
        }

        public String getUrl() {
            return url;
        }

        public int getIs_member() {
            return is_member;
        }
    }

    /**
     * One service section: a title, a "more" caption with its own link, the int column_num (0 when
     * absent) and its entries.
     */
    public static class ServiceGroup {
        private String title;
        private String more_text;
        private String more_url;
        private int column_num;
        private List<ServiceLists> lists;

        public String getTitle() {
            return title;
        }

        public String getMore_text() {
            return more_text;
        }

        public String getMore_url() {
            return more_url;
        }

        public int getColumn_num() {
            return column_num;
        }

        public List<ServiceLists> getLists() {
            return lists;
        }

        /**
         * One service entry. Unlike TopGroup, num here is an int, and badge_url is a second link
         * kept beside url.
         */
        public static class ServiceLists {
            private String title;
            private String img;
            private int num;
            private String url;
            private String badge_url;
            private int is_member;

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public int getNum() {
                return num;
            }

            public String getUrl() {
                return url;
            }

            public String getBadge_url() {
                return badge_url;
            }

            public int getIs_member() {
                return is_member;
            }
        }
    }
}
