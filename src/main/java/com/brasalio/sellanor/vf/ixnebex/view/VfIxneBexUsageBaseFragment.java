/*
 * Shows how much each of the top ten apps was used. onConfigLoaded starts LoadIxneBexDataTask only
 * when the IxneBex service runs. The task shows loading and then issues requestTopTenAppsWifi from
 * its worker thread. The result callback turns the ordered map into parallel name, percentage-text
 * and percentage lists plus matching icons, then shows content and binds AppUsageAdapter through
 * updateList. Failures skip the lists and just show content on the main thread. A back press
 * clears the IxneBex back-stack entries and returns home.
 */
package com.brasalio.sellanor.vf.ixnebex.view;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.navigation.BackNavigationEvent;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.ixnebex.IxneBexManager;
import com.brasalio.sellanor.vf.ixnebex.presenter.VfIxneBexUsageScreenPresenter;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.ixnebex.data.IxneBexData;
import com.ixvoza.ixnebex.data.TopTenAppsRequestListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Shows the top-ten apps with their usage share, loaded from IxneBexData once config is
 * available.
 */
public class VfIxneBexUsageBaseFragment extends BaseScreenFragment<VfIxneBexUsageScreenPresenter> {

    /**
     * Set only when the service runs; while it is null, updateTopTenMobileUsageApps does nothing.
     */
    private IxneBexData dataMediator;

    @BindView(R.id.ixnebex_usage_lv)
    ListView mListViewUsage;
    @BindView(R.id.ixnebex_usage_no_data_tv)
    View mEmptyView;

    @BindView(R.id.ixnebex_usage_title_tv)
    View titleTextView;

    @BindView(R.id.ixnebex_usage_subtitle_tv)
    View subtitleTextView;

    /**
     * The four lists are parallel: index i in each describes the same app, in the map's iteration
     * order, and the adapter reads them by row position.
     */
    private ArrayList<String> namesList = null;
    private ArrayList<Double> percentageList = null;
    private ArrayList<String> percentageStringList = null;
    private ArrayList<Drawable> iconList = null;
    /**
     * Kept so onDestroy can cancel it.
     */
    private AsyncTask<Void, Void, Void> ixneBexDataTask;
    /**
     * Holds the last result; null or empty makes updateList hide the title and subtitle instead of
     * binding rows.
     */
    private LinkedHashMap<String, Double> topTenApps;

    /**
     * No fraction digits: 42.7 formats as "43", and under the default half-even rounding 12.5
     * formats as "12".
     */
    private DecimalFormat mFormatterApps = new DecimalFormat("###");

