/*
 * Presents the Enjoy More passes of a tariff option inside a tab. newInstance packs the option
 * model and an optional SOC code into arguments, and onCreate unpacks them into the base-class
 * fields updatedPassSocCode and mvfEnjoyMoreTariffOptionServiceModel. createPresenter keeps a
 * reference to the presenter so onViewCreated can call loadViewData after it hides the big-bang
 * texts. getPassModels supplies the passes, filtered for business and SOHO users, and
 * updatePosition labels the action button from the status of the selected pass. onDestroy tears
 * down the ComponentTarrifEnjoyMore initializer before the base cleanup runs.
 */
package com.brasalio.sellanor.mvf.tariff.view.bookable.tabs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more.ComponentTarrifEnjoyMore;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMoreTariffOptionServiceModel;
import com.brasalio.sellanor.mvf.enjoy_more.presenter.MvfTarrifEnjoyMoreScreenPresenter;
import com.brasalio.sellanor.mvf.tariff.view.bookable.MvfTariffBookableBaseFragment;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MvfTariffEnjoyMoreFragment extends MVfEnjoyMoreLandingBaseFragment {
    private MvfTarrifEnjoyMoreScreenPresenter mvfTarrifEnjoyMoreScreenPresenter;

    public static MvfTariffEnjoyMoreFragment newInstance(@Nullable MvfEnjoyMoreTariffOptionServiceModel model, String enjoyMoreSocCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_MvfEnjoyMoreModel", model);
        // The SOC code is stored only when it is non-empty, so onCreate leaves updatedPassSocCode
        // unchanged otherwise.
        if (!StringUtils.isEmpty(enjoyMoreSocCode)) {
            bundle.putString("ENJOY_MORE_SOC", enjoyMoreSocCode);
        }

        MvfTariffEnjoyMoreFragment fragment = new MvfTariffEnjoyMoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if(args != null && args.containsKey("ENJOY_MORE_SOC")){
            updatedPassSocCode = args.getString("ENJOY_MORE_SOC");
        }
        // The model is set only when the key is present; getPassModels and updatePosition both
        // dereference it.
        if (getArguments() != null && getArguments().containsKey("KEY_MvfEnjoyMoreModel")) {
            mvfEnjoyMoreTariffOptionServiceModel = (MvfEnjoyMoreTariffOptionServiceModel) getArguments().getSerializable("KEY_MvfEnjoyMoreModel");
        }
    }

    @Override
    public List<MvfEnjoyMorePassModel> getPassModels() {
        // For business or SOHO users whose option has a barring SOC, only passes that are not
        // Bookable are kept. For example, statuses Bookable, Booked and Cancelled give a list of
        // Booked and Cancelled. All other users get the model's list unchanged.
        if ((isBusinessUser || isSohoUser)
                && mvfEnjoyMoreTariffOptionServiceModel.isHasBarringSoc()) {
            List<MvfEnjoyMorePassModel> mvfEnjoyMorePassModels = new ArrayList<>();
            for (MvfEnjoyMorePassModel mvfEnjoyMorePassModel : mvfEnjoyMoreTariffOptionServiceModel.getMvfEnjoyMorePassModel()) {
                if (mvfEnjoyMorePassModel.getStatus() != BusinessConstants.EnjoyMoreStatusEnum.Bookable) {
                    mvfEnjoyMorePassModels.add(mvfEnjoyMorePassModel);
                }
            }
            return mvfEnjoyMorePassModels;
        } else {
            return mvfEnjoyMoreTariffOptionServiceModel.getMvfEnjoyMorePassModel();
        }
    }

    @Override
    protected MvfTarrifEnjoyMoreScreenPresenter createPresenter() {
        // Kept in a field so onViewCreated can call loadViewData on the same instance the base
        // class received.
        mvfTarrifEnjoyMoreScreenPresenter = new MvfTarrifEnjoyMoreScreenPresenter();
        return mvfTarrifEnjoyMoreScreenPresenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three big-bang texts are hidden on this tab before the presenter loads data.
        bigBangDesc.setVisibility(View.GONE);
        bigBangTitle.setVisibility(View.GONE);
        bigBangSubTitle.setVisibility(View.GONE);
        mvfTarrifEnjoyMoreScreenPresenter.loadViewData();
    }

    @Override
    public void updatePosition(int position) {
        super.updatePosition(position);
        // Reads the pass at this index straight from the model's full pass list.
        MvfEnjoyMorePassModel mvfEnjoyMorePassModel = mvfEnjoyMoreTariffOptionServiceModel.getMvfEnjoyMorePassModel().get(position);

        actionButton.setText("");

        // Picks the button label from the pass status. Bookable and Booked use a free or a charged
        // text depending on isInclusive. Both SwitchedFuture states reuse the free bookable text,
        // and any other status falls to the booked text.
        switch (mvfEnjoyMorePassModel.getStatus()) {
            case Bookable:
                if (mvfEnjoyMorePassModel.isInclusive()) {
                    actionButton.setText(getResources().getString(R.string.mvf_enjoymore_bookable_free_button_text));
                } else {
                    actionButton.setText(getResources().getString(R.string.mvf_enjoymore_bookable_charged_button_text));
                }
                break;
            case Booked:
                if (mvfEnjoyMorePassModel.isInclusive()) {
                    actionButton.setText(getResources().getString(R.string.mvf_enjoymore_booked_free_button_text));
                } else {
                    actionButton.setText(getResources().getString(R.string.mvf_enjoymore_booked_button_text));
                }
                break;
            case Cancelled:
                actionButton.setText(getResources().getString(R.string.mvf_enjoymore_cancelled_button_text));
                break;
            case SwitchedFutureBooked:
                actionButton.setText(getResources().getString(R.string.mvf_enjoymore_bookable_free_button_text));
                break;
            case SwitchedFutureCancelled:
                actionButton.setText(getResources().getString(R.string.mvf_enjoymore_bookable_free_button_text));
                break;
            default:
                actionButton.setText(getResources().getString(R.string.mvf_enjoymore_booked_button_text));
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the Dagger component initializer before base teardown runs.
        ComponentTarrifEnjoyMore.Initializer.destroy();
        super.onDestroy();
    }

    public MvfEnjoyMoreTariffOptionServiceModel getMvfEnjoyMoreTariffOptionServiceModel() {
        return mvfEnjoyMoreTariffOptionServiceModel;
    }

    /**
     * Asks the parent to drop this tab, but does nothing unless the parent fragment is a
     * MvfTariffBookableBaseFragment.
     */
    public void removeMvfTariffEnjoyMoreFromParentFragmentTabs(){
        Fragment parentFromContainer = getParentFragment();
        if(parentFromContainer != null && parentFromContainer instanceof MvfTariffBookableBaseFragment){
            ((MvfTariffBookableBaseFragment)parentFromContainer).removeMvfTariffEnjoyMoreFragment(this);
        }
    }

    @Override
    public boolean shouldHandleTobiPadding() {
        // Opts this fragment out of the base class's padding handling.
        return false;
    }
}
