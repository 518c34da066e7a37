/*
 * Shows one pass's details: title, hint, description, price, icon, a three-column partner grid,
 * and action buttons chosen by the pass status. onCreate injects dependencies and reads the pass
 * and the tariff option list from the arguments. From that list it keeps only the bookable passes
 * of the same inclusive or charged kind, plus the barring flag. onCreateView derives the screen
 * name from the pass code, and onViewCreated sets up the grid and asks the presenter to load data.
 * Button taps go to the presenter or open the switching dialog. initPage,
 * controlActionButtonsVisibility and showSuccessDialog are public entry points not called within
 * this class, and most methods read passModel without a null check.
 */
package com.brasalio.sellanor.mvf.enjoy_more.view;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more.ComponentEnjoyMorePassDetails;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMoreTariffOptionServiceModel;
import com.brasalio.sellanor.mvf.enjoy_more.presenter.MvfEnjoyMorePassDetailsScreenPresenter;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfSohoUserModel;
import com.brasalio.sellanor.view.adapter.common.recyclerview.SpacingItemDecorationGrid;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.banner_message.MessageBannerView;
import com.brasalio.sellanor.view.custom.dialog.mvf.enjoy_more.MvfEnjoyMoreConfirmationDialog;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MvfEnjoyMorePassDetailsFragment extends BaseScreenFragment<MvfEnjoyMorePassDetailsScreenPresenter> {

    /**
     * These views are bound by ButterKnife from the layout returned by getLayoutRes.
     */
    @BindView(R.id.imageViewIcon)
    protected ImageView imageViewIcon;
    @BindView(R.id.textViewTitle)
    protected TextView textViewTitle;
    @BindView(R.id.textViewSubtitle)
    protected TextView textViewSubtitle;
    @BindView(R.id.textViewLongDescription)
    protected TextView textViewLongDescription;
    @BindView(R.id.pass_details_hint_tv)
    protected TextView textViewHint;
    @BindView(R.id.textPassPrice)
    protected TextView textPassPrice;

    /**
     * Supplied by injection in onCreate, then configured in onViewCreated for three columns with a
     * spacing of 64 in both directions.
     */
    @Inject
    protected SpacingItemDecorationGrid spacingItemDecorationGrid;
    @BindView(R.id.mvf_pass_details_scrollView)
    protected NestedScrollView nestedScrollView;
    @BindView(R.id.mvf_pass_details_partners_recyclerView)
    protected RecyclerView recyclerViewPartners;
    @BindView(R.id.buttonTogglePartners)
    protected Button buttonTogglePartners;
    @BindView(R.id.price_container)
    protected LinearLayout priceContainerLinearLayout;
    @BindView(R.id.price_description_tv)
    protected TextView priceDescriptionTextView;
    @BindView(R.id.mvf_pass_details_book_button)
    protected Button buttonBookPass;
    @BindView(R.id.mvf_pass_details_switch_button)
    protected Button buttonSwitchPass;
    @BindView(R.id.mvf_pass_details_revert_button)
    protected Button buttonRevertPass;
    @BindView(R.id.mvf_pass_details_cancel_button)
    protected Button buttonCancelPass;

    /**
     * Holds the action buttons. It is hidden entirely for passes opened from HOME and for statuses
     * that offer no action.
     */
    @BindView(R.id.pinned_to_bottom_fixed_container_ll)
    protected View bottomPinnedFixedContainer;

    /**
     * Hidden for passes not opened from HOME; for HOME passes its visibility is left as laid out.
     */
    @BindView(R.id.mvf_pass_details_banner)
    MessageBannerView bannerView;

    /**
     * True when the partner grid shows every partner, false when it shows only the first six. It
     * is reset to false on each initPassDetailsUI.
     */
    private boolean expanded;
    /**
     * The pass shown on this screen, read from the enjoyMorePass argument.
     */
    private MvfEnjoyMorePassModel passModel;
    /**
     * Copied from the tariff list. When true, controlActionButtonsVisibility disables all four
     * action buttons, and business or SOHO users get the disabled switch text.
     */
    private boolean hasBarringSoc = false;

    /**
     * Bookable passes of the same inclusive or charged kind as passModel. They are handed to the
     * switching dialog and decide whether Switch is enabled. The field stays null when the tariff
     * argument is absent.
     */
    private List<MvfEnjoyMorePassModel> bookablePasses;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first because onViewCreated later configures spacingItemDecorationGrid.
        ComponentEnjoyMorePassDetails.Initializer.initialize(this).inject(this);
        if (getArguments() != null) {
            // The pass is read before the tariff list because extractBookablePasses needs
            // passModel to choose which list to filter.
            if (getArguments().containsKey("enjoyMorePass")) {
                passModel = (MvfEnjoyMorePassModel) getArguments().getSerializable("enjoyMorePass");
            }

            if (getArguments().containsKey("KEY_MvfEnjoyMoreModel")) {
                MvfEnjoyMoreTariffOptionServiceModel tariffList = (MvfEnjoyMoreTariffOptionServiceModel) getArguments().getSerializable("KEY_MvfEnjoyMoreModel");
                bookablePasses = extractBookablePasses(tariffList);
                hasBarringSoc = tariffList.isHasBarringSoc();

            }
        }
    }

    @Override
    protected MvfEnjoyMorePassDetailsScreenPresenter createPresenter() {
        return new MvfEnjoyMorePassDetailsScreenPresenter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Three columns matches the span count of nonScrollLayoutManager, so the decoration spaces
        // items per grid column.
        spacingItemDecorationGrid.setColumns(3);
        spacingItemDecorationGrid.setHorizontalSpacing(64);
        spacingItemDecorationGrid.setVerticalSpacing(64);

        nestedScrollView.setNestedScrollingEnabled(true);
        // The partner grid does not scroll on its own, so the outer NestedScrollView scrolls the
        // whole page, grid included.
        recyclerViewPartners.setNestedScrollingEnabled(false);
        recyclerViewPartners.setLayoutManager(nonScrollLayoutManager());
        recyclerViewPartners.addItemDecoration(spacingItemDecorationGrid);

        // Loading starts last, so the grid, layout manager and decoration are in place before the
        // presenter begins.
        presenter.loadViewData();

    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both fields are set before the super call so they are in place while the base
        // onCreateView runs. getScreenName needs passModel, which onCreate has already read.
        fragmentTheme = 0;
        screenStateTag = getScreenName();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnClick(R.id.mvf_pass_details_book_button)
    protected void onBookButtonClicked() {
        getPresenter().bookPass(passModel);
    }

    @OnClick(R.id.mvf_pass_details_switch_button)
    protected void onSwitchButtonClicked() {
        // The dialog receives the current pass and the filtered list. The Serializable cast holds
        // because extractBookablePasses returns an ArrayList on every path, and a null field is
        // stored as null.
        Bundle args = new Bundle();
        args.putSerializable("mvfSwitchedPassModel", passModel);
        args.putSerializable("mvfBookablePasses", (Serializable) bookablePasses);

        // The tag check stops a second tap from stacking another dialog while one is already
        // showing.
        if (getChildFragmentManager().findFragmentByTag("Enjoymore_Pass_Switch_Dialog") == null) {
            MVfEnjoymorePassSwitchingDialog passSwitchingDialog = new MVfEnjoymorePassSwitchingDialog();
            passSwitchingDialog.setArguments(args);
            // Gives the dialog a reference back to this fragment.
            passSwitchingDialog.setFragment(this);
            passSwitchingDialog.show(getChildFragmentManager(), "Enjoymore_Pass_Switch_Dialog");
        }
    }

    @OnClick(R.id.mvf_pass_details_revert_button)
    protected void onRevertButtonClicked() {
        getPresenter().revertAction(passModel);
    }

    @OnClick(R.id.mvf_pass_details_cancel_button)
    protected void onCancelButtonClicked() {
        getPresenter().cancelPass(passModel);
    }

    @Override
    public boolean shouldHandleTobiPadding() {
        return false;
    }

    /**
     * Fills the content area from passModel. It expects the views to be bound and passModel to be
     * non-null.
     */
    private void initPassDetailsUI() {
        MvfEnjoyMorePassModel pass = this.passModel;

        if (!StringUtils.isEmpty(pass.getCardTitle1())) {
            textViewTitle.setText(StringUtils.getHtmlText(pass.getCardTitle1().toUpperCase()));
        }

        if (!StringUtils.isEmpty(pass.getCardTitle2())) {
            textViewSubtitle.setText(StringUtils.getHtmlText(pass.getCardTitle2().toUpperCase()));
        }

        // The hint text is set even when the hint is hidden.
        textViewHint.setVisibility(pass.isShowHint() ? View.VISIBLE : View.GONE);
        textViewHint.setText(StringUtils.getHtmlText(pass.getHint()));

        // Bookable gets the green background and every other non-null status the blue one. A null
        // status leaves the layout's background unchanged.
        if (pass.getStatus() != null) {
            final Drawable background;
            if (pass.getStatus().equals(BusinessConstants.EnjoyMoreStatusEnum.Bookable)) {
                background = ContextCompat.getDrawable(getContext(), R.drawable.bg_enjoy_more_curved_green_transparent);
            } else {
                background = ContextCompat.getDrawable(getContext(), R.drawable.bg_enjoy_more_curved_blue_transparent);
            }
            textViewHint.setBackground(background);
        }

        // The long description and the legal text are each rendered as HTML, then joined with a
        // single space.
        String description = StringUtils.getHtmlText(pass.getLongDescription()) + " " + StringUtils.getHtmlText(pass.getLegal());
        textViewLongDescription.setText(description);
        textViewLongDescription.setTypeface(null, Typeface.NORMAL);

        // A price appears only for Bookable passes. If the hint equals the costless string, that
        // string replaces the price. Otherwise getPrice is followed by the vf_euro string: a price
        // of 4.99 shows as 4.99 followed by vf_euro.
        if (pass.getStatus() == BusinessConstants.EnjoyMoreStatusEnum.Bookable) {
            priceContainerLinearLayout.setVisibility(View.VISIBLE);
            priceDescriptionTextView.setText(StringUtils.getHtmlText(pass.getShortDescription()));
            if (!getString(R.string.mvf_enjoymore_costless).equals(pass.getHint())) {
                textPassPrice.setText(pass.getPrice() + getString(R.string.vf_euro));
            } else {
                textPassPrice.setText(getString(R.string.mvf_enjoymore_costless));
            }

        } else {
            priceContainerLinearLayout.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(pass.getIconURL())) {
            // The icon loads only when its URL is non-empty; otherwise the layout's image stays.
            Glide.with(getContext()).load(pass.getIconURL()).into(imageViewIcon);
        }

        // Each call sets a new adapter, replacing any earlier one.
        AdapterPassPartners adapterPassPartners = new AdapterPassPartners();
        recyclerViewPartners.setAdapter(adapterPassPartners);
        List partners = pass.getEnjoyMorePartnerModels();
        // At most six partners show at first. With 9 partners the grid shows items 0–5 and the
        // toggle appears; with exactly 6 it shows all of them and the toggle stays hidden.
        if (partners.size() > 6) {
            adapterPassPartners.show(partners.subList(0,6));
        } else {
            adapterPassPartners.show(partners);
        }

        buttonTogglePartners.setVisibility(partners.size() <= 6 ? View.GONE : View.VISIBLE);
        expanded = false;
        // Each tap flips expanded and swaps between the full list and the first six, updating the
        // label to match. subList(0,6) is in range here because the button is visible only when
        // there are more than six partners.
        buttonTogglePartners.setOnClickListener(view -> {
            ViewGroup.LayoutParams layoutParams = recyclerViewPartners.getLayoutParams();
            expanded = !expanded;

            if (expanded) {
                adapterPassPartners.show(partners);
                buttonTogglePartners.setText(getString(R.string.mvf_enjoymore_details_show_less));

            } else {
                adapterPassPartners.show(partners.subList(0,6));
                buttonTogglePartners.setText(getString(R.string.mvf_enjoymore_details_show_more));

            }
            // Setting the layout params again requests a new layout, so the grid resizes to the
            // changed item count.
            recyclerViewPartners.setLayoutParams(layoutParams);
        });
    }

    /**
     * Opened from HOME, the whole bottom container is hidden. Otherwise the banner is hidden and
     * buttons follow the status. Bookable shows Book, with free or charged text by isInclusive.
     * Booked shows Switch, plus Cancel for charged passes only. Cancelled shows Revert and Switch,
     * and SwitchedFutureBooked shows Revert. SwitchedFutureCancelled and any other status hide the
     * container, and a null status changes no buttons.
     */
    private void initializeButtonsViews() {
        if (passModel.getCameFrom() == MvfEnjoyMorePassModel.CameFrom.HOME) {
            bottomPinnedFixedContainer.setVisibility(View.GONE);
        } else {
            bannerView.setVisibility(View.GONE);
            if (passModel.getStatus() != null) {
                switch (passModel.getStatus()) {
                    case Bookable:
                        if (passModel.isInclusive()) {
                            buttonBookPass.setText(getString(R.string.mvf_pass_details_book_free_button_text));
                        } else {
                            buttonBookPass.setText(getString(R.string.mvf_pass_details_book_charged_button_text));
                        }
                        buttonBookPass.setVisibility(View.VISIBLE);
                        break;
                    case Booked:
                        if (!passModel.isInclusive()) {
                            buttonCancelPass.setText(getCancelButtonText());
                            buttonCancelPass.setVisibility(View.VISIBLE);
                        }
                        buttonSwitchPass.setText(getSwitchButtonText());
                        // Switch is enabled only when at least one bookable pass exists to switch
                        // to. Its label is chosen separately by getSwitchButtonText.
                        buttonSwitchPass.setEnabled(hasBookablePasses());
                        buttonSwitchPass.setVisibility(View.VISIBLE);
                        break;
                    case Cancelled:
                        buttonRevertPass.setText(getString(R.string.mvf_pass_details_revert_cancelled_button_text));
                        buttonRevertPass.setVisibility(View.VISIBLE);
                        buttonSwitchPass.setText(getSwitchButtonText());
                        buttonSwitchPass.setEnabled(hasBookablePasses());
                        buttonSwitchPass.setVisibility(View.VISIBLE);
                        break;
                    case SwitchedFutureBooked:
                        buttonRevertPass.setText(getString(R.string.mvf_pass_details_revert_switched_booked_button_text));
                        buttonRevertPass.setVisibility(View.VISIBLE);
                        break;
                    case SwitchedFutureCancelled:
                    default:
                        bottomPinnedFixedContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * With no bookable passes the text is the disabled one. With some, it is the enabled text,
     * unless the user is a business or SOHO user and hasBarringSoc is set. A null passModel gives
     * an empty string.
     */
    private String getSwitchButtonText() {
        if (passModel != null) {
            if (hasBookablePasses()) {
                if (!isEnterpriseUser()) return enableSwitchButtonText();
                if (hasBarringSoc) return disabledSwitchButtonText();
                else return enableSwitchButtonText();
            } else {
                return disabledSwitchButtonText();
            }
        }
        return "";
    }

    /**
     * Passes the bill cycle end date through editFormattedDate with offset argument 1, converting
     * yyyy-MM-dd to dd.MM.yyyy. The result is inserted into the switch text using the app locale.
     */
    private String enableSwitchButtonText() {
        String formatDateString = MvfEnjoyMorePassModel.editFormattedDate(passModel.getBillCycleEndDate(), 1, "yyyy-MM-dd", "dd.MM.yyyy");
        return String.format(BusinessConstants.VF_APP_LOCALE, getString(R.string.mvf_pass_details_switch_button_text), formatDateString);
    }

    private String disabledSwitchButtonText() {
        return getString(R.string.mvf_pass_details_disabled_switch_button_text);
    }

    /**
     * Formats like the switch text but from the minimum duration date with offset 0. A null
     * passModel gives an empty string.
     */
    private String getCancelButtonText() {
        if (passModel != null) {
            String formatDateString = MvfEnjoyMorePassModel.editFormattedDate(passModel.getMinDurationDate(), 0, "yyyy-MM-dd", "dd.MM.yyyy");
            return String.format(BusinessConstants.VF_APP_LOCALE, getString(R.string.mvf_pass_details_cancel_button_text), formatDateString);
        } else {
            return "";
        }
    }

    /**
     * Inclusive passes draw from the free bookable list and charged passes from the main list, so
     * a switch stays within the same kind. A null list or a null passModel gives an empty list.
     */
    private List<MvfEnjoyMorePassModel> extractBookablePasses(MvfEnjoyMoreTariffOptionServiceModel passList) {
        if (passList != null && passModel != null) {
            List<MvfEnjoyMorePassModel> merged;

            if (passModel.isInclusive()) {
                merged = getBookablePasses(passList.getFreeBookablePassModels());

            } else {
                merged = getBookablePasses(passList.getMvfEnjoyMorePassModel());
            }
            return merged;

        } else return new ArrayList<>();
    }

    /**
     * Keeps models whose status is exactly Bookable, in their original order. A null input gives
     * an empty list, never null.
     */
    private List<MvfEnjoyMorePassModel> getBookablePasses(@Nullable List<MvfEnjoyMorePassModel> models) {
        List<MvfEnjoyMorePassModel> bookable = new ArrayList<>();

        if (models != null) {
            for (MvfEnjoyMorePassModel pass : models) {
                if (pass.getStatus() == BusinessConstants.EnjoyMoreStatusEnum.Bookable) {
                    bookable.add(pass);
                }
            }
        }
        return bookable;
    }

    private boolean hasBookablePasses() {
        return bookablePasses != null && !bookablePasses.isEmpty();
    }

    /**
     * Matches the pass code, ignoring case, against VIDEO, MUSIC, SOCIAL and CHAT in that order. A
     * code containing both VIDEO and CHAT therefore gets the video name. An empty code or no match
     * yields null.
     */
    private String getScreenName() {
        String code = passModel.getCode();
        if (!StringUtils.isNullEmpty(code)) {
            if (code.toLowerCase().contains("VIDEO".toLowerCase())) {
                return "tariff:options:vodafone pass:video";
            } else if (code.toLowerCase().contains("MUSIC".toLowerCase())) {
                return "tariff:options:vodafone pass:music";
            } else if (code.toLowerCase().contains("SOCIAL".toLowerCase())) {
                return "tariff:options:vodafone pass:social";
            } else if (code.toLowerCase().contains("CHAT".toLowerCase())) {
                return "tariff:options:vodafone pass:chat";
            } else return null;
        } else {
            return null;
        }
    }

    @NonNull
    private GridLayoutManager nonScrollLayoutManager() {
        return new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
    }

    @NonNull
    private GridLayoutManager scrollLayoutManager() {
        return new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_enjoy_more_pass_details;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        presenter.handleActionButtonsVisibility();
    }

    /**
     * Fills the content, then the buttons. Both steps need bound views and a non-null passModel.
     */
    public void initPage() {
        initPassDetailsUI();
        initializeButtonsViews();
    }

    @Override
    public void onDestroy() {
        // Tears down the component initialized in onCreate before the base class finishes
        // destroying.
        ComponentEnjoyMorePassDetails.Initializer.destroy();
        super.onDestroy();
    }

    /**
     * Shows the confirmation dialog for the given action and keeps it in vfAlertDialog. Confirming
     * opens the bookable tariff screen, passing the pass SOC code under ENJOY_MORE_SOC.
     */
    public void showSuccessDialog(BusinessConstants.EnjoyMoreAction action) {
        ((MvfEnjoyMoreConfirmationDialog) (vfAlertDialog = MvfEnjoyMoreConfirmationDialog
                .newInstance(passModel)))
                .setAction(action)
                .setOnInteraction(() -> {
                    Bundle args = new Bundle();
                    args.putString("ENJOY_MORE_SOC", passModel.getSocCode());
                    navigationManager.navigateToMvfTariffBookableFragment(args);
                }).show(getChildFragmentManager(), MvfEnjoyMoreConfirmationDialog.TAG);
    }

    /**
     * Converts yyyy-MM-dd to dd.MM.yyyy. On any parse or format failure the input string is
     * returned unchanged.
     */
    private String formatDate(String dateString) {
        String formatted = dateString;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            formatted = DateUtils.dateToString(DateUtils.formatDate(sdf, dateString), "dd.MM.yyyy");
        } catch (Exception ignore) {
        }
        return formatted;
    }

    /**
     * Barring takes precedence: all four buttons are disabled whatever canBeBooked says. Otherwise
     * only Book follows canBeBooked, and the other buttons keep their current state.
     */
    public void controlActionButtonsVisibility(boolean canBeBooked) {
        if (hasBarringSoc) {
            buttonBookPass.setEnabled(false);
            buttonSwitchPass.setEnabled(false);
            buttonCancelPass.setEnabled(false);
            buttonRevertPass.setEnabled(false);
        } else {
            buttonBookPass.setEnabled(canBeBooked);
        }
    }

    /**
     * True when the logged-in user model is a VfBusinessUserModel or a VfSohoUserModel. Any other
     * model, or null, gives false.
     */
    private boolean isEnterpriseUser() {
        return VfLoggedUserManager.getLoggedUserModel() instanceof VfBusinessUserModel || VfLoggedUserManager.getLoggedUserModel() instanceof VfSohoUserModel;
    }

}
