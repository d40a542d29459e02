/*
 * Builds a PopupWindow from the popwin_share layout: five navigation rows that report to one
 * caller-supplied click listener, plus a text view showing a number. Size, animation and a white
 * background are fixed in the constructor, and the caller still has to show the window.
 */
package com.rj.xcqp.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rj.xcqp.R;

public class PopWinShare extends PopupWindow {

	// 下面的是弹出框 里面的 view 
	private View mainView;
	// 弹出框中的各个选项
	private LinearLayout go_home ,go_message,go_footprint,go_shopping_cart,go_my;
	private TextView go_sum;

	public PopWinShare(Activity context, View.OnClickListener listener,
					   int width, int height,int sum) {
		super(context);
		// The layout is inflated with a null parent, so its root size attributes are not applied
		// and the window size comes only from width and height.
		LayoutInflater mLayoutInflater = LayoutInflater.from(context);
		// 这是弹出框上的整个 View  
		mainView = mLayoutInflater.inflate(R.layout.popwin_share, null);
		// 这是弹出框显示的按钮
		go_home = (LinearLayout) mainView.findViewById(R.id.go_home);
		go_message=(LinearLayout)mainView.findViewById(R.id.go_message);
		go_footprint=(LinearLayout)mainView.findViewById(R.id.go_footprint);
		go_shopping_cart=(LinearLayout)mainView.findViewById(R.id.go_shopping_cart);
		go_my=(LinearLayout)mainView.findViewById(R.id.go_my);
		go_sum=(TextView)mainView.findViewById(R.id.go_sum);
		go_sum.setText(sum+"");
		//绑定 事件监听 
		if (listener != null) {
			// All five rows share one listener, which must tell them apart by the View it
			// receives. With a null listener the rows ignore taps.
			go_home.setOnClickListener(listener);
			go_message.setOnClickListener(listener);
			go_footprint.setOnClickListener(listener);
			go_shopping_cart.setOnClickListener(listener);
			go_my.setOnClickListener(listener);
		}

		// 设置整个 弹出框
		this.setContentView(mainView);
		// 设置弹出框的宽度
		this.setWidth(width);
		// 设置弹出框的高度
		this.setHeight(height);
		// 设置动画 
		this.setAnimationStyle(R.style.AnimTools);
		ColorDrawable dw = new ColorDrawable(Color.WHITE);
		// 背景
		this.setBackgroundDrawable(dw);

	}

}
