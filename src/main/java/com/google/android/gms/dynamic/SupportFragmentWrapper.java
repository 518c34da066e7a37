/*
 * Exposes one support-library Fragment through the IFragmentWrapper.Stub binder interface, so a
 * caller can read the fragment's state and drive it without holding the Fragment object. Each
 * interface method forwards to the single wrapped fragment. Activity, resources and view go back
 * out through ObjectWrapper.wrap, parent and target fragments go through wrap again, and incoming
 * view handles are unwrapped and cast to View. Every method first builds a JoinPoint from a static
 * part that ajc$preClinit prepares once at class load. Any Throwable from the forwarded call is
 * passed to ExceptionHandler's ExceptionLogging and then rethrown unchanged, so the logging never
 * swallows an error.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final, and its constructor is private, so wrap is the only way to get an instance; every
 * interface method is final as well.
 */
public final class SupportFragmentWrapper
  extends IFragmentWrapper.Stub
{
  // Static join points describing each method, used for exception logging
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_10;
  private static JoinPoint.StaticPart ajc$tjp_11;
  private static JoinPoint.StaticPart ajc$tjp_12;
  private static JoinPoint.StaticPart ajc$tjp_13;
  private static JoinPoint.StaticPart ajc$tjp_14;
  private static JoinPoint.StaticPart ajc$tjp_15;
  private static JoinPoint.StaticPart ajc$tjp_16;
  private static JoinPoint.StaticPart ajc$tjp_17;
  private static JoinPoint.StaticPart ajc$tjp_18;
  private static JoinPoint.StaticPart ajc$tjp_19;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_20;
  private static JoinPoint.StaticPart ajc$tjp_21;
  private static JoinPoint.StaticPart ajc$tjp_22;
  private static JoinPoint.StaticPart ajc$tjp_23;
  private static JoinPoint.StaticPart ajc$tjp_24;
  private static JoinPoint.StaticPart ajc$tjp_25;
  private static JoinPoint.StaticPart ajc$tjp_26;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;
  private static JoinPoint.StaticPart ajc$tjp_5;
  private static JoinPoint.StaticPart ajc$tjp_6;
  private static JoinPoint.StaticPart ajc$tjp_7;
  private static JoinPoint.StaticPart ajc$tjp_8;
  private static JoinPoint.StaticPart ajc$tjp_9;
  
  /**
   * The only instance state: set once by the constructor and never reassigned here. It is non-null
   * whenever the instance came from wrap, because wrap returns before construction on null.
   */
  private Fragment fragment;
  
  /**
   * Must run before any method body, because every method reads an ajc$tjp_* field when it builds
   * its join point; without this block makeJP would receive null static parts.
   */
  static
  {
    ajc$preClinit();
  }
  
  /**
   * Does no null check of its own; wrap performs that check before calling it.
   */
  private SupportFragmentWrapper(Fragment fragment)
  {
    this.fragment = fragment;
  }
  
  private static void ajc$preClinit()
  {
    // One Factory builds all twenty-seven static parts, with this class as the declaring type and
    // "<Unknown>" as the source name recorded in each.
    Factory factory = new Factory("<Unknown>", SupportFragmentWrapper.class);
    // Each makeSJP pairs the kind "method-execution" with a signature built from a modifier
    // string, the method name, the declaring type, the parameter types and names, an empty
    // exception list and the return type. Only wrap uses "9"; all instance methods use "11".
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "wrap", "com.google.android.gms.dynamic.SupportFragmentWrapper",
        "android.support.v4.app.Fragment", "arg0", "", "com.google.android.gms.dynamic.SupportFragmentWrapper"),
        0);
    ajc$tjp_1 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "getActivity", "com.google.android.gms.dynamic.SupportFragmentWrapper", "",
        "", "", "com.google.android.gms.dynamic.IObjectWrapper"), 0);
    ajc$tjp_10 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "getUserVisibleHint",
        "com.google.android.gms.dynamic.SupportFragmentWrapper", "", "", "", "boolean"), 0);
    ajc$tjp_11 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "getView", "com.google.android.gms.dynamic.SupportFragmentWrapper", "", "",
        "", "com.google.android.gms.dynamic.IObjectWrapper"), 0);
    ajc$tjp_12 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "isAdded", "com.google.android.gms.dynamic.SupportFragmentWrapper", "", "",
        "", "boolean"), 0);
    ajc$tjp_13 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "isDetached", "com.google.android.gms.dynamic.SupportFragmentWrapper", "",
        "", "", "boolean"), 0);
    ajc$tjp_14 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "isHidden", "com.google.android.gms.dynamic.SupportFragmentWrapper", "", "",
        "", "boolean"), 0);
    ajc$tjp_15 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "isInLayout", "com.google.android.gms.dynamic.SupportFragmentWrapper", "",
        "", "", "boolean"), 0);
    ajc$tjp_16 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "isRemoving", "com.google.android.gms.dynamic.SupportFragmentWrapper", "",
        "", "", "boolean"), 0);
    ajc$tjp_17 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "isResumed", "com.google.android.gms.dynamic.SupportFragmentWrapper", "",
        "", "", "boolean"), 0);
    ajc$tjp_18 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "isVisible", "com.google.android.gms.dynamic.SupportFragmentWrapper", "",
        "", "", "boolean"), 0);
    ajc$tjp_19 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "registerForContextMenu",
        "com.google.android.gms.dynamic.SupportFragmentWrapper",
        "com.google.android.gms.dynamic.IObjectWrapper", "arg0", "", "void"), 0);
    ajc$tjp_2 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "getArguments", "com.google.android.gms.dynamic.SupportFragmentWrapper", "",
        "", "", "android.os.Bundle"), 0);
    ajc$tjp_20 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "setHasOptionsMenu",
        "com.google.android.gms.dynamic.SupportFragmentWrapper", "boolean", "arg0", "", "void"), 0);
    ajc$tjp_21 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "setMenuVisibility",
        "com.google.android.gms.dynamic.SupportFragmentWrapper", "boolean", "arg0", "", "void"), 0);
    ajc$tjp_22 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "setRetainInstance",
        "com.google.android.gms.dynamic.SupportFragmentWrapper", "boolean", "arg0", "", "void"), 0);
    ajc$tjp_23 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "setUserVisibleHint",
        "com.google.android.gms.dynamic.SupportFragmentWrapper", "boolean", "arg0", "", "void"), 0);
    ajc$tjp_24 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "startActivity", "com.google.android.gms.dynamic.SupportFragmentWrapper",
        "android.content.Intent", "arg0", "", "void"), 0);
    // With two parameters, the type list and the name list are colon-separated in the same order,
    // so "android.content.Intent:int" lines up with "arg0:arg1".
    ajc$tjp_25 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "startActivityForResult",
        "com.google.android.gms.dynamic.SupportFragmentWrapper", "android.content.Intent:int", "arg0:arg1", "",
        "void"), 0);
    ajc$tjp_26 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "unregisterForContextMenu",
        "com.google.android.gms.dynamic.SupportFragmentWrapper",
        "com.google.android.gms.dynamic.IObjectWrapper", "arg0", "", "void"), 0);
    ajc$tjp_3 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "getId", "com.google.android.gms.dynamic.SupportFragmentWrapper", "", "",
        "", "int"), 0);
    ajc$tjp_4 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "getParentFragment",
        "com.google.android.gms.dynamic.SupportFragmentWrapper", "", "", "",
        "com.google.android.gms.dynamic.IFragmentWrapper"), 0);
    ajc$tjp_5 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "getResources", "com.google.android.gms.dynamic.SupportFragmentWrapper", "",
        "", "", "com.google.android.gms.dynamic.IObjectWrapper"), 0);
    ajc$tjp_6 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "getRetainInstance",
        "com.google.android.gms.dynamic.SupportFragmentWrapper", "", "", "", "boolean"), 0);
    ajc$tjp_7 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "getTag", "com.google.android.gms.dynamic.SupportFragmentWrapper", "", "",
        "", "java.lang.String"), 0);
    ajc$tjp_8 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "getTargetFragment",
        "com.google.android.gms.dynamic.SupportFragmentWrapper", "", "", "",
        "com.google.android.gms.dynamic.IFragmentWrapper"), 0);
    ajc$tjp_9 = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "getTargetRequestCode",
        "com.google.android.gms.dynamic.SupportFragmentWrapper", "", "", "", "int"), 0);
  }
  
  /**
   * Returns a fresh wrapper on every call, so wrapping the same fragment twice gives two distinct
   * objects that share one Fragment. For example, wrap(null) builds its join point and returns
   * null, while wrap(f) returns a new SupportFragmentWrapper holding f.
   */
  public static SupportFragmentWrapper wrap(Fragment fragment)
  {
    Fragment argument = fragment;
    // The join point is created before the null check, so it is built even for a null argument. It
    // records the raw fragment as its argument, with no this or target because the method is
    // static.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, argument);
    // The try and catch cover only construction, so the null path can never reach
    // ExceptionLogging.
    if (fragment != null)
    {
      try
      {
        return new SupportFragmentWrapper(fragment);
      }
      catch (Throwable throwable)
      {
        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
        throw throwable;
      }
    }
    return null;
  }
  
  /**
   * The hosting activity goes back opaque through ObjectWrapper.wrap rather than as an Activity.
   * The receiver must unwrap it before use.
   */
  @Override
  public final IObjectWrapper getActivity()
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
    try
    {
      IObjectWrapper wrapper = ObjectWrapper.wrap(this.fragment.getActivity());
      return wrapper;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  /**
   * Unlike the activity, resources and view, the Bundle is returned as it is, without
   * ObjectWrapper, since the interface declares Bundle as its return type.
   */
  @Override
  public final Bundle getArguments()
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
    try
    {
      Bundle arguments = this.fragment.getArguments();
      return arguments;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  @Override
  public final int getId()
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
    try
    {
      int id = this.fragment.getId();
      return id;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  /**
   * Goes through this class's wrap, so a fragment with no parent yields null here rather than a
   * wrapper around null.
   */
  @Override
  public final IFragmentWrapper getParentFragment()
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
    try
    {
      IFragmentWrapper wrapper = wrap(this.fragment.getParentFragment());
      return wrapper;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  @Override
  public final IObjectWrapper getResources()
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
    try
    {
      IObjectWrapper wrapper = ObjectWrapper.wrap(this.fragment.getResources());
      return wrapper;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  /**
   * Reports the flag most recently set on the fragment, including a value set through
   * setRetainInstance below.
   */
  @Override
  public final boolean getRetainInstance()
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
    try
    {
      boolean result = this.fragment.getRetainInstance();
      return result;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  @Override
  public final String getTag()
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
    try
    {
      String tag = this.fragment.getTag();
      return tag;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  /**
   * Same null-preserving wrap as getParentFragment. The code returned by getTargetRequestCode
   * belongs with this target.
   */
  @Override
  public final IFragmentWrapper getTargetFragment()
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
    try
    {
      IFragmentWrapper wrapper = wrap(this.fragment.getTargetFragment());
      return wrapper;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  @Override
  public final int getTargetRequestCode()
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
    try
    {
      int requestCode = this.fragment.getTargetRequestCode();
      return requestCode;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  @Override
  public final boolean getUserVisibleHint()
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
    try
    {
      boolean result = this.fragment.getUserVisibleHint();
      return result;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  /**
   * The view is read fresh on each call and passed to ObjectWrapper.wrap. A fragment with no view
   * yet, or after its view is gone, hands null to ObjectWrapper.wrap.
   */
  @Override
  public final IObjectWrapper getView()
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
    try
    {
      IObjectWrapper wrapper = ObjectWrapper.wrap(this.fragment.getView());
      return wrapper;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  /**
   * This and the other is* queries read the fragment's live state on every call and cache nothing,
   * so two calls can differ while the lifecycle moves on.
   */
  @Override
  public final boolean isAdded()
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
    try
    {
      boolean result = this.fragment.isAdded();
      return result;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  @Override
  public final boolean isDetached()
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
    try
    {
      boolean result = this.fragment.isDetached();
      return result;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  @Override
  public final boolean isHidden()
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
    try
    {
      boolean result = this.fragment.isHidden();
      return result;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  @Override
  public final boolean isInLayout()
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
    try
    {
      boolean result = this.fragment.isInLayout();
      return result;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  @Override
  public final boolean isRemoving()
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
    try
    {
      boolean result = this.fragment.isRemoving();
      return result;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  @Override
  public final boolean isResumed()
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
    try
    {
      boolean result = this.fragment.isResumed();
      return result;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  @Override
  public final boolean isVisible()
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
    try
    {
      boolean result = this.fragment.isVisible();
      return result;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  /**
   * The join point records the wrapper, not the unwrapped View, as the argument.
   */
  @Override
  public final void registerForContextMenu(IObjectWrapper viewWrapper)
  {
    IObjectWrapper argument = viewWrapper;
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, argument);
    try
    {
      // If the wrapped object is not a View, the cast throws ClassCastException. That exception
      // passes through ExceptionLogging and reaches the caller rethrown.
      View view = (View)ObjectWrapper.unwrap(viewWrapper);
      Fragment target = this.fragment;
      target.registerForContextMenu(view);
      return;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  /**
   * The primitive is boxed with Conversions.booleanObject because makeJP takes its arguments as
   * Objects. The same boxing appears in the other boolean setters.
   */
  @Override
  public final void setHasOptionsMenu(boolean hasMenu)
  {
    boolean argument = hasMenu;
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, Conversions.booleanObject(argument));
    try
    {
      Fragment target = this.fragment;
      boolean value = hasMenu;
      // Changes the fragment itself, so the effect persists after this call returns and shows in
      // later reads through any wrapper of the same fragment.
      target.setHasOptionsMenu(value);
      return;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  @Override
  public final void setMenuVisibility(boolean menuVisible)
  {
    boolean argument = menuVisible;
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, Conversions.booleanObject(argument));
    try
    {
      Fragment target = this.fragment;
      boolean value = menuVisible;
      target.setMenuVisibility(value);
      return;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  @Override
  public final void setRetainInstance(boolean retain)
  {
    boolean argument = retain;
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.booleanObject(argument));
    try
    {
      Fragment target = this.fragment;
      boolean value = retain;
      // Changes the value that getRetainInstance above will report on its next call.
      target.setRetainInstance(value);
      return;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  @Override
  public final void setUserVisibleHint(boolean isVisibleToUser)
  {
    boolean argument = isVisibleToUser;
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, Conversions.booleanObject(argument));
    try
    {
      Fragment target = this.fragment;
      boolean value = isVisibleToUser;
      target.setUserVisibleHint(value);
      return;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  /**
   * The Intent is handed to the fragment unchanged and is also recorded as the join point
   * argument, so a failure is logged with the intent that caused it.
   */
  @Override
  public final void startActivity(Intent intent)
  {
    Intent argument = intent;
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this, argument);
    try
    {
      Fragment target = this.fragment;
      Intent value = intent;
      target.startActivity(value);
      return;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  /**
   * The request code is boxed with Conversions.intObject so both arguments can go into the join
   * point in declaration order.
   */
  @Override
  public final void startActivityForResult(Intent intent, int requestCode)
  {
    Intent intentArgument = intent;
    int requestCodeArgument = requestCode;
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this, intentArgument, Conversions.intObject(requestCodeArgument));
    try
    {
      Fragment target = this.fragment;
      Intent intentValue = intent;
      int requestCodeValue = requestCode;
      // Launching through the fragment rather than its activity means the result comes back to the
      // fragment's onActivityResult with this request code.
      target.startActivityForResult(intentValue, requestCodeValue);
      return;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
  
  /**
   * Mirrors registerForContextMenu, with the same unwrap and cast to View. To undo a registration,
   * pass a wrapper around the same View that was registered.
   */
  @Override
  public final void unregisterForContextMenu(IObjectWrapper viewWrapper)
  {
    IObjectWrapper argument = viewWrapper;
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this, argument);
    try
    {
      // As in registerForContextMenu, a non-View here throws ClassCastException, which is logged
      // and rethrown.
      View view = (View)ObjectWrapper.unwrap(viewWrapper);
      Fragment target = this.fragment;
      target.unregisterForContextMenu(view);
      return;
    }
    catch (Throwable throwable)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
      throw throwable;
    }
  }
}
