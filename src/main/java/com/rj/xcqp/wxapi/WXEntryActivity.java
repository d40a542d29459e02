/*
 * Receives WeChat's callbacks through the open SDK: every launch, first or repeated, goes to
 * IWXAPI.handleIntent, which calls onReq or onResp on this activity. Only a successful sign-in
 * leaves a trace: an EventBus post of code 12000 that carries the authorisation code. Every path
 * ends by finishing the activity, so the screen never stays visible.
 */
package com.rj.xcqp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rj.xcqp.utils.EventBusUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's answers come here (WeChat requires this class in the package's wxapi). A granted
 * sign-in posts its code as EventBus 12000, to the login screen and the H5 page.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /** The same placeholder as utils.Constants.WEIXIN_APPID. */
    public static final String APP_ID = "YOUR_WEIXIN_APPID";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        // handleIntent returns false when it cannot handle the intent; no callback will then
        // finish the screen, so it closes here.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A refused or cancelled sign-in posts nothing: the login screen stays as it was.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBusUtils.post(12000, ((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
