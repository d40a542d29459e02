/*
 * Backs HomeFragment2: loads the home data blocks, banners, featured, hot and new goods, a
 * classified list, messages and product details, and places orders and cart additions from the
 * home screen. Each implemented method calls the shared service once, composes the call with a
 * NetworkTransformer built from the inherited mView, and on success casts that view to
 * HomeFragment2 and calls its matching method. No state is kept, so the requests can run together
 * and finish in any order. Only onSuccess is overridden in these callbacks.
 */
package com.rj.xcqp.ui.presenter;

import com.rj.xcqp.bean.BannerBean;
import com.rj.xcqp.bean.GoodsDetailBean;
import com.rj.xcqp.bean.HomeAllBean1;
import com.rj.xcqp.bean.HomeAllBean2;
import com.rj.xcqp.bean.HomeGoodsBean;
import com.rj.xcqp.bean.HomeGoodsBean2;
import com.rj.xcqp.bean.HomeGoodsFourBean;
import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.rj.xcqp.bean.OrderPreviewBean;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.contract.HomeContract2;
import com.rj.xcqp.ui.fragment.HomeFragment2;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.RxCallback;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class HomePresenter2 extends BasePresenter
        implements HomeContract2.Presenter {

    @Override
    public void getHomeAllData1(String page, String pageSize) {
        // The third argument is the fixed literal android on every call, and page and pageSize
        // travel as strings here, unlike getHomeAllData2, which takes an int pageSize.
        RetrofitClient.getMService().getHomeAllData1(page, pageSize,"android")
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<HomeAllBean1>() {
                    @Override
                    public void onSuccess(@Nullable HomeAllBean1 allData) {
                        ((HomeFragment2) mView).getHomeAllData1(allData);
                    }
                });
    }

    @Override
    public void getHomeAllData2(int pageSize, String type, int goodsId) {
        // Arguments go through in the order pageSize, type, goodsId, and the reply is a
        // HomeAllBean2, delivered to its own fragment method.
        RetrofitClient.getMService().getHomeAllData2(pageSize, type, goodsId)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<HomeAllBean2>() {
                    @Override
                    public void onSuccess(@Nullable HomeAllBean2 allData) {
                        ((HomeFragment2) mView).getHomeAllData2(allData);
                    }
                });
    }

    @Override
    public void getHalfPriceFor() {
    }

    @Override
    public void homeSortAndListOne(String classifyType) {
        // classifyType is forwarded unchanged, and the HomeGoodsBean2 reply goes to
        // homeSortAndListOne.
        RetrofitClient.getMService().homeSortAndListOne(classifyType)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<HomeGoodsBean2>() {
                    @Override
                    public void onSuccess(@Nullable HomeGoodsBean2 bean) {
                        ((HomeFragment2) mView).homeSortAndListOne(bean);
                    }
                });
    }

    @Override
    public void getHotGoods(String type) {
        // The only request in this class built with the extra false flag on its transformer; what
        // that flag changes lives in NetworkTransformer.
        RetrofitClient.getMService().getHotGoods(type)
                .compose(new NetworkTransformer<List<HomeGoodsThreeBean>>(mView, false))
                .subscribe(new RxCallback<List<HomeGoodsThreeBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<HomeGoodsThreeBean> beans) {
                        ((HomeFragment2) mView).getHotGoods(beans);
                    }
                });
    }

    @Override
    public void getNewGoods(String type, Integer count) {
        // count is a boxed Integer, so a null count reaches the service call, since nothing here
        // checks it.
        RetrofitClient.getMService().getNewGoods(type, count)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<HomeGoodsThreeBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<HomeGoodsThreeBean> beans) {
                        ((HomeFragment2) mView).getNewGoods(beans);
                    }
                });
    }

    @Override
    public void getHomeGoods() {
        // Takes no arguments, and the HomeGoodsBean reply goes to the fragment's getHomeGoods.
        RetrofitClient.getMService().getHomeGoods()
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<HomeGoodsBean>() {
                    @Override
                    public void onSuccess(@Nullable HomeGoodsBean bean) {
                        ((HomeFragment2) mView).getHomeGoods(bean);
                    }
                });
    }

    @Override
    public void getBanner() {
        // The banner list is passed to the fragment as received; a null or empty list is not
        // checked here.
        RetrofitClient.getMService().getBanner()
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<BannerBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<BannerBean> result) {
                        ((HomeFragment2) mView).getBanner(result);
                    }
                });
    }

    @Override
    public void getGoodsDetail(String productId) {
        // Loads a single product on the home screen and hands the GoodsDetailBean to the
        // fragment's getGoodsDetail.
        RetrofitClient.getMService().getGoodsDetail(productId)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<GoodsDetailBean>() {
                    @Override
                    public void onSuccess(@Nullable GoodsDetailBean bean) {
                        ((HomeFragment2) mView).getGoodsDetail(bean);
                    }
                });
    }

    @Override
    public void getMessage() {
        // Although named getMessage, the reply is a list of HomeGoodsFourBean and goes to the
        // fragment's getMessage.
        RetrofitClient.getMService().getMessage()
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<HomeGoodsFourBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<HomeGoodsFourBean> beans) {
                        ((HomeFragment2) mView).getMessage(beans);
                    }
                });
    }

    @Override
    public void addOrder2(String id, String specificationId, String addressId, String giftCardNo,String couponId, int payStatus) {
        // The OrderPreviewBean and the payStatus captured from this call are passed back together
        // to the fragment's addOrder2.
        RetrofitClient.getMService().addOrder2(id, specificationId, addressId, couponId, giftCardNo,payStatus)
                .compose(new NetworkTransformer<OrderPreviewBean>(mView))
                .subscribe(new RxCallback<OrderPreviewBean>() {
                    @Override
                    public void onSuccess(@Nullable OrderPreviewBean message) {
                        ((HomeFragment2) mView).addOrder2(message, payStatus);
                    }
                });
    }

    @Override
    public void addOrder(String id, String specificationId, String addressId, String giftCardNo, int payStatus) {
        // payStatus is captured by the callback, so the fragment gets back the value the order was
        // placed with, for example payStatus 1 ends in addOrder(preview, 1).
        RetrofitClient.getMService().addOrder(id, specificationId, addressId, giftCardNo, payStatus)
                .compose(new NetworkTransformer<OrderPreviewBean>(mView))
                .subscribe(new RxCallback<OrderPreviewBean>() {
                    @Override
                    public void onSuccess(@Nullable OrderPreviewBean message) {
                        ((HomeFragment2) mView).addOrder(message, payStatus);
                    }
                });
    }

    @Override
    public void addCart(String id, String productColor, String productModel, String productSize, String supplier, String receivingMethod, int count) {
        // All seven cart arguments are forwarded unchecked, and the server's string reply goes to
        // the fragment's addCart.
        RetrofitClient.getMService().addCart(id, productColor, productModel, productSize, supplier, receivingMethod, count)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String message) {
                        ((HomeFragment2) mView).addCart(message);
                    }
                });
    }
}
