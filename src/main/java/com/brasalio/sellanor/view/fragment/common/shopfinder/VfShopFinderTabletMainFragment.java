package com.brasalio.sellanor.view.fragment.common.shopfinder;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.shopfinder.model.VfShopFinderServiceModel;
import com.brasalio.sellanor.vf.shopfinder.presenter.VfShopFinderManualSearchScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.custom.view.common.layering.VfLayeringListener;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.manual_search.VFShopFinderManualSearchBaseView;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.map.VFShopFinderMapBaseView;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.map.VFShopFinderMapTabletView;

public class VfShopFinderTabletMainFragment extends BaseScreenFragment<VfShopFinderManualSearchScreenPresenter> implements VfLayeringListener {

    @Bind(R.id.vf_shopfinder_manualsearch_v)
    VFShopFinderManualSearchBaseView shopFinderManualSearchView;
    @Bind(R.id.vf_shopfinder_mapsearch_v)
    VFShopFinderMapTabletView shopFinderMapSearchView;
    ImageView transparentImageView;
    ScrollView mainScrollView;
    /**
     * Starts false and becomes true once back has been handled. From then on
     * shouldOverrideBackButton returns false.
     */
    boolean backHandled = false;

    @Override
    protected VfShopFinderManualSearchScreenPresenter createPresenter() {
        return new VfShopFinderManualSearchScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_shopfinder_main;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        PRunnable onPermissionGranted = new PRunnable() {
            @Override
            public void run() {
                shopFinderMapSearchView.setFragment(VfShopFinderTabletMainFragment.this);
                shopFinderMapSearchView.setOnStateChangeListener(new VFShopFinderMapBaseView.OnStateChangeListener() {
                    // Does nothing, because the manual search view is part of this same screen.
                    @Override
                    public void goToManualSearch(VFShopFinderMapBaseView view) {

                    }
                });
            }
        };

        // Only a grant runs onPermissionGranted, since no denial runnable is set. On denial, this
        // code leaves the map view without a fragment or listener.
        PermissionRequest permissionRequest = new PermissionRequestBuilder()
                .setActivity(getBaseActivity())
                .setPermissionGroupId("PermissionGroupLocation")
                .setOnGrantedPRunnable(onPermissionGranted)
                .build();
        permissionRequest.ask();

        // Wired outside the permission callback, so search works whether or not location access is
        // granted.
        shopFinderManualSearchView.setFragment(VfShopFinderTabletMainFragment.this);
        shopFinderManualSearchView.setOnStateChangeListener(new VFShopFinderManualSearchBaseView.OnStateChangeListener() {
            // Cancel does nothing here, unlike VfShopFinderManualSearchBaseFragment, which
            // finishes its activity.
            @Override
            public void onClickCancelAction(VFShopFinderManualSearchBaseView view) {
            }

            @Override
            public void onClickSearchAction(VFShopFinderManualSearchBaseView view) {
                showLoading();
            }

            @Override
            public void onFinishManualSearchActionSuccessfully(VfShopFinderServiceModel vfShopFinderServiceModel) {
                onHandleSearchResult(vfShopFinderServiceModel);
            }

            @Override
            public void onFinishManualSearchActionWithError(VfShopFinderServiceModel vfShopFinderServiceModel) {
                onHandleSearchResult(vfShopFinderServiceModel);

            }
        });
        handleScrollingScreen();
    }

    private void handleScrollingScreen() {
        // transparentImageView is used below without a null check, so the map view's layout must
        // contain this id.
        transparentImageView = (ImageView) shopFinderMapSearchView.findViewById(R.id.transparent_image);
        mainScrollView = (ScrollView) rootView.findViewById(R.id.main_scrollview);

        transparentImageView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean request = false;
                switch (event.getAction()) {
                    // While a finger is down or moving, the scroll view is told not to intercept
                    // touches, so it does not take the gesture for scrolling. ACTION_UP hands
                    // interception back.
                    case MotionEvent.ACTION_DOWN:
                        if (mainScrollView != null)
                            mainScrollView.requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_UP:
                        request = true;
                        if (mainScrollView != null)
                            mainScrollView.requestDisallowInterceptTouchEvent(false);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (mainScrollView != null)
                            mainScrollView.requestDisallowInterceptTouchEvent(true);
                        break;

                    default:
                        request = true;
                }
                // DOWN and MOVE return false, leaving them unconsumed by this listener. UP returns
                // true after restoring interception, and any other action, ACTION_CANCEL included,
                // returns true without touching the scroll view.
                return request;
            }
        });
    }

    private void onHandleSearchResult(VfShopFinderServiceModel vfShopFinderServiceModel) {
        showContent();
        // Both finish callbacks land here. A null model, a null address list or an empty one
        // counts as no result, whichever callback reported it.
        if (vfShopFinderServiceModel == null ||
                (vfShopFinderServiceModel.getAddresses() == null) ||
                (vfShopFinderServiceModel.getAddresses().size() == 0)) {
            handleNoSearchResults();
        } else {
            handleSearchResults(vfShopFinderServiceModel);
        }
    }

    /**
     * This method will be called in case of there is no result from the service
     */
    private void handleNoSearchResults() {
        // Unlike the phone manual search screen, no input field is cleared and no listener is
        // told. Only the dialog and the map reset follow.
        showDialog(
                getString(R.string.vf_info),
                getString(R.string.vf_shopfinder_manualsearch_dialog_message_no_result),
                false, null);
        shopFinderMapSearchView.restToDefault();
    }

    /**
     * This method will be called in case of there is result(s) from the service
     *
     * @param vfShopFinderServiceModel
     */
    private void handleSearchResults(VfShopFinderServiceModel vfShopFinderServiceModel) {
        // Reached only with a non-null model holding at least one address.
        shopFinderMapSearchView.updateUI(vfShopFinderServiceModel.getAddresses());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        destroyAttachedViews();
    }

    private void destroyAttachedViews() {
        // Each view is checked for null because detach, back handling and layer close all run
        // this, possibly more than once.
        if (shopFinderMapSearchView != null) {
            shopFinderMapSearchView.clear();
        }
        if (shopFinderManualSearchView != null) {
            shopFinderManualSearchView.clear();
        }
    }

    @Override
    public boolean shouldOverrideBackButton() {
        return !backHandled;
    }

    @Override
    public void handleBackButtonPressed() {
        super.handleBackButtonPressed();
        destroyAttachedViews();
        // Set before navigateBack, so shouldOverrideBackButton already returns false while that
        // navigation runs.
        backHandled = true;
        navigationManager.navigateBack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLayerOpened(int openedLayerIndex) {

    }

    @Override
    public void onLayerClosed(int closedLayerIndex) {
        // Closing a layer clears both views, as back and detach do; opening one changes nothing.
        destroyAttachedViews();
    }

}
