/*
 * Tablet variant of the tariff contract view that adds two text views after the base class has
 * updated its UI. One is a subtitle showing the tariff option name as HTML, with a fixed prefix
 * stripped. The other is a red-tariff label, shown only when the model marks the tariff as red.
 * Both views are injected into the @Bind fields by the generated binder, so binding must happen
 * before updateUI runs.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.tariff.api_model.contract.MvfContractServiceModel;
import com.brasalio.sellanor.mvf.tariff.presenter.MvfTarifContractBaseScreenPresenter;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class MvfTarifContractTabletView extends MvfTarifContractBaseView {

    /**
     * Removed from the start of the option name, so "D2-VF Red M" is shown as "Red M".
     */
    public static final String TARIF_PREFIX_NAME = "D2-VF ";

    public MvfTarifContractTabletView(Context context) {
        super(context);
    }

    public MvfTarifContractTabletView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfTarifContractTabletView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Bind(R.id.tarif_subtitle_textview)
    TextView subtitleTextView;
    @Bind(R.id.tariff_red_textview)
    TextView tarifRedTitle;


    @Override
    protected MvfTarifContractBaseScreenPresenter createPresenter() {
        return new MvfTarifContractBaseScreenPresenter();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void updateUI(MvfContractServiceModel contractData) {
        super.updateUI(contractData);
        updateTarifTitle(contractData);
        updateRedTarifTitle(contractData);
    }

    /**
     * The subtitle is shown only for a non-empty name and goes through Html.fromHtml, so markup in
     * the option text is rendered rather than shown literally; otherwise the view is hidden.
     */
    private void updateTarifTitle(MvfContractServiceModel contractData) {
        String tarifName = getTarifName(contractData);
        if (!StringUtils.isEmpty(tarifName)) {
            subtitleTextView.setText(Html.fromHtml(tarifName));
            subtitleTextView.setVisibility(VISIBLE);
        } else {
            subtitleTextView.setVisibility(GONE);
        }
    }

    /**
     * Visibility depends only on isRedTariff; the label text is not checked, so an empty text
     * still leaves a visible, empty label.
     */
    private void updateRedTarifTitle(MvfContractServiceModel contractData) {
        String tarifRedTitleText = contractData.getRedTariffText();
        boolean isRedTariff = contractData.isRedTariff();
        if (isRedTariff) {
            tarifRedTitle.setVisibility(VISIBLE);
            tarifRedTitle.setText(tarifRedTitleText);
        } else {
            tarifRedTitle.setVisibility(GONE);
        }
    }

    /**
     * A null or empty option is returned as it is, and the caller's emptiness check hides the
     * subtitle. A name equal to the prefix alone becomes "" and hides it too.
     */
    private String getTarifName(MvfContractServiceModel data){
        String tarifName = data.getTariffOption();
        if (!StringUtils.isEmpty(tarifName)) {
            if (tarifName.startsWith(TARIF_PREFIX_NAME))
                tarifName = tarifName.substring(TARIF_PREFIX_NAME.length());

            return tarifName;
        }
        return tarifName;
    }
}
