/*
 * Binds McyHomeBaseFragment's homePhoneView to the layout view with id home_content_view when
 * constructed, and clears it again in unbind before the base binding does its own clearing. unbind
 * passes any error to ExceptionHandler's logging aspect and rethrows it.
 */
package com.brasalio.sellanor.mcy.home.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.view.mcy.home.McyHomePhoneView;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class McyHomeBaseFragment_ViewBinding extends BaseFragment_ViewBinding {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private McyHomeBaseFragment target;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("McyHomeBaseFragment_ViewBinding.java", McyHomeBaseFragment_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.brasalio.sellanor.mcy.home.view.McyHomeBaseFragment_ViewBinding", "", "", "", "void"), 27);
    }

    @UiThread
    public McyHomeBaseFragment_ViewBinding(McyHomeBaseFragment target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType fails if the view is missing or is not a McyHomePhoneView; the
        // quoted field name is what its error message reports.
        target.homePhoneView = Utils.findRequiredViewAsType(source, R.id.home_content_view, "field 'homePhoneView'", McyHomePhoneView.class);
    }

    @Override
    public void unbind() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            McyHomeBaseFragment target = this.target;
            // A second unbind finds target null and throws, so each binding can be unbound only
            // once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Target and the view field are cleared before super.unbind runs, so the fragment
            // drops its view reference even if the base clearing throws.
            this.target = null;
            target.homePhoneView = null;
            super.unbind();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }
}
