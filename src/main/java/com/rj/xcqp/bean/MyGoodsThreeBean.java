/*
 * Bundles three HomeGoodsThreeBean items into one object, filled in order through the constructor
 * and replaceable later through the setters.
 */
package com.rj.xcqp.bean;

public class MyGoodsThreeBean {
    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them directly without the setters.
     */
    HomeGoodsThreeBean oneBean;
    HomeGoodsThreeBean twoBean;
    HomeGoodsThreeBean threeBean;


    /**
     * None of the arguments is checked, so any of the three slots may hold null.
     */
    public MyGoodsThreeBean(HomeGoodsThreeBean oneBean, HomeGoodsThreeBean twoBean, HomeGoodsThreeBean threeBean) {
        this.oneBean = oneBean;
        this.twoBean = twoBean;
        this.threeBean = threeBean;
    }

    public HomeGoodsThreeBean getOneBean() {
        return oneBean;
    }

    public void setOneBean(HomeGoodsThreeBean oneBean) {
        this.oneBean = oneBean;
    }

    public HomeGoodsThreeBean getTwoBean() {
        return twoBean;
    }

    public void setTwoBean(HomeGoodsThreeBean twoBean) {
        this.twoBean = twoBean;
    }

    public HomeGoodsThreeBean getThreeBean() {
        return threeBean;
    }

    public void setThreeBean(HomeGoodsThreeBean threeBean) {
        this.threeBean = threeBean;
    }
}
