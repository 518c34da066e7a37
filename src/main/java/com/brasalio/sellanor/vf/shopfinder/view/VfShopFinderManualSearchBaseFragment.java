/*
 * Runs the manual address search screen of the shop finder and hands its outcome back to the
 * screen that opened it. Once config has loaded, the screen gives the search view a reference to
 * itself, makes the window pan for the keyboard and registers one listener for every search event.
 * Success and error both go through onHandleSearchResult, which checks the address list itself and
 * picks the results path or the no-results path. Each path reports to a static listener shared by
 * all instances, which another screen must set before the search ends.
 */
package com.brasalio.sellanor.vf.shopfinder.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.shopfinder.model.VfShopFinderServiceModel;
import com.brasalio.sellanor.vf.shopfinder.presenter.VfShopFinderManualSearchScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.manual_search.VFShopFinderManualSearchBaseView;

import org.jetbrains.annotations.NotNull;

public class VfShopFinderManualSearchBaseFragment extends BaseScreenFragment<VfShopFinderManualSearchScreenPresenter> {
    @BindView(R.id.vf_shopfinder_manualsearch_v)
    VFShopFinderManualSearchBaseView shopFinderManualSearchView;

    /**
     * Static, so it outlives any one instance and is seen by all of them. It is null until another
     * screen calls setOnStateChange, so each use is guarded by a null check.
     */
    private static VFShopFinderManualSearchBaseView.OnStateChangeListener stateChangeListener;

    public static void setOnStateChange(VFShopFinderManualSearchBaseView.OnStateChangeListener stateChange) {
        stateChangeListener = stateChange;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Screen tag for this screen, kept apart from the map screen's "help and
        // support:shopfinder".
        screenStateTag = "help and support:shopfinder:address";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected VfShopFinderManualSearchScreenPresenter createPresenter() {
        return new VfShopFinderManualSearchScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_shopfinder_manualsearch;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        // The field is filled by the view binding, so it must already be bound when config
        // arrives.
        shopFinderManualSearchView.setFragment(this);
        // Pan mode shifts the window so the focused field stays visible above the keyboard instead
        // of resizing the layout; getActivity() must be non-null here.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Both outcome callbacks route to the same handler, which judges the list alone, so an
        // error that still carries addresses is handled as results.
        shopFinderManualSearchView.setOnStateChangeListener(new VFShopFinderManualSearchBaseView.OnStateChangeListener() {

            @Override
            public void onFinishManualSearchActionSuccessfully(VfShopFinderServiceModel addressesList) {
                onHandleSearchResult(addressesList);
            }

            @Override
            public void onFinishManualSearchActionWithError(VfShopFinderServiceModel addressesList) {
                onHandleSearchResult(addressesList);
            }

            @Override
            public void onClickCancelAction(VFShopFinderManualSearchBaseView view) {
                getActivity().onBackPressed();
            }

            @Override
            public void onClickSearchAction(VFShopFinderManualSearchBaseView view) {
                // The loading state stays up until onHandleSearchResult calls showContent.
                showLoading();
            }

        });

        showContent();
    }

    private void onHandleSearchResult(VfShopFinderServiceModel addressesList) {
        showContent();

        // A null model, a null list or an empty list takes the no-results path; a model with three
        // addresses takes handleSearchResults.
        if (addressesList != null && addressesList.getAddresses() != null && addressesList.getAddresses().size() != 0)
            handleSearchResults(addressesList);
        else
            handleNoSearchResults();
    }

    /**
     * Reports null rather than the model, then clears the input and shows an info dialog, leaving
     * this screen open for another search.
     */
    protected void handleNoSearchResults() {
        if (stateChangeListener != null)
            stateChangeListener.onFinishManualSearchActionWithError(null);

        shopFinderManualSearchView.clearField();
        showDialog(getString(R.string.vf_info), getString(R.string.vf_shopfinder_manualsearch_dialog_message_no_result), false, null);
    }

    protected void handleSearchResults(VfShopFinderServiceModel addressesList) {
        if (stateChangeListener != null)
            stateChangeListener.onFinishManualSearchActionSuccessfully(addressesList);

        // Leaves this screen only after the listener has received the results, so the previous
        // screen can show them.
        getActivity().onBackPressed();
    }

}
