/*
 * Holds one static DBFlow property per column of the daily usage table, for building queries and
 * conditions by column, and resolves column names to those properties. The adapter's ContentValues
 * keys, its primary key clause and its column list all come from here. The column set and order
 * must therefore agree with the adapter's SQL.
 */
package com.brasalio.sellanor.mvf.bill.model.database;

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
  public static final LongProperty id;

  public static final Property<Date> date;

  public static final FloatProperty totalMin;

  public static final FloatProperty totalSms;

  public static final FloatProperty totalData;

  public static final FloatProperty totalCost;

  public static final DoubleProperty totalUsage;

  public static final LongProperty bill;

  /**
   * Lets DBFlow's content provider code map a column name to a property through getProperty.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {

    public IProperty fromName(String name) {
        return MvfBillDailyUsageDbModel_Table.getProperty(name);
    }
};

  static {
    id = new LongProperty(MvfBillDailyUsageDbModel.class, "id");

    date = new Property(MvfBillDailyUsageDbModel.class, "date");

    totalMin = new FloatProperty(MvfBillDailyUsageDbModel.class, "totalMin");

    totalSms = new FloatProperty(MvfBillDailyUsageDbModel.class, "totalSms");

    totalData = new FloatProperty(MvfBillDailyUsageDbModel.class, "totalData");

    totalCost = new FloatProperty(MvfBillDailyUsageDbModel.class, "totalCost");

    totalUsage = new DoubleProperty(MvfBillDailyUsageDbModel.class, "totalUsage");

    bill = new LongProperty(MvfBillDailyUsageDbModel.class, "bill");
  }

  public final static IProperty[] getAllColumnProperties() {
    // Returns a new array on each call, in the same order as the columns of the adapter's compiled
    // insert.
    return new IProperty[]{id,date,totalMin,totalSms,totalData,totalCost,totalUsage,bill};
  }

  public static BaseProperty getProperty(String columnName) {
    // The name is quoted with backticks if it lacks them, so "id" and "`id`" both return the id
    // property; any other name throws IllegalArgumentException.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`id`":
        return id;

      case "`date`":
        return date;

      case "`totalMin`":
        return totalMin;

      case "`totalSms`":
        return totalSms;

      case "`totalData`":
        return totalData;

      case "`totalCost`":
        return totalCost;

      case "`totalUsage`":
        return totalUsage;

      case "`bill`":
        return bill;

      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
