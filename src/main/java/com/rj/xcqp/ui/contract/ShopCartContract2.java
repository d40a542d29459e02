/*
 * Declares cart requests for loading the cart, deleting by cart id, changing a line and creating
 * an order from cart ids. A line can be changed by an int plus flag with a max count, or by an
 * explicit goods_num string with a type. changeShopCart is overloaded on both sides; the display
 * overloads drop goodsId and storeId, and addOrderFromCart ends with an int payType.
 */
package com.rj.xcqp.ui.contract;

import com.rj.xcqp.bean.OrderPreviewBean;
import com.rj.xcqp.bean.ShopCartBean;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

public class ShopCartContract2 {

    public interface Display extends IBaseDisplay {
        void getShopCart(ShopCartBean shopCartBean);

        void deleteShopCart(String s);
        void changeShopCart(int s, int plus, String size, int goodsMaxNum);
        void changeShopCart(int s, String goods_num, int type,String skuId);
        void addOrderFromCart(OrderPreviewBean orderPreviewBean,int count, String cartId, int isPreview, int payType);
    }

    public interface Presenter extends IBasePresenter {
        void getShopCart();
        void deleteShopCart(String cartId);
        void changeShopCart(int cartId,int plus, String goodsId,String storeId,String skuId, int goodsMaxNum);
        void changeShopCart(int cartId, String goods_num, String goodsId, String skuId, int type);
        /**
         * The count travels as a string named number, next to an int summation and an isPreview
         * flag; the callback receives the count, cart id and isPreview again with the preview.
         */
        void addOrderFromCart(String cartId, String number, int summation, int isPreview,int payType);

    }
}
