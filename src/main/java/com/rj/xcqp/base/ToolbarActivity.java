/*
 * Wraps every older screen in one shell layout that holds the title bar above a content area, and
 * implements the display calls its presenter makes. Those calls are wait and error dialogs, a
 * request-finished hook, and re-login and VIP hooks, which are empty here. The screen stays on the
 * default EventBus from its first resume until it is destroyed, so subclasses receive EventBusBean
 * messages through onEventBus.
 */
package com.rj.xcqp.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonParseException;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the older screens: the title bar over the screen's layout, ButterKnife fields, the
 * presenter (given this screen as its view), dialogs and errors, and EventBus messages.
 * Order in onCreate: layout, setToolbar (a null answer hides the bar), bind, presenter, initialize.
 */
public abstract class ToolbarActivity<P extends IBasePresenter> extends AppCompatActivity implements IBaseDisplay {

    protected BaseToolbar mBaseToolbar;
    private P mPresenter;
    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    protected abstract void initialize();

    /** Sets up the title bar through the builder and returns it; null hides the bar. */
    @Nullable
    protected abstract BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder);

    /** Without an override, the presenter is made from the type argument P (public no-argument constructor). */
    @SuppressWarnings("unchecked")
    public P createPresenter() {
        // Walks up from the concrete screen. For FooActivity extends
        // RefreshActivity<FooPresenter>, the generic superclass's first argument is the class
        // FooPresenter, which is then built. A plain subclass of FooActivity has no type
        // arguments, so the loop moves up one level; a type variable such as P is not a Class and
        // is skipped as well.
        for (Class<?> c = getClass(); c != ToolbarActivity.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    try {
                        return (P) ((Class<?>) argument).getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        return null;
                    }
                }
            }
        }
        // Reached when no class up to ToolbarActivity names a concrete type argument; getPresenter
        // then returns null.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A white status bar with dark icons, above the white title bar.
        getWindow().setStatusBarColor(Color.WHITE);
        StatusBarUtil.setStatusBarLightMode(this);

        setContentView(R.layout.activity_toolbar);
        // The screen's layout is attached to toolbarContent, so its views sit below the bar and
        // findViewById on the activity finds them.
        getLayoutInflater().inflate(getLayoutId(), (ViewGroup) findViewById(R.id.toolbarContent), true);
        mBaseToolbar = findViewById(R.id.baseToolbar);
        // setToolbar runs before ButterKnife.bind, so fields bound by ButterKnife are still null
        // inside it.
        if (setToolbar(new BaseToolbar.Builder(mBaseToolbar)) == null) {
            mBaseToolbar.setVisibility(View.GONE);
        }
        mUnbinder = ButterKnife.bind(this);
        mPresenter = createPresenter();
        // Only a BasePresenter is given this screen as its view; any other IBasePresenter is
        // created but not attached here.
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).attachView(this);
        }
        // Runs last, so initialize can use the bound fields, the bar and getPresenter.
        initialize();
    }

    public P getPresenter() {
        return mPresenter;
    }

    public BaseToolbar getToolbar() {
        return mBaseToolbar;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration happens on every resume and needs this check, because EventBus rejects a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only here keeps paused and stopped screens subscribed, so a screen deeper
        // in the back stack still receives messages.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /** EventBus messages (utils.EventBusUtils.post); screens override it and call super. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean event) {
    }

    /******************************************
     * 显示进度框
     *******************************************/

    @Override
    public void showProgressDialog() {
        showProgressDialog("");
    }

    /** A back press does not close it. */
    @Override
    public void showProgressDialog(CharSequence message) {
        WaitDialog.show(this, message).setOnBackPressedListener(dialog -> true);
    }

    @Override
    public void hideProgressDialog() {
        WaitDialog.dismiss(this);
    }

    /******************************************
     * 显示错误信息
     *******************************************/

    /** Network and parse failures show fixed texts, others their own message; no message, nothing. */
    @Override
    public void showError(Throwable throwable) {
        String msg;
        if (throwable instanceof ConnectException) {
            msg = getString(R.string.base_connect_failed);
        } else if (throwable instanceof UnknownHostException) {
            msg = getString(R.string.base_request_serve_failed);
        } else if (throwable instanceof SocketTimeoutException) {
            msg = getString(R.string.base_socket_timeout);
        } else if (throwable instanceof JsonParseException) {
            msg = getString(R.string.base_parse_failed);
        } else {
            msg = throwable.getMessage();
        }
        // A null or empty message shows no dialog, so such errors pass silently.
        if (msg != null && !msg.isEmpty()) {
            TipDialog.show(msg, WaitDialog.TYPE.ERROR);
        }
    }

    /**
     * Empty here; RefreshActivity overrides it to close its pull-to-refresh header.
     */
    @Override
    public void onRequestFinish() {
    }

    /** The login has expired and cannot be renewed here: the user is to sign in again. */
    @Override
    public void refreshToken() {
        // The base showReLoginDialog is empty, so nothing is shown unless a screen overrides that
        // method.
        showReLoginDialog();
    }

    @Override
    public void showReLoginDialog() {
    }

    @Override
    public void showVipDialog() {
    }
}
