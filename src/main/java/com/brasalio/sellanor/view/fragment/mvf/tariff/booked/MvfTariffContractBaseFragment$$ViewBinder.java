/*
 * Attaches the single contract view of the contract layout to the fragment's contractView field,
 * after the base binder has run, and sets that field to null on unbind.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.booked;

import android.view.View;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.view.mvf.contract.MvfTarifContractBaseView;

public  class MvfTariffContractBaseFragment$$ViewBinder<T extends MvfTariffContractBaseFragment> extends BaseFragment$$ViewBinder<T> {
    @Override public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.tariff_contract_view, "field 'contractView'");
        // The cast to MvfTarifContractBaseView fails with the field name if the layout holds a
        // view of another type under this id.
        target.contractView = (MvfTarifContractBaseView) finder.castView(view, R.id.tariff_contract_view, "field 'contractView'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.contractView = null;

    }
}
