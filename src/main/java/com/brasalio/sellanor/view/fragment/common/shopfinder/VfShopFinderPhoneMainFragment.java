package com.brasalio.sellanor.view.fragment.common.shopfinder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.shopfinder.VfShopFinderServiceModel;
import com.brasalio.sellanor.presenter.common.shopfinder.VfShopFinderManualSearchPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.manual_search.VFShopFinderManualSearchBaseView;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.map.VFShopFinderMapBaseView;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.map.VFShopFinderMapPhoneView;

public class VfShopFinderPhoneMainFragment extends BaseScreenFragment<VfShopFinderManualSearchPresenter> {

    @Bind(R.id.vf_shopfinder_mapsearch_v)
    VFShopFinderMapPhoneView shopFinderResultMapSearchPhoneView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before the super call, so the value is in place while the base onCreateView runs.
        fragmentTheme = 3;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected VfShopFinderManualSearchPresenter createPresenter() {
        return new VfShopFinderManualSearchPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_shopfinder_main;
    }


    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // Without this, onCreateOptionsMenu is not called and the manual search action never
        // appears.
        setHasOptionsMenu(true);
        // The same runnable is passed for both grant and denial. The map view therefore gets its
        // activity, fragment and listener whatever the user answers.
        PRunnable onPermissionGranted = new PRunnable() {
            @Override
            public void run() {
                shopFinderResultMapSearchPhoneView.SetActivity(VfShopFinderPhoneMainFragment.this.getActivity());
                shopFinderResultMapSearchPhoneView.setFragment(VfShopFinderPhoneMainFragment.this);
                shopFinderResultMapSearchPhoneView.setOnStateChangeListener(new VFShopFinderMapBaseView.OnStateChangeListener() {
                    @Override
                    public void goToManualSearch(VFShopFinderMapBaseView view) {
                        goToManualSearchActivity();
                    }
                });
            }
        };

        PermissionRequest permissionRequest = new PermissionRequestBuilder()
                .setActivity(getBaseActivity())
                .setPermissionGroupId("PermissionGroupLocation")
                .setOnGrantedPRunnable(onPermissionGranted)
                .setOnDeniedPRunnable(onPermissionGranted)
                .build();
        permissionRequest.ask();

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_vf_shopfinder_map_phone, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the manual search item is handled here; every other item goes to the superclass.
        if (item.getItemId() == R.id.shopfinder_manual_action) {
            goToManualSearchActivity();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDetach() {
        // Here the views are cleared before super.onDetach, whereas onDestroyView clears them
        // after its super call. As a result, clear can run twice during one teardown.
        detachTheViews();
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        detachTheViews();
    }

    @Override
    public void onDestroy() {
        // Resets the static listener so the manual search fragment stops calling into this
        // destroyed fragment and its map view.
        VfShopFinderManualSearchBaseFragment.setOnStateChange(null);
        super.onDestroy();
    }

    private void detachTheViews() {
        // The null check lets both teardown callbacks call this even when the field holds no view.
        if (shopFinderResultMapSearchPhoneView != null) {
            shopFinderResultMapSearchPhoneView.clear();
        }
    }

    private void goToManualSearchActivity() {
        // Installed before navigating, so it is in place when the manual search fragment reports
        // back. Each call replaces any earlier listener.
        VfShopFinderManualSearchBaseFragment.setOnStateChange(new VFShopFinderManualSearchBaseView.OnStateChangeListener() {
            @Override
            public void onClickCancelAction(VFShopFinderManualSearchBaseView view) {
            }

            @Override
            public void onClickSearchAction(VFShopFinderManualSearchBaseView view) {

            }

            @Override
            public void onFinishManualSearchActionSuccessfully(VfShopFinderServiceModel vfShopFinderServiceModel) {
                // This is reached only through handleSearchResults, which requires a non-null
                // model with at least one address. The model and its list are therefore non-null
                // here.
                shopFinderResultMapSearchPhoneView.updateUI(vfShopFinderServiceModel.getAddresses());
            }

            @Override
            public void onFinishManualSearchActionWithError(VfShopFinderServiceModel vfShopFinderServiceModel) {
                // The argument is ignored; the manual search fragment passes null on this path.
                shopFinderResultMapSearchPhoneView.restToDefault();
            }
        });
        navigationManager.navigateToVfShopFinderManualSearchFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on every resume, not only the first display.
        trackingManager.trackState("help and support:shopfinder");
    }

}
