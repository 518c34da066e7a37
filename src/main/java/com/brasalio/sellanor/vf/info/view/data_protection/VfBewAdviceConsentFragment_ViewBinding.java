/*
 * Binds the four TextViews of VfBewAdviceConsentFragment by resource id with ButterKnife helpers
 * and nulls them again on unbind.
 */
package com.brasalio.sellanor.vf.info.view.data_protection;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

public class VfBewAdviceConsentFragment_ViewBinding extends BaseScreenFragment_ViewBinding{
    private VfBewAdviceConsentFragment target;

    @UiThread
    public VfBewAdviceConsentFragment_ViewBinding(VfBewAdviceConsentFragment target, View source) {
        super(target, source);

        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_bew_advice_consent_title, "field 'titleTextView'", TextView.class);
        target.descriptionOneTextView = Utils.findRequiredViewAsType(source, R.id.tv_bew_advice_content_description_1, "field 'descriptionOneTextView'", TextView.class);
        target.descriptionTwoTextView = Utils.findRequiredViewAsType(source, R.id.tv_bew_advice_content_description_2, "field 'descriptionTwoTextView'", TextView.class);
        target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_bew_advice_consent_subtitle, "field 'subTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        VfBewAdviceConsentFragment target = this.target;

        // Unbinding twice throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Fields are cleared before the base unbind runs.
        target.titleTextView = null;
        target.descriptionOneTextView = null;
        target.descriptionTwoTextView = null;
        target.subTitleTextView = null;

        super.unbind();
    }

}
