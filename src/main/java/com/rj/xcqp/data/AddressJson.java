/*
 * Groups the region types used for address picking. AddressProvinceBean, CityBean and AreaBean
 * form a three-level tree read from the assets' province list; each node repeats id, pid, level
 * and title and links to the level below through children. RegionBean records one chosen level on
 * its own. BackAddress carries a place picked on the map together with its region, and its
 * AreaInfo keeps the chosen levels as a RegionBean list and their ids as strings. The tree types
 * only have getters, while BackAddress and AreaInfo are built up through setters.
 */
package com.rj.xcqp.data;

import java.util.List;

/**
 * Holder of the region beans of the assets' province list (utils.AddressJson reads them).
 */
public class AddressJson {

    /**
     * A province with its cities.
     */
    public static class AddressProvinceBean {
        private int id;
        private int pid;
        private int level;
        private String title;
        /**
         * Null when the source has no children for this province, so check before iterating.
         */
        private List<CityBean> children;

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public int getLevel() {
            return level;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns the stored list itself, not a copy, so any change a caller makes alters this
         * node.
         */
        public List<CityBean> getChildren() {
            return children;
        }
    }

    /**
     * A city with its areas.
     */
    public static class CityBean {
        private int id;
        private int pid;
        private int level;
        private String title;
        private List<AreaBean> children;

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public int getLevel() {
            return level;
        }

        public String getTitle() {
            return title;
        }

        public List<AreaBean> getChildren() {
            return children;
        }
    }

    /**
     * An area.
     */
    public static class AreaBean {
        private int id;
        private int pid;
        private int level;
        private String title;

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public int getLevel() {
            return level;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One level of a chosen region.
     */
    public static class RegionBean {
        /**
         * Has no getters, so its values matter only when the object is serialized, for example as
         * an entry of AreaInfo's region list.
         */
        private int id;
        private int pid;
        private String title;
        private int level;

        /**
         * Takes the same four values every tree node carries, so a chosen province, city or area
         * can be copied into it field by field.
         */
        public RegionBean(int id, int pid, String title, int level) {
            this.id = id;
            this.pid = pid;
            this.title = title;
            this.level = level;
        }
    }

    /**
     * A place chosen on the map, with its region (code = the area's id).
     */
    public static class BackAddress {
        private String name;
        private String address;
        private String region;
        private String lat;
        private String lng;
        /**
         * Per the class note this is the area's id, held as text; an int id must be converted, for
         * example with String.valueOf, before setCode.
         */
        private String code;
        /**
         * Stays null until setAreaInfo is called, so anyone reading getAreaInfo must check for
         * null.
         */
        private AreaInfo areaInfo;

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public AreaInfo getAreaInfo() {
            return areaInfo;
        }

        public void setAreaInfo(AreaInfo areaInfo) {
            this.areaInfo = areaInfo;
        }

        /**
         * The region of the place: its levels, their ids and its text.
         */
        public static class AreaInfo {
            private int value;
            private int pid;
            private int level;
            private String text;
            private String region_text;
            /**
             * Holds one RegionBean for each chosen level, in the order the caller's list gives
             * them.
             */
            private List<RegionBean> region;
            /**
             * The only AreaInfo field with a getter, so it is the one part other code can read
             * back directly.
             */
            private List<String> region_ids;

            public void setValue(int value) {
                this.value = value;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setRegion_text(String region_text) {
                this.region_text = region_text;
            }

            public void setRegion(List<RegionBean> region) {
                this.region = region;
            }

            public List<String> getRegion_ids() {
                return region_ids;
            }

            public void setRegion_ids(List<String> region_ids) {
                this.region_ids = region_ids;
            }
        }
    }
}
