/*
 * Binds the convert fragment's two input fields and its button, and routes button clicks to
 * startConvert after reporting each click to the metrics aspect. The constructor looks up each
 * required view in source, and a lookup fails if the view is missing or has the wrong type. The
 * button view is held so that unbind can detach its listener. unbind clears every bound field and
 * throws if it is called a second time.
 */
package com.brasalio.sellanor.mvf.customer_data.view.customer_data_bank_convert;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MvfCustomerDataBankConvertBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    private MvfCustomerDataBankConvertBaseFragment target;

    /**
     * The convert button, kept only so unbind can remove its click listener.
     */
    private View view2131362466;

    @UiThread
    public MvfCustomerDataBankConvertBaseFragment_ViewBinding(final MvfCustomerDataBankConvertBaseFragment target, View source) {
        // The superclass binds its own views before this class fills in the fields it declares.
        super(target, source);
        this.target = target;

        View view;
        target.accountNumber = Utils.findRequiredViewAsType(source, R.id.customer_data_convert_account_number_et, "field 'accountNumber'", EditText.class);
        target.bankCode = Utils.findRequiredViewAsType(source, R.id.customer_data_convert_bank_code_et, "field 'bankCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.customer_data_convert_btn, "field 'convert' and method 'startConvert'");
        target.convert = Utils.castView(view, R.id.customer_data_convert_btn, "field 'convert'", Button.class);
        view2131362466 = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive too close together, so rapid
        // taps issue a single convert request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // The static join point describing doClick is built once per listener and reused for
            // every click.
            private final JoinPoint.StaticPart doClickStaticPart = createStaticPart();

            private JoinPoint.StaticPart createStaticPart() {
                Factory factory = new Factory("MvfCustomerDataBankConvertBaseFragment_ViewBinding.java", getClass());
                return factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "doClick",
                                "com.brasalio.sellanor.mvf.customer_data.view.customer_data_bank_convert.MvfCustomerDataBankConvertBaseFragment_ViewBinding$1",
                                "android.view.View", "p0", "", "void"), 36);
            }

            @Override
            public void doClick(View p0) {
                // Reports the click to the metrics aspect
                JoinPoint point = Factory.makeJP(doClickStaticPart, this, this, p0);
                // The click is reported before startConvert runs, so it is logged even if the
                // conversion then throws.
                MetricsAspect.aspectOf().onButtonClick(point);
                target.startConvert();
            }
        });
    }

    @Override
    public void unbind() {
        MvfCustomerDataBankConvertBaseFragment target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accountNumber = null;
        target.bankCode = null;
        target.convert = null;

        // Removing the listener stops a late click from reaching a fragment whose fields are
        // already null.
        view2131362466.setOnClickListener(null);
        view2131362466 = null;

        // Superclass bindings are released last, after this class's own fields.
        super.unbind();
    }
}
