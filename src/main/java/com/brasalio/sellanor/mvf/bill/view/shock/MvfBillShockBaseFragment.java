/*
 * Bill shock screen. onConfigLoaded reads the current and previous dates from the arguments, asks
 * the presenter to start the service with them, and appends the current date to the date label.
 * The public methods setGraphValues and setReason then fill the bar list with its total sum and
 * the reasons web view. The static helpers turn numbers into two-decimal strings with a comma
 * separator. A bare "0" is turned into "0,00".
 */
package com.brasalio.sellanor.mvf.bill.view.shock;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.bill.model.MvfBillShockServiceModel;
import com.brasalio.sellanor.mvf.bill.presenter.shock.MvfBillShockBaseScreenPresenter;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class MvfBillShockBaseFragment extends BaseScreenFragment<MvfBillShockBaseScreenPresenter> {

    @BindView(R.id.billshock_graph_lv)
    ListView graphListView;

    @BindView(R.id.bill_shock_change_sum_value_tv)
    TextView sumTextView;

    @BindView(R.id.bill_shock_date_tv)
    TextView dateTextView;

    @BindView(R.id.bill_shock_reason_wv)
    WebView reasonsWebView;

    @BindView(R.id.bill_shock_reasons_title_tv)
    TextView reasonsTitleTextView;


    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The tag is assigned before delegating to the base class view creation.
        screenStateTag = "bill:overview:bill shock";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private static String getTheTwoFraction(String strBetrag) {

        // Only the exact string "0" is rewritten; any other value, including null, is returned
        // unchanged.
        if(strBetrag != null && strBetrag.equals("0")){
            strBetrag = "0,00";
        }

        return strBetrag;
    }

    /**
     * Returns a UI relevance decimal formated string with "," as demial sperator
     *
     * @return the formated double as string value
     */
    private static String formateStringWithDecimalFormateAndComa(String format, double value) {
        // The replace also affects the fallback String.valueOf path, so 3.5 becomes "3,5" there.
        return formateStringWithDecimalFormate(format, value).replace(".", ",");
    }

    /**
     * Returns a UI relevance decimal formated string
     *
     * @return the formated double as string value
     */
    private static String formateStringWithDecimalFormate(String format, double value) {
        // This plain Java rendering is returned when the pattern is null, empty or rejected.
        String rString = String.valueOf(value);
        if (format != null && !format.equals("")) {
            try {
                // German symbols with a comma decimal separator, so "#0.00" turns 12.5 into
                // "12,50".
                DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols(Locale.GERMAN);
                formatSymbols.setDecimalSeparator(',');
                DecimalFormat df = new DecimalFormat(format, formatSymbols);
                rString = df.format(value);
            } catch (IllegalArgumentException e) {
                Util.sendExceptionToCrashlytics(e);
                e.printStackTrace();
            }
        }

        return rString;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configModel) {
        Bundle billShockBundle = getArguments();
        // The arguments must be present here, unlike in the category screen; a null bundle throws
        // on this line.
        String strCurrentDate = billShockBundle.getString("KEY_BILL_SHOCK_CURRENT_DATE");
        String strPrevDate = billShockBundle.getString("KEY_BILL_SHOCK_PREV_DATE");

        //start the service
        presenter.startService(strCurrentDate, strPrevDate);
        // Appends to the label's current text, so a second call adds the date again.
        dateTextView.setText(dateTextView.getText() + " " + strCurrentDate);
    }

    @Override
    protected MvfBillShockBaseScreenPresenter createPresenter() {
        return new MvfBillShockBaseScreenPresenter();
    }

    public void setGraphValues(MvfBillShockServiceModel billShockServiceModel) {
        // The maximum difference becomes the divisor for every bar's weight in the adapter.
        MvfBillShockBaseAdapter adapter = new MvfBillShockBaseAdapter(getContext(), billShockServiceModel.getBillShockGraphRows(), billShockServiceModel.getMaxDifference());
        graphListView.setAdapter(adapter);
        ScreenUtils.setListViewHeightBasedOnItems(graphListView);
        graphListView.setEnabled(false);
        // The text is built as sign, space, amount, then " €"; for example sign "+" and sum 12.5
        // give "+ 12,50 €".
        sumTextView.setText(billShockServiceModel.getShockSumSign() + " " + formateSum(billShockServiceModel.getShockSum()) + " €");
    }

    public void setReason(String reason) {
        if(reason != null && !reason.equals("")) {
            //load the styles in the asset folder
            String externalCSS = getAsset(getContext(), "billshock_css.html");

            //fill the reason in the css
            String completeHtml = externalCSS.replace("%s", reason);

            //load the data in the webview
            reasonsWebView.loadDataWithBaseURL(null, completeHtml, "text/html", "UTF-8", null);
            reasonsWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        }else{
            // A null or empty reason hides both the web view and its title.
            reasonsWebView.setVisibility(View.GONE);
            reasonsTitleTextView.setVisibility(View.GONE);
        }

    }

    //reads html files from the assest folder
    public String getAsset(Context context, String fileName) {

        try {
            InputStream is = context.getResources().getAssets().open(fileName);
            // The buffer is sized from available() and filled by a single read. The bytes are
            // decoded with the platform default charset.
            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer);
        } catch (IOException e) {
            return null;
        }

    }

    private String formateDifference(float difference) {
        return getTheTwoFraction(formateStringWithDecimalFormateAndComa("#0.00", difference));
    }

    private String formateSum(float sum) {
        // With "#0.00" there is no grouping separator, so 1234.5 gives "1234,50".
        return getTheTwoFraction(formateStringWithDecimalFormateAndComa("#0.00", sum));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_bill_shock;
    }


}
