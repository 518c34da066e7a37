/*
 * Connects the child views of a MvfGenesysTabletChatCustomView layout to its fields and later
 * clears them. The constructors find each child by resource id under a root view and assign it to
 * the target. unbind drops every one of those references and the stored target, so a binding can
 * be cleared only once. A failure inside unbind is handed to ExceptionHandler through an AspectJ
 * join point built from a static descriptor prepared when the class loads.
 */
package com.brasalio.sellanor.view.custom.view.mvf.genesys_chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MvfGenesysTabletChatCustomView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held until unbind; null afterwards marks the binding as cleared.
   */
  private MvfGenesysTabletChatCustomView target;

  @UiThread
  public MvfGenesysTabletChatCustomView_ViewBinding(MvfGenesysTabletChatCustomView target) {
    // Uses the target as its own search root, so every id must be found among its descendants.
    this(target, target);
  }

  @UiThread
  public MvfGenesysTabletChatCustomView_ViewBinding(MvfGenesysTabletChatCustomView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type; the
    // quoted text names the field in that error.
    target.genesysAvailableContainer = Utils.findRequiredViewAsType(source, R.id.genesys_available_container, "field 'genesysAvailableContainer'", LinearLayout.class);
    target.genesysHeaderContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'genesysHeaderContainer'", LinearLayout.class);
    target.chatContainer = Utils.findRequiredViewAsType(source, R.id.chat_container, "field 'chatContainer'", LinearLayout.class);
    target.chatStatusContainer = Utils.findRequiredViewAsType(source, R.id.chat_status_container, "field 'chatStatusContainer'", LinearLayout.class);
    // Taken as a plain View, so a view of any type with this id is accepted.
    target.chatDivider = Utils.findRequiredView(source, R.id.chat_divider, "field 'chatDivider'");
    target.genesysTitleTextView = Utils.findRequiredViewAsType(source, R.id.genesysTitleTextView, "field 'genesysTitleTextView'", BaseTextView.class);
    target.genesysSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.genesysSubTitleTextView, "field 'genesysSubTitleTextView'", BaseTextView.class);
    target.chatContainerStatusTextView = Utils.findRequiredViewAsType(source, R.id.chat_container_status_textview, "field 'chatContainerStatusTextView'", BaseTextView.class);
    target.chatContainerSubStatusTextView = Utils.findRequiredViewAsType(source, R.id.chat_container_sub_status_textview, "field 'chatContainerSubStatusTextView'", BaseTextView.class);
    target.chatWaitingTextView = Utils.findRequiredViewAsType(source, R.id.chat_waiting_textview, "field 'chatWaitingTextView'", BaseTextView.class);
    target.chatImage = Utils.findRequiredViewAsType(source, R.id.chat_image, "field 'chatImage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinPoint point = Factory.makeJP(unbindJoinPoint, this, this);
    try{
      MvfGenesysTabletChatCustomView target = this.target;
      // A second call finds target null and throws here; because this is inside the try, that
      // error is also logged before it propagates.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.genesysAvailableContainer = null;
      target.genesysHeaderContainer = null;
      target.chatContainer = null;
      target.chatStatusContainer = null;
      target.chatDivider = null;
      target.genesysTitleTextView = null;
      target.genesysSubTitleTextView = null;
      target.chatContainerStatusTextView = null;
      target.chatContainerSubStatusTextView = null;
      target.chatWaitingTextView = null;
      target.chatImage = null;
    }catch(Throwable e){
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      throw e;
    }
  }

    private static JoinPoint.StaticPart unbindJoinPoint;
    static {
        // Must finish before unbind first runs, since unbind builds its join point from
        // unbindJoinPoint; the field has no initializer that could overwrite it.
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("MvfGenesysTabletChatCustomView_ViewBinding.java", MvfGenesysTabletChatCustomView_ViewBinding.class);
        unbindJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "unbind", "com.brasalio.sellanor.view.custom.view.mvf.genesys_chat.MvfGenesysTabletChatCustomView_ViewBinding", "", "", "", "void"), 43);
    }
}
