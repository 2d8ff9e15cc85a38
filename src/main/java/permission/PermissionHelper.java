/*
 * Turns a permission result into a method call on the target. It picks one annotation type from
 * the grant results, then reflectively calls every public method that carries that type with a
 * matching request code.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import permission.annotation.PermissionDenied;
import permission.annotation.PermissionGranted;
import permission.annotation.PermissionNoShowRationable;

/**
 * Hands a permission result to the target's method annotated for its request code: granted when
 * every permission was granted, "no show rationale" when a denied one may no longer be asked
 * for, denied otherwise.
 */
public class PermissionHelper {

    public static void dispatchResult(Activity target, int requestCode, String[] permissions, int[] grantResults) {
        Class<? extends Annotation> kind = PermissionGranted.class;
        // A refused permission whose rationale would no longer show ends the scan with
        // NoShowRationable. A refusal that may be asked again sets Denied but keeps scanning. For
        // example, {granted, denied-askable, denied-never} ends as NoShowRationable. Empty results
        // leave Granted.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (!target.shouldShowRequestPermissionRationale(permissions[i])) {
                    kind = PermissionNoShowRationable.class;
                    break;
                }
                kind = PermissionDenied.class;
            }
        }
        // getMethods lists only public methods, inherited ones included, so handlers must be
        // public. Each handler is invoked with no arguments.
        for (Method method : target.getClass().getMethods()) {
            Annotation annotation = method.getAnnotation(kind);
            if (annotation != null && codeOf(annotation) == requestCode) {
                try {
                    method.invoke(target);
                } catch (ReflectiveOperationException e) {
                    // Reflection failures, including an exception thrown inside the handler,
                    // surface as an unchecked IllegalStateException.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * Only called with an annotation of the type being searched for, so the final branch can only
     * be NoShowRationable.
     */
    private static int codeOf(Annotation annotation) {
        if (annotation instanceof PermissionGranted) {
            return ((PermissionGranted) annotation).value();
        }
        if (annotation instanceof PermissionDenied) {
            return ((PermissionDenied) annotation).value();
        }
        return ((PermissionNoShowRationable) annotation).value();
    }
}
