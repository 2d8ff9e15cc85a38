/*
 * Serves SharedPreferences stored in a ".sp" file beside the platform's XML file. It caches one
 * instance per name and copies old platform values in once. getPreferences calls migrate and then
 * openPrefs. migrate skips names already marked in the "sp_replace_flag" store. Otherwise, when
 * the store's version is at most 1, it copies scalar entries from the platform store of the same
 * name. openPrefs fills the shared static cache from the path that getSpFile derives.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class PrefsCache {

    /**
     * Keyed by preferences name only, so every Context that asks for the same name shares one
     * instance. openPrefs holds this map's lock for each lookup and insert.
     */
    public static final HashMap<String, Object> cache = new HashMap<>();

    /**
     * Looks up a public method on the object's runtime class by name and exact parameter types,
     * then calls it. Any exception is printed and turns into a null result, including a missing
     * method or one thrown by the call itself.
     */
    public static Object invokeMethod(Object obj, String methodName, Class[] parameterTypes, Object[] args) {
        try {
            Method method = obj.getClass().getMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method.invoke(obj, args);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static File findPrefsFile(Context context, String name) {
        return (File) invokeMethod(context, "getSharedPreferencesPath", new Class[]{String.class}, new Object[]{name});
    }

    public static SharedPreferences getPreferences(Context context, String name) {
        migrate(context, name);
        return openPrefs(context, name);
    }

    public synchronized static void migrate(Context context, String name) {
        if (context == null) {
            return;
        }

        //Read the flag first
        SharedPreferences flagPrefs = openPrefs(context, "sp_replace_flag");
        // The flag store holds one boolean per migrated name. Presence alone stops migration,
        // whatever the stored value. The flag is written even when nothing was copied.
        if (flagPrefs.contains(name)) {
            return;
        }

        //Migrate the old configuration if it exists, otherwise do nothing
        SharedPreferences prefs = openPrefs(context, name);
        SharedPreferences.Editor writer = prefs.edit();
        // The cast holds for entries openPrefs creates, since it builds each one as a
        // VersionedPrefs.
        if (((VersionedPrefs) prefs).getVersion() <= 1) {
            // Reads the platform's own store of this name, not the ".sp" one opened above.
            Map<String,?> all = context.getSharedPreferences(name, Context.MODE_PRIVATE).getAll();

            if (all.size() > 0) {
                for (Map.Entry<String, ?> entry : all.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    // Entries with a null or blank key, or a null value, are skipped. Values of
                    // any type outside the five below, such as string sets, fall through uncopied.
                    if (key != null && key.trim().length() > 0 && value != null) {
                        if (value instanceof String) {
                            writer.putString(key, (String) value);
                        } else if (value instanceof Long) {
                            writer.putLong(key, (long) value);
                        } else if (value instanceof Integer) {
                            writer.putInt(key, (int) value);
                        } else if (value instanceof Float) {
                            writer.putFloat(key, (float) value);
                        } else if (value instanceof Boolean) {
                            writer.putBoolean(key, (boolean) value);
                        }
                    }
                }

                writer.apply();
            }
        }

        //Set the flag so it is not repeatedly migrated
        flagPrefs.edit().putBoolean(name, true).apply();
    }

    public static SharedPreferences openPrefs(Context context, String name) {
        synchronized (cache) {
            // Built lazily on first request. Later calls with the same name return that instance,
            // whatever Context they pass.
            if (!cache.containsKey(name)) {
                cache.put(name, new VersionedPrefs(getSpFile(context, name)));
            }
            return (SharedPreferences) cache.get(name);
        }
    }

    /**
     * Uses the platform file's path with its last four characters replaced. For example,
     * "/x/prefs.xml" becomes "/x/prefs.sp". Where the platform does not tell its file, it is the
     * one in the app's shared_prefs folder.
     */
    public static File getSpFile(Context context, String name) {
        File xmlFile = findPrefsFile(context, name);
        // invokeMethod gives null when the reflective call fails.
        if (xmlFile == null) {
            xmlFile = new File(new File(context.getApplicationInfo().dataDir, "shared_prefs"), name + ".xml");
        }
        String path = xmlFile.getAbsolutePath();
        path = path.substring(0, path.length() - 4) + ".sp";

        return new File(path);
    }
}
