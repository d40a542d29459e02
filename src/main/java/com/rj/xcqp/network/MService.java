package com.rj.xcqp.network;

import com.rj.xcqp.bean.BackSaleGoodsBean;
import com.rj.xcqp.bean.CodeBean;
import com.rj.xcqp.bean.CodeCarBean;
import com.rj.xcqp.bean.CodeCarGoodsBean;
import com.rj.xcqp.bean.CodeCarVinSonBean;
import com.rj.xcqp.bean.CodeVinSonBean;
import com.rj.xcqp.bean.MyCouponsBean;
import com.rj.xcqp.bean.OrderBean;
import com.rj.xcqp.bean.OrderDetailBean;
import com.rj.xcqp.bean.RefundCartBean;
import com.rj.xcqp.bean.ShopCartBean;
import com.rj.xcqp.bean.TimeGoodsBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.bean.VerifyAccountBean;
import com.rj.xcqp.bean.VinCodeCarBean;
import com.rj.xcqp.bean.WebViewBean;
import com.rj.xcqp.data.ApplyBean;
import com.rj.xcqp.data.Classify;
import com.rj.xcqp.data.Config;
import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.data.ThirdLoginData;
import com.rj.xcqp.data.User;
import com.rj.xcqp.data.UserInfo;
import com.rj.xcqp.data.VersionBean;
import com.rj.xcqp.data.WalletApplyBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's server. Every call is a form POST answered with the envelope BaseBean; the stored
 * token travels in a header (RetrofitClient). Arguments are positional, as the callers pass them.
 */
public interface MService {

    //------------------------------------------ config, token ------------------------------------------

    /** The start's configuration: h5 address, tab bar, h5 version. */
    @POST("api/config/index")
    Observable<BaseBean<Config>> getTaabar();

    /** The newest app version (the app update). */
    @POST("api/app/version")
    Observable<BaseBean<VersionBean>> getVersion();

    /** Renews the token of the stored login (the old token travels in the header). */
    @FormUrlEncoded
    @POST("api/user/refresh_token")
    Observable<BaseBean<LoginData>> refreshToken(@Field("user_id") String userId);

    /** Records a failed token renewal. */
    @FormUrlEncoded
    @POST("api/log/login_data")
    Observable<BaseBean<String>> logLoginData(@Field("user_id") String userId, @Field("device_id") String deviceId, @Field("message") String message);

    //------------------------------------------ log in ------------------------------------------

