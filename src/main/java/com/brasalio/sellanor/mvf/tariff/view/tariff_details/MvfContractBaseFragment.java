/*
 * Shows the details of one tariff or one tariff discount, taken from the fragment arguments rather
 * than loaded by the presenter. onCreateView picks the model by argument key and copies its title,
 * price, description and HTML text into fields. Each onResume first looks up a loading listener,
 * then handleUI writes those fields into the bound views and finishes by wiring the
 * cancel-contract row and the contract view. Loading, content and error states go to that listener
 * when one was found. The shared contextData map feeds analytics, and mLastClickTime debounces the
 * cancel button. The fields must be filled in onCreateView before onResume reads them.
 */
package com.brasalio.sellanor.mvf.tariff.view.tariff_details;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff_new.MvfTariffDetailsModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff_new.MvfTariffDiscountsModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookedServiceModel;
import com.brasalio.sellanor.mvf.tariff.view.booked.MvfTariffContractBaseFragment;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.view.mvf.contract.MvfTarifContractBaseView;

import java.io.Serializable;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.xml.sax.XMLReader;

public class MvfContractBaseFragment extends BaseScreenFragment<BaseScreenPresenter> {

    /**
     * Assigned only in onResume, and only when the visible fragment of the main fragment
     * implements the interface. It is never cleared again, so once found it is kept. While it is
     * null, showLoading does nothing and showErrorView falls back to the base class.
     */
    private MvfTariffContractBaseFragment.OnMvfTariffContractBaseFragmentLoadingListener mOnLoadingListener;

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {}

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These base-class fields are assigned before super.onCreateView runs at the end of this
        // method.
        loadAtInit = false;
        isRetain = false;
        handleCustomerPasswordDismiss = true;

