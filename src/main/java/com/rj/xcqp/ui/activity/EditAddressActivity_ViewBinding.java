/*
 * Binds seven of EditAddressActivity's views into its fields and sends taps on the area field and
 * on the delete text to the activity's single onClick, which tells them apart by view id. Both
 * clickable views are also kept in this binding's own fields. After nulling the activity's
 * references, unbind uses them to detach the listeners. Each binding can be unbound only once.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.rj.xcqp.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
    private EditAddressActivity target;

    /**
     * Holds the etAreaSelect view for unbind; the next field holds the tvDelete view for the same
     * reason.
     */
    private View view7f090122;
    private View view7f090438;

    @UiThread
    public EditAddressActivity_ViewBinding(EditAddressActivity target) {
        // Searching from the decor view resolves every id against the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
        this.target = target;

        View view;
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", AppCompatEditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", AppCompatEditText.class);
        // The lookup and the type cast are separate steps because the same view both fills the
        // field and receives the click listener.
        view = Utils.findRequiredView(source, R.id.etAreaSelect, "field 'etAreaSelect' and method 'onClick'");
        target.etAreaSelect = Utils.castView(view, R.id.etAreaSelect, "field 'etAreaSelect'", AppCompatEditText.class);
        view7f090122 = view;
        // The debouncing listener passes only one of several rapid taps on to onClick, so a quick
        // double tap does not start the area load or the delete prompt twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two views are bound as plain fields with no listener, so unbind has nothing to
        // detach from them.
        target.etDetail = Utils.findRequiredViewAsType(source, R.id.etDetail, "field 'etDetail'", AppCompatEditText.class);
        target.stvDefault = Utils.findRequiredViewAsType(source, R.id.stvDefault, "field 'stvDefault'", SuperTextView.class);
        view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        view7f090438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditAddressActivity target = this.target;
        // Throws on a second call because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;
        target.etName = null;
        target.etPhone = null;
        target.etAreaSelect = null;
        target.etDetail = null;
        target.stvDefault = null;
        target.tvDelete = null;

        // Each listener was created as an anonymous class that captures the activity, so removing
        // it from the view drops that reference along with the field.
        view7f090122.setOnClickListener(null);
        view7f090122 = null;
        view7f090438.setOnClickListener(null);
        view7f090438 = null;
    }
}
