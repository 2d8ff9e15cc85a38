/*
 * Stand-in for androidx.databinding's runtime (not served as a package here). A data-binding
 * layout's root carries the tag "layout/<name>_0"; the binding class of layout <name> is
 * com.lansatra.sjsq.databinding.<Name>BindingImpl, built with (DataBindingComponent, View).
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    /**
     * Nothing in this stub assigns this field, so it is always null, unlike androidx's
     * DataBindingUtil, whose setDefaultComponent sets it.
     */
    private static DataBindingComponent defaultComponent;

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    /** Inflates a data-binding layout and binds it. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    /** The binding of a view inflated from a data-binding layout. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        String name = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
        return (T) create(defaultComponent, root, name);
    }

    static ViewDataBinding create(Object component, View root, String layoutName) {
        StringBuilder name = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        try {
            Class<?> type = Class.forName("com.lansatra.sjsq.databinding." + name + "BindingImpl");
            return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View.class)
                    .newInstance((DataBindingComponent) component, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no binding for layout " + layoutName, e);
        }
    }
}
