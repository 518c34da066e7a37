/*
 * Phone variant of the overview: after the base footer is built, it adds a header whose info
 * button opens a help dialog, and it turns the balance description black.
 */
package com.brasalio.sellanor.mvf.tariff.view.young_people;

import android.graphics.Color;
import android.view.View;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;

public class MvfYoungPeopleOverviewPhoneFragment extends MvfYoungPeopleOverviewBaseFragment {

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {
        super.onConfigLoaded(vfMasterConfigModel);

        final View header = View.inflate(getActivity(), R.layout.mvf_layout_youngpeople_header, null);
        View helpButton = header.findViewById(R.id.young_people_info_button);
        helpButton.setOnClickListener(v -> showDialog(getString(R.string.mvf_youngpeople_subtitle), getString(R.string.mvf_youngpeople_hint_desc_tablet), false, null));

        balanceCell.setDescriptionColor((Color.BLACK));

        // Added after the super call, so the footer and balance cell already exist. The header
        // sits above the list rows.
        listView.addHeaderView(header);
    }

}
