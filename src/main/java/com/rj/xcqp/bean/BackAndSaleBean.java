/*
 * Holds one goods line of an after-sale form. The constructor fixes the goods' id, picture, title,
 * two prices and count, and the user's entries arrive later through setters.
 */
package com.rj.xcqp.bean;

/**
 * One goods of an after-sale request (built by the screen): num, money, content and images are what the user enters.
 */
public class BackAndSaleBean {
    private String id;
    private String image;
    private String title;
    private String realPrice;
    private String prePrice;
    private String num;
    private String money;
    /**
     * count has no setter, unlike num and money, so it stays as it was passed to the constructor.
     */
    private String count;
    /**
     * content and the three image paths start null until their setters run.
     */
    private String content;
    private String image1;
    private String image2;
    private String image3;

    /**
     * realPrice comes before prePrice, and num before money and count; all values are strings, so
     * a swapped pair is not caught.
     */
    public BackAndSaleBean(String id, String image, String title, String realPrice, String prePrice,
                           String num, String money, String count) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.realPrice = realPrice;
        this.prePrice = prePrice;
        this.num = num;
        this.money = money;
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getPrePrice() {
        return prePrice;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCount() {
        return count;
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
}
