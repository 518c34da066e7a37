/*
 * The phone side-menu presenter reuses the base loading flow unchanged and only binds it to the
 * phone fragment type.
 */
package com.brasalio.sellanor.presenter.common.side_menu;

import com.brasalio.sellanor.view.fragment.common.side_menu.VfSideMenuPhoneFragment;

public class VfSideMenuPhonePresenter
        extends VfSideMenuBasePresenter<VfSideMenuPhoneFragment>{

    public VfSideMenuPhonePresenter() {
    }

}
