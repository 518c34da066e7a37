/*
 * Gives activities a fixed lifecycle in which subclasses supply only a layout id and optional
 * hooks. The final onCreate sets the layout from getContentView, binds views with ButterKnife and
 * then calls create, so a subclass hook always sees bound views. onStart calls start after the
 * framework call, while onStop and onDestroy call their hooks before it and unbind views just
 * before the framework teardown. Each callback creates an AspectJ JoinPoint; on any Throwable it
 * passes that to ExceptionHandler for logging and rethrows it, so the crash still reaches the
 * framework.
 */
package com.brasalio.sellanor.view.activity.configurable;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class ActivityBase extends AppCompatActivity {

   /**
    * Static join point descriptions, one per intercepted method, built once in ajc$preClinit and
    * passed to Factory.makeJP on every call.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;
   private static JoinPoint.StaticPart ajc$tjp_3;
   private static JoinPoint.StaticPart ajc$tjp_4;
   private static JoinPoint.StaticPart ajc$tjp_5;
   private static JoinPoint.StaticPart ajc$tjp_6;
   private static JoinPoint.StaticPart ajc$tjp_7;
   /**
    * Set in onCreate, so it stays null if setContentView or binding threw; onDestroy checks for
    * null before unbinding.
    */
   private Unbinder mUnbinder;

   static {
      // Runs during class initialization, so the static parts exist before any lifecycle callback
      // passes them to makeJP.
      ajc$preClinit();
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ActivityBase.java", ActivityBase.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "onCreate", "com.brasalio.sellanor.view.activity.configurable.ActivityBase", "android.os.Bundle", "savedInstanceState", "", "void"), 20);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "create", "com.brasalio.sellanor.view.activity.configurable.ActivityBase", "android.os.Bundle", "bundle", "", "void"), 28);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "onStart", "com.brasalio.sellanor.view.activity.configurable.ActivityBase", "", "", "", "void"), 32);
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "start", "com.brasalio.sellanor.view.activity.configurable.ActivityBase", "", "", "", "void"), 38);
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "onStop", "com.brasalio.sellanor.view.activity.configurable.ActivityBase", "", "", "", "void"), 44);
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "stop", "com.brasalio.sellanor.view.activity.configurable.ActivityBase", "", "", "", "void"), 50);
      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "onDestroy", "com.brasalio.sellanor.view.activity.configurable.ActivityBase", "", "", "", "void"), 54);
      ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "destroy", "com.brasalio.sellanor.view.activity.configurable.ActivityBase", "", "", "", "void"), 63);
   }

   @Override
   protected final void onCreate(@Nullable Bundle bundle) {
      // Created before the try block so the catch block can report which method failed.
      JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, bundle);
      try {
         super.onCreate(bundle);
         // The layout must be set before ButterKnife.bind, because binding looks up the annotated
         // views in the content view.
         setContentView(getContentView());
         mUnbinder = ButterKnife.bind(this);
         create(bundle);
      } catch (Throwable th) {
         // The exception is only logged here, and the rethrow keeps the normal crash behavior.
         ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
         throw th;
      }
   }

   @Override
   protected final void onStart() {
      JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this);
      try {
         super.onStart();
         start();
      } catch (Throwable th) {
         ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
         throw th;
      }
   }

   @Override
   protected final void onStop() {
      JoinPoint makeJP = Factory.makeJP(ajc$tjp_4, this, this);
      try {
         // The subclass hook runs before super.onStop, the reverse of onStart, so subclass
         // teardown happens while the activity is still started.
         stop();
         super.onStop();
      } catch (Throwable th) {
         ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
         throw th;
      }
   }

   @Override
   protected final void onDestroy() {
      JoinPoint makeJP = Factory.makeJP(ajc$tjp_6, this, this);
      try {
         // destroy runs before unbind, so subclass cleanup can still use bound views; those views
         // are released before super.onDestroy.
         destroy();
         if (mUnbinder != null) {
            mUnbinder.unbind();
         }
         super.onDestroy();
      } catch (Throwable th) {
         ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
         throw th;
      }
   }

   /**
    * The default hooks only record a join point; subclasses override the ones they need.
    */
   public void create(@Nullable Bundle bundle) {
      Factory.makeJP(ajc$tjp_1, this, this, bundle);
   }

   protected void start() {
      Factory.makeJP(ajc$tjp_3, this, this);
   }

   protected void stop() {
      Factory.makeJP(ajc$tjp_5, this, this);
   }

   public void destroy() {
      Factory.makeJP(ajc$tjp_7, this, this);
   }

   /**
    * Layout resource id passed to setContentView once per onCreate; the layout must contain the
    * views the subclass binds.
    */
   public abstract int getContentView();
}
