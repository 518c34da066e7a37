/*
 * One point of data usage: gigabytes consumed after a number of elapsed days, plus a bill end date
 * string. getX and getY return elapsed days and consumption as plot coordinates, and the forecast
 * model divides the second by the first to get a daily rate.
 */
package com.brasalio.sellanor.vf.home.model;

public class MvfDataForecastPointModel
{
    private float   dataConsumptionAmountInGB;
    private String  billEndDate;
    private long    elapsedDays;

    public MvfDataForecastPointModel(float dataConsumptionAmountInGB, long elapsedDays, String billEndDate)
    {
        this.dataConsumptionAmountInGB = dataConsumptionAmountInGB;
        this.elapsedDays = elapsedDays;
        this.billEndDate = billEndDate;
    }

    public String getBillEndDate()
    {
        // A null end date comes back as an empty string, so callers never get null here.
        return (billEndDate == null)?"":billEndDate;
    }

    public float getY()
    {
        return getDataConsumptionAmountInGB();
    }

    public void setDataConsumptionAmountInGB(float dataConsumptionAmountInGB)
    {
        this.dataConsumptionAmountInGB = dataConsumptionAmountInGB;
    }

    public float getDataConsumptionAmountInGB()
    {
        return dataConsumptionAmountInGB;
    }

    public long getX()
    {
        return getElapsedDays();
    }

    public void setElapsedDays(long elapsedDays)
    {
        this.elapsedDays = elapsedDays;
    }

    public long getElapsedDays()
    {
        return elapsedDays;
    }
}
