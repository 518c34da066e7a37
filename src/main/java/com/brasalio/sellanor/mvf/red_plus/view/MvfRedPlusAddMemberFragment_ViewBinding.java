/*
 * Connects the fragment's bound fields and click handlers to views in the given root view, and
 * disconnects them again. The constructor looks up each required view by id, casts it to the
 * field's type and assigns it. For the two buttons, it also keeps the view and attaches a
 * debouncing listener that calls the fragment's handler. unbind nulls the fields, removes both
 * listeners and then lets the base binding clear the inherited ones.
 */
package com.brasalio.sellanor.mvf.red_plus.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;

public class MvfRedPlusAddMemberFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    /**
     * This is non-null from construction until unbind. Null means the bindings have already been
     * cleared.
     */
    private MvfRedPlusAddMemberFragment target;

    /**
     * Both buttons are kept so that unbind can remove their click listeners.
     */
    private View view7f0a0719;
    private View view7f0a071b;

    @UiThread
    public MvfRedPlusAddMemberFragment_ViewBinding(final MvfRedPlusAddMemberFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. The description names the field and method
        // that need the view, for use in the error message.
        view = Utils.findRequiredView(source, R.id.redplus_add_member_online_shop_button, "field 'onlineShopButton' and method 'setOnlineShopButtonClickListener'");
        target.onlineShopButton = Utils.castView(view, R.id.redplus_add_member_online_shop_button, "field 'onlineShopButton'", BaseButton.class);
        view7f0a0719 = view;
        // ButterKnife's debouncing listener drops clicks that come too close after an earlier one,
        // so a double tap triggers the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnlineShopButtonClickListener();
            }
        });
        view = Utils.findRequiredView(source, R.id.redplus_add_member_shopfinder_button, "field 'shopFinderButton' and method 'setShopFinderButtonClickListener'");
        target.shopFinderButton = Utils.castView(view, R.id.redplus_add_member_shopfinder_button, "field 'shopFinderButton'", BaseButton.class);
        view7f0a071b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setShopFinderButtonClickListener();
            }
        });
        // findRequiredViewAsType combines the required lookup and the cast for views that have no
        // click handler.
        target.vodafoneLinkTextView = Utils.findRequiredViewAsType(source, R.id.redplus_add_member_url, "field 'vodafoneLinkTextView'", BaseTextView.class);
        target.mvfRedplusAddmemberHeaderLabel = Utils.findRequiredViewAsType(source, R.id.mvf_redplus_addmember_header_label, "field 'mvfRedplusAddmemberHeaderLabel'", BaseTextView.class);
        target.mvfRedplusAddmemberTitleLabel = Utils.findRequiredViewAsType(source, R.id.mvf_redplus_addmember_title_label, "field 'mvfRedplusAddmemberTitleLabel'", BaseTextView.class);
        target.mvfRedPlusMemberOfferImg = Utils.findRequiredViewAsType(source, R.id.mvf_red_plus_member_offer_img, "field 'mvfRedPlusMemberOfferImg'", ImageView.class);
        target.mvfRedplusAddmemberDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.mvf_redplus_addmember_description_label, "field 'mvfRedplusAddmemberDescriptionLabel'", BaseTextView.class);
        target.redPlusAddMemberLoadingRl = Utils.findRequiredViewAsType(source, R.id.red_plus_add_member_loading_rl, "field 'redPlusAddMemberLoadingRl'", VfLoadingView.class);
    }

    @Override
    public void unbind() {
        MvfRedPlusAddMemberFragment target = this.target;
        // A second unbind throws instead of failing on the already-nulled button references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.onlineShopButton = null;
        target.shopFinderButton = null;
        target.vodafoneLinkTextView = null;
        target.mvfRedplusAddmemberHeaderLabel = null;
        target.mvfRedplusAddmemberTitleLabel = null;
        target.mvfRedPlusMemberOfferImg = null;
        target.mvfRedplusAddmemberDescriptionLabel = null;
        target.redPlusAddMemberLoadingRl = null;

        // The listeners are removed so that the buttons stop calling back into the fragment after
        // unbinding.
        view7f0a0719.setOnClickListener(null);
        view7f0a0719 = null;
        view7f0a071b.setOnClickListener(null);
        view7f0a071b = null;

        // The base binding is cleared last, after this class has released its own fields.
        super.unbind();
    }
}
