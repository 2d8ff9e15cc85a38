/*
 * Implements SharedPreferences in memory, backed by a single JSON file that holds a version number
 * and every value tagged with its type. The constructor loads the file once, and reads come from
 * the in-memory map under the object's lock. An editor buffers changes; its commit applies them,
 * bumps the version, rewrites the whole file and then tells listeners. apply is the same
 * synchronous commit, so every write does file I/O on the calling thread.
 */
package app.prefs;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences kept in one file of its own. The file holds the values with their types and
 * a version: 1 for a store never written, one more for each write.
 */
public class VersionedPrefs implements SharedPreferences {
    private final File file;
    private final Map<String, Object> values = new HashMap<>();
    private final List<OnSharedPreferenceChangeListener> listeners = new ArrayList<>();
    /**
     * Each commit adds one, even a commit with no changes; a new store committed twice reads 3.
     */
    private int version = 1;

    public VersionedPrefs(File file) {
        this.file = file;
        // A missing file means an empty store at version 1. On unreadable or malformed content the
        // error is printed and whatever was read before it stays, so values may be partly loaded.
        if (file.exists()) {
            try {
                JSONObject root = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                version = root.getInt("version");
                JSONObject stored = root.getJSONObject("values");
                for (Iterator<String> keys = stored.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, decode(stored.getJSONArray(key)));
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized int getVersion() {
        return version;
    }

    private static Object decode(JSONArray typed) throws JSONException {
        // Turns [tag, value] back into a value: s, i, l, f and b map to the matching type, and any
        // other tag is read as a set of strings.
        switch (typed.getString(0)) {
            case "s":
                return typed.getString(1);
            case "i":
                return typed.getInt(1);
            case "l":
                return typed.getLong(1);
            case "f":
                // Floats are stored as text and read back through double, so "1.5" becomes 1.5f.
                return (float) typed.getDouble(1);
            case "b":
                return typed.getBoolean(1);
            default:
                Set<String> set = new HashSet<>();
                JSONArray items = typed.getJSONArray(1);
                for (int i = 0; i < items.length(); i++) {
                    set.add(items.getString(i));
                }
                return set;
        }
    }

    /**
     * Editors only store strings, ints, longs, floats, booleans and string sets, so anything that
     * is not one of the first five is treated as a set.
     */
    private static JSONArray encode(Object value) {
        JSONArray typed = new JSONArray();
        if (value instanceof String) {
            typed.put("s").put(value);
        } else if (value instanceof Integer) {
            typed.put("i").put(value);
        } else if (value instanceof Long) {
            typed.put("l").put(value);
        } else if (value instanceof Float) {
            typed.put("f").put(String.valueOf(value));
        } else if (value instanceof Boolean) {
            typed.put("b").put(value);
        } else {
            typed.put("set").put(new JSONArray((Set<?>) value));
        }
        return typed;
    }

    /**
     * Rewrites the whole file from the current map and creates missing parent folders; it iterates
     * values, so the caller must hold the lock.
     */
    private void save() throws IOException, JSONException {
        JSONObject stored = new JSONObject();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            stored.put(entry.getKey(), encode(entry.getValue()));
        }
        JSONObject root = new JSONObject().put("version", version).put("values", stored);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(root.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    @Override
    public synchronized Map<String, ?> getAll() {
        // A copy, so callers cannot change the store through it, though set values inside are the
        // stored sets.
        return new HashMap<>(values);
    }

    @Override
    public synchronized String getString(String key, String defValue) {
        Object value = values.get(key);
        // A value stored under another type gives the default: after putInt("n", 5),
        // getString("n", "x") returns "x". The other getters match types the same way.
        return value instanceof String ? (String) value : defValue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized Set<String> getStringSet(String key, Set<String> defValues) {
        Object value = values.get(key);
        // Returns a copy, so changing the result does not change the store.
        return value instanceof Set ? new HashSet<>((Set<String>) value) : defValues;
    }

    @Override
    public synchronized int getInt(String key, int defValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defValue;
    }

    @Override
    public synchronized long getLong(String key, long defValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defValue;
    }

    @Override
    public synchronized float getFloat(String key, float defValue) {
        Object value = values.get(key);
        return value instanceof Float ? (Float) value : defValue;
    }

    @Override
    public synchronized boolean getBoolean(String key, boolean defValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    @Override
    public synchronized boolean contains(String key) {
        return values.containsKey(key);
    }

    @Override
    public Editor edit() {
        // Each call gives a fresh editor with no pending changes; nothing reaches the store until
        // commit or apply.
        return new VersionedEditor();
    }

    @Override
    public synchronized void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public synchronized void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.remove(listener);
    }

    private class VersionedEditor implements Editor {
        /**
         * Null marks a key to remove, so putString(key, null) removes it too.
         */
        private final Map<String, Object> changes = new HashMap<>();
        /**
         * When set, commit empties the store before applying this editor's changes.
         */
        private boolean clear;

        @Override
        public Editor putString(String key, String value) {
            changes.put(key, value);
            return this;
        }

        @Override
        public Editor putStringSet(String key, Set<String> values) {
            // Copied when put, so later changes to the caller's set are not stored.
            changes.put(key, values == null ? null : new HashSet<>(values));
            return this;
        }

        @Override
        public Editor putInt(String key, int value) {
            changes.put(key, value);
            return this;
        }

        @Override
        public Editor putLong(String key, long value) {
            changes.put(key, value);
            return this;
        }

        @Override
        public Editor putFloat(String key, float value) {
            changes.put(key, value);
            return this;
        }

        @Override
        public Editor putBoolean(String key, boolean value) {
            changes.put(key, value);
            return this;
        }

        @Override
        public Editor remove(String key) {
            changes.put(key, null);
            return this;
        }

        @Override
        public Editor clear() {
            clear = true;
            return this;
        }

        @Override
        public boolean commit() {
            List<OnSharedPreferenceChangeListener> notify;
            synchronized (VersionedPrefs.this) {
                // Clear runs first, so edit().clear().putString("a", "x") leaves only a.
                if (clear) {
                    values.clear();
                }
                for (Map.Entry<String, Object> change : changes.entrySet()) {
                    if (change.getValue() == null) {
                        values.remove(change.getKey());
                    } else {
                        values.put(change.getKey(), change.getValue());
                    }
                }
                // The map and the version change before the write; if saving fails they stay
                // changed in memory, commit returns false and no listener is told.
                version++;
                try {
                    save();
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                // Listeners are copied under the lock and told after it is released, so a listener
                // can read or edit the store without deadlock.
                notify = new ArrayList<>(listeners);
            }
            for (OnSharedPreferenceChangeListener listener : notify) {
                // Each listener hears every key this editor touched, including removed keys and
                // unchanged values, but not keys dropped only by clear.
                for (String key : changes.keySet()) {
                    listener.onSharedPreferenceChanged(VersionedPrefs.this, key);
                }
            }
            return true;
        }

        @Override
        public void apply() {
            // Same as commit and run on the calling thread; the result is discarded.
            commit();
        }
    }
}
