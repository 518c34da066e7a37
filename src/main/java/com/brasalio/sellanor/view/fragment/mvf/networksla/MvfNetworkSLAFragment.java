/*
 * Fills a screen of three cards: a data-usage forecast, two coverage gauges, and a list of the
 * apps using the most mobile data. setViewData is the public entry point. It always fills or hides
 * the forecast card. Only while the ROContext service runs does it read both coverage values from
 * RODataMediator and start a background task. That task writes app names, percentage texts,
 * percentages and icons into parallel list fields. Its post-execute step, on the main thread,
 * builds the list adapter from those fields and then stretches the ListView so every row fits
 * inside the scroll view. onDestroy cancels the task if one was started.
 */
package com.brasalio.sellanor.view.fragment.mvf.networksla;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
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

import butterknife.Bind;

import com.tm.corelib.ROContext;
import com.tm.corelib.RODataMediator;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.user.VfBusinessUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.constant.BusinessConstants;
import com.brasalio.sellanor.presenter.mvf.network_sla.MvfNetworkSLABasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.customview.ArcGauge;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MvfNetworkSLAFragment extends BaseScreenFragment<MvfNetworkSLABasePresenter> {

    /**
     * The pattern has no fraction digits, so a percentage is shown as a whole number, for example
     * 12.6 becomes "13".
     */
    private DecimalFormat mFormatterApps = new DecimalFormat("###");
    /**
     * The four lists below run in parallel: the same index always describes the same app. They are
     * filled on the background thread and read on the main thread once the task finishes.
     */
    private ArrayList<String> namesList;
    private ArrayList<String> percentageStringList;
    private ArrayList<Double> percentageList;
    private ArrayList<Drawable> iconList;

    /**
     * The bound fields are package-private so the generated binder can assign them. They are null
     * until bind runs and again after unbind.
     */
    @Bind(R.id.networksla_gauge_internet)
    ArcGauge internetGauge;
    @Bind(R.id.networksla_gauge_network)
    ArcGauge networkGauge;
    @Bind(R.id.ixnebex_usage_lv)
    ListView mListViewUsage;
    @Bind(R.id.container_scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.coverage_ll)
    LinearLayout coverageLayout;
    @Bind(R.id.aps_usage_ll)
    LinearLayout appsUsageLayout;
    @Bind(R.id.data_ll)
    LinearLayout dataLayout;

    @Bind(R.id.data_average_baseTextView)
    BaseTextView dataAverageBaseTextView;
    @Bind(R.id.data_consumed_baseTextView)
    BaseTextView dataConsumedBaseTextView;
    @Bind(R.id.data_days_left_baseTextView)
    BaseTextView dataDaysLeftBaseTextView;
    @Bind(R.id.data_needed_baseTextView)
    BaseTextView dataNeededBaseTextView;
    @Bind(R.id.data_no_data_tv)
    BaseTextView dataNoDataTextView;
    @Bind(R.id.data_consumed_since_date_baseTextView)
    BaseTextView dataSinceDateBaseTextView;
    @Bind(R.id.usage_no_data_tv)
    BaseTextView appUsageNoDataTextView;

    @Bind(R.id.data_info_imgView)
    ImageView dataInfoImageView;
    @Bind(R.id.coverage_info_imgView)
    ImageView coverageInfoImageView;

    @Bind(R.id.coverage_data_separator_View)
    View coverageDataSeparatorView;
    @Bind(R.id.data_usage_separator_View)
    View dataUsageSeparatorView;


    /**
     * The task is kept in a field only so that onDestroy can cancel it. It stays null when the
     * service was not running.
     */
    private AsyncTask<Void, Void, Void> ixneBexDataTask;
    private RODataMediator dataMediator;
    /**
     * updateList reads this field to choose between showing the list and showing the no-data
     * message.
     */
    private Set<Map.Entry<String, Double>> topTenApps;
    /**
     * The application context, not the activity, is used by the icon lookup that runs off the main
     * thread.
     */
    private Context appContext;

    @Override
    public View onCreateView(LayoutInflater i, @Nullable ViewGroup c, @Nullable Bundle state) {
        // The theme value is assigned before super.onCreateView, so it is already set while the
        // base method runs.
        fragmentTheme = 3;
        return super.onCreateView(i, c, state);
    }

    @Override
    protected MvfNetworkSLABasePresenter createPresenter() {
        return new MvfNetworkSLABasePresenter();
    }

    /**
     * The listeners are replaced on each call, so calling setViewData again does not stack
     * dialogs. A null package hides the forecast card and shows its no-data text instead.
     */
    public void setViewData(MvfPackageServiceModel highSpeedPackage) {
        coverageInfoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(getString(R.string.mvf_networksla_data_coverage_info_title), getString(R.string.mvf_networksla_data_coverage_info_description), false, null);
            }
        });

        dataInfoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(getString(R.string.mvf_networksla_forecast_info_title), getString(R.string.mvf_networksla_forecast_info_description), false, null);
            }
        });

        if (highSpeedPackage != null) {
            setDataCard(highSpeedPackage);
        } else {
            dataNoDataTextView.setVisibility(View.VISIBLE);
            dataLayout.setVisibility(View.GONE);
        }

        // Coverage gauges and app usage come from RODataMediator, so both cards are shown only
        // while that service runs.
        if (ROContext.isServiceRunning()) {
            dataMediator = RODataMediator.getInstance();
            // getActivity() must be non-null here, so this method may only run while the fragment
            // is attached.
            appContext = getActivity().getApplicationContext();
            // execute() runs onPreExecute on this thread at once, so showLoading is called before
            // the gauges are filled.
            ixneBexDataTask = new LoadIxneBexDataTask().execute();
            setNetworkCoverage();
            setInternetCoverage();

            coverageLayout.setVisibility(View.VISIBLE);
            appsUsageLayout.setVisibility(View.VISIBLE);
        } else {
            coverageLayout.setVisibility(View.GONE);
            appsUsageLayout.setVisibility(View.GONE);
        }

        // This must come after the card visibilities above are decided, because it reads them.
        showSeparators();

        scrollView.scrollTo(0, 0);
        showContent();
    }

    /**
     * Separators are only ever hidden here, never shown again, so a separator hidden on an earlier
     * call stays hidden.
     */
    private void showSeparators() {
        if (coverageLayout.getVisibility() != View.VISIBLE) {
            coverageDataSeparatorView.setVisibility(View.GONE);
        }
        if (appsUsageLayout.getVisibility() != View.VISIBLE) {
            dataUsageSeparatorView.setVisibility(View.GONE);
        }
    }

    /**
     * The period start is one month before the day after the bill date. For bill day 14, the
     * period runs from the 15th of the previous month to the 15th of this one. For business users
     * who are not the owner, the start becomes the bill day itself and the end moves to the same
     * day next month. Example: used 3000 MB over 10 consumed days gives an average of 300. With 19
     * remaining days, the needed amount is 300 × 20 = 6000 MB.
     */
    private void setDataCard(MvfPackageServiceModel highSpeedPackage) {
        double used = highSpeedPackage.getUsed();
        // The cast requires the logged-in user to be a postpaid model. Any other type throws
        // ClassCastException.
        String billString = ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).getBillDate();
        Date billDate = DateUtils.stringToDate(billString, "dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);
        // The deprecated Date constructor normalises overflow, so adding one to the last day of a
        // month rolls over to the first day of the next month. Subtracting one month from January
        // rolls back to December of the previous year.
        Date billDate1 = new Date(billDate.getYear(), billDate.getMonth(), billDate.getDate() + 1);
        Date currentDate = DateUtils.getCurrentDate();
        Date pastBillDate = new Date(billDate1.getYear(), billDate1.getMonth() - 1, billDate1.getDate());

        // Business users that are not the Red+ owner use a shifted billing period
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfBusinessUserModel) {
            VfPostpaidUserModel userModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
            if (((userModel).getRedPlusUserType()) != VfPostpaidUserModel.RedPlusUserType.Owner) {
                pastBillDate = new Date(billDate1.getYear(), billDate1.getMonth(), billDate1.getDate() - 1);
                billDate1 = new Date(billDate1.getYear(), billDate1.getMonth() + 1, billDate1.getDate() - 1);
            }
        }

        // Both counts come from DateUtils.daysInBetween. One is subtracted for the remaining days
        // and one is added for the consumed days, so the current day counts as consumed.
        long remainingDays = (DateUtils.daysInBetween(billDate1, currentDate, false)) - 1;
        long consumedDays = (DateUtils.daysInBetween(currentDate, pastBillDate, false)) + 1;

        // This is double division, so a zero day count would give infinity or NaN instead of
        // throwing.
        double average = used / consumedDays;
        double needed = average * (remainingDays + 1);

        // Appends to the label's original text, kept in the view's tag, so the label shows one date.
        if (dataSinceDateBaseTextView.getTag() == null)
            dataSinceDateBaseTextView.setTag(dataSinceDateBaseTextView.getText());
        dataSinceDateBaseTextView.setText(dataSinceDateBaseTextView.getTag() + " " + DateUtils.dateToString(pastBillDate, "dd.MM.yyyy"));
        dataConsumedBaseTextView.setText(getdataFormatted(used));
        dataAverageBaseTextView.setText(getdataFormatted(average));
        dataDaysLeftBaseTextView.setText(String.valueOf(remainingDays));
        dataNeededBaseTextView.setText(getdataFormatted(needed));
    }

    /**
     * The input is in MB. Values of 1024 and up are shown in GB, and smaller values are rounded to
     * whole MB. The threshold is checked before rounding, so 1023.6 becomes "1024 MB". 1536
     * becomes "1,5 GB", and 2048 becomes "2 GB".
     */
    private String getdataFormatted(double data) {
        String dataUnit = "MB";
        if (data >= 1024) {
            // The division is done in float precision, and only then is the result widened back to
            // double.
            data = ((float) data / 1024);
            dataUnit = "GB";
        } else {
            data = Math.round(data);
        }

        int intAmount = (int) data;
        // Whole numbers are printed without a decimal part.
        if (intAmount == data) {
            return String.valueOf(intAmount).concat(" ").concat(dataUnit);
        } else {
            // The German locale uses a comma as the decimal separator, and the value is shown with
            // one decimal.
            return String.format(Locale.GERMANY, "%.1f", data).concat(" ").concat(dataUnit);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_network_sla;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        // Loading starts only once the master config is available.
        presenter.loadViewData();
    }

    private void setNetworkCoverage() {
        // A missing coverage value is shown as a 0% gauge.
        Double networkCoverage = dataMediator.getNetworkCoverage();
        if (networkCoverage != null) {
            // Math.round on a Double returns a long. The same rounded value feeds the label text
            // and the float progress, so 87.5 shows as "88%" on an arc filled to 88.
            setGaugeData(networkGauge, getResources().getString(R.string.mvf_network_sla_network), String.valueOf((int) Math.round(networkCoverage)), Math.round(networkCoverage));
        } else {
            setGaugeData(networkGauge, getResources().getString(R.string.mvf_network_sla_network), String.valueOf(0), 0);
        }
    }

    private void setInternetCoverage() {
        Double internetCoverage = dataMediator.getDataCoverage();
        if (internetCoverage != null) {
            setGaugeData(internetGauge, getResources().getString(R.string.mvf_network_sla_internet), String.valueOf((int) Math.round(internetCoverage)), Math.round(internetCoverage));
        } else {
            setGaugeData(internetGauge, getResources().getString(R.string.mvf_network_sla_internet), String.valueOf(0), 0);
        }
    }

    /**
     * The gauge uses one colour band for the whole 0–100 range and a maximum of 100, so a
     * percentage maps directly to progress. With animation off, invalidate redraws it at once.
     */
    private void setGaugeData(ArcGauge gauge, String title, String coverage, float percentage) {
        gauge.setShowBottomSubTitle(false);
        gauge.setShowTitle(true);
        gauge.setTitleText(coverage + "%");
        gauge.setTitleColor(Color.parseColor("#037C92"));
        HashMap<PointF, Integer> rangeColor = new HashMap<>();
        rangeColor.put(new PointF(0, 100), Color.parseColor("#037C92"));
        gauge.setRangeColor(rangeColor);
        gauge.setUnfinishedStrokeColor(Color.parseColor("#d7d7d7"));
        gauge.setStrokeWidthFinished(20);
        gauge.setStrokeWidthUnFinished(20);
        gauge.setMax(100);
        gauge.setProgress(percentage);
        gauge.setAnimate(false);
        gauge.invalidate();
    }

    /**
     * A ListView nested in a scroll view needs an explicit height. This sums the measured height
     * of every row and adds one divider between each pair of rows. Example: 3 rows of 60 px with 2
     * px dividers give 184 px. Nothing changes when the list has no adapter.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            // Mode 0 is UNSPECIFIED, and the height spec of 0 is also UNSPECIFIED, so each row
            // reports its natural height.
            int listWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), 0);
            int totalHeight = 0;
            View view = null;

            for (int i = 0; i < listAdapter.getCount(); i++) {
                // The previous row view is passed back as convertView, so one row view is reused
                // for measuring every position.
                view = listAdapter.getView(i, view, listView);
                // Layout params are set only on the first row, because every later position reuses
                // that same view.
                if (i == 0)
                    view.setLayoutParams(new ViewGroup.LayoutParams(listWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

                view.measure(listWidth, 0);
                totalHeight += view.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
            listView.setLayoutParams(params);
        }
    }

    /**
     * Runs on the background thread. Entries are kept in the set's iteration order. The lists are
     * replaced only when the set is non-empty; otherwise the previous lists stay.
     */
    private void updateTopTenMobileUsageApps() {
        topTenApps = dataMediator.getTopTenAppsMobile();
        if (topTenApps != null && !topTenApps.isEmpty()) {
            Iterator<Map.Entry<String, Double>> iter = topTenApps.iterator();
            namesList = new ArrayList<>();
            percentageStringList = new ArrayList<>();
            percentageList = new ArrayList<>();
            while (iter.hasNext()) {
                Map.Entry<String, Double> entry = iter.next();
                String appName = entry.getKey();
                double percent = entry.getValue();
                // If formatting throws, none of the three lists gets the entry, so they stay the
                // same length and order.
                try {
                    String percentageText = mFormatterApps.format(percent) + "%";
                    namesList.add(appName);
                    percentageStringList.add(percentageText);
                    percentageList.add(percent);
                } catch (Exception ex) {
                }
            }
            // Icons are looked up only when at least one name was collected.
            if (!namesList.isEmpty())
                iconList = getPackageIconFromNameList(namesList);
        }
    }

    /**
     * For each name, this scans every installed app and takes the icon of the first app whose
     * label matches exactly. Otherwise it adds the system default icon, so the result has the same
     * length and order as nameList. The cost is the number of names times the number of installed
     * apps.
     */
    private ArrayList<Drawable> getPackageIconFromNameList(List<String> nameList) {

        PackageManager pm = appContext.getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);

        ArrayList<Drawable> iconList = new ArrayList<>();
        for (int position = 0; position < nameList.size(); ++position) {
            boolean isAppFound = false;
            String label = nameList.get(position);

            for (int i = 0; i < packages.size(); i++) {
                ApplicationInfo applicationInfo = packages.get(i);
                String appLabel = pm.getApplicationLabel(applicationInfo).toString();

                if (label.equals(appLabel)) {
                    iconList.add(pm.getApplicationIcon(applicationInfo));
                    isAppFound = true;
                    break;
                }
            }

            if (!isAppFound)
                iconList.add(appContext.getResources().getDrawable(android.R.drawable.sym_def_app_icon));
        }

        return iconList;
    }

    /**
     * Runs on the main thread after the background task. The adapter copies the fragment's icon
     * list when it is built, so that list must already be filled.
     */
    private void updateList() {
        if (topTenApps != null && !topTenApps.isEmpty()) {
            mListViewUsage.setAdapter(new AppUsageAdapter(getActivity(), R.layout.vf_row_net_perform_usage, namesList, percentageStringList, percentageList));
        } else {
            appsUsageLayout.setVisibility(View.GONE);
            appUsageNoDataTextView.setVisibility(View.VISIBLE);
        }
        // Runs in both branches. When no adapter has ever been set, the helper leaves the height
        // unchanged.
        setListViewHeightBasedOnChildren(mListViewUsage);
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void onDestroy() {
        // The task is only created while the service runs, so it can be null here.
        if (ixneBexDataTask != null)
            ixneBexDataTask.cancel(true);
        super.onDestroy();
    }

    /**
     * As an inner class, the task holds a reference to the fragment and calls its methods
     * directly.
     */
    class LoadIxneBexDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Only data collection runs off the main thread. All view changes happen in
            // onPostExecute.
            updateTopTenMobileUsageApps();
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            // This check keeps a cancelled task from touching the views of a destroyed fragment.
            if (!isCancelled()) {
                showContent();

                updateList();
            }
        }
    }

    /**
     * Row count comes from namesList. Percentage text and icons are read from the lists held by
     * this adapter, so all lists must have the same length and order.
     */
    class AppUsageAdapter extends ArrayAdapter<String> {

        /**
         * Row count comes from namesList, so icons and percentages must have at least as many
         * entries.
         */
        List<String> namesList;
        List<String> percentageStringList;
        List<Double> percentageList;
        List<Drawable> iconList;

        public AppUsageAdapter(Context context, int resource, List<String> namesList, List<String> percentageStringList, ArrayList<Double> percentageList) {
            // No items are passed to ArrayAdapter. getCount is overridden instead, so the base
            // item storage stays empty.
            super(context, resource);
            this.namesList = namesList;
            this.percentageStringList = percentageStringList;
            this.percentageList = percentageList;
            // Icons are read from the fragment field as it is at construction time, not passed in,
            // so a later change to that field does not reach this adapter.
            this.iconList = MvfNetworkSLAFragment.this.iconList;
        }

        @Override
        public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {

            ViewHolder holder;

            if (convertView == null) {
                holder = new ViewHolder();

                convertView = LayoutInflater.from(getContext()).inflate(R.layout.vf_row_net_perform_usage, null);
                holder.textViewName = (TextView) convertView.findViewById(R.id.ixnebex_usage_title_app_tv);
                holder.textViewPercentage = (TextView) convertView.findViewById(R.id.ixnebex_usage_percentage_tv);
                holder.appIcon = (ImageView) convertView.findViewById(R.id.appIcon);
                holder.progressBar = (ProgressBar) convertView.findViewById(R.id.ixnebex_usage_percentage_progress);
                // The holder is stored in the view's tag so a recycled row skips the findViewById
                // calls.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.textViewName.setText(namesList.get(position));
            // A percentage text equal to "NaN%", ignoring case, is replaced with a string resource
            // instead of being shown.
            if (percentageStringList.get(position).equalsIgnoreCase("NaN%"))
                holder.textViewPercentage.setText(getContext().getString(R.string.vf_chatmenu_chat_unavailable));
            else
                holder.textViewPercentage.setText(percentageStringList.get(position));
            holder.appIcon.setImageDrawable(iconList.get(position));

            // If the lookup fails, progress defaults to 0. The cast truncates, so 42.9 fills 42.
            Double percentage = 0.0;
            try {
                percentage = percentageList.get(position);
            } catch (Exception e) {
            }
            holder.progressBar.setProgress((int) percentage.doubleValue());

            return convertView;
        }

        @Override
        public int getCount() {
            return namesList.size();
        }

        @Override
        public boolean isEnabled(int position) {
            // Disable selectable
            return false;
        }
    }

    /**
     * Holds the four child views of one row so that recycled rows can be filled directly.
     */
    static class ViewHolder {
        TextView textViewName;
        TextView textViewPercentage;
        ImageView appIcon;
        ProgressBar progressBar;
    }

}
