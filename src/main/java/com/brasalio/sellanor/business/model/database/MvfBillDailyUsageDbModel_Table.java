/*
 * Holds static typed column descriptors for the daily usage table, which the adapters and query
 * code use to name columns and build conditions. getAllColumnProperties lists them in table order,
 * and getProperty resolves a column name to its descriptor.
 */
package com.brasalio.sellanor.business.model.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.DoubleProperty;
import com.raizlabs.android.dbflow.sql.language.property.FloatProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Date;

public final class MvfBillDailyUsageDbModel_Table {
  /**
   * Lets content-provider code turn incoming column names into properties through getProperty, so
   * it accepts the same names and throws the same exception.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {

    @Override
    public IProperty fromName(String columnName) {
      return getProperty(columnName);
    }
  };

  public static final LongProperty id = new LongProperty(MvfBillDailyUsageDbModel.class, "id");

  /**
   * date is a plain generic property; the adapters convert its values with DateConverter.
   */
  public static final Property<Date> date = new Property<>(MvfBillDailyUsageDbModel.class, "date");

  public static final FloatProperty totalMin = new FloatProperty(MvfBillDailyUsageDbModel.class, "totalMin");

  public static final FloatProperty totalSms = new FloatProperty(MvfBillDailyUsageDbModel.class, "totalSms");

  public static final FloatProperty totalData = new FloatProperty(MvfBillDailyUsageDbModel.class, "totalData");

  public static final FloatProperty totalCost = new FloatProperty(MvfBillDailyUsageDbModel.class, "totalCost");

  public static final DoubleProperty totalUsage = new DoubleProperty(MvfBillDailyUsageDbModel.class, "totalUsage");

  /**
   * bill holds the referenced bill's id as a long, not the bill object.
   */
  public static final LongProperty bill = new LongProperty(MvfBillDailyUsageDbModel.class, "bill");

  public static final IProperty[] getAllColumnProperties() {
    // A new array is built on each call, in the same order as the columns of the compiled insert
    // query.
    return new IProperty[]{id,date,totalMin,totalSms,totalData,totalCost,totalUsage,bill};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets both "id" and "`id`" match the backticked cases below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`date`": {
        return date;
      }
      case "`totalMin`": {
        return totalMin;
      }
      case "`totalSms`": {
        return totalSms;
      }
      case "`totalData`": {
        return totalData;
      }
      case "`totalCost`": {
        return totalCost;
      }
      case "`totalUsage`": {
        return totalUsage;
      }
      case "`bill`": {
        return bill;
      }
      default:
        // Any name outside these eight columns fails here instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
