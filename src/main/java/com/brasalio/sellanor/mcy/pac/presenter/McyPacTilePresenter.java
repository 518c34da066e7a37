/*
 * Loads the PAC tile by running the base load step, then subscribing to a newly built tile
 * service. Each result goes to the fragment either as updated data or as an error view when
 * required fields are missing.
 */
package com.brasalio.sellanor.mcy.pac.presenter;

import com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacTileServiceComponent;
import com.brasalio.sellanor.mcy.pac.model.PACUIModel;
import com.brasalio.sellanor.mcy.pac.view.McyPacTileFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseTilePresenter;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyPacTilePresenter extends BaseTilePresenter<McyPacTileFragment> {

  @Override
  public void loadViewData() {
    super.loadViewData();
    startPacService();
  }

  private void startPacService() {
    BasePresenterSubscriber<PACUIModel> subscriber = new BasePresenterSubscriber<PACUIModel>(this) {
      @Override
      public void onNext(PACUIModel pacUIModel) {
        // Results that arrive after the view has detached are dropped rather than shown.
        if (McyPacTilePresenter.this.isViewAttached()) {
          if (isValidModel(pacUIModel)) {
            McyPacTilePresenter.this.getView().updateView(pacUIModel);
          } else {
            McyPacTilePresenter.this.getView().showErrorView("", false);
          }
        }
      }
    };

    // A new component is created on every load, so each repeated load subscribes afresh.
    DaggerMcyPacTileServiceComponent
        .create()
        .getMcyPacTileService()
        .subscribePresenterSubscriber(subscriber);
  }

  /**
   * Assumes a non-null model. Valid only when the formatted balance is non-empty, the balance and
   * both statuses are non-null, and the tariff status is not NONE; a tariff status of NONE, for
   * example, leads to the error view.
   */
  private boolean isValidModel(PACUIModel pacUIModel) {
    return !StringUtils.isNullEmpty(pacUIModel.getBalanceFormatted()) && pacUIModel
        .getBalance() != null && pacUIModel.getTariffStatus() != null && !pacUIModel
        .getTariffStatus()
        .equals(PACUIModel.ValidityStatus.NONE) && pacUIModel
        .getTariffOptionsStatus() != null;
  }

}