        Bundle bundle = getArguments();
        // The "tariffdetails" key is checked first, so "keyTariffModel" is ignored when both are
        // present. A value that is not a discount model sets nothing, and every text field stays
        // null.
        if(bundle!= null && bundle.containsKey("tariffdetails")) {
            Serializable model = bundle.getSerializable("tariffdetails");
            if(model instanceof MvfTariffDiscountsModel) {
                handleTariffDiscounts((MvfTariffDiscountsModel) model);
                screenStateTag = "tariff:discount details";
            }
        } else if(getArguments() != null && getArguments().containsKey("keyTariffModel")) {
            // The stored value must be a MvfTariffBookedServiceModel or null; any other
            // Serializable makes this cast throw.
            mvfTariffBookedServiceModel = (MvfTariffBookedServiceModel) getArguments().getSerializable("keyTariffModel");

            if(mvfTariffBookedServiceModel != null && mvfTariffBookedServiceModel.getTariff() != null) {
                handleTariffDetails(mvfTariffBookedServiceModel.getTariff());
                // Only the discount path sets a screen tag; the booked-tariff path clears it.
                screenStateTag = null;
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_tariff_details;
    }

    @Override
    protected BaseScreenPresenter createPresenter() {
        // The presenter loads nothing because all content already arrives in the arguments.
        return new BaseScreenPresenter() {
            @Override
            public void loadViewData() {
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();

        // This chain is re-checked on every resume. A failed check leaves any earlier listener in
        // place.
        if(getActivity() instanceof VfPhoneMainActivity) {
            VfPhoneMainActivity activity = (VfPhoneMainActivity) getActivity();
            if (activity != null && activity.getFragment() instanceof VfPhoneMainFragment) {
               VfPhoneMainFragment fragment = (VfPhoneMainFragment) activity.getFragment();
               if(fragment != null && fragment.getVisibleFragment() instanceof MvfTariffContractBaseFragment.OnMvfTariffContractBaseFragmentLoadingListener) {
                   mOnLoadingListener = (MvfTariffContractBaseFragment.OnMvfTariffContractBaseFragmentLoadingListener) fragment.getVisibleFragment();
               }
            }
        }

        // Runs on every resume, so views are rebound and the cancel-contract listeners are set
        // again each time.
        handleUI();
    }

    /**
     * Fills all four display fields.
     */
    private void handleTariffDetails(MvfTariffDetailsModel model) {
        title = model.getDescription();
        description = model.getAdditionalText();
        price = model.getPrice();
        htmlContent = model.getHtmlDescription();
    }

    /**
     * Sets only the title and HTML text, so price and description stay null and handleUI hides
     * their views.
     */
    private void handleTariffDiscounts(MvfTariffDiscountsModel model) {
        title = model.getDescription();
        htmlContent = model.getHtmlDescription();

        // This entry is lost once trackContractCancelationBtn replaces contextData with a new map.
        contextData.put("vf.TariffDiscountName", title);
    }

    @BindView(R.id.tariff_details_description) protected TextView tariffDescription;
    private String htmlContent;

    @BindView(R.id.tariff_booked_title_tv) protected TextView bookedTariffTitleTextView;

    @BindView(R.id.tariff_booked_price_tv) protected TextView tariffPriceTextView;

    @BindView(R.id.tariff_booked_description_tv) protected TextView tariffDescriptionTextView;
    @BindView(R.id.tariff_booked_price_rl) protected View priceContainer;


    @BindView(R.id.cc_cancel_contract) BaseClickCell cancelContractClickCell;

    private String title;
    private String price;
    private String description;

    /**
     * Casts the logged-in user to a postpaid model. The cancel row is made visible only when there
     * is no cancellation date and the user is not a skeleton user. When a date exists, the row
     * keeps whatever visibility it already has and gets no click listener. Ends by calling
     * showContent, which also notifies the loading listener.
     */
    public void showCancelContractSection() {

        VfPostpaidUserModel userModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();

        if (!userModel.hasContractCancellationDate()) {
            linearCancelContract.setVisibility(userModel.isSkeletonUser() ? View.GONE : View.VISIBLE);
            ClickCellClickListener clickListener = view -> {
                // Ignore repeated taps within one second
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000L){
                    return;
                }
                // Ignored taps do not move the timestamp. A tap at 5000 ms is accepted, one at
                // 5600 ms is dropped (600 < 1000), and one at 6100 ms is accepted.
                mLastClickTime = SystemClock.elapsedRealtime();
                // Navigation runs before the analytics event is sent.
                navigateToCancelMainReasons();
                trackContractCancelationBtn();
            };
            cancelContractClickCell.setOnClickCellListener(clickListener);
        }
        contractView.setMasterConfig(masterConfig);
        contractView.setFragment(this);
        // The contract view's callback opens the overview on the "plan" tab only when a loading
        // listener exists; otherwise the tap does nothing.
        contractView.setOnTariffContractBaseViewListener(() -> {
            if(mOnLoadingListener != null) {
                navigationManager.navigateToMvfTariffOverviewFragment(ContractTabId, true);
            }
        });
        showContent();
    }

    private void trackContractCancelationBtn() {
        // A fresh map means this event carries only these two entries and none set earlier, such
        // as the discount name.
        contextData = new HashMap<>();
        contextData.put("vf.Action", "button:click");
        contextData.put("vf.ButtonID", "tariff:start cancel contract");
        trackingManager.trackPageEvent("button:click", contextData);
    }

    private String ContractTabId = "plan";

    @BindView(R.id.tariff_contract_view) MvfTarifContractBaseView contractView;

    @BindView(R.id.cancel_contract_layout) LinearLayout linearCancelContract;

    @Override
    public void showContent() {
        super.showContent();

        if(mOnLoadingListener != null) {
            mOnLoadingListener.onShowContent();
        }
    }

    /**
     * Unlike showContent and showErrorView, this never calls the base class, so without a listener
     * no loading state is shown.
     */
    @Override
    public void showLoading() {
        if(mOnLoadingListener != null) {
            mOnLoadingListener.onShowLoading();
            return;
        }
    }

    @Override
    public void showErrorView(String tag, boolean isShowMessageAlert) {
        // Either the listener or the base class shows the error, never both.
        if(mOnLoadingListener != null) {
            mOnLoadingListener.showErrorView(tag, isShowMessageAlert);
            return;
        }
        super.showErrorView(tag, isShowMessageAlert);
    }

    @Override
    public boolean isShouldCallOnResume() {
        return true;
    }

    private MvfTariffBookedServiceModel mvfTariffBookedServiceModel;
    private long mLastClickTime = 0;

    @Override
    public void onSuccessCustomerPasswordService() {
        // Once the customer password check succeeds, the contract view is told to revert the
        // tariff cancellation. The null check covers the case where the views are not bound.
        super.onSuccessCustomerPasswordService();
        if (contractView != null) {
            contractView.revertTariffCancellation();
        }
    }

    private void handleUI() {
        // The title view is only ever hidden here and never set visible again.
        if(!TextUtils.isEmpty(title)){
            bookedTariffTitleTextView.setText(title);
        } else {
            bookedTariffTitleTextView.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(price)) {
            priceContainer.setVisibility(View.VISIBLE);
            tariffPriceTextView.setText(price);
        } else {
            priceContainer.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(description)) {
            tariffDescriptionTextView.setVisibility(View.VISIBLE);
            // Only the literal "<br>" is removed, so "Flat<br>rate" shows as "Flatrate". Any other
            // tag stays visible as text.
            tariffDescriptionTextView.setText(description.replace("<br>", ""));
        } else {
            tariffDescriptionTextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(htmlContent)) {
            Spanned result = null;
            // From API 24 on, list items are parsed with their own line-break flag; older versions
            // use the default parse.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                result = Html.fromHtml(htmlContent,Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM );
            } else {
                result = Html.fromHtml(htmlContent);
            }
            SpannableStringBuilder spannable = new SpannableStringBuilder(result);
            // Collects the bullet spans the parser created for list items.
            BulletSpan[] spans = spannable.getSpans(0, spannable.length(), BulletSpan.class);
            // Replace default bullets with styled ones (custom bullet radius needs API 28)
            if (Build.VERSION.SDK_INT >= 28 && spans != null && spans.length > 0){
                for (BulletSpan span:spans) {
                    int start = spannable.getSpanStart(span);
                    int end = spannable.getSpanEnd(span);
                    spannable.removeSpan(span);
                    spannable.setSpan(new BulletSpan(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                                            8, getResources().getDisplayMetrics())),
                                                     getResources().getColor(R.color.copy_grey),
                                                     Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                                            3, getResources().getDisplayMetrics()))),
                                      start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                tariffDescription.setText(spannable);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tariffDescription.setText(Html.fromHtml(htmlContent,Html.FROM_HTML_MODE_LEGACY));
                } else {
                    // Before API 24, ul and li go to this handler. Each opening li adds a new
                    // line, a tab and a bullet, and each closing ul adds a new line. For example,
                    // "<ul><li>A</li><li>B</li></ul>" becomes "\n\t•  A\n\t•  B\n".
                    tariffDescription.setText(Html.fromHtml(htmlContent, null, new Html.TagHandler() {
                        @Override
                        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                            if (tag.equals("ul") && !opening) {
                                output.append("\n");
                            }
                            if (tag.equals("li") && opening) {
                                output.append("\n\t•  ");
                            }
                        }
                    }));
                }
            }
        }

        // Runs last, after all the text views are filled.
        showCancelContractSection();
    }

    private void navigateToCancelMainReasons() {
        NavigationModel model = new NavigationModel.Builder()
                .setScreenId("vf_cancel_contract_fragment")
                .build();
        // Opens the cancel-contract screen by its screen id through the shared navigation manager.
        AppNavigationManager.getInstance().navigateWithID(model);
    }
}
