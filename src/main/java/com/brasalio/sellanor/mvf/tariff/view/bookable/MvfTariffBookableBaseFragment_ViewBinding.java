/*
 * Binds six views from the fragment's layout into fields of the target fragment by id, on top of
 * the views the base screen binding handles, and clears them again on unbind.
 */
package com.brasalio.sellanor.mvf.tariff.view.bookable;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.tab.VfCustomTabLayout;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfTariffBookableBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private MvfTariffBookableBaseFragment target;

  @UiThread
  public MvfTariffBookableBaseFragment_ViewBinding(MvfTariffBookableBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong type; the
    // quoted field name goes into that error message.
    target.heroItemLinearLayout = Utils.findRequiredViewAsType(source, R.id.hero_item_ll, "field 'heroItemLinearLayout'", ViewGroup.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tariff_bookable_tabs_tl, "field 'tabLayout'", VfCustomTabLayout.class);
    target.offerTitle = Utils.findRequiredViewAsType(source, R.id.tariff_offer_title_tv, "field 'offerTitle'", BaseTextView.class);
    target.offerImage = Utils.findRequiredViewAsType(source, R.id.tariff_offer_img, "field 'offerImage'", ImageView.class);
    target.infoImg = Utils.findRequiredViewAsType(source, R.id.tariff_info_img, "field 'infoImg'", ImageView.class);
    target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.tariff_bookable_content_vp, "field 'contentViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MvfTariffBookableBaseFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind call fail here instead of
    // touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heroItemLinearLayout = null;
    target.tabLayout = null;
    target.offerTitle = null;
    target.offerImage = null;
    target.infoImg = null;
    target.contentViewPager = null;

    // The base binding clears its own fields only after this class's fields are cleared.
    super.unbind();
  }
}
