package com.tencent.rfix.entry;

import android.app.Application;

/**
 * Stand-in for the RFix hot-fix SDK's application wrapper: it holds the application that RFix
 * would patch.
 */
public class DefaultRFixApplicationLike {
    private final Application application;

    private DefaultRFixApplicationLike(Application application) {
        this.application = application;
    }

    public static DefaultRFixApplicationLike createApplicationLike(Application application) {
        return new DefaultRFixApplicationLike(application);
    }
}
