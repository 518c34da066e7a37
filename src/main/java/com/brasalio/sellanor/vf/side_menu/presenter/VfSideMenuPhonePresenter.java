/*
 * Binds the shared side-menu presenter behavior to the phone fragment, adding nothing.
 */
package com.brasalio.sellanor.vf.side_menu.presenter;

import com.brasalio.sellanor.vf.side_menu.view.VfSideMenuPhoneFragment;

public class VfSideMenuPhonePresenter extends VfSideMenuBasePresenter<VfSideMenuPhoneFragment> {


}
