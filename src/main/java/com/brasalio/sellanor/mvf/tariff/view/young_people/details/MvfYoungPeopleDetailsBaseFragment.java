/*
 * Confirmation screen that splits the young-people options into three groups (to book, to cancel,
 * unchanged), shows the resulting charge and sends the booking through the presenter.
 * onConfigLoaded finds the views and calls initUi. initUi fills each group's container from the
 * presenter's lists and calls abstract hooks, so the phone and tablet subclasses decide how an
 * empty group is hidden. Each option to book gets a checkbox, and the confirm button stays
 * disabled until all of them are ticked. The booking outcome is reported through the abstract
 * success and error callbacks that the subclasses implement.
 */
package com.brasalio.sellanor.mvf.tariff.view.young_people.details;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfSocModel;
import com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleSocModel;
import com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleDetailsBaseScreenPresenter;
import com.brasalio.sellanor.mvf.tariff.service.booked_bookable.MvfTariffPackagesService;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseCheckBox;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickableCell;
import com.brasalio.sellanor.view.custom.view.mvf.tariff.young_people.YoungPeopleClosedPod;

import java.text.DecimalFormat;

public abstract class MvfYoungPeopleDetailsBaseFragment extends BaseScreenFragment<MvfYoungPeopleDetailsBaseScreenPresenter> {

    private static final String TAG = "MvfYoungPeopleDetailsBaseFragment";
    /**
     * Taken from the presenter's booking item in initUi. It drives the amount and the description
     * in the closed pod.
     */
    private double charge;
    TextView selectedTitleTextView;
    TextView unselectedTitleTextView;
    TextView currentTitleTextView;
    LinearLayout selectedContainer;
    LinearLayout unselectedContainer;
    LinearLayout currentContainer;

    YoungPeopleClosedPod closedPod;
    protected View view;
    /**
     * Text passed to bookJlOptions. initUi sets it from which groups have content.
     */
    private String dialogDesc;


