/*
 * Connects the base fragment's annotated fields and its click handler to the views of an inflated
 * layout, and releases them again. The constructor looks up each view by id in source, checks its
 * type and assigns it to the target's field. A missing or wrong-typed view throws at bind time,
 * and the message names the field. unbind clears every field and the click listener, then lets the
 * parent binding clear its own.
 */
package com.brasalio.sellanor.mvf.tariff.view.highspeed_details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

public class MvfTariffHighSpeedDetailsBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    /**
     * Kept so unbind can clear the fields; it becomes null after unbind, which marks the binding
     * as released.
     */
    private MvfTariffHighSpeedDetailsBaseFragment target;

    /**
     * Kept so unbind can remove the click listener from the action button.
     */
    private View view7f0a03bd;

    @UiThread
    public MvfTariffHighSpeedDetailsBaseFragment_ViewBinding(final MvfTariffHighSpeedDetailsBaseFragment target, View source) {
        // The parent binding sets up its views before this class binds its own fields.
        super(target, source);

        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.high_speed_details_title_tv, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.high_speed_tariff_description_text_tv, "field 'descriptionTextView'", TextView.class);
        target.priceDetailsTextView = Utils.findRequiredViewAsType(source, R.id.high_speed_details_price_tv, "field 'priceDetailsTextView'", TextView.class);
        target.priceDescTextView = Utils.findRequiredViewAsType(source, R.id.high_speed_details_price_desc_tv, "field 'priceDescTextView'", TextView.class);
        target.priceContainer = Utils.findRequiredView(source, R.id.high_speed_details_price_ll, "field 'priceContainer'");
        target.packageLongDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.high_speed_details_html_tv, "field 'packageLongDescriptionTextView'", TextView.class);
        target.cancelInFutureTextView = Utils.findRequiredViewAsType(source, R.id.high_speed_details_cancel_in_future_tv, "field 'cancelInFutureTextView'", TextView.class);
        target.cancelInFutureLayout = Utils.findRequiredViewAsType(source, R.id.high_speed_details_cancel_in_future_layout, "field 'cancelInFutureLayout'", LinearLayout.class);
        target.packageImage = Utils.findRequiredViewAsType(source, R.id.high_speed_details_iv, "field 'packageImage'", ImageView.class);
        // The field and the click method share this lookup, so the error text names both.
        View view = Utils.findRequiredView(source, R.id.high_speed_details_action_btn, "field 'actionButton' and method 'handleActionButtonClick'");
        target.actionButton = Utils.castView(view, R.id.high_speed_details_action_btn, "field 'actionButton'", Button.class);
        view7f0a03bd = view;
        // DebouncingOnClickListener ignores clicks that come too close together, which adds to the
        // button disabling done in the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleActionButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        MvfTariffHighSpeedDetailsBaseFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.descriptionTextView = null;
        target.priceDetailsTextView = null;
        target.priceDescTextView = null;
        target.priceContainer = null;
        target.packageLongDescriptionTextView = null;
        target.cancelInFutureTextView = null;
        target.cancelInFutureLayout = null;
        target.packageImage = null;
        target.actionButton = null;

        // Removing the listener means the button no longer refers to the fragment.
        view7f0a03bd.setOnClickListener(null);
        view7f0a03bd = null;

        // The parent binding is cleared last.
        super.unbind();
    }
}
