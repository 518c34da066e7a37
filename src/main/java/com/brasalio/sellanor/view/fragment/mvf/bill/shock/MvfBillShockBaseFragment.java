package com.brasalio.sellanor.view.fragment.mvf.bill.shock;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.mvf.bill.MvfBillShockServiceModel;
import com.brasalio.sellanor.presenter.mvf.bill.shock.MvfBillShockBasePresenter;
import com.brasalio.sellanor.view.adapter.mvf.bill.shock.MvfBillShockBaseAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Bill shock screen: graph rows, the signed change sum, the current date and an optional HTML
 * reason. Subclasses must supply the presenter.
 */
public class MvfBillShockBaseFragment extends BaseScreenFragment<MvfBillShockBasePresenter> {

    @Bind(R.id.billshock_graph_lv)
    ListView graphListView;
    @Bind(R.id.bill_shock_change_sum_value_tv)
    TextView sumTextView;
    @Bind(R.id.bill_shock_date_tv)
    TextView dateTextView;
    @Bind(R.id.bill_shock_reason_wv)
    WebView reasonsWebView;
    @Bind(R.id.bill_shock_reasons_title_tv)
    TextView reasonsTitleTextView;

    public MvfBillShockBaseFragment() {
    }

    /**
     * If needed returns the string with zero fractions
     *
     * @param sumText the formatted sum
     * @return "0,00" for "0", otherwise the given text
     */
    private static String getTheTwoFraction(String sumText) {
        // Only the exact text "0" is padded; "0,5" and null pass through unchanged.
        String newSum = sumText;
        if (sumText != null && sumText.equals("0")) {
            newSum = "0,00";
        }
        return newSum;
    }

    /**
     * Formats the value with the given format and replaces the dot with coma
     *
     * @param formateString to format
     * @param dataElement   to format
     * @return the formated string together with coma instead of dot '.'
     */
    private static String formateStringWithDecimalFormateAndComa(String formateString, double dataElement) {
        // With "#0.00", 12.5 gives "12,50". If the pattern is rejected, the raw "12.5" becomes
        // "12,5".
        return formateStringWithDecimalFormate(formateString, dataElement).replace(".", ",");

    }

    /**
     * Checks if the given formate is not empty, then it will generate the format specified
     *
     * @param format      to format
     * @param dataElement to format
     * @return string formated
     */
    private static String formateStringWithDecimalFormate(String format, double dataElement) {
        // The raw Double text is kept when the format is null, empty or an invalid pattern; the
        // IllegalArgumentException is swallowed to fall back to it.
        String formated = String.valueOf(dataElement);
        if ((format != null) && (!format.equals(""))) {
            try {
                DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.GERMAN);
                dfs.setDecimalSeparator(',');
                DecimalFormat formatter = new DecimalFormat(format, dfs);
                formated = formatter.format(dataElement);
            } catch (IllegalArgumentException ie) {

            }
        }
        return formated;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        Bundle bundle = getArguments();
        // Arguments must be present. Both dates go to the presenter, and the current date is
        // appended to the label's existing text.
        String currentDate = bundle.getString("KEY_BILL_SHOCK_CURRENT_DATE");
        String prevDate = bundle.getString("KEY_BILL_SHOCK_PREV_DATE");

        presenter.startService(currentDate, prevDate);
        dateTextView.setText(dateTextView.getText() + " " + currentDate);
        setScreenStateTag("bill:overview:bill shock");
    }

    @Override
    protected MvfBillShockBasePresenter createPresenter() {
        // The base creates no presenter. onConfigLoaded calls presenter.startService, so
        // subclasses must return one.
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_bill_shock;
    }

    /**
     * Graph rows are scaled against maxDifference. Sum text example: sign "+" and 12.5 give "+
     * 12,50 €".
     */
    public void setGraphValues(MvfBillShockServiceModel billShockServiceModel) {
        MvfBillShockBaseAdapter shockAdapter = new MvfBillShockBaseAdapter(getContext(), billShockServiceModel.getBillShockGraphRows(), billShockServiceModel.getMaxDifference());
        graphListView.setAdapter(shockAdapter);
        ScreenUtils.setListViewHeightBasedOnItems(graphListView);
        graphListView.setEnabled(false);
        sumTextView.setText(billShockServiceModel.getShockSumSign() + " " + formateSum(billShockServiceModel.getShockSum()) + " €");
    }

    /**
     * sets the reason for the difference between the bill and the average
     *
     * @param shockReason the reason for the difference
     */
    public void setReason(String shockReason) {
        // A null or empty reason hides both the web view and its title.
        if (shockReason != null && !shockReason.equals("")) {
            String billshock_css = getAsset(getContext(), "billshock_css.html");
            // Every "%s" in the asset template is replaced with the reason, which is inserted as
            // HTML.
            String loadDataAsString = billshock_css.replace("%s", shockReason);
            reasonsWebView.loadDataWithBaseURL(null, loadDataAsString, "text/html", "UTF-8", null);
            reasonsWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        } else {
            reasonsWebView.setVisibility(View.GONE);
            reasonsTitleTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the file content for the file name given
     *
     * @param context  the application context
     * @param fileName the name of the file
     * @return the file content
     */
    public String getAsset(Context context, String fileName) {
        String fileContent = null;
        try {
            InputStream is = context.getResources().getAssets().open(fileName);

            // The buffer is sized by available() and filled by a single read call. The bytes are
            // decoded with the platform default charset.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();

            fileContent = new String(buffer);


        } catch (IOException ex) {
            // Any I/O failure returns null instead of content.
            return null;
        }

        return fileContent;
    }


    private String formateDifference(float difference) {
        String formatedDifference = formateStringWithDecimalFormateAndComa("#0.00", difference);
        formatedDifference = getTheTwoFraction(formatedDifference);
        return formatedDifference;
    }

    /**
     * Always two decimals with a comma, e.g. 3.0f gives "3,00".
     */
    private String formateSum(float currentSum) {
        String formatedSum = formateStringWithDecimalFormateAndComa("#0.00", currentSum);
        return getTheTwoFraction(formatedSum);
    }
}
