/*
 * Binds the views of a VfHomePhoneView layout to the target's fields and clears them again. The
 * two-argument constructor looks up each required view under the source view and assigns it.
 * unbind() drops the target reference and nulls the same sixteen fields, so a binding can be
 * unbound only once. The unbind() call is wrapped in an AspectJ join point whose static part is
 * built once, when the class is initialized.
 */
package com.brasalio.sellanor.vf.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appseleration.android.selfcare.R;
import com.brasalio.sellanor.view.custom.swip_refresh.PullRefreshLayout;
import com.brasalio.sellanor.view.custom.tab.VfCustomTabLayout;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;
import com.brasalio.sellanor.view.custom.view_pager.DisabledViewPager;
import com.brasalio.sellanor.view.custom.view_pager.ScrollableViewPager;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import me.relex.circleindicator.CircleIndicator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfHomePhoneView_ViewBinding implements Unbinder {

    /**
     * Static part for the unbind() join point, set by ajc$preClinit() from the static initializer
     * before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Becomes null after unbind(), which is how a second unbind() is detected.
     */
    private VfHomePhoneView target;

    /**
     * Uses the target itself as the root in which views are searched, since the target is also the
     * view hierarchy.
     */
    @UiThread
    public VfHomePhoneView_ViewBinding(VfHomePhoneView target) {
        this(target, target);
    }

    @UiThread
    public VfHomePhoneView_ViewBinding(VfHomePhoneView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source, and the typed lookups also throw if
        // the view is of another class, so a layout missing any of these sixteen views fails at
        // construction rather than later.
        target.circleIndicatorVOV = Utils.findRequiredViewAsType(source, R.id.vf_home_vov_ci, "field 'circleIndicatorVOV'", CircleIndicator.class);
        // Ids come from two R classes: the imported one for the VOV views and the fully qualified
        // application R for the rest.
        target.tabLayout = Utils.findRequiredViewAsType(source, com.brasalio.sellanor.R.id.vf_home_tabs_tl, "field 'tabLayout'", VfCustomTabLayout.class);
        target.vovContainer = Utils.findRequiredView(source, R.id.vf_home_vov_ll, "field 'vovContainer'");
        target.divider = Utils.findRequiredView(source, com.brasalio.sellanor.R.id.vf_divider, "field 'divider'");
        target.viewPagerVOV = Utils.findRequiredViewAsType(source, R.id.vf_home_vov_vp, "field 'viewPagerVOV'", ScrollableViewPager.class);
        target.viewPagerContent = Utils.findRequiredViewAsType(source, com.brasalio.sellanor.R.id.vf_home_content_vp, "field 'viewPagerContent'", DisabledViewPager.class);
        target.tabContainer = Utils.findRequiredView(source, com.brasalio.sellanor.R.id.vf_home_tab_fl, "field 'tabContainer'");
        target.tabContentLinearLayout = Utils.findRequiredViewAsType(source, com.brasalio.sellanor.R.id.tab_content_ll, "field 'tabContentLinearLayout'", LinearLayout.class);
        target.tabLoadingRelativeLayout = Utils.findRequiredViewAsType(source, com.brasalio.sellanor.R.id.tab_loading_rl, "field 'tabLoadingRelativeLayout'", RelativeLayout.class);
        target.tabsLoadingView = Utils.findRequiredViewAsType(source, com.brasalio.sellanor.R.id.tab_loading_vw, "field 'tabsLoadingView'", VfLoadingView.class);
        target.bottomSheet = Utils.findRequiredView(source, com.brasalio.sellanor.R.id.vf_home_bottomsheet, "field 'bottomSheet'");
        // This container id comes from the design support library's R, so it resolves to the first
        // view found under source that carries that shared id.
        target.bottomSheetContainer = Utils.findRequiredViewAsType(source, android.support.design.R.id.container, "field 'bottomSheetContainer'", FrameLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.brasalio.sellanor.R.id.swiperefresh, "field 'swipeRefreshLayout'", PullRefreshLayout.class);
        target.errorView = Utils.findRequiredViewAsType(source, com.brasalio.sellanor.R.id.error_view, "field 'errorView'", RelativeLayout.class);
        target.firstErrorTextView = Utils.findRequiredViewAsType(source, com.brasalio.sellanor.R.id.first_message_error, "field 'firstErrorTextView'", TextView.class);
        target.secondErrorTextView = Utils.findRequiredViewAsType(source, com.brasalio.sellanor.R.id.second_error_message, "field 'secondErrorTextView'", TextView.class);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VfHomePhoneView_ViewBinding.java", VfHomePhoneView_ViewBinding.class);

        // Records unbind() as a method-execution join point of this class, with no parameters and
        // a void return.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.brasalio.sellanor.vf.home.view.VfHomePhoneView_ViewBinding", "", "", "", "void"), 56);
    }

    @CallSuper
    @Override
    public void unbind() {

        // Built before the try so the catch block can pass it to the exception logger.
        JoinPoint joinPoint=Factory.makeJP(ajc$tjp_0,this,this);
        try{
            VfHomePhoneView target = this.target;
            // A second unbind() finds the target already null and fails here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.circleIndicatorVOV = null;
            target.tabLayout = null;
            target.vovContainer = null;
            target.divider = null;
            target.viewPagerVOV = null;
            target.viewPagerContent = null;
            target.tabContainer = null;
            target.tabContentLinearLayout = null;
            target.tabLoadingRelativeLayout = null;
            target.tabsLoadingView = null;
            target.bottomSheet = null;
            target.bottomSheetContainer = null;
            target.swipeRefreshLayout = null;
            target.errorView = null;
            target.firstErrorTextView = null;
            target.secondErrorTextView = null;
        }catch(Throwable throwable){
            // Any throwable is handed to the ExceptionHandler aspect together with the join point
            // and then rethrown unchanged, so callers still see the IllegalStateException.
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint,throwable);
            throw throwable;
        }
    }

    static {
    // Runs once at class initialization, before the constructor or unbind() can execute, so
    // ajc$tjp_0 is already set when unbind() builds its join point.
    ajc$preClinit();
    }
}
