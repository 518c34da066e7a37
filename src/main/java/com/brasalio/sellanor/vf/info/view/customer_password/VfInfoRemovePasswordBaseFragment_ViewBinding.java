/*
 * Binds the four views of VfInfoRemovePasswordBaseFragment by resource id with ButterKnife helpers
 * and clears them again on unbind, around the base screen binding.
 */
package com.brasalio.sellanor.vf.info.view.customer_password;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfInfoRemovePasswordBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    private VfInfoRemovePasswordBaseFragment target;

    @UiThread
    public VfInfoRemovePasswordBaseFragment_ViewBinding(VfInfoRemovePasswordBaseFragment target, View source) {
        super(target, source);

        this.target = target;

        target.removeCustomerPasswordTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_info_remove_customerpass_title, "field 'removeCustomerPasswordTitleTextView'", BaseTextView.class);
        target.removeCustomerPasswordSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_info_remove_customerpass_subtitle, "field 'removeCustomerPasswordSubtitleTextView'", BaseTextView.class);
        target.removeCustomerPasswordDescTextView = Utils.findRequiredViewAsType(source, R.id.tv_info_remove_customerpass_description, "field 'removeCustomerPasswordDescTextView'", BaseTextView.class);
        target.removePasswordButton = Utils.findRequiredViewAsType(source, R.id.btn_info_remove_password, "field 'removePasswordButton'", BaseButton.class);
    }

    @Override
    public void unbind() {
        VfInfoRemovePasswordBaseFragment target = this.target;

        // A second unbind throws, because the target reference was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target and its view fields are nulled before the base unbind, so the fragment holds
        // no views after unbinding.
        this.target = null;
        target.removeCustomerPasswordTitleTextView = null;
        target.removeCustomerPasswordSubtitleTextView = null;
        target.removeCustomerPasswordDescTextView = null;
        target.removePasswordButton = null;

        super.unbind();
    }
}
