/*
 * Fills the phone-member edit screen once configuration arrives. After the parent has handled the
 * config, it shows the member's name, or the formatted number when no usable name exists. It then
 * writes the member's usage description into the bound text view.
 */
package com.brasalio.sellanor.view.fragment.mvf.red_plus;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfRedPlusEditMemberPhoneFragment extends MvfRedPlusEditMemberBaseFragment {

    @Bind(R.id.redplus_member_edit_usage_description_textview) BaseTextView usageDescriptionTextView;

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        super.onConfigLoaded(masterConfig);

        // A name counts as unusable when it is null, empty or contains the text "null" anywhere,
        // for example "null null".
        if (redMemberModel.getName() != null && !redMemberModel.getName().equals("") && !redMemberModel.getName().contains("null")) {
            nameOrNumberTextView.setText(redMemberModel.getName());
        } else {
            nameOrNumberTextView.setText(redMemberModel.getFormattedMsisdn());

        }

        usageDescriptionTextView.setText(redMemberModel.getUsageDescription());


    }
}
