package com.brasalio.sellanor.start;

import android.preference.PreferenceManager;

import com.brasalio.sellanor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashSet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A wrong password gets the backend's 401, which the login screen shows as the app's credentials error. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.wrongpassword") // a fresh app process: a sandbox of its own
public class WrongPasswordTest {

    @Test
    public void wrongPasswordShowsTheLoginError() throws Exception {
        StartPath app = StartPath.launch(null);
        // Cookies an earlier session left for two domains: the failed login clears both sets.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putStringSet("PREF_COOKIESexample.de", new HashSet<>(Collections.singleton("mint-sso-token=a")))
                .putStringSet("PREF_COOKIESexample.com", new HashSet<>(Collections.singleton("mint-session-id=b"))).commit();
        app.login("01721234567", "falsch");
        String error = RuntimeEnvironment.getApplication().getString(R.string.vf_login_input_Auth_error_message);
        assertTrue(app.await(() -> app.text().contains(error)));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getAll().keySet().stream()
                .anyMatch(key -> key.startsWith("PREF_COOKIES")));
    }
}
