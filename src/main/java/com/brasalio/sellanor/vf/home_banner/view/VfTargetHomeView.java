/*
 * Abstract base for home-screen banner views that subclasses complete with loadView and
 * showOverlay. goToOffer tags a campaign with the "offer" target location and passes it to
 * handleOfferAction. That method shows a loading state and marks the campaign's source as
 * "deeplink". It then runs the offer manager's action on a background thread and, once it emits,
 * fails or completes, restores the home fragment's content on the main thread. Content restoration
 * only reaches the current fragment of a VfPhoneMainActivity, and only when that fragment is one
 * of two home fragment types.
 */
package com.brasalio.sellanor.vf.home_banner.view;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mcy.home.view.McyHomeBaseFragment;
import com.brasalio.sellanor.mvf.home.view.MvfHomePhoneFragment;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager;
import com.brasalio.sellanor.vf.home_banner.presenter.VfHomeBannerBasePresenter;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.core.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class VfTargetHomeView<P extends VfHomeBannerBasePresenter> extends BaseCustomView<P> {

    String TAG = "VfTargetHomeView:";

    public VfTargetHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void loadView();

    public void trackShowBanner(String id) {
    }

    public void trackShowOverlay(String id) {
    }

    public abstract void showOverlay(String id);

    /**
     * Gives null instead of throwing when the hosting context is not an AppCompatActivity, so
     * callers must check the result.
     */
    protected FragmentManager getFragmentManager() {
        try {
            return ((AppCompatActivity) getContext()).getSupportFragmentManager();
        } catch (ClassCastException ex) {
            return null;
        }
    }

    public void goToOffer(VfTargetCampaign offer) {
        // Does nothing at all when the navigation manager singleton is absent; a null offer still
        // goes on to handleOfferAction.
        if (BaseNavigationManager.getInstance() != null) {
            if(offer != null){
                offer.setTargetLocation("offer");
            }
            handleOfferAction(offer);
        }
    }

    /**
     * Loading is shown before the async call, so every exit path, including a synchronous
     * exception such as a null campaign, calls showHomeContent to clear it.
     */
    protected void handleOfferAction(final VfTargetCampaign vfTargetCampaign) {
        try {
            VfBaseOfferManager offerManager = VfBaseOfferManager.getInstance();
            offerManager.showOfferLoading(context);
            vfTargetCampaign.setOfferSource("deeplink");
            // Subscribes on a new thread and observes on the main thread, because the callbacks
            // touch fragment UI.
            offerManager.handleOfferAction((BaseActivity) navigationManager.getCurrentActivity().get(), vfTargetCampaign, VfBaseOfferManager.VfActionSource.Offer, true).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VfBaseOfferManager.VfCallBackAction>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(VfBaseOfferManager.VfCallBackAction vfCallBackAction) {
                    showHomeContent();
                }

                @Override
                public void onError(Throwable e) {
                    showHomeContent();
                    // Content is restored first, then the error is handed to the presenter.
                    getPresenter().handleError((BaseErrorModel) e);
                }

                @Override
                public void onComplete() {
                    // An onNext followed by onComplete calls showHomeContent twice.
                    showHomeContent();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showHomeContent();
        }
    }

    private void showHomeContent() {
        if (getHomeFragment() != null) {
            getHomeFragment().showContent();
        }
    }

    /**
     * Returns the current fragment only if the context is a VfPhoneMainActivity showing an
     * MvfHomePhoneFragment or McyHomeBaseFragment; otherwise, or if any exception is swallowed
     * here, it returns null.
     */
    private BaseFragment getHomeFragment() {
        BaseFragment mFragment = null;
        try {
            if (context != null && context instanceof VfPhoneMainActivity) {
                VfPhoneMainActivity vfPhoneMainActivity = (VfPhoneMainActivity) context;
                if (vfPhoneMainActivity.getFragment() != null && vfPhoneMainActivity.getFragment() instanceof MvfHomePhoneFragment) {
                    mFragment = vfPhoneMainActivity.getFragment();
                } else if (vfPhoneMainActivity.getFragment() != null && vfPhoneMainActivity.getFragment() instanceof McyHomeBaseFragment) {
                    mFragment = vfPhoneMainActivity.getFragment();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mFragment;
    }


}
