/*
 * Binds the pass details fragment's views to the target fragment's fields when constructed, and
 * clears them again in unbind. Each view is looked up by resource id in the source view, and a
 * missing view or one of the wrong type makes the lookup throw, with the quoted description naming
 * the field. Four buttons also get debounced click listeners that forward to the fragment's
 * handler methods. Those button views are kept in fields so that unbind can detach their
 * listeners. The base binding is set up first and torn down last.
 */
package com.brasalio.sellanor.mvf.enjoy_more.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.banner_message.MessageBannerView;

public class MvfEnjoyMorePassDetailsFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    /**
     * Kept so unbind can clear the fragment's fields. It becomes null once unbind has run, and
     * that null is how a second unbind is detected.
     */
    private MvfEnjoyMorePassDetailsFragment target;

    /**
     * These four fields hold the button views that got click listeners, so unbind can remove those
     * listeners. Each one is assigned in the constructor right after its matching field is bound.
     */
    private View view7f0a0594;

    private View view7f0a0599;

    private View view7f0a0595;

    private View view7f0a0597;

    @UiThread
    public MvfEnjoyMorePassDetailsFragment_ViewBinding(final MvfEnjoyMorePassDetailsFragment target, View source) {
        // The base binding handles the views it owns before this class binds its own.
        super(target, source);

        this.target = target;

        // Reused for each button, which is found untyped once so the same view can be cast into
        // its field and also given a listener.
        View view;
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.mvf_pass_details_scrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.textViewHint = Utils.findRequiredViewAsType(source, R.id.pass_details_hint_tv, "field 'textViewHint'", TextView.class);
        target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.imageViewIcon, "field 'imageViewIcon'", ImageView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
        target.textViewSubtitle = Utils.findRequiredViewAsType(source, R.id.textViewSubtitle, "field 'textViewSubtitle'", TextView.class);
        target.recyclerViewPartners = Utils.findRequiredViewAsType(source, R.id.mvf_pass_details_partners_recyclerView, "field 'recyclerViewPartners'", RecyclerView.class);
        target.buttonTogglePartners = Utils.findRequiredViewAsType(source, R.id.buttonTogglePartners, "field 'buttonTogglePartners'", Button.class);
        target.textViewLongDescription = Utils.findRequiredViewAsType(source, R.id.textViewLongDescription, "field 'textViewLongDescription'", TextView.class);
        target.priceDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.price_description_tv, "field 'priceDescriptionTextView'", TextView.class);
        target.textPassPrice = Utils.findRequiredViewAsType(source, R.id.textPassPrice, "field 'textPassPrice'", TextView.class);
        // The description names both the field and the method, so an error for a missing view
        // reports both uses.
        view = Utils.findRequiredView(source, R.id.mvf_pass_details_book_button, "field 'buttonBookPass' and method 'onBookButtonClicked'");
        target.buttonBookPass = Utils.castView(view, R.id.mvf_pass_details_book_button, "field 'buttonBookPass'", Button.class);
        view7f0a0594 = view;
        // DebouncingOnClickListener drops a click that follows another before the main thread has
        // run again, so a quick double tap reaches onBookButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBookButtonClicked();
            }
        });
        // The switch, cancel and revert buttons repeat the book button's pattern: bind the field,
        // store the view, then forward debounced clicks to the handler.
        view = Utils.findRequiredView(source, R.id.mvf_pass_details_switch_button, "field 'buttonSwitchPass' and method 'onSwitchButtonClicked'");
        target.buttonSwitchPass = Utils.castView(view, R.id.mvf_pass_details_switch_button, "field 'buttonSwitchPass'", Button.class);
        view7f0a0599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSwitchButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.mvf_pass_details_cancel_button, "field 'buttonCancelPass' and method 'onCancelButtonClicked'");
        target.buttonCancelPass = Utils.castView(view, R.id.mvf_pass_details_cancel_button, "field 'buttonCancelPass'", Button.class);
        view7f0a0595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.mvf_pass_details_revert_button, "field 'buttonRevertPass' and method 'onRevertButtonClicked'");
        target.buttonRevertPass = Utils.castView(view, R.id.mvf_pass_details_revert_button, "field 'buttonRevertPass'", Button.class);
        view7f0a0597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRevertButtonClicked();
            }
        });
        // Bound as a plain View, with no type cast.
        target.bottomPinnedFixedContainer = Utils.findRequiredView(source, R.id.pinned_to_bottom_fixed_container_ll, "field 'bottomPinnedFixedContainer'");
        target.priceContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.price_container, "field 'priceContainerLinearLayout'", LinearLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.mvf_pass_details_banner, "field 'bannerView'", MessageBannerView.class);
    }

    @Override
    public void unbind() {
        MvfEnjoyMorePassDetailsFragment target = this.target;
        // A second call finds target already null and throws here instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields means the fragment keeps no references to the views after unbind.
        target.nestedScrollView = null;
        target.textViewHint = null;
        target.imageViewIcon = null;
        target.textViewTitle = null;
        target.textViewSubtitle = null;
        target.recyclerViewPartners = null;
        target.buttonTogglePartners = null;
        target.textViewLongDescription = null;
        target.priceDescriptionTextView = null;
        target.textPassPrice = null;
        target.buttonBookPass = null;
        target.buttonSwitchPass = null;
        target.buttonCancelPass = null;
        target.buttonRevertPass = null;
        target.bottomPinnedFixedContainer = null;
        target.priceContainerLinearLayout = null;
        target.bannerView = null;

        // The listeners come off the stored views, because the fragment's own fields are already
        // null at this point. Removing them stops the old views from calling back into the
        // fragment.
        view7f0a0594.setOnClickListener(null);
        view7f0a0594 = null;
        view7f0a0599.setOnClickListener(null);
        view7f0a0599 = null;
        view7f0a0595.setOnClickListener(null);
        view7f0a0595 = null;
        view7f0a0597.setOnClickListener(null);
        view7f0a0597 = null;

        // Base cleanup runs last, the mirror of the constructor, where super ran first.
        super.unbind();
    }
}
