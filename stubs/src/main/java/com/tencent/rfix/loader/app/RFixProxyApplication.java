package com.tencent.rfix.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.reflect.Method;

/**
 * Stand-in for the RFix hot-fix SDK's proxy application (the hot-fix service cannot be had here).
 * It loads no patch: it creates the real application class named in its constructor, attaches it to
 * this application's base context and hands the lifecycle calls on to it.
 */
public class RFixProxyApplication extends Application {
    private final String applicationClassName;
    private Application delegate;

    public RFixProxyApplication(String applicationClassName, String loaderClassName) {
        this.applicationClassName = applicationClassName;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            delegate = (Application) Class.forName(applicationClassName).getConstructor().newInstance();
            Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(delegate, base);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + applicationClassName, e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        delegate.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        delegate.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        delegate.onTrimMemory(level);
    }
}
