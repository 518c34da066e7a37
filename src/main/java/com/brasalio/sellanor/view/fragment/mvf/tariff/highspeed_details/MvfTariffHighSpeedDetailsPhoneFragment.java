/*
 * Phone screen for one high-speed package. initUI reads the arguments, applies visibility and
 * field values, then records analytics context for the viewed package. Booked packages also get a
 * subtitle built from the package's max text. After a change, sendRefreshMessage tells either the
 * bookable or the booked list fragment to reload, through an inbox message keyed by that
 * fragment's class name.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.highspeed_details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;
import com.brasalio.sellanor.presenter.mvf.tariff.MVfHighSpeedTariffDetailsBasePresenter;
import com.brasalio.sellanor.view.fragment.mvf.tariff.bookable.MvfTariffBookableBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.booked.MvfTariffBookedBaseFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

/**
 * A fragment containing HighSpeed package details
 */
public class MvfTariffHighSpeedDetailsPhoneFragment extends MvfTariffHighSpeedDetailsBaseFragment<MVfHighSpeedTariffDetailsBasePresenter> {

    @Override
    protected MVfHighSpeedTariffDetailsBasePresenter createPresenter() {
        return new MVfHighSpeedTariffDetailsBasePresenter();
    }



    @Override
    protected void initUI() {
        // Runs before the update calls, which read bookable and currentPackageModel.
        updateFromArguments();
        updateVisibility();
        updateFields();

        trackDetailsView();

    }

    public void trackDetailsView() {
        // With no current package, nothing is tracked and no screen state tag is set.
        if (currentPackageModel != null) {
            contextData.put("vf.TariffOptionSOC", currentPackageModel.getCode());
            // getPackageState() must be non-null here, since equals is called on its result.
            if (currentPackageModel.getPackageState().equals(VfPackageServiceModel.PackageState.Bookable)) {
                contextData.put("vf.event.BookableTariffOptionView", "yes");
            }
            // The bookable event key is only added for Bookable packages, but vf.IsBookable is
            // always written, as "yes" or "no".
            contextData.put("vf.IsBookable", currentPackageModel.getPackageState().equals(VfPackageServiceModel.PackageState.Bookable) ? "yes" : "no");
            contextData.put("vf.TariffOptionName", currentPackageModel.getTitle());

            setScreenStateTag("tariff:options:details");
        }

    }

    @Override
    protected void updateFields() {
        super.updateFields();
        if (!bookable) {
            TextView subTitle = (TextView) rootView.findViewById(R.id.high_speed_details_subtitle);
            subTitle.setVisibility(View.VISIBLE);
            String subTitleString = getString(R.string.mvf_tariff_highspeed_details_subtitle);
            // A null or empty max text is replaced by "0", so the format placeholder is always
            // filled. For example, an empty max text gives the subtitle with "0".
            // currentPackageModel is not null-checked here, unlike in trackDetailsView.
            subTitleString = String.format(subTitleString, StringUtils.isNullEmpty(currentPackageModel.getMaxText()) ? "0" : currentPackageModel.getMaxText());
            subTitle.setText(subTitleString);
        }
    }

    @Override
    protected void sendRefreshMessage() {
        Bundle message = new Bundle();
        message.putBoolean("shouldReloadFragment", true);
        // The "shouldReloadFragment" flag goes to the list that matches the package's state: the
        // bookable base fragment for bookable packages, otherwise the booked one.
        if (bookable) {
            putMessageInInbox(MvfTariffBookableBaseFragment.class.getName(), message);
        } else {
            putMessageInInbox(MvfTariffBookedBaseFragment.class.getName(), message);
        }
    }

}
