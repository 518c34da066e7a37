/*
 * Shows the advice-consent screen once init is called: init keeps the given config and version,
 * fetches the title and subtitle from CMS under fixed keys, sets the body text and shows the
 * content. loadViewData does nothing, so the view stays unfilled until init runs.
 */
package com.brasalio.sellanor.vf.info.presenter;

import android.text.Spanned;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.vf.info.view.data_protection.VfBewAdviceConsentFragment;
import com.brasalio.sellanor.view.core.BaseView;

public class VfBewAdviceConsentPresenter extends BasePresenter<VfBewAdviceConsentFragment> {

    VfMasterConfigModel vfMasterConfigModel;
    int bewVersion;

    @Override
    public void loadViewData() {

    }

    /**
     * getView() is called without an attachment check, so init must run only while the fragment is
     * attached.
     */
    public void init(VfMasterConfigModel vfMasterConfigModel, int bewVersion) {
        this.vfMasterConfigModel = vfMasterConfigModel;
        this.bewVersion = bewVersion;

        getView().setBewTitle(StringUtils.getStringFromCMS("vf_help_bew_advice_consent_title", vfMasterConfigModel));
        getView().setSubTitle(StringUtils.getStringFromCMS("vf_help_bew_advice_consent_subtitle", vfMasterConfigModel));
        getView().setBewText();
        getView().showContent();
    }

    public interface View extends BaseView {
        void setBewTitle(Spanned bewTitle);

        void setSubTitle(Spanned subTitle);

        void setBewText();
    }
}
