/*
 * Binds a fragment's thread list and board title views from an inflated layout, and clears them
 * again on unbind. Every unbind call is wrapped so that any exception is first reported to the
 * ExceptionHandler aspect with a join point describing the call, and then rethrown.
 */
package com.brasalio.sellanor.vf.forum.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfForumThreadBaseFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Holds the bound fragment until unbind. Being null afterwards is what lets a second unbind
     * detect it.
     */
    private VfForumThreadBaseFragment target;
    /**
     * Built once in the static initializer and reused by every unbind call to describe that
     * method's execution when an error is logged.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

    @UiThread
    public VfForumThreadBaseFragment_ViewBinding(VfForumThreadBaseFragment target, View source) {
        super(target, source);
        this.target = target;
        // Looks the view up by id and casts it to the given type. Butterknife fails here if the
        // layout lacks the id or the view has another type.
        target.threadBoardListView = Utils.findRequiredViewAsType(source, R.id.lv_forum_thread, "field 'threadBoardListView'", ListView.class);
        target.boardTitleTextView = Utils.findRequiredViewAsType(source, R.id.thread_header_title_tv, "field 'boardTitleTextView'", BaseTextView.class);
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VfForumThreadBaseFragment_ViewBinding.java", VfForumThreadBaseFragment_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.brasalio.sellanor.vf.forum.view.VfForumThreadBaseFragment_ViewBinding", "", "", "", "void"), 29);
    }

    @Override
    public void unbind() {
        // Created before the try block so that the catch block can still report which call failed.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);

        try {
            VfForumThreadBaseFragment target = this.target;
            // A second unbind on the same binding ends here and throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // The target is cleared before the fragment's fields, so a later call takes the
                // already-cleared branch.
                this.target = null;
                target.threadBoardListView = null;
                target.boardTitleTextView = null;
                super.unbind();
            }
        } catch (Throwable e) {
            // Logs and then rethrows, so the caller still receives the original exception.
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
}
