/*
 * Shows either an offer view or an owner management view for the logged-in postpaid user, listing
 * members with per-member limit bars and multi-SIM cells. onConfigLoaded caches the config and the
 * member list, then either asks the presenter for eligibility (deep link) or draws the layout
 * directly. The owner branch wires the click cells and calls presenter.init, and public methods
 * such as handleOwnerView, handleMultiSims and showAdditionalButtonLinks fill the containers.
 * redMembers is shared state: handleMultiSims merges generated multi-SIM entries into it and
 * writes it back to the user model, and showMultiSims renders those entries.
 */
package com.brasalio.sellanor.mvf.red_plus.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.VfCampaignConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfHelpConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfDataUsageView;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfRedPlusBlackListedUserView;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfRedPlusMemberBaseView;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfRedPlusMultiSimBaseView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the seek bar callback so that the limit bar of any member view can report its index
 * back to this fragment.
 */
public class MvfRedPlusFragment extends BaseScreenFragment<MvfRedPlusPresenter> implements MvfDataUsageView.SeekBarChangingCallback {


    /**
     * Rebuilt on each handleOwnerView call; a view's position in this list is the index handed to
     * its limit bar callback, which onSeekBarChanged uses to find it.
     */
    protected ArrayList<MvfRedPlusMemberBaseView> redPlusMemberViewArrayList;

    @BindView(R.id.admin_view) LinearLayout adminView;
    @BindView(R.id.title_textView) BaseTextView adminTitle;
    @BindView(R.id.desc_textView) BaseTextView adminDesc;
    @BindView(R.id.members_container) LinearLayout membersContainer;
    @BindView(R.id.multi_sims_container) LinearLayout multiEsimsContainer;
    @BindView(R.id.redplus_add_member_secure_net_clickCell) BaseClickCell secureNetClickCell;
    @BindView(R.id.redplus_add_member_elternratgeber_clickCell) BaseClickCell elternratgeberClickCell;
    @BindView(R.id.redplus_sim_managment_clickCell) BaseClickCell SimManagmentClickCell;
    @BindView(R.id.add_member_imageView) Button addNewMemberButton;
    @BindView(R.id.red_info_button) ImageButton redOwnerInfoBtn;
    @BindView(R.id.admin_header_relative_layout) RelativeLayout adminHeaderRelativeLayout;
    @BindView(R.id.admin_view_container) LinearLayout adminViewContainer;
    @BindView(R.id.info_title_layout) LinearLayout infoTitleLinearLayout;
	@BindView(R.id.owner_hint_banner_layout) LinearLayout ownerBannerLayout;
	@BindView(R.id.owner_hint_banner_text_view) BaseTextView ownerBannerTextView;
    @BindView(R.id.vf_school_links_ll) LinearLayout schoolLinksLayout;
    @BindView(R.id.owner_help_clickCell) BaseClickCell helpClickCell;
	@BindView(R.id.redPlusOfferContainer) RelativeLayout redPlusOfferContainer;
    @BindView(R.id.redPlusOwnerContainer) RelativeLayout redPlusOwnerContainer;
    /**
     * Divider style passed to each member view; it is reset to false when the first member (index
     * 0) is drawn.
     */
    private boolean isFullDivider;

    private NavigationModel navigationModel;
    private boolean isMultiSim;

    /**
     * Starts empty so the multi-SIM merge and rendering have a list to work on; onConfigLoaded
     * replaces it only when the user model supplies a non-null list.
     */
    protected ArrayList<MvfRedMemberModel> redMembers = new ArrayList<>();
    /**
     * Returned by the getMasterConfig override; null until onConfigLoaded runs.
     */
    VfMasterConfigModel vfMasterConfigModel;

    @Override
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(layoutInflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        this.vfMasterConfigModel = masterConfig;
        navigationModel = getNavigationModel();
        // Precondition: the logged-in user must be a postpaid model, since this cast is unchecked,
        // unlike the instanceof check in drawRedPlusScreenLayout.
        VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        if (vfPostpaidUserModel.getRedMembers() != null) {
            redMembers = vfPostpaidUserModel.getRedMembers();
        }
        // Without a navigation model nothing is drawn. A deep link first asks the presenter for
        // the eligibility state; any other source draws the layout at once.
        if(navigationModel != null) {
            if (navigationModel.getNavigationSource() == NavigationModel.navigationSource.DeepLink)
                presenter.getEligibilityState();
            else
		        drawRedPlusScreenLayout();
        }
    }

