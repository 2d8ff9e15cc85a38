/*
 * Kept at runtime so reflection can see it. PermissionHelper calls the marked public method when a
 * refused permission's rationale would no longer be shown.
 */
package permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method PermissionHelper.dispatchResult calls for the request code it names.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionNoShowRationable {
    int value();
}
