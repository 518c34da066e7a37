/*
 * Abstract base for a tariff tab that shows passes in a paging carousel, along with the selected
 * pass's description and up to three partner icons, booked and not-booked notice panels, and a
 * gaming option cell. Subclasses supply the passes through getPassModels(). drawPasses() sorts
 * that list in place, attaches the adapter and page listener, and may jump to the pass whose SOC
 * code equals updatedPassSocCode. Each selection runs updatePosition(), which stores passModel for
 * the action button to open. mvfEnjoyMoreTariffOptionServiceModel must be set before
 * onActivityCreated, because the gaming cell setup reads it there and the pass details navigation
 * forwards it.
 */
package com.brasalio.sellanor.mvf.tariff.view.bookable.tabs;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.qualifier.Orientation;
import com.brasalio.sellanor.business.dagger.common.qualifier.OrientationQualifier;
import com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more.ComponentTarrifEnjoyMore;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMoreTariffOptionServiceModel;
import com.brasalio.sellanor.mvf.enjoy_more.view.AdapterPasses;
import com.brasalio.sellanor.mvf.enjoy_more.view.MvfPassAdapter;
import com.brasalio.sellanor.mvf.enjoy_more.view.MvfPassCardTransformer;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfSohoUserModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.adapter.common.recyclerview.FocusPagerSnapper;
import com.brasalio.sellanor.view.adapter.common.recyclerview.SpacingItemDecoration;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public abstract class MVfEnjoyMoreLandingBaseFragment extends BaseScreenFragment {

    @BindView(R.id.mvf_enjoy_more_tarif_viewpager)
    protected ViewPager passesViewPager;

    @BindView(R.id.mvf_enjoy_more_bigbang_title)
    protected TextView bigBangTitle;
    @BindView(R.id.mvf_enjoy_more_bigbang_subtitle)
    protected TextView bigBangSubTitle;
    @BindView(R.id.mvf_enjoy_more_bigbang_description)
    protected TextView bigBangDesc;

    @BindView(R.id.mvf_enjoy_more_pass_description)
    protected TextView passDescription;

    @BindView(R.id.mvf_enjoy_more_action_button)
    public Button actionButton;

    @BindView(R.id.mvf_enjoy_more_first_app_image)
    protected ImageView firstAppImg;

    @BindView(R.id.mvf_enjoy_more_second_app_image)
    protected ImageView secondAppImg;

    @BindView(R.id.mvf_enjoy_more_third_app_image)
    protected ImageView thirdAppImg;

    @BindView(R.id.mvf_enjoy_more_more_img)
    protected TextView more_img;

    @BindView(R.id.no_booked_notic_view)
    protected LinearLayout noBookedNoticeView;

    @BindView(R.id.no_booked_notice_title)
    protected TextView noBookedNoticeTitle;

    @BindView(R.id.no_booked_notice_subtitle)
    protected TextView noBookedNoticeSubtitle;

    @BindView(R.id.no_booked_notice_text)
    protected TextView noBookedNoticeText;

    @BindView(R.id.booked_notic_view)
    protected LinearLayout bookedNoticeView;

    @BindView(R.id.booked_notice_title)
    protected TextView bookedNoticeTitle;
    @BindView(R.id.booked_notice_subtitle)
    protected TextView bookedNoticeSubtitle;

    @BindView(R.id.gaming_option_cell)
    protected BaseClickCell gamingOptionCell;

    /**
     * Filled by the enjoy-more component in onCreate, together with the three fields below.
     */
    @Inject
    @OrientationQualifier(Orientation.HORIZONTAL)
    protected LinearLayoutManager linearLayoutManagerHorizontal;
    @Inject
    protected AdapterPasses adapterPasses;
    @Inject
    protected SpacingItemDecoration spacingItemDecoration;
    @Inject
    protected FocusPagerSnapper focusPagerSnapper;

    /**
     * The pass on the selected page, written only by updatePosition; while it is null the action
     * button opens nothing.
     */
    public MvfEnjoyMorePassModel passModel;
    public MvfEnjoyMoreTariffOptionServiceModel mvfEnjoyMoreTariffOptionServiceModel;
    /**
     * When set before drawPasses, the pager starts on the pass with this SOC code instead of the
     * first one.
     */
    protected String updatedPassSocCode;
    public boolean isBusinessUser;
    public boolean isSohoUser;


    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentTarrifEnjoyMore.Initializer.initialize(getContext()).inject(this);
        // Computed once per onCreate from the logged user's model type; isSohoUser decides whether
        // the not-booked notice shows its body text.
        isBusinessUser = VfLoggedUserManager.getLoggedUserModel() instanceof VfBusinessUserModel;
        isSohoUser = VfLoggedUserManager.getLoggedUserModel() instanceof VfSohoUserModel;
        loadAtInit = false;
        isRetain = false;
        ignoreMaintenance = true;
    }

    @Override
    public void onActivityCreated( @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
       // Runs after the views are bound, because it hides or wires gamingOptionCell and edits the
       // action button's layout params.
       setUpGamingOptionCell();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configModel) {
    }

    private void setUpGamingOptionCell(){
        MvfPackageServiceModel gamingOptionModel = mvfEnjoyMoreTariffOptionServiceModel.getGamingOptionModel();
        // With no gaming option, the cell is hidden and the action button gets a bottom margin of
        // the _32sdp dimension instead.
        if (gamingOptionModel == null){
            gamingOptionCell.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams)actionButton.getLayoutParams()).bottomMargin = (int) getResources().getDimension(R.dimen._32sdp);
            return;
        }
        gamingOptionCell.setOnClickCellListener(view -> {
            navigateToGaminOptionDetails(gamingOptionModel);
        });
    }

    private void navigateToGaminOptionDetails(@NonNull MvfPackageServiceModel model) {
        // Only the "others" tariff type navigates and tracks the click; for any other type a tap
        // does nothing.
        if (model.getTariffType().equals(MvfPackageServiceModel.TariffType.others)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("tariffPackage", model);
            BaseNavigationManager.getInstance().navigateToMvfTariffOthersDetailsFragment(bundle);
            TrackingManager.getInstance().trackButtonClick("tariff:options:vodafone gaming-pass");
        }
    }

    /**
     * Position must be a valid index into getPassModels(). The method starts from three visible
     * icons and a hidden "more" label, then hides whatever the partner count leaves unused. For
     * example, 1 partner shows one icon, 3 show three, and 5 show two icons plus the label "+3"
     * followed by the more text.
     */
    public void updatePosition(int position) {
        passModel = getPassModels().get(position);
        List<MvfEnjoyMorePassModel> models = getPassModels();
        setHtmlText(passDescription, models.get(position).getShortDescription());
        // This reset is needed because the branches below only hide views, so a page with fewer
        // partners would otherwise keep icons from the previous page.
        firstAppImg.setVisibility(View.VISIBLE);
        secondAppImg.setVisibility(View.VISIBLE);
        thirdAppImg.setVisibility(View.VISIBLE);
        more_img.setVisibility(View.GONE);
        // A null or empty partner list hides all three icons.
        if (models.get(position).getEnjoyMorePartnerModels() != null && models.get(position).getEnjoyMorePartnerModels().size() > 0) {

            if (models.get(position).getEnjoyMorePartnerModels().size() == 1) {
                Glide.with(getContext()).load(models.get(position).getEnjoyMorePartnerModels().get(0).getIcon()).into(firstAppImg);
                secondAppImg.setVisibility(View.GONE);
                thirdAppImg.setVisibility(View.GONE);
                more_img.setVisibility(View.GONE);
            } else if (models.get(position).getEnjoyMorePartnerModels().size() == 2) {

                Glide.with(getContext()).load(models.get(position).getEnjoyMorePartnerModels().get(0).getIcon()).into(firstAppImg);
                Glide.with(getContext()).load(models.get(position).getEnjoyMorePartnerModels().get(1).getIcon()).into(secondAppImg);
                thirdAppImg.setVisibility(View.GONE);
                more_img.setVisibility(View.GONE);

            } else if (models.get(position).getEnjoyMorePartnerModels().size() == 3) {

                Glide.with(getContext()).load(models.get(position).getEnjoyMorePartnerModels().get(0).getIcon()).into(firstAppImg);
                Glide.with(getContext()).load(models.get(position).getEnjoyMorePartnerModels().get(1).getIcon()).into(secondAppImg);
                Glide.with(getContext()).load(models.get(position).getEnjoyMorePartnerModels().get(2).getIcon()).into(thirdAppImg);
                more_img.setVisibility(View.GONE);

            } else if (models.get(position).getEnjoyMorePartnerModels().size() > 3) {

                Glide.with(getContext()).load(models.get(position).getEnjoyMorePartnerModels().get(0).getIcon()).into(firstAppImg);

                Glide.with(getContext()).load(models.get(position).getEnjoyMorePartnerModels().get(1).getIcon()).into(secondAppImg);

                thirdAppImg.setVisibility(View.GONE);
                more_img.setVisibility(View.VISIBLE);
                // Only two partners get icons when there are more than three, so the label counts
                // the rest; for example, 4 partners give "+2".
                int partnerNum = models.get(position).getEnjoyMorePartnerModels().size() - 2;
                more_img.setText("+" + partnerNum + " " + getResources().getString(R.string.mvf_enjoymore_more_text) );
            }
        } else {
            firstAppImg.setVisibility(View.GONE);
            secondAppImg.setVisibility(View.GONE);
            thirdAppImg.setVisibility(View.GONE);
        }

    }

    public void drawPasses() {

        List<MvfEnjoyMorePassModel> models = getPassModels();
        // Sorting happens in place on the list getPassModels() returned, so later calls to
        // updatePosition index the sorted order only if the subclass returns the same list.
        Collections.sort(models);
        MvfPassAdapter mvfPassAdapter = new MvfPassAdapter(getContext(), models, "");
        passesViewPager.setAdapter(mvfPassAdapter);
        // With true, the pager draws its pages in reverse order while this transformer is applied
        // to them.
        passesViewPager.setPageTransformer(true, new MvfPassCardTransformer(0.882f, getResources().getDimensionPixelSize(R.dimen.pager_margin), 0, 0));
        if (models != null && models.size() > 0) {
            // The first pass is shown by default, so the content is filled even when no SOC code
            // matches.
            updatePosition(0);
            if (updatedPassSocCode != null) {
                // The loop does not stop at the first match, so if several passes share the SOC
                // code, the last one stays selected.
                for (int i = 0; i < models.size(); i++) {
                    if (updatedPassSocCode.equals(models.get(i).getSocCode())) {
                        // This jump happens before the page listener below is added, so
                        // onPageSelected does not fire for it and updatePosition is called
                        // explicitly.
                        passesViewPager.setCurrentItem(i);
                        updatePosition(i);
                    }
                }
            }
        }
        mvfPassAdapter.setOnClickListener(model -> navigateToPassDetails(model));
        // Every later page selection refreshes the description, the icons and passModel through
        // updatePosition.
        passesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updatePosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens whichever pass updatePosition stored last, not necessarily the card that was
        // tapped.
        actionButton.setOnClickListener(view -> {
            navigateToPassDetails(passModel);
        });
    }

    /**
     * Used for the adapter and for every position lookup, so its indices must line up with the
     * pager pages.
     */
    public abstract List<MvfEnjoyMorePassModel> getPassModels();

    @Override
    protected @LayoutRes
    int getLayoutRes() {
        return R.layout.mvf_fragment_tarrif_enjoy_more;
    }

    private void navigateToPassDetails(MvfEnjoyMorePassModel model) {
        if (model != null){
            Bundle bundle = new Bundle();
            // Marks the passed model object itself as coming from the tariff screen before it is
            // serialized into the bundle.
            model.setCameFrom(MvfEnjoyMorePassModel.CameFrom.TARRIF);
            bundle.putSerializable("enjoyMorePass", model);
            bundle.putSerializable("KEY_MvfEnjoyMoreModel", mvfEnjoyMoreTariffOptionServiceModel);
            navigateToMvfEnjoyMoreDetailsFragment(bundle);
        }

    }


    private void navigateToMvfEnjoyMoreDetailsFragment(Bundle bundle) {
        // When the fragment has no context, the navigation is skipped without any error.
        if (getContext() != null) {
            NavigationModel.Builder mvfEnjoyMoreDetailsBuilder =
                    new NavigationModel.Builder().setParameters(bundle).setScreenId("mvf_enjoy_more_pass_details");

            mvfEnjoyMoreDetailsBuilder.setTitle(getContext().getString(R.string.vf_tariffoptions_label));
            // Mobile users whose account type is "B", compared ignoring case, get passes_business
            // as parent screen; all other users keep the builder's default.
            if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel)
                if (((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getAccounttype().equalsIgnoreCase("B")) {
                    mvfEnjoyMoreDetailsBuilder.setParentScreenId("passes_business");
                }
            AppNavigationManager.getInstance().navigateWithID(mvfEnjoyMoreDetailsBuilder.build());
        }
    }
    public void showNoBookedNoticeView() {
        // The texts come from the CMS entries in masterConfig; for users who are not SOHO users,
        // noBookedNoticeText is left as it is.
        noBookedNoticeTitle.setText(StringUtils.getStringFromCMS("mvf_enjoy_more_notice_no_booked_pass_title", masterConfig));
        noBookedNoticeSubtitle.setText(StringUtils.getStringFromCMS("mvf_enjoy_more_notice_no_booked_pass_subtitle", masterConfig));
        if (isSohoUser){
            noBookedNoticeText.setText(StringUtils.getStringFromCMS("mvf_enjoy_more_notice_no_booked_pass_text", masterConfig));
        }

        // These methods only make their panels visible; nothing in this class hides them again.
        noBookedNoticeView.setVisibility(View.VISIBLE);
    }

    public void showBookedNoticeView(){
        bookedNoticeTitle.setText(StringUtils.getStringFromCMS("mvf_enjoy_more_notice_booked_pass_title", masterConfig));
        bookedNoticeSubtitle.setText(StringUtils.getStringFromCMS("mvf_enjoy_more_notice_booked_pass_subtitle", masterConfig));

        bookedNoticeView.setVisibility(View.VISIBLE);
    }

}
