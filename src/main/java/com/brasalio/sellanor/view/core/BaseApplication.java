/*
 * Stores itself in a static field when created, so static helpers can reach it. It then sets up
 * process-wide services: mobile service availability checks, the database, the logged user, the
 * app start manager, a German locale and a fixed non-night theme. Most other methods forward to
 * process-wide managers for application mode, cookies, activity counts, alive state and dialog
 * cleanup.
 */
package com.brasalio.sellanor.view.core;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.lorrania.foundation.localization.LocaleManager;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.room_db.MVFDatabase;
import com.brasalio.sellanor.utils.AppStartManager;
import com.brasalio.sellanor.utils.ApplicationTraceManager;
import com.brasalio.sellanor.utils.CookieStoreProvider;
import com.brasalio.sellanor.utils.DialogManager;
import com.brasalio.sellanor.utils.constants.ApplicationMode;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.storage.BaseCookieStore;
import com.brasalio.sellanor.utils.gms.GoogleMobileServicesHelper;
import com.brasalio.sellanor.utils.hms.HuaweiMobileServicesHelper;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class BaseApplication extends MultiDexApplication {
    protected Context context;
    private MVFDatabase database;

    public MVFDatabase getDatabase() {
        return database;
    }

    private static BaseApplication baseApplication;
    public static BaseApplication getApplicationInstance() {
        return baseApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because the static getters such as getApplicationMode dereference this field
        // and cannot be used before onCreate.
        baseApplication = this;
        // Keeps the base context, while AppStartManager below receives getApplicationContext().
        context = getBaseContext();
        GoogleMobileServicesHelper.INSTANCE.isGoogleMobileServicesAvailable(context);
        HuaweiMobileServicesHelper.INSTANCE.isHuaweiMobileServicesAvailable(context);
        this.database = MVFDatabase.Companion.getDatabase(context);
        VfLoggedUserManager.initLoggedUser();
        AppStartManager.Companion.getInstance().initialize(getApplicationContext());
        // The locale is fixed to German and night mode is turned off, whatever the system settings
        // are.
        LocaleManager.INSTANCE.setLocale(Locale.GERMAN);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Lock shared by code that creates process-wide library instances.
     */
    public static final Object SHARED_LOCK = new Object();

    /**
     * The activity the navigation manager last saw in front, or null.
     */
    public static Activity getActivity() {
        WeakReference<BaseActivity> current = BaseNavigationManager.getInstance().getCurrentActivity();
        // Returns null both when no activity has been registered and when the registered one has
        // been collected.
        return current != null ? current.get() : null;
    }

    public static ApplicationMode getApplicationMode() {
        return VfLoggedUserManager.getApplicationMode(baseApplication.getContext());
    }

    public static void setApplicationMode(ApplicationMode applicationMode) {
        VfLoggedUserManager.setApplicationMode(baseApplication.getContext(), applicationMode);
    }

    public BaseCookieStore getBaseCookieStore() {
        return CookieStoreProvider.Companion.getBaseCookieStore();
    }

    public boolean wasInBackground() {
        return ApplicationTraceManager.Companion.getInstance().wasInBackground();
    }

    public int getNumberOfActivities() {
        return ApplicationTraceManager.Companion.getInstance().getNumberOfActivities();
    }

    public boolean getAliveState() {
        return ApplicationTraceManager.Companion.getInstance().getAliveState();
    }

    public void setAliveState(boolean aliveState) {
        ApplicationTraceManager.Companion.getInstance().setAliveState(aliveState);
    }

    public void setDialogsCleaned(boolean dialogsCleaned) {
        DialogManager.Companion.getInstance().setDialogsCleaned(dialogsCleaned);
    }

    @Override
    protected void attachBaseContext(Context context) {
        // MultiDex is installed before the base context is attached.
        MultiDex.install(this);
        super.attachBaseContext(context);
    }
}
