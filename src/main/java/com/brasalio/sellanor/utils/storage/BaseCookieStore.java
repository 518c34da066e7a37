/*
 * Persists HTTP cookie sets per registrable domain in the default shared preferences and manages
 * the auth tokens kept in the app's preferences wrapper. Cookie sets live under keys made of
 * PREF_COOKIES plus the URL's top private domain: getCookies and setCookies read and write one
 * set, startSession prunes every set down to mint-related cookies, and removeAuthCookie removes
 * them together with the token entries. fixednetLogout builds on removeAuthCookie to wipe stored
 * credentials, preferences, badges, the logged-user model and the bill database. Cookie methods
 * take the application instance's context, while the token methods use the manager built from the
 * constructor's context.
 */
package com.brasalio.sellanor.utils.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.login.model.VfAccountLevelUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import java.util.HashSet;

import okhttp3.HttpUrl;

public class BaseCookieStore {
    private SharedPreferencesManager preferencesManager;

    /**
     * With a null context the manager stays unset; the auth-token methods and
     * removePreviousLoggedUsers rely on it.
     */
    public BaseCookieStore(Context context) {
        if (context != null)
            this.preferencesManager = new SharedPreferencesManager(context.getApplicationContext());
    }


    public HashSet<String> getCookies(String urlString) {
        return (HashSet<String>) PreferenceManager.getDefaultSharedPreferences(BaseApplication.getApplicationInstance().getContext()).getStringSet("PREF_COOKIES" + getDomain(urlString), new HashSet<>());
    }

    private String getDomain(String urlString) {
        return HttpUrl.get(urlString).topPrivateDomain();
    }

