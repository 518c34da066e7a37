/*
 * The owner screen for Red+ members. init inflates the owner layout, wires the two web link cells,
 * the help cell and the info button, and then calls handleOwnerView. handleOwnerView fills the
 * owner header from the logged-in postpaid user model and builds one row per ordinary member.
 * handleMultiSims adds multi-SIM entries to the same redMembers list and writes that list back to
 * the user model. showMultiSims then renders those entries in a separate container. Member rows
 * report limit bar changes through onSeekBarChanged, which uses indexes into
 * redPlusMemberViewArrayList. refreshOwner goes through a permission request and then starts the
 * presenter's members mapping service.
 */
package com.brasalio.sellanor.view.custom.view.mvf.red_plus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.VfHelpConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.brasalio.sellanor.mvf.red_plus.presenter.MvfRedPlusOwnerBaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MvfRedPlusOwnerBaseView extends BaseCustomView<MvfRedPlusOwnerBaseScreenPresenter> implements MvfDataUsageView.SeekBarChangingCallback {
    protected View mainView;
    protected LinearLayout schoolLinksLayout;

    ImageButton redOwnerInfoBtn;
    LinearLayout multiEsimsContainer;
    BaseTextView adminTitle;
    BaseTextView adminDesc;
    LinearLayout membersContainer;
    LinearLayout adminViewContainer;
    LinearLayout adminView;
    LinearLayout ownerBannerLayout;
    BaseTextView ownerBannerTextView;
    protected BaseClickCell SimManagmentClickCell;
    protected BaseClickCell secureNetClickCell;
    protected BaseClickCell elternratgeberClickCell;

    protected BaseClickCell helpClickCell;
    /**
     * Loaded from the user model in handleOwnerView, or set to a new empty list when the model has
     * none. handleMultiSims appends to it and writes it back to the model.
     */
    protected ArrayList<MvfRedMemberModel> redMembers;
    private boolean isMultiSim;
    private boolean isFullDivider;


    /**
     * Rebuilt only in handleOwnerView. A row's position here is the index its limit bar reports to
     * onSeekBarChanged.
     */
    protected ArrayList<MvfRedPlusMemberBaseView> redPlusMemberViewArrayList;

    public MvfRedPlusOwnerBaseView(Context context) {
        super(context);

    }

    public MvfRedPlusOwnerBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfRedPlusOwnerBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OwnerRefreshListener {
        void onOwnerRefresh();
    }

    /**
     * When non-null, refreshOwner notifies it before anything else happens.
     */
    private OwnerRefreshListener ownerRefreshListener;


    @Override
    public void init() {
        super.init();
        mainView = inflate(getContext(), R.layout.mvf_row_redplus_owner, this);


        redOwnerInfoBtn = (ImageButton) mainView.findViewById(R.id.red_info_button);


        adminTitle = (BaseTextView) mainView.findViewById(R.id.title_textView);
        adminDesc = (BaseTextView) mainView.findViewById(R.id.desc_textView);
        ownerBannerLayout = (LinearLayout) mainView.findViewById(R.id.owner_hint_banner_layout);
        ownerBannerTextView = (BaseTextView) mainView.findViewById(R.id.owner_hint_banner_text_view);

        membersContainer = (LinearLayout) mainView.findViewById(R.id.members_container);
        multiEsimsContainer = (LinearLayout) mainView.findViewById(R.id.multi_sims_container);
        adminViewContainer = (LinearLayout) mainView.findViewById(R.id.admin_view_container);
        adminView = (LinearLayout) mainView.findViewById(R.id.admin_view);


        schoolLinksLayout = mainView.findViewById(R.id.vf_school_links_ll);

        secureNetClickCell = (BaseClickCell) mainView.findViewById(R.id.redplus_add_member_secure_net_clickCell);
        secureNetClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked(View v) {

                // screenId stays empty when there is no fragment or it has been collected, and the
                // web view still opens in that case.
                String screenId = "";
                if (getBaseFragmentWeakReference() != null && getBaseFragmentWeakReference().get() != null) {
                    screenId = getBaseFragmentWeakReference().get().getScreenId();
                }
                navigationManager.navigateToVfWebViewFragment("https://securenet.vodafone.de", getContext().getString(R.string.mvf_redplus_secure_net_webview_title), "home:redplus:securitysetting (webview)", null, screenId);
            }
        });

        elternratgeberClickCell = (BaseClickCell) mainView.findViewById(R.id.redplus_add_member_elternratgeber_clickCell);
        elternratgeberClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked(View v) {

                String screenId = "";
                if (getBaseFragmentWeakReference() != null && getBaseFragmentWeakReference().get() != null) {
                    screenId = getBaseFragmentWeakReference().get().getScreenId();
                }
                navigationManager.navigateToVfWebViewFragment("https://www.klicksafe.de/eltern", context.getString(R.string.mvf_redplus_elternratgeber_webview_title), "home:redplus:parentscouncilor (webview)", null, screenId);
            }
        });

        helpClickCell = (BaseClickCell) mainView.findViewById(R.id.owner_help_clickCell);
        helpClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked(View v) {
                goToUrl();
            }
        });


        redOwnerInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String info;
                // Casts the logged-in user to VfPostpaidUserModel. The popup text depends on
                // whether that user has multi-SIMs.
                if (((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isHasMultiSims() == true) {
                    info = getContext().getResources().getString(R.string.mvf_red_plus_multisim_management_info_popup_description);
                } else {
                    info = getContext().getResources().getString(R.string.mvf_redplus_management_info_popup_description);
                }

                info = info.replace("\n", "<br>");
                showDialog(getContext().getResources().getString(R.string.mvf_redplus_management_owner_title_label_tablet), info, false, null);

            }
        });
        // Runs last in init, after all views are looked up, because it fills the containers and
        // text views found above.
        handleOwnerView();

    }

    @Override
    protected MvfRedPlusOwnerBaseScreenPresenter createPresenter() {
        return new MvfRedPlusOwnerBaseScreenPresenter();
    }

    private void goToUrl() {
        // The chain of checks stops at the first null. getMasterConfig returns null when no
        // fragment is attached, so without a fragment nothing happens.
        if (getMasterConfig() != null && getMasterConfig().getHelpConfigModel() != null && getMasterConfig().getHelpConfigModel().getItems() != null && getMasterConfig().getHelpConfigModel().getItems().size() > 0) {
            ArrayList<VfHelpConfigModel.HelpConfigItem> helpItems = getMasterConfig().getHelpConfigModel().getItems();
            String helpUrl = null;

            // 1008 is the id of the Red+ help entry in the help config
            for (int x = 0; x < helpItems.size(); x++) {
                // The loop does not break early, so if several items have this id, the last one's
                // URL is used. Null items are skipped.
                if (helpItems.get(x) != null && helpItems.get(x).getId() == 1008) {
                    helpUrl = helpItems.get(x).getUrl();
                }
            }
            // If no item matches, there is no navigation.
            if (helpUrl != null) {
                String screenId = "";
                if (getBaseFragmentWeakReference() != null && getBaseFragmentWeakReference().get() != null) {
                    screenId = getBaseFragmentWeakReference().get().getScreenId();
                }
                BaseNavigationManager.getInstance().navigateToVfWebViewFragment(helpUrl, context.getResources().getString(R.string.vf_home_tabs_redplus), "home:redplus:help (webview)", null, screenId);
            }
        }
    }

    public void refreshOwner() { //reload Data from all over again

        if (ownerRefreshListener != null) {
            ownerRefreshListener.onOwnerRefresh();
        }
        // The same runnable is used for both the granted and the denied callback. The mapping
        // service therefore starts whichever answer the permission request produces.
        PRunnable onOwnerDone = new PRunnable() {
            @Override
            public void run() {
                presenter.startVfRedPlusMembersMappingService();
            }
        };

        // The activity is taken from the fragment first, then from the navigation manager's
        // current activity, then from the context. If none of these applies, null is passed to the
        // builder.
        BaseActivity activity = null;
        if (getBaseFragmentWeakReference() != null && getBaseFragmentWeakReference().get() != null && getBaseFragmentWeakReference().get().getBaseActivity() != null) {
            activity = (getBaseFragmentWeakReference().get().getBaseActivity());
        } else if (BaseNavigationManager.getInstance().getCurrentActivity().get() != null && BaseNavigationManager.getInstance().getCurrentActivity().get() instanceof BaseActivity) {
            activity = ((BaseActivity) BaseNavigationManager.getInstance().getCurrentActivity().get());
        } else if (getContext() instanceof BaseActivity) {
            activity = ((BaseActivity) getContext());
        }

        new PermissionRequestBuilder()
                .setActivity(activity)
                .setOnGrantedPRunnable(onOwnerDone)
                .setOnDeniedPRunnable(onOwnerDone)
                .setPermissionGroupId("PermissionGroupRedMember")
                .build()
                .ask();

    }


    public void handleOwnerView() {
        // Both containers are emptied first, so calling this again rebuilds the rows instead of
        // adding duplicates.
        membersContainer.removeAllViews();
        multiEsimsContainer.removeAllViews();
        VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        if (vfPostpaidUserModel.getRedMembers() != null) {
            redMembers = vfPostpaidUserModel.getRedMembers();
        } else {
            redMembers = new ArrayList<>();
        }


        redPlusMemberViewArrayList = new ArrayList<MvfRedPlusMemberBaseView>();

        // The owner header is filled before the quick check service starts and before the member
        // rows are built.
        handleNormalModeForOwner();
        presenter.startQuickCheckService();
        if (redMembers != null) {
            handleNormalModeForMembers(redMembers);
        }

        adminViewContainer.setVisibility(VISIBLE);
    }

    /**
     * Returns true at the first entry flagged as multi-SIM. An empty list returns false.
     */
    private boolean hasMultiSims(ArrayList<MvfRedMemberModel> list) {
        for (MvfRedMemberModel temp : list) {
            if (temp.isMultiSim() == true) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one row per member whose getMultiSimName() is null; multi-SIM entries are skipped
     * here and shown by showMultiSims instead. The index i handed to each row is the member's
     * position in redMembers; its limit bar callback gets the row's position in
     * redPlusMemberViewArrayList.
     */
    public void handleNormalModeForMembers(ArrayList<MvfRedMemberModel> memberlist) {

        // Only this container is cleared here. The row list keeps any rows added since the last
        // handleOwnerView, and the callback index counts from those.
        membersContainer.removeAllViews();

        VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();

        // memberlist only decides whether any rows are built. The rows themselves come from
        // redMembers.
        if (memberlist != null && !memberlist.isEmpty()) {
            for (int i = 0; i < redMembers.size(); i++) {
                MvfRedMemberModel member = redMembers.get(i);
                if (member != null && member.getMultiSimName() == null) {
                    // Only the first member in the list sets the field to false, and that value
                    // stays in the field for the rows that follow.
                    if (i == 0) {
                        isFullDivider = false;

                    }

                    MvfRedPlusMemberBaseView memberView = new MvfRedPlusMemberBaseView(getContext(), i, isFullDivider);
                    memberView.setFragment(baseFragmentWeakReference.get());

                    memberView.setMvfRedPlusOwnerBaseView(this);

                    boolean showHint = false;
                    boolean showReminderHint = false;
                    // For example, a remaining value of 0 sets only showReminderHint. A value of
                    // 200 or a negative value sets only showHint. A value of 300 sets neither.
                    if (vfPostpaidUserModel.getRedOwnerRemaining() == 0) {  //boolean to display warning hint

                        showReminderHint = true;
                    } else if (vfPostpaidUserModel.getRedOwnerRemaining() <= 256) {  //boolean to display warning hint

                        showHint = true;
                    }

                    memberView.setMemberData(member, showHint, showReminderHint);

                    // The callback index is the row list's size before the add, so it matches the
                    // row's position after the add. For example, if redMembers[0] is a multi-SIM
                    // entry and is skipped, the row for redMembers[1] gets member index 1 but
                    // callback index 0.
                    memberView.getMemberLimitBar().

                            setCallback(this, redPlusMemberViewArrayList.size());
                    redPlusMemberViewArrayList.

                            add(memberView);
                    membersContainer.addView(memberView);

                }
            }
        }

    }

    public void handleMultiSims(ArrayList<String> multiSimList) {
        VfPostpaidUserModel loggedUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        // Entries are added only when the list has no multi-SIM entry yet. A second call therefore
        // adds nothing, but it still writes the list back and runs showMultiSims.
        if (redMembers == null || hasMultiSims(redMembers) == false) {

            for (String simSocCode : multiSimList) {
                // The MULTISIM1 code adds one entry. The MULTISIM2 code adds two entries named
                // MULTISIM plus "1" and "2". Any other code is ignored.
                if (simSocCode.equals(BusinessConstants.multiSimSOCS.MULTISIM1.toString())) {
                    MvfRedMemberModel mvfRedMemberModel = new MvfRedMemberModel();
                    mvfRedMemberModel.setMultiSimName(simSocCode);
                    mvfRedMemberModel.setMultiSimGivenName("Red+ MultiSIM 1");
                    mvfRedMemberModel.setMultiSimDes(getContext().getString(R.string.mvf_red_plus_MultiSIM_cell_desc));
                    mvfRedMemberModel.setMultiSim(true);
                    redMembers.add(mvfRedMemberModel);
                    isMultiSim = true;
                    loggedUserModel.setHasMultiSims(true);
                } else if (simSocCode.equals(BusinessConstants.multiSimSOCS.MULTISIM2.toString())) {

                    for (int i = 0; i < 2; i++) {
                        MvfRedMemberModel mvfRedMemberModel = new MvfRedMemberModel();
                        mvfRedMemberModel.setMultiSimName(BusinessConstants.multiSimSOCS.MULTISIM.toString() + (i + 1));
                        mvfRedMemberModel.setMultiSimGivenName("Red+ MultiSIM" + (i + 1));
                        mvfRedMemberModel.setMultiSimDes(getContext().getString(R.string.mvf_red_plus_MultiSIM_cell_desc));
                        mvfRedMemberModel.setMultiSim(true);
                        redMembers.add(mvfRedMemberModel);
                    }
                    loggedUserModel.setHasMultiSims(true);

                }

            }
        }
        // The possibly extended list is stored on the logged-in user before showMultiSims reads
        // redMembers.
        loggedUserModel.setRedMembers(redMembers);
        showMultiSims(loggedUserModel);
    }

    public void showMultiSims(VfPostpaidUserModel vfPostpaidUserModel) {
        // The management cell is looked up and shown only when the user is flagged as having
        // multi-SIMs. Until then SimManagmentClickCell stays null.
        if (vfPostpaidUserModel.isHasMultiSims() == true) {
            SimManagmentClickCell = (BaseClickCell) mainView.findViewById(R.id.redplus_sim_managment_clickCell);
            SimManagmentClickCell.setVisibility(VISIBLE);
            SimManagmentClickCell.setOnClickCellListener(new ClickCellClickListener() {
                @Override
                public void onClickCellClicked(View v) {
                    navigationManager.navigateToSIMsManagementOverviewFragment(false);
                }
            });
        }

        // Each multi-SIM entry gets a row with the full divider. Rows are appended to
        // multiEsimsContainer, which only handleOwnerView clears.
        for (int i = 0; i < redMembers.size(); i++) {
            if (redMembers.get(i) != null && redMembers.get(i).isMultiSim() == true) {
                MvfRedPlusMultiSimBaseView multiSim = new MvfRedPlusMultiSimBaseView(getContext(), true);
                multiSim.setFragment(baseFragmentWeakReference.get());
                multiSim.setMvfRedPlusOwnerBaseView(this);
                multiSim.setMemberData(redMembers.get(i));
                multiEsimsContainer.addView(multiSim);
            }
        }
    }

    private void handleNormalModeForOwner() {
        VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        adminTitle.setText(String.valueOf(vfPostpaidUserModel.getFormattedMsisdn()));
        adminView.setVisibility(VISIBLE);
        // A value of 1 or more is labelled GB. A value below 1 is multiplied by 1024 and labelled
        // MB. For example, 0.25 becomes 256 MB.
        float remainingData = vfPostpaidUserModel.getRedOwnerUsed();
        String unit;

        if (remainingData >= 1) {
            unit = "GB";


        } else {

            remainingData = remainingData * 1024;
            unit = "MB";


        }
        // The format uses the default locale and allows at most two fraction digits, so 3.456
        // becomes 3.46. replaceDotWithComma then replaces a dot with a comma, giving "3,46 GB".
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);


        String usedData = df.format(remainingData) + " " + unit;
        usedData = StringUtils.replaceDotWithComma(usedData);
        if (adminDesc != null) {
            adminDesc.setText(usedData);
        }

        // The banner shows the expiration date string when one exists and is hidden otherwise.
        if (vfPostpaidUserModel != null && vfPostpaidUserModel.getRedOwnerExpitationDateString() != null) {
            ownerBannerTextView.setText(getContext().getResources().getString(R.string.mvf_redplus_future_date_text, vfPostpaidUserModel.getRedOwnerExpitationDateString()));

            ownerBannerLayout.setVisibility(VISIBLE);
        } else {
            ownerBannerLayout.setVisibility(GONE);
        }


    }

    @Override
    public void onSeekBarChanged(int changedSeekBarIndex) {
        // Expands the row at the reported index and calls cancelChange on every other row, so only
        // one limit bar edit is open at a time.
        for (int x = 0; x < redPlusMemberViewArrayList.size(); x++) {
            if (x == changedSeekBarIndex) {
                redPlusMemberViewArrayList.get(x).expandView();
            } else {
                redPlusMemberViewArrayList.get(x).cancelChange();
            }
        }
    }

    public void showAdditionalButtonLinks(boolean showLink) {
        // Shows or hides the school links layout according to the flag.
        schoolLinksLayout.setVisibility(showLink ? VISIBLE : GONE);
    }

    /**
     * Returns null when the fragment reference is not set. goToUrl calls this before any other
     * check.
     */
    public VfMasterConfigModel getMasterConfig() {
        if (baseFragmentWeakReference == null || baseFragmentWeakReference.get() == null) {
            return null;
        }
        return baseFragmentWeakReference.get().getMasterConfig();
    }

}
