/*
 * Sets up the app process when it starts. onCreate stores the instance in the static app field,
 * then turns on multidex, push, logging, crash reporting, the dialog style and the default
 * pull-to-refresh header and footer, in that order. The crash and hot-update setup both read
 * SPManager.getIsShowGuide() and are skipped while it returns true. initRFix reads the static app
 * field, so it only works after onCreate has assigned it.
 */
package com.rj.xcqp;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.style.MaterialStyle;
import com.rj.xcqp.utils.CustomRFixLog;
import com.rj.xcqp.utils.SPManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.rfix.entry.DefaultRFixApplicationLike;
import com.tencent.rfix.lib.RFixInitializer;
import com.tencent.rfix.lib.RFixParams;
import com.tencent.rfix.loader.log.RFixLog;

public class MyApp extends Application {
    /**
     * Holds the Application instance once onCreate has run; it stays null before that, and
     * initRFix passes it to RFix.
     */
    public static Application app;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any setup call so that static helpers such as initRFix can reach the
        // Application.
        app = this;
        MultiDex.install(this);  //初始化多Dex

        PushServiceFactory.init(this);//初始化推送

        initLogUtils();  //初始化打印
        initCrash(this); //初始化bugly
        initDialog();  //初始化全局弹框

        //初始化全局刷新头部和尾部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(android.R.color.white);//全局设置主题颜色
            return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter classicsFooter = new ClassicsFooter(context);
            classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
            return classicsFooter;

        });

        // Hot update starts only when the guide flag is false, matching the early return in
        // initCrash.
        if (!SPManager.getIsShowGuide()) {
            initRFix(); //初始化热更新
        }
    }


/********************************************************** 以下为bugly配置开始 **********************************************************/
    /**
     * init crash service.
     */
    public static void initCrash(Context applicationContext) {
        // While the guide flag is true, Bugly is not initialised at all. The method is public and
        // static, so it can also be called outside onCreate.
        if (SPManager.getIsShowGuide()) return;
        // get current process name
        String currentProcessName = ProcessUtils.getCurrentProcessName();
        // init crash service
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(applicationContext);
        // Only the main process uploads reports. If the process name is unknown (null), uploading
        // stays on. A process whose name is the package name plus a suffix, such as ":push", gets
        // false.
        boolean isUploadProcess = currentProcessName == null || currentProcessName
                .equals(AppUtils.getAppPackageName());
        strategy.setUploadProcess(isUploadProcess);
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    //日志开关
    private void initLogUtils() {
        // Both switches are false, so LogUtils prints nothing and draws no borders.
        LogUtils.getConfig()
                .setBorderSwitch(false)
                .setLogSwitch(false); // log总开关
    }


    /********************************************************** 以下为 弹框开始 **********************************************************/
    //全局弹框
    private void initDialog() {
        // DialogX must be initialised before the global style and theme are set, and before any
        // dialog is shown.
        DialogX.init(this);
        // 设置全局样式
        DialogX.globalStyle = MaterialStyle.style();

        // 设置全局主题，亮色或暗色
        DialogX.globalTheme = DialogX.THEME.LIGHT;
    }


/********************************************************** 以下为 RFIX热更新 **********************************************************/
    public static void initRFix() {
        RFixLog.setLogImpl(new CustomRFixLog()); // 设置日志实现
        String hap_appId = "YOUR_RFIX_APP_ID"; //APPID
        String hap_appKey = "YOUR_RFIX_APP_KEY"; //APPKEY

        // The device id is passed as the RFix user id, so gray-release targeting follows the
        // device.
        String uid = SPManager.getDeviceId();
        RFixParams hotfixDefaultParams = new RFixParams(hap_appId, hap_appKey)
                .setDeviceManufacturer(Build.MANUFACTURER)
                .setDeviceModel(Build.MODEL)
                .setUserId(uid) //设置灰度Id
        ;
        // Depends on app having been set in onCreate; if it were still null, no application-like
        // could be built for RFix.
        RFixInitializer.initialize(DefaultRFixApplicationLike.createApplicationLike(app), hotfixDefaultParams);
    }


}