    public void setCookies(String urlString, HashSet<String> cookies) {
        SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getApplicationInstance().getContext()).edit();
        prefsEditor.putStringSet("PREF_COOKIES" + getDomain(urlString), cookies).apply();
        prefsEditor.commit();
    }

    /**
     * Writes under the raw key given, with no prefix, so startSession and removeAuthCookie only
     * touch it if that key itself starts with PREF_COOKIES.
     */
    public void setCookiesInPreferences(String key ,HashSet<String> cookies) {
        SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getApplicationInstance().getContext()).edit();
        prefsEditor.putStringSet(key, cookies).apply();
        prefsEditor.commit();
    }




    /**
     * A user that is neither a mobile nor an account-level user reports false.
     */
    public boolean isAuthCookieExist() {
        if (VfLoggedUserModel.isMobileUser(VfLoggedUserModel.getInstance())) {
            return preferencesManager.contains("VFMintSsoToken");
        } else if( VfLoggedUserModel.isAccountLevelUser(VfLoggedUserModel.getInstance())){
            return preferencesManager.contains("VFMintSessionId");
        }

        return false;
    }

    public void removeAuthCookie() {
        try {
            if (VfLoggedUserModel.getInstance() != null) {
                // Both tokens are dropped for every logged-in user type; the branches below only
                // add removals for DSL and cable users.
                preferencesManager.removeEntry("VFMintSsoToken");
                preferencesManager.removeEntry("VFMintSessionId");

                if (VfLoggedUserModel.isMobileUser(VfLoggedUserModel.getInstance())) {
                    preferencesManager.removeEntry("VFMintSsoToken");

                } else if (VfLoggedUserModel.isDSLUser(VfLoggedUserModel.getInstance()) || VfLoggedUserModel.isCableUser(VfLoggedUserModel.getInstance())) {
                    preferencesManager.removeEntry("VFMintSessionIPlanetDirectoryProToken");
                    preferencesManager.removeEntry("VFMintSessionMDKEKSToken");

                }
            }

            // every stored cookie set is cleared
            for (String key : PreferenceManager.getDefaultSharedPreferences(BaseApplication.getApplicationInstance().getContext()).getAll().keySet()) {
                // Putting a null set removes the key entirely; this loop runs even when no user
                // model exists.
                if (key.startsWith("PREF_COOKIES")) {
                    PreferenceManager.getDefaultSharedPreferences(BaseApplication.getApplicationInstance().getContext()).edit().putStringSet(key, null).apply();
                }
            }
        } catch (Exception e) {
            // Any failure is reported and swallowed, so callers such as fixednetLogout go on with
            // their cleanup.
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    public void removePreviousLoggedUsers() {
        // Removes the entry only when a string is stored under it.
        if (preferencesManager.getString("PREVIOUS_LOGGED_USERS", null) != null)
            preferencesManager.removeEntry("PREVIOUS_LOGGED_USERS");
    }

    /**
     * Since mint is a substring of the other two patterns, any cookie containing mint is kept:
     * mint-session-id=x stays, JSESSIONID=y goes.
     */
    public void startSession(){
        try {
            for (String key : PreferenceManager.getDefaultSharedPreferences(BaseApplication.getApplicationInstance().getContext()).getAll().keySet()) {
                if (key.startsWith("PREF_COOKIES")) {
                    HashSet<String> cookies = (HashSet<String>) PreferenceManager.getDefaultSharedPreferences(BaseApplication.getApplicationInstance().getContext()).getStringSet(key, new HashSet<>());
                    HashSet<String> updatedCookies = new HashSet<>();
                    if (cookies != null) {
                        for (String cookie : cookies) {
                            if (cookie.contains("mint-sso-token") || cookie.contains("mint") || cookie.contains("mint-session-id")) {
                                updatedCookies.add(cookie);
                            }
                        }
                    }

                    SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getApplicationInstance().getContext()).edit();
                    // The pruned set is written back even when empty, so the key remains with no
                    // cookies rather than being removed.
                    prefsEditor.putStringSet(key, updatedCookies).apply();
                    prefsEditor.commit();
                }
            }

        }catch (Exception e){
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }


    public void fixednetLogout() {
        VfLoggedUserModel.getInstance();
        // Local manager built from the application context, independent of the context the
        // constructor received.
        SharedPreferencesManager preferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
        // Default secure store; DSL and cable users get their account-level store instead, so
        // loggedUser below is removed from whichever one is in use.
        SecurePreferences securePreferences =new SecurePreferences(BaseApplication.getApplicationInstance().getContext(), true);
        // These type checks and the ones inside removeAuthCookie read the current user model, so
        // they must run before VfLoggedUserModel.clear near the end.
        if (VfLoggedUserModel.isDSLUser(VfLoggedUserModel.getInstance()) || VfLoggedUserModel.isCableUser(VfLoggedUserModel.getInstance())) {
            final VfAccountLevelUserModel userModel = (VfAccountLevelUserModel) VfLoggedUserModel.getInstance();
            securePreferences =new SecurePreferences(BaseApplication.getApplicationInstance().getContext(),
                    "AccountLevelSecureDataPreferenceName", userModel.getonlineUserID(), true);
            // The stored account-level user name and password are cleared under the online user ID
            // while the user model still exists.
            securePreferences.start(userModel.getonlineUserID());
                securePreferences.put("AccountLevelPassword", (null));
                securePreferences.put("AccountLevelUserName", (null));
        }
        // clear network layer preference
        removeAuthCookie();
        preferencesManager.removeEntry("VFMintSsoToken");
        preferencesManager.removeEntry("VFMintSessionIPlanetDirectoryProToken");
        preferencesManager.removeEntry("VFMintSessionMDKEKSToken");



        //Clear secure preference
        securePreferences.removeValue("loggedUser");

        // Clear application preference
        preferencesManager.removeEntry("LoggedUserType");
        preferencesManager.removeEntry("LoggedState");
        preferencesManager.clearSharedPreferences(BusinessConstants.MVF_EXCEPT_KEYS);

        //Clear Badged items
        VfBadgedItemsModel.getInstance().clearBadgedItems();

        //clear user model
        VfLoggedUserModel.clear();



        // delete user Data
        BaseDataBaseManager.deleteDataBase();



    }


}
