/*
 * Connects a ViewHolderOrder to the single image view in its row layout and releases it again. The
 * constructor looks the view up by id and stores it on the holder. Unbind clears the holder
 * reference and then the field, so a second call throws. Unbind is wrapped in an AspectJ join
 * point whose handler logs any throwable before rethrowing it.
 */
package com.brasalio.sellanor.vf.offers.history.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfGigaLiveOffersHistoryAdapter$ViewHolderOrder_ViewBinding implements Unbinder {
    /**
     * Descriptor for unbind's join point, created once in the static initialiser below.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private VfGigaLiveOffersHistoryAdapter.ViewHolderOrder target;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VfGigaLiveOffersHistoryAdapter$ViewHolderOrder_ViewBinding.java", VfGigaLiveOffersHistoryAdapter$ViewHolderOrder_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "unbind", "com.brasalio.sellanor.vf.offers.history.view.VfGigaLiveOffersHistoryAdapter$ViewHolderOrder_ViewBinding", "", "", "", "void"), 27);
    }

    @UiThread
    public VfGigaLiveOffersHistoryAdapter$ViewHolderOrder_ViewBinding(VfGigaLiveOffersHistoryAdapter.ViewHolderOrder target, View source) {
        this.target = target;

        // This throws if the row has no view with this id or the view is not an ImageView.
        target.gigaliveOffersImage = Utils.findRequiredViewAsType(source, R.id.gigalive_image_view_list_item, "field 'gigaliveOffersImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this);
        try {
            VfGigaLiveOffersHistoryAdapter.ViewHolderOrder target = this.target;
            // A null target means unbind has already run on this binding.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target = null;

            target.gigaliveOffersImage = null;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
}
