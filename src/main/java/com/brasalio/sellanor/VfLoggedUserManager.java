/*
 * Keeps the logged-in user model, held in VfLoggedUserModel's shared instance, in step with disk
 * storage across an activity's lifecycle, and caches the application mode and login method in
 * static fields backed by shared preferences. observe attaches a new instance to an activity;
 * ON_CREATE and ON_START reload the model from SecurePreferences when none is defined, and ON_STOP
 * writes it back on a disk I/O executor. Loading and saving both pick the concrete model class
 * from the "LoggedUserType" code stored in SharedPreferencesManager. Static helpers read
 * identifiers from the current model by casting it to the type a caller names.
 */
package com.brasalio.sellanor;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.brasalio.sellanor.utils.AppExecutor;
import com.brasalio.sellanor.utils.constants.ApplicationMode;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfAccountLevelUserModel;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfCableUserModel;
import com.brasalio.sellanor.vf.login.model.VfIndividualUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfSohoUserModel;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import org.jetbrains.annotations.NotNull;

public class VfLoggedUserManager implements LifecycleObserver {

    /**
     * These static fields are shared by every instance. applicationMode and loginMethod stay null
     * until their getters find a stored value or a setter assigns one.
     */
    private static ApplicationMode applicationMode;
    private static VfLoggedUserModel.loginMethod loginMethod;
    /**
     * Kept only in memory and never persisted; it resets to "standard login" in each new process.
     */
    private static String loginOriginTrack = "standard login";
    /**
     * Each observer has its own executor, used only to queue the writes in saveLoggedUserToCache.
     */
    AppExecutor executor = new AppExecutor();
    public static String getUserIdentifier() {
        // Chooses the id by model type: msisdn for mobile, account id for cable, and ACN
        // otherwise. The caller must ensure the model is one of those three types, since any other
        // non-null model fails the DSLUserModel cast and a null model reaches getAcn and throws
        // NullPointerException.
        if (getLoggedUserModel() instanceof VfMobileUserModel)
            return ((VfMobileUserModel) getLoggedUserModel()).getMsisdn();
        else if (getLoggedUserModel() instanceof VfCableUserModel)
            return ((VfCableUserModel) getLoggedUserModel()).getAccountId();
        else
            return ((DSLUserModel) getLoggedUserModel()).getAcn();
    }

    /**
     * Sets the main logged user model.
     */
    public static void saveLoggedUserModel(VfLoggedUserModel dslLoggedUserModel) {
        // Only replaces the shared instance; nothing reaches disk until the next ON_STOP runs
        // saveLoggedUserToCache.
        VfLoggedUserModel.setLoggedUser(dslLoggedUserModel);
    }

    @Deprecated
    public static VfLoggedUserModel getLoggedUserModel() {
        return VfLoggedUserModel.getInstance();
    }

