/*
 * Binds the views of a McyQuickCheckBaseView's inflated layout to its fields and clears them again
 * on unbind. The constructor looks up each view by its id in the source view and assigns it to the
 * matching field, failing if any is absent or of the wrong type. unbind nulls the same fourteen
 * fields and the stored target, so a second call throws. Any exception inside unbind is passed to
 * ExceptionHandler with a join point built once when the class loads, then rethrown.
 */
package com.brasalio.sellanor.view.custom.view.mcy.quick_check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.view.mvf.quick_check.BottomSheetListView;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class McyQuickCheckBaseView_ViewBinding implements Unbinder {
    /**
     * Uses the target view itself as the root to search, which fits a view that inflated its
     * layout into itself.
     */
    @UiThread
    public McyQuickCheckBaseView_ViewBinding(McyQuickCheckBaseView target) {
        this(target, target);
    }

    @UiThread
    public McyQuickCheckBaseView_ViewBinding(McyQuickCheckBaseView target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from source or the view is not of the given
        // class; the quoted string names the field in that error.
        target.roamingListView = Utils.findRequiredViewAsType(source, R.id.quickcheck_roaming_lv, "field 'roamingListView'", BottomSheetListView.class);
        target.quickCheckCloseButton = Utils.findRequiredViewAsType(source, R.id.mcy_quickcheck_close_btn, "field 'quickCheckCloseButton'", ImageView.class);
        target.nationalListView = Utils.findRequiredViewAsType(source, R.id.quick_check_national_lv, "field 'nationalListView'", BottomSheetListView.class);
        target.nationalIxneBexClickCell = Utils.findRequiredViewAsType(source, R.id.national_ixnebex_click_cell, "field 'nationalIxneBexClickCell'", BaseClickCell.class);
        target.roamingIxneBexClickCell = Utils.findRequiredViewAsType(source, R.id.roaming_ixnebex_click_cell, "field 'roamingIxneBexClickCell'", BaseClickCell.class);
        // These three fields are plain View, so no type check is made on them.
        target.nationalContainer = Utils.findRequiredView(source, R.id.quickcheck_national_ll, "field 'nationalContainer'");
        target.roamingContainer = Utils.findRequiredView(source, R.id.quickcheck_roaming_ll, "field 'roamingContainer'");
        target.infoImageButton = Utils.findRequiredViewAsType(source, R.id.quickcheck_inform_dialog_btn, "field 'infoImageButton'", ImageButton.class);
        target.nationalFooterInnerLayout = Utils.findRequiredViewAsType(source, R.id.national_footer_inner_ll, "field 'nationalFooterInnerLayout'", LinearLayout.class);
        target.nationalFooterDummyView = Utils.findRequiredView(source, R.id.national_footer_dummy_view, "field 'nationalFooterDummyView'");
        target.nationalHeaderLayout = Utils.findRequiredViewAsType(source, R.id.national_header_ll, "field 'nationalHeaderLayout'", LinearLayout.class);
        target.nationalFooterLayout = Utils.findRequiredViewAsType(source, R.id.national_footer_ll, "field 'nationalFooterLayout'", LinearLayout.class);
        target.roamingHeaderLayout = Utils.findRequiredViewAsType(source, R.id.roaming_header_ll, "field 'roamingHeaderLayout'", LinearLayout.class);
        target.roamingFooterLayout = Utils.findRequiredViewAsType(source, R.id.roaming_footer_ll, "field 'roamingFooterLayout'", LinearLayout.class);
    }

    /**
     * Describes the execution of unbind. It is set once by the static block before any instance
     * exists and reused for each call's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("McyQuickCheckBaseView_ViewBinding.java", McyQuickCheckBaseView_ViewBinding.class);
        // Records unbind's name, declaring class and void return as the signature for that join
        // point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.brasalio.sellanor.view.custom.view.mcy.quick_check.McyQuickCheckBaseView_ViewBinding", "", "", "", "void"), 49);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Built before the try so the catch can hand it to the exception logger.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);

        try {
            McyQuickCheckBaseView target = this.target;
            // Guards against a second unbind: target is cleared on the first call, so any repeat
            // call lands here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            // Releases each bound view so the target no longer holds references to the layout's
            // views after unbinding.
            target.roamingListView = null;
            target.quickCheckCloseButton = null;
            target.nationalListView = null;
            target.nationalIxneBexClickCell = null;
            target.roamingIxneBexClickCell = null;
            target.nationalContainer = null;
            target.roamingContainer = null;
            target.infoImageButton = null;
            target.nationalFooterInnerLayout = null;
            target.nationalFooterDummyView = null;
            target.nationalHeaderLayout = null;
            target.nationalFooterLayout = null;
            target.roamingHeaderLayout = null;
            target.roamingFooterLayout = null;

        } catch (Throwable throwable) {
            // Logs the failure with the join point, then rethrows the same throwable so callers
            // still see it.
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, throwable);
            throw throwable;
        }
    }

    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
     */
    private McyQuickCheckBaseView target;
}
