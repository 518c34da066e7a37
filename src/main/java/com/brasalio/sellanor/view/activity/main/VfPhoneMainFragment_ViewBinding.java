/*
 * Binds the main fragment's bottom-sheet views to its fields and wires three click handlers. The
 * dismiss button, back button and floating button call handleTobiDismissButtonAction, backTobi and
 * toggleBottomSheet on the fragment. Each click first reports a button-click metric through
 * MetricsAspect, then calls the fragment. The clicked views are kept in fields so unbind can
 * detach their listeners. unbind clears every field and may run only once per binding.
 */
package com.brasalio.sellanor.view.activity.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.lib.seclibng.MetricsAspect;

import java.lang.invoke.MethodHandles;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfPhoneMainFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private VfPhoneMainFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the two
   * fields below.
   */
  private View view7f0a01ab;

  private View view7f0a01a1;

  private View view7f0a092a;

  @UiThread
  public VfPhoneMainFragment_ViewBinding(final VfPhoneMainFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source. The description string names the
    // field and method, so the error identifies which binding failed.
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", ConstraintLayout.class);
    target.transparentView = Utils.findRequiredView(source, R.id.transparent_view, "field 'transparentView'");
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "field 'dismissButton' and method 'handleTobiDismissButtonAction'");
    target.dismissButton = Utils.castView(view, R.id.btn_dismiss, "field 'dismissButton'", ImageView.class);
    view7f0a01ab = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has been
    // posted, so rapid repeat taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        MetricsAspect.aspectOf().onButtonClick(Factory.makeJP(joinPoint, this, this, p0));


        target.handleTobiDismissButtonAction();
      }
      // One static join point per listener class, created when that class is first loaded and
      // reused for every click.
      private static JoinPoint.StaticPart joinPoint;
      static {
        initJoinPoint();
      }
      // lookupClass() yields this anonymous listener class
      private static void initJoinPoint() {
        Factory factory = new Factory("VfPhoneMainFragment_ViewBinding.java", MethodHandles.lookup().lookupClass());
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment_ViewBinding$1", "android.view.View", "p0", "", "void"), 41);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backButton' and method 'backTobi'");
    target.backButton = Utils.castView(view, R.id.btn_back, "field 'backButton'", BaseTextView.class);
    view7f0a01a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        MetricsAspect.aspectOf().onButtonClick(Factory.makeJP(joinPoint, this, this, p0));


        target.backTobi();
      }
      private static JoinPoint.StaticPart joinPoint;
      static {
        initJoinPoint();
      }
      // lookupClass() yields this anonymous listener class
      private static void initJoinPoint() {
        Factory factory = new Factory("VfPhoneMainFragment_ViewBinding.java", MethodHandles.lookup().lookupClass());
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment_ViewBinding$2", "android.view.View", "p0", "", "void"), 50);
      }
    });
    view = Utils.findRequiredView(source, R.id.tobi_img, "field 'fab' and method 'toggleBottomSheet'");
    target.fab = Utils.castView(view, R.id.tobi_img, "field 'fab'", FloatingActionButton.class);
    view7f0a092a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        MetricsAspect.aspectOf().onButtonClick(Factory.makeJP(joinPoint, this, this, p0));


        target.toggleBottomSheet();
      }
      private static JoinPoint.StaticPart joinPoint;
      static {
        initJoinPoint();
      }
      // lookupClass() yields this anonymous listener class
      private static void initJoinPoint() {
        Factory factory = new Factory("VfPhoneMainFragment_ViewBinding.java", MethodHandles.lookup().lookupClass());
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment_ViewBinding$3", "android.view.View", "p0", "", "void"), 59);
      }
    });
  }

  @Override
  public void unbind() {
    VfPhoneMainFragment target = this.target;
    // A second unbind fails fast here instead of dereferencing the view fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBottomSheet = null;
    target.transparentView = null;
    target.dismissButton = null;
    target.backButton = null;
    target.fab = null;

    // Removing the listeners breaks the link from the views to the anonymous listeners, which
    // reach the fragment through target.
    view7f0a01ab.setOnClickListener(null);
    view7f0a01ab = null;
    view7f0a01a1.setOnClickListener(null);
    view7f0a01a1 = null;
    view7f0a092a.setOnClickListener(null);
    view7f0a092a = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
