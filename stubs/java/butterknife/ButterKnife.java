// Stand-in for ButterKnife's ButterKnife class, beside butterknife-runtime 10.2.3 (Utils, Unbinder,
// DebouncingOnClickListener). It binds a target through its generated `_ViewBinding` class (10.x) or,
// for the older screens, its `$$ViewBinder` class (7.x API: Finder, ViewBinder), looked up along the
// target's class hierarchy.
package butterknife;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ButterKnife {
    private static boolean debug;

    private ButterKnife() {
    }

    public static void setDebug(boolean debug) {
        ButterKnife.debug = debug;
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target, Finder.ACTIVITY, target.getWindow().getDecorView());
    }

    public static Unbinder bind(View target) {
        return bind(target, target, Finder.VIEW, target);
    }

    public static Unbinder bind(Object target, View source) {
        return bind(target, source, Finder.VIEW, source);
    }

    @SuppressWarnings("unchecked")
    private static Unbinder bind(final Object target, Object source, Finder finder, View view) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            String name = cls.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
                break;
            }
            try {
                Object binding = load(cls, "_ViewBinding");
                if (binding instanceof Class) {
                    return (Unbinder) ((Class<?>) binding).getConstructor(cls, View.class).newInstance(target, view);
                }
                binding = load(cls, "$$ViewBinder");
                if (binding instanceof Class) {
                    final ViewBinder<Object> binder = (ViewBinder<Object>) ((Class<?>) binding).getDeclaredConstructor().newInstance();
                    binder.bind(finder, target, source);
                    return () -> binder.unbind(target);
                }
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                throw new RuntimeException("Unable to bind views for " + name, e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to bind views for " + name, e);
            }
        }
        if (debug) {
            Log.d("ButterKnife", "No view binding found for " + target.getClass().getName());
        }
        return Unbinder.EMPTY;
    }

    /** The class named after cls with the suffix, or null. */
    private static Object load(Class<?> cls, String suffix) {
        try {
            return Class.forName(cls.getName() + suffix, true, cls.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Binds the views of a target found in source (7.x `$$ViewBinder` classes implement it). */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    /** Finds views by id in a View or an Activity. */
    public enum Finder {
        VIEW {
            @Override
            View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }
        },
        ACTIVITY {
            @Override
            View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }
        };

        abstract View findView(Object source, int id);

        @SafeVarargs
        public static <T> List<T> listOf(T... views) {
            List<T> list = new ArrayList<>();
            for (T view : views) {
                if (view != null) {
                    list.add(view);
                }
            }
            return Collections.unmodifiableList(list);
        }

        /** The view, or IllegalStateException naming who (the field or method) needed it. */
        public <T> T findRequiredView(Object source, int id, String who) {
            T view = findOptionalView(source, id, who);
            if (view == null) {
                throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
            }
            return view;
        }

        @SuppressWarnings("unchecked")
        public <T> T findOptionalView(Object source, int id, String who) {
            return (T) findView(source, id);
        }

        /** The view as the caller's type; a wrong type fails where the caller assigns it. */
        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }
    }
}
