/*
 * Shows a tariff's service packages, its other bookable packages and its other booked packages on
 * tablets, in three sections that each hold a list stretched to its full height. Loading starts
 * from the presenter once config is loaded, and setUp takes the resulting overview model and fills
 * each section that has a non-empty list. Tapping a service opens its long description in a
 * browser or web view. Tapping an other package opens the package details screen. While the
 * fragment is resumed, it listens on the default EventBus for package-list update events, which
 * show the loading state and ask the presenter to refresh.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.young_people;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.overview.MvfTariffOverviewTabletServiceModel;
import com.brasalio.sellanor.presenter.mvf.tariff.overview.MvfTariffOtherTabletPresenter;
import com.brasalio.sellanor.view.adapter.mvf.tariff.MvfTariffOtherListAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.VfUpdatePackagesListEvent;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MvfTariffOtherTabletFragment extends BaseScreenFragment<MvfTariffOtherTabletPresenter> {

    @Bind(R.id.services_layout)
    LinearLayout servicesLayout;

    @Bind(R.id.booked_other_layout)
    LinearLayout bookedOtherLayout;

    @Bind(R.id.bookable_other_layout)
    LinearLayout bookableOtherLayout;

    @Bind(R.id.services_list_view)
    ListView servicesListView;

    @Bind(R.id.other_booked_list_view)
    ListView otherBookedListView;

    @Bind(R.id.other_bookable_list_view)
    ListView otherBookableListView;

    /**
     * These back the adapters so that each click listener can map a row position back to its
     * package. They are assigned only in setUp.
     */
    ArrayList<MvfPackageServiceModel> servicesPackages;
    ArrayList<MvfPackageServiceModel> otherBookedPackages;
    ArrayList<MvfPackageServiceModel> otherBookablePackages;

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        presenter.loadViewData();
    }

    public void setUp(MvfTariffOverviewTabletServiceModel tariffOverviewTabletServiceModel) {

        // A null model leaves every section with the visibility that the layout inflated it with.
        if (tariffOverviewTabletServiceModel != null) {

            if (tariffOverviewTabletServiceModel.getMvfTariffBookableServiceModel() != null) {

                // The services section is shown only for a non-null, non-empty list, and is hidden
                // explicitly otherwise.
                if (tariffOverviewTabletServiceModel.getMvfTariffBookableServiceModel().getServicesPackages() != null && tariffOverviewTabletServiceModel.getMvfTariffBookableServiceModel().getServicesPackages().size() > 0) {
                    servicesPackages = tariffOverviewTabletServiceModel.getMvfTariffBookableServiceModel().getServicesPackages();
                    setListData(servicesListView, servicesPackages, true);
                    servicesLayout.setVisibility(View.VISIBLE);
                    servicesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // No header or footer is added to these lists, so the click position
                            // indexes the backing list directly.
                            MvfPackageServiceModel mvfPackageServiceModel = servicesPackages.get(position);
                            // Only a package with a non-blank long description navigates. That
                            // description is the value passed on to be opened.
                            if (mvfPackageServiceModel != null && mvfPackageServiceModel.getLongDescription() != null && mvfPackageServiceModel.getLongDescription().trim().length() > 0) {
                                // The package's flag chooses between the system browser and the
                                // in-app web view.
                                if (mvfPackageServiceModel.isExternalBrowser()) {
                                    navigationManager.navigateToExternalBrowser(mvfPackageServiceModel.getLongDescription());
                                } else {
                                    navigationManager.navigateToVfWebViewFragment(mvfPackageServiceModel.getLongDescription(), null);
                                }
                            }
                        }
                    });
                } else {
                    servicesLayout.setVisibility(View.GONE);
                }

                // Unlike the services section, a missing or empty list here does not hide the
                // bookable section. It keeps whatever visibility it already had.
                if (tariffOverviewTabletServiceModel.getMvfTariffBookableServiceModel().getOtherPackages() != null && tariffOverviewTabletServiceModel.getMvfTariffBookableServiceModel().getOtherPackages().size() > 0) {
                    otherBookablePackages = tariffOverviewTabletServiceModel.getMvfTariffBookableServiceModel().getOtherPackages();
                    // false tells the adapter these rows are not service packages. Only the
                    // services list passes true.
                    setListData(otherBookableListView, otherBookablePackages, false);
                    bookableOtherLayout.setVisibility(View.VISIBLE);
                    otherBookableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Bundle args = new Bundle();
                            // The tapped package goes to the details screen serialized under the
                            // key "tariffPackage"; the booked list below uses the same key.
                            args.putSerializable("tariffPackage", otherBookablePackages.get(position));
                            navigationManager.navigateToMvfTariffOthersDetailsFragment(args);
                        }
                    });
                }

            }

            // The booked section needs all three checks to pass. Otherwise it is left untouched
            // rather than set to GONE.
            if (tariffOverviewTabletServiceModel.getMvfTariffBookedServiceModel() != null && tariffOverviewTabletServiceModel.getMvfTariffBookedServiceModel().getOtherPackages() != null && tariffOverviewTabletServiceModel.getMvfTariffBookedServiceModel().getOtherPackages().size() > 0) {
                otherBookedPackages = tariffOverviewTabletServiceModel.getMvfTariffBookedServiceModel().getOtherPackages();
                setListData(otherBookedListView, otherBookedPackages, false);
                bookedOtherLayout.setVisibility(View.VISIBLE);
                otherBookedListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Bundle args = new Bundle();
                        args.putSerializable("tariffPackage", otherBookedPackages.get(position));
                        navigationManager.navigateToMvfTariffOthersDetailsFragment(args);
                    }
                });
            }
        }
    }

    /**
     * Builds a row adapter for the given list and sizes the list view to match; a null list leaves
     * the list view unchanged.
     */
    private void setListData(ListView listView, ArrayList<MvfPackageServiceModel> packages, boolean servicePackage) {
        if (packages != null) {
            MvfTariffOtherListAdapter adapter = new MvfTariffOtherListAdapter(getContext(), R.layout.mvf_row_tariff_other, packages, servicePackage);
            listView.setAdapter(adapter);
            listView.setDivider(null);
            // The height is computed from the adapter's items, so it has to run after setAdapter.
            ScreenUtils.setListViewHeightBasedOnItems(listView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering on pause pairs with registering on resume, so events reach the fragment
        // only while it is resumed. greenrobot EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void updateListUponEvent(VfUpdatePackagesListEvent event) {
        // The loading state is shown first, and refreshViewData then reloads the lists.
        showLoading();
        presenter.refreshViewData();
    }

    @Override
    protected int getLayoutRes() {
        // Holds the three sections and lists that are bound by the generated view binder.
        return R.layout.mvf_fragment_tariff_services_and_others;
    }

    @Override
    protected MvfTariffOtherTabletPresenter createPresenter() {
        return new MvfTariffOtherTabletPresenter();
    }

}
