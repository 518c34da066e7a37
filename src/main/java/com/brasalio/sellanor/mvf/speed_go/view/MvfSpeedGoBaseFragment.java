/*
 * Abstract base screen that shows one speed-go booking and lets subclasses fill in the rest of the
 * layout. Once the configuration has loaded, it reads the model from the fragment arguments,
 * formats its gross amount as a comma-decimal string, and sets the shared text views. It then
 * calls the subclass hook initUi and finally asks the presenter to load view data. A successful
 * deactivation is shown in a dialog that returns to the home screen, and back presses are handled
 * in this class.
 */
package com.brasalio.sellanor.mvf.speed_go.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfSpeedGoModel;
import com.brasalio.sellanor.mvf.speed_go.presenter.MvfSpeedGoBaseScreenPresenter;
import com.brasalio.sellanor.utils.navigation.BackNavigationEvent;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public abstract class MvfSpeedGoBaseFragment extends BaseScreenFragment<MvfSpeedGoBaseScreenPresenter> {

    @BindView(R.id.speedgo_infotext_textview)
    BaseTextView infoTextView;
    @BindView(R.id.speedgo_title_textview)
    BaseTextView titleTextView;
    @BindView(R.id.speedgo_name_textview)
    BaseTextView nameTextView;
    @BindView(R.id.speedgo_center_layout)
    LinearLayout centerLayout;

    protected MvfSpeedGoModel speedGoModel;
    /**
     * Two-decimal, comma-separated amount; it stays null without a model, and subclasses use that
     * to skip amount-dependent text.
     */
    protected String grossAmountString;


    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        screenStateTag = "home:details:speedgo";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel model) {
        // Without the "speedgo" key, nothing is set up and the presenter is never asked for data.
        if (getArguments() != null && getArguments().containsKey("speedgo")) {
            speedGoModel = (MvfSpeedGoModel) getArguments().getSerializable("speedgo");
            if (speedGoModel != null) {
                // The value becomes a string, is parsed back to a float and is formatted with
                // pattern "0.00"; for example, a parsed 12.5 becomes "12,50".
                grossAmountString = formateStringWithDecimalFormateAndComa("0.00", getFloatValue(String.valueOf(speedGoModel.getGrossAmountInCents())));
            }
            initUiElement();
            presenter.loadViewData();
        }
    }

    protected void initUiElement() {
        if (speedGoModel != null) {
            infoTextView.setText(getResources().getString(R.string.mvf_autospeedbucket_deactivate_description, speedGoModel.getBookingsCounter()));
            // Prefixes the model name to whatever the name view already shows, so a second call
            // repeats the prefix; initUi may overwrite it afterwards.
            nameTextView.setText(speedGoModel.getName() + " " + nameTextView.getText());
        }
        // Runs even when the model is null, so implementations guard their own model access.
        initUi();
    }

    public abstract void initUi();

    public void showDeactivateSuccessDialog() {
        Runnable confirmRunnable = () -> navigationManager.navigateToMvfHomeFragment(null, false, true);

        showDialog(getResources().getString(R.string.mvf_autospeedbucket_deactivate_success_title),
                getResources().getString(R.string.mvf_autospeedbucket_deactivate_success_message),
                false,
                confirmRunnable
        );

        trackingManager.trackPageEvent("speedgo:off");
    }


    /**
     * Any dot left after formatting becomes a comma, so no dot survives in the result.
     */
    private String formateStringWithDecimalFormateAndComa(String stringPattern, double amount) {
        return formateStringWithDecimalFormate(stringPattern, amount).toString().replace(".", ",");
    }

    private String formateStringWithDecimalFormate(String stringPattern, double amount) {
        DecimalFormat df;
        String string = String.valueOf(amount);

        // A null or empty pattern skips formatting and returns the plain String.valueOf form, such
        // as "12.5".
        if (!(stringPattern == null || stringPattern.equals(""))) {
            try {
                DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.GERMAN);
                otherSymbols.setDecimalSeparator(',');
                df = new DecimalFormat(stringPattern, otherSymbols);
                string = df.format(amount);

            } catch (IllegalArgumentException e) {
                // An invalid pattern makes DecimalFormat throw; the method then returns an empty
                // string instead of failing.
                e.printStackTrace();
                string = "";
            }
        }
        return string;
    }

    private float getFloatValue(String amount) {
        float value = 0.00F;
        // Null or empty input gives 0, and a comma counts as the decimal point, so "3,5" parses to
        // 3.5; other non-numeric text makes Float.parseFloat throw NumberFormatException.
        if (amount != null && !amount.equals("")) {
            amount = amount.replaceAll(",", ".");
            value = Float.parseFloat(amount);
        }
        return value;
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_speedgo;
    }

    @Override
    protected MvfSpeedGoBaseScreenPresenter createPresenter() {
        return new MvfSpeedGoBaseScreenPresenter();
    }

    @Override
    public boolean shouldOverrideBackButton() {
        return true;
    }

    @Override
    public void handleBackButtonPressed() {
        NavigationModel navigationModel = getNavigationModel();

        // Only a screen opened by a deep link skips the activity back step; a null model or source
        // counts as a normal back press.
        if (navigationModel == null || navigationModel.getNavigationSource() == null || navigationModel.getNavigationSource() != NavigationModel.navigationSource.DeepLink) {

            getBaseActivity().onBackPressed(true);
        }
        // Posted in every case, including deep-link opens.
        EventBus.getDefault().post(new BackNavigationEvent());
    }

}
