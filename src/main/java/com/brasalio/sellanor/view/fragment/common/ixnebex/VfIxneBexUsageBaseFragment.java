/*
 * Shows the apps with the largest share of mobile data, one row each with name, percentage text,
 * progress bar and icon. When the config loads and the service is running, a background task asks
 * the data mediator for the top apps and fills three parallel lists plus a matching icon list.
 * Back on the UI thread it swaps the loading view for the content and sets the adapter. Fields
 * written on the background thread are read only after onPostExecute, and onDestroy cancels the
 * task.
 */
package com.brasalio.sellanor.view.fragment.common.ixnebex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.tm.corelib.ROContext;
import com.tm.corelib.RODataMediator;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.log.LogUtility;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.common.ixnebex.VfIxneBexUsagePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VfIxneBexUsageBaseFragment extends BaseScreenFragment<VfIxneBexUsagePresenter> {

    @Bind(R.id.ixnebex_usage_lv)
    ListView mListViewUsage;

    @Bind(R.id.ixnebex_usage_no_data_tv)
    View mEmptyView;

    @Bind(R.id.ixnebex_usage_title_tv)
    View titleTextView;

    @Bind(R.id.ixnebex_usage_subtitle_tv)
    View subtitleTextView;

    private RODataMediator dataMediator;

    /**
     * The "###" pattern rounds to a whole number with no fraction digits, so 42.7 is formatted as
     * "43".
     */
    private DecimalFormat mFormatterApps = new DecimalFormat("###");
    private Set<Map.Entry<String,Double>> topTenApps;
    /**
     * namesList, percentageStringList and percentageList are rebuilt together and stay the same
     * length, with index i describing the same app in each.
     */
    private ArrayList<String> namesList;
    private ArrayList<String> percentageStringList;
    private ArrayList<Double> percentageList;

    /**
     * Icons aligned by index with namesList, filled during the background task.
     */
    private ArrayList<Drawable> iconList;
    private AsyncTask<Void, Void, Void> ixneBexDataTask;

    @Override
    protected VfIxneBexUsagePresenter createPresenter() {
        return new VfIxneBexUsagePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        screenStateTag = "home:details:ixnebex data usage";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_ixnebex_usage;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {
        // No task starts when the service is not running, so the list is never populated.
        if(ROContext.isServiceRunning()) {
            dataMediator = RODataMediator.getInstance();
            ixneBexDataTask = new LoadIxneBexDataTask().execute();
        }
    }

    private void updateList() {
        // With no data the headers are hidden and the empty view is left as it is; otherwise the
        // empty view is hidden and a new adapter is built from the lists.
        if (topTenApps == null || topTenApps.isEmpty()) {
            titleTextView.setVisibility(View.GONE);
            subtitleTextView.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mListViewUsage.setAdapter(new AppUsageAdapter(getActivity(),R.layout.vf_row_net_perform_usage,namesList,percentageStringList,percentageList));
        }

    }

    @Override
    public void onDestroy() {
        if(ixneBexDataTask != null) {
            // cancel(true) may interrupt the background work, and a cancelled AsyncTask runs
            // onCancelled instead of onPostExecute, so the views are not touched after destroy.
            ixneBexDataTask.cancel(true);
        }
        super.onDestroy();
    }

    private void updateTopTenMobileUsageApps () {

        // Runs on the background thread. If the mediator is unset or throws, topTenApps keeps its
        // earlier value (null on first load) and no lists are built.
        if (dataMediator != null) {
            try {
                topTenApps = dataMediator.getTopTenAppsMobile();
            }
            catch(Exception ex) {
                LogUtility.debugLog("Exception in Ixnebex Usage Fragment", ex.getMessage());
            }
        }
            if(topTenApps != null && !topTenApps.isEmpty()) {


                // Rows follow the set's iteration order.
                Iterator<Map.Entry<String,Double>> iter = topTenApps.iterator();
                namesList = new ArrayList<String>();
                percentageStringList = new ArrayList<String>();
                percentageList = new ArrayList<Double>();


                while(iter.hasNext()){
                    Map.Entry<String,Double> entry = iter.next();
                    String appName = entry.getKey();
                    double percent = entry.getValue();

                    // An entry whose formatting throws is skipped before any add, so the three
                    // lists stay aligned.
                    try {
                        String percentageText = mFormatterApps.format(percent) + "%";
                        namesList.add(appName);
                        percentageStringList.add(percentageText);
                        percentageList.add(percent);
                    }catch (Exception ex){

                    }
                }
                if(!namesList.isEmpty()){
                    iconList = getPackageIconFromNameList(namesList);
                }
            }

    }

    /**
     * Finds an icon for each name by comparing it with the label of every installed app. It takes
     * the first exact match, or the system default icon when none matches, so the result holds one
     * icon per name at the same index. Returns an empty list when the fragment has no activity.
     */
    private ArrayList<Drawable> getPackageIconFromNameList (List<String> nameList) {

        Context context = getActivity();
        if (context == null) {
            return new ArrayList<>();
        }
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        ArrayList<Drawable> iconList = new ArrayList<>();
        for (int i = 0; i < nameList.size(); i++) {
            boolean found = false;
            String label = nameList.get(i);
            for (int j = 0; j < packages.size(); j++) {

                ApplicationInfo applicationInfo = packages.get(j);

                String appLabel = pm.getApplicationLabel(applicationInfo).toString();

                if (label.equals(appLabel)) {
                    iconList.add(pm.getApplicationIcon(applicationInfo));
                    found = true;
                    break;
                }

            }
            if(!found){
                iconList.add(context.getResources().getDrawable(android.R.drawable.sym_def_app_icon));

            }
        }
        return iconList;
    }

    /**
     * Shows loading before the work, loads data off the UI thread, then shows content and the list
     * unless cancelled.
     */
    class LoadIxneBexDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();
        }

        @Override
        protected Void doInBackground(Void... params) {
            updateTopTenMobileUsageApps();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if(!isCancelled()) {
                showContent();
                updateList();
            }
        }
    }

    /**
     * Row adapter over the parallel lists. The base adapter is given no items, so getCount is
     * taken from namesList instead.
     */
    class AppUsageAdapter extends ArrayAdapter<String> {


        List<String> namesList;
        List<String> percentageStringList;
        List<Double> percentageList;

        public AppUsageAdapter(Context context, int rowresourceid, List<String> nameList, List<String> percentageStringList , ArrayList<Double> percentageList) {

            super(context, rowresourceid);
            this.namesList = nameList;
            this.percentageStringList = percentageStringList;
            this.percentageList = percentageList;
        }

        @Override
        public int getCount() {
            return namesList.size();
        }

        /**
         * Rows are not clickable.
         */
        @Override
        public boolean isEnabled(int position) {
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates a row only when no recycled view is passed in, and caches its child views
            // in a ViewHolder stored as the view's tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();

                final LayoutInflater inflater = LayoutInflater.from(getContext());
                convertView = inflater.inflate(R.layout.vf_row_net_perform_usage, null);

                viewHolder.textViewName = (TextView)convertView.findViewById(R.id.ixnebex_usage_title_app_tv);
                viewHolder.textViewPercentage = (TextView)convertView.findViewById(R.id.ixnebex_usage_percentage_tv);
                viewHolder.appIcon = (ImageView)convertView.findViewById(R.id.appIcon);
                viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.ixnebex_usage_percentage_progress);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.textViewName.setText(namesList.get(position));
            // The text comes from the fragment's list; a value formatted as "NaN%" shows the
            // unavailable string instead.
            if(VfIxneBexUsageBaseFragment.this.percentageStringList.get(position).equalsIgnoreCase("NaN%"))
                viewHolder.textViewPercentage.setText(getContext().getString(R.string.vf_chatmenu_chat_unavailable));
            else
            viewHolder.textViewPercentage.setText(VfIxneBexUsageBaseFragment.this.percentageStringList.get(position));
            viewHolder.appIcon.setImageDrawable(iconList.get(position));
            Double value;
            // The bar takes the truncated value, so 42.7 draws a bar of 42 next to the text "43%";
            // a failed lookup gives 0.
            try{
                value = percentageList.get(position);
            }catch (Exception ex){
                value = 0.0;
            }
            viewHolder.progressBar.setProgress(value.intValue());
            return convertView;
        }

    }

    /**
     * Holds a row's child views so recycled rows skip the lookups.
     */
    static class ViewHolder {

        TextView textViewName;
        TextView textViewPercentage;
        ProgressBar progressBar;
        ImageView appIcon;
    }
}
