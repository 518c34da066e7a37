/*
 * Shows the Enjoy More tutorial dialog on top of a screen fragment, reports each tutorial page the
 * user views to tracking, and records in the app settings that the tutorial was shown. The
 * presenter is created lazily in getPresenter, and isShowTutorial calls getPresenter first so the
 * field is set before the eligibility check. The tutorial is wanted only while the stored flag is
 * unset and the presenter reports the user eligible. Dismissing sets and saves that flag, so later
 * checks return false.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.tutorial;

import androidx.viewpager.widget.ViewPager;

import com.brasalio.sellanor.vf.settings.model.VfAppSetting;
import com.brasalio.sellanor.vf.tutorial.presenter.MvfTutorialBaseScreenPresenter;
import com.brasalio.sellanor.vf.tutorial.presenter.VfTutorialBaseScreenPresenter;
import com.brasalio.sellanor.vf.tutorial.view.VfTutorialBaseDialog;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import java.util.HashMap;

public class MvfTutorialBaseDialog extends VfTutorialBaseDialog {
    public static void showTutorial(BaseScreenFragment fragment) {
        MvfTutorialBaseDialog dialog = new MvfTutorialBaseDialog();
        dialog.setFragment(fragment);
        dialog.showTutorial(fragment.getFragmentManager(), fragment.getContext());

    }

    private MvfTutorialBaseScreenPresenter presenter;

    @Override
    protected VfTutorialBaseScreenPresenter getPresenter() {
        if (presenter == null)
            presenter = new MvfTutorialBaseScreenPresenter();

        return presenter;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // ViewPager does not call onPageSelected for the page shown at start, so page 1 is
        // reported here directly.
        trackEnjoyMoreTutorialPage(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is zero-based and the tracked page is one-based, so position 2 is
                // reported as page 3.
                trackEnjoyMoreTutorialPage(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void trackEnjoyMoreTutorialPage(int page) {
        HashMap<String, Object> dimensionsMap = new HashMap<>();
        dimensionsMap.put("vf.ScreenType", "layover");
        // For page 3 the state name is "layover:tutorial:Enjoy_More_screen_3", sent with the
        // screen type dimension "layover".
        trackingManager.trackState("layover:tutorial:Enjoy_More_screen_" + page, dimensionsMap);
    }

    @Override
    public boolean isShowTutorial() {
        VfAppSetting appSetting = VfAppSetting.getAppSetting();
        // Makes sure the presenter exists before it is used below
        getPresenter();
        // Both conditions must hold, and the stored flag is checked first, so the presenter is
        // asked only while the flag is unset.
        return !appSetting.isShownTutorialMvf() && presenter.isEligibleForEnjoyMore();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The flag is set after the dialog closes and is then saved, so it lasts across restarts.
        VfAppSetting.getAppSetting().setShownTutorialMvf(true);
        VfAppSetting.saveAppSetting();
    }
}
