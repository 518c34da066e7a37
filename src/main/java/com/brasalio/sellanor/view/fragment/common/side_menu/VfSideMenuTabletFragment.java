/*
 * Builds the tablet side menu. onCreateView inflates the menu layout, fills a list adapter without
 * a service model and then wires the listeners. Tapping a row reads the menu item stored in that
 * row's view tag and passes it to menuNavigation. The logout button opens a logout dialog in this
 * fragment's child fragment manager. enableNavigationMenu unlocks the drawer and shows the menu
 * icon, but only once the drawerLayout it shares with the base class is set.
 */
package com.brasalio.sellanor.view.fragment.common.side_menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.presenter.common.side_menu.VfSideMenuTabletPresenter;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.logout.view.VfLogoutDialog;
import com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel;
import com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseAdapter;
import com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseFragment;
import com.brasalio.sellanor.view.custom.view.common.navigation_drawer.VfTabletSideMenuLayout;

public class VfSideMenuTabletFragment extends VfSideMenuBaseFragment<VfSideMenuTabletPresenter> {

    //==============================================================================================
    // Class Members
    //==============================================================================================

    /**
     * The Button for logout
     */
    protected Button logOutButton;
    /**
     * Set in initializeListeners and attached to logOutButton there.
     */
    protected View.OnClickListener buttonClickListener;

    //==============================================================================================
    // Life Lifecycle
    //==============================================================================================

    @Override
    public VfSideMenuTabletPresenter createPresenter() {
        return new VfSideMenuTabletPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by super is discarded, because root is replaced by the tablet layout
        // on the next line.
        super.onCreateView(inflater, container, savedInstanceState);
        root = (VfTabletSideMenuLayout) inflater.inflate(R.layout.vf_fragment_side_menu, container, false);
        navigationList = (ListView) root.findViewById(R.id.drawer_expandable_list);
        logOutButton = (Button) root.findViewById(R.id.mainactivity_logout_Button);
        navigationAdapter = new VfSideMenuBaseAdapter(getContext());
        // With a null model the adapter builds its items without service data. It is called here
        // so the list has an adapter with items before it is attached.
        setNavigationAdapterDataSource(null);
        navigationList.setAdapter(navigationAdapter);
        navigationManager = BaseNavigationManager.getInstance();

        // Must run after navigationList and logOutButton are found, because initializeListeners
        // sets listeners on both.
        initializeListeners();

        return root;
    }

    public void enableNavigationMenu() {
        // drawerToggle is used without its own null check, so it is expected to be set whenever
        // drawerLayout is.
        if (drawerLayout != null) {
            // 0 = unlocked drawer
            drawerLayout.setDrawerLockMode(0);
            drawerToggle.setDrawerIndicatorEnabled(true);
            drawerToggle.syncState();
            // Set after syncState, so the menu icon replaces the up arrow that the toggle may have
            // drawn.
            drawerToggle.setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);
            sideMenuEnabled = true;
        }
    }

    @Override
    protected void setupAvatarModel() {
    }

    @Override
    protected void initializeListeners() {
        onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The item comes from the row view's tag rather than from the adapter position.
                // Every row the adapter returns must carry a VfFlatMenuItem tag, or this cast
                // fails.
                VfSideMenuServiceModel.VfFlatMenuItem item = (VfSideMenuServiceModel.VfFlatMenuItem) view.getTag();
                menuNavigation(item);
            }
        };
        navigationList.setOnItemClickListener(onItemClickListener);

        buttonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VfLogoutDialog vfLogoutDialog = new VfLogoutDialog();
                vfLogoutDialog.setFragment(VfSideMenuTabletFragment.this);
                // The dialog gets this fragment through setFragment and is shown under the tag
                // "dialog_logout".
                vfLogoutDialog.show(getChildFragmentManager(), "dialog_logout");
            }
        };
        logOutButton.setOnClickListener(buttonClickListener);
    }

    @Override
    protected void setNavigationAdapterDataSource(VfSideMenuServiceModel menuModel) {
        // Rebuilds the adapter's items from the model, passing false as the second flag.
        // onCreateView calls it with null.
        navigationAdapter.buildMenuItems(menuModel, false);
    }
}
