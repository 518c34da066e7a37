/*
 * Phone version of the high-speed tariff details screen. It creates its presenter and sets up the
 * UI in a fixed order: arguments, then visibility, then fields. It also adds a subtitle for booked
 * packages and chooses where to navigate after a result. Tracking data is filled in onCreateView,
 * and that step does nothing while currentPackageModel is still null.
 */
package com.brasalio.sellanor.mvf.tariff.view.highspeed_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.tariff.presenter.MVfHighSpeedTariffDetailsBaseScreenPresenter;
import com.brasalio.sellanor.mvf.tariff.view.bookable.MvfTariffBookableBaseFragment;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import org.jetbrains.annotations.NotNull;

public class MvfTariffHighSpeedDetailsPhoneFragment extends MvfTariffHighSpeedDetailsBaseFragment<MVfHighSpeedTariffDetailsBaseScreenPresenter> {


    @Override
    protected MVfHighSpeedTariffDetailsBaseScreenPresenter createPresenter() {
        return new MVfHighSpeedTariffDetailsBaseScreenPresenter();
    }

    @Override
    protected void initUI() {
        // Order matters: reading the arguments sets currentPackageModel and bookable,
        // updateVisibility uses both and sets the banner, and updateFields reads the banner's
        // visibility.
        updateFromArguments();
        updateVisibility();
        updateFields();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The tag and the tracking data are set before the base class creates the view.
        screenStateTag = "tariff:options:details";
        fillTrackingData();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Records the package code and title, yes or no for whether it is bookable, and a
     * bookable-view event only when the package is bookable.
     */
    private void fillTrackingData() {
        if (currentPackageModel != null) {
            contextData.put("vf.TariffOptionSOC", currentPackageModel.getCode());
            if (currentPackageModel.getPackageState().equals(VfPackageServiceModel.PackageState.Bookable)) {
                contextData.put("vf.event.BookableTariffOptionView", "yes");
            }
            contextData.put("vf.IsBookable", !currentPackageModel.getPackageState()
                    .equals(VfPackageServiceModel.PackageState.Bookable) ? "no" : "yes");
            contextData.put("vf.TariffOptionName", currentPackageModel.getTitle());
            setScreenStateTag("tariff:options:details");
        }
    }

    @Override
    protected void updateFields() {
        super.updateFields();

        if (!bookable) {
            // The subtitle view is looked up in rootView on each call; a null or empty max text
            // puts 0 into the subtitle.
            TextView subtitleTextView = rootView.findViewById(R.id.high_speed_details_subtitle);
            subtitleTextView.setVisibility(View.VISIBLE);
            subtitleTextView.setText(String.format(getString(R.string.mvf_tariff_highspeed_details_subtitle), StringUtils.isNullEmpty(currentPackageModel.getMaxText()) ? "0" : currentPackageModel.getMaxText()));
        }

    }

    @Override
    protected void sendRefreshMessage() {
        // bookable still reflects the state from before the request. After a booking, a
        // shouldReloadFragment flag is posted under the bookable base fragment's class name and
        // the screen navigates back. After a cancellation, the tariff overview opens instead.
        if (bookable) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("shouldReloadFragment", true);
            putMessageInInbox(MvfTariffBookableBaseFragment.class.getName(), bundle);
            navigationManager.navigateBack();
        } else {
            navigationManager.navigateToMvfTariffOverviewFragment(false);
        }
    }
}
