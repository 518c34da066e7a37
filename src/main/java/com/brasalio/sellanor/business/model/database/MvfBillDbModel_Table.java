/*
 * Holds one typed property per column of the MvfBillDbModel table, plus a lookup from a column
 * name to its property. The adapter and container take their ContentValues keys from these
 * constants and build id conditions with them. PROPERTY_CONVERTER exposes the same lookup to
 * DBFlow's content-provider layer.
 */
package com.brasalio.sellanor.business.model.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Date;

public final class MvfBillDbModel_Table {
    public static final LongProperty id = new LongProperty((Class)MvfBillDbModel.class, "id");
    public static final Property<Date> billDate = new Property((Class)MvfBillDbModel.class, "billDate");
    public static final Property<String> billTotal = new Property((Class)MvfBillDbModel.class, "billTotal");
    public static final Property<String> billDateFormatted = new Property((Class)MvfBillDbModel.class, "billDateFormatted");
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        public IProperty fromName(String propertyName) {
            return MvfBillDbModel_Table.getProperty(propertyName);
        }
    };

    public MvfBillDbModel_Table() {
    }

    public static final IProperty[] getAllColumnProperties() {
        // A new array on each call, in the order id, billDate, billTotal, billDateFormatted, which
        // is the column order of the compiled insert query.
        return new IProperty[]{id, billDate, billTotal, billDateFormatted};
    }

    public static BaseProperty getProperty(String columnName) {
        // The name is quoted first, so both billDate and `billDate` reach the same case; matching
        // is case-sensitive, and any other name throws.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName) {
            case "`id`":
                return id;
            case "`billDate`":
                return billDate;
            case "`billTotal`":
                return billTotal;
            case "`billDateFormatted`":
                return billDateFormatted;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
