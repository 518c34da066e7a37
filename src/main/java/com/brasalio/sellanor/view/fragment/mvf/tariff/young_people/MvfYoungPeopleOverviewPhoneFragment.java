/*
 * Phone variant of the young-people overview. After the base footer setup, it adds a list header
 * whose info button opens a dialog with the subtitle and hint texts. It also draws the balance
 * cell's description in black.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.young_people;

import android.graphics.Color;
import android.view.View;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;

public class MvfYoungPeopleOverviewPhoneFragment extends MvfYoungPeopleOverviewBaseFragment {

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // The superclass creates balanceCell, so it has to run before the description colour is
        // set.
        super.onConfigLoaded(masterConfig);
        View header = View.inflate(getActivity(), R.layout.mvf_layout_youngpeople_header, null);
        header.findViewById(R.id.young_people_info_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(getString(R.string.mvf_youngpeople_subtitle), getString(R.string.mvf_youngpeople_hint_desc_tablet), false, null);
            }
        });
        balanceCell.setDescriptionColor(Color.BLACK);
        // The header is added during config loading, before updateUI sets an adapter on the list.
        listView.addHeaderView(header);
    }

}
