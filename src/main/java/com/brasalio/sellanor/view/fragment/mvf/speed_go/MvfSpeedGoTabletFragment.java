/*
 * Tablet version of the speed-go screen. initUi shows the name with the price, then the quota
 * volume in MB, and wires the deactivate button to the presenter's deactivate service.
 */
package com.brasalio.sellanor.view.fragment.mvf.speed_go;

import android.view.View;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfSpeedGoTabletFragment extends MvfSpeedGoBaseFragment {

    @Bind(R.id.speedgo_quotavolume)
    BaseTextView quotaVolumeTextView;
    @Bind(R.id.speedgo_button)
    BaseButton deactivateButton;

    @Override
    public void initUi() {

        if (grossAmountString != null) {
            // speedGoModel is safe to read here because grossAmountString is set only when the
            // model is non-null. This replaces the text set by initUiElement.
            nameTextView.setText(speedGoModel.getName() + " " + getContext().getString(R.string.vf_for) + " " + grossAmountString + " \u20ac");
        }

        if (speedGoModel != null && speedGoModel.getVolumeQuotaInMB() != null) {
            quotaVolumeTextView.setText(speedGoModel.getVolumeQuotaInMB() + " MB");
        }

        deactivateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.startSpeedGoDeactivateService();
            }
        });
    }
}
