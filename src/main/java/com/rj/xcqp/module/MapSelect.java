/*
 * Shows a bottom-sheet dialog that offers three map apps for a location payload and reports the
 * user's choice through a callback. Before it shows the sheet, isAvilible checks which of the
 * three package names are installed. That check only changes the button labels. The JSON string
 * passes through unchanged to whichever listener method matches the tapped button, and the
 * listener decides what to do with it, including dismissing the dialog.
 */
package com.rj.xcqp.module;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.rj.xcqp.R;

import java.util.ArrayList;
import java.util.List;

public class MapSelect {

    /**
     * Each method receives the open dialog as well as the payload, so the implementer controls
     * when the sheet closes.
     */
    public interface OnMapSelectListener {

        void OpenAmap(DialogPlus dialog, String JsonStr);

        void Openbaidu(DialogPlus dialog, String JsonStr);

        void Opentengxu(DialogPlus dialog, String JsonStr);

    }

    /**
     * Builds, wires and shows the dialog in one call and returns it already visible, so callers
     * must not call show() again.
     */
    public static DialogPlus mapSelectShowDialog(final Activity con, final String JsonStr, final OnMapSelectListener listener) {

        // Cancelable plus the back-press listener means both an outside tap and the back key close
        // the sheet without calling the listener.
        final DialogPlus dialog = DialogPlus.newDialog(con)
                .setContentBackgroundResource(R.drawable.shape_email_token_back)
                .setContentHolder(new ViewHolder(R.layout.map_select))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialogPlus) {
                        dialogPlus.dismiss();
                    }
                })
                .create();

        // The row views are looked up on the holder view, so they exist only after create() has
        // inflated map_select.
        final View holderView = (View) dialog.getHolderView();

        final TextView amap = holderView.findViewById(R.id.amap);
        final TextView baidu = holderView.findViewById(R.id.baidu);
        final TextView tengxun = holderView.findViewById(R.id.tengxu);
        final TextView quxiao = holderView.findViewById(R.id.quxiao);
        //高德
        if (isAvilible(con, "com.autonavi.minimap")) {
            amap.setVisibility(View.VISIBLE);
            amap.setText("高德地图");
        } else {
            amap.setVisibility(View.VISIBLE);
            amap.setText("高德地图（未安装）");
        }

        //百度
        if (isAvilible(con, "com.baidu.BaiduMap")) {
            baidu.setText("百度地图");
            baidu.setVisibility(View.VISIBLE);
        } else {
            baidu.setVisibility(View.VISIBLE);
            baidu.setText("百度地图（未安装）");
        }

        //腾讯
        if (isAvilible(con, "com.tencent.map")) {
            tengxun.setText("腾讯地图");
            tengxun.setVisibility(View.VISIBLE);
        } else {
            tengxun.setVisibility(View.VISIBLE);
            tengxun.setText("腾讯地图（未安装）");
        }


        // The tap is forwarded even when the app is missing, so the listener must handle an
        // uninstalled target itself.
        amap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OpenAmap(dialog, JsonStr);
            }
        });

        baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.Openbaidu(dialog, JsonStr);
            }
        });

        tengxun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.Opentengxu(dialog, JsonStr);
            }
        });

        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel is the only row that closes the sheet directly; the other rows leave
                // dismissal to the listener.
                dialog.dismiss();
            }
        });

        // The sheet is shown before it is returned, so the caller receives a dialog already on
        // screen.
        dialog.show();
        return dialog;

    }

    /**
     * 判断应用是否安装
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Copies every installed package name into a list, then checks membership with
            // contains(), a linear scan. A null list from the package manager leaves the list
            // empty, so the method returns false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }


}
