/*
 * Connects a MvfPersonalAgentDialog to its inflated views: the constructor finds each required
 * view by id, stores it in a field of the dialog, and attaches a click listener to the call,
 * email, hotline and close views. Each listener extends DebouncingOnClickListener, reports the
 * click to MetricsAspect with a join point and then calls one handler method on the dialog. unbind
 * reverses the binding by clearing the dialog's fields and the four listeners, and can succeed
 * only once per binding. Failures inside doClick and unbind go to ExceptionHandler with their join
 * point and are rethrown.
 */
package com.brasalio.sellanor.mvf.personal_agent.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MvfPersonalAgentDialog_ViewBinding implements Unbinder {
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Views that received listeners, kept only so unbind can detach them; the close view is stored
     * here but has no matching field in the dialog.
     */
    private View callButtonView;
    private View closeButtonView;
    private View emailButtonView;
    private View hotlineCallView;
    /**
     * Set by the constructor and nulled by the first unbind, which is how unbind detects that it
     * has already run.
     */
    private MvfPersonalAgentDialog target;

    /**
     * Sends a click to onCallButtonClicked; the base class decides whether a click is passed
     * through to doClick or ignored as a repeat.
     */
    static class CallButtonClickListener extends DebouncingOnClickListener {
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
        final MvfPersonalAgentDialog target;

        CallButtonClickListener(MvfPersonalAgentDialog target) {
            this.target = target;
        }

        static {
            ajc$preClinit();
        }

        private static /* synthetic */ void ajc$preClinit() {
            Factory factory = new Factory("MvfPersonalAgentDialog_ViewBinding.java", CallButtonClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.mvf.personal_agent.view.MvfPersonalAgentDialog_ViewBinding$1", "android.view.View", "p0", "", "void"), 45);
        }

        @Override
        public void doClick(View p0) {
            // Join point for this click, given to MetricsAspect first and, if anything throws, to
            // ExceptionHandler.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, p0);
            try {
                // The metrics hook runs before the dialog's handler, so a click is reported even
                // when that handler then throws.
                MetricsAspect.aspectOf().onButtonClick(makeJP);
                this.target.onCallButtonClicked();
            } catch (Throwable th) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                throw th;
            }
        }
    }

    /**
     * Same shape as the call listener, sending the click to onEmailClicked.
     */
    static class EmailButtonClickListener extends DebouncingOnClickListener {
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
        final MvfPersonalAgentDialog target;

        EmailButtonClickListener(MvfPersonalAgentDialog target) {
            this.target = target;
        }

        static {
            ajc$preClinit();
        }

        private static /* synthetic */ void ajc$preClinit() {
            Factory factory = new Factory("MvfPersonalAgentDialog_ViewBinding.java", EmailButtonClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.mvf.personal_agent.view.MvfPersonalAgentDialog_ViewBinding$2", "android.view.View", "p0", "", "void"), 54);
        }

        @Override
        public void doClick(View p0) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, p0);
            try {
                MetricsAspect.aspectOf().onButtonClick(makeJP);
                this.target.onEmailClicked();
            } catch (Throwable th) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                throw th;
            }
        }
    }

    /**
     * Same shape as the call listener, sending the click to onHotLineClicked.
     */
    static class HotlineCallClickListener extends DebouncingOnClickListener {
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
        final MvfPersonalAgentDialog target;

        HotlineCallClickListener(MvfPersonalAgentDialog target) {
            this.target = target;
        }

        static {
            ajc$preClinit();
        }

        private static /* synthetic */ void ajc$preClinit() {
            Factory factory = new Factory("MvfPersonalAgentDialog_ViewBinding.java", HotlineCallClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.mvf.personal_agent.view.MvfPersonalAgentDialog_ViewBinding$3", "android.view.View", "p0", "", "void"), 65);
        }

        @Override
        public void doClick(View p0) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, p0);
            try {
                MetricsAspect.aspectOf().onButtonClick(makeJP);
                this.target.onHotLineClicked();
            } catch (Throwable th) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                throw th;
            }
        }
    }

    /**
     * Unlike the other three, passes the clicked view itself to the dialog's onClick, so that
     * method receives the close view as its argument.
     */
    static class CloseButtonClickListener extends DebouncingOnClickListener {
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
        final MvfPersonalAgentDialog target;

        CloseButtonClickListener(MvfPersonalAgentDialog target) {
            this.target = target;
        }

        static {
            ajc$preClinit();
        }

        private static /* synthetic */ void ajc$preClinit() {
            Factory factory = new Factory("MvfPersonalAgentDialog_ViewBinding.java", CloseButtonClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.mvf.personal_agent.view.MvfPersonalAgentDialog_ViewBinding$4", "android.view.View", "p0", "", "void"), 79);
        }

        @Override
        public void doClick(View p0) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, p0);
            try {
                MetricsAspect.aspectOf().onButtonClick(makeJP);
                this.target.onClick(p0);
            } catch (Throwable th) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                throw th;
            }
        }
    }

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static description of unbind once, when this class initializes.
     */
    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("MvfPersonalAgentDialog_ViewBinding.java", MvfPersonalAgentDialog_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.brasalio.sellanor.mvf.personal_agent.view.MvfPersonalAgentDialog_ViewBinding", "", "", "", "void"), 87);
    }

    /**
     * Must run on the UI thread, with source as the root searched for each id; every lookup is
     * required, so a missing id or a view of the wrong type throws and leaves the fields assigned
     * so far still set.
     */
    @UiThread
    public MvfPersonalAgentDialog_ViewBinding(MvfPersonalAgentDialog target, View source) {
        this.target = target;
        // The quoted text is used only to name the field in the error raised when the lookup or
        // cast fails.
        target.personalAgentDataContainer = Utils.findRequiredViewAsType(source, R.id.personal_agent_datacontainer, "field 'personalAgentDataContainer'", ViewGroup.class);
        target.progressContainer = Utils.findRequiredViewAsType(source, R.id.main_progress_view, "field 'progressContainer'", ViewGroup.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.personal_agent_dialog_title_textview, "field 'titleTextView'", TextView.class);
        target.agentNameTextView = Utils.findRequiredViewAsType(source, R.id.personal_agent_dialog_agent_name_tv, "field 'agentNameTextView'", TextView.class);
        // For a view with both a field and a listener, lookup and cast are separate steps so the
        // uncast view can be kept for unbind and given its listener.
        View view = Utils.findRequiredView(source, R.id.personal_agent_dialog_call_button, "field 'callButton' and method 'onCallButtonClicked'");
        target.callButton = Utils.castView(view, R.id.personal_agent_dialog_call_button, "field 'callButton'", Button.class);
        this.callButtonView = view;
        // From here the view's listener holds the dialog until unbind removes it.
        view.setOnClickListener(new CallButtonClickListener(target));
        view = Utils.findRequiredView(source, R.id.personal_agent_dialog_email_btn, "field 'emailButton' and method 'onEmailClicked'");
        target.emailButton = Utils.castView(view, R.id.personal_agent_dialog_email_btn, "field 'emailButton'", Button.class);
        this.emailButtonView = view;
        view.setOnClickListener(new EmailButtonClickListener(target));
        target.statusTextView = Utils.findRequiredViewAsType(source, R.id.personal_agent_dialog_subtitle_textview, "field 'statusTextView'", TextView.class);
        target.hotlineHeaderTextView = Utils.findRequiredViewAsType(source, R.id.personal_agent_dialog_hotline_header_tv, "field 'hotlineHeaderTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.personal_agent_dialog_hotline_call_tv, "field 'hotlineCallTextView' and method 'onHotLineClicked'");
        target.hotlineCallTextView = Utils.castView(view, R.id.personal_agent_dialog_hotline_call_tv, "field 'hotlineCallTextView'", TextView.class);
        this.hotlineCallView = view;
        view.setOnClickListener(new HotlineCallClickListener(target));
        target.hotLineLayout = Utils.findRequiredViewAsType(source, R.id.personal_agent_dialog_hotline_ll, "field 'hotLineLayout'", LinearLayout.class);
        // Bound as a plain View with no cast, so a view of any type with this id is accepted.
        target.horizontalSeparatorView = Utils.findRequiredView(source, R.id.horizontal_separator, "field 'horizontalSeparatorView'");
        target.introTextView = Utils.findRequiredViewAsType(source, R.id.personal_agent_dialog_intro_tv, "field 'introTextView'", TextView.class);
        target.dateSpinner = Utils.findRequiredViewAsType(source, R.id.mvf_personal_agent_dialog_date_spinner, "field 'dateSpinner'", Spinner.class);
        target.timeSpinner = Utils.findRequiredViewAsType(source, R.id.mvf_personal_agent_dialog_time_spinner, "field 'timeSpinner'", Spinner.class);
        target.callBackOptionsLayout = Utils.findRequiredViewAsType(source, R.id.personal_agent_dialog_callback_options, "field 'callBackOptionsLayout'", LinearLayout.class);
        // Bound only for its click method, so its description names no field.
        this.closeButtonView = Utils.findRequiredView(source, R.id.personal_agent_dialog_close_button_imageview, "method 'onClick'");
        this.closeButtonView.setOnClickListener(new CloseButtonClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Join point for this unbind call, used only if the body throws.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            MvfPersonalAgentDialog target = this.target;
            // A second call finds target null and throws, so each binding can be unbound at most
            // once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Nulled before any other cleanup, so the guard above trips on any later call even if
            // a later step here throws.
            this.target = null;
            // Clearing every bound field leaves the dialog holding no reference to the views of
            // this binding.
            target.personalAgentDataContainer = null;
            target.progressContainer = null;
            target.titleTextView = null;
            target.agentNameTextView = null;
            target.callButton = null;
            target.emailButton = null;
            target.statusTextView = null;
            target.hotlineHeaderTextView = null;
            target.hotlineCallTextView = null;
            target.hotLineLayout = null;
            target.horizontalSeparatorView = null;
            target.introTextView = null;
            target.dateSpinner = null;
            target.timeSpinner = null;
            target.callBackOptionsLayout = null;
            // Removing each listener drops the view's reference to the dialog; the stored view is
            // then released so this binding holds none of them.
            this.callButtonView.setOnClickListener(null);
            this.callButtonView = null;
            this.emailButtonView.setOnClickListener(null);
            this.emailButtonView = null;
            this.hotlineCallView.setOnClickListener(null);
            this.hotlineCallView = null;
            this.closeButtonView.setOnClickListener(null);
            this.closeButtonView = null;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }
}
