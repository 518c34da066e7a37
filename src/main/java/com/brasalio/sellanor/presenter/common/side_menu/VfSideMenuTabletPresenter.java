/*
 * The explicit import of VfSideMenuBasePresenter from the vf.side_menu.presenter package takes
 * precedence over the same-named class in this package, so the tablet presenter extends the
 * imported class.
 */
package com.brasalio.sellanor.presenter.common.side_menu;

import com.brasalio.sellanor.vf.side_menu.presenter.VfSideMenuBasePresenter;
import com.brasalio.sellanor.view.fragment.common.side_menu.VfSideMenuTabletFragment;

public class VfSideMenuTabletPresenter
        extends VfSideMenuBasePresenter<VfSideMenuTabletFragment>{

    public VfSideMenuTabletPresenter() {
    }

}
