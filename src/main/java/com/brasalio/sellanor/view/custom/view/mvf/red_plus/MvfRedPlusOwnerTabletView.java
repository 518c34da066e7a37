/*
 * Tablet Red+ owner view that, after the base init, finds the owner avatar and the add-member cell
 * in mainView. It hands the avatar to the hosting quick-check fragment, fills it from the
 * logged-in user model and calls setup. The add-member cell is wired to open the add-member
 * screen. The fragment reached through the weak reference must be a MvfQuickCheckBaseFragment.
 */
package com.brasalio.sellanor.view.custom.view.mvf.red_plus;

import android.content.Context;
import android.util.AttributeSet;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserAvatarImage;
import com.brasalio.sellanor.view.fragment.mvf.quick_check.MvfQuickCheckBaseFragment;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;

public class MvfRedPlusOwnerTabletView extends MvfRedPlusOwnerBaseView {
    public MvfRedPlusOwnerTabletView(Context context) {
        super(context);
    }

    public MvfRedPlusOwnerTabletView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfRedPlusOwnerTabletView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private VfUserAvatarImage ownerAvatar;
    private BaseClickCell addMemberClickCell;

    @Override
    public void init() {
        super.init();

        // Both lookups are cast without checks, so mainView must contain these ids with these view
        // types, or init fails.
        ownerAvatar = (VfUserAvatarImage) mainView.findViewById(R.id.owner_avatar_view);
        addMemberClickCell = (BaseClickCell) mainView.findViewById(R.id.add_member_clickCell);

        ((MvfQuickCheckBaseFragment)getBaseFragmentWeakReference().get()).setVfAvatarImage(ownerAvatar);
        ownerAvatar.setFragment((MvfQuickCheckBaseFragment)getBaseFragmentWeakReference().get());
        ownerAvatar.setUserModel(VfLoggedUserModel.getLoggedUserModel());
        ownerAvatar.setup();
        // The click only asks the shared navigation manager to open the add-member fragment; no
        // state from this view is passed along.
        addMemberClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                BaseNavigationManager.getInstance().navigateToMvfRedPlusAddMemberFragment();
            }
        });
    }

}