    /** Sends a verification code by SMS; type says what it is for. */
    @FormUrlEncoded
    @POST("api/user/send_code")
    Observable<BaseBean<CodeBean>> getCode(@Field("mobile") String mobile, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/user/login")
    Observable<BaseBean<LoginData>> login(@Field("mobile") String mobile, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/user/code_login")
    Observable<BaseBean<LoginData>> codeLogin(@Field("mobile") String mobile, @Field("code") String code);

    /** Logs in with the code WeChat handed the app; an unbound WeChat user gets no login (bind a phone). */
    @FormUrlEncoded
    @POST("api/user/wechat_login")
    Observable<BaseBean<ThirdLoginData>> thirdLogin(@Field("code") String code);

    /** Binds the WeChat user to the phone the SMS code went to, and logs in. */
    @FormUrlEncoded
    @POST("api/user/bind_phone")
    Observable<BaseBean<LoginData>> bindPhone(@Field("openid") String openid, @Field("mobile") String mobile, @Field("code") String code);

    //------------------------------------------ user ------------------------------------------

    @POST("api/user/info")
    Observable<BaseBean<UserInfo>> getUserInfo();

    @POST("api/user/is_member")
    Observable<BaseBean<User>> getIsMember();

    @FormUrlEncoded
    @POST("api/user/is_set_password")
    Observable<BaseBean<String>> isSetPassword(@Field("user_id") int userId);

    /** ForgetPwdActivity2 passes (phone, new password, code). */
    @FormUrlEncoded
    @POST("api/user/forget_password")
    Observable<BaseBean<String>> forgetPwd(@Field("mobile") String mobile, @Field("password") String password, @Field("code") String code);

    /** The registering screens pass (phone, password, nickname, code); the answer carries the login. */
    @FormUrlEncoded
    @POST("api/user/register")
    Observable<BaseBean<UserInfoBean>> regist(@Field("mobile") String mobile, @Field("password") String password, @Field("nickname") String nickname, @Field("code") String code);

    @POST("api/agreement/protocol")
    Observable<BaseBean<WebViewBean>> getProtocol();

    @POST("api/agreement/privacy")
    Observable<BaseBean<WebViewBean>> getPrivacy();

    /** Binds a WeChat account to a phone: (phone, code, unionid, app version, device); the presenter puts the phone again in the last place. */
    @FormUrlEncoded
    @POST("api/user/bind_wx")
    Observable<BaseBean<UserInfoBean>> getWXType(@Field("mobile") String mobile, @Field("code") String code, @Field("unionid") String unionid,
                                                 @Field("version") String version, @Field("device") String device);

    @FormUrlEncoded
    @POST("api/user/verify_account")
    Observable<BaseBean<VerifyAccountBean>> verifyAccount(@Field("token") String token, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/user/bind_code")
    Observable<BaseBean<String>> getCode2(@Field("mobile") String mobile, @Field("auth_info") String authInfo);

    @FormUrlEncoded
    @POST("api/user/new_mobile_code")
    Observable<BaseBean<String>> getPhoneCode(@Field("mobile") String mobile, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/user/unbind_wx")
    Observable<BaseBean<String>> unbundleWX(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("api/user/verify_identity")
    Observable<BaseBean<String>> verifyUser(@Field("user_id") String userId, @Field("real_name") String realName, @Field("id_card") String idCard, @Field("id_card_front_id") int idCardFrontId);

    @FormUrlEncoded
    @POST("api/user/verify_pay_password")
    Observable<BaseBean<String>> verifyPaymentPassword(@Field("user_id") int userId, @Field("pay_password") String payPassword);

    //------------------------------------------ shop application, VIP, wallet ------------------------------------------

    @FormUrlEncoded
    @POST("api/shop/apply_info")
    Observable<BaseBean<ApplyBean>> applyInfo(@Field("type") int type);

    @FormUrlEncoded
    @POST("api/shop/apply")
    Observable<BaseBean<String>> apply(@Field("area") int area, @Field("city") int city, @Field("province") int province, @Field("apply_id") int applyId,
                                       @Field("lat") String lat, @Field("lng") String lng, @Field("address") String address,
                                       @Field("business_license_img") String businessLicenseImg, @Field("factory_title") String factoryTitle,
                                       @Field("receive_mobile") String receiveMobile, @Field("receive_realname") String receiveRealname,
                                       @Field("shop_imgs") String shopImgs, @Field("shop_title") String shopTitle, @Field("type") int type);

    @FormUrlEncoded
    @POST("api/vip/apply")
    Observable<BaseBean<String>> applyVip(@Field("company_name") String companyName, @Field("shop_name") String shopName, @Field("name") String name,
                                          @Field("mobile") String mobile, @Field("area") String area, @Field("address") String address,
                                          @Field("license_imgs") String licenseImgs, @Field("shop_imgs") String shopImgs);

    @POST("api/wallet/apply_info")
    Observable<BaseBean<WalletApplyBean>> getWalletApply();

    //------------------------------------------ goods, collection, history, search ------------------------------------------

    @POST("api/goods/classify")
    Observable<BaseBean<List<Classify>>> getClassify();

    @FormUrlEncoded
    @POST("api/goods/time_list")
    Observable<BaseBean<List<TimeGoodsBean>>> getTimeGoodsList(@Field("user_id") String userId, @Field("time") String time);

    @FormUrlEncoded
    @POST("api/collect/add")
    Observable<BaseBean<String>> collectProduct(@Field("goods_id") String goodsId);

    @FormUrlEncoded
    @POST("api/collect/cancel")
    Observable<BaseBean<String>> cancelCollectProduct(@Field("goods_ids") String goodsIds);

    @FormUrlEncoded
    @POST("api/history/delete")
    Observable<BaseBean<String>> deleteHistory(@Field("ids") String ids);

    @POST("api/search/clear_history")
    Observable<BaseBean<String>> clearSearchHistory();

    @FormUrlEncoded
    @POST("api/search/suggest")
    Observable<BaseBean<List<String>>> searchTitle(@Field("keyword") String keyword);

    //------------------------------------------ VIN ------------------------------------------

    /** The VIN read from an uploaded image. */
    @FormUrlEncoded
    @POST("api/vin/recognize")
    Observable<BaseBean<String>> getVinCode(@Field("image_base64") String imageBase64);

    @FormUrlEncoded
    @POST("api/vin/brand_series")
    Observable<BaseBean<List<CodeVinSonBean>>> getVinModlesSon(@Field("brand_name") String brandName);

    @FormUrlEncoded
    @POST("api/vin/brand_cars")
    Observable<BaseBean<List<CodeCarVinSonBean>>> getVinCarModlesSon(@Field("brand_name") String brandName, @Field("brand_code") String brandCode);

    @FormUrlEncoded
    @POST("api/vin/car_models")
    Observable<BaseBean<CodeCarBean>> getCarModles(@Field("brand_name") String brandName, @Field("brand_code") String brandCode, @Field("series_id") String seriesId, @Field("year") String year);

    @FormUrlEncoded
    @POST("api/vin/car_goods")
    Observable<BaseBean<CodeCarGoodsBean>> getCarGoodsModles(@Field("vehicle_id") String vehicleId);

    @FormUrlEncoded
    @POST("api/vin/vin_goods")
    Observable<BaseBean<CodeCarGoodsBean>> getCarGoodsModles2(@Field("vin") String vin);

    @FormUrlEncoded
    @POST("api/vin/search_car")
    Observable<BaseBean<List<VinCodeCarBean>>> getSearchCar(@Field("keyword") String keyword);

    //------------------------------------------ cart ------------------------------------------

    @POST("api/cart/index")
    Observable<BaseBean<ShopCartBean>> getShopCart();

    @FormUrlEncoded
    @POST("api/cart/add")
    Observable<BaseBean<String>> addCart(@Field("goods_id") String goodsId, @Field("attribute") String attribute, @Field("goods_num") String goodsNum,
                                         @Field("remark") String remark, @Field("is_buy_now") String isBuyNow, @Field("activity_id") String activityId,
                                         @Field("warehouse_id") int warehouseId);

    @FormUrlEncoded
    @POST("api/cart/change")
    Observable<BaseBean<String>> changeShopCart(@Field("cart_id") String cartId, @Field("goods_id") String goodsId, @Field("goods_num") String goodsNum);

    @FormUrlEncoded
    @POST("api/cart/delete")
    Observable<BaseBean<String>> deleteShopCart(@Field("cart_ids") String cartIds);

    //------------------------------------------ address ------------------------------------------

    @FormUrlEncoded
    @POST("api/address/add")
    Observable<BaseBean<String>> addAddress(@Field("consignee") String consignee, @Field("mobile") String mobile, @Field("address") String address,
                                            @Field("detailed_address") String detailedAddress, @Field("is_default") String isDefault);

    @FormUrlEncoded
    @POST("api/address/edit")
    Observable<BaseBean<String>> changeAddress(@Field("address_id") String addressId, @Field("consignee") String consignee, @Field("mobile") String mobile,
                                               @Field("address") String address, @Field("detailed_address") String detailedAddress, @Field("is_default") String isDefault);

    @FormUrlEncoded
    @POST("api/address/delete")
    Observable<BaseBean<String>> deleteAddress(@Field("address_id") String addressId);

    //------------------------------------------ orders ------------------------------------------

    @FormUrlEncoded
    @POST("api/order/list")
    Observable<BaseBean<List<OrderBean>>> getOrders(@Field("status") String status, @Field("page") String page);

    @FormUrlEncoded
    @POST("api/order/detail")
    Observable<BaseBean<OrderDetailBean>> getOrderDetail(@Field("order_id") String orderId);

    @FormUrlEncoded
    @POST("api/order/buy_again")
    Observable<BaseBean<String>> buyAgain(@Field("order_id") String orderId);

    @FormUrlEncoded
    @POST("api/order/cancel")
    Observable<BaseBean<String>> cancelOrder(@Field("order_id") String orderId);

    @FormUrlEncoded
    @POST("api/order/confirm")
    Observable<BaseBean<String>> confirmOrder(@Field("order_id") String orderId);

    @FormUrlEncoded
    @POST("api/order/delete")
    Observable<BaseBean<String>> deleteOrder(@Field("order_id") String orderId);

    @FormUrlEncoded
    @POST("api/order/delete_preview")
    Observable<BaseBean<String>> deleteOrder2(@Field("order_id") String orderId);

    //------------------------------------------ coupons, messages ------------------------------------------

    @POST("api/coupon/mine")
    Observable<BaseBean<MyCouponsBean>> getMyCoupons();

    @FormUrlEncoded
    @POST("api/message/delete")
    Observable<BaseBean<String>> messageDelete(@Field("message_id") String messageId);

    //------------------------------------------ refunds, after-sale ------------------------------------------

    @POST("api/refund/goods")
    Observable<BaseBean<List<BackSaleGoodsBean>>> backsaleGoods();

    @POST("api/refund/cart")
    Observable<BaseBean<List<RefundCartBean>>> getRefundCart();

    @FormUrlEncoded
    @POST("api/refund/after_sale")
    Observable<BaseBean<String>> backAndSale(@Field("goods") String goods);

    @FormUrlEncoded
    @POST("api/refund/order_goods")
    Observable<BaseBean<String>> backAndSale2(@Field("order_id") String orderId);

    @FormUrlEncoded
    @POST("api/refund/add_post")
    Observable<BaseBean<String>> addPostData(@Field("courier_id") String courierId, @Field("logistic_num") String logisticNum, @Field("after_sale_id") String afterSaleId);

    @FormUrlEncoded
    @POST("api/refund/cancel")
    Observable<BaseBean<String>> cancelAftersale(@Field("user_id") String userId, @Field("after_sale_id") String afterSaleId);

    @POST("api/refund/post_companies")
    Observable<BaseBean<List<String>>> getPostData();

    @FormUrlEncoded
    @POST("api/refund/apply")
    Observable<BaseBean<String>> refundApplyOrder(@Field("goods_id") String goodsId, @Field("type") String type, @Field("price") String price,
                                                  @Field("goods_state") String goodsState, @Field("quality") String quality, @Field("content") String content,
                                                  @Field("imgs") String imgs, @Field("reason") String reason);

    @FormUrlEncoded
    @POST("api/refund/apply_local")
    Observable<BaseBean<String>> refundApplyLocalOrder(@Field("goods_id") String goodsId, @Field("order_goods_id") String orderGoodsId, @Field("type") String type,
                                                       @Field("price") String price, @Field("goods_state") String goodsState, @Field("quality") String quality,
                                                       @Field("content") String content, @Field("imgs") String imgs);

    //------------------------------------------ upload ------------------------------------------

    /** images: a JSON array of base64-encoded images; the answer is their URLs. */
    @FormUrlEncoded
    @POST("api/upload/images")
    Observable<BaseBean<List<String>>> uploadImage(@Field("images") String images);
}
