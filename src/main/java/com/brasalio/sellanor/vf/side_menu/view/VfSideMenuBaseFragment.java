/*
 * Base screen for the side menu: it inflates the side-menu layout, waits for the master
 * configuration before asking its presenter for data, and takes the resulting model through
 * setData, which subclasses turn into list entries and an avatar. menuNavigation turns a chosen
 * flat menu item into a navigation request by screen id and clears the deep-link flag on each
 * call. Subclasses supply listeners, adapter data and avatar setup, and the protected fields hold
 * the drawer, list, toolbar and host activity they work with. Every method records a join point,
 * and most route throwables to ExceptionHandler for logging before rethrowing them.
 */
package com.brasalio.sellanor.vf.side_menu.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel;
import com.brasalio.sellanor.vf.side_menu.presenter.VfSideMenuBasePresenter;
import com.brasalio.sellanor.view.activity.main.BottomNavigationHandler;
import com.brasalio.sellanor.view.activity.main.VfBaseMainActivity;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class VfSideMenuBaseFragment<P extends VfSideMenuBasePresenter> extends BaseScreenFragment<P> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    protected VfSideMenuBaseAdapter navigationAdapter;
    protected ListView navigationList;
    protected ActionBarDrawerToggle drawerToggle;
    protected DrawerLayout drawerLayout;
    protected Toolbar toolbar;
    /**
     * Assigned only in onAttach when the host is a VfBaseMainActivity; for any other host it stays
     * null on a fresh fragment.
     */
    protected VfBaseMainActivity mainActivity;
    protected AdapterView.OnItemClickListener onItemClickListener;
    protected boolean sideMenuEnabled;
    /**
     * Last model passed to setData; null until setData runs for the first time.
     */
    protected VfSideMenuServiceModel vfSideMenuServiceModel;
    protected ViewGroup root;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{inflater, container, savedInstanceState});
        try {
            // Cleared before super.onCreateView runs, so that call reads it as false; data for
            // this screen is requested from onConfigLoaded instead.
            loadAtInit = false;
            super.onCreateView(inflater, container, savedInstanceState);
            this.setHasOptionsMenu(true);
            // Returns the view held in rootView after the base call has run, not a view built
            // here.
            return rootView;
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    @Override
    public void onConfigLoaded(final VfMasterConfigModel masterConfig) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, masterConfig);
        try {
            loadData();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Public and separate from onConfigLoaded, so a reload can go to the presenter without a new
     * configuration; presenter must already be set when this is called.
     */
    public void loadData() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        try {
            presenter.loadViewData();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    @Override
    public boolean isHasToolBar() {
        Factory.makeJP(ajc$tjp_3, this, this);
        // Always reports false, with no exception handling around it.
        return false;
    }

    @Override
    public void onAttach(Context context) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, context);
        try {
            // The cast is guarded by instanceof, so a host of another type still attaches without
            // a ClassCastException; mainActivity is set before super.onAttach, so it already holds
            // its value while the base attach runs.
            if (context instanceof VfBaseMainActivity)
                mainActivity = (VfBaseMainActivity) context;

            super.onAttach(context);
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    @Override
    protected int getLayoutRes() {
        Factory.makeJP(ajc$tjp_5, this, this);
        // Every subclass inflates this same side-menu layout unless it overrides this method.
        return R.layout.vf_fragment_side_menu;
    }

    protected abstract void initializeListeners();

    public void setData(VfSideMenuServiceModel vfSideMenuServiceModel) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, vfSideMenuServiceModel);
        try {
            // Order matters: the model is stored first, then handed to the adapter, then the
            // avatar is set up, so setupAvatarModel can read vfSideMenuServiceModel and find the
            // new model rather than the previous one.
            this.vfSideMenuServiceModel = vfSideMenuServiceModel;
            setNavigationAdapterDataSource(vfSideMenuServiceModel);
            setupAvatarModel();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    protected abstract void setupAvatarModel();

    protected abstract void setNavigationAdapterDataSource(VfSideMenuServiceModel vfSideMenuServiceModel);

    public void menuNavigation(VfSideMenuServiceModel.VfFlatMenuItem item) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, item);
        try {
            // screenId stays null for a null item or for an item whose getId returns null; in both
            // cases nothing is navigated, but the deep-link flag below is still cleared.
            String screenId = null;

            if (item != null && item.getId() != null) {
                screenId = item.getId();
            }

            if (screenId != null) {
                // Only the screen id is set on the model; for an item with id "x", the handler
                // receives a model whose screen id is "x".
                NavigationModel model = new NavigationModel.Builder()
                        .setScreenId(screenId)
                        .build();

                BottomNavigationHandler.getInstance().navigateWithID(model);

            }

            // Cleared on every call, whether or not navigation happened, and after navigateWithID
            // has returned when it did happen.
            BaseActivity.isFromDeepLink = false;
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    public void onDrawerOpened() {
        // Records a join point and does nothing else; subclasses can override it, since it is
        // public and not final.
        Factory.makeJP(ajc$tjp_8, this, this);
    }

    static {
        ajc$preClinit();
    }

    /**
     * Prepares nine static descriptions indexed 0 to 8 in the order the methods appear above; each
     * makeJP call must use the index that matches its method.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("VfSideMenuBaseFragment.java", VfSideMenuBaseFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 43);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onConfigLoaded", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseFragment", "com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel", "masterConfig", "", "void"), 51);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadData", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseFragment", "", "", "", "void"), 55);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isHasToolBar", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseFragment", "", "", "", "boolean"), 60);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseFragment", "android.content.Context", "context", "", "void"), 65);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getLayoutRes", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseFragment", "", "", "", "int"), 78);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setData", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseFragment", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel", "menuModel", "", "void"), 83);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "menuNavigation", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseFragment", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "item", "", "void"), 91);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDrawerOpened", "com.brasalio.sellanor.vf.side_menu.view.VfSideMenuBaseFragment", "", "", "", "void"), 104);
    }

}
