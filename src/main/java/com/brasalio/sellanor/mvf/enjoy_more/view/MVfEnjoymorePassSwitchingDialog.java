/*
 * Lets the user swap a booked pass for one of the bookable passes, both read from the fragment
 * arguments in onCreateView. Views are bound there after the presenter is attached and asked to
 * load data. onViewCreated then sets up the partner grid and calls drawPasses, which fills the
 * labels, sorts the passes and shows them in a ViewPager. Page changes move cardPosition, the
 * shared index that passDetailUi, the switch button and showSuccessDialog read. The switch button
 * hands both passes to the presenter. The callback of showSuccessDialog's confirmation asks the
 * bookable fragment to reload and then navigates to the tariff options screen.
 */
package com.brasalio.sellanor.mvf.enjoy_more.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more.MvfEnjoyMoreSwitchingPassComponent;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.mvf.enjoy_more.presenter.MvfEnjoyMorePassSwitchingScreenPresenter;
import com.brasalio.sellanor.mvf.tariff.view.bookable.MvfTariffBookableBaseFragment;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.adapter.common.recyclerview.SpacingItemDecorationGrid;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.custom.dialog.mvf.enjoy_more.MvfEnjoyMoreConfirmationDialog;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MVfEnjoymorePassSwitchingDialog extends BaseDialog {

    /**
     * Bookable passes. drawPasses sorts this list in place before handing it to the pager, so a
     * page index, cardPosition and a list index all name the same pass.
     */
    public List<MvfEnjoyMorePassModel> mvfEnjoyMorePassModels;
    /**
     * The pass being switched away from, taken from the "mvfSwitchedPassModel" argument.
     * drawPasses and passDetailUi read it without a null check, so that argument must be given.
     */
    private MvfEnjoyMorePassModel mvfEnjoyMoreSwitchedPassModel;

    /**
     * Index of the selected pager page; it stays 0 until onPageSelected first runs. It picks the
     * new pass for the labels, the switch call and the confirmation dialog.
     */
    private int cardPosition;

    private MvfEnjoyMorePassSwitchingScreenPresenter presenter;
    private Unbinder mUnbinder;
    View rootView;
    /**
     * Reset to collapsed for each page. Each tap flips it between six partners and all of them.
     */
    private boolean expanded;

    @BindView(R.id.mvf_enjoy_more_tarif_viewpager)
    protected ViewPager passesViewPager;

    @BindView(R.id.scrollView)
    protected NestedScrollView nestedScrollView;

    @BindView(R.id.loading_view)
    protected VfLoadingView vfLoadingView;

    @BindView(R.id.current_pass_label)
    protected TextView current_pass_label;

    @BindView(R.id.current_pass_label_name)
    protected TextView current_pass_label_name;

    @BindView(R.id.current_pass_label_cost)
    protected TextView current_pass_label_cost;

    @BindView(R.id.new_pass_label)
    protected TextView new_pass_label;

    @BindView(R.id.new_pass_label_name)
    protected TextView new_pass_label_name;

    @BindView(R.id.new_pass_label_cost)
    protected TextView new_pass_label_cost;

    @BindView(R.id.mvf_enjoy_more_switch_button)
    protected Button mvf_enjoy_more_switch_button;

    @BindView(R.id.switch_close_btn)
    protected ImageView switch_close_btn;

    @BindView(R.id.dimmed_layer)
    protected RelativeLayout dimmedLayer;

    @BindView(R.id.switchTitle)
    protected TextView switchTitle;

    @BindView(R.id.recyclerViewPartners)
    protected RecyclerView recyclerViewPartners;

    @BindView(R.id.textViewLongDescription)
    protected TextView textViewLongDescription;

    @BindView(R.id.buttonTogglePartners)
    protected Button buttonTogglePartners;

    @Inject
    protected SpacingItemDecorationGrid spacingItemDecorationGrid;

    @Override
    public void showLoading() {
        super.showLoading();
        // The bound views are null before ButterKnife.bind in onCreateView and after unbind in
        // onDestroy, and presenter.loadViewData runs before that bind, so this check skips the
        // views at those times. dimmedLayer is bound together with vfLoadingView and relies on the
        // same check.
        if (vfLoadingView != null) {
            vfLoadingView.setVisibility(View.VISIBLE);
            dimmedLayer.setVisibility(View.VISIBLE);
            vfLoadingView.startAnimation();
        }
    }

    @Override
    public void showContent() {
        super.showContent();
        if (vfLoadingView != null) {
            vfLoadingView.setVisibility(View.GONE);
            dimmedLayer.setVisibility(View.GONE);
            vfLoadingView.stopAnimation();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment reads the style when it builds its dialog, so the style has to be set
        // here in onCreate, before that happens.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Vodafone_Dialog_TitleBar);

        MvfEnjoyMoreSwitchingPassComponent mvfEnjoyMoreSwitchingPassComponent = MvfEnjoyMoreSwitchingPassComponent.Initializer.initialize(this);
        // Injection fills spacingItemDecorationGrid, which onViewCreated configures and attaches
        // to the partner grid.
        mvfEnjoyMoreSwitchingPassComponent.inject(this);
        trackPageView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The super call gets a null container and its result is ignored; the dialog shows the
        // view inflated on the next line instead.
        super.onCreateView(inflater, null, savedInstanceState);
        rootView = inflater.inflate(getLayout(), container, false);

        // A new presenter is built on every view creation. It is attached before loadViewData, and
        // both calls run before the views are bound below.
        presenter = getPresenter();
        presenter.attachView(this);
        presenter.loadViewData();
        mUnbinder = ButterKnife.bind(this, rootView);

        // Without this key the switched pass stays null. A missing bookable list falls back to an
        // empty list, which drawPasses handles by leaving the detail area unfilled.
        if (getArguments() != null && getArguments().containsKey("mvfSwitchedPassModel")) {
            mvfEnjoyMoreSwitchedPassModel = (MvfEnjoyMorePassModel) getArguments().getSerializable("mvfSwitchedPassModel");
        }

        mvfEnjoyMorePassModels = getArguments() != null && getArguments().containsKey("mvfBookablePasses") ?
                (List<MvfEnjoyMorePassModel>) getArguments().getSerializable("mvfBookablePasses") : new ArrayList<>();


        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Three columns, matching the span count of nonScrollLayoutManager, with 64 used for both
        // the horizontal and vertical gap.
        spacingItemDecorationGrid.setColumns(3);
        spacingItemDecorationGrid.setHorizontalSpacing(64);
        spacingItemDecorationGrid.setVerticalSpacing(64);

        // The grid neither scrolls by itself nor joins nested scrolling, so scroll gestures are
        // handled by the outer NestedScrollView.
        nestedScrollView.setNestedScrollingEnabled(true);
        recyclerViewPartners.setNestedScrollingEnabled(false);
        recyclerViewPartners.setLayoutManager(nonScrollLayoutManager());
        recyclerViewPartners.addItemDecoration(spacingItemDecorationGrid);

        // drawPasses needs the views bound and the arguments read in onCreateView.
        drawPasses();

    }

    private MvfEnjoyMorePassSwitchingScreenPresenter getPresenter() {
        return new MvfEnjoyMorePassSwitchingScreenPresenter();
    }

    /**
     * Fills the detail area for the pass at position: a new partner adapter, the HTML long
     * description followed by the legal text, and the names and prices of both passes. The
     * new-pass labels read cardPosition rather than position. Both callers keep the two equal:
     * onPageSelected stores i in cardPosition first, and the first call passes 0 while
     * cardPosition is still 0.
     */
    private void passDetailUi(int position) {
        AdapterPassPartners adapterPassPartners = new AdapterPassPartners();
        recyclerViewPartners.setAdapter(adapterPassPartners);
        String longDescription = StringUtils.getHtmlText(mvfEnjoyMorePassModels.get(position).getLongDescription()) + StringUtils.getHtmlText(mvfEnjoyMorePassModels.get(position).getLegal());
        textViewLongDescription.setText(longDescription);

        // The price text is six spaces, the price, the vf_euro string, a space and the vf_mtl
        // string. A price of 9.99 gives "      9.99" followed by those two strings.
        current_pass_label_cost.setText(StringUtils.getHtmlText("      " + mvfEnjoyMoreSwitchedPassModel.getPrice() + getResources().getString(R.string.vf_euro) + " " + getResources().getString(R.string.vf_mtl)));
        new_pass_label_cost.setText(StringUtils.getHtmlText("      " + mvfEnjoyMorePassModels.get(cardPosition).getPrice() + getResources().getString(R.string.vf_euro) + " " + getResources().getString(R.string.vf_mtl)));

        current_pass_label_name.setText(StringUtils.getHtmlText(mvfEnjoyMoreSwitchedPassModel.getName()));
        new_pass_label_name.setText(StringUtils.getHtmlText(mvfEnjoyMorePassModels.get(cardPosition).getName()));

        List partnerModelList = mvfEnjoyMorePassModels.get(position).getEnjoyMorePartnerModels();

        // Only the first six partners are shown until the list is expanded
        if (partnerModelList.size() > 6) {
            adapterPassPartners.show(partnerModelList.subList(0, 6));
        } else {
            adapterPassPartners.show(partnerModelList);
        }

        // The button is visible only when there are more than six partners, which also keeps the
        // listener's subList(0, 6) from running on a shorter list. With 9 partners the grid starts
        // with 6 and the button is shown; with 4 partners all 4 appear and the button is gone.
        buttonTogglePartners.setVisibility((mvfEnjoyMorePassModels.get(position).getEnjoyMorePartnerModels().size() > 6
        ) ? View.VISIBLE : View.GONE);

        expanded = false;
        buttonTogglePartners.setText(getString(R.string.mvf_enjoymore_details_show_more));
        // setOnClickListener replaces the listener from the previous page, so each tap works on
        // the adapter and partner list captured here for this page.
        buttonTogglePartners.setOnClickListener(view -> {
            // The unchanged layout params are set back after the list swap. setLayoutParams
            // requests a new layout, so the grid is measured again for its new row count.
            ViewGroup.LayoutParams layoutParams = recyclerViewPartners.getLayoutParams();
            expanded = !expanded;
            if (expanded) {
                adapterPassPartners.show(partnerModelList);
                buttonTogglePartners.setText(getString(R.string.mvf_enjoymore_details_show_less));
            } else {
                adapterPassPartners.show(partnerModelList.subList(0, 6));
                buttonTogglePartners.setText(getString(R.string.mvf_enjoymore_details_show_more));
            }
            recyclerViewPartners.setLayoutParams(layoutParams);
        });

    }

    /**
     * Sets up the dialog once per view. It fills the labels for the booked pass, sets the click
     * handlers, builds the sorted pager and its page listener, and then draws the detail area for
     * page 0.
     */
    public void drawPasses() {

        for (int i = 0; i < mvfEnjoyMorePassModels.size(); i++) {
            // Every bookable pass has showHint cleared before it reaches the pager adapter.
            mvfEnjoyMorePassModels.get(i).setShowHint(false);
        }

        // For an inclusive booked pass, all six price and name labels are hidden and the button
        // gets the inclusive text. Otherwise the labels show the booked pass and the first
        // bookable pass.
        if (mvfEnjoyMoreSwitchedPassModel.isInclusive()) {
            current_pass_label.setVisibility(View.GONE);
            current_pass_label_cost.setVisibility(View.GONE);
            new_pass_label.setVisibility(View.GONE);
            new_pass_label_cost.setVisibility(View.GONE);
            current_pass_label_name.setVisibility(View.GONE);
            new_pass_label_name.setVisibility(View.GONE);

            mvf_enjoy_more_switch_button.setText(StringUtils.getHtmlText(getResources().getString(R.string.mvf_enjoy_more_separate_switch_button_inclusive)));

        } else {
            current_pass_label_cost.setText(StringUtils.getHtmlText("      " + mvfEnjoyMoreSwitchedPassModel.getPrice() + getResources().getString(R.string.vf_euro) + " " + getResources().getString(R.string.vf_mtl)));
            if (!mvfEnjoyMorePassModels.isEmpty()) {
                // get(0) here reads the list before the sort below. When the list is not empty,
                // passDetailUi(0) later rewrites these new-pass labels from the first pass of the
                // sorted list.
                new_pass_label_cost.setText(StringUtils.getHtmlText("      " + mvfEnjoyMorePassModels.get(0).getPrice() + getResources().getString(R.string.vf_euro) + " " + getResources().getString(R.string.vf_mtl)));
            }

            mvf_enjoy_more_switch_button.setText(StringUtils.getHtmlText(getResources().getString(R.string.mvf_enjoy_more_separate_switch_button)));


            current_pass_label_name.setText(StringUtils.getHtmlText(mvfEnjoyMoreSwitchedPassModel.getName()));
            if (!mvfEnjoyMorePassModels.isEmpty()) {
                new_pass_label_name.setText(StringUtils.getHtmlText(mvfEnjoyMorePassModels.get(0).getName()));
            }
        }

        switch_close_btn.setOnClickListener(view -> dismiss());

        mvf_enjoy_more_switch_button.setOnClickListener(view -> {
            // The new pass is read when the button is clicked, so it follows the page selected
            // last.
            presenter.switchPasses(mvfEnjoyMoreSwitchedPassModel, mvfEnjoyMorePassModels.get(cardPosition));
        });

        switchTitle.setText(StringUtils.getHtmlText(getResources().getString(R.string.mvf_enjoy_more_switch_title)));

        // The sort uses the models' natural order. It must come before the pager adapter and
        // passDetailUi(0) so that page indices match list indices.
        Collections.sort(mvfEnjoyMorePassModels);

        MvfPassAdapter mvfPassAdapter = new MvfPassAdapter(getContext(), mvfEnjoyMorePassModels, "small");
        passesViewPager.setAdapter(mvfPassAdapter);

        MvfPassCardTransformer mvfTariffCardTransformer = new MvfPassCardTransformer(0.882f, getResources().getDimensionPixelSize(R.dimen.pager_margin), 0, 0);
        // true makes the pager draw its pages from last to first while the transformer is applied.
        passesViewPager.setPageTransformer(true, mvfTariffCardTransformer);

        // ViewPager does not report its first page through onPageSelected, so the details for page
        // 0 are drawn directly here.
        if (mvfEnjoyMorePassModels != null && mvfEnjoyMorePassModels.size() > 0) {
            passDetailUi(0);
        }

        passesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {

                // cardPosition is set before passDetailUi, which reads it for the new-pass labels.
                cardPosition = i;

                passDetailUi(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Opens the confirmation for the selected pass with the Switch action, as a child of this
     * dialog. Its callback posts shouldReloadFragment=true to the inbox under
     * MvfTariffBookableBaseFragment's class name and picks the screen title. It then passes the
     * booked pass's SOC code as ENJOY_MORE_SOC, navigates to the "tariffoptions" screen and
     * dismisses this dialog.
     */
    public void showSuccessDialog() {
        MvfEnjoyMoreConfirmationDialog mvfEnjoyMoreConfirmationDialog = MvfEnjoyMoreConfirmationDialog.newInstance(mvfEnjoyMorePassModels.get(cardPosition))
                .setOnInteraction(
                        () -> {
                            Bundle params = new Bundle();
                            params.putBoolean("shouldReloadFragment", true);
                            if (getBaseFragment() != null) {
                                getBaseFragment().putMessageInInbox(MvfTariffBookableBaseFragment.class.getName(), params);
                            }

                            String title = getActivity().getString(R.string.vf_tariffoptions_label);
                            // The title stays the tariff options label unless the logged user is a
                            // postpaid user flagged as a yolo user.
                            if (VfLoggedUserManager.getLoggedUserModel() != null) {
                                if (VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
                                    if (((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isYoloUser()) {
                                        title = getActivity().getString(R.string.mvf_menu_item_label_yolo);
                                    }
                                }
                            }

                            Bundle bundle = new Bundle();
                            // The SOC code comes from the pass switched away from, not from the
                            // newly selected one.
                            bundle.putString("ENJOY_MORE_SOC", mvfEnjoyMoreSwitchedPassModel.getSocCode());

                            AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setTitle(title).setScreenId("tariffoptions").setParameters(bundle).build());
                            dismiss();
                        }
                );

        mvfEnjoyMoreConfirmationDialog.setAction(BusinessConstants.EnjoyMoreAction.Switch).show(getChildFragmentManager(), MvfEnjoyMoreConfirmationDialog.TAG);

    }


    @NonNull
    private GridLayoutManager nonScrollLayoutManager() {
        // Three vertical columns, matching the decoration's column count. Both scroll checks
        // return false so the grid never scrolls by itself.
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

    private void trackPageView() {
        trackingManager.trackState("tariff:options:vodafone pass:switch booked with unbooked");
    }

    private int getLayout() {
        return R.layout.mvf_enjoy_more_switch_fragment;
    }

    @Override
    public void onDestroy() {

        // mUnbinder is set only after onCreateView has run, so a dialog destroyed before that has
        // nothing to unbind.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart, so the window animation style is applied
        // here.
        getDialog().getWindow().setWindowAnimations(R.style.EnjoymoreSwitchDialogAnimation);

    }

}
