/*
 * Binds the transfer fragment's views from its layout into the fragment's fields and wires click
 * handling for the send button and the contacts icon. Each click listener first builds a join
 * point from a static description and hands it to MetricsAspect, then calls the fragment handler.
 * unbind reverses this: it nulls the fragment fields, detaches both listeners and drops the kept
 * views, and it may run only once.
 */
package com.brasalio.sellanor.mvf.transfer.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.invoke.MethodHandles;

public class MvfTransferBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private MvfTransferBaseFragment target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View sendFundView;
    private View contactsView;

    @UiThread
    public MvfTransferBaseFragment_ViewBinding(final MvfTransferBaseFragment target, View source) {
        // The parent binding runs first, so base screen views are bound before this class's
        // fields.
        super(target, source);

        this.target = target;

        View view;
        // Butter Knife's findRequiredView throws when the id is absent, and the message names the
        // field and methods that needed it.
        view = Utils.findRequiredView(source, R.id.transfer_send_fund_btn, "field 'sendFundBaseButton', method 'handleSendFundButton', and method 'handleSendFundClick'");
        target.sendFundBaseButton = Utils.castView(view, R.id.transfer_send_fund_btn, "field 'sendFundBaseButton'", Button.class);
        sendFundView = view;
        // DebouncingOnClickListener filters repeated clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Join point description reported to the click metrics aspect.
            private static JoinPoint.StaticPart clickJoinPoint;

            static {
                initJoinPoint();
            }

            // Runs once per listener class from the static block, so every click reuses the same
            // static part.
            private static void initJoinPoint() {
                Factory factory = new Factory("MvfTransferBaseFragment_ViewBinding.java", MethodHandles.lookup().lookupClass());
                clickJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "doClick",
                                "com.brasalio.sellanor.mvf.transfer.view.MvfTransferBaseFragment_ViewBinding$1",
                                "android.view.View", "p0", "", "void"), 38);
            }

            @Override
            public void doClick(View p0) {
                JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, p0);
                MetricsAspect.aspectOf().onButtonClick(point);
                // Both fragment methods bound to the send button run, in this order.
                target.handleSendFundButton();
                target.handleSendFundClick();
            }
        });
        target.fundPhoneNumberBaseEditText = Utils.findRequiredViewAsType(source, R.id.transfer_msisdn_et, "field 'fundPhoneNumberBaseEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.transfer_contacts_iv, "field 'contactsImageView' and method 'handleContactsClick'");
        target.contactsImageView = Utils.castView(view, R.id.transfer_contacts_iv, "field 'contactsImageView'", ImageView.class);
        contactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Join point description reported to the click metrics aspect.
            private static JoinPoint.StaticPart clickJoinPoint;

            static {
                initJoinPoint();
            }

            private static void initJoinPoint() {
                Factory factory = new Factory("MvfTransferBaseFragment_ViewBinding.java", MethodHandles.lookup().lookupClass());
                clickJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "doClick",
                                "com.brasalio.sellanor.mvf.transfer.view.MvfTransferBaseFragment_ViewBinding$2",
                                "android.view.View", "p0", "", "void"), 49);
            }

            @Override
            public void doClick(View p0) {
                JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, p0);
                MetricsAspect.aspectOf().onButtonClick(point);
                target.handleContactsClick();
            }
        });
        // The layout and the list have no click handling, so they are only looked up and cast.
        target.pendingRequestsLayout = Utils.findRequiredViewAsType(source, R.id.mvf_transfer_requests_layout, "field 'pendingRequestsLayout'", LinearLayout.class);
        target.pendingRequestsListView = Utils.findRequiredViewAsType(source, R.id.mvf_transfer_requests_lv, "field 'pendingRequestsListView'", ListView.class);
    }

    @Override
    public void unbind() {
        MvfTransferBaseFragment target = this.target;
        // A second unbind fails here instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sendFundBaseButton = null;
        target.fundPhoneNumberBaseEditText = null;
        target.contactsImageView = null;
        target.pendingRequestsLayout = null;
        target.pendingRequestsListView = null;

        // Listeners are removed before the view references are dropped.
        sendFundView.setOnClickListener(null);
        sendFundView = null;
        contactsView.setOnClickListener(null);
        contactsView = null;

        // Parent bindings are released last.
        super.unbind();
    }
}
