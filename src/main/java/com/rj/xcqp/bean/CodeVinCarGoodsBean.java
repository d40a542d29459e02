/*
 * Flat form of one part item: cover image, part number, id, brand, price and name as strings, plus
 * is_show_goods and status as ints. Instances are built through the eight-argument constructor,
 * the only one, and each field can later be changed by its setter.
 */
package com.rj.xcqp.bean;

public class CodeVinCarGoodsBean {

    private String coverImg;
    private String partNumber;
    private String catentryId;
    private int is_show_goods;
    private String autoPartsBrand;
    private String salePrice;

    /**
     * The argument order differs from the field order, since salePrice comes before
     * autoPartsBrand, followed by catentryName and status. These three are adjacent Strings, so
     * swapping them still compiles, and callers must match this order exactly.
     */
    public CodeVinCarGoodsBean(String coverImg, String partNumber, String catentryId, int is_show_goods, String salePrice, String autoPartsBrand, String catentryName, int status) {
        this.coverImg = coverImg;
        this.partNumber = partNumber;
        this.catentryId = catentryId;
        this.is_show_goods = is_show_goods;
        this.autoPartsBrand = autoPartsBrand;
        this.salePrice = salePrice;
        this.catentryName = catentryName;
        this.status = status;
    }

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

    public String getAutoPartsBrand() {
        return autoPartsBrand;
    }

    public void setAutoPartsBrand(String autoPartsBrand) {
        this.autoPartsBrand = autoPartsBrand;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getCatentryName() {
        return catentryName;
    }

    public void setCatentryName(String catentryName) {
        this.catentryName = catentryName;
    }

    /**
     * catentryName and status are declared at the end, but the constructor sets them like every
     * other field.
     */
    private String catentryName;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private int status;

}
