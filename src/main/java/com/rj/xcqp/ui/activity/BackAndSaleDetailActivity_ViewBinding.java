/*
 * Binds views from a layout into the fields of BackAndSaleDetailActivity, looking each one up by
 * id under a source view and failing at once if a required view is missing or has the wrong type.
 * Five of the views (the three images, talk_service and total) also get debounced click listeners
 * that all forward to the activity's single onClick. Those five views are kept in this object so
 * that unbind can detach their listeners after it has nulled every field on the activity. unbind
 * may run only once, because a second call throws.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class BackAndSaleDetailActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind runs. A null value here marks the bindings as already
     * cleared.
     */
    private BackAndSaleDetailActivity target;

    /**
     * These views are kept separately from the activity's fields because unbind nulls those fields
     * first. It still needs these references afterwards to remove the click listeners.
     */
    private View ivImage1ClickView;
    private View ivImage2ClickView;
    private View ivImage3ClickView;
    private View talkServiceClickView;
    private View totalClickView;

    @UiThread
    public BackAndSaleDetailActivity_ViewBinding(BackAndSaleDetailActivity target) {
        // Searches the whole window through its decor view. The activity's content view must
        // already be set, or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BackAndSaleDetailActivity_ViewBinding(BackAndSaleDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when no view with the id exists under source, or when the
        // view is not of the given class. The quoted description names the field so that the error
        // points at it.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
        target.refund_payno = Utils.findRequiredViewAsType(source, R.id.refund_payno, "field 'refund_payno'", TextView.class);
        target.refund_create = Utils.findRequiredViewAsType(source, R.id.refund_create, "field 'refund_create'", TextView.class);
        target.refund_sum = Utils.findRequiredViewAsType(source, R.id.refund_sum, "field 'refund_sum'", TextView.class);
        target.refund_sum_goods = Utils.findRequiredViewAsType(source, R.id.refund_sum_goods, "field 'refund_sum_goods'", TextView.class);
        target.refund_Money = Utils.findRequiredViewAsType(source, R.id.refund_Money, "field 'refund_Money'", TextView.class);
        target.refund_sumMoney = Utils.findRequiredViewAsType(source, R.id.refund_sumMoney, "field 'refund_sumMoney'", TextView.class);
        target.refund_freight = Utils.findRequiredViewAsType(source, R.id.refund_freight, "field 'refund_freight'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", AppCompatEditText.class);
        target.etPostNum = Utils.findRequiredViewAsType(source, R.id.etPostNum, "field 'etPostNum'", AppCompatEditText.class);
        // For a field that also takes a click, the view is found once as a plain View and then
        // cast. The same instance then gets the listener, and the description names both the field
        // and the method.
        view = Utils.findRequiredView(source, R.id.ivImage1, "field 'ivImage1' and method 'onClick'");
        target.ivImage1 = Utils.castView(view, R.id.ivImage1, "field 'ivImage1'", ImageView.class);
        ivImage1ClickView = view;
        // DebouncingOnClickListener drops rapid repeat clicks. Because all five listeners call the
        // same target.onClick, that method has to tell the sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivImage2, "field 'ivImage2' and method 'onClick'");
        target.ivImage2 = Utils.castView(view, R.id.ivImage2, "field 'ivImage2'", ImageView.class);
        ivImage2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivImage3, "field 'ivImage3' and method 'onClick'");
        target.ivImage3 = Utils.castView(view, R.id.ivImage3, "field 'ivImage3'", ImageView.class);
        ivImage3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRefundView = Utils.findRequiredViewAsType(source, R.id.mRefundView, "field 'mRefundView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.talk_service, "field 'talk_service' and method 'onClick'");
        target.talk_service = Utils.castView(view, R.id.talk_service, "field 'talk_service'", LinearLayout.class);
        talkServiceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.refund_state = Utils.findRequiredViewAsType(source, R.id.refund_state, "field 'refund_state'", TextView.class);
        target.baojin = Utils.findRequiredViewAsType(source, R.id.baojin, "field 'baojin'", LinearLayout.class);
        target.refund_reason = Utils.findRequiredViewAsType(source, R.id.refund_reason, "field 'refund_reason'", TextView.class);
        target.refuse = Utils.findRequiredViewAsType(source, R.id.refuse, "field 'refuse'", LinearLayout.class);
        target.refund_detail = Utils.findRequiredViewAsType(source, R.id.refund_detail, "field 'refund_detail'", LinearLayout.class);
        target.refund_detail1 = Utils.findRequiredViewAsType(source, R.id.refund_detail1, "field 'refund_detail1'", LinearLayout.class);
        target.llImages = Utils.findRequiredViewAsType(source, R.id.llImages, "field 'llImages'", LinearLayout.class);
        target.lllImages = Utils.findRequiredViewAsType(source, R.id.lllImages, "field 'lllImages'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.total, "field 'total' and method 'onClick'");
        target.total = Utils.castView(view, R.id.total, "field 'total'", LinearLayout.class);
        totalClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.kuaidi3232 = Utils.findRequiredViewAsType(source, R.id.kuaidi3232, "field 'kuaidi3232'", LinearLayout.class);
        target.kuaidi32323 = Utils.findRequiredViewAsType(source, R.id.kuaidi32323, "field 'kuaidi32323'", LinearLayout.class);
        target.refund_create1 = Utils.findRequiredViewAsType(source, R.id.refund_create1, "field 'refund_create1'", LinearLayout.class);
        target.refund_date = Utils.findRequiredViewAsType(source, R.id.refund_date, "field 'refund_date'", AppCompatEditText.class);
        target.refund_time_title = Utils.findRequiredViewAsType(source, R.id.refund_time_title, "field 'refund_time_title'", TextView.class);
        // kongge is bound as a plain View with no cast, so a view of any type with this id is
        // accepted.
        target.kongge = Utils.findRequiredView(source, R.id.kongge, "field 'kongge'");
        target.refund_detail2 = Utils.findRequiredViewAsType(source, R.id.refund_detail2, "field 'refund_detail2'", LinearLayout.class);
        target.refund_payno2 = Utils.findRequiredViewAsType(source, R.id.refund_payno2, "field 'refund_payno2'", TextView.class);
        target.refund_create2 = Utils.findRequiredViewAsType(source, R.id.refund_create2, "field 'refund_create2'", TextView.class);
        target.refund_time2 = Utils.findRequiredViewAsType(source, R.id.refund_time2, "field 'refund_time2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BackAndSaleDetailActivity target = this.target;
        // Makes unbind a one-shot call. Calling it again after the target has been cleared throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields are nulled, so this binding no longer
        // holds the activity even if a later step fails.
        this.target = null;

        target.mRootView = null;
        target.refund_payno = null;
        target.refund_create = null;
        target.refund_sum = null;
        target.refund_sum_goods = null;
        target.refund_Money = null;
        target.refund_sumMoney = null;
        target.refund_freight = null;
        target.etContent = null;
        target.etPostNum = null;
        target.ivImage1 = null;
        target.ivImage2 = null;
        target.ivImage3 = null;
        target.mRefundView = null;
        target.talk_service = null;
        target.refund_state = null;
        target.baojin = null;
        target.refund_reason = null;
        target.refuse = null;
        target.refund_detail = null;
        target.refund_detail1 = null;
        target.llImages = null;
        target.lllImages = null;
        target.total = null;
        target.kuaidi3232 = null;
        target.kuaidi32323 = null;
        target.refund_create1 = null;
        target.refund_date = null;
        target.refund_time_title = null;
        target.kongge = null;
        target.refund_detail2 = null;
        target.refund_payno2 = null;
        target.refund_create2 = null;
        target.refund_time2 = null;

        // Removes each listener through the saved view, since the matching activity fields are
        // already null at this point. Each saved view is then dropped so that this object holds no
        // views.
        ivImage1ClickView.setOnClickListener(null);
        ivImage1ClickView = null;
        ivImage2ClickView.setOnClickListener(null);
        ivImage2ClickView = null;
        ivImage3ClickView.setOnClickListener(null);
        ivImage3ClickView = null;
        talkServiceClickView.setOnClickListener(null);
        talkServiceClickView = null;
        totalClickView.setOnClickListener(null);
        totalClickView = null;
    }
}
