package com.mirkowu.statusbarutil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Replacement for StatusBarUtil by mirkowu (not served): dark or light status bar icons, and room
 * for the status bar above a view when the window draws under it.
 */
public class StatusBarUtil {

    /** setStatusBarLightMode answers this when it set dark icons through the platform flag. */
    public static final int TYPE_PLATFORM = 1;

    private static final Map<View, Integer> ORIGINAL_TOP = new WeakHashMap<>();

    /**
     * Dark icons on a light status bar. Answers how it was done: TYPE_PLATFORM (API 23 and up),
     * or 0 where the platform has no such mode.
     */
    public static int setStatusBarLightMode(Activity activity) {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? TYPE_PLATFORM : 0;
        setStatusBarLightMode(activity, type);
        return type;
    }

    /** Dark icons, the way setStatusBarLightMode(Activity) answered. */
    public static void setStatusBarLightMode(Activity activity, int type) {
        if (type == TYPE_PLATFORM) {
            BarUtils.setStatusBarLightMode(activity, true);
        }
    }

    /** Light icons again. */
    public static void setStatusBarDarkMode(Activity activity) {
        BarUtils.setStatusBarLightMode(activity, false);
    }

    /**
     * When the view's window draws under the status bar, the view's top padding becomes its own
     * top padding plus the status bar's height (once, however often this is called); otherwise
     * nothing changes.
     */
    public static void setStatusBarPadding(Context context, View view) {
        Activity activity = activity(context);
        if (view == null || activity == null || !drawsUnderStatusBar(activity.getWindow())) return;
        Integer top = ORIGINAL_TOP.get(view);
        if (top == null) {
            top = view.getPaddingTop();
            ORIGINAL_TOP.put(view, top);
        }
        view.setPadding(view.getPaddingLeft(), top + BarUtils.getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private static boolean drawsUnderStatusBar(Window window) {
        int flags = window.getAttributes().flags;
        int ui = window.getDecorView().getSystemUiVisibility();
        return (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0
                || (ui & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
