package com.brasalio.sellanor.view.fragment.common.shopfinder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.shopfinder.VfShopFinderServiceModel;
import com.brasalio.sellanor.presenter.common.shopfinder.VfShopFinderManualSearchPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.manual_search.VFShopFinderManualSearchBaseView;

public class VfShopFinderManualSearchBaseFragment extends BaseScreenFragment<VfShopFinderManualSearchPresenter> {

    @Bind(R.id.vf_shopfinder_manualsearch_v)
    VFShopFinderManualSearchBaseView shopFinderManualSearchView;

    /**
     * Because this field is static, one listener is shared by every instance. It stays set until
     * setOnStateChange(null) is called.
     */
    private static VFShopFinderManualSearchBaseView.OnStateChangeListener stateChangeListener;

    public static void setOnStateChange(final VFShopFinderManualSearchBaseView.OnStateChangeListener onStateChange) {
        stateChangeListener = onStateChange;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before the super call, so the tag is already set while the base onCreateView
        // runs.
        screenStateTag = "help and support:shopfinder:address";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected VfShopFinderManualSearchPresenter createPresenter() {
        return new VfShopFinderManualSearchPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_shopfinder_manualsearch;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // The view gets this fragment and its own listener here. That listener is separate from
        // the static stateChangeListener, which only hears the outcome afterwards.
        shopFinderManualSearchView.setFragment(VfShopFinderManualSearchBaseFragment.this);
        shopFinderManualSearchView.setOnStateChangeListener(new VFShopFinderManualSearchBaseView.OnStateChangeListener() {
            @Override
            public void onClickCancelAction(VFShopFinderManualSearchBaseView view) {
                getActivity().finish();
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
        showContent();
    }

    private void onHandleSearchResult(VfShopFinderServiceModel vfShopFinderServiceModel) {
        showContent();
        // Success and error callbacks both land here, and the branch depends only on the model. An
        // error that carries addresses still counts as results, while a null model, a null list or
        // an empty list counts as none.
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
    protected void handleNoSearchResults() {
        // The listener receives null rather than the model, so its error handler must not read the
        // argument.
        if (stateChangeListener != null) {
            stateChangeListener.onFinishManualSearchActionWithError(null);
        }
        shopFinderManualSearchView.clearField();
        showDialog(
                getString(R.string.vf_info),
                getString(R.string.vf_shopfinder_manualsearch_dialog_message_no_result),
                false, null);

    }

    /**
     * This method will be called in case of there is result(s) from the service
     *
     * @param vfShopFinderServiceModel
     */
    protected void handleSearchResults(VfShopFinderServiceModel vfShopFinderServiceModel) {
        // The listener is notified before the activity is finished. With no listener set, the
        // addresses go nowhere beyond this fragment.
        if (stateChangeListener != null) {
            stateChangeListener.onFinishManualSearchActionSuccessfully(vfShopFinderServiceModel);
        }
        getActivity().finish();
    }

}
