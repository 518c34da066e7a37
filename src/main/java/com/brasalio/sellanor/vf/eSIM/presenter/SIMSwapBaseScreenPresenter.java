/*
 * Submits a SIM swap request built from the old SIM number, swap reason and format given to
 * setData, plus a journey-tracking flag. On success it pops the current fragment from the back
 * stack and opens the swap success screen. Errors go to the base handling, and their message is
 * logged.
 */
package com.brasalio.sellanor.vf.eSIM.presenter;

import android.util.Log;

import com.brasalio.sellanor.business.dagger.esim.component.DaggerMvfSimSwapServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.eSIM.api_model.sim_swap.SIMSwapModel;
import com.brasalio.sellanor.vf.eSIM.view.SIMSwapBaseFragment;

import java.util.HashMap;
import java.util.Map;

public class SIMSwapBaseScreenPresenter extends BaseScreenPresenter<SIMSwapBaseFragment> {

    /**
     * This field is null until setData runs, and loadViewData passes whatever it holds at call
     * time.
     */
    private Map<String,String> map;

    @Override
    public void loadViewData() {
        DaggerMvfSimSwapServiceComponent.create().getSIMSwapService()
                .subscribePresenterSubscriber(
                        new BasePresenterSubscriber<SIMSwapModel>(this)
                        {
                            @Override
                            public void onNext(SIMSwapModel response)
                            {
                                // Navigation happens only while the fragment's views are bound.
                                // Popping first removes the current screen, so going back does not
                                // return to it.
                                if (getView().isViewsBounded())
                                {
                                    getView().getActivity().getSupportFragmentManager().popBackStack();
                                    BaseNavigationManager.getInstance().navigateToSIMSwapSuccessFragment();
                                }

                            }

                            @Override
                            public void _onError(Throwable exp)
                            {

                                super._onError(exp);
                                // Log.i is skipped when the error has no message.
                                if(exp.getMessage()!=null)
                                    Log.i("error",exp.getMessage());

                            }
                        },map);
    }

    public void setData(String oldSim,String reason ,String format)
    {
        map = new HashMap<>();
        map.put("sim_number", oldSim);
        map.put("sim_swap_reason", reason);
        map.put("sim_format", format);
        map.put(BundleConstants.KEY_SHOULD_TRACK_JOURNEY, BundleConstants.SHOULD_TRACK_JOURNEY);
        loadViewData();
    }

}
