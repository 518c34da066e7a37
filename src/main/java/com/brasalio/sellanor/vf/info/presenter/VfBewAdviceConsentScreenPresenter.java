/*
 * Fills the consent advice screen. init stores the config and version, sets a title and a subtitle
 * looked up from CMS text by key, has the view set its own body text, and then shows the content.
 * loadViewData does nothing, so the screen stays empty until init is called.
 */
package com.brasalio.sellanor.vf.info.presenter;

import android.text.Spanned;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.vf.info.view.data_protection.VfBewAdviceConsentFragment;
import com.brasalio.sellanor.view.core.BaseView;

public class VfBewAdviceConsentScreenPresenter extends BaseScreenPresenter<VfBewAdviceConsentFragment> {

    int bewVersion;

    VfMasterConfigModel vfMasterConfigModel;

    @Override
    public void loadViewData() {
    }

    public void init(VfMasterConfigModel vfMasterConfigModel, int bewVersion) {
        this.vfMasterConfigModel = vfMasterConfigModel;
        this.bewVersion = bewVersion;
        getView().setBewTitle(StringUtils.getStringFromCMS("vf_help_bew_advice_consent_title", vfMasterConfigModel));
        getView().setSubTitle(StringUtils.getStringFromCMS("vf_help_bew_advice_consent_subtitle", vfMasterConfigModel));
        getView().setBewText();
        getView().showContent();
    }

    /**
     * setBewText takes no argument, so the view supplies that body text itself; the presenter only
     * triggers it.
     */
    public interface View extends BaseView {
        public void setBewTitle(Spanned string);
        public void setSubTitle(Spanned string);
        public void setBewText();
    }
}
