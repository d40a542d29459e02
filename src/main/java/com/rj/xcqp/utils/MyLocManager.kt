/*
 * Wraps an AMap location client that hands each location result to one optional callback. initDef
 * records privacy consent with the SDK and is meant to run before a client is built. startLocation
 * builds the client lazily, stops a running one, and starts it only after the location permission
 * is granted. Results arrive in onLocationChanged and are passed on to inf.
 */
package com.rj.xcqp.utils

import android.app.Activity
import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.MapsInitializer
import com.blankj.utilcode.util.PermissionUtils

/**
 * 高德定位
 */
class MyLocManager : AMapLocationListener {
    /**
     * 定位客户端
     */
    private var locationClient: AMapLocationClient? = null

    /**
     * Receives the results; while it is null, fixes are dropped.
     */
    var inf: Interface? = null

    fun interface Interface {
        fun onLocChanged(location: AMapLocation?)
    }

    companion object {
        fun initDef(cxt:Context){
            // 高德地图隐私政策协议
            MapsInitializer.updatePrivacyShow(cxt, true, true)
            MapsInitializer.updatePrivacyAgree(cxt, true)
        }
    }

    fun initLocation(act: Context, isPermission: Boolean = true) {
        // Building the client can throw, which leaves locationClient null; later calls then do
        // nothing through the safe calls.
        try {
            //初始化client
            locationClient = AMapLocationClient(act)
            locationClient!!.setLocationOption(getDefaultOption())
            // 设置定位监听
            locationClient?.setLocationListener(this)
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * 开始定位
     */
    fun startLocation(act: Activity, isStop: Boolean = true) {
        // 开启定位
        if (locationClient == null) initLocation(act)
        if (isStop) stopLocation() // 先停止 再开启

        // A denial is ignored, so no location is requested and inf is not called.
        MyAppUtils.reqPermissionLocation(act, object : PermissionUtils.SimpleCallback{
            override fun onGranted() {
                locationClient?.startLocation()
            }

            override fun onDenied() {}
        })
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        // 停止定位
        if (null != locationClient && locationClient!!.isStarted) {
            locationClient?.stopLocation()
        }
    }

    /**
     * 销毁定位
     */
    fun destroy() {
        locationClient?.onDestroy()
    }

    /**
     * 默认的定位参数：高精度、单次定位、不使用缓存
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        return AMapLocationClientOption().apply {
            setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            setGpsFirst(true)
            //设置网络请求超时时间
            setHttpTimeOut(30000)
            //设置定位间隔
            interval = 3000
            //返回逆地理地址信息
            setNeedAddress(true)
            // Single-shot mode, so each startLocation yields one fix.
            isOnceLocation = true
            isOnceLocationLatest = true
            // A static setter, so the protocol applies to every client in the process, not only to
            // this option object.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS)
            isSensorEnable = true
            isWifiScan = true
            setLocationCacheEnable(false)
        }
    }

    //定位结果回调  使用定位后的结果
    override fun onLocationChanged(location: AMapLocation?) {
        inf?.onLocChanged(location)
    }
}
