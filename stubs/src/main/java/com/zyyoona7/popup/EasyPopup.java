package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Replacement for EasyPopup by zyyoona7 (not served): a PopupWindow holding a layout (sized as the
 * layout's root asks), shown next to an anchor view.
 */
public class EasyPopup {

    private View contentView;
    private int animationStyle = -1;
    private boolean focusable = true;
    private boolean outsideTouchable = true;
    private PopupWindow popupWindow;

    /**
     * Real EasyPopup also offers background dimming and a dismiss listener; this stub has neither.
     */
    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        // Inflated against a parent so the root's layout_width/height are kept.
        contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public EasyPopup setFocusable(boolean focusable) {
        this.focusable = focusable;
        return this;
    }

    public EasyPopup setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    /** Makes the PopupWindow from what was set. */
    public EasyPopup apply() {
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        popupWindow = new PopupWindow(contentView, params.width, params.height, focusable);
        popupWindow.setOutsideTouchable(outsideTouchable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(animationStyle);
        return this;
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    /**
     * Shows the popup by the anchor. yGravity: 0 centre, 1 above, 2 below, 3 top edges aligned,
     * 4 bottom edges aligned; xGravity: 0 centre, 1 left of, 2 right of, 3 left edges aligned,
     * 4 right edges aligned; x and y are added offsets.
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = size(popupWindow.getWidth(), contentView.getMeasuredWidth(), anchor.getRootView().getWidth());
        int height = size(popupWindow.getHeight(), contentView.getMeasuredHeight(), anchor.getRootView().getHeight());
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        // PopupWindow.showAsDropDown places the popup under the anchor's left edge.
        switch (yGravity) {
            case 0: y -= (anchorHeight + height) / 2; break;
            case 1: y -= anchorHeight + height; break;
            case 3: y -= anchorHeight; break;
            case 4: y -= height; break;
            default: break;
        }
        switch (xGravity) {
            case 0: x += (anchorWidth - width) / 2; break;
            case 1: x -= width; break;
            case 2: x += anchorWidth; break;
            case 4: x += anchorWidth - width; break;
            default: break;
        }
        popupWindow.showAsDropDown(anchor, x, y);
    }

    private static int size(int asked, int measured, int parent) {
        return asked == ViewGroup.LayoutParams.MATCH_PARENT ? parent
                : asked == ViewGroup.LayoutParams.WRAP_CONTENT ? measured : asked;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
