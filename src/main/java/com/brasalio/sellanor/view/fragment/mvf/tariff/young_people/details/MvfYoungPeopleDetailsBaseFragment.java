/*
 * Builds a confirmation screen for young-people tariff options. Once config is loaded, it binds
 * the layout's views and fills three containers from the presenter's lists of options to book, to
 * cancel and to keep. Each option becomes a tappable cell that opens that option's details.
 * Options to book also get a checkbox, and the confirm button stays disabled until every such box
 * is ticked. Pressing confirm shows loading and asks the presenter to book, passing a dialog text
 * chosen from what changes. Subclasses decide how empty sections are hidden, how cells are sized
 * and how booking results are shown.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.young_people.details;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfSocModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.young_people.MvfYoungPeopleSocModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.business.service.mvf.tariff.booked_bookable.MvfTariffPackagesService;
import com.brasalio.sellanor.presenter.mvf.tariff.young_people.MvfYoungPeopleDetailsBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseCheckBox;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickableCell;
import com.brasalio.sellanor.view.custom.view.mvf.tariff.young_people.YoungPeopleClosedPod;

import java.text.DecimalFormat;

public abstract class MvfYoungPeopleDetailsBaseFragment extends BaseScreenFragment<MvfYoungPeopleDetailsBasePresenter> {

    private static final String TAG = "MvfYoungPeopleDetailsBaseFragment";
    /**
     * Total cost of the pending change, read from the presenter's booking item in initUi. Zero
     * selects the free or no-selection wording instead of the costs wording.
     */
    private double charge;
    /**
     * Text handed to the presenter when confirm is pressed. It is set in initUi from which
     * containers have children, and is otherwise left as it was.
     */
    private String dialogDesc;
    protected View view;

    /**
     * These views are bound in onConfigLoaded just before initUi runs. initUi and the subclasses'
     * hide methods read them, so they are null until then.
     */
    TextView selectedTitleTextView;
    LinearLayout selectedContainer;
    TextView unselectedTitleTextView;
    LinearLayout unselectedContainer;
    TextView currentTitleTextView;
    LinearLayout currentContainer;
    YoungPeopleClosedPod closedPod;


    @Override
    protected MvfYoungPeopleDetailsBasePresenter createPresenter() {
        return new MvfYoungPeopleDetailsBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_layout_youngpeople_confirm;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // Loads the presenter's data before the views are bound. initUi calls loadViewData again
        // before reading the lists.
        presenter.loadViewData();

        selectedTitleTextView = (TextView) rootView.findViewById(R.id.youngpeople_confirm_selected_title_textview);
        selectedContainer = (LinearLayout)rootView.findViewById(R.id.youngpeople_confirm_selected_container);
        unselectedTitleTextView = (TextView) rootView.findViewById(R.id.youngpeople_confirm_unselected_title_textview);
        unselectedContainer = (LinearLayout)rootView.findViewById(R.id.youngpeople_confirm_unselected_container);
        currentTitleTextView = (TextView) rootView.findViewById(R.id.youngpeople_confirm_current_title_textview);
        currentContainer = (LinearLayout)rootView.findViewById(R.id.youngpeople_confirm_current_container);
        closedPod = (YoungPeopleClosedPod) rootView.findViewById(R.id.youngpeople_confirm_costs_closedpod);
        // Must run after the lookups above, because it adds children to these containers and
        // writes to the closed pod.
        initUi();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    protected void initUi() {
        presenter.loadViewData();
        charge = presenter.getYoungPeopleBookingItem().getCharge();
        // Each option to book adds two children, a clickable cell and then a checkbox.
        // getCountOfBookableOptions and handleBookingButtonState both rely on this pairing.
        for(MvfYoungPeopleSocModel socModel : presenter.getJlSocs().toBeBookedOptions){
            BaseClickableCell clickCell = new BaseClickableCell(getActivity());
            clickCell.setTitle(socModel.getDescription());
            clickCell.setOnClickListener(getOnTermsOfUseClickListener(socModel));
            clickCell.setArrowVisibility(View.VISIBLE);
            clickCell.setDividerTopVisibility(true);
            clickCell.setDividerBottomVisibility(true);
            clickCell.setArrowVisibility(View.VISIBLE);
            selectedContainer.addView(clickCell);
            BaseCheckBox checkBox = new BaseCheckBox(getActivity());
            checkBox.setText(R.string.mvf_tariff_option_detail_checkbox);
            selectedContainer.addView(checkBox);
        }
        // With no options to book, the subclass hides that section.
        if(selectedContainer.getChildCount() == 0){
            hideSelectedLayout();
        }
        // Options to cancel get only a cell and no checkbox, so they never affect the confirm
        // button state.
        for(MvfYoungPeopleSocModel socModel : presenter.getJlSocs().toBeUnBookedOptions){
            BaseClickableCell clickCell = new BaseClickableCell(getActivity());
            clickCell.setTitle(socModel.getDescription());
            clickCell.setOnClickListener(getOnTermsOfUseClickListener(socModel));
            clickCell.setArrowVisibility(View.VISIBLE);
            unselectedContainer.addView(clickCell);
        }
        // The title is hidden here as well as by whatever hideUnselectedLayout does.
        if(unselectedContainer.getChildCount() == 0){
            hideUnselectedLayout();
            unselectedTitleTextView.setVisibility(View.GONE);
        }
        // Unchanged options are shown the same way as cancellations, as single cells without
        // checkboxes.
        for(MvfYoungPeopleSocModel socModel : presenter.getJlSocs().unchangedOptions) {
            BaseClickableCell clickCell = new BaseClickableCell(getActivity());
            clickCell.setTitle(socModel.getDescription());
            clickCell.setOnClickListener(getOnTermsOfUseClickListener(socModel));
            clickCell.setArrowVisibility(View.VISIBLE);
            currentContainer.addView(clickCell);
        }
        if(currentContainer.getChildCount() == 0){
            hideCurrentLayout();
            currentTitleTextView.setVisibility(View.GONE);
        }
        // Formats with two decimals and swaps a period for a comma. For example, a charge of 4.5
        // formatted as 4.50 becomes 4,50, followed by a space and the euro string.
        DecimalFormat df = new DecimalFormat("#0.00");
        df.setGroupingUsed(true);
        String chargeFromBookingItem = df.format(charge).replace(".", ",");
        closedPod.getBalanceCell().setAmount(chargeFromBookingItem  + " " + getString(R.string.vf_euro));

        // A zero charge splits in two. With nothing to book and nothing unchanged, the
        // no-selection text is shown; otherwise the free text is shown.
        if(charge==0){
            //if no items available in selected list and current list
            if((selectedContainer.getChildCount() == 0 && currentContainer.getChildCount() == 0)&&charge==0){
                closedPod.getBalanceCell().setDescription(getString(R.string.mvf_youngpeople_total_noselection));
            }else {
                closedPod.getBalanceCell().setDescription(getString(R.string.mvf_tariff_bookable_price_free_description));
            }
        } else{
            closedPod.getBalanceCell().setDescription(getString(R.string.mvf_youngpeople_closedpod_balance_description_costs));
        }


        // Because of the cell-plus-checkbox pairing, 2 or more selected children mean options to
        // book. Cancel cells come singly, so 1 or more unselected children mean cancellations.
        // Booking is checked first, so the booked text wins when both apply. If nothing matches,
        // dialogDesc keeps its earlier value, which is null on a first call.
        if(selectedContainer.getChildCount()>=2){
            dialogDesc = getContext().getResources().getString(R.string.mvf_youngpeople_booking_booked_dialog_desc);
        } else if(unselectedContainer.getChildCount()>=1){
            dialogDesc = getContext().getResources().getString(R.string.mvf_youngpeople_booking_cancelled_dialog_desc);
        }

        // Any checkbox disables confirm until handleBookingButtonState sees all of them ticked.
        // With only cancellations or no changes, the button starts enabled.
        int countOfOptionsToBeBooked=getCountOfBookableOptions();
        if(countOfOptionsToBeBooked>0){
            closedPod.getButton().setEnabled(false);
        }else{
            closedPod.getButton().setEnabled(true);
        }
        // Listeners are attached after the initial state is set, so each tick or untick recomputes
        // it.
        setCheckBoxListeners();
        closedPod.getButton().setText(getString(R.string.vf_toconfirm));
        // dialogDesc is read at tap time, so it holds the value left by the last initUi run, which
        // may be null.
        closedPod.getButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                presenter.bookJlOptions(dialogDesc);
            }
        });
        showContent();
    }
    /**
     * Counts checkbox children, which equals the number of options to book because each option
     * adds exactly one checkbox.
     */
    private int getCountOfBookableOptions(){
        int countOfBookableOptions=0;
        for(int i = 0; i< selectedContainer.getChildCount(); i++){
            if(selectedContainer.getChildAt(i) instanceof BaseCheckBox){
                countOfBookableOptions++;
            }
        }
        return countOfBookableOptions;
    }
    /**
     * Only checkboxes get a listener. Every change, whether ticking or unticking, recomputes the
     * button state from scratch.
     */
    private void setCheckBoxListeners(){
            for(int i = 0; i< selectedContainer.getChildCount(); i++) {
                if(selectedContainer.getChildAt(i) instanceof BaseCheckBox) {
                    ((BaseCheckBox) selectedContainer.getChildAt(i)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            handleBookingButtonState();
                        }
                    });
                }
        }
    }

    /**
     * Counts ticked checkboxes and compares the count with half the child count. The comparison
     * runs on every pass of the loop, so the state set on the last pass, after all boxes are
     * counted, is the one that stays. For example, two options give four children: with one box
     * ticked, the last pass compares 1 with 2 and disables the button; with both ticked, 2 equals
     * 2 and the button is enabled. With no children the loop never runs and the button is left as
     * it was.
     */
    protected void handleBookingButtonState(){
        int countOfCheckedOptions=0;

                for(int i = 0; i< selectedContainer.getChildCount(); i++){
                    if(selectedContainer.getChildAt(i) instanceof BaseCheckBox){
                        if(((BaseCheckBox) selectedContainer.getChildAt(i)).isChecked()){
                            countOfCheckedOptions++;
                        }
                    }
                    // each option adds a cell and a checkbox, so half the children are checkboxes
                    if(countOfCheckedOptions==selectedContainer.getChildCount()/2){
                        closedPod.getButton().setEnabled(true);
                    }else{
                        closedPod.getButton().setEnabled(false);
                    }
                }

    }
    /**
     * soc must be an MvfYoungPeopleSocModel, because onClick casts it; any other subtype throws
     * ClassCastException when the cell is tapped. The converted model is passed under the key
     * tariffPackage to the details screen.
     */
    public View.OnClickListener getOnTermsOfUseClickListener(final MvfSocModel soc) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MvfPackageServiceModel packageServiceModel = MvfTariffPackagesService.formatYoungPeople((MvfYoungPeopleSocModel) soc);
                Bundle args = new Bundle();
                args.putSerializable("tariffPackage", packageServiceModel);
                navigationManager.navigateToMvfTariffOthersDetailsFragment(args);
            }
        };
    }
    /**
     * Both subclasses show the message in a confirmation dialog and then show the content again.
     */
    public abstract void handleSuccessfulBooking(String sucessMessage);

    /**
     * initUi calls each hide method when its container ends up with no children.
     */
    protected abstract void hideSelectedLayout();

    protected abstract void hideUnselectedLayout();

    protected abstract void hideCurrentLayout();

    /**
     * Returns layout params for a cell; each subclass picks its own margins.
     */
    protected abstract LinearLayout.LayoutParams sizeIt(BaseClickableCell clickCell, int id);

    public abstract void handleErrorInBooking(String errorMessage);

}
