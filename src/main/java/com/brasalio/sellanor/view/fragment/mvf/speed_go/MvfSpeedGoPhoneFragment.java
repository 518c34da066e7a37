/*
 * Phone version of the speed-go screen. initUi fills the title, a subtitle made of the volume in
 * MB and the price, and a name line. It also wires the deactivate button to the presenter's
 * deactivate service.
 */
package com.brasalio.sellanor.view.fragment.mvf.speed_go;

import android.view.View;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfSpeedGoPhoneFragment extends MvfSpeedGoBaseFragment {

    @Bind(R.id.speedgo_subtitle_textview)
    BaseTextView subtitleTextView;
    @Bind(R.id.speedgo_button)
    BaseTextView deactivateButton;

    @Override
    public void initUi() {
        if (speedGoModel != null && speedGoModel.getTitle() != null) {
            titleTextView.setText(speedGoModel.getTitle());
        }

        if (grossAmountString != null && speedGoModel != null && speedGoModel.getVolumeQuotaInMB() != null) {
            subtitleTextView.setText(getContext().getString(R.string.mvf_autospeedbucket_subtitle, speedGoModel.getVolumeQuotaInMB() + " MB", grossAmountString));
        }

        if (grossAmountString != null) {
            // Replaces the name-prefixed text set by initUiElement with the description label, the
            // price and a euro sign.
            nameTextView.setText(getResources().getString(R.string.mvf_quickcheck_speedbuckets_description_label) + " " + grossAmountString + " \u20ac");
        }

        deactivateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.startSpeedGoDeactivateService();
            }
        });
    }
}
