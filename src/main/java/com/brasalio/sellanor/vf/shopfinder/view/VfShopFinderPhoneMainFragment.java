/*
 * Shows the shop finder map on phones and opens the manual search screen from the map view or from
 * a menu item. When config loads and this fragment is on top of the visible stack, it turns on the
 * options menu and asks for the location permission group. Whatever the answer, it then wires the
 * map view. Before it navigates to manual search, it installs a static listener on that fragment
 * so that results update the map, and it removes that listener in onDestroy. View tracking fires
 * on first load, when returning from another screen, or after the app was in the background.
 */
package com.brasalio.sellanor.vf.shopfinder.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.vf.shopfinder.model.VfShopFinderServiceModel;
import com.brasalio.sellanor.vf.shopfinder.presenter.VfShopFinderManualSearchScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.manual_search.VFShopFinderManualSearchBaseView;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.map.VFShopFinderMapPhoneView;

import org.jetbrains.annotations.NotNull;

public class VfShopFinderPhoneMainFragment extends BaseScreenFragment<VfShopFinderManualSearchScreenPresenter> {
    @BindView(R.id.vf_shopfinder_mapsearch_v)
    VFShopFinderMapPhoneView shopFinderResultMapSearchPhoneView;

    /**
     * True until the first trackView reports the screen state.
     */
    boolean isFirstLoad = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected VfShopFinderManualSearchScreenPresenter createPresenter() {
        return new VfShopFinderManualSearchScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_shopfinder_main;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        screenStateTag = "help and support:shopfinder";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        // If another fragment is on top, nothing is wired and no menu is shown.
        if (checkShopFinderMainFragmentVisibility()) {
            setHasOptionsMenu(true);

            // The same runnable is used for granted and denied, so the map view is wired whatever
            // the user answers.
            PRunnable pRunnable = new PRunnable() {

                @Override
                public void run() {
                    shopFinderResultMapSearchPhoneView.setFragment(VfShopFinderPhoneMainFragment.this);
                    // A state change from the map view opens manual search.
                    shopFinderResultMapSearchPhoneView.setOnStateChangeListener(view -> goToManualSearchActivity());
                }
            };

            new PermissionRequestBuilder()
                    .setActivity(getBaseActivity())
                    .setPermissionGroupId("PermissionGroupLocation")
                    .setOnGrantedPRunnable(pRunnable)
                    .setOnDeniedPRunnable(pRunnable)
                    .build().ask();
        }

    }

    /**
     * Checks only the last entry of the visible fragment list; a null or empty list gives false.
     * For [other, this] it returns true; for [this, other] it returns false.
     */
    public boolean checkShopFinderMainFragmentVisibility() {
        boolean isVisigle = false;
        if (navigationManager.getVisibleFragments() != null && !navigationManager.getVisibleFragments().isEmpty()) {
            Fragment fragmentToCheck = (Fragment) navigationManager.getVisibleFragments().get(navigationManager.getVisibleFragments().size() - 1);

            if (fragmentToCheck instanceof VfShopFinderPhoneMainFragment) {
                isVisigle = true;
            }

        }
        return isVisigle;

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_vf_shopfinder_map_phone, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the manual search item is handled here; any other item goes to the base class.
        if (item.getItemId() == R.id.btn_shopfinder_manual_search) {
            goToManualSearchActivity();

            return true;
        } else
            return super.onOptionsItemSelected(item);

    }

    @Override
    public void onDetach() {
        // Runs on both detach and view destruction, so clear may run twice; the null check skips
        // it if the bound field has been nulled.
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
        // Drops the static listener so the search screen cannot call into this fragment's views
        // after it is destroyed.
        VfShopFinderManualSearchBaseFragment.setOnStateChange(null);
        super.onDestroy();
    }

    private void detachTheViews() {
        if (shopFinderResultMapSearchPhoneView != null)
            shopFinderResultMapSearchPhoneView.clear();
    }

    private void goToManualSearchActivity() {
        // Replaces any earlier listener and is set before navigating, so it is in place when the
        // search ends. The search screen calls success only with a non-empty list, so
        // getAddresses() is non-null there. Error resets the map through restToDefault.
        VfShopFinderManualSearchBaseFragment.setOnStateChange(new VFShopFinderManualSearchBaseView.OnStateChangeListener() {

            @Override
            public void onClickSearchAction(VFShopFinderManualSearchBaseView view) {

            }

            @Override
            public void onFinishManualSearchActionSuccessfully(VfShopFinderServiceModel addressesList) {
                shopFinderResultMapSearchPhoneView.updateUI(addressesList.getAddresses());
            }

            @Override
            public void onFinishManualSearchActionWithError(VfShopFinderServiceModel addressesList) {
                shopFinderResultMapSearchPhoneView.restToDefault();
            }

            @Override
            public void onClickCancelAction(VFShopFinderManualSearchBaseView view) {

            }


        });
        // Tells navigation whether this screen was reached from a deep link.
        navigationManager.navigateToVfShopFinderManualSearchFragment(getNavigationModel().getNavigationSource() == NavigationModel.navigationSource.DeepLink);
    }

    @Override
    public void trackView() {
        // Tracks on first load, when the previous screen name differs ignoring case, or after the
        // app was in the background; getPreviousScreenName must not return null.
        if (isFirstLoad || !trackingManager.getPreviousScreenName().equalsIgnoreCase("help and support:shopfinder") || wasInBackground()) {
            trackingManager.trackState("help and support:shopfinder");
            isFirstLoad = false;
        }
    }

}
