// Stand-in for DBFlow 3's FlowManager (com.raizlabs.android.dbflow). No generated database holder is
// needed: the adapters of model class X are the classes X_Adapter and X_Container beside it, each
// built with (DatabaseHolder, DatabaseDefinition). The models of one package share one database file
// named after the package; a table is created (IF NOT EXISTS) when its adapter is first used.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;

import java.util.HashMap;
import java.util.Map;

public final class FlowManager {
    private static Context context;
    private static final DatabaseHolder holder = new DatabaseHolder();
    private static final Map<String, DatabaseDefinition> databases = new HashMap<>();
    private static final Map<String, Object> adapters = new HashMap<>();

    private FlowManager() {
    }

    /** Starts over with the given context; databases opened before are closed. */
    public static synchronized void init(FlowConfig config) {
        for (DatabaseDefinition database : databases.values()) {
            database.close();
        }
        databases.clear();
        adapters.clear();
        context = config.context;
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return adapter(table, "_Adapter");
    }

    public static <T> ModelContainerAdapter<T> getContainerAdapter(Class<T> table) {
        return adapter(table, "_Container");
    }

    @SuppressWarnings("unchecked")
    private static synchronized <A> A adapter(Class<?> table, String suffix) {
        String name = table.getName() + suffix;
        Object adapter = adapters.get(name);
        if (adapter == null) {
            if (context == null) {
                throw new IllegalStateException("FlowManager.init was not called");
            }
            String pkg = table.getPackage() != null ? table.getPackage().getName() : "default";
            DatabaseDefinition database = databases.get(pkg);
            if (database == null) {
                database = new DatabaseDefinition(context, pkg + ".db");
                databases.put(pkg, database);
            }
            try {
                adapter = Class.forName(name, true, table.getClassLoader())
                        .getConstructor(DatabaseHolder.class, DatabaseDefinition.class).newInstance(holder, database);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No " + suffix + " class for " + table.getName(), e);
            }
            adapters.put(name, adapter);
            if (adapter instanceof ModelAdapter) {
                database.getWritableDatabase().execSQL(((ModelAdapter<?>) adapter).getCreationQuery());
            }
        }
        return (A) adapter;
    }
}
