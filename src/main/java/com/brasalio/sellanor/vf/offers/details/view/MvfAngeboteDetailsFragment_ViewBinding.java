/*
 * Binds five views from an inflated layout onto fields of a MvfAngeboteDetailsFragment, on top of
 * whatever its parent binding class binds, and clears them again on unbind. The constructor lets
 * the parent bind first, then looks up each view by id and casts it to its widget type. Unbind
 * runs inside an AspectJ join point, so any throwable is passed to ExceptionHandler for logging
 * and then rethrown.
 */
package com.brasalio.sellanor.vf.offers.details.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MvfAngeboteDetailsFragment_ViewBinding extends VfAngeboteDetailsBaseFragment_ViewBinding {
    /**
     * Join-point descriptor for unbind. It is built once when the class initialises and reused by
     * every unbind call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private MvfAngeboteDetailsFragment target;

    static {
        // This must run before any unbind, so that ajc$tjp_0 is already set when makeJP reads it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MvfAngeboteDetailsFragment_ViewBinding.java", MvfAngeboteDetailsFragment_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "unbind", "com.brasalio.sellanor.vf.offers.details.view.MvfAngeboteDetailsFragment_ViewBinding", "", "", "", "void"), 33);
    }

    @UiThread
    public MvfAngeboteDetailsFragment_ViewBinding(MvfAngeboteDetailsFragment target, View source) {
        super(target, source);
        MvfAngeboteDetailsFragment mvfAngeboteDetailsFragment = target;

        this.target = target;

        // findRequiredViewAsType fails if source has no view with this id or the view is not of
        // the given class. The quoted field name goes into that error message.
        mvfAngeboteDetailsFragment.contractHeaderLayout = Utils.findRequiredViewAsType(source, R.id.mvf_contract_header_layout, "field 'contractHeaderLayout'", LinearLayout.class);
        mvfAngeboteDetailsFragment.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.contract_tarif_subtitle_textview, "field 'subtitleTextView'", TextView.class);
        mvfAngeboteDetailsFragment.tarifRedTitle = Utils.findRequiredViewAsType(source, R.id.contract_tariff_red_textview, "field 'tarifRedTitle'", TextView.class);
        mvfAngeboteDetailsFragment.offerInfoBtn = Utils.findRequiredViewAsType(source, R.id.offer_info_btn, "field 'offerInfoBtn'", ImageView.class);
        mvfAngeboteDetailsFragment.vfLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'vfLoadingView'", VfLoadingView.class);
    }

    @Override
    public void unbind() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this);
        try {
            MvfAngeboteDetailsFragment target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Clearing the reference before the fields makes a second unbind hit the
            // IllegalStateException above instead of nulling the fields again.
            this.target = null;

            target.contractHeaderLayout = null;
            target.subtitleTextView = null;
            target.tarifRedTitle = null;
            target.offerInfoBtn = null;
            target.vfLoadingView = null;

            // The parent's unbind runs only after this class's own fields are cleared, and it
            // releases the views the parent bound.
            super.unbind();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            // Logging does not swallow the failure: the same throwable still reaches the caller.
            throw e;
        }
    }
}
