// Stand-in for DBFlow 3's ModelContainer (com.raizlabs.android.dbflow): a model's column values kept
// by column name in data of type D, read and written by the generated *_Container classes.
package com.raizlabs.android.dbflow.structure.container;

public interface ModelContainer<T, D> {
    void put(String columnName, Object value);

    /** Puts the default of the column's type: 0 or false for a primitive, else null. */
    void putDefault(String columnName);

    Object getValue(String columnName);

    String getStringValue(String columnName);

    float getFltValue(String columnName);

    long getLngValue(String columnName);

    Long getLongValue(String columnName);

    int getIntValue(String columnName);

    double getDbleValue(String columnName);

    /** A container of model class M over value (its data, a container or a model); null for null. */
    <M> ModelContainer<M, ?> getInstance(Object value, Class<M> modelClass);

    D newDataInstance();

    D getData();
}
