/*
 * Mcy variant of the tutorial dialog that is shown until it has been dismissed once, with that
 * fact stored in the app settings. showTutorial creates the dialog for a fragment and passes it
 * the fragment's manager and context. isShowTutorial reads the saved flag, and dismiss sets the
 * flag and saves it.
 */
package com.brasalio.sellanor.view.custom.dialog.mcy;

import com.brasalio.sellanor.vf.settings.model.VfAppSetting;
import com.brasalio.sellanor.vf.tutorial.presenter.McyTutorialBaseScreenPresenter;
import com.brasalio.sellanor.vf.tutorial.presenter.VfTutorialBaseScreenPresenter;
import com.brasalio.sellanor.vf.tutorial.view.VfTutorialBaseDialog;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

public class McyTutorialBaseDialog extends VfTutorialBaseDialog {


  public static void showTutorial(BaseScreenFragment fragment){
    McyTutorialBaseDialog tutorialDialog = new McyTutorialBaseDialog();
    tutorialDialog.setFragment(fragment);
    tutorialDialog.showTutorial(fragment.getFragmentManager(), fragment.getContext());
  }

  private McyTutorialBaseScreenPresenter presenter;
  @Override
  protected VfTutorialBaseScreenPresenter getPresenter() {
    // Creates the presenter lazily on first use and returns the same one on every later call.
    if(presenter==null){
      presenter = new McyTutorialBaseScreenPresenter();
    }
    return presenter;
  }

  @Override
  public boolean isShowTutorial() {
    return !VfAppSetting.getAppSetting().isShownTutorialMcy();
  }

  @Override public void dismiss() {
    super.dismiss();
    // The flag is saved right after it is set, so isShowTutorial returns false from then on.
    VfAppSetting.getAppSetting().setShownTutorialMcy(true);
    VfAppSetting.saveAppSetting();
  }
}
