/*
 * Defines one typed property per column of the cost table, used to build queries and to bind
 * values by column. getAllColumnProperties lists them in table order. getProperty, also reached
 * through PROPERTY_CONVERTER, maps a column name back to its property.
 */
package com.brasalio.sellanor.mvf.bill.model.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class MvfBillCostDbModel_Table {

    /**
     * Lets a content provider turn a quoted column name from a request into the matching property;
     * unknown names throw through getProperty.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public final IProperty fromName(String quotedName) {
            return MvfBillCostDbModel_Table.getProperty(quotedName);
        }
    };

    public static final LongProperty id = new LongProperty(MvfBillCostDbModel.class, "id");
    public static final Property<String> amount = new Property<>(MvfBillCostDbModel.class, "amount");
    public static final Property<String> itemName = new Property<>(MvfBillCostDbModel.class, "itemName");
    public static final Property<String> gross = new Property<>(MvfBillCostDbModel.class, "gross");
    public static final IntProperty category = new IntProperty(MvfBillCostDbModel.class, "category");
    /**
     * Typed as a long because the column stores the linked details row's id, not the row.
     */
    public static final LongProperty billDetails = new LongProperty(MvfBillCostDbModel.class, "billDetails");

    /**
     * Builds a new array on each call, in the table's column order: id, amount, itemName, gross,
     * category, billDetails.
     */
    public static final IProperty[] getAllColumnProperties() {
       return new IProperty[]{id, amount, itemName, gross, category, billDetails};
    }

    /**
     * The name first goes through quoteIfNeeded, so the plain and backtick-quoted forms both reach
     * the quoted case labels. The first switch maps the name to an index and the second returns
     * the property. For example, "category" matches "`category`", gives 4 and returns category.
     * Any other name leaves -1 and throws IllegalArgumentException.
     */
    public static BaseProperty getProperty(String colName) {
        byte switchValue = -1;
        switch(QueryBuilder.quoteIfNeeded(colName)) {
            case "`gross`":
                switchValue = 3;
                break;
            case "`amount`":
                switchValue = 1;
                break;
            case "`category`":
                switchValue = 4;
                break;
            case "`id`":
                switchValue = 0;
                break;
            case "`itemName`":
                switchValue = 2;
                break;
            case "`billDetails`":
                switchValue = 5;
                break;
            default:
                break;
        }

        switch(switchValue) {
            case 0:
                return id;
            case 1:
                return amount;
            case 2:
                return itemName;
            case 3:
                return gross;
            case 4:
                return category;
            case 5:
                return billDetails;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
        }
    }

}
