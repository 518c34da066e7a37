/*
 * Fills one screen from a data package plus IxneBex figures. setViewData is the entry point. It
 * fills the forecast card from the package's used amount and the logged user's bill date, or shows
 * a no-data text. While the service runs, it also fills both gauges at once and starts
 * LoadIxneBexDataTask. That task's background thread waits on a latch until the top-ten listener
 * has filled the shared list fields. onPostExecute then builds AppUsageAdapter from those fields
 * and stretches the list to fit its rows. onDestroy cancels the task so no list is built
 * afterwards.
 */
package com.brasalio.sellanor.mvf.network_sla.view;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.network_sla.presenter.MvfNetworkSLABaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.ixnebex.IxneBexManager;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.ixnebex.data.IxneBexData;
import com.ixvoza.ixnebex.data.TopTenAppsRequestListener;
import com.ixvoza.vis.mcare.customview.ArcGauge;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import zalratix.RequestHandle;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Screen with three cards: the data forecast, the network and internet coverage gauges, and top
 * app usage. The last two appear only while the IxneBex service runs.
 */
public class MvfNetworkSLAFragment  extends BaseScreenFragment<MvfNetworkSLABaseScreenPresenter> {

    @BindView(R.id.container_scrollView) NestedScrollView scrollView;
    @BindView(R.id.networksla_gauge_internet)
    ArcGauge internetGauge;
    @BindView(R.id.networksla_gauge_network)
    ArcGauge networkGauge;
    @BindView(R.id.ixnebex_usage_lv)
    ListView mListViewUsage;
    @BindView(R.id.coverage_ll) LinearLayout coverageLayout;
    @BindView(R.id.aps_usage_ll) LinearLayout appsUsageLayout;
    @BindView(R.id.data_ll) LinearLayout dataLayout;
    @BindView(R.id.data_average_baseTextView) BaseTextView dataAverageBaseTextView;
    @BindView(R.id.data_consumed_baseTextView) BaseTextView dataConsumedBaseTextView;
    @BindView(R.id.data_days_left_baseTextView) BaseTextView dataDaysLeftBaseTextView;
    @BindView(R.id.data_needed_baseTextView) BaseTextView dataNeededBaseTextView;
    @BindView(R.id.data_no_data_tv) BaseTextView dataNoDataTextView;
    @BindView(R.id.data_consumed_since_date_baseTextView) BaseTextView dataSinceDateBaseTextView;
    @BindView(R.id.usage_no_data_tv) BaseTextView appUsageNoDataTextView;
    @BindView(R.id.data_info_imgView) ImageView dataInfoImageView;
    @BindView(R.id.coverage_info_imgView) ImageView coverageInfoImageView;
    @BindView(R.id.coverage_data_separator_View) View coverageDataSeparatorView;
    @BindView(R.id.data_usage_separator_View) View dataUsageSeparatorView;

