/*
 * Binds the details fragment's list, convert button and title to its fields, and routes convert
 * button clicks to startConvertFragment after reporting each click to the metrics aspect. Each
 * required view is looked up in source, and the lookup fails if the view is missing or has the
 * wrong type. The button view is held so unbind can detach its listener. unbind clears all three
 * fields and throws if it is called twice.
 */
package com.brasalio.sellanor.mvf.customer_data.view.customer_data_details;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.view.mvf.customer_data.MvfCustomerDataDetailsList;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MvfCustomerDataDetailsBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    private MvfCustomerDataDetailsBaseFragment target;

    /**
     * The convert button, kept only so unbind can detach its listener.
     */
    private View view2131362471;

    @UiThread
    public MvfCustomerDataDetailsBaseFragment_ViewBinding(final MvfCustomerDataDetailsBaseFragment target, View source) {
        // The superclass binds its own views before the fields declared here are filled in.
        super(target, source);
        this.target = target;

        View view;
        target.itemsListView = Utils.findRequiredViewAsType(source, R.id.customer_data_details_entries_lv, "field 'itemsListView'", MvfCustomerDataDetailsList.class);
        view = Utils.findRequiredView(source, R.id.customer_data_details_bank_convert_btn, "field 'convertButton' and method 'startConvertFragment'");
        target.convertButton = Utils.castView(view, R.id.customer_data_details_bank_convert_btn, "field 'convertButton'", Button.class);
        view2131362471 = view;
        // Debouncing ignores repeated taps, so a double tap opens the convert screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Built once per listener; each click reuses it to make its join point.
            private final JoinPoint.StaticPart doClickStaticPart = createStaticPart();

            private JoinPoint.StaticPart createStaticPart() {
                Factory factory = new Factory("MvfCustomerDataDetailsBaseFragment_ViewBinding.java", getClass());
                return factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "doClick",
                                "com.brasalio.sellanor.mvf.customer_data.view.customer_data_details.MvfCustomerDataDetailsBaseFragment_ViewBinding$1",
                                "android.view.View", "p0", "", "void"), 36);
            }

            @Override
            public void doClick(View p0) {
                // Reports the click to the metrics aspect
                JoinPoint point = Factory.makeJP(doClickStaticPart, this, this, p0);
                // The click is reported before navigation starts.
                MetricsAspect.aspectOf().onButtonClick(point);
                target.startConvertFragment();
            }
        });
        // The title is bound last; the order of lookups does not matter because each one reads
        // from source.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.customer_data_details_title_tv, "field 'titleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        MvfCustomerDataDetailsBaseFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemsListView = null;
        target.convertButton = null;
        target.titleTextView = null;

        // Detaching the listener stops clicks from arriving after the fragment's fields are set to
        // null.
        view2131362471.setOnClickListener(null);
        view2131362471 = null;

        // Superclass bindings are released after this class's own fields.
        super.unbind();
    }
}
