/*
 * Binds and releases the two views of an MvfQuickCheckPhoneView: the list under quickCheckList and
 * the close button under quickcheck_close_btn. The constructor looks both up in the source view
 * and writes them into the target's fields. unbind clears those fields and its own target
 * reference, so it succeeds only once.
 */
package com.brasalio.sellanor.view.custom.view.mvf.quick_check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MvfQuickCheckPhoneView_ViewBinding implements Unbinder {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private MvfQuickCheckPhoneView target;

    private static void ajc$preClinit() {
        Factory factory = new Factory("MvfQuickCheckPhoneView_ViewBinding.java", MvfQuickCheckPhoneView_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.brasalio.sellanor.view.custom.view.mvf.quick_check.MvfQuickCheckPhoneView_ViewBinding", "", "", "", "void"), 34);
    }

    static {
        ajc$preClinit();
    }

    @UiThread
    public MvfQuickCheckPhoneView_ViewBinding(MvfQuickCheckPhoneView target) {
        // Uses the target itself as the view tree to search, so both ids must be inside the
        // target's own hierarchy.
        this(target, target);
    }

    @UiThread
    public MvfQuickCheckPhoneView_ViewBinding(MvfQuickCheckPhoneView target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted field name is used in that error message.
        target.volumeDataListView = Utils.findRequiredViewAsType(source, R.id.quickCheckList, "field 'volumeDataListView'", ListView.class);
        target.quickCheckCloseButton = Utils.findRequiredViewAsType(source, R.id.quickcheck_close_btn, "field 'quickCheckCloseButton'", ImageView.class);
    }

    @CallSuper
    public void unbind() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            MvfQuickCheckPhoneView target = this.target;
            // A null target means unbind already ran; the IllegalStateException is logged by the
            // catch below and rethrown to the caller.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Clearing target first makes any later unbind call fail, and nulling the two fields
            // drops the target's references to the bound views.
            this.target = null;
            target.volumeDataListView = null;
            target.quickCheckCloseButton = null;
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }
}
