/*
 * Turns the end of a WeChat payment into an EventBus code with no payload. The SDK passes the
 * launch intent to onResp, the payment's errCode picks the code, and the screen then closes.
 * Responses of any other type post nothing.
 */
package com.rj.xcqp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rj.xcqp.utils.Constants;
import com.rj.xcqp.utils.EventBusUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay's answer: WeChat opens this screen when a payment ends. Paid 27, cancelled 5001,
 * else 28.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.WEIXIN_APPID);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A later intent reaching the reused activity is handled the same way.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any errCode other than success or a user cancel, such as a failed or refused
            // request, falls into 28.
            int code = resp.errCode == BaseResp.ErrCode.ERR_OK ? 27
                    : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? 5001 : 28;
            EventBusUtils.post(code, null);
        }
        finish();
    }
}
