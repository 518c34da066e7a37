/*
 * Launch entry point that sends every start to the splash screen, passing any deep link it finds.
 * onCreate resets the cookie session for mobile users, logs elapsed time, stops online support,
 * stores the launching intent and asks Firebase Dynamic Links to resolve it. On a resolved link,
 * the success listener navigates with that link and source "dynamic link". When there is no link
 * or resolution fails, handleIntent runs and goToSplash builds the bundle from the intent's own
 * data URI and extras. The intent field is shared by these steps and by onNewIntent, which
 * replaces it without starting a new resolution.
 */
package com.brasalio.sellanor.view.activity.launch;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.TargetConstants;
import com.brasalio.sellanor.utils.online_support.VfOnlineSupportManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfLaunchBaseActivity extends BaseActivity {

   /**
    * Tag for the warning logged when dynamic link resolution fails.
    */
   private static final String TAG = "TT";

   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;
   private static JoinPoint.StaticPart ajc$tjp_3;
   private static JoinPoint.StaticPart ajc$tjp_4;
   private static JoinPoint.StaticPart ajc$tjp_5;
   private static JoinPoint.StaticPart ajc$tjp_6;
   private static JoinPoint.StaticPart ajc$tjp_7;
   private static JoinPoint.StaticPart ajc$tjp_8;
   /**
    * Intent the asynchronous listeners read; it is written in onCreate, onNewIntent and
    * handleIntent, so a listener that fires later sees the latest value.
    */
   private Intent intent;

   static {
      ajc$preClinit();
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("VfLaunchBaseActivity.java", VfLaunchBaseActivity.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.brasalio.sellanor.view.activity.launch.VfLaunchBaseActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 33);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "clearPreviousSessionCookies", "com.brasalio.sellanor.view.activity.launch.VfLaunchBaseActivity", "", "", "", "void"), 45);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleDeepLink", "com.brasalio.sellanor.view.activity.launch.VfLaunchBaseActivity", "", "", "", "void"), 54);
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "com.brasalio.sellanor.view.activity.launch.VfLaunchBaseActivity", "", "", "", "void"), 94);
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onNewIntent", "com.brasalio.sellanor.view.activity.launch.VfLaunchBaseActivity", "android.content.Intent", "intent", "", "void"), 99);
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleIntent", "com.brasalio.sellanor.view.activity.launch.VfLaunchBaseActivity", "android.content.Intent", "intent", "", "void"), 106);
      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "goToSplash", "com.brasalio.sellanor.view.activity.launch.VfLaunchBaseActivity", "android.content.Intent", "intent", "", "void"), 112);
      ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$handleDeepLink$1", "com.brasalio.sellanor.view.activity.launch.VfLaunchBaseActivity", "java.lang.Exception", "e", "", "void"), 87);
      ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$handleDeepLink$0", "com.brasalio.sellanor.view.activity.launch.VfLaunchBaseActivity", "com.google.firebase.dynamiclinks.PendingDynamicLinkData", "pendingDynamicLinkData", "", "void"), 58);
   }

   @Override
   protected void onCreate(Bundle bundle) {
      JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, bundle);
      try {
         super.onCreate(bundle);
         // Runs before the deep link lookup, so any later request in this launch uses the
         // restarted cookie session.
         clearPreviousSessionCookies();
         // Logs the current time in milliseconds minus MCareRequestManager.Key_TIME_INFO; for
         // example, 5000 and 3800 log "1200".
         LogUtility.infoLog("Get_Data-" + "Create Launch Activity : ", "" + (Calendar.getInstance().getTimeInMillis() - MCareRequestManager.Key_TIME_INFO));
         VfOnlineSupportManager.stopOnlineSupport(false);

         // Must be stored before handleDeepLink, because the listeners read this field and not
         // getIntent.
         intent = getIntent();
         handleDeepLink();
      } catch (Throwable th) {
         ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
         throw th;
      }
   }

   private void clearPreviousSessionCookies() {
      JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this);
      try {
         // Only the logged user model that isMobileUser accepts gets a new cookie store session;
         // other users keep their cookies.
         if (VfLoggedUserModel.isMobileUser(VfLoggedUserModel.getLoggedUserModel())) {
            BaseApplication.getApplicationInstance().getBaseCookieStore().startSession();
         }
      } catch (Throwable th) {
         ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
         throw th;
      }
   }

   private void handleDeepLink() {
      JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this);
      try {
         // Final alias captured by both lambdas, which call the private handleIntent and read the
         // intent field through it.
         final VfLaunchBaseActivity vfLaunchBaseActivity = this;
         // The listeners are registered with the activity as scope, so the Task library drops them
         // if the activity stops before the lookup finishes, and then no navigation happens.
         FirebaseDynamicLinks.getInstance().getDynamicLink(vfLaunchBaseActivity.intent).addOnSuccessListener(vfLaunchBaseActivity, data -> {
            JoinPoint successJP = Factory.makeJP(ajc$tjp_8, vfLaunchBaseActivity, vfLaunchBaseActivity, data);
            Uri link = null;
            try {
               // A null result and a result without a link both take the else branch, the same
               // fallback as an intent with no dynamic link.
               if (data != null) {
                  link = data.getLink();
               }
               if (link != null) {
                  Bundle bundle = new Bundle();

                  // fill in data from original intent extras if any
                  if (vfLaunchBaseActivity.intent != null && vfLaunchBaseActivity.intent.getExtras() != null && vfLaunchBaseActivity.intent.getExtras().containsKey("data")) {
                     bundle.putBundle("data", vfLaunchBaseActivity.intent.getBundleExtra("data"));
                  }
                  TrackingManager.setNavigationSource("dynamic link");
                  bundle.putParcelable("deepLinkUri", link);
                  // This path navigates directly, so initTargetMbox and the
                  // overridePendingTransition(0, 0) in goToSplash do not run for a resolved
                  // dynamic link.
                  vfLaunchBaseActivity.navigationManager.navigateToSplashActivity(bundle);

               } else {
                  // no dynamic link, just send to splash
                  vfLaunchBaseActivity.handleIntent(vfLaunchBaseActivity.intent);
               }
            } catch (Throwable th) {
               ExceptionHandler.aspectOf().ExceptionLogging(successJP, th);
               throw th;
            }
         }).addOnFailureListener(vfLaunchBaseActivity, e -> {
            JoinPoint failureJP = Factory.makeJP(ajc$tjp_7, vfLaunchBaseActivity, vfLaunchBaseActivity, e);
            try {
               // A failed lookup is only logged as a warning, and the launch continues exactly as
               // if no link existed.
               Log.w(TAG, "getDynamicLink:onFailure", e);

               // just send to splash
               vfLaunchBaseActivity.handleIntent(vfLaunchBaseActivity.intent);
            } catch (Throwable th) {
               ExceptionHandler.aspectOf().ExceptionLogging(failureJP, th);
               throw th;
            }
         });
      } catch (Throwable th) {
         ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
         throw th;
      }
   }

   @Override
   public void onStart() {
      JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this);
      try {
         super.onStart();
      } catch (Throwable th) {
         ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
         throw th;
      }
   }

   @Override
   protected void onNewIntent(Intent intent) {
      JoinPoint makeJP = Factory.makeJP(ajc$tjp_4, this, this, intent);
      try {
         // The new intent is stored in the field and in setIntent, so later getIntent calls match
         // it, but handleDeepLink is not run again for it.
         super.onNewIntent(intent);
         this.intent = intent;
         setIntent(intent);
      } catch (Throwable th) {
         ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
         throw th;
      }
   }

   private void handleIntent(Intent intent) {
      JoinPoint makeJP = Factory.makeJP(ajc$tjp_5, this, this, intent);
      try {
         this.intent = intent;
         // Initialized before the splash screen is opened on both fallback paths.
         TargetConstants.initTargetMbox();
         goToSplash(intent);
      } catch (Throwable th) {
         ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
         throw th;
      }
   }

   private void goToSplash(Intent intent) {
      JoinPoint makeJP = Factory.makeJP(ajc$tjp_6, this, this, intent);
      try {
         Bundle bundle = new Bundle();

         // A null intent yields an empty bundle, so splash opens with no data, no deep link and no
         // navigation source set.
         if (intent != null) {
            // fill in data from original intent extras if any
            if (intent.getExtras() != null && intent.getExtras().containsKey("data")) {
               bundle.putBundle("data", intent.getBundleExtra("data"));
            }

            // The intent's own data URI becomes "deepLinkUri"; an "open" extra labels the source
            // as "push notification", otherwise "browsing link". For example, a URI with extras
            // {open} records "push notification", and no URI records no source.
            if (intent.getData() != null) {
               bundle.putParcelable("deepLinkUri", intent.getData());
               if (intent.getExtras() != null && intent.getExtras().containsKey("open")) {
                  TrackingManager.setNavigationSource("push notification");
               } else {
                  TrackingManager.setNavigationSource("browsing link");
               }
            }
         }
         navigationManager.navigateToSplashActivity(bundle);
         // Both animation ids are 0, which turns off the transition animation for this navigation.
         overridePendingTransition(0, 0);
      } catch (Throwable th) {
         ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
         throw th;
      }
   }
}
