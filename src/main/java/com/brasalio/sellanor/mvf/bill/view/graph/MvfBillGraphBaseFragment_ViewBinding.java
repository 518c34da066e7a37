/*
 * Binds the fragment's five view fields by resource id and clears them again on unbind. The
 * constructor lets the base binding bind its own fields first and then looks up each view.
 * findRequiredViewAsType throws if a view is missing from the layout or has a different type, and
 * it names the field in the message. unbind nulls the same five fields and then calls the base
 * unbind.
 */
package com.brasalio.sellanor.mvf.bill.view.graph;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mvf.bill_details.MvfBillDetailsPhoneView;
import com.brasalio.sellanor.view.custom.view.mvf.bill_graph.MvfBillGraphPhoneView;

public class MvfBillGraphBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    /**
     * Fragment being bound; it is set to null on the first unbind, which makes any later unbind
     * call throw.
     */
    private MvfBillGraphBaseFragment target;

    @UiThread
    public MvfBillGraphBaseFragment_ViewBinding(MvfBillGraphBaseFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mvfBillGraphSlidingLayout = Utils.findRequiredViewAsType(source, R.id.mvf_bill_graph_sliding_layout, "field 'mvfBillGraphSlidingLayout'", SlidingUpPanelLayout.class);
        target.mvfBillGraphSlidingArrow = Utils.findRequiredViewAsType(source, R.id.mvf_bill_graph_phone_sliding_arrow, "field 'mvfBillGraphSlidingArrow'", ImageView.class);
        target.mvfBillGraphCustomView = Utils.findRequiredViewAsType(source, R.id.mvf_bill_graph_custom_view, "field 'mvfBillGraphCustomView'", MvfBillGraphPhoneView.class);
        target.mvfBillDetailsPhoneView = Utils.findRequiredViewAsType(source, R.id.mvf_bill_details_view, "field 'mvfBillDetailsPhoneView'", MvfBillDetailsPhoneView.class);
        target.mvfBillGraphNoDetailsTextView = Utils.findRequiredViewAsType(source, R.id.mvf_bill_graph_no_details_tv, "field 'mvfBillGraphNoDetailsTextView'", BaseTextView.class);
    }

    @Override
    public void unbind() {
        MvfBillGraphBaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These fields are cleared before the base unbind runs, so the base class's fields are
        // released last.
        target.mvfBillGraphSlidingLayout = null;
        target.mvfBillGraphSlidingArrow = null;
        target.mvfBillGraphCustomView = null;
        target.mvfBillDetailsPhoneView = null;
        target.mvfBillGraphNoDetailsTextView = null;
        super.unbind();
    }
}
