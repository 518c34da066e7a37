// Stand-in for DBFlow 3's DatabaseHolder (com.raizlabs.android.dbflow): hands the generated adapters
// the type converters they store non-SQL field types with.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.DateConverter;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DatabaseHolder {
    private final Map<Class<?>, Object> typeConverters = new HashMap<>();

    DatabaseHolder() {
        typeConverters.put(Date.class, new DateConverter());
    }

    public Object getTypeConverterForClass(Class<?> clazz) {
        return typeConverters.get(clazz);
    }
}
