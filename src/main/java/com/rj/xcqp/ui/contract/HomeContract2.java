/*
 * Declares the home screen's requests and their display callbacks, covering banners, several goods
 * lists, a goods detail, adding to the cart, paged home data and order creation. Each presenter
 * request has a display callback of the same name. Hot and new goods both arrive as
 * HomeGoodsThreeBean lists.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.BannerBean;
import com.rj.xcqp.bean.GoodsDetailBean;
import com.rj.xcqp.bean.HalfPriceForBean;
import com.rj.xcqp.bean.HomeAllBean1;
import com.rj.xcqp.bean.HomeAllBean2;
import com.rj.xcqp.bean.HomeGoodsBean;
import com.rj.xcqp.bean.HomeGoodsBean2;
import com.rj.xcqp.bean.HomeGoodsFourBean;
import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.rj.xcqp.bean.OrderPreviewBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import java.util.List;

public class HomeContract2 {

    public interface Display extends IBaseDisplay {
        void getBanner(List<BannerBean> bannerBeans);

        void getHomeGoods(HomeGoodsBean goodsBeans);

        void getHotGoods(List<HomeGoodsThreeBean> goodsThreeBeans);
        void getNewGoods(List<HomeGoodsThreeBean> goodsThreeBeans);
        void getHalfPriceFor(List<HalfPriceForBean> goodsBeans);

        void getGoodsDetail(GoodsDetailBean detailBean);

        /**
         * The cart-add callback receives only a string, named orderId, rather than a bean.
         */
        void addCart(String orderId);

        void getHomeAllData1(HomeAllBean1 homeAllBean);

        void getHomeAllData2(HomeAllBean2 homeAllBean);

        void getMessage(List<HomeGoodsFourBean> messages);

        void homeSortAndListOne(HomeGoodsBean2 homeGoodsBean);

        /**
         * Both order callbacks receive an int pageSize, which is not among the parameters of the
         * matching presenter requests.
         */
        void addOrder(OrderPreviewBean orderPreviewBeans, int pageSize);

        void addOrder2(OrderPreviewBean orderPreviewBeans, int pageSize);
    }

    public interface Presenter extends IBasePresenter {
        void getBanner();

        void getNewGoods(String  category_id,Integer limit);

        void getHomeGoods();

        void getHotGoods(String user_id);

        void getHalfPriceFor();
        void getMessage();

        void getHomeAllData1(String id, String isHome);

        /**
         * Home data is paged by an int page and filtered by a state string and an int id.
         */
        void getHomeAllData2(int page, String state, int id);

        void getGoodsDetail(String id);

        /**
         * Apart from the int currentGoodsMax, every parameter is a string, including the goods
         * count.
         */
        void addCart(String id,String goods_num ,String currentSku, String storeId, String firstOption, String secondOption, int currentGoodsMax);

        void addOrder(String id,String goods_num ,String cartIds,String addressId,int orderType);
        /**
         * Differs from addOrder only by the extra storeId placed before orderType.
         */
        void addOrder2(String id,String goods_num ,String cartIds,String addressId, String storeId,int orderType);
        void homeSortAndListOne(String states);

    }


}
