package com.brasalio.sellanor.vf.home.view;

import com.brasalio.sellanor.vf.home.presenter.VfHomeGaugesBasePresenter;
import com.brasalio.sellanor.view.core.BaseCustomView;

/**
 * Home item view bound to the gauges presenter; also listens for booked-package selections.
 */
public class VfHomeGaugesPhoneView extends BaseCustomView<VfHomeGaugesBasePresenter> implements IVfHomeItemView, VfHomePackagesSelectionDialogAdapter.OnBookedPackageSelectedListener {
}
