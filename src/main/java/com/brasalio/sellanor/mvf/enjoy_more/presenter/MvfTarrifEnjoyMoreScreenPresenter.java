/*
 * Fills the Enjoy More tariff tab. For business or SOHO users it first fetches subscriber details
 * and checks whether any active SOC matches a configured barring SOC. Barred users get a booked or
 * not-booked notice with the action button hidden, while others see the drawn passes with the
 * button. Other users get passes drawn directly. Every path that renders also reveals the parent's
 * hero item. The barring and booked flags are written back onto the tariff option model taken from
 * the view.
 */
package com.brasalio.sellanor.mvf.enjoy_more.presenter;

import android.view.View;

import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfNilSubscriberDetailsServiceComponent;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMoreTariffOptionServiceModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;
import com.brasalio.sellanor.mvf.tariff.view.bookable.MvfTariffBookableBaseFragment;
import com.brasalio.sellanor.mvf.tariff.view.bookable.tabs.MvfTariffEnjoyMoreFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BusinessConstants.EnjoyMoreStatusEnum;

import java.util.ArrayList;
import java.util.List;

public class MvfTarrifEnjoyMoreScreenPresenter extends BaseScreenPresenter<MvfTariffEnjoyMoreFragment> {
    /**
     * Set by setBarringSocEligibility and read right after it in the subscriber callback.
     */
    private boolean hasBarringSoc = false;
    private MvfEnjoyMoreTariffOptionServiceModel mvfEnjoyMoreTariffOptionServiceModel;

    @Override
    public void loadViewData() {
        // Cached because the callbacks and hasBookedPasses update this same model.
        mvfEnjoyMoreTariffOptionServiceModel = getView().getMvfEnjoyMoreTariffOptionServiceModel();

        if (getView().isBusinessUser || getView().isSohoUser) {
            final MvfNilSubscriberDetailsService mvfNilSubscriberDetailsService = DaggerMvfNilSubscriberDetailsServiceComponent.create()
                    .getMvfNilSubscriberDetailsService();
            mvfNilSubscriberDetailsService.subscribePresenterSubscriber(new BasePresenterSubscriber<MvfNilSubscriberDetailsModel>(this) {
                @Override
                public void onNext(MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {
                    setBarringSocEligibility(mvfNilSubscriberDetailsModel);
                    if (hasBarringSoc) {
                        // hasBookedPasses returns a boolean, so exactly one of these two branches
                        // runs.
                        if (!hasBookedPasses(mvfEnjoyMoreTariffOptionServiceModel.getMvfEnjoyMorePassModel())) {
                            getView().showNoBookedNoticeView();
                            showHeroItem();
                        } else if (hasBookedPasses(mvfEnjoyMoreTariffOptionServiceModel.getMvfEnjoyMorePassModel())) {
                            getView().drawPasses();
                            getView().showBookedNoticeView();
                            showHeroItem();

                        }
                        getView().actionButton.setVisibility(View.GONE);
                    } else {
                        getView().drawPasses();
                        getView().actionButton.setVisibility(View.VISIBLE);
                        showHeroItem();
                    }
                }

                @Override
                public void _onError(Throwable e) {
                    // Authentication errors get base handling. For other errors the tab is removed
                    // for SOHO users only, while business users keep the tab with nothing drawn by
                    // this presenter.
                    if (mvfNilSubscriberDetailsService.isAuthenticationErrorReturn(e)) {
                        super._onError(e);
                    } else {
                        if(!getView().isBusinessUser) {
                            getView().removeMvfTariffEnjoyMoreFromParentFragmentTabs();
                        }
                    }
                }
            });
        } else if (isViewAttached()) {
            // Loading is immediately replaced by content because nothing is fetched on this path.
            getView().showLoading();
            getView().showContent();
            getView().drawPasses();
            getView().actionButton.setVisibility(View.VISIBLE);
            showHeroItem();
        }
    }

    /**
     * Assumes the parent fragment is a MvfTariffBookableBaseFragment, otherwise the cast throws
     * ClassCastException.
     */
    private void showHeroItem() {
        ((MvfTariffBookableBaseFragment) getView().getParentFragment()).heroItemLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the model's flag, which this method only ever sets to true, on the first booked-like
     * pass. A null list just returns the current flag.
     */
    private boolean hasBookedPasses(List<MvfEnjoyMorePassModel> socsList) {
        if (socsList != null) {
            for (MvfEnjoyMorePassModel soc : socsList) {
                if (checkPassBookedStatus(soc.getStatus())) {
                    mvfEnjoyMoreTariffOptionServiceModel.setHasBookedPasses(true);
                    break;
                }
            }
        }
        return mvfEnjoyMoreTariffOptionServiceModel.isHasBookedPasses();
    }

    /**
     * Cancelled and the two switched-future states count as booked alongside Booked.
     */
    private boolean checkPassBookedStatus(EnjoyMoreStatusEnum currentServiceStatus) {
        return currentServiceStatus == EnjoyMoreStatusEnum.Booked || currentServiceStatus == EnjoyMoreStatusEnum.Cancelled || currentServiceStatus == EnjoyMoreStatusEnum.SwitchedFutureBooked || currentServiceStatus == EnjoyMoreStatusEnum.SwitchedFutureCancelled;
    }

    /**
     * The comparison is trimmed and case-insensitive, e.g. " bar01" matches "BAR01 ". Both loops
     * stop at the first match. An empty or null list on either side resets the flag to false,
     * while non-empty lists with no match leave it unchanged.
     */
    private void setBarringSocEligibility(MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {
        ArrayList<String> activeSoc = mvfNilSubscriberDetailsModel.getSocList();
        ArrayList<String> barrings = getView().getMasterConfig().getMiscConfigModel().getMiscIdentifiersList().getPassesBarringSocs();
        if (barrings != null && !barrings.isEmpty() && activeSoc != null && !activeSoc.isEmpty()) {
            for (String barring : barrings) {
                for (String activeSocItem : activeSoc) {
                    if (barring.trim().toLowerCase().equals(activeSocItem.trim().toLowerCase())) {
                        hasBarringSoc = true;
                        break;
                    }
                }
                if (hasBarringSoc) {
                    break;
                }
            }
        } else {
            hasBarringSoc = false;
        }
        // Copies the result onto the shared model so the view can read it.
        mvfEnjoyMoreTariffOptionServiceModel.setHasBarringSoc(hasBarringSoc);
    }
}
