/*
 * Declares one typed column property per table column, used to build conditions such as id.eq(...)
 * in the container adapter and to turn column names back into properties. getProperty does the
 * name-to-property lookup, and PROPERTY_CONVERTER exposes it to content-provider code through the
 * converter interface.
 */
package com.brasalio.sellanor.mvf.bill.model.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.FloatProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class MvfBillItemizedDbModel_Table {
  /**
   * Delegates to getProperty, so an unknown name throws IllegalArgumentException here as well.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return getProperty(name);
    }
  };

  public static final LongProperty id = new LongProperty(MvfBillItemizedDbModel.class, "id");

  public static final IntProperty index = new IntProperty(MvfBillItemizedDbModel.class, "index");

  public static final Property<String> connectionType = new Property<String>(MvfBillItemizedDbModel.class, "connectionType");

  public static final Property<String> target = new Property<String>(MvfBillItemizedDbModel.class, "target");

  public static final Property<String> targetNumber = new Property<String>(MvfBillItemizedDbModel.class, "targetNumber");

  public static final Property<String> date = new Property<String>(MvfBillItemizedDbModel.class, "date");

  public static final Property<String> time = new Property<String>(MvfBillItemizedDbModel.class, "time");

  public static final LongProperty dateTime = new LongProperty(MvfBillItemizedDbModel.class, "dateTime");

  public static final Property<String> duration = new Property<String>(MvfBillItemizedDbModel.class, "duration");

  public static final Property<String> volumeKb = new Property<String>(MvfBillItemizedDbModel.class, "volumeKb");

  public static final FloatProperty net = new FloatProperty(MvfBillItemizedDbModel.class, "net");

  public static final IntProperty type = new IntProperty(MvfBillItemizedDbModel.class, "type");

  public static final FloatProperty usage = new FloatProperty(MvfBillItemizedDbModel.class, "usage");

  /**
   * Typed as long because the column stores the referenced daily-usage row's id, not the record
   * itself.
   */
  public static final LongProperty billDailyUsage = new LongProperty(MvfBillItemizedDbModel.class, "billDailyUsage");

  /**
   * Returns a new array of all 14 properties in column order on each call, so callers may change
   * it without affecting the others.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{id,index,connectionType,target,targetNumber,date,time,dateTime,duration,volumeKb,net,type,usage,billDailyUsage};
  }

  public final static BaseProperty getProperty(String columnName) {
    // Quoting first means "net" and "`net`" both reach the same case below; any name not listed
    // falls through to the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`index`": {
        return index;
      }
      case "`connectionType`": {
        return connectionType;
      }
      case "`target`": {
        return target;
      }
      case "`targetNumber`": {
        return targetNumber;
      }
      case "`date`": {
        return date;
      }
      case "`time`": {
        return time;
      }
      case "`dateTime`": {
        return dateTime;
      }
      case "`duration`": {
        return duration;
      }
      case "`volumeKb`": {
        return volumeKb;
      }
      case "`net`": {
        return net;
      }
      case "`type`": {
        return type;
      }
      case "`usage`": {
        return usage;
      }
      case "`billDailyUsage`": {
        return billDailyUsage;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
