/*
 * Connects the phone bill graph view's fields to views in its layout. The constructor first lets
 * the base binding fill its own fields, then looks up each phone-specific view by id in source.
 * unbind() clears these fields and then calls the base unbind, so each binding can be released
 * only once.
 */
package com.brasalio.sellanor.view.custom.view.mvf.bill_graph;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfBillGraphPhoneView_ViewBinding extends MvfBillGraphBaseView_ViewBinding {
	private MvfBillGraphPhoneView target;

	@UiThread
	public MvfBillGraphPhoneView_ViewBinding(MvfBillGraphPhoneView target) {
		// Uses the target view itself as the root for the id lookups.
		this(target, target);
	}

	@UiThread
	public MvfBillGraphPhoneView_ViewBinding(MvfBillGraphPhoneView target, View source) {
		super(target, source);

		this.target = target;

		// Throws if the id is missing or the view has the wrong type. The quoted field name is
		// used in that error message.
		target.billGraphDataLayout = Utils.findRequiredViewAsType(source, R.id.mvf_bill_graph_data_ll, "field 'billGraphDataLayout'", LinearLayout.class);
		target.billGraphMinutesLayout = Utils.findRequiredViewAsType(source, R.id.mvf_bill_graph_minutes_ll, "field 'billGraphMinutesLayout'", LinearLayout.class);
		target.billGraphSmsLayout = Utils.findRequiredViewAsType(source, R.id.mvf_bill_graph_sms_ll, "field 'billGraphSmsLayout'", LinearLayout.class);
		target.mvfBillGraphDateTv = Utils.findRequiredViewAsType(source, R.id.mvf_bill_graph_bill_date_tv, "field 'mvfBillGraphDateTv'", BaseTextView.class);
		target.billGraphDayTextView = Utils.findRequiredViewAsType(source, R.id.bill_graph_day_tv, "field 'billGraphDayTextView'", BaseTextView.class);
		// The legend circles are bound as plain Views, since only their backgrounds are used.
		target.mvfBillGraphDataCirlce = Utils.findRequiredView(source, R.id.mvf_bill_graph_data_circle, "field 'mvfBillGraphDataCirlce'");
		target.mvfBillGraphMinutesCirlce = Utils.findRequiredView(source, R.id.mvf_bill_graph_minutes_circle, "field 'mvfBillGraphMinutesCirlce'");
		target.mvfBillGraphSmsCirlce = Utils.findRequiredView(source, R.id.mvf_bill_graph_sms_circle, "field 'mvfBillGraphSmsCirlce'");
	}

	@Override
	public void unbind() {
		MvfBillGraphPhoneView target = this.target;
		// A second unbind() fails here, because target was cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.billGraphDataLayout = null;
		target.billGraphMinutesLayout = null;
		target.billGraphSmsLayout = null;
		target.mvfBillGraphDateTv = null;
		target.billGraphDayTextView = null;
		target.mvfBillGraphDataCirlce = null;
		target.mvfBillGraphMinutesCirlce = null;
		target.mvfBillGraphSmsCirlce = null;

		// The base class fields are cleared only after this class's own fields.
		super.unbind();
	}
}