    @Override
    protected VfIxneBexUsageScreenPresenter createPresenter() {
        return new VfIxneBexUsageScreenPresenter();
    }
    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_ixnebex_usage;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before the base view is created, so it is in place while super.onCreateView runs.
        screenStateTag = "home:details:ixnebex data usage";
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        // If the service is not running, nothing is loaded: the screen leaves the loading state it
        // starts in and shows its content, with the list unbound.
        if (IxneBexManager.isServiceRunning()) {
            dataMediator = IxneBexData.getInstance();
            ixneBexDataTask = new LoadIxneBexDataTask().execute();
        } else {
            showContent();
        }
    }

    private void updateList() {
        // The binding nulls these fields on unbind, so a callback arriving after the view is gone
        // skips all work.
        if (subtitleTextView != null && mListViewUsage != null && mEmptyView != null && titleTextView != null) {
            if (topTenApps != null && !topTenApps.isEmpty()) {
                mEmptyView.setVisibility(View.GONE);
                // The adapter gets the current list references each time, while icons are read
                // from iconList at bind time.
                mListViewUsage.setAdapter(new AppUsageAdapter(getActivity(),
                        R.layout.vf_row_net_perform_usage, namesList, percentageStringList, percentageList));
            } else {
                // The empty view keeps the visibility the layout gave it; only the headings are
                // hidden.
                titleTextView.setVisibility(View.GONE);
                subtitleTextView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onDestroy() {
        // cancel(true) may interrupt the worker, but a request already issued can still call back;
        // the null checks in updateList cover that.
        if (ixneBexDataTask != null)
            ixneBexDataTask.cancel(true);
        super.onDestroy();
    }

    private void updateTopTenMobileUsageApps() {
        if (dataMediator != null) {
            try {
                dataMediator.requestTopTenAppsWifi(new TopTenAppsRequestListener() {
                    @Override
                    public void onRequestFinished(LinkedHashMap<String, Double> data) {
                        topTenApps = data;
                        if (topTenApps != null && !topTenApps.isEmpty()) {
                            Iterator<Map.Entry<String, Double>> it = topTenApps.entrySet().iterator();
                            // The lists are recreated for each result; for example, {"Maps"=42.7}
                            // gives ["Maps"], ["43%"] and [42.7].
                            namesList = new ArrayList<String>();
                            percentageStringList = new ArrayList<String>();
                            percentageList = new ArrayList<Double>();
                            while (it.hasNext()) {
                                Map.Entry<String, Double> pairs = it.next();
                                String name = pairs.getKey();
                                double percentage = pairs.getValue();
                                // All three adds sit inside one try, so a formatting failure skips
                                // the app in every list and keeps the lists aligned.
                                try {
                                    String percentageString = mFormatterApps.format(percentage) + "%";
                                    namesList.add(name);
                                    percentageStringList.add(percentageString);
                                    percentageList.add(percentage);
                                    } catch (Exception e) {
                                    LogUtility.debugLog("Exception in Ixnebex Usage Fragment",e.getMessage());
                                }
                            }
                            // Icons are matched only when there is at least one name; otherwise
                            // iconList keeps its previous value.
                            if (!namesList.isEmpty())
                                iconList = getPackageIconFromNameList(namesList);
                        }
                        // Content is shown whether or not data arrived; updateList then chooses
                        // between binding rows and hiding the headings.
                        showContent();
                        updateList();
                    }

                    @Override
                    public void onRequestFailed(IxneBexData.TopTenRequestFailedReason reason) {
                        // A missing permission fails the request at once, on the task's worker thread.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            showContent();
                            updateList();
                        });
                    }
                });
            }
            catch (Exception e)
            {
                // A request that throws is handled like a failed one, with the UI work posted to
                // the main thread because this code runs on the task's worker.
                LogUtility.debugLog("Exception in Ixnebex Usage Fragment",e.getMessage());
                new Handler(Looper.getMainLooper()).post(() -> {
                    showContent();
                    updateList();
                });
            }

        }
    }


    /**
     * Matches each name against the visible label of every installed application, not against the
     * package name, and takes the first equal label. The cost is the number of names times the
     * number of installed apps. Without an activity the result is empty.
     */
    private ArrayList<Drawable> getPackageIconFromNameList(List<String> applicationNames) {
        PackageManager packageManager = null;
        if (getActivity() != null)
            packageManager = getActivity().getPackageManager();
        ArrayList<Drawable> icons = new ArrayList<Drawable>();
        if (packageManager != null) {
            List<ApplicationInfo> packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
            for (int iterator = 0; iterator < applicationNames.size(); iterator++) {
                String applicationName = applicationNames.get(iterator);
                boolean iconFound = false;
                for (int i = 0; i < packages.size(); i++) {
                    ApplicationInfo packageInfo = packages.get(i);
                    if (applicationName.equals(packageManager.getApplicationLabel(packageInfo).toString())) {
                        icons.add(packageManager.getApplicationIcon(packageInfo));
                        iconFound = true;
                        break;
                    }
                }
                if (!iconFound) {
                    // The default icon keeps icons one-to-one with names, so row positions line
                    // up.
                    icons.add(getResources().getDrawable(android.R.drawable.sym_def_app_icon));
                }
            }
        }
        return icons;
    }

    /**
     * Handle the cancellation on the back toolbar button or on the device back button and navigate user back to home
     */
    @Override
    public void handleBackButtonPressed() {

        //pop the IxneBex screens off the back stack
        FragmentManager manager = getBaseActivity().getSupportFragmentManager();
        // Each pop runs only if a fragment with the matching tag exists, and it runs synchronously
        // before the home navigation.
        if (manager.findFragmentByTag("vf_ixnebex_usage") != null) {
            manager.popBackStackImmediate("vf_ixnebex_usage",FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if(manager.findFragmentByTag("vf_net_terms_usage")!= null){
            manager.popBackStackImmediate("vf_net_terms_usage",FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        // Unlike the terms screen's exit, no homeTabId is passed here.
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                .setScreenId("home")
                .build());
        EventBus.getDefault().post(new BackNavigationEvent());
    }


    @Override
    public boolean shouldOverrideBackButton() {
        return true;
    }


    /**
     * Built without a backing array, so getCount supplies the row count from namesList. Percentage
     * text and icons are read from the fragment's fields, not from this adapter's own.
     */
    class AppUsageAdapter extends ArrayAdapter<String> {

        List<String> namesList;
        List<Double> percentageList;
        List<String> percentageStringList;

        public AppUsageAdapter(Context context, int resource, List<String> namesList, List<String> percentageList, ArrayList<Double> pList) {
            super(context, resource);
            this.namesList = namesList;
            this.percentageStringList = percentageList;
            this.percentageList = pList;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            View row = convertView;

            // Inflate the row and cache its views on first use; recycled rows reuse the holder
            // stored in their tag.
            if (row == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(getContext());
                row = inflater.inflate(R.layout.vf_row_net_perform_usage, null);
                holder.textViewName = (TextView) row.findViewById(R.id.ixnebex_usage_title_app_tv);
                holder.textViewPercentage = (TextView) row.findViewById(R.id.ixnebex_usage_percentage_tv);
                holder.appIcon = (ImageView) row.findViewById(R.id.appIcon);
                holder.progressBar = (ProgressBar) row.findViewById(R.id.ixnebex_usage_percentage_progress);

                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }
            holder.textViewName.setText(namesList.get(position));
            // A "NaN%" text is replaced by the unavailable string.
            if(VfIxneBexUsageBaseFragment.this.percentageStringList.get(position).equalsIgnoreCase("NaN%"))
            {
                holder.textViewPercentage.setText(getContext().getString(R.string.vf_chatmenu_chat_unavailable));
            }
            else {
                holder.textViewPercentage.setText(VfIxneBexUsageBaseFragment.this.percentageStringList.get(position));
            }
            holder.appIcon.setImageDrawable(iconList.get(position));
            Double percentage;
            // If there is no percentage at this position, the bar falls back to 0.
            try {
                percentage = percentageList.get(position);
            } catch (Exception e) {
                // no percentage for this row, show an empty progress bar
                percentage = 0.0;
            }
            // intValue truncates, so 42.7 fills the bar to 42 while the text reads "43%".
            holder.progressBar.setProgress(percentage.intValue());
            return row;
        }

        @Override
        public int getCount() {
            return namesList.size();
        }
        @Override
        public boolean isEnabled(int position) {
            // Rows never react to taps.
            return false;
        }

    }

    /**
     * Caches the four row views so getView avoids repeated lookups.
     */
    static class ViewHolder {
        TextView textViewName;
        TextView textViewPercentage;
        ImageView appIcon;
        ProgressBar progressBar;

    }


    /**
     * onPreExecute shows the loading state on the UI thread. The background step only issues the
     * request, and content is shown on the UI thread from the request callback.
     */
    class LoadIxneBexDataTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();
        }

        @Override
        protected Void doInBackground(Void... v) {
            // Runs on the worker thread; the request callbacks, not onPostExecute, update the
            // screen.
            updateTopTenMobileUsageApps();
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            if (!isCancelled())
            {

            }
        }
    }

}
