/*
 * Phone variant of the speed-go screen: it fills in the title, subtitle, amount label and
 * deactivate button after the base class has read the model and formatted the amount.
 */
package com.brasalio.sellanor.mvf.speed_go.view;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfSpeedGoPhoneFragment extends MvfSpeedGoBaseFragment {

    @BindView(R.id.speedgo_subtitle_textview)
    BaseTextView subtitleTextView;
    @BindView(R.id.speedgo_button)
    BaseTextView deactivateButton;

    @Override
    public void initUi() {
        if (speedGoModel != null && speedGoModel.getTitle() != null) {
            titleTextView.setText(speedGoModel.getTitle());

        }
        // The subtitle needs both the formatted amount and a volume quota, which is shown with an
        // " MB" suffix.
        if (grossAmountString != null && speedGoModel != null && speedGoModel.getVolumeQuotaInMB() != null) {

            subtitleTextView.setText(getContext().getString(R.string.mvf_autospeedbucket_subtitle, speedGoModel.getVolumeQuotaInMB() + " MB", grossAmountString));
        }
        if (grossAmountString != null) {
            // Replaces the name text set by the base class with a label, the amount and a euro
            // sign.
            nameTextView.setText(getResources().getString(R.string.mvf_quickcheck_speedbuckets_description_label) + " " + grossAmountString + " €");
        }

        deactivateButton.setOnClickListener(view -> {
            presenter.startSpeedGoDeactivateService();

        });
    }
}
