/*
 * Styles the one-tap phone-number login page by giving the helper one AuthUIConfig, and then sets
 * three page flags on it. The config sets white status, navigation and web-navigation bars, a 120
 * by 120 logo, no slogan and no navigation title. It also sets vertical offsets for the login and
 * switch buttons. Two app agreements with their links and colors are included, along with the
 * checked and unchecked images of the agreement checkbox.
 */
package com.rj.xcqp.ui.widget;

import android.app.Activity;
import android.graphics.Color;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.rj.xcqp.R;

public class LoginAuthUI {

    /**
     * Every value comes from app resources or fixed literals, so each call applies the same
     * configuration to the given helper.
     */
    public static void def(Activity activity, PhoneNumberAuthHelper mPhoneNumberAuthHelper) {
        // The vendor prefix and suffix wrap the carrier's agreement name in the same 《》 brackets
        // as the two app agreements, so all three read alike.
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                /**-----------------------授权页状态栏属性------------------------**/

                .setStatusBarHidden(false)//授权页是否隐藏状态栏
                .setStatusBarUIFlag(1)// 当状态栏可见时，状态栏的样式
                .setStatusBarColor(ColorUtils.getColor(R.color.white))// 设置状态栏颜色

                /**-----------------------授权页导航栏属性------------------------**/

                .setNavHidden(false) //是否隐藏导航栏
                .setNavReturnHidden(false) //是否隐藏授权页导航栏的返回按钮
                .setNavColor(ColorUtils.getColor(R.color.white)) //授权页导航栏的颜色
                .setNavReturnImgDrawable(ResourceUtils.getDrawable(R.mipmap.arrow_left_black)) //授权页导航栏的返回键
                .setNavText(null) //授权页导航栏的标题文字

                /**-----------------------授权页网页导航栏属性------------------------**/
                .setWebNavColor(ColorUtils.getColor(R.color.white)) //授权页网页导航条背景色
                .setWebNavTextColor(ColorUtils.getColor(R.color.titleColor)) // 授权页网页导航条标题文字颜色

                /**-----------------------授权页logo属性设置------------------------**/

                .setLogoImgDrawable(ResourceUtils.getDrawable(R.mipmap.logo11)) //授权页logo图片
                .setLogoWidth(120) //授权页logo宽度
                .setLogoHeight(120) //授权页logo高度

                /**-----------------------授权页slogan文本属性设置------------------------**/

                .setSloganHidden(true) //是否隐藏授权页slogan


                /**-----------------------授权页号码栏属性------------------------**/

                .setNumberColor(Color.parseColor("#333333")) //授权页号码字体颜色

                /**-----------------------授权页登录按钮属性------------------------**/

                .setLogBtnOffsetY(280) //授权页登录按钮相对导航栏Y轴偏移
                .setLogBtnBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.bg_btn_red))

                /**-----------------------授权页切换按钮属性------------------------**/

                .setSwitchOffsetY(370)

                /**-----------------------协议栏属性------------------------**/

                .setAppPrivacyOne("《用户协议》", "https://cloud.example/yinshizhengce/service2.html")
                .setAppPrivacyTwo("《隐私政策》", "https://cloud.example/yinshizhengce/provicy3.html")
                .setAppPrivacyColor(ColorUtils.string2Int("#707070"), ColorUtils.string2Int("#FF4500"))
                //授权页协议字体颜色
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setUncheckedImgDrawable(ResourceUtils.getDrawable(R.mipmap.yuan))
                .setCheckedImgDrawable(ResourceUtils.getDrawable(R.mipmap.xuanzhong))
                .create()
        );

        // Daylight mode is turned off and landscape full-screen is kept; how these flags render is
        // up to the helper.
        mPhoneNumberAuthHelper.setAuthPageUseDayLight(false);
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true); // 扩充协议勾选框点击区域。
    }
}
