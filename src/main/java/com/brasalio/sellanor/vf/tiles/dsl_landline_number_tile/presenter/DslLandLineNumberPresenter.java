/*
 * Loads the landline data for the logged-in DSL user and switches the tile between content and
 * error. loadViewData reads the user's acn and subscribes a presenter subscriber to a freshly
 * created landline service. onNext shows content only when the response carries a non-empty first
 * phone number. It ignores the result if the view has detached.
 */
package com.brasalio.sellanor.vf.tiles.dsl_landline_number_tile.presenter;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.tiles.component.dsl_landline_number_tile.DaggerDslLandLineServiceComponent;
import com.brasalio.sellanor.dsl.home.model.DslHomeMainResponseModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseTilePresenter;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.tiles.dsl_landline_number_tile.view.DSLLandLineNumberTileFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class DslLandLineNumberPresenter extends BaseTilePresenter<DSLLandLineNumberTileFragment> {

    DSLUserModel dslModel;

    @Override
    public void loadViewData(){
        super.loadViewData();
        // Requires the logged-in user model to be a DSLUserModel; any other type fails the cast.
        dslModel = (DSLUserModel) VfLoggedUserManager.getLoggedUserModel();
       startDslLandLineSerivce(dslModel.getAcn());
    }

    private void startDslLandLineSerivce(String acn){
        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<DslHomeMainResponseModel>(this) {
            @Override
            public void onNext(DslHomeMainResponseModel model) {

                // The response can arrive after the view has detached, in which case it is dropped
                // without any view update.
                if(!DslLandLineNumberPresenter.this.isViewAttached()) return;
                // Only the first phone entry is checked, so a list like ["", "123"] still leads to
                // the error view.
                if(model!=null && !model.getPhoneList().isEmpty() && !StringUtils.isNullEmpty(model.getPhoneList().get(0))){

                    DslLandLineNumberPresenter.this.getView().updateView(model);
                    DslLandLineNumberPresenter.this.getView().showContent();

                }else{

                    DslLandLineNumberPresenter.this.getView().showErrorView("", false);

                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void _onError(Throwable t) {
                super._onError(t);

            }
        };

        // A new component is created on every call to this method.
        DaggerDslLandLineServiceComponent.create().dslLandLineService().subscribePresenterSubscriber(subscriber,acn,false);
    }
}
