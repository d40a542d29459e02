/*
 * Lets the user share an invite link to one of four social platforms through the UMeng share SDK.
 * initialize asks the presenter for the share payload, which arrives in getInviteUrl and is stored
 * in mShareBean. Each button maps to a type from 1 to 4. openShare turns that type into a platform
 * and launches a ShareAction with this activity as its UMShareListener. onActivityResult forwards
 * results to UMShareAPI so that platform callbacks reach the listener methods.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.ShareBean;
import com.rj.xcqp.ui.contract.InviteFriendContract;
import com.rj.xcqp.ui.presenter.InviteFriendPresenter;
import com.rj.xcqp.utils.LogUtils;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class InviteFriendActivity extends ToolbarActivity<InviteFriendPresenter> implements UMShareListener, InviteFriendContract.Display {


    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.llFriend)
    LinearLayout llFriend;
    @BindView(R.id.llWeChat)
    LinearLayout llWeChat;
    @BindView(R.id.llQq)
    LinearLayout llQq;
    @BindView(R.id.llWeiBo)
    LinearLayout llWeiBo;

    public static void start(Context context) {
        Intent starter = new Intent(context, InviteFriendActivity.class);
        context.startActivity(starter);
    }

    /**
     * Stays null until the presenter delivers the payload; taps before then do nothing because
     * openShare returns early.
     */
    ShareBean mShareBean;

    @Override
    @Nullable
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder
                .setTitle("邀请好友")
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        getPresenter().getInviteUrl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @OnClick({R.id.llFriend, R.id.llWeChat, R.id.llQq, R.id.llWeiBo})
    public void onClicked(View view) {
        // Buttons map to types this way: llFriend is 1 (WeChat moments), llWeChat is 2 (WeChat),
        // llQq is 3 (QQ), and llWeiBo is 4 (Sina Weibo).
        switch (view.getId()) {
            case R.id.llFriend:
                openShare(mShareBean, 1);
                break;
            case R.id.llWeChat:
                openShare(mShareBean, 2);

                break;
            case R.id.llQq:
                openShare(mShareBean, 3);

                break;
            case R.id.llWeiBo:
                openShare(mShareBean, 4);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result to UMShareAPI lets the share SDK finish platform flows that return
        // through an activity result and then call back onResult, onError or onCancel.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public void openShare(ShareBean mShareBean, int type) {
        if (mShareBean == null) {
            return;
        }
        // The progress dialog is hidden again in onStart, once the SDK begins the share.
        showProgressDialog();
        // The shared item is a web link built from the payload's url, title and describe, with a
        // bundled image as the thumbnail.
        UMWeb web = new UMWeb(mShareBean.getUrl());
        web.setTitle(mShareBean.getTitle());//标题
        web.setThumb(new UMImage(getContext(), R.mipmap.share_image));  //缩略图
        web.setDescription(mShareBean.getDescribe());//描述
        SHARE_MEDIA media = null;
        switch (type) {
            case 1:
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 2:
                media = SHARE_MEDIA.WEIXIN;
                break;
            case 3:
                media = SHARE_MEDIA.QQ;

                break;
            case 4:
                media = SHARE_MEDIA.SINA;

                break;
        }
        // Registering this as the callback routes the SDK's start, success, error and cancel
        // events to the four listener methods below.
        new ShareAction(getActivity())
                .setPlatform(media)
                .withMedia(web)
                .setCallback(this)
                .share();
    }


    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // Hides the progress dialog shown in openShare.
        hideProgressDialog();
        LogUtils.i("UM_SHARE", "onStart");

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        LogUtils.i("UM_SHARE", "onResult = " + share_media.getName());
        // A toast confirms success. Errors and cancels are only logged.
        ToastUtil.s("分享成功");

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        LogUtils.i("UM_SHARE", "onError");


    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        LogUtils.i("UM_SHARE", "onCancel");

    }

    @Override
    public InviteFriendPresenter createPresenter() {
        return new InviteFriendPresenter();
    }

    @Override
    public void getInviteUrl(ShareBean mShareBean) {
        // Stores the payload that later openShare calls read.
        this.mShareBean = mShareBean;
    }
}
