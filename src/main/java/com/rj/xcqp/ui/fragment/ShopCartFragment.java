/*
 * Hosts the cart web page in a MyWebView and drives it from native code through JavaScript calls.
 * The page loads only for a stored login whose is_member is 1. Each time the fragment becomes
 * visible it runs refreshCart() in the page, and bus events are received only while it is visible.
 * When the page calls its refreshToken bridge, a new token is requested: success hands the login
 * data to the web view, and failure signs the user out and opens login.
 */
package com.rj.xcqp.ui.fragment;

import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.rj.xcqp.R;
import com.rj.xcqp.data.EventBusBean;
import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.data.newRefush;
import com.rj.xcqp.databinding.NewFrgmentCartBinding;
import com.rj.xcqp.network.NetService;
import com.rj.xcqp.network.RxCallback;
import com.rj.xcqp.ui.activity.LoginActivity;
import com.rj.xcqp.ui.base.BaseFragment;
import com.rj.xcqp.ui.widget.MyWebView;
import com.rj.xcqp.utils.MyToastUtil;
import com.rj.xcqp.utils.SPManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCartFragment extends BaseFragment<NewFrgmentCartBinding> {

    //------------------------------------------------------------------------------------------
    public static ShopCartFragment newInstance() {
        return new ShopCartFragment();
    }

    @Override protected int getLayoutId() {
        return R.layout.new_frgment_cart;
    }

    @Override protected void bindView(View v) {
        super.bindView(v);
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // Top padding is the status-bar height plus dp_10, which moves the page below the status
        // bar with a small gap.
        b.mRootView.setPadding(0, BarUtils.getStatusBarHeight() + padding, 0, padding);
        b.webView.initDef(this, webViewInf, null);
        b.webView.initLocation(getActivity());
        // Relative path of the cart page, assigned before the first load below.
        b.webView.mUrl = "cart";
        loadWebView();
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
            // Each time the tab is shown, the page reloads its cart through refreshCart().
            refWebView();
        } else {
            if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Callbacks the page makes through the bridge; only refreshToken does anything here.
     */
    private final MyWebView.MyJS.Interface webViewInf = new MyWebView.MyJS.Interface() {
        @Override public void shareUrl(String data) {
        }

        @Override public void goBack() {
        }

        @Override public void refreshToken() {
            reqGetToken();
        }

        @Override public void startScan() {
        }

        @Override public void uploadImg() {
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventBus(EventBusBean bus) {
        int code = bus.getCode();
        if (code == 1001) {
            String d = GsonUtils.toJson(bus.getData());
            LogUtils.i(d);
            // The bus data is turned into JSON and placed inline as the function argument; for
            // example, an object with field a = 1 becomes javascript:goSearchMapMethod({"a":1}).
            b.webView.loadUrl("javascript:goSearchMapMethod(" + d + ")");
            return;
        }
        if (code == 4) {
            //重新刷新
            refWebView();
            return;
        }
        if (code == 100100) {//web的事件
            newRefush data = (newRefush) GsonUtils.fromJson(bus.getData().toString(), newRefush.class);
            int cartCode = data.getCart();
            if (cartCode == 100010) {
                //购物车-刷新webView
                refWebView();
            }
        }
    }
    //------------------------------------------------------------------------------------------

    /**
     * 重新获取新的token
     */
    public void reqGetToken() {
        NetService.INSTANCE.getToken(this, new RxCallback<LoginData>() {
            @Override public void onSuccess(LoginData data) {
                getToken(data);
            }

            @Override public void onError(Throwable e) {
                MyToastUtil.show(e.getMessage());
                // On token failure, stored login data and mobile are cleared before login opens.
                SPManager.removeLoginData();
                SPManager.RemoveMobile();
                LoginActivity.start(getContext(), true);
            }
        });
    }
    //------------------------------------------------------------------------------------------

    /**
     * 原生:WebView
     */
    public void getToken(LoginData data) {
        //原生:WebView
        b.webView.refreshToken(data);
    }

    private void loadWebView() {
        LoginData data = SPManager.getLoginData();
        // Guests and non-members get no page load at all.
        if (data == null || data.getIs_member() != 1) return;
        b.webView.webViewLoad(getActivity());
    }

    private void refWebView() {
        b.webView.loadUrl("javascript:refreshCart()");
    }

    /**
     * Left empty; for this screen, token renewal comes through webViewInf's refreshToken.
     */
    @Override public void refreshToken() {
    }
}
