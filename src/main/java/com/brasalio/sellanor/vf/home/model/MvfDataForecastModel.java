/*
 * Carries a data-usage forecast for one bill cycle: consumption points, total amount, a threshold
 * and the day it is reached, segment values with their labels, cycle dates and graph flags. Most
 * members only store and return what callers set. getForecastDataInGB is the one computed value;
 * it reads the point list and billCycleDays, so both must be set before it gives a non-zero
 * result.
 */
package com.brasalio.sellanor.vf.home.model;

import java.util.ArrayList;

public class MvfDataForecastModel
{
    private float dataForecastInGB;
    private float dataThresholdInGB;
    private float dataTotalAmountInGB;
    /**
     * Raw segment values and their formatted labels are kept in two separate lists that this class
     * never matches up, so callers must keep them the same length and order.
     */
    private ArrayList<Float> segmentsInGB;
    private ArrayList<String> formattedSegmentsInGB;
    private ArrayList<MvfDataForecastPointModel> mvfDataForecastPointModels;
    private float thresholdDay;
    private long remainingDays;
    private boolean isExceeding;
    private long billCycleDays;
    private String startDateString, endDateString;
    private boolean showGraph;
    private boolean graphDisabled;

    /**
     * The threshold amount and threshold day start at -1 rather than Java's default 0; isExceeding
     * and showGraph begin false.
     */
    public MvfDataForecastModel()
    {
        this.isExceeding = false;
        this.thresholdDay = -1;
        this.dataThresholdInGB = -1;
        this.showGraph = false;
    }

    /**
     * Only the last point counts: its consumption divided by its elapsed days gives a daily rate,
     * which is multiplied by billCycleDays. For example, 2.0 GB after 10 days with a 30-day cycle
     * gives 0.2 GB per day, so 6.0 GB. A null or empty list, or a null last element, returns 0.
     * Because this is float division, zero elapsed days gives Infinity, or NaN when consumption is
     * also 0, rather than an exception.
     */
    public float getForecastDataInGB()
    {
        // Extrapolates the average daily usage of the latest point over the whole bill cycle
        if(mvfDataForecastPointModels != null && mvfDataForecastPointModels.size() > 0)
        {
            // The list must be ordered so that the latest point comes last; earlier points have no
            // effect on the forecast.
            MvfDataForecastPointModel mvfDataForecastPointModel = mvfDataForecastPointModels.get(mvfDataForecastPointModels.size() - 1);
            if(mvfDataForecastPointModel != null)
            {
                float temp = mvfDataForecastPointModel.getDataConsumptionAmountInGB() / (float) mvfDataForecastPointModel.getElapsedDays();
                return billCycleDays * temp;
            }
        }
        return 0f;
    }

    public ArrayList<MvfDataForecastPointModel> getMvfDataForecastPointModels()
    {
        return mvfDataForecastPointModels;
    }

    public void setMvfDataForecastPointModels(ArrayList<MvfDataForecastPointModel> mvfDataForecastPointModels)
    {
        this.mvfDataForecastPointModels = mvfDataForecastPointModels;
    }

    public float getDataTotalAmountInGB()
    {
        return dataTotalAmountInGB;
    }

    public void setDataTotalAmountInGB(float dataTotalAmountInGB)
    {
        this.dataTotalAmountInGB = dataTotalAmountInGB;
    }

    public ArrayList<Float> getSegmentsInGB()
    {
        return segmentsInGB;
    }

    public void setSegmentsInGB(ArrayList<Float> segmentsInGB)
    {
        this.segmentsInGB = segmentsInGB;
    }

    public ArrayList<String> getFormattedSegmentsInGB()
    {
        return formattedSegmentsInGB;
    }

    public void setFormattedSegmentsInGB(ArrayList<String> formattedSegmentsInGB)
    {
        this.formattedSegmentsInGB = formattedSegmentsInGB;
    }

    /**
     * Returns the stored forecast, which this class never syncs with the value getForecastDataInGB
     * computes.
     */
    public float getDataForecastInGB()
    {
        return dataForecastInGB;
    }

    public void setDataForecastInGB(float dataForecastInGB)
    {
        this.dataForecastInGB = dataForecastInGB;
    }

    public float getThresholdDay()
    {
        return thresholdDay;
    }

    public void setThresholdDay(float thresholdDay)
    {
        this.thresholdDay = thresholdDay;
    }

    public float getDataThresholdInGB()
    {
        return dataThresholdInGB;
    }

    public void  setDataThresholdInGB(float dataThresholdInGB)
    {
        this.dataThresholdInGB = dataThresholdInGB;
    }

    public boolean isExceeding()
    {
        return isExceeding;
    }

    public void setExceeding(boolean exceeding)
    {
        isExceeding = exceeding;
    }

    public long getRemainingDays()
    {
        return remainingDays;
    }

    public void setRemainingDays(long remainingDays)
    {
        this.remainingDays = remainingDays;
    }

    public long getBillCycleDays()
    {
        return billCycleDays;
    }

    public void setBillCycleDays(long billCycleDays)
    {
        this.billCycleDays = billCycleDays;
    }

    public String getStartDateString()
    {
        return startDateString;
    }

    public void setStartDateString(String startDateString)
    {
        this.startDateString = startDateString;
    }

    public String getEndDateString()
    {
        return endDateString;
    }

    public void setEndDateString(String endDateString)
    {
        this.endDateString = endDateString;
    }

    public void setShowGraph(boolean showGraph)
    {
        this.showGraph = showGraph;
    }

    /**
     * Same as isGraphDisabled in kind, but showGraph and graphDisabled are separate flags that
     * this class does not tie together.
     */
    public boolean showGraph()
    {
        return showGraph;
    }

    public boolean isGraphDisabled()
    {
        return graphDisabled;
    }

    public void setGraphDisabled(boolean graphDisabled)
    {
        this.graphDisabled = graphDisabled;
    }
}
