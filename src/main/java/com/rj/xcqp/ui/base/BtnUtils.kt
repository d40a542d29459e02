/*
 * Gives views press feedback and debounces clicks through one shared singleton. The two click
 * checks keep separate timestamps, and resetDoubleClick clears only the first one. The touch
 * helpers install a listener that dims or shrinks the view on press and restores it on release,
 * cancel or outside touch. A view holds a single touch listener, so applying one helper replaces
 * the other, and removeClickType clears either.
 */
package com.rj.xcqp.ui.base

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import kotlin.math.roundToInt

object BtnUtils {
    private const val SPACE_TIME = 600
    private var lastClickTime: Long = 0
    private var lastClickTime2: Long = 0

    val isDoubleClick: Boolean
        get() = isDoubleClickTime(SPACE_TIME)

    /**
     * Compares with the previous call and always records this one, so the window slides. With st =
     * 600, calls at 1000, 1500 and 2000 ms give true for the last two, because each comes 500 ms
     * after the one before.
     */
    fun isDoubleClickTime(st: Int): Boolean {
        val nowTime = System.currentTimeMillis()
        val likeButton = nowTime - lastClickTime <= st
        lastClickTime = nowTime
        return likeButton
    }

    fun isDoubleClickTime2(st: Int): Boolean {
        val nowTime = System.currentTimeMillis()
        val likeButton = nowTime - lastClickTime2 <= st
        // The timestamp moves only once the window has passed, so it marks the first call of a
        // burst. With st = 600, a call at 1000 is recorded, 1400 returns true without moving it,
        // and 1700 (700 past) returns false and becomes the new mark.
        if (!likeButton || lastClickTime2 == 0L) lastClickTime2 = nowTime
        return likeButton
    }

    fun resetDoubleClick() {
        this.lastClickTime = 0
    }


    /**
     * 设置点击效果--透明
     * @param btn
     */
    fun setClickTypeAlpha(btn: View) {
        btn.setOnTouchListener { view: View?, motionEvent: MotionEvent? ->
            if (null != view && view.isEnabled) {
                when (motionEvent?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        view.alpha = 0.7f
                    }
                    MotionEvent.ACTION_OUTSIDE,
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        view.alpha = 1f
                    }
                    else -> {}
                }
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            false
        }
    }

    /**
     * 设置点击效果--缩放
     * 缩小至0.9，恢复至1.0
     * @param btn
     */
    fun setClickTypeScale(btn: View) {
        btn.setOnTouchListener { view: View?, motionEvent: MotionEvent? ->
            if (null != view && view.isEnabled) {
                when (motionEvent?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.9f).setDuration(0).start()
                        ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.9f).setDuration(0).start()
                    }
                    MotionEvent.ACTION_OUTSIDE,
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1.0f).setDuration(0).start()
                        ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1.0f).setDuration(0).start()
                    }
                    else -> {

                    }
                }
            }
            false
        }
    }

    /**
     * 移除点击事件
     * @param btn
     */
    fun removeClickType(btn: View) {
        btn.setOnTouchListener(null)
    }


    /**
     * 浮起控件按钮自适应按钮：水平居中对齐到 posView
     *
     * @param floatBar
     * @param posView
     */
    fun floatBarBtnCalcPos(floatBar: ViewGroup, posView: View) {
        floatBar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so it runs only once; assigning layoutParams below starts another
                // layout pass.
                floatBar.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val prm = floatBar.layoutParams
                val lprm = if (prm is FrameLayout.LayoutParams) prm as FrameLayout.LayoutParams else null
                // Centres floatBar on posView. With posView.left = 100, posView.width = 200 and
                // floatBar.width = 80, marginStart becomes 100 + 60 = 160; posView.left is
                // measured in posView's parent.
                lprm?.marginStart = posView.left + ((posView.width - floatBar.width) * 0.5).roundToInt()

                if (lprm != null) floatBar.layoutParams = lprm
            }
        })
    }



    fun defRadioBtn(context: Context, title: String?, vId: Int): RadioButton {
        val item = RadioButton(context)
        // The 80 height and the padding below are raw pixels; only the text size is in sp.
        item.layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,80)

        item.text = title
        item.gravity = Gravity.CENTER
        item.setLines(1)
        item.setTextColor(Color.WHITE)
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP,23f)
        item.setPadding(10,10,10,10)
        item.id = vId

        return item
    }


}
