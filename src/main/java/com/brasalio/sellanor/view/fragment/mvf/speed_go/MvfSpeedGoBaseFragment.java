/*
 * Shared base for the phone and tablet screens that show an active automatic speed bucket and let
 * the user turn it off. When master config is loaded and the arguments hold a model under
 * "speedgo", the fragment formats the model's gross amount, fills the shared texts and then calls
 * the subclass's initUi. Only after that does it ask the presenter to load data. Without that
 * argument only the screen state tag is set.
 */
package com.brasalio.sellanor.view.fragment.mvf.speed_go;

import android.widget.LinearLayout;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfSpeedGoModel;
import com.brasalio.sellanor.presenter.mvf.speed_go.MvfSpeedGoBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class MvfSpeedGoBaseFragment extends BaseScreenFragment<MvfSpeedGoBasePresenter> {

    @Bind(R.id.speedgo_center_layout)
    LinearLayout centerLayout;
    @Bind(R.id.speedgo_infotext_textview)
    BaseTextView infoTextView;
    @Bind(R.id.speedgo_name_textview)
    BaseTextView nameTextView;
    @Bind(R.id.speedgo_title_textview)
    BaseTextView titleTextView;
    /**
     * Read from the arguments; it stays null when the argument is absent or holds null.
     */
    protected MvfSpeedGoModel speedGoModel;
    /**
     * Set only when speedGoModel is non-null, so a non-null value also means the model is present.
     */
    protected String grossAmountString;


    /**
     * Called last by initUiElement, after the base texts are set, so subclasses can overwrite
     * nameTextView.
     */
    public abstract void initUi();

    @Override
    protected MvfSpeedGoBasePresenter createPresenter() {
        return new MvfSpeedGoBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_speedgo;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        setScreenStateTag("home:speedgo");

        if (getArguments() != null && getArguments().containsKey("speedgo")){
            speedGoModel = (MvfSpeedGoModel) getArguments().getSerializable("speedgo");
            if (speedGoModel != null) {
                // Formats the cents value with two decimals and a comma as the decimal separator.
                grossAmountString = formateStringWithDecimalFormateAndComa("0.00", getFloatValue(String.valueOf(speedGoModel.getGrossAmountInCents())));
            }
            initUiElement();
            presenter.loadViewData();
        }
    }

    protected void initUiElement() {
        if (speedGoModel != null) {
            infoTextView.setText(getResources().getString(R.string.mvf_autospeedbucket_deactivate_description, speedGoModel.getBookingsCounter()));
            // Puts the model name in front of the text nameTextView already holds; each call
            // prefixes it again.
            nameTextView.setText(speedGoModel.getName() + " " + nameTextView.getText());
        }
        initUi();
    }

    /**
     * The success dialog goes to the home screen once confirmed, while the "speedgo:off" page
     * event is tracked as soon as the dialog is shown.
     */
    public void showDeactivateSuccessDialog() {
        Runnable navigateToMvfHomeFragment = new Runnable() {
            @Override
            public void run() {
                navigationManager.navigateToMvfHomeFragment(null, false, true);
            }
        };
        showDialog(getResources().getString(R.string.mvf_autospeedbucket_deactivate_success_title), getResources().getString(R.string.mvf_autospeedbucket_deactivate_success_message), false, navigateToMvfHomeFragment);
        trackingManager.trackPageEvent("speedgo:off");
    }

    private String formateStringWithDecimalFormateAndComa(String format, double value) {
        return formateStringWithDecimalFormate(format, value).replace(".", ",");
    }

    /**
     * A null or empty format returns String.valueOf(value). An invalid pattern is caught and gives
     * an empty string.
     */
    private String formateStringWithDecimalFormate(String format, double value) {
        String string = String.valueOf(value);
        if (format != null && !format.equals("")) {
            string = "";
            try {
                DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.GERMAN);
                otherSymbols.setDecimalSeparator(',');
                DecimalFormat df = new DecimalFormat(format, otherSymbols);
                string = df.format(value);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return string;
    }

    /**
     * Null or empty text gives 0. Commas are turned into dots before parsing, so "12,5" gives
     * 12.5; other text that is not a number makes parseFloat throw.
     */
    private float getFloatValue(String value) {
        float floatValue = 0f;
        if (value != null && !value.equals("")) {
            floatValue = Float.parseFloat(value.replaceAll(",", "."));
        }
        return floatValue;
    }
}
