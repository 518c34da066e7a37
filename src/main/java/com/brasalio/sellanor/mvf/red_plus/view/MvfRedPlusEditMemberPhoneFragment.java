/*
 * Fills the header of the edit-member screen once configuration arrives, after the superclass has
 * handled the config. The member model inherited from the base fragment picks one of three
 * branches: a usable name, a multi-SIM layout, or the formatted phone number. The three extra text
 * views used here are bound by the generated binding class.
 */
package com.brasalio.sellanor.mvf.red_plus.view;

import android.view.View;

import butterknife.BindView;

import com.google.android.gms.common.util.Strings;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfRedPlusEditMemberPhoneFragment extends MvfRedPlusEditMemberBaseFragment {


    @BindView(R.id.redplus_member_edit_usage_description_textview) BaseTextView usageDescriptionTextView;

    @BindView(R.id.redplus_multisim_edit_description_TextView) BaseTextView multiSimDesTextView;

    @BindView(R.id.editScreenMultiSimTitle) BaseTextView editScreenMultiSimTitle;

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        super.onConfigLoaded(masterConfig);
        // A name counts only if it is non-null, not blank, and does not contain the text "null"
        // anywhere, so a name such as "null null" falls through to the multi-SIM or number branch.
        if (redMemberModel.getName() != null && !Strings.isEmptyOrWhitespace(redMemberModel.getName()) && !redMemberModel.getName().contains("null")) {
            nameOrNumberTextView.setText(redMemberModel.getName());
        } else if (redMemberModel.isMultiSim()) {
            editScreenMultiSimTitle.setVisibility(View.VISIBLE);
            nameEditText.setHint(getContext().getString(R.string.multiSim_edit_screen_hint));

            if (multiSimDesTextView != null) {
                multiSimDesTextView.setText(getContext().getString(R.string.multiSim_edit_desc));
            }

            if (usageDescriptionTextView != null) {
                usageDescriptionTextView.setText(getContext().getString(R.string.multiSim_edit_image_help));
            }
        } else {
            // A regular member without a usable name is shown by its formatted number.
            nameOrNumberTextView.setText(redMemberModel.getFormattedMsisdn());
        }
    }
}
