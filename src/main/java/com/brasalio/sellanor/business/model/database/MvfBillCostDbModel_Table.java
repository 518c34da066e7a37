/*
 * Declares the typed column properties of MvfBillCostDbModel, used to build queries and to supply
 * cursor keys, and maps a column name to its property. The adapter and container take their column
 * keys from these fields, and PROPERTY_CONVERTER lets a content provider resolve names through the
 * same lookup.
 */
package com.brasalio.sellanor.business.model.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class MvfBillCostDbModel_Table {
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String propertyName) {
      return MvfBillCostDbModel_Table.getProperty(propertyName);
    }
  };

  public static final LongProperty id = new LongProperty(MvfBillCostDbModel.class,"id");

  public static final Property<String> amount = new Property<String>(MvfBillCostDbModel.class,"amount");

  public static final Property<String> itemName = new Property<String>(MvfBillCostDbModel.class,"itemName");

  public static final Property<String> net = new Property<String>(MvfBillCostDbModel.class,"net");

  public static final IntProperty category = new IntProperty(MvfBillCostDbModel.class,"category");

  /**
   * This is a LongProperty because the column holds the linked bill-details row id, not the
   * object.
   */
  public static final LongProperty billDetails = new LongProperty(MvfBillCostDbModel.class,"billDetails");

  public static final IProperty[] getAllColumnProperties() {
    // The order matches the table's columns: id, amount, itemName, net, category, billDetails.
    return new IProperty[]{id,amount,itemName,net,category,billDetails};
  }

  public static BaseProperty getProperty(String columnName) {
    // Names are quoted first, so both id and `id` match. An unknown name throws
    // IllegalArgumentException rather than returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`amount`": {
        return amount;
      }
      case "`itemName`": {
        return itemName;
      }
      case "`net`": {
        return net;
      }
      case "`category`": {
        return category;
      }
      case "`billDetails`": {
        return billDetails;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