	/**
	 * Clears the offer container first, so repeated calls do not stack offer views. An eligible
	 * user gets the offer view and the owner container is hidden; otherwise the owner container is
	 * shown, titled, wired by initView and filled through presenter.init. Nothing happens unless
	 * the logged-in user is a postpaid model.
	 */
	public void drawRedPlusScreenLayout() {
        redPlusOfferContainer.removeAllViews();
		if(VfLoggedUserManager.getLoggedUserModel() != null && (VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel)) {
			if(((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isEligibleToRedPlusOffer()) {
				MvfRedPlusBlackListedUserView view = new MvfRedPlusBlackListedUserView(getContext());
				view.setFragment(this);
				redPlusOfferContainer.addView(view);
				redPlusOfferContainer.setVisibility(View.VISIBLE);
				// This reads the inherited masterConfig field rather than the cached
				// vfMasterConfigModel; the CMS title replaces the screen title only when both the
				// tab item and its title are present.
				VfCampaignConfigModel.PermanentRedPlusTab permanentRedPlusCMSItem = masterConfig.getCampaignConfigModel().getPermanentRedPlusTab();
				if (permanentRedPlusCMSItem != null && permanentRedPlusCMSItem.getMvfRedPlusOfferMainScreenTitle()!=null) {
					navigationModel.setTitle(permanentRedPlusCMSItem.getMvfRedPlusOfferMainScreenTitle());
					setToolbarTitle(permanentRedPlusCMSItem.getMvfRedPlusOfferMainScreenTitle());
				}
                redPlusOwnerContainer.setVisibility(View.GONE);
				view.trackView();
				showContent();
			}
            else {
                setScreenStateTag("home:redplus");
                redPlusOfferContainer.setVisibility(View.GONE);
                redPlusOwnerContainer.setVisibility(View.VISIBLE);
                // The navigation model's title and the toolbar title are set together so both show
                // the same text.
                navigationModel.setTitle(getString(R.string.mvf_red_plus_main_screen_title));
                setToolbarTitle(getString(R.string.mvf_red_plus_main_screen_title));
                initView();
                presenter.init();

            }
		}
	}

    /**
     * Both web cells open the shared web view screen, passing the target URL and a tracking state
     * in a bundle under the same two keys. The help cell goes through goToUrl, which depends on
     * the help config.
     */
    public void initView(){
        secureNetClickCell.setOnClickCellListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("WEB_VIEW_URL", "https://secure-browsing.example");
            bundle.putString("WEB_VIEW_TRACKING_STATE", "home:redplus:securitysetting (webview)");
            AppNavigationManager.getInstance().navigateWithID((new NavigationModel.Builder().setScreenId("vf-webview").setTitle(getContext().getString(R.string.mvf_redplus_secure_net_webview_title)).setParentScreenId("home").setParameters(bundle).build()));
        });

        elternratgeberClickCell.setOnClickCellListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("WEB_VIEW_URL", "https://www.klicksafe.de/eltern");
            bundle.putString("WEB_VIEW_TRACKING_STATE", "home:redplus:parentscouncilor (webview)");
            AppNavigationManager.getInstance().navigateWithID((new NavigationModel.Builder().setScreenId("vf-webview").setTitle(getContext().getString(R.string.mvf_redplus_elternratgeber_webview_title)).setParentScreenId("home").setParameters(bundle).build()));
        });

        helpClickCell.setOnClickCellListener(view -> goToUrl());

        // The popup text depends on owner status and multi-SIMs, checked in order: owner with
        // multi-SIMs, owner only, multi-SIM only. A user who is neither gets an empty body.
        redOwnerInfoBtn.setOnClickListener(view -> {

            VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
            String info_txt = "";

            if (getPresenter().isRedPlusOwner() && vfPostpaidUserModel.isHasMultiSims()) {
                info_txt = getContext().getResources().getString(R.string.mvf_red_plus_multisim_management_info_popup_description);
            } else if (getPresenter().isRedPlusOwner()) {
                info_txt = getContext().getResources().getString(R.string.mvf_redplus_management_info_popup_description);
            } else if (vfPostpaidUserModel.isHasMultiSims()) {
                info_txt = getContext().getResources().getString(R.string.mvf_red_tarif_multisim_management_info_popup_description);
            }

            // the dialog renders HTML, so line breaks become <br>
            info_txt = info_txt.replace("\n", "<br>");

            showDialog(getContext().getResources().getString(R.string.mvf_redplus_management_owner_title_label_tablet), info_txt,false,null);
        });

        addNewMemberButton.setOnClickListener(view -> navigationManager.navigateToMvfRedPlusAddMemberFragment());
    }

    /**
     * Scans all help items and keeps the URL of the last one whose id is 1008, so with ids 1001
     * and 1008 the second item's URL is used. With no match, or with a missing or empty help
     * config, no navigation happens.
     */
    private void goToUrl() {
        if(getMasterConfig()!=null&&getMasterConfig().getHelpConfigModel()!=null&&getMasterConfig().getHelpConfigModel().getItems()!=null&&getMasterConfig().getHelpConfigModel().getItems().size()>0){
            ArrayList<VfHelpConfigModel.HelpConfigItem> helpConfigItems = getMasterConfig().getHelpConfigModel().getItems();
            String redPlusContactServiceUrl = null;
            for(int i=0; i<helpConfigItems.size(); i++){
                if (helpConfigItems.get(i)!=null&&helpConfigItems.get(i).getId()==1008){
                    redPlusContactServiceUrl  = helpConfigItems.get(i).getUrl();
                }
            }
            if(redPlusContactServiceUrl!=null) {
                Bundle bundle = new Bundle();
                bundle.putString("WEB_VIEW_URL", redPlusContactServiceUrl);
                bundle.putString("WEB_VIEW_TRACKING_STATE", "home:redplus:help (webview)");
                AppNavigationManager.getInstance().navigateWithID((new NavigationModel.Builder()
                        .setScreenId("vf-webview")
                        .setTitle(getContext().getResources().getString(R.string.vf_home_tabs_redplus))
                        .setParentScreenId("redplus")
                        .setParameters(bundle)
                        .build()));
            }

        }
    }


    /**
     * Resets the member view list before rebuilding, so seek bar indices restart at zero; then
     * draws the owner header and the member rows.
     */
    public void handleOwnerView(ArrayList<MvfRedMemberModel> allMembers) {
        redPlusMemberViewArrayList = new ArrayList<>();
        handleNormalModeForOwner();
        handleNormalModeForMembers(allMembers);
        adminViewContainer.setVisibility(View.VISIBLE);
    }



    /**
     * Used volume of at least 1 is shown in GB; smaller values are multiplied by 1024 and shown in
     * MB, with at most two fraction digits and dots replaced by commas. For example, 0.25 becomes
     * "256 MB" and 1.5 becomes "1,5 GB".
     */
    private void handleNormalModeForOwner() {
        VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        adminTitle.setText(String.valueOf(vfPostpaidUserModel.getFormattedMsisdn()));
        adminView.setVisibility(View.VISIBLE);
        String period;
		float volumeData = vfPostpaidUserModel.getRedOwnerUsed();
        if (volumeData >= 1.0F) {
            period = "GB";
        } else {
            volumeData = volumeData * 1024;
            period = "MB";
        }
        DecimalFormat formatter = new DecimalFormat();
        formatter.setMaximumFractionDigits(2);
       String usedDataString =  StringUtils.replaceDotWithComma(formatter.format(volumeData) + " " + period) ;


        if (adminDesc != null) {
            adminDesc.setText(usedDataString);
        }

		// The banner shows the expiry text only when a date string exists; otherwise it is hidden,
		// so a banner from an earlier draw does not linger.
		if (vfPostpaidUserModel != null && vfPostpaidUserModel.getRedOwnerExpitationDateString() != null) {
			ownerBannerTextView.setText(
					getContext().getResources().getString(R.string.mvf_redplus_future_date_text, vfPostpaidUserModel.getRedOwnerExpitationDateString()));
			ownerBannerLayout.setVisibility(View.VISIBLE);
		} else
			ownerBannerLayout.setVisibility(View.GONE);
}

    /**
     * Clears previously drawn rows. Only entries without a multi-SIM name become member rows;
     * multi-SIM entries are drawn by showMultiSims. Requires redPlusMemberViewArrayList to be
     * non-null, which handleOwnerView ensures.
     */
    public void handleNormalModeForMembers(ArrayList<MvfRedMemberModel> allMembers) {
        membersContainer.removeAllViews();
        VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();

        if(allMembers!=null&&!allMembers.isEmpty()){
            for(int i=0; i<allMembers.size(); i++){
                MvfRedMemberModel memberDetails = allMembers.get(i);
					if (memberDetails != null && memberDetails.getMultiSimName() == null) {
						if (i == 0)
							isFullDivider = false;
						MvfRedPlusMemberBaseView redPlusMemberInOverviewModeView = new MvfRedPlusMemberBaseView(getContext(), i, isFullDivider);
						redPlusMemberInOverviewModeView.setFragment(this);
						boolean isOwnerLimitFree = false;
						boolean isOwnerLimitReached = false;
						// Exactly 0 remaining marks the owner limit as reached; above 0 and up to
						// 256 marks it as free; above 256 sets neither flag. For example, 100
						// remaining gives free true and reached false.
						if (vfPostpaidUserModel.getRedOwnerRemaining() == 0) {
							isOwnerLimitReached = true;
						} else if (vfPostpaidUserModel.getRedOwnerRemaining() <= 256.0F) {
							isOwnerLimitFree = true;
						}
						redPlusMemberInOverviewModeView.setMemberData(memberDetails, isOwnerLimitFree, isOwnerLimitReached);
						// The callback index is the list size before adding, so it matches this
						// view's position in redPlusMemberViewArrayList rather than the loop index
						// i, which also counts skipped multi-SIM or null entries.
						redPlusMemberInOverviewModeView.getMemberLimitBar().setCallback(this, redPlusMemberViewArrayList.size());
						redPlusMemberViewArrayList.add(redPlusMemberInOverviewModeView);
						membersContainer.addView(redPlusMemberInOverviewModeView);
					}
				}
			}
    }


 public void refresh() {
        presenter.startSubscriberRequest(true);
 }

    @Override
    public void onSeekBarChanged(int pos) {
        for (int i=0; i< redPlusMemberViewArrayList.size();i++){
            if( i == pos){
                redPlusMemberViewArrayList.get(i).expandView();
            }else {
                redPlusMemberViewArrayList.get(i).cancelChange();
            }
        }
    }


    /**
     * New multi-SIM entries are generated only when redMembers has no multi-SIM entry yet.
     * MULTISIM1 yields one entry; MULTISIM2 discards anything collected so far, yields two entries
     * numbered 1 and 2, and stops the scan. For example, codes [MULTISIM1, MULTISIM2] end with two
     * entries, not three.
     */
    public synchronized void handleMultiSims(ArrayList<String> multiSimsSOCs) {
        VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        ArrayList<MvfRedMemberModel> multiSims = new ArrayList<>();

        if(redMembers==null || !hasMultiSims(redMembers))
        {
            for(String name : multiSimsSOCs){
                if(name.equals(BusinessConstants.multiSimSOCS.MULTISIM1.toString())){
                    MvfRedMemberModel multiSim = new MvfRedMemberModel();
                    multiSim.setMultiSimName(name);
                    multiSim.setMultiSimGivenName("Red+ MultiSIM "+ 1);
                    multiSim.setMultiSimDes(getContext().getString(R.string.mvf_red_plus_MultiSIM_cell_desc));
                    multiSim.setMultiSim(true);
                    multiSims.add(multiSim);

                    isMultiSim = true;
                    vfPostpaidUserModel.setHasMultiSims(true);
                }
                else if(name.equals(BusinessConstants.multiSimSOCS.MULTISIM2.toString())) {
                    // Clearing lets MULTISIM2 replace an entry added earlier for MULTISIM1, so the
                    // result holds exactly two entries.
                    multiSims.clear();
                    for(int i = 0; i<2; i++){
                        MvfRedMemberModel multiSim = new MvfRedMemberModel();
                        multiSim.setMultiSimName(BusinessConstants.multiSimSOCS.MULTISIM.toString()+ (i+1));
                        multiSim.setMultiSimGivenName("Red+ MultiSIM "+ (i+1));
                        multiSim.setMultiSimDes(getContext().getString(R.string.mvf_red_plus_MultiSIM_cell_desc));
                        multiSim.setMultiSim(true);
                        multiSims.add(multiSim);
                    }
                    vfPostpaidUserModel.setHasMultiSims(true);
                    break;
                }
            }
        }

        // The list is written back to the user model and redrawn even when nothing new was
        // generated.
        addToMultiSims(multiSims);
        vfPostpaidUserModel.setRedMembers(redMembers);
        showMultiSims(vfPostpaidUserModel);
    }

    /**
     * A null or empty list leaves redMembers untouched. Otherwise every member equal to a new
     * entry is removed, then all new entries are appended.
     */
    private void addToMultiSims(ArrayList<MvfRedMemberModel> multiSims) {
        if(multiSims != null && multiSims.size()>0){
            ArrayList<MvfRedMemberModel> itemsToDelete = new ArrayList<>();
            for(MvfRedMemberModel  redMemberModel: redMembers){
                if(multiSims.indexOf(redMemberModel)!=-1){
                    itemsToDelete.add(redMemberModel);
                }
            }
            // Matches are collected first and removed afterwards, because removing from redMembers
            // inside the for-each loop would throw ConcurrentModificationException.
            redMembers.removeAll(itemsToDelete);
            redMembers.addAll(multiSims);
        }
    }

    /**
     * Returns true at the first multi-SIM entry; an empty list gives false.
     */
    private boolean hasMultiSims(ArrayList<MvfRedMemberModel> members) {
        for (MvfRedMemberModel memberModel : members){
            if(memberModel.isMultiSim()){
               return true;
            }
        }
        return false;
    }

    /**
     * Clears the container, then draws one multi-SIM view for each non-null multi-SIM entry in
     * redMembers. The management cell is only ever made visible here, never hidden, so once shown
     * it stays visible during later redraws.
     */
    public void showMultiSims(VfPostpaidUserModel vfPostpaidUserModel) {
        multiEsimsContainer.removeAllViews();

        if (vfPostpaidUserModel.isHasMultiSims()) {
            SimManagmentClickCell.setVisibility(View.VISIBLE);
            SimManagmentClickCell.setOnClickCellListener(new ClickCellClickListener() {
                @Override
                public void onClickCellClicked(View viewParam) {
                    AppNavigationManager.getInstance().navigateWithID((new NavigationModel.Builder().setScreenId("esim").setParentScreenId("home").build()));
                }
            });
        }

        for(int i=0; i<redMembers.size(); i++) {
            if(redMembers.get(i)!=null && redMembers.get(i).isMultiSim()) {
                MvfRedPlusMultiSimBaseView redPlusMultiSimView = new MvfRedPlusMultiSimBaseView(getContext(), true);
                redPlusMultiSimView.setFragment(this);
                redPlusMultiSimView.setMemberData(redMembers.get(i));
                multiEsimsContainer.addView(redPlusMultiSimView);
            }
        }
    }

    public void showAdditionalButtonLinks(boolean showAdditionalButtonLinks) {
        schoolLinksLayout.setVisibility(showAdditionalButtonLinks ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the config cached by onConfigLoaded instead of the base implementation's value.
     */
    @Override
    public VfMasterConfigModel getMasterConfig() {
        return vfMasterConfigModel;
    }

    /**
     * Hides the owner's number, usage and header while keeping the admin container visible.
     * adminView then fills its parent with no margins, and the info title gets only an 8-pixel
     * bottom margin.
     */
    public void hideOwnerSectionView() {
        adminTitle.setVisibility(View.GONE);
        adminDesc.setVisibility(View.GONE);
        adminHeaderRelativeLayout.setVisibility(View.GONE);
        adminViewContainer.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams1.setMargins(0, 0, 0, 0);
        adminView.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams2.setMargins(0, 0, 0, 8);

        infoTitleLinearLayout.setLayoutParams(layoutParams2);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_red_plus;
    }

    @Override
    protected MvfRedPlusPresenter createPresenter() {
        return new MvfRedPlusPresenter();
    }

    @Override
    public boolean shouldHandleTobiPadding() {
        return false;
    }

    @Override
    public boolean isShouldCallOnResume() {
        return true;
    }
}
