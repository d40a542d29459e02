/*
 * Shows the price from a pay answer passed in as JSON. A tap on tvShare sends the answer's share
 * data to a WeChat chat as a mini-program card. initialize() parses the extra into mBean, and
 * onClick later reads it. The extra must therefore be present and valid JSON with a share part.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.PayResultBean;
import com.rj.xcqp.data.PayShareBean;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Pay by a friend (pay type 4): shows the amount and shares the order's mini-program card, the
 * answer's share part, to a WeChat chat. The friend pays there.
 */
public class PayShareActivity extends ToolbarActivity {

    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvShare)
    TextView tvShare;

    /**
     * Parsed once in initialize(). Gson returns null for a missing extra, and that null would fail
     * at the price line.
     */
    PayResultBean mBean;

    /**
     * jsonStr: the pay answer (PayResultBean) as JSON, its price set by the caller.
     */
    public static void start(Context context, String jsonStr) {
        Intent intent = new Intent(context, PayShareActivity.class);
        intent.putExtra("jsonStr", jsonStr);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("好友代付")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        mBean = new Gson().fromJson(getIntent().getStringExtra("jsonStr"), PayResultBean.class);
        // The price is shown as the bean returns it, with a yuan sign in front. For example, 12.50
        // shows as ¥12.50.
        tvPrice.setText("¥" + mBean.getPrice());
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tvShare) {
            // A null share part would fail inside shareApplet at its first getter.
            shareApplet(mBean.getShare());
        }
    }

    private void shareApplet(PayShareBean share) {
        WXMiniProgramObject object = new WXMiniProgramObject();
        // The answer has no web page for old WeChat versions; the page path stands in for it.
        object.webpageUrl = share.getPathUrl();
        // The card opens the released mini program, not a development or trial build.
        object.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        object.userName = share.getUserName();
        // The same page path opens inside the mini program when the friend taps the card.
        object.path = share.getPathUrl();
        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = share.getTitle();
        msg.description = share.getDesc();
        // The thumbnail is a fixed image from the app's resources, not one taken from the answer.
        msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.share_image));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds makes the transaction tag differ on each send.
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends the card to a single chat that the user picks, not to Moments or
        // favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // A new API object is made on each tap and is used only for this one request.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID");
        api.sendReq(req);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_share;
    }
}
