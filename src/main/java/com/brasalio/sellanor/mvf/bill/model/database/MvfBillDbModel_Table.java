/*
 * Declares one static column descriptor per table column. The adapters use these descriptors for
 * cursor keys and id conditions. getAllColumnProperties lists all four columns in table order.
 * getProperty resolves a column name to its descriptor after quoting it, and PROPERTY_CONVERTER
 * exposes that lookup to a content provider.
 */
package com.brasalio.sellanor.mvf.bill.model.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Date;

public final class MvfBillDbModel_Table {
    public static final Property<Date> billDate = new Property(MvfBillDbModel.class, "billDate");
    public static final Property<String> billDateFormatted = new Property(MvfBillDbModel.class, "billDateFormatted");
    public static final Property<String> billTotal = new Property(MvfBillDbModel.class, "billTotal");
    public static final LongProperty id = new LongProperty(MvfBillDbModel.class, "id");
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        public final IProperty fromName(String name) {
            return MvfBillDbModel_Table.getProperty(name);
        }
    };

    public static final IProperty[] getAllColumnProperties() {
        // The order id, billDate, billTotal, billDateFormatted matches the column order in the
        // creation query.
        return new IProperty[]{id, billDate, billTotal, billDateFormatted};
    }

    public static BaseProperty getProperty(String columnName) {
        // Names are put in backquoted form before the switch, so only the four quoted cases match.
        // Any other name throws IllegalArgumentException instead of returning null.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`billDateFormatted`":
                return billDateFormatted;
            case "`billTotal`":
                return billTotal;
            case "`id`":
                return id;
            case "`billDate`":
                return billDate;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
