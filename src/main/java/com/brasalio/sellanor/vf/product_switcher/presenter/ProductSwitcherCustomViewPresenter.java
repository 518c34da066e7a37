/*
 * Loads the logged-in users for the product switcher and lets the user pick one. loadViewData
 * creates the service and subscribes a subscriber that maps the returned list into a bottom sheet
 * UI model for the view. The click handler later forwards the chosen item's identifier and account
 * type to that same service.
 */
package com.brasalio.sellanor.vf.product_switcher.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerProductSwitcherServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.product_switcher.model.ProductSwitcherBottomSheetItemModel;
import com.brasalio.sellanor.vf.product_switcher.model.ProductSwitcherLoggedUserModel;
import com.brasalio.sellanor.vf.product_switcher.service.ProductSwitcherService;
import com.brasalio.sellanor.vf.product_switcher.utils.ProductSwitcherUIDataMapper;
import com.brasalio.sellanor.vf.product_switcher.view.ProductSwitcherCustomView;

import java.util.List;

public class ProductSwitcherCustomViewPresenter extends BaseScreenPresenter<ProductSwitcherCustomView> {

    /**
     * Assigned only in loadViewData, so it stays null until that method has run.
     */
    private ProductSwitcherService productSwitcherService;

    @Override
    public void loadViewData() {

        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<List<ProductSwitcherLoggedUserModel>>(ProductSwitcherCustomViewPresenter.this) {
            @Override
            public void onNext(List<ProductSwitcherLoggedUserModel> productSwitcherLoggedUserModelList) {
                // Results that arrive after the view detaches are dropped.
                if (isViewAttached()) {
                    getView().initProductSwitcherBottomSheetUIModel(ProductSwitcherUIDataMapper.Companion.createProductSwitcherBottomSheetUIModel(productSwitcherLoggedUserModelList));
                }
            }
        };

        productSwitcherService = DaggerProductSwitcherServiceComponent
                .create().getProductSwitcherService();
        productSwitcherService
                .subscribePresenterSubscriber(presenterSubscriber);

    }

    /**
     * Requires loadViewData to have run first, because the service field is still null before then
     * and is dereferenced here.
     */
    public void handleProductSwitcherItemClicked(ProductSwitcherBottomSheetItemModel productSwitcherBottomSheetItemModel) {
        productSwitcherService.handleProductSwitcherItemClicked(productSwitcherBottomSheetItemModel.identifier, productSwitcherBottomSheetItemModel.accountType);
    }
}
