/*
 * Drives the marketing-permission sticky-header list. Each VfPermissionsModel in headersList is
 * one section: a switch header plus one description row, except the last section, which has no
 * row, and headers of type 3 show the bottom view. The bottom view toggles between collapsed (1)
 * and expanded (2) through changeExpandCollapseState, which reports the new state to
 * SetonAdapterInteract. The caller then adds or removes header sections with updateItems. On
 * submit in the collapsed state, every original permission stored as off is switched on before the
 * original list is handed back. A header switch refreshes its section's description text only
 * after a short delay.
 */
package com.brasalio.sellanor.vf.onboard.view.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.onboard.model.PermissionType;
import com.brasalio.sellanor.vf.onboard.model.VfMarketingPermissionStepConfigViewModel;
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsModel;
import com.brasalio.sellanor.vf.onboard.view.interfaces.BottomViewInteract;
import com.brasalio.sellanor.vf.onboard.view.interfaces.SetonAdapterInteract;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class MarketingPermissionsOnBoardingAdapter extends StickyHeaderGridAdapter implements BottomViewInteract, ToggleHeaderViewHolder.MarketingToggleChangeInterface {

    private ArrayList<VfPermissionsModel> headersList;
    private SetonAdapterInteract onAdapterInteract;
    /**
     * Set through setOriginalMarketingPermissions, then modified and passed on by
     * cookiesSubmitButtonClicked.
     */
    private ArrayList<VfPermissionsModel> marketingPermissionsOriginal;
    /*1 mean collapse*/
    private Integer marketingPermissionSectionCurrentState = 1;
    /**
     * Becomes true on the first expand or collapse click and is never reset here. It is copied
     * into models when submitting from the collapsed view.
     */
    private boolean isViewExpandedBefore = false;
    /**
     * The value is passed into the bottom holder when that holder is created, so
     * setMarketingPermissionViewStrings has to be called before the bottom view is first built.
     */
    private VfMarketingPermissionStepConfigViewModel vfMarketingPermissionBottomView;
    private boolean isEligibleToBewPermissions;

    public MarketingPermissionsOnBoardingAdapter(ArrayList<VfPermissionsModel> headersList,
                                                 SetonAdapterInteract onAdapterInteract,
                                                 boolean isEligibleToBewPermissions) {
        this.headersList = headersList;
        this.onAdapterInteract = onAdapterInteract;
        this.isEligibleToBewPermissions = isEligibleToBewPermissions;
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 3) {
            return getBottomViewHolderBaseOnPermissionListType(parent);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vf_marketing_permissions_list_itm, parent, false);
            return new ToggleHeaderViewHolder(view);

        }
    }

    private HeaderViewHolder getBottomViewHolderBaseOnPermissionListType(ViewGroup parent) {
        // Whatever the list type, the bottom holder is always a MarketingBottomViewHolder built
        // with the current bottom-view strings.
        return new MarketingBottomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_marketing_view, parent, false), vfMarketingPermissionBottomView);
    }


    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vf_marketing_permissions_list_sub_itm, parent, false);
        return new SubViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int section) {
        // The bottom holder receives the current expand state and this adapter, so its clicks come
        // back to changeExpandCollapseState and cookiesSubmitButtonClicked.
        if (getSectionHeaderViewType(section) == 3) {
            ((MarketingBottomViewHolder) holder).bind(marketingPermissionSectionCurrentState, this, isEligibleToBewPermissions);
        } else if (section < headersList.size()) {
            ((ToggleHeaderViewHolder) holder).bind(headersList.get(section), MarketingPermissionsOnBoardingAdapter.this, section);
        }
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, int section, int offset) {
        // The range check skips binding for sections beyond headersList.
        if (section < headersList.size()) {
            ((SubViewHolder) holder).bind(headersList.get(section));
        }

    }

    @Override
    public int getSectionItemViewType(int section, int offset) {
        if (section < headersList.size()) {
            return headersList.get(section).getType();
        } else {
            return 0;
        }
    }

    @Override
    public int getSectionHeaderViewType(int section) {
        if (section < headersList.size()) {
            return headersList.get(section).getType();
        } else {
            return 0;
        }
    }

    @Override
    public int getSectionCount() {
        return headersList.size();
    }

    @Override
    public int getSectionItemCount(int section) {
        // With headers [A, B, bottom], A and B each get one description row and the bottom section
        // gets none.
        if (section < headersList.size() - 1) {
            return 1;
        } else {
            return 0;
        }
    }

    public void setMarketingPermissionViewStrings(VfMarketingPermissionStepConfigViewModel vfMarketingPermissionBottomView) {
        this.vfMarketingPermissionBottomView = vfMarketingPermissionBottomView;
    }

    public void updateItems(ArrayList<VfPermissionsModel> marketingHeaderItems, Integer state, boolean remove) {
        // Any state other than 1 or 2 leaves the list unchanged.
        if (state == 2) {
            for (VfPermissionsModel m :
                    marketingHeaderItems) {
                // Each item goes just before the last entry, which keeps the bottom view last.
                // Starting from [A, bottom], inserting X and Y gives [A, X, bottom], notifying
                // section 1, then [A, X, Y, bottom], notifying section 2.
                this.headersList.add(this.headersList.size() - 1, m);
                notifySectionInserted(this.headersList.size() - 2);
            }

        } else if (state == 1) {
            // State 1 removes entries from the front until only the last one, the bottom view,
            // remains. Each removal is notified once.
            do {
                // The body runs before the size check, so state 1 expects at least two entries in
                // the list.
                this.headersList.remove(0);
                notifySectionRemoved(0);
            } while (this.headersList.size() != 1);
        }
    }


    @Override
    public void cookiesSubmitButtonClicked() {
        // The collapsed-state defaults are applied to the models before the list is handed to the
        // listener.
        updateMarketingPermissionTogglesValue();
        onAdapterInteract.onSubmitButtonClickedMarketingPermissionList(this.marketingPermissionsOriginal);
    }

    @Override
    public void changeExpandCollapseState(Integer state) {
        // The incoming state is the bottom view's current one. Passing 1 (collapsed) gives 2, and
        // any other value gives 1. The listener is told the new state first, then
        // setCookiesPermissionUnfold is called.
        if (state == 1) {
            marketingPermissionSectionCurrentState = 2;
        } else {
            marketingPermissionSectionCurrentState = 1;
        }
        isViewExpandedBefore = true;
        onAdapterInteract.onCollapseExpandBtnClicked(marketingPermissionSectionCurrentState);
        onAdapterInteract.setCookiesPermissionUnfold();
    }

    public void setOriginalMarketingPermissions(@Nullable ArrayList<VfPermissionsModel> originalMarketingPermission) {
        this.marketingPermissionsOriginal = originalMarketingPermission;
    }

    @Override
    public void toggleChange(int section, boolean isChecked) {
        // A no-argument Handler posts to the calling thread's Looper. The description holder is
        // looked up 150 ms later, not at the click, and nothing is updated if no holder is
        // returned for that section.
        new Handler().postDelayed(() -> {
            SubViewHolder subViewHolder = (SubViewHolder) onAdapterInteract.getViewHolderAtSectionPosition(section);
            if (subViewHolder != null) {
                subViewHolder.updateText(isChecked);
            }
        }, 150);
    }

    private void updateMarketingPermissionTogglesValue() {
        // This runs only in the collapsed state. For example, with originals stored as [on, off],
        // the second one gets newToggleValue true, is marked fromCollapsedView and gets the
        // expanded-before flag. An expanded submit leaves every value as it was.
        if (marketingPermissionSectionCurrentState == 1) {
            for (VfPermissionsModel vfPermissionsModel : this.marketingPermissionsOriginal) {
                if (!vfPermissionsModel.getToggleValue()) {
                    vfPermissionsModel.setNewToggleValue(true);
                    vfPermissionsModel.setFromCollapsedView(true);
                    vfPermissionsModel.setViewExpandedBefore(isViewExpandedBefore);
                }
            }
        }
    }

    /**
     * Keeps the on and off subtitles from bind, so a later updateText call can switch the text
     * without the model.
     */
    class SubViewHolder extends ItemViewHolder {

        TextView subTextView;

        String onText;
        String offText;

        PermissionType mPermissionType;

        SubViewHolder(@NonNull View itemView) {
            super(itemView);
            subTextView = itemView.findViewById(com.appseleration.android.selfcare.R.id.tv_marketing_permission_item_desc);
        }

        /**
         * The text is cleared before the margin is set and the subtitle for the model's checked
         * state is shown.
         */
        public void bind(VfPermissionsModel vfPermissionsModel) {
            this.mPermissionType = vfPermissionsModel.getPermissionType();
            onText = vfPermissionsModel.getOnSubtitle();
            offText = vfPermissionsModel.getOffSubtitle();
            subTextView.setText("");

            updateMargins();
            updateText(vfPermissionsModel.isChecked());
        }

        private void updateMargins() {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) subTextView.getLayoutParams();

            // A start margin of 21 dp is converted to pixels for the view's display density.
            layoutParams.setMarginStart(ScreenUtils.dpToPx(21.0F, subTextView.getContext()));

            subTextView.setLayoutParams(layoutParams);

        }

        private void updateText(boolean isChecked) {
            // A null subtitle for the current state leaves the previous text in place. bind clears
            // the text first, so that text belongs to the same permission.
            if (isChecked) {
                if (this.onText != null)
                    StringUtils.openExternalBrowserFromHtml(subTextView, this.onText);
            } else {
                if (this.offText != null)
                    StringUtils.openExternalBrowserFromHtml(subTextView, this.offText);
            }
        }
    }

}
