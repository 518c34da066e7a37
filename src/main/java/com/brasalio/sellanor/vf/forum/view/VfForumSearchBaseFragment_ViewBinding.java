/*
 * Binds the search fragment's list view from the inflated layout and clears it again on unbind.
 * Any failure in unbind goes to an exception-logging aspect and is then rethrown.
 */
package com.brasalio.sellanor.vf.forum.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment_ViewBinding;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfForumSearchBaseFragment_ViewBinding extends BaseFragment_ViewBinding {

    private VfForumSearchBaseFragment target;

    @UiThread
    public VfForumSearchBaseFragment_ViewBinding(VfForumSearchBaseFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws an exception naming the field if the layout has no ListView with this id, so the
        // fragment does not run with a missing list.
        target.forumSearchListView = Utils.findRequiredViewAsType(source, R.id.lv_forum_search, "field 'forumSearchListView'", ListView.class);
    }

    private static JoinPoint.StaticPart unbindJoinPoint;

    static {
        // Builds, once per class, the static join-point description that unbind passes to the
        // exception handler.
        Factory factory = new Factory("VfForumSearchBaseFragment_ViewBinding.java", VfForumSearchBaseFragment_ViewBinding.class);
        unbindJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.brasalio.sellanor.vf.forum.view.VfForumSearchBaseFragment_ViewBinding", "", "", "", "void"), 27);
    }

    @Override
    public void unbind() {
        JoinPoint joinPoint = Factory.makeJP(unbindJoinPoint, this, this);
        try {
            VfForumSearchBaseFragment vfForumSearchBaseFragment = this.target;
            // A second unbind finds the target already cleared and throws instead of clearing
            // twice.
            if (vfForumSearchBaseFragment == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target = null;
            vfForumSearchBaseFragment.forumSearchListView = null;
            super.unbind();
        } catch (Throwable throwable) {
            // Logs the failure with its join point; the same throwable is then rethrown.
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }
}
