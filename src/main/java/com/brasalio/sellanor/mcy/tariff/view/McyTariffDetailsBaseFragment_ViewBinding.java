/*
 * Connects McyTariffDetailsBaseFragment to its layout. The constructor looks up each annotated
 * view by id in source, assigns it to the fragment's field, and wires the top-up and tariff
 * buttons to debouncing listeners that report the click to MetricsAspect and then call
 * onAufladenBtnClick or onClick. unbind reverses this: it clears the fields, detaches both
 * listeners and then delegates to the base binding, and it may run only once.
 */
package com.brasalio.sellanor.mcy.tariff.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class McyTariffDetailsBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Cleared in unbind; a second unbind finds it null and throws.
   */
  private McyTariffDetailsBaseFragment target;

  /**
   * The top-up and tariff button views are kept so unbind can remove their listeners.
   */
  private View aufladenBtnView;

  private View tariffBtnView;

  /**
   * Meant for the UI thread. Each findRequired call fails if the id is missing from source, and
   * the cast variants also fail if the view has another type, so the layout must contain all ten
   * views.
   */
  @UiThread
  public McyTariffDetailsBaseFragment_ViewBinding(final McyTariffDetailsBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.noticeContainer = Utils.findRequiredViewAsType(source, R.id.tariff_details_notice_container, "field 'noticeContainer'", LinearLayout.class);
    target.callYaDigitalLabelText = Utils.findRequiredViewAsType(source, R.id.callya_digital_label_tv, "field 'callYaDigitalLabelText'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.tariff_details_notice_tv, "field 'notice'", TextView.class);
    target.tariffTitle = Utils.findRequiredViewAsType(source, R.id.tariff_details_title_tv, "field 'tariffTitle'", BaseTextView.class);
    target.tariffDesc = Utils.findRequiredViewAsType(source, R.id.tariff_details_desc_tv, "field 'tariffDesc'", BaseTextView.class);
    target.priceLabelTextView = Utils.findRequiredViewAsType(source, R.id.price_label_textview, "field 'priceLabelTextView'", BaseTextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.tariff_price_text_view, "field 'priceTextView'", BaseTextView.class);
    target.btnContainer = Utils.findRequiredViewAsType(source, R.id.tariff_details_btn_container, "field 'btnContainer'", LinearLayout.class);
    View view;
    // The view is looked up once, cast into the fragment field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tariff_aufladen_btn, "field 'aufladenbtn' and method 'onAufladenBtnClick'");
    target.aufladenbtn = Utils.castView(view, R.id.tariff_aufladen_btn, "field 'aufladenbtn'", BaseButton.class);
    aufladenBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
		// Each listener class holds its own static join point describing its doClick, built in
		// that class's static block.
		JoinPoint onClickJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, p0);
		MetricsAspect.aspectOf().onButtonClick(onClickJoinPoint);
        target.onAufladenBtnClick();
      }

		private static final JoinPoint.StaticPart ajc$tjp_0;

		static {
			Factory factory = new Factory("McyTariffDetailsBaseFragment_ViewBinding.java", McyTariffDetailsBaseFragment_ViewBinding.class);
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.mcy.tariff.view.McyTariffDetailsBaseFragment_ViewBinding$1", "android.view.View", "p0", "", "void"), 46);
		}

	});
    view = Utils.findRequiredView(source, R.id.tariff_details_btn, "field 'tariffbtn' and method 'onClick'");
    target.tariffbtn = Utils.castView(view, R.id.tariff_details_btn, "field 'tariffbtn'", BaseButton.class);
    tariffBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
		// Same pattern as the top-up listener: metrics first, then the fragment's handler.
		JoinPoint onClickJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, p0);
		MetricsAspect.aspectOf().onButtonClick(onClickJoinPoint);
        target.onClick();
      }

		private static final JoinPoint.StaticPart ajc$tjp_0;

		static {
			Factory factory = new Factory("McyTariffDetailsBaseFragment_ViewBinding.java", McyTariffDetailsBaseFragment_ViewBinding.class);
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.mcy.tariff.view.McyTariffDetailsBaseFragment_ViewBinding$2", "android.view.View", "p0", "", "void"), 55);
		}

	});
  }

  @Override
  public void unbind() {
    McyTariffDetailsBaseFragment target = this.target;
    // Guards against a repeated unbind, since the fields and listener views would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeContainer = null;
    target.callYaDigitalLabelText = null;
    target.notice = null;
    target.tariffTitle = null;
    target.tariffDesc = null;
    target.priceLabelTextView = null;
    target.priceTextView = null;
    target.btnContainer = null;
    target.aufladenbtn = null;
    target.tariffbtn = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    aufladenBtnView.setOnClickListener(null);
    aufladenBtnView = null;
    tariffBtnView.setOnClickListener(null);
    tariffBtnView = null;

    // The base binding is released last, after this class's own fields are cleared.
    super.unbind();
  }
}