    /**
     * Singleton set in setViewData before the task starts. The gauge methods and the background
     * request both read it.
     */
    private IxneBexData dataMediator;
    /**
     * Latest top-ten result, stored even when null or empty. updateList checks it to decide
     * between the list and the no-data text.
     */
    private LinkedHashMap<String, Double> topTenApps;
    /**
     * The name, percentage text and percentage lists are parallel: the same index is the same app.
     * They are rebuilt only when a non-empty result arrives, and an entry that fails to format is
     * left out of all three.
     */
    private ArrayList<String> namesList;
    private ArrayList<String> percentageStringList;
    private ArrayList<Double> percentageList;
    private ArrayList<Drawable> iconList;
    private AsyncTask<Void, Void, Void> ixneBexDataTask;
    /**
     * Pattern "###" prints whole numbers only, using DecimalFormat's default half-even rounding:
     * 12.5 gives "12" and 13.5 gives "14".
     */
    private DecimalFormat mFormatterApps = new DecimalFormat("###");

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_network_sla;
    }

    @Override
    protected MvfNetworkSLABaseScreenPresenter createPresenter() {
        return new MvfNetworkSLABaseScreenPresenter();
    }

    /**
     * Called by the presenter with the high-speed package or null. Each call fills every card
     * again and, while the service runs, starts a new top-ten task.
     */
    public void setViewData(MvfPackageServiceModel dataPackage) {
        // Both info icons open a dialog with a title and a description. The listeners are set
        // again on every call.
        coverageInfoImageView.setOnClickListener(view -> showDialog(getString(R.string.mvf_networksla_data_coverage_info_title), getString(R.string.mvf_networksla_data_coverage_info_description), false, null));
        dataInfoImageView.setOnClickListener(view -> showDialog(getString(R.string.mvf_networksla_forecast_info_title), getString(R.string.mvf_networksla_forecast_info_description), false, null));

        if (dataPackage != null) {
            setDataCard(dataPackage);
        } else {
            dataNoDataTextView.setVisibility(View.VISIBLE);
            dataLayout.setVisibility(View.GONE);
        }
        // The coverage and app-usage cards depend on the IxneBex service and are hidden whenever
        // it is not running.
        if(IxneBexManager.isServiceRunning()) {
            // get the net perform usage data
            dataMediator = IxneBexData.getInstance();
            // execute runs onPreExecute on this thread before it returns, so showLoading comes
            // first and the showContent at the end of this method follows it. The app list fills
            // in later, when the task posts its result.
            ixneBexDataTask = new LoadIxneBexDataTask().execute();
            setNetworkCoverage();
            setInternetCoverage();

            coverageLayout.setVisibility(View.VISIBLE);
            appsUsageLayout.setVisibility(View.VISIBLE);
        } else {
            coverageLayout.setVisibility(View.GONE);
            appsUsageLayout.setVisibility(View.GONE);
        }
        // Separators are only ever hidden here, never shown again.
        showSeparators();
        scrollView.scrollTo(0, 0);
        showContent();
    }

    private void showSeparators() {
        if(coverageLayout.getVisibility() != View.VISIBLE) {
            coverageDataSeparatorView.setVisibility(View.GONE);
        }
        if(appsUsageLayout.getVisibility() != View.VISIBLE) {
            dataUsageSeparatorView.setVisibility(View.GONE);
        }
    }

    /**
     * Treats the used amount as megabytes. The period is derived from the bill date. Example: bill
     * date 14.03 gives endDate 15.03 and startDate 15.02. For a business user who is not a Red+
     * owner, startDate becomes 14.03 and endDate becomes 14.04. The Date constructor is lenient,
     * so a day or month outside its range rolls over into the next month or year.
     */
    private void setDataCard(MvfPackageServiceModel dataPackage) {

        double consumedData = dataPackage.getUsed();
        // Requires the logged user model to be a VfPostpaidUserModel whose bill date text is in
        // dd.MM.yyyy form.
        Date billDay = DateUtils.stringToDate(((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getBillDate(), "dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);
        Date endDate = new Date(billDay.getYear(), billDay.getMonth(), billDay.getDate() + 1);
        Date currentDate = DateUtils.getCurrentDate();
        Date startDate = new Date(endDate.getYear(), endDate.getMonth() - 1, endDate.getDate());

        // business users that are not Red+ owners use the period that starts at the bill date
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfBusinessUserModel &&
                ((VfPostpaidUserModel)VfLoggedUserManager.getLoggedUserModel()).getRedPlusUserType()!= VfPostpaidUserModel.RedPlusUserType.Owner) {
            startDate = new Date(endDate.getYear(), endDate.getMonth(), endDate.getDate() - 1);
            endDate = new Date(endDate.getYear(), endDate.getMonth() + 1, endDate.getDate() - 1);
        }

        long countDaysLeft = DateUtils.daysInBetween(endDate, currentDate, false) - 1;
        long countDaysConsumed = DateUtils.daysInBetween(currentDate, startDate, false) + 1;
        // Example: 3000 MB used over 10 counted days gives an average of 300 MB. With 20 days
        // left, the need is 300 × 21 = 6300 MB, shown as "6,2 GB".
        double dataAverage = consumedData / countDaysConsumed;
        // The start date is appended to the label text taken from the layout, kept in the view's
        // tag, so the label shows one date.
        if (dataSinceDateBaseTextView.getTag() == null)
            dataSinceDateBaseTextView.setTag(dataSinceDateBaseTextView.getText());
        dataSinceDateBaseTextView.setText(dataSinceDateBaseTextView.getTag() + " " + DateUtils.dateToString(startDate, "dd.MM.yyyy"));
        dataConsumedBaseTextView.setText(getdataFormatted(consumedData));
        dataAverageBaseTextView.setText(getdataFormatted(dataAverage));
        dataDaysLeftBaseTextView.setText(String.valueOf(countDaysLeft));
        // Multiplies the average by one day more than the days-left figure shown above it.
        dataNeededBaseTextView.setText(getdataFormatted(dataAverage * (countDaysLeft + 1)));
    }

    /**
     * Takes megabytes. Values of 1024 or more are divided in float precision and shown in GB.
     * Smaller values are first rounded to whole MB, so the MB branch always prints an integer.
     * Examples: 512.6 gives "513 MB", 1536 gives "1,5 GB" and 2048 gives "2 GB".
     */
    private String getdataFormatted(double dataInMBint) {
        String valueDesc;
        double dataValue;

        if (dataInMBint >= 1024) {
            valueDesc = "GB";
            dataValue = (float) dataInMBint / 1024;
        } else {
            valueDesc = "MB";
            dataValue = Math.round(dataInMBint);
        }
        int dataRoundedValue = (int) dataValue;
        // One decimal is shown only when the value is not a whole number.
        if (dataRoundedValue == dataValue) {
            return dataRoundedValue + " " + valueDesc;
        } else {
            // Locale.GERMANY makes the decimal separator a comma.
            return String.format(Locale.GERMANY, "%.1f", dataValue) + " " + valueDesc;
        }
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configModel) {
        // Each config load makes the presenter fetch the packages again and refill the screen.
        presenter.loadViewData();
    }

    private void setNetworkCoverage() {
        // A missing coverage value shows as 0%. Otherwise the value is rounded half-up: 87.6 gives
        // the title "88%" and a progress of 88.
        Double d = dataMediator.getNetworkCoverage();
        if(d != null) {
            setGaugeData(networkGauge, getResources().getString(R.string.mvf_network_sla_network), String.valueOf((int) Math.round(d)), Math.round(d));
        } else {
            setGaugeData(networkGauge, getResources().getString(R.string.mvf_network_sla_network), String.valueOf(0), 0);
        }
    }

    private void setInternetCoverage() {
        // Same rules as the network gauge, using the data coverage value.
        Double d = dataMediator.getDataCoverage();
        if(d != null) {
            setGaugeData(internetGauge, getResources().getString(R.string.mvf_network_sla_internet), String.valueOf((int) Math.round(d)), Math.round(d));
        } else {
            setGaugeData(internetGauge, getResources().getString(R.string.mvf_network_sla_internet), String.valueOf(0), 0);
        }
    }

    /**
     * Applies one fixed style to each gauge: a single colour range over 0–100, maximum 100, equal
     * stroke widths and no animation. The "%" sign is added to the title here. invalidate forces a
     * redraw with the new values.
     */
    private void setGaugeData(ArcGauge gauge, String name, String title, float data) {
        gauge.setShowBottomSubTitle(false);
        gauge.setShowTitle(true);
        gauge.setTitleText(title + "%");
        gauge.setTitleColor(Color.parseColor("#037C92"));
        HashMap<PointF, Integer> rangeColor = new HashMap<>();
        rangeColor.put(new PointF(0, 100), Color.parseColor("#037C92"));
        gauge.setRangeColor(rangeColor);
        gauge.setUnfinishedStrokeColor(Color.parseColor("#d7d7d7"));
        gauge.setStrokeWidthFinished(20.0f);
        gauge.setStrokeWidthUnFinished(20.0f);
        gauge.setMax(100.0f);
        gauge.setProgress(data);
        gauge.setAnimate(false);
        gauge.invalidate();
    }

    /**
     * Runs on the task's background thread. The latch has count 1 and is counted down on success,
     * on failure and when no request handle is returned. Any one of these paths releases
     * doInBackground.
     */
    private void updateTopTenMobileUsageApps(CountDownLatch latch) {
        RequestHandle requestHandle = dataMediator.requestTopTenAppsWifi(new TopTenAppsRequestListener() {
            @Override
            public void onRequestFinished(LinkedHashMap<String, Double> linkedHashMap) {
                topTenApps = linkedHashMap;
                if (topTenApps != null && !topTenApps.isEmpty()) {
                    Iterator it = topTenApps.entrySet().iterator();
                    namesList = new ArrayList<>();
                    percentageStringList = new ArrayList<>();
                    percentageList = new ArrayList<>();
                     // Walks the LinkedHashMap in its insertion order, so the list rows keep the
                     // order the service returned.
                     while (it.hasNext()) {
                        Map.Entry pair = (Map.Entry) it.next();
                        String appName = (String) pair.getKey();
                        double percentage = (Double) pair.getValue();
                        try {
                            // Formatting comes before the three adds. When it throws, nothing is
                            // added, so the parallel lists keep equal lengths.
                            String percentStr = mFormatterApps.format(percentage) + "%";
                            namesList.add(appName);
                            percentageStringList.add(percentStr);
                            percentageList.add(percentage);
                        } catch (Exception e) {
                            Util.sendExceptionToCrashlytics(e);
                            e.printStackTrace();
                        }
                    }
                    // Icons are looked up only when at least one name was kept. Otherwise iconList
                    // keeps whatever it held before.
                    if(!namesList.isEmpty()) {
                        iconList = getPackageIconFromNameList(namesList);
                    }
                }
                // Releases the background thread waiting in doInBackground.
                latch.countDown();
            }

            @Override
            public void onRequestFailed(IxneBexData.TopTenRequestFailedReason topTenRequestFailedReason) {
                latch.countDown();
            }
        });
        // Without a request handle no result will come, so the task does not wait for one.
        if (requestHandle == null) {
            latch.countDown();
        }
    }

    /**
     * Matches apps by their display label, not by package name, and the first label match wins.
     * Unmatched names get the default system icon, so while attached the result has the same size
     * and order as namesList. Each call loads the full list of installed applications.
     */
    private ArrayList<Drawable> getPackageIconFromNameList(List<String> namesList) {
        ArrayList<Drawable> icons = new ArrayList<>();
        Context context = getActivity();
        // A fragment without an activity gets an empty icon list.
        if (context == null) {
            return icons;
        }
        PackageManager packageManager = context.getPackageManager();
        List<ApplicationInfo> applicationInfos = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);

        for(int i=0;i < namesList.size();i++) {
            boolean foundFlag = false;
            String name = namesList.get(i);
            for (int j = 0; j < applicationInfos.size(); j++) {
                ApplicationInfo applicationInfo = applicationInfos.get(j);
                // Compares each name with every installed app's label, so the cost grows with
                // names × installed apps.
                if (name.equals(packageManager.getApplicationLabel(applicationInfo).toString())) {
                    icons.add(packageManager.getApplicationIcon(applicationInfo));
                    foundFlag = true;
                    break;
                }
            }

            if(!foundFlag) {
                icons.add(context.getResources().getDrawable(android.R.drawable.sym_def_app_icon));
            }
        }

        return icons;
    }

    /**
     * Holds a row's child views in the row's tag, so recycled rows skip the findViewById lookups.
     */
    static class ViewHolder {
        TextView textViewName;
        TextView textViewPercentage;
        ImageView appIcon;
        ProgressBar progressBar;
    }

    /**
     * getCount uses the names passed in, and the percentage text and icons come from the lists
     * held by this adapter. Those must cover every position the names list has.
     */
    class AppUsageAdapter extends ArrayAdapter<String> {
        List<String> namesList;
        List<String> percentageStringList;
        List<Double> percentageList;
        List<Drawable> iconList;

        public AppUsageAdapter(Context context, int resId, List<String> namesList, List<String> percentageStringList, ArrayList<Double> percentageList) {
            super(context, resId);
            this.namesList = namesList;
            this.percentageStringList = percentageStringList;
            this.percentageList = percentageList;
            // Takes the fragment's iconList reference as it is at construction. Reassigning the
            // fragment field later does not change this adapter.
            this.iconList = MvfNetworkSLAFragment.this.iconList;
        }

        @Override
        public int getCount() {
            // The count comes from the names list. The super constructor got no items, so
            // ArrayAdapter's own storage stays empty.
            return namesList.size();
        }

        @Override
        public boolean isEnabled(int position) {
            // Rows are for display only and cannot be clicked or selected.
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View rowView;
            if(convertView == null) {
                holder = new ViewHolder();
                rowView = LayoutInflater.from(getContext()).inflate(R.layout.vf_row_net_perform_usage, null);
                holder.textViewName = rowView.findViewById(R.id.ixnebex_usage_title_app_tv);
                holder.textViewPercentage = rowView.findViewById(R.id.ixnebex_usage_percentage_tv);
                holder.appIcon = rowView.findViewById(R.id.appIcon);
                holder.progressBar = rowView.findViewById(R.id.ixnebex_usage_percentage_progress);
                rowView.setTag(holder);
            } else {
                rowView = convertView;
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textViewName.setText(namesList.get(position));
            // A "NaN%" percentage text is replaced with a string resource.
            if(percentageStringList.get(position).equalsIgnoreCase("NaN%")) {
                holder.textViewPercentage.setText(getContext().getString(R.string.vf_chatmenu_chat_unavailable));
            } else {
                holder.textViewPercentage.setText(percentageStringList.get(position));
            }
            holder.appIcon.setImageDrawable(iconList.get(position));
            Double percentage;
            // A percentage list shorter than the names list makes that row's progress 0.
            try {
                percentage = percentageList.get(position);
            } catch (Exception e) {
                percentage = 0d;
            }
            // intValue truncates, so 42.9 shows a "43%" text but a bar at 42.
            int percentageInt = percentage.intValue();
            holder.progressBar.setProgress(percentageInt);

            return rowView;
        }
    }

    /**
     * Runs on the UI thread after the task finishes. An empty or missing result hides the usage
     * card and shows its no-data text instead.
     */
    private void updateList() {
        if (topTenApps != null && !topTenApps.isEmpty()) {
            mListViewUsage.setAdapter(new AppUsageAdapter(getActivity(), R.layout.vf_row_net_perform_usage, namesList, percentageStringList, percentageList));
        } else {
            appsUsageLayout.setVisibility(View.GONE);
            appUsageNoDataTextView.setVisibility(View.VISIBLE);
        }
        setListViewHeightBasedOnChildren(mListViewUsage);
        scrollView.scrollTo(0, 0);
    }

    /**
     * Sets the list's height to the sum of its row heights plus the dividers, so a list inside the
     * scroll view shows every row. Example: 3 rows of 120 px with 2 px dividers give 360 + 2 × 2 =
     * 364 px.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int maxWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        View itemView = null;
        int n = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passes the previous row back as convertView, so a single view is reused to measure
            // every row.
            itemView = listAdapter.getView(i, itemView, listView);
            if (i == 0) {
                    // Only the first row gets layout params. Later rows reuse the same view, so
                    // they keep them.
                    itemView.setLayoutParams(new ViewGroup.LayoutParams(maxWidth,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            itemView.measure(maxWidth, View.MeasureSpec.UNSPECIFIED);
            n += itemView.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = n + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * The background step issues the top-ten request and waits until the listener has filled the
     * list fields.
     */
    class LoadIxneBexDataTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Count 1: any single countDown in updateTopTenMobileUsageApps ends the wait.
            CountDownLatch latch = new CountDownLatch(1);
            updateTopTenMobileUsageApps(latch);
            try {
                // Waits with no time limit until the listener, or the missing-handle check, counts
                // down.
                latch.await();
            } catch (InterruptedException e) {
                // cancel(true) interrupts this thread. The interrupt ends the wait early, and the
                // flag is set again for the caller.
                Thread.currentThread().interrupt();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A cancelled task neither shows the content nor builds the list.
            if (!isCancelled()) {
                showContent();
                updateList();
            }
        }
    }

    @Override
    public void onDestroy() {
        if(this.ixneBexDataTask != null) {
            // Cancels with interruption, so a background thread still waiting on the latch stops.
            this.ixneBexDataTask.cancel(true);
        }
        super.onDestroy();
    }
}
