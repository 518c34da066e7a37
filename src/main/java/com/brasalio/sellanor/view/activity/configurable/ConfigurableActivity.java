/*
 * Hosts one fragment whose class and options come from a NavigationConfiguration passed as a
 * Serializable in the intent extra "KEY_CONFIGURATION". create reads the configuration,
 * instantiates the fragment class reflectively, optionally hands it every intent extra as
 * arguments, places it into R.id.placeholder and hides the action bar. finish reuses the same
 * stored configuration to choose the exit animation, so the field links the two methods.
 */
package com.brasalio.sellanor.view.activity.configurable;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.navigation.NavigationConfiguration;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Activity that serves as container for configurable fragments (that can be configured at runtime by
 * passing a {@link NavigationConfiguration} in the intent extra "KEY_CONFIGURATION").
 * <p/>
 * The exit of this activity is animated with the anim resource id given by the configuration.
 */
public class ConfigurableActivity extends ActivityBase {


   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;
    /**
     * Stays null when the intent lacks the extra; in that case no fragment is added and finish
     * keeps the default transition.
     */
    private NavigationConfiguration navigationConfiguration;

   static {
      ajc$preClinit();
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ConfigurableActivity.java", ConfigurableActivity.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentView", "com.brasalio.sellanor.view.activity.configurable.ConfigurableActivity", "", "", "", "int"), 17);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "create", "com.brasalio.sellanor.view.activity.configurable.ConfigurableActivity", "android.os.Bundle", "bundle", "", "void"), 25);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "finish", "com.brasalio.sellanor.view.activity.configurable.ConfigurableActivity", "", "", "", "void"), 53);
   }

    @Override
    public void create(@Nullable Bundle bundle) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, bundle);
        try {
            if (getIntent() != null && getIntent().hasExtra("KEY_CONFIGURATION")) {
                // create navigation configuration
                navigationConfiguration = (NavigationConfiguration) getIntent().getSerializableExtra("KEY_CONFIGURATION");
            }

            if (navigationConfiguration != null) {

                Fragment fragment = null;

                try {
                    // newInstance needs an accessible no-argument constructor; any failure here,
                    // or a class that is not a Fragment, is caught below and only printed, which
                    // leaves the placeholder empty.
                    fragment = (Fragment) navigationConfiguration.getFragmentClass().newInstance();
                    // All extras are copied, including "KEY_CONFIGURATION" itself, and an intent
                    // without extras gives the fragment no arguments.
                    if (navigationConfiguration.isCloneExtras() && getIntent().getExtras() != null) {
                        fragment.setArguments(getIntent().getExtras());
                    }
                    // The fragment is tagged with its simple class name, so it can later be found
                    // with findFragmentByTag.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.placeholder, fragment, fragment.getClass().getSimpleName())
                            .commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Runs whether or not a configuration was found.
            if (getSupportActionBar() != null)
                getSupportActionBar().hide();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @Override
    public int getContentView() {
        Factory.makeJP(ajc$tjp_0, this, this);
        // This layout must provide R.id.placeholder for the fragment transaction in create.
        return R.layout.activity_configurable;
    }

   @Override
   public void finish() {
      JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this);
      try {
         super.finish();
         // check if we need to animate the exit of this activity
         // if not allow system to handle the transition
         if (navigationConfiguration != null) {
            // The call comes right after super.finish; R.anim.hold is the enter animation for the
            // screen underneath, and the configured resource is the exit animation for this one.
            overridePendingTransition(R.anim.hold, navigationConfiguration.getExitAnimationResourceId());
         }
      } catch (Throwable th) {
         ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
         throw th;
      }
   }
}