    @Override
    protected MvfYoungPeopleDetailsBaseScreenPresenter createPresenter() {
        return new MvfYoungPeopleDetailsBaseScreenPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {
        // The views are looked up before initUi because initUi fills and hides them. The
        // subclasses' hide hooks also read the title fields assigned here.
        presenter.loadViewData();
        selectedTitleTextView = (TextView) rootView.findViewById(R.id.youngpeople_confirm_selected_title_textview);
        selectedContainer = (LinearLayout) rootView.findViewById(R.id.youngpeople_confirm_selected_container);
        unselectedTitleTextView = (TextView) rootView.findViewById(R.id.youngpeople_confirm_unselected_title_textview);
        unselectedContainer = (LinearLayout) rootView.findViewById(R.id.youngpeople_confirm_unselected_container);
        currentTitleTextView = (TextView) rootView.findViewById(R.id.youngpeople_confirm_current_title_textview);
        currentContainer = (LinearLayout) rootView.findViewById(R.id.youngpeople_confirm_current_container);
        closedPod  = (YoungPeopleClosedPod) rootView.findViewById(R.id.youngpeople_confirm_costs_closedpod);
        initUi();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void initUi(){
        presenter.loadViewData();
        // The presenter must already hold a booking item and the option lists, which the overview
        // sets before it navigates here.
        charge = presenter.getYoungPeopleBookingItem().getCharge();

        // Each option to book adds two children, a clickable cell and a checkbox, so this
        // container always has an even child count. The later checkbox counting relies on this
        // pairing.
        for(MvfYoungPeopleSocModel soc : presenter.getJlSocs().toBeBookedOptions) {
            BaseClickableCell baseClickableCell = new BaseClickableCell(getActivity());
            baseClickableCell.setTitle(soc.getDescription());
            baseClickableCell.setOnClickListener(getOnTermsOfUseClickListener(soc));
            baseClickableCell.setArrowVisibility(View.VISIBLE);
            baseClickableCell.setDividerTopVisibility(true);
            baseClickableCell.setDividerBottomVisibility(true);
            baseClickableCell.setArrowVisibility(View.VISIBLE);
            selectedContainer.addView(baseClickableCell);

            BaseCheckBox baseCheckBox = new BaseCheckBox(getActivity());
            baseCheckBox.setText(R.string.mvf_tariff_option_detail_checkbox);
            selectedContainer.addView(baseCheckBox);
        }
        // An empty option list leaves its container with no children. The subclass decides what to
        // hide.
        if(selectedContainer.getChildCount() == 0) {
            hideSelectedLayout();
        }

        for(MvfYoungPeopleSocModel soc : presenter.getJlSocs().toBeUnBookedOptions){
            BaseClickableCell baseClickableCell = new BaseClickableCell(getActivity());
            baseClickableCell.setTitle(soc.getDescription());
            baseClickableCell.setOnClickListener(getOnTermsOfUseClickListener(soc));
            baseClickableCell.setArrowVisibility(View.VISIBLE);
            unselectedContainer.addView(baseClickableCell);
        }
        if(unselectedContainer.getChildCount() == 0){
            hideUnselectedLayout();
            unselectedTitleTextView.setVisibility(View.GONE);
        }

        for(MvfYoungPeopleSocModel soc : presenter.getJlSocs().unchangedOptions){
            BaseClickableCell baseClickableCell = new BaseClickableCell(getActivity());
            baseClickableCell.setTitle(soc.getDescription());
            baseClickableCell.setOnClickListener(getOnTermsOfUseClickListener(soc));
            baseClickableCell.setArrowVisibility(View.VISIBLE);
            currentContainer.addView(baseClickableCell);
        }

        if(currentContainer.getChildCount() == 0){
            hideCurrentLayout();
            currentTitleTextView.setVisibility(View.GONE);
        }

        // Same formatting as the overview, except that the currency suffix comes from a string
        // resource: a charge of 12 gives "12,00" followed by a space and that string.
        DecimalFormat df = new DecimalFormat("#0.00");
        df.setGroupingUsed(true);
        String format = df.format(charge).replace(".", ",");
        closedPod.getBalanceCell().setAmount(format + " " + getString(R.string.vf_euro));

        // A zero charge with nothing to book and nothing unchanged means no selection at all. A
        // zero charge with something selected is shown as free. Any non-zero charge uses the cost
        // text.
        if (charge==0) {
            if (selectedContainer.getChildCount() == 0 && currentContainer.getChildCount() == 0) {
                closedPod.getBalanceCell().setDescription(getString(R.string.mvf_youngpeople_total_noselection));
            } else {
                closedPod.getBalanceCell().setDescription(getString(R.string.mvf_tariff_bookable_price_free_description));
            }
        } else {
            closedPod.getBalanceCell().setDescription(getString(R.string.mvf_youngpeople_closedpod_balance_description_costs));
        }

        // Because of the cell/checkbox pairing, 2 or more children mean options to book. In the
        // cancel list, 1 or more children mean options to cancel. Booking takes precedence over
        // cancelling. With neither, dialogDesc stays unchanged.
        if (selectedContainer.getChildCount() >= 2){
            dialogDesc = getContext().getResources().getString(R.string.mvf_youngpeople_booking_booked_dialog_desc);
        } else if(unselectedContainer.getChildCount() >= 1){
            dialogDesc = getContext().getResources().getString(R.string.mvf_youngpeople_booking_cancelled_dialog_desc);
        }

        // With no options to book there is nothing to tick, so the button is enabled right away.
        // Otherwise it waits for handleBookingButtonState.
        boolean checkBoxes = getCountOfBookableOptions() > 0;

        if (checkBoxes) {
            closedPod.getButton().setEnabled(false);
        } else {
            closedPod.getButton().setEnabled(true);
        }
        setCheckBoxListeners();
        closedPod.getButton().setText(getString(R.string.vf_toconfirm));
        // Loading is shown first, and both subclasses' result callbacks call showContent to end
        // it.
        closedPod.getButton().setOnClickListener(v -> {
            showLoading();
            presenter.bookJlOptions(dialogDesc);
        });

        showContent();
    }

    /**
     * Counts only the checkboxes, which equals the number of options to book.
     */
    private int getCountOfBookableOptions(){
        int counter = 0;
        for(int i = 0; i < selectedContainer.getChildCount(); i++) {
            if(selectedContainer.getChildAt(i) instanceof BaseCheckBox) {
                counter += 1;
            }
        }
        return counter;
    }

    private void setCheckBoxListeners(){
        for(int i = 0; i < selectedContainer.getChildCount(); i++){
            if(selectedContainer.getChildAt(i) instanceof BaseCheckBox){
                ((BaseCheckBox) (selectedContainer.getChildAt(i))).setOnCheckedChangeListener(((buttonView, isChecked) -> handleBookingButtonState()));
            }
        }
    }

    /**
     * Recounts the checked boxes on every change. The enabled state is reset after each child, so
     * the state after the last child decides: the button is enabled only when the checked count
     * equals half the child count. Example: two options give 4 children and a target of 2. Ticking
     * one gives 1, so the button is disabled; ticking both gives 2, so it is enabled.
     */
    protected void handleBookingButtonState(){
        int counter = 0;

        for(int i = 0; i<selectedContainer.getChildCount(); i++){
            if(selectedContainer.getChildAt(i) instanceof BaseCheckBox){
                if(((BaseCheckBox) (selectedContainer.getChildAt(i))).isChecked()){
                    counter++;
                }
            }
            if(counter == (selectedContainer.getChildCount()/2)){
                closedPod.getButton().setEnabled(true);
            } else {
                closedPod.getButton().setEnabled(false);
            }
        }
    }

    /**
     * The cast requires socModel to be a MvfYoungPeopleSocModel, or the click throws
     * ClassCastException. The formatted package is passed to the next screen under the key
     * "tariffPackage".
     */
    public View.OnClickListener getOnTermsOfUseClickListener(MvfSocModel socModel) {
        return v -> {
            MvfPackageServiceModel formatYoungPeople = MvfTariffPackagesService.formatYoungPeople((MvfYoungPeopleSocModel) socModel);
            Bundle data = new Bundle();
            data.putSerializable("tariffPackage", formatYoungPeople);
            navigationManager.navigateToMvfTariffOthersDetailsFragment(data);
        };
    }

    /**
     * initUi calls these hooks for each empty container. Implementations choose how much of that
     * section to hide.
     */
    protected abstract void hideSelectedLayout();

    protected abstract void hideUnselectedLayout();

    protected abstract void hideCurrentLayout();

    protected abstract LinearLayout.LayoutParams sizeIt(BaseClickableCell baseClickableCell, int index);

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_layout_youngpeople_confirm;
    }

    /**
     * Receives the message to show once booking finishes. Both implementations end the loading
     * state started by the confirm click by calling showContent.
     */
    public abstract void handleSuccessfulBooking(String text);

    public abstract void handleErrorInBooking(String text);
}
