/*
 * Connects the dialog's layout views to its fields and the book button's clicks to
 * handleBookingButton, then undoes this in unbind. The constructor finds each view by ID under the
 * source root and fails if a view is missing or has the wrong type. unbind may run only once: it
 * clears the target, so a second call throws.
 */
package com.brasalio.sellanor.view.custom.dialog.mcy.hundred_mb_offer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;

public class McyHundredMBOfferCampaignDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind uses this to detect a second call.
     */
    private McyHundredMBOfferCampaignDialog target;

    /**
     * Kept so unbind can detach the click listener after the dialog's fields are set to null.
     */
    private View bookButtonView;

    @UiThread
    public McyHundredMBOfferCampaignDialog_ViewBinding(McyHundredMBOfferCampaignDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.hundred_mb_book_bt, "field 'bookButton' and method 'handleBookingButton'");
        target.bookButton = Utils.castView(view, R.id.hundred_mb_book_bt, "field 'bookButton'", Button.class);
        bookButtonView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap does not start
        // two bookings.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleBookingButton();
            }
        });
        // Each lookup throws IllegalStateException if the ID is absent from the layout or the view
        // is not of the given class.
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.hundred_mb_close_bt, "field 'closeButton'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.hundred_mb_campaign_progress_bar, "field 'progressBar'", VfLoadingView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.hundred_mb_offer_title_tv, "field 'titleTextView'", TextView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.hundred_mb_offer_subtitle_tv, "field 'subtitleTextView'", TextView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.hundred_mb_content_ll, "field 'contentLayout'", LinearLayout.class);
        target.offerImageView = Utils.findRequiredViewAsType(source, R.id.hundred_mb_offer_iv, "field 'offerImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        McyHundredMBOfferCampaignDialog target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.bookButton = null;
        target.closeButton = null;
        target.progressBar = null;
        target.titleTextView = null;
        target.subtitleTextView = null;
        target.contentLayout = null;
        target.offerImageView = null;

        // Removing the listener stops the button from holding a reference back to the dialog.
        bookButtonView.setOnClickListener(null);
        bookButtonView = null;
    }
}
