/*
 * RFix loader entry point that hands start-up over to MyApp, naming it by class-name string.
 */
package com.rj.xcqp;

import com.tencent.rfix.loader.app.RFixProxyApplication;

public class ProxyApplication extends RFixProxyApplication {
    public ProxyApplication() {
        super("com.rj.xcqp.MyApp", null);
    }
}