    public static void observe(BaseActivity activity) {
        Lifecycle lifecycle = activity.getLifecycle();
        // Each call registers a fresh observer, so observing the same activity twice runs every
        // handler twice per event.
        lifecycle.addObserver(new VfLoggedUserManager());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getLoggedUserOnCreate() {
        // ON_CREATE and ON_START both load. The second load does nothing once the first has
        // defined the user, because initLoggedUserFromCache reads disk only while isDefinedUser is
        // false.
        initLoggedUserFromCache();
    }

    /**
     * This method will init logged user model instance from the cache
     */
    public static void initLoggedUser() {
        // Static entry point for loading the user outside an observed lifecycle.
        initLoggedUserFromCache();
    }

    /**
     * This method will init logged user model instance from the cache
     * on Lifecycle.Event.ON_START
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void getLoggedUserFromCache() {
        initLoggedUserFromCache();
    }

    private static void initLoggedUserFromCache() {
        //Read from disk if the logged user model is not defined yet.
        if (!VfLoggedUserModel.isDefinedUser()) {
            try {
                String cachedLoggedUserJson;
                String cachedLoggedUserType;
                // New preference objects are built on each call. The secure store is started with
                // the value saved under "USER_ACCOUNT_ID", and only then is "loggedUser" read from
                // it.
                SecurePreferences mSecurePreferences = new SecurePreferences(BaseApplication.getApplicationInstance().getContext(), true);
                SharedPreferencesManager mSharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
                String userModelKey = mSharedPreferencesManager.getString("USER_ACCOUNT_ID");
                mSecurePreferences.start(userModelKey);
                cachedLoggedUserJson = mSecurePreferences.getString("loggedUser");
                cachedLoggedUserType = mSharedPreferencesManager.getString("LoggedUserType");
                // Both the JSON and the type code must be present; otherwise the user stays
                // undefined and the next ON_START tries again. For example, the code "CABLE"
                // deserializes into VfCableUserModel, while an unlisted code such as "X" leaves
                // the model unset.
                if (cachedLoggedUserJson != null && cachedLoggedUserType != null) {
                    if (cachedLoggedUserType.equals("PRE")) {
                        {
                            VfLoggedUserModel.setLoggedUser(( GsonProvider.Companion.getGSON().fromJson(cachedLoggedUserJson, VfPrepaidUserModel.class)));
                        }
                    } else if (cachedLoggedUserType.equals("I")) {
                        VfLoggedUserModel.setLoggedUser(( GsonProvider.Companion.getGSON().fromJson(cachedLoggedUserJson, VfIndividualUserModel.class)));
                    } else if (cachedLoggedUserType.equals("B")) {
                        VfLoggedUserModel.setLoggedUser(( GsonProvider.Companion.getGSON().fromJson(cachedLoggedUserJson, VfBusinessUserModel.class)));
                    } else if (cachedLoggedUserType.equals("S")) {
                        VfLoggedUserModel.setLoggedUser(( GsonProvider.Companion.getGSON().fromJson(cachedLoggedUserJson, VfSohoUserModel.class)));
                    } else if (cachedLoggedUserType.equals("DSL")) {
                        VfLoggedUserModel.setLoggedUser(( GsonProvider.Companion.getGSON().fromJson(cachedLoggedUserJson, DSLUserModel.class)));
                    } else if (cachedLoggedUserType.equals("CABLE")) {
                        VfLoggedUserModel.setLoggedUser(( GsonProvider.Companion.getGSON().fromJson(cachedLoggedUserJson, VfCableUserModel.class)));
                    } else if (cachedLoggedUserType.equals("MOBILE")) {
                        VfLoggedUserModel.setLoggedUser(( GsonProvider.Companion.getGSON().fromJson(cachedLoggedUserJson, VfMobileUserModel.class)));
                    }else if (cachedLoggedUserType.equals("ACCOUNT_LEVEL")){
                        VfLoggedUserModel.setLoggedUser(( GsonProvider.Companion.getGSON().fromJson(cachedLoggedUserJson, VfAccountLevelUserModel.class)));
                    }
                }
            } catch (Exception e) {
                // Any exception, such as a JSON parse failure, is only printed; the model stays
                // undefined.
                e.printStackTrace();
            }
        }
    }


    /**
     * This method will save logged user model instance to disk
     * on Lifecycle.Event.ON_STOP
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void saveLoggedUserToCache() {
        // The lock covers reading the instance and starting the store with its key. The queued
        // write runs after the lock is released, and toJson is called on the disk thread, so the
        // saved JSON reflects the model's state when the task runs, not at ON_STOP.
        synchronized (VfLoggedUserModel.class) {
            VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getInstance();
            SecurePreferences mSecurePreferences = new SecurePreferences(BaseApplication.getApplicationInstance().getContext(), true);
            SharedPreferencesManager mSharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
            // Saving follows the stored type code, not the model's class. With no code nothing is
            // saved, and a model whose class does not match its case is skipped; for example, code
            // "B" with a VfIndividualUserModel writes nothing.
            String cachedLoggedUserType = mSharedPreferencesManager.getString("LoggedUserType");
            if (cachedLoggedUserType != null) {
                switch (cachedLoggedUserType) {
                    case "PRE":
                        if (vfLoggedUserModel instanceof VfPrepaidUserModel) {
                            VfPrepaidUserModel vfUserModel = (VfPrepaidUserModel) vfLoggedUserModel;
                            // Prepaid UCM users are keyed by msisdn and other prepaid users by
                            // account id, the same choice that getAccountId makes for "PRE".
                            mSecurePreferences.start(vfUserModel.isUcmUser() ? vfUserModel.getMsisdn() : vfUserModel.getAccountID());
                            executor.getDiskIO().execute(() -> {
                                mSecurePreferences.put("loggedUser", GsonProvider.Companion.getGSON().toJson(vfUserModel));
                            });
                        }
                        break;
                    case "I":
                        if (vfLoggedUserModel instanceof VfIndividualUserModel) {
                            VfIndividualUserModel vfUserModel = (VfIndividualUserModel) vfLoggedUserModel;
                            mSecurePreferences.start(vfUserModel.getAccountID());
                            executor.getDiskIO().execute(() -> {
                                mSecurePreferences.put("loggedUser", GsonProvider.Companion.getGSON().toJson(vfUserModel));
                            });
                        } else if (vfLoggedUserModel instanceof VfPostpaidUserModel) {
                            VfPostpaidUserModel vfUserModel = (VfPostpaidUserModel) vfLoggedUserModel;
                            mSecurePreferences.start(vfUserModel.getAccountID());
                            executor.getDiskIO().execute(() -> {
                                mSecurePreferences.put("loggedUser", GsonProvider.Companion.getGSON().toJson(vfUserModel));
                            });
                        }
                        break;
                    case "B":
                        if (vfLoggedUserModel instanceof VfBusinessUserModel) {
                            VfBusinessUserModel vfUserModel = (VfBusinessUserModel) vfLoggedUserModel;
                            mSecurePreferences.start(vfUserModel.getAccountID());
                            executor.getDiskIO().execute(() -> {
                                mSecurePreferences.put("loggedUser", GsonProvider.Companion.getGSON().toJson(vfUserModel));
                            });
                        }
                        break;
                    case "S":
                        if (vfLoggedUserModel instanceof VfSohoUserModel) {
                            VfSohoUserModel vfUserModel = (VfSohoUserModel) vfLoggedUserModel;
                            mSecurePreferences.start(vfUserModel.getAccountID());
                            executor.getDiskIO().execute(() -> {
                                mSecurePreferences.put("loggedUser", GsonProvider.Companion.getGSON().toJson(vfUserModel));
                            });
                        }
                        break;
                    case "DSL":
                        if (vfLoggedUserModel instanceof DSLUserModel) {
                            DSLUserModel vfUserModel = (DSLUserModel) vfLoggedUserModel;
                            mSecurePreferences.start(vfUserModel.getAcn());
                            executor.getDiskIO().execute(() -> {
                                mSecurePreferences.put("loggedUser", GsonProvider.Companion.getGSON().toJson(vfUserModel));
                            });
                        }
                        break;
                    case "CABLE":
                        if (vfLoggedUserModel instanceof VfCableUserModel) {
                            VfCableUserModel vfUserModel = (VfCableUserModel) vfLoggedUserModel;
                            mSecurePreferences.start(vfUserModel.getAccountId());
                            executor.getDiskIO().execute(() -> {
                                mSecurePreferences.put("loggedUser", GsonProvider.Companion.getGSON().toJson(vfUserModel));
                            });
                        }
                        break;
                    case "MOBILE":
                        if (vfLoggedUserModel instanceof VfMobileUserModel) {
                            VfMobileUserModel vfUserModel = (VfMobileUserModel) vfLoggedUserModel;
                            // MOBILE and ACCOUNT_LEVEL start the store with an empty string
                            // instead of an id taken from the model.
                            mSecurePreferences.start("");
                            executor.getDiskIO().execute(() -> {
                                mSecurePreferences.put("loggedUser", GsonProvider.Companion.getGSON().toJson(vfUserModel));
                            });
                        }
                        break;
                    case "ACCOUNT_LEVEL":
                        if (vfLoggedUserModel instanceof VfAccountLevelUserModel) {
                            VfAccountLevelUserModel vfUserModel = (VfAccountLevelUserModel) vfLoggedUserModel;
                            mSecurePreferences.start("");
                            executor.getDiskIO().execute(() -> {
                                mSecurePreferences.put("loggedUser", GsonProvider.Companion.getGSON().toJson(vfUserModel));
                            });
                        }
                        break;
                }
            }
        }
    }

    /**
     * The cast follows the caller's code without any check, so a code that does not match the
     * model's class throws ClassCastException. "MOBILE", "ACCOUNT_LEVEL", unknown codes and null
     * all return "".
     */
    public static String getAccountId(@NotNull String userType) {
        if ("PRE".equals(userType)) {
            VfPrepaidUserModel vfUserModel = (VfPrepaidUserModel) getLoggedUserModel();
            return (vfUserModel.isUcmUser() ? vfUserModel.getMsisdn() : vfUserModel.getAccountID());
        } else if ("I".equals(userType)) {
            VfIndividualUserModel vfUserModel = (VfIndividualUserModel) getLoggedUserModel();
            return vfUserModel.getAccountID();
        } else if ("B".equals(userType)) {
            VfBusinessUserModel vfUserModel = (VfBusinessUserModel) getLoggedUserModel();
            return vfUserModel.getAccountID();
        } else if ("S".equals(userType)) {
            VfSohoUserModel vfUserModel = (VfSohoUserModel) getLoggedUserModel();
            return vfUserModel.getAccountID();
        } else if ("DSL".equals(userType)) {
            DSLUserModel vfUserModel = (DSLUserModel) getLoggedUserModel();
            return vfUserModel.getAcn();
        } else if ("CABLE".equals(userType)) {
            VfCableUserModel vfUserModel = (VfCableUserModel) VfLoggedUserModel.getInstance();
            return vfUserModel.getAccountId();
        }
        return "";
    }

    public static ApplicationMode getApplicationMode(Context context) {
        // The value is loaded lazily: once a non-null value is cached, preferences are not read
        // again. If nothing is stored, this returns null and checks again on the next call. A
        // stored string that is not a constant name makes valueOf throw IllegalArgumentException.
        if (applicationMode == null) {
            SharedPreferencesManager mSharedPreferencesManager = new SharedPreferencesManager(context);
            String cachedApplicationMode = mSharedPreferencesManager.getString("AppMode", null);
            if (cachedApplicationMode != null)
                applicationMode = ApplicationMode.valueOf(cachedApplicationMode);
        }
        return applicationMode;
    }

    public static void setApplicationMode(Context context, ApplicationMode applicationMode) {
        // The in-memory value is always set. Null clears the stored value, and a non-null value is
        // persisted only while a logged user model exists, so a mode set before login lasts only
        // for this process.
        VfLoggedUserManager.applicationMode = applicationMode;
        if (applicationMode == null) {
            new SharedPreferencesManager(context).saveString("AppMode", null);
        } else {
            if (getLoggedUserModel() != null) {
                new SharedPreferencesManager(context).saveString("AppMode", VfLoggedUserManager.applicationMode.toString());
            }
        }
    }

    public static VfLoggedUserModel.loginMethod getLoginMethod(Context context) {
        // Same lazy load as getApplicationMode, reading the "LoginMethod" key instead.
        if (loginMethod == null) {
            SharedPreferencesManager mSharedPreferencesManager = new SharedPreferencesManager(context);
            String cachedLoginMethod = mSharedPreferencesManager.getString("LoginMethod", null);
            if (cachedLoginMethod != null)
                loginMethod = VfLoggedUserModel.loginMethod.valueOf(cachedLoginMethod);
        }
        return loginMethod;
    }

    public static void setLoginMethod(Context context, VfLoggedUserModel.loginMethod loginMethod) {
        // Same rules as setApplicationMode: null clears the stored value, and a non-null value is
        // persisted only when a user model exists.
        VfLoggedUserManager.loginMethod = loginMethod;
        if (loginMethod == null) {
            new SharedPreferencesManager(context).saveString("LoginMethod", null);
        } else {
            if (getLoggedUserModel() != null) {
                new SharedPreferencesManager(context).saveString("LoginMethod", VfLoggedUserManager.loginMethod.toString());
            }
        }
    }

    /**
     * Returns the raw value stored at the caller-chosen path in the given secure store.
     */
    public static String getLoggedUserCredentials(SecurePreferences securePreferences, String path) {
        return getUserCredentialFromSecurePreference(securePreferences, path);
    }

    private static String getUserCredentialFromSecurePreference(SecurePreferences securePreferences, String path) {
        return securePreferences.getString(path);
    }

    public static boolean isEligibleForVVLOffer(VfLoggedUserModel loggedUserModelType) {
        // True only for a mobile model that is not a skeleton user; null and every other type give
        // false.
        return (loggedUserModelType instanceof VfMobileUserModel) && !((VfMobileUserModel) loggedUserModelType).isSkeletonUser();
    }

    public static String getLoginOriginTrack(){
        return loginOriginTrack;
    }

    public static void setLoginOriginTrack(String loginOriginTrack){
        VfLoggedUserManager.loginOriginTrack = loginOriginTrack;
    }
}
