/*
 * Declares every server call as a Retrofit endpoint, each returning an RxJava Observable of
 * BaseBean around the payload type, which Retrofit reads from the method's generic return type.
 * Methods marked FormUrlEncoded send their Field arguments as a URL-encoded form body, and
 * Retrofit leaves out any Field whose value is null; methods with only POST send an empty body.
 * Paths have no leading slash, so Retrofit resolves them under the client's base URL. What reaches
 * a subscriber is the whole envelope, status and message included, not the bare payload. The
 * interface keeps no state and needs no call order of its own.
 */
package com.rj.xcqp.network;

import com.rj.xcqp.bean.AccountInfoBean;
import com.rj.xcqp.bean.AddressBean;
import com.rj.xcqp.bean.AllCouponBean;
import com.rj.xcqp.bean.ApplyRefundBean;
import com.rj.xcqp.bean.AppraiceDetailBean;
import com.rj.xcqp.bean.AppraiceListBean;
import com.rj.xcqp.bean.BackAndSaleDetailBean;
import com.rj.xcqp.bean.BackAndSaleListBean;
import com.rj.xcqp.bean.BackSaleGoodsBean;
import com.rj.xcqp.bean.BalanceDetailBean;
import com.rj.xcqp.bean.BannerBean;
import com.rj.xcqp.bean.CodeBean;
import com.rj.xcqp.bean.CodeCarBean;
import com.rj.xcqp.bean.CodeCarGoodsBean;
import com.rj.xcqp.bean.CodeCarVinSonBean;
import com.rj.xcqp.bean.CodeCarYearVinSonBean;
import com.rj.xcqp.bean.CodeVinBean;
import com.rj.xcqp.bean.CodeVinSonBean;
import com.rj.xcqp.bean.CouponBean;
import com.rj.xcqp.bean.CourierBean;
import com.rj.xcqp.bean.GoodsDetailBean;
import com.rj.xcqp.bean.GoodsDetailBean2;
import com.rj.xcqp.bean.GoodsPurchasedBean;
import com.rj.xcqp.bean.HelpCenterBean;
import com.rj.xcqp.bean.HistoryBean;
import com.rj.xcqp.bean.HomeAllBean1;
import com.rj.xcqp.bean.HomeAllBean2;
import com.rj.xcqp.bean.HomeGoodsBean;
import com.rj.xcqp.bean.HomeGoodsBean2;
import com.rj.xcqp.bean.HomeGoodsFourBean;
import com.rj.xcqp.bean.HomeGoodsOneBean;
import com.rj.xcqp.bean.HomeGoodsThreeBean;
import com.rj.xcqp.bean.HomeSortBean;
import com.rj.xcqp.bean.IsBingdingWXBean;
import com.rj.xcqp.bean.MessageBean;
import com.rj.xcqp.bean.MessageDetailBean;
import com.rj.xcqp.bean.MoreCarBean;
import com.rj.xcqp.bean.MyCollectBean;
import com.rj.xcqp.bean.MyCouponsBean;
import com.rj.xcqp.bean.OrderBean;
import com.rj.xcqp.bean.OrderDetailBean;
import com.rj.xcqp.bean.OrderPreviewBean;
import com.rj.xcqp.bean.OtherPayBean;
import com.rj.xcqp.bean.OtherPayShareBean;
import com.rj.xcqp.bean.PayResultBean;
import com.rj.xcqp.bean.PayTypeBean;
import com.rj.xcqp.bean.PostBean;
import com.rj.xcqp.bean.RechargeBean;
import com.rj.xcqp.bean.RefundCartBean;
import com.rj.xcqp.bean.SearchHistoryBean;
import com.rj.xcqp.bean.ShareBean;
import com.rj.xcqp.bean.ShopCartBean;
import com.rj.xcqp.bean.TimeGoodsBean;
import com.rj.xcqp.bean.TopSearchBean;
import com.rj.xcqp.bean.UserInfoBean;
import com.rj.xcqp.bean.VerifyAccountBean;
import com.rj.xcqp.bean.VinCodeCarBean;
import com.rj.xcqp.bean.VoucherListBean;
import com.rj.xcqp.bean.WebViewBean;
import com.rj.xcqp.data.ApplyBean;
import com.rj.xcqp.data.Classify;
import com.rj.xcqp.data.Config;
import com.rj.xcqp.data.HotData;
import com.rj.xcqp.data.IndexData;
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

    /**
     * Password login; both values go as form fields, so a null password is dropped from the body
     * rather than sent empty, and success yields the same LoginData type as refreshToken and
     * codeLogin.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<BaseBean<LoginData>> login(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * SMS-code login, the counterpart of login: the code field carries the verification code, and
     * the answer is the same LoginData type, so both login paths can be handled alike.
     */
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

    /**
     * Takes no arguments, so nothing in the request but the token header tells the server whose
     * membership to report; the answer reuses the User data type.
     */
    @POST("api/user/is_member")
    Observable<BaseBean<User>> getIsMember();

    /**
     * Unlike unbundleWX and isBingDingWX, the user id here is a primitive int, so it is always
     * sent, even when it is 0; the payload is a plain String.
     */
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

    /**
     * No fields, so the body is empty; the answer shares the WebViewBean type with getPrivacy and
     * getAboutUs.
     */
    @POST("api/agreement/protocol")
    Observable<BaseBean<WebViewBean>> getProtocol();

    /**
     * Same shape as getProtocol, differing only in the path.
     */
    @POST("api/agreement/privacy")
    Observable<BaseBean<WebViewBean>> getPrivacy();

    /** Binds a WeChat account to a phone: (phone, code, unionid, app version, device). */
    @FormUrlEncoded
    @POST("api/user/bind_wx")
    Observable<BaseBean<UserInfoBean>> getWXType(@Field("mobile") String mobile, @Field("code") String code, @Field("unionid") String unionid,
                                                 @Field("version") String version, @Field("device") String device);

    /**
     * Sends the token as a form field as well as in the header; a null token or code is left out
     * of the form entirely.
     */
    @FormUrlEncoded
    @POST("api/user/verify_account")
    Observable<BaseBean<VerifyAccountBean>> verifyAccount(@Field("token") String token, @Field("code") String code);

    /**
     * Posts to bind_code with mobile and auth_info, not the type field getCode takes, and its
     * payload is a bare String rather than a CodeBean.
     */
    @FormUrlEncoded
    @POST("api/user/bind_code")
    Observable<BaseBean<String>> getCode2(@Field("mobile") String mobile, @Field("auth_info") String authInfo);

    /**
     * Posts the mobile together with a code; both are Strings, so swapping them at a call site
     * still compiles and sends the wrong values.
     */
    @FormUrlEncoded
    @POST("api/user/new_mobile_code")
    Observable<BaseBean<String>> getPhoneCode(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * Takes the user id as a String, while isSetPassword and verifyUser take an int, so callers
     * must convert to the type each call declares.
     */
    @FormUrlEncoded
    @POST("api/user/unbind_wx")
    Observable<BaseBean<String>> unbundleWX(@Field("user_id") String userId);

    /** Checks the identity by the SMS code of type "checkuser" sent to the user's mobile (VerifyMyIdentityActivity's arguments). */
    @FormUrlEncoded
    @POST("api/user/verify_identity")
    Observable<BaseBean<String>> verifyUser(@Field("mobile") String mobile, @Field("type") String type, @Field("code") String code, @Field("user_id") int userId);

    /**
     * The pay password travels as a URL-encoded form value in the body; the payload is a String,
     * so the outcome is read from the envelope's status.
     */
    @FormUrlEncoded
    @POST("api/user/verify_pay_password")
    Observable<BaseBean<String>> verifyPaymentPassword(@Field("user_id") int userId, @Field("pay_password") String payPassword);

    /**
     * Same two fields as verifyPaymentPassword on another path; the int user id is always present
     * in the form.
     */
    @FormUrlEncoded
    @POST("api/user/set_pay_password")
    Observable<BaseBean<String>> setPayPassword(@Field("user_id") int userId, @Field("pay_password") String payPassword);

    /**
     * Carries no user id, only the old and new passwords, so the user is known to the server only
     * through the token header.
     */
    @FormUrlEncoded
    @POST("api/user/change_password")
    Observable<BaseBean<String>> changePwd(@Field("old_password") String oldPassword, @Field("password") String password);

    /**
     * Changes what is not empty: (avatar, name, nickname, gender, birthday, mobile, code); a new
     * mobile comes with its SMS code. The answer is the user as it now is.
     */
    @FormUrlEncoded
    @POST("api/user/change_info")
    Observable<BaseBean<UserInfoBean>> changeUserInfo(@Field("avatar") String avatar, @Field("name") String name, @Field("nickname") String nickname,
                                                      @Field("gender") String gender, @Field("birthday") String birthday, @Field("mobile") String mobile,
                                                      @Field("code") String code);

    /**
     * Asks whether WeChat is bound, answering with IsBingdingWXBean; getWXType binds and
     * unbundleWX unbinds, all three keyed on the same user.
     */
    @FormUrlEncoded
    @POST("api/user/is_bind_wx")
    Observable<BaseBean<IsBingdingWXBean>> isBingDingWX(@Field("user_id") String userId);

    /**
     * Third of the agreement pages, answering the same WebViewBean as getProtocol and getPrivacy.
     */
    @POST("api/agreement/about")
    Observable<BaseBean<WebViewBean>> getAboutUs();

    //------------------------------------------ shop application, VIP, wallet ------------------------------------------

    @FormUrlEncoded
    @POST("api/shop/apply_info")
    Observable<BaseBean<ApplyBean>> applyInfo(@Field("type") int type);

    /**
     * The shop application: the three region codes, apply_id and type are ints and always sent,
     * while any null String, such as lat or shop_imgs, is omitted. With fourteen positional
     * parameters and many adjacent Strings, argument order is what a changed call most easily gets
     * wrong.
     */
    @FormUrlEncoded
    @POST("api/shop/apply")
    Observable<BaseBean<String>> apply(@Field("area") int area, @Field("city") int city, @Field("province") int province, @Field("apply_id") int applyId,
                                       @Field("lat") String lat, @Field("lng") String lng, @Field("address") String address,
                                       @Field("business_license_img") String businessLicenseImg, @Field("factory_title") String factoryTitle,
                                       @Field("receive_mobile") String receiveMobile, @Field("receive_realname") String receiveRealname,
                                       @Field("shop_imgs") String shopImgs, @Field("shop_title") String shopTitle, @Field("type") int type);

    /**
     * Every field is a String, so the compiler cannot catch a swap among these eight positional
     * values; area here is text, unlike the int region codes of apply.
     */
    @FormUrlEncoded
    @POST("api/vip/apply")
    Observable<BaseBean<String>> applyVip(@Field("company_name") String companyName, @Field("shop_name") String shopName, @Field("name") String name,
                                          @Field("mobile") String mobile, @Field("area") String area, @Field("address") String address,
                                          @Field("license_imgs") String licenseImgs, @Field("shop_imgs") String shopImgs);

    /**
     * No fields; answers the WalletApplyBean, whereas the shop's applyInfo needs an int type.
     */
    @POST("api/wallet/apply_info")
    Observable<BaseBean<WalletApplyBean>> getWalletApply();

    //------------------------------------------ home ------------------------------------------

    /** The Index tab's blocks; the answer's auth is the renewed login. */
    @FormUrlEncoded
    @POST("api/home/index")
    Observable<BaseBean<IndexData>> getIndexData(@Field("lat") String lat, @Field("lng") String lng, @Field("city") String city,
                                                 @Field("token") String token, @Field("version") String version, @Field("flag") int flag);

    /** A page of the Index tab's hot goods. */
    @FormUrlEncoded
    @POST("api/home/hot")
    Observable<BaseBean<List<HotData>>> getHotData(@Field("page") int page);

    /** The older home page's blocks (adverts, seckill, half price, notices); HomeFragment2 passes (user id, "") and the presenter adds "android". */
    @FormUrlEncoded
    @POST("api/home/blocks")
    Observable<BaseBean<HomeAllBean1>> getHomeAllData1(@Field("user_id") String userId, @Field("page_size") String pageSize, @Field("platform") String platform);

    /** A page of the older home page's goods feed: (page, user id, classify id). */
    @FormUrlEncoded
    @POST("api/home/feed")
    Observable<BaseBean<HomeAllBean2>> getHomeAllData2(@Field("page") int page, @Field("user_id") String userId, @Field("classify_id") int classifyId);

    /**
     * Body-less POST answering one HomeGoodsBean object rather than a list.
     */
    @POST("api/home/goods")
    Observable<BaseBean<HomeGoodsBean>> getHomeGoods();

    /**
     * Takes classify_id as a String, while getHomeAllData2 passes it as an int; the answer is a
     * HomeGoodsBean2.
     */
    @FormUrlEncoded
    @POST("api/home/classify_goods")
    Observable<BaseBean<HomeGoodsBean2>> homeSortAndListOne(@Field("classify_id") String classifyId);

    /**
     * The payload is List<BannerBean>; Retrofit hands the full generic return type to its
     * converter, so changing this type changes how the data is parsed.
     */
    @POST("api/home/banner")
    Observable<BaseBean<List<BannerBean>>> getBanner();

    /**
     * Reaches home/messages and yields HomeGoodsFourBean items; the message centre's pages come
     * from getMessages instead.
     */
    @POST("api/home/messages")
    Observable<BaseBean<List<HomeGoodsFourBean>>> getMessage();

    //------------------------------------------ goods, collection, history, search ------------------------------------------

    @POST("api/goods/classify")
    Observable<BaseBean<List<Classify>>> getClassify();

    /**
     * Both user id and time are Strings; a null time is dropped from the form rather than sent.
     */
    @FormUrlEncoded
    @POST("api/goods/time_list")
    Observable<BaseBean<List<TimeGoodsBean>>> getTimeGoodsList(@Field("user_id") String userId, @Field("time") String time);

    /**
     * Adds one goods through the singular goods_id field; cancelCollectProduct removes through the
     * plural goods_ids.
     */
    @FormUrlEncoded
    @POST("api/collect/add")
    Observable<BaseBean<String>> collectProduct(@Field("goods_id") String goodsId);

    /**
     * goods_ids is a single String field, so a batch of ids has to be joined into that one string
     * before the call.
     */
    @FormUrlEncoded
    @POST("api/collect/cancel")
    Observable<BaseBean<String>> cancelCollectProduct(@Field("goods_ids") String goodsIds);

    /**
     * As with cancelCollectProduct, every id travels in the one ids string.
     */
    @FormUrlEncoded
    @POST("api/history/delete")
    Observable<BaseBean<String>> deleteHistory(@Field("ids") String ids);

    /**
     * No ids are passed, so this call cannot clear only some entries; it empties what
     * getSearchHistory reads.
     */
    @POST("api/search/clear_history")
    Observable<BaseBean<String>> clearSearchHistory();

    /**
     * The suggestions come back as plain strings; Retrofit URL-encodes the keyword, so spaces and
     * non-ASCII text need no escaping by the caller.
     */
    @FormUrlEncoded
    @POST("api/search/suggest")
    Observable<BaseBean<List<String>>> searchTitle(@Field("keyword") String keyword);

    /**
     * Looks up by goods id; getGoodsDetail1 answers the same GoodsDetailBean keyed by part number,
     * and getNewGoodsDetail uses GoodsDetailBean2.
     */
    @FormUrlEncoded
    @POST("api/goods/detail")
    Observable<BaseBean<GoodsDetailBean>> getGoodsDetail(@Field("goods_id") String goodsId);

    /** The goods of a part number (the VIN screens' parts). */
    @FormUrlEncoded
    @POST("api/goods/detail_by_part")
    Observable<BaseBean<GoodsDetailBean>> getGoodsDetail1(@Field("part_number") String partNumber);

    /** A pre-sale goods: (user id, goods id, pre-sale id). */
    @FormUrlEncoded
    @POST("api/goods/presell_detail")
    Observable<BaseBean<GoodsDetailBean2>> getNewGoodsDetail(@Field("user_id") int userId, @Field("goods_id") int goodsId, @Field("presell_id") int presellId);

    /** The pre-sale goods; GoodsPurchasedActivity passes (user id, 171). */
    @FormUrlEncoded
    @POST("api/goods/presell_list")
    Observable<BaseBean<List<GoodsPurchasedBean>>> getGoodsPurchased(@Field("user_id") int userId, @Field("activity_id") int activityId);

    /**
     * page is a String here, while getHotSell takes an int page with a user id; both yield
     * HomeGoodsThreeBean lists.
     */
    @FormUrlEncoded
    @POST("api/goods/hot")
    Observable<BaseBean<List<HomeGoodsThreeBean>>> getHotGoods(@Field("page") String page);

    /**
     * Both ints are always sent, so a missing user has to be expressed by some int value rather
     * than by leaving the field out.
     */
    @FormUrlEncoded
    @POST("api/goods/hot_sell")
    Observable<BaseBean<List<HomeGoodsThreeBean>>> getHotSell(@Field("user_id") int userId, @Field("page") int page);

    /**
     * count is a boxed Integer: passing null omits it from the form, while a number, for example
     * 10, goes as count=10.
     */
    @FormUrlEncoded
    @POST("api/goods/new")
    Observable<BaseBean<List<HomeGoodsThreeBean>>> getNewGoods(@Field("page") String page, @Field("count") Integer count);

    /**
     * Same shape as getHotSell and getRecommend, differing only in the path.
     */
    @FormUrlEncoded
    @POST("api/goods/new_product")
    Observable<BaseBean<List<HomeGoodsThreeBean>>> getNewProduct(@Field("user_id") int userId, @Field("page") int page);

    /**
     * Paged by an int page, answering the same HomeGoodsThreeBean list type as the other goods
     * feeds in this block.
     */
    @FormUrlEncoded
    @POST("api/goods/recommend")
    Observable<BaseBean<List<HomeGoodsThreeBean>>> getRecommend(@Field("user_id") int userId, @Field("page") int page);

    /** The time-limited sales (seckill) of a type, with their goods. */
    @FormUrlEncoded
    @POST("api/goods/time_sort")
    Observable<BaseBean<List<HomeGoodsOneBean>>> getTimeGoodsSort(@Field("type") String type);

    /** The classifications under classify_id ("" = the top ones). */
    @FormUrlEncoded
    @POST("api/goods/sort")
    Observable<BaseBean<List<HomeSortBean>>> homeSort(@Field("classify_id") String classifyId);

    /** price_order and sale_order: "asc", "desc" or ""; classify_ids comma separated. */
    @FormUrlEncoded
    @POST("api/search/goods")
    Observable<BaseBean<List<HomeGoodsThreeBean>>> searchGoods(@Field("page") String page, @Field("keyword") String keyword, @Field("price_order") String priceOrder,
                                                                @Field("sale_order") String saleOrder, @Field("classify_ids") String classifyIds, @Field("is_time") String isTime);

    /**
     * Answers one SearchHistoryBean rather than a list.
     */
    @POST("api/search/history")
    Observable<BaseBean<SearchHistoryBean>> getSearchHistory();

    /**
     * Body-less POST for the top searches, wrapped in a single TopSearchBean.
     */
    @POST("api/search/top")
    Observable<BaseBean<TopSearchBean>> topSearch();

    /**
     * Paged by a String page, like getMyHistory below.
     */
    @FormUrlEncoded
    @POST("api/collect/list")
    Observable<BaseBean<List<MyCollectBean>>> getCollects(@Field("page") String page);

    /**
     * Pages of browsing history; deleteHistory removes entries of it through its ids string.
     */
    @FormUrlEncoded
    @POST("api/history/list")
    Observable<BaseBean<List<HistoryBean>>> getMyHistory(@Field("page") String page);

    //------------------------------------------ appraisals ------------------------------------------

    @FormUrlEncoded
    @POST("api/appraise/list")
    Observable<BaseBean<AppraiceListBean>> getAppraiceList(@Field("goods_id") String goodsId, @Field("page") String page);

    /**
     * Keyed by order, not goods: getAppraiceList pages a goods' reviews, while this reads the
     * appraisal of one order.
     */
    @FormUrlEncoded
    @POST("api/appraise/detail")
    Observable<BaseBean<AppraiceDetailBean>> appraiceDetail(@Field("order_id") String orderId);

    /** The reviews of an order's goods: content is a JSON array of SubmitAppraiceBean. */
    @FormUrlEncoded
    @POST("api/appraise/add")
    Observable<BaseBean<String>> appraice(@Field("order_id") String orderId, @Field("content") String content);

    //------------------------------------------ VIN ------------------------------------------

    /** The VIN read from an uploaded image. */
    @FormUrlEncoded
    @POST("api/vin/recognize")
    Observable<BaseBean<String>> getVinCode(@Field("image_base64") String imageBase64);

    /**
     * The brand name alone selects the series, returned as CodeVinSonBean items.
     */
    @FormUrlEncoded
    @POST("api/vin/brand_series")
    Observable<BaseBean<List<CodeVinSonBean>>> getVinModlesSon(@Field("brand_name") String brandName);

    /**
     * Needs both brand_name and brand_code, the pair the later VIN steps keep carrying together.
     */
    @FormUrlEncoded
    @POST("api/vin/brand_cars")
    Observable<BaseBean<List<CodeCarVinSonBean>>> getVinCarModlesSon(@Field("brand_name") String brandName, @Field("brand_code") String brandCode);

    /**
     * Takes the three keys of getVinCarYearModlesSon plus year, all as Strings, so a year picked
     * from that list is passed on as text.
     */
    @FormUrlEncoded
    @POST("api/vin/car_models")
    Observable<BaseBean<CodeCarBean>> getCarModles(@Field("brand_name") String brandName, @Field("brand_code") String brandCode, @Field("series_id") String seriesId, @Field("year") String year);

    /**
     * The parts of one vehicle by vehicle_id; getCarGoodsModles2 answers the same CodeCarGoodsBean
     * from a VIN instead.
     */
    @FormUrlEncoded
    @POST("api/vin/car_goods")
    Observable<BaseBean<CodeCarGoodsBean>> getCarGoodsModles(@Field("vehicle_id") String vehicleId);

    /**
     * Keyed by the VIN itself, such as one getVinCode reads from an image, so no brand, series or
     * year is needed.
     */
    @FormUrlEncoded
    @POST("api/vin/vin_goods")
    Observable<BaseBean<CodeCarGoodsBean>> getCarGoodsModles2(@Field("vin") String vin);

    /**
     * Free-text search over cars, giving VinCodeCarBean items without stepping through brand and
     * series.
     */
    @FormUrlEncoded
    @POST("api/vin/search_car")
    Observable<BaseBean<List<VinCodeCarBean>>> getSearchCar(@Field("keyword") String keyword);

    /**
     * No fields: the start of the brand lookup, whose brand names and codes the calls below take
     * as arguments.
     */
    @POST("api/vin/brands")
    Observable<BaseBean<CodeVinBean>> getVinModles();

    /**
     * Years of one series: needs the brand pair and series_id, and answers CodeCarYearVinSonBean
     * items.
     */
    @FormUrlEncoded
    @POST("api/vin/series_years")
    Observable<BaseBean<List<CodeCarYearVinSonBean>>> getVinCarYearModlesSon(@Field("brand_name") String brandName, @Field("brand_code") String brandCode,
                                                                              @Field("series_id") String seriesId);

    /** The cars a part fits. */
    @FormUrlEncoded
    @POST("api/vin/more_cars")
    Observable<BaseBean<List<MoreCarBean>>> getMoreCar(@Field("catentry_id") String catentryId);

    //------------------------------------------ cart ------------------------------------------

    @POST("api/cart/index")
    Observable<BaseBean<ShopCartBean>> getShopCart();

    /**
     * Six String fields then an int warehouse_id that is always sent; any null String, such as an
     * absent activity_id, is left out. is_buy_now is a String, so its flag goes as whatever text
     * the caller passes.
     */
    @FormUrlEncoded
    @POST("api/cart/add")
    Observable<BaseBean<String>> addCart(@Field("goods_id") String goodsId, @Field("attribute") String attribute, @Field("goods_num") String goodsNum,
                                         @Field("remark") String remark, @Field("is_buy_now") String isBuyNow, @Field("activity_id") String activityId,
                                         @Field("warehouse_id") int warehouseId);

    /**
     * Changes one cart line; all three fields are Strings, so arguments must follow cart_id,
     * goods_id, goods_num exactly.
     */
    @FormUrlEncoded
    @POST("api/cart/change")
    Observable<BaseBean<String>> changeShopCart(@Field("cart_id") String cartId, @Field("goods_id") String goodsId, @Field("goods_num") String goodsNum);

    /**
     * Deletes several lines at once through the single cart_ids string.
     */
    @FormUrlEncoded
    @POST("api/cart/delete")
    Observable<BaseBean<String>> deleteShopCart(@Field("cart_ids") String cartIds);

    //------------------------------------------ address ------------------------------------------

    @FormUrlEncoded
    @POST("api/address/add")
    Observable<BaseBean<String>> addAddress(@Field("consignee") String consignee, @Field("mobile") String mobile, @Field("address") String address,
                                            @Field("detailed_address") String detailedAddress, @Field("is_default") String isDefault);

    /**
     * addAddress's five fields behind a leading address_id; that extra first argument shifts every
     * other position, so add and edit calls cannot share an argument list.
     */
    @FormUrlEncoded
    @POST("api/address/edit")
    Observable<BaseBean<String>> changeAddress(@Field("address_id") String addressId, @Field("consignee") String consignee, @Field("mobile") String mobile,
                                               @Field("address") String address, @Field("detailed_address") String detailedAddress, @Field("is_default") String isDefault);

    /**
     * Removes one address by id; a null id leaves the form with no fields.
     */
    @FormUrlEncoded
    @POST("api/address/delete")
    Observable<BaseBean<String>> deleteAddress(@Field("address_id") String addressId);

    /**
     * Body-less POST listing com.rj.xcqp.bean.AddressBean items, a different type from the map's
     * AddressBean that getAddressList answers.
     */
    @POST("api/address/list")
    Observable<BaseBean<List<AddressBean>>> getAddress();

    //------------------------------------------ orders ------------------------------------------

    @FormUrlEncoded
    @POST("api/order/list")
    Observable<BaseBean<List<OrderBean>>> getOrders(@Field("status") String status, @Field("page") String page);

    /**
     * One order by id; the order calls below all key on the same order_id string.
     */
    @FormUrlEncoded
    @POST("api/order/detail")
    Observable<BaseBean<OrderDetailBean>> getOrderDetail(@Field("order_id") String orderId);

    /**
     * Only the order id is sent, and the payload is a String, so nothing about the result beyond
     * the status and message comes back.
     */
    @FormUrlEncoded
    @POST("api/order/buy_again")
    Observable<BaseBean<String>> buyAgain(@Field("order_id") String orderId);

    /**
     * Cancels by order id alone, answering a String.
     */
    @FormUrlEncoded
    @POST("api/order/cancel")
    Observable<BaseBean<String>> cancelOrder(@Field("order_id") String orderId);

    /**
     * Confirms by order id alone, answering a String.
     */
    @FormUrlEncoded
    @POST("api/order/confirm")
    Observable<BaseBean<String>> confirmOrder(@Field("order_id") String orderId);

    /**
     * Deletes by order id alone on the order/delete path.
     */
    @FormUrlEncoded
    @POST("api/order/delete")
    Observable<BaseBean<String>> deleteOrder(@Field("order_id") String orderId);

    /**
     * Same single order_id as deleteOrder but on delete_preview, so picking the wrong one of the
     * two compiles and reaches a different path.
     */
    @FormUrlEncoded
    @POST("api/order/delete_preview")
    Observable<BaseBean<String>> deleteOrder2(@Field("order_id") String orderId);

    /**
     * An order of one goods, to be confirmed: (goods id, number, specification price id, coupon id,
     * out_time); out_time is the screens' state, passed on as it came.
     */
    @FormUrlEncoded
    @POST("api/order/preview")
    Observable<BaseBean<OrderPreviewBean>> addOrder(@Field("goods_id") String goodsId, @Field("goods_num") String goodsNum,
                                                    @Field("goods_attribute_value_price_id") String priceId, @Field("discount_coupon_id") String couponId,
                                                    @Field("out_time") int outTime);

    /** As addOrder, with the numbers by warehouse in ws_json (JSON); the presenters swap the views' last two strings into this order. */
    @FormUrlEncoded
    @POST("api/order/preview_warehouses")
    Observable<BaseBean<OrderPreviewBean>> addOrder2(@Field("goods_id") String goodsId, @Field("goods_num") String goodsNum,
                                                     @Field("goods_attribute_value_price_id") String priceId, @Field("ws_json") String wsJson,
                                                     @Field("discount_coupon_id") String couponId, @Field("out_time") int outTime);

    /** An order of cart lines, to be confirmed; ShopCartPresenter2 drops its pay_point argument. */
    @FormUrlEncoded
    @POST("api/order/preview_cart")
    Observable<BaseBean<OrderPreviewBean>> addOrderFromCart(@Field("cart_ids") String cartIds, @Field("discount_coupon_id") String couponId,
                                                            @Field("out_time") int outTime, @Field("is_presell") int isPresell);

    /** An order of cart lines that another person pays (the WeChat mini program shared). */
    @FormUrlEncoded
    @POST("api/order/other_pay_cart")
    Observable<BaseBean<OtherPayShareBean>> getOtherPayShare(@Field("cart_ids") String cartIds, @Field("discount_coupon_id") String couponId, @Field("remark") String remark);

    /**
     * Shares an order that already exists, by order_id, whereas getOtherPayShare builds one from
     * cart ids; both answer OtherPayShareBean.
     */
    @FormUrlEncoded
    @POST("api/order/other_pay_share")
    Observable<BaseBean<OtherPayShareBean>> getOtherPayShare2(@Field("order_id") String orderId);

    /**
     * Answers OtherPayBean for an order someone else pays, sending only the order id.
     */
    @FormUrlEncoded
    @POST("api/order/other_pay")
    Observable<BaseBean<OtherPayBean>> otherPay(@Field("order_id") String orderId);

    /** The way of a parcel: ShowPostActivity passes (user id, tracking number). */
    @FormUrlEncoded
    @POST("api/order/logistics")
    Observable<BaseBean<List<PostBean>>> checkPost(@Field("user_id") String userId, @Field("tracking_number") String trackingNumber);

    //------------------------------------------ pay ------------------------------------------

    /** The payment ways: (goods ids, order id, type); type 1 = a new order of those goods, 2 = the order. */
    @FormUrlEncoded
    @POST("api/pay/types")
    Observable<BaseBean<PayTypeBean>> getPayType(@Field("goods_ids") String goodsIds, @Field("order_id") String orderId, @Field("type") int type);

    /** Places the order of one goods and starts paying it with pay_type (1 balance, 2 WeChat, 3 Alipay, ...). */
    @FormUrlEncoded
    @POST("api/pay/order")
    Observable<BaseBean<PayResultBean>> order(@Field("goods_id") String goodsId, @Field("goods_num") String goodsNum,
                                              @Field("goods_attribute_value_price_id") String priceId, @Field("address_id") String addressId,
                                              @Field("discount_coupon_id") String couponId, @Field("remark") String remark, @Field("pay_type") String payType,
                                              @Field("out_time") int outTime, @Field("warehouse_id") int warehouseId);

    /** As order, with the numbers by warehouse in ws_json. */
    @FormUrlEncoded
    @POST("api/pay/order_warehouses")
    Observable<BaseBean<PayResultBean>> order2(@Field("goods_id") String goodsId, @Field("goods_num") String goodsNum,
                                               @Field("goods_attribute_value_price_id") String priceId, @Field("ws_json") String wsJson,
                                               @Field("address_id") String addressId, @Field("discount_coupon_id") String couponId, @Field("remark") String remark,
                                               @Field("pay_type") String payType, @Field("out_time") int outTime, @Field("warehouse_id") int warehouseId);

    /** Places the order of cart lines and starts paying it. */
    @FormUrlEncoded
    @POST("api/pay/order_cart")
    Observable<BaseBean<PayResultBean>> orderShopCart(@Field("cart_ids") String cartIds, @Field("address_id") String addressId,
                                                      @Field("discount_coupon_id") String couponId, @Field("remark") String remark, @Field("pay_type") String payType,
                                                      @Field("out_time") int outTime, @Field("is_presell") int isPresell, @Field("warehouse_id") int warehouseId);

    /** Starts paying an order placed before. */
    @FormUrlEncoded
    @POST("api/pay/order_pay")
    Observable<BaseBean<PayResultBean>> orderPay(@Field("order_id") String orderId, @Field("pay_type") String payType);

    /** Pays the earnest of a pre-sale goods: (user id, goods id, pre-sale id, number, pay type). */
    @FormUrlEncoded
    @POST("api/pay/presell")
    Observable<BaseBean<PayResultBean>> payInAdvance(@Field("user_id") int userId, @Field("goods_id") int goodsId, @Field("presell_id") int presellId,
                                                     @Field("goods_num") int goodsNum, @Field("pay_type") String payType);

    /**
     * Tops up the balance by money and pay_type, both Strings, answering the same PayResultBean as
     * the order payments.
     */
    @FormUrlEncoded
    @POST("api/pay/recharge")
    Observable<BaseBean<PayResultBean>> recharge(@Field("money") String money, @Field("pay_type") String payType);

    /** Recharges a voucher to an account: VoucherCenterActivity passes (account id, recharge id, amount, pay type, "", "APP"). */
    @FormUrlEncoded
    @POST("api/pay/voucher")
    Observable<BaseBean<PayResultBean>> AccountVoucher(@Field("account_id") String accountId, @Field("recharge_id") int rechargeId, @Field("amount") String amount,
                                                       @Field("pay_type") String payType, @Field("pay_password") String payPassword, @Field("source") String source);

    //------------------------------------------ wallet, vouchers ------------------------------------------

    @POST("api/wallet/recharge_list")
    Observable<BaseBean<List<RechargeBean>>> getRechargeList();

    /**
     * Filters by start and end time strings; either may be null, and then Retrofit leaves it out
     * of the form.
     */
    @FormUrlEncoded
    @POST("api/wallet/balance_detail")
    Observable<BaseBean<List<BalanceDetailBean>>> balanceDetail(@Field("start_time") String startTime, @Field("end_time") String endTime);

    /**
     * Body-less list of VoucherListBean.
     */
    @POST("api/wallet/voucher_list")
    Observable<BaseBean<List<VoucherListBean>>> getVoucherList();

    /** The account a voucher goes to, found by what the user typed. */
    @FormUrlEncoded
    @POST("api/wallet/account")
    Observable<BaseBean<AccountInfoBean>> getAccountInfo(@Field("account") String account);

    //------------------------------------------ coupons, messages ------------------------------------------

    @POST("api/coupon/mine")
    Observable<BaseBean<MyCouponsBean>> getMyCoupons();

    /**
     * Deletes by discount_coupon_id, the same field name the order previews and payments use for
     * the chosen coupon.
     */
    @FormUrlEncoded
    @POST("api/coupon/delete")
    Observable<BaseBean<String>> deleteCoupon(@Field("discount_coupon_id") String discountCouponId);

    /** The coupons on offer in the coupon centre. */
    @POST("api/coupon/center")
    Observable<BaseBean<List<CouponBean>>> coupons();

    /**
     * Claims a coupon by its type id, discount_coupon_type_id, not by the coupon id deleteCoupon
     * takes.
     */
    @FormUrlEncoded
    @POST("api/coupon/receive")
    Observable<BaseBean<String>> getCoupon(@Field("discount_coupon_type_id") String discountCouponTypeId);

    /**
     * Deletes a message by message_id, the key messageDetail also takes.
     */
    @FormUrlEncoded
    @POST("api/message/delete")
    Observable<BaseBean<String>> messageDelete(@Field("message_id") String messageId);

    /** The coupons of an order: goods (JSON of the order's goods, as CouponActivity gets them) and out_time. */
    @FormUrlEncoded
    @POST("api/coupon/order")
    Observable<BaseBean<AllCouponBean>> getAllCoupon(@Field("goods") String goods, @Field("out_time") int outTime);

    /**
     * Pages of the message centre, page passed as a String.
     */
    @FormUrlEncoded
    @POST("api/message/list")
    Observable<BaseBean<List<MessageBean>>> getMessages(@Field("page") String page);

    /**
     * One message by message_id, answering MessageDetailBean.
     */
    @FormUrlEncoded
    @POST("api/message/detail")
    Observable<BaseBean<MessageDetailBean>> messageDetail(@Field("message_id") String messageId);

    //------------------------------------------ help, share ------------------------------------------

    @POST("api/help/list")
    Observable<BaseBean<List<HelpCenterBean>>> getHelpCenter();

    /** The page that shares a goods. */
    @POST("api/share/goods")
    Observable<BaseBean<ShareBean>> getGoodsUrl();

    /**
     * Same ShareBean shape as getGoodsUrl on the invite path, with no fields.
     */
    @POST("api/share/invite")
    Observable<BaseBean<ShareBean>> getInviteUrl();

    //------------------------------------------ refunds, after-sale ------------------------------------------

    @POST("api/refund/goods")
    Observable<BaseBean<List<BackSaleGoodsBean>>> backsaleGoods();

    /**
     * No fields; answers RefundCartBean lines, separate from the ordinary cart of getShopCart.
     */
    @POST("api/refund/cart")
    Observable<BaseBean<List<RefundCartBean>>> getRefundCart();

    /**
     * goods is one String, so the chosen goods must be serialised into it before the call.
     */
    @FormUrlEncoded
    @POST("api/refund/after_sale")
    Observable<BaseBean<String>> backAndSale(@Field("goods") String goods);

    /**
     * Keyed by order_id instead of a goods string; the payload is a String.
     */
    @FormUrlEncoded
    @POST("api/refund/order_goods")
    Observable<BaseBean<String>> backAndSale2(@Field("order_id") String orderId);

    /**
     * Three String fields in the order courier id, tracking number, after-sale id; a swap still
     * compiles.
     */
    @FormUrlEncoded
    @POST("api/refund/add_post")
    Observable<BaseBean<String>> addPostData(@Field("courier_id") String courierId, @Field("logistic_num") String logisticNum, @Field("after_sale_id") String afterSaleId);

    /**
     * Unlike the other refund calls here it also posts user_id, as a String.
     */
    @FormUrlEncoded
    @POST("api/refund/cancel")
    Observable<BaseBean<String>> cancelAftersale(@Field("user_id") String userId, @Field("after_sale_id") String afterSaleId);

    /**
     * Courier companies as plain strings, while refundCourier answers CourierBean objects.
     */
    @POST("api/refund/post_companies")
    Observable<BaseBean<List<String>>> getPostData();

    /**
     * Eight String fields with no compile-time check on their order; imgs is one string, so
     * several images have to be combined into it before the call.
     */
    @FormUrlEncoded
    @POST("api/refund/apply")
    Observable<BaseBean<String>> refundApplyOrder(@Field("goods_id") String goodsId, @Field("type") String type, @Field("price") String price,
                                                  @Field("goods_state") String goodsState, @Field("quality") String quality, @Field("content") String content,
                                                  @Field("imgs") String imgs, @Field("reason") String reason);

    /**
     * refundApplyOrder's fields without reason and with order_goods_id second, so the positions
     * differ and arguments cannot be moved between the two calls unchanged.
     */
    @FormUrlEncoded
    @POST("api/refund/apply_local")
    Observable<BaseBean<String>> refundApplyLocalOrder(@Field("goods_id") String goodsId, @Field("order_goods_id") String orderGoodsId, @Field("type") String type,
                                                       @Field("price") String price, @Field("goods_state") String goodsState, @Field("quality") String quality,
                                                       @Field("content") String content, @Field("imgs") String imgs);

    /** The after-sale requests in a state tab ("" + tab state), by page. */
    @FormUrlEncoded
    @POST("api/refund/list")
    Observable<BaseBean<List<BackAndSaleListBean>>> backAndSaleList(@Field("state") String state, @Field("page") String page);

    /**
     * Needs both the after-sale id and its type; a null type is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api/refund/detail")
    Observable<BaseBean<BackAndSaleDetailBean>> getRefundDetail(@Field("after_sale_id") String afterSaleId, @Field("after_sale_type") String afterSaleType);

    /** The return address and the user's pick-up addresses. */
    @POST("api/refund/address")
    Observable<BaseBean<ApplyRefundBean>> refundAddress();

    /**
     * Body-less list of CourierBean for the refund's return parcel.
     */
    @POST("api/refund/couriers")
    Observable<BaseBean<List<CourierBean>>> refundCourier();

    //------------------------------------------ map ------------------------------------------

    /** The map's input tips for a keyword (MapSelectContract). */
    @FormUrlEncoded
    @POST("api/map/tips")
    Observable<BaseBean<com.rj.xcqp.data.address.AddressBean>> getAddressList(@Field("keywords") String keywords);

    /** The map's reverse geocode of a point "lng,lat": its region and the places near it. */
    @FormUrlEncoded
    @POST("api/map/regeo")
    Observable<BaseBean<com.rj.xcqp.data.address.DetailData>> getDetailaddress(@Field("location") String location);

    //------------------------------------------ upload ------------------------------------------

    /** images: a JSON array of base64-encoded images; the answer is their URLs. */
    @FormUrlEncoded
    @POST("api/upload/images")
    Observable<BaseBean<List<String>>> uploadImage(@Field("images") String images);

    /** A shop application photo (base64) under its object key, the OSS bucket's stand-in; the answer is its URL. */
    @FormUrlEncoded
    @POST("api/upload/oss")
    Observable<BaseBean<String>> uploadOss(@Field("key") String key, @Field("image") String image);
}
