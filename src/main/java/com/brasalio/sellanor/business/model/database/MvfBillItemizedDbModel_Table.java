/*
 * Declares one typed property per column of the MvfBillItemizedDbModel table; the container
 * adapter uses them for cursor keys and where clauses. getProperty turns a column name, quoted or
 * not, back into its property.
 */
package com.brasalio.sellanor.business.model.database;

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
   * Lets content-provider code resolve column names through getProperty, and so shares its
   * exception on unknown names.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return MvfBillItemizedDbModel_Table.getProperty(name);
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
   * Declared as a long because the column holds the id of the related MvfBillDailyUsageDbModel
   * row, not the object.
   */
  public static final LongProperty billDailyUsage = new LongProperty(MvfBillItemizedDbModel.class, "billDailyUsage");

  /**
   * A new array is built on each call, in the same column order the adapter binds, with id first
   * and billDailyUsage last.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{id,index,connectionType,target,targetNumber,date,time,dateTime,duration,volumeKb,net,type,usage,billDailyUsage};
  }

  public static BaseProperty getProperty(String columnName) {
    // Names are backtick-quoted when not already quoted, so both "id" and "`id`" reach the "`id`"
    // case below.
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
      // Unknown names throw rather than returning null, so a column from a different table fails
      // immediately.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
