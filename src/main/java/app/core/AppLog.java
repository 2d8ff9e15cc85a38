/*
 * Keeps one app id's analytics state and turns calls into JSON events. Each tracked event is
 * checked against the enabled flag and the event filter, then stamped with time and session,
 * queued in pending and shown to the event listeners. Flush later moves the whole queue into one
 * post, together with the header, profile and extra data. Ids come from a preferences store named
 * after the app id, so init or setContext should come first: without a context nothing is kept,
 * and each id call makes a new value. Views, activities and other objects get tags and properties
 * through weak maps that event building reads.
 */
package app.core;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import app.callback.SendCallback;
import app.crash.CrashPlugin;
import app.module.Module;
import app.module.RemoteEventListener;
import app.net.NetClient;
import app.prefs.PrefsCache;
import app.tracking.AppLogApi;
import app.tracking.ClientInfo;
import app.tracking.ConfigMarker;
import app.tracking.EventListener;
import app.tracking.Extension;
import app.tracking.IdCallback;
import app.tracking.JsonCallback;
import app.tracking.LegacyMarker;
import app.tracking.SessionListener;

/**
 * The tracker of one app id. Events are kept with their params, the time and the session, and go
 * to the collector as JSON, with the header (ids, header values, custom params), on flush. Ids
 * are made once and kept in the tracker's preferences. A disabled tracker records nothing; in
 * privacy mode, or with upload off, it sends nothing.
 */
class AppLog implements AppLogApi {
    /**
     * Sent as sdk_version in every header and returned by getSdkVersion.
     */
    private static final String SDK_VERSION = "1.0.0";

    private final String appId;
    private final NetClient netClient = new NetClient();
    /**
     * Events waiting for flush, oldest first; flush empties it, and a failed send puts the batch
     * back at the front.
     */
    private final List<JSONObject> pending = new ArrayList<>();
    /**
     * Values set through the setters below; getHeader lays them over the built-in ids.
     */
    private final JSONObject header = new JSONObject();
    /**
     * Insertion order is kept, so the custom params keep the order they were given in when turned
     * into JSON.
     */
    private final Map<String, String> customParams = new LinkedHashMap<>();
    private final Map<String, Boolean> switches = new HashMap<>();
    private final List<EventListener> eventListeners = new ArrayList<>();
    /**
     * Each listener is paired with one callback, which gets the whole built event and not just the
     * name and params.
     */
    private final Map<EventListener, JsonCallback> eventCallbacks = new LinkedHashMap<>();
    private final List<IdCallback> idCallbacks = new ArrayList<>();
    private final List<RemoteEventListener> remoteListeners = new ArrayList<>();
    /**
     * Keyed by the type given at registration; allSessionListeners flattens them, so the type does
     * not change who is told.
     */
    private final Map<Integer, List<SessionListener>> sessionListeners = new HashMap<>();
    private final Set<IDataObserver> dataObservers = new HashSet<>();
    private final Set<IOaidObserver> oaidObservers = new HashSet<>();
    private final List<Extension> extensions = new ArrayList<>();
    private final Set<Class<?>> ignoredClasses = new HashSet<>();
    private final Set<Class<?>> trackedClasses = new HashSet<>();
    /**
     * Weak keys let a view, activity or dialog be collected while an entry here still names it;
     * its properties, tags or ignore mark go with it.
     */
    private final Map<Object, JSONObject> properties = new WeakHashMap<>();
    private final Map<Object, String> tags = new WeakHashMap<>();
    private final Set<Object> ignored = java.util.Collections.newSetFromMap(new WeakHashMap<>());
    private final ViewExposureManager exposureManager = new ViewExposureManager();
    private JSONObject profile = new JSONObject();
    private JSONObject extraData = new JSONObject();
    private Context context;
    private InitConfig initConfig;
    private AppContext appContext;
    private ClientInfo clientInfo;
    private ConfigMarker config;
    private LegacyMarker legacyHandler;
    private CrashPlugin crashPlugin;
    private Account account;
    /**
     * With filterBlocks true the list names events to drop; with false it names the only events
     * kept. The empty default with blocking on drops nothing.
     */
    private List<String> eventFilter = new ArrayList<>();
    private boolean filterBlocks = true;
    private boolean initialized;
    private boolean started;
    private boolean paused;
    private boolean enabled = true;
    private boolean privacyMode;
    private boolean uploadEnabled = true;
    private boolean needEncrypt;
    private boolean newUser;
    /**
     * Milliseconds handed to session listeners on pause.
     */
    private long sessionInterval = 30_000;
    private Long expireTime;
    /**
     * Random per tracker and replaced on each start; stamped into every event.
     */
    private String sessionId = UUID.randomUUID().toString();
    private String userUniqueId = "";
    private String abVersion = "";
    private String abSdkVersion = "";

    AppLog(String appId) {
        this.appId = appId;
    }

    // ---- the context, start and stop ----

    @Override
    public void init(@NonNull Context context, @NonNull InitConfig config) {
        // The context must be set before getDid, which needs it to reach the preferences.
        setContext(context);
        initConfig = config;
        initialized = true;
        // Makes and stores the device id now if it is not kept yet, which is what sets newUser on
        // a first run.
        getDid();
    }

    @Override
    public void initWithActivity(@NonNull Context context, @NonNull InitConfig config, Activity activity) {
        init(context, config);
        if (activity != null) {
            // The activity is logged as a page view under its own hash code, as onActivityResumed
            // does.
            trackActivity(activity, activity.hashCode());
        }
    }

    @Override
    public void setContext(@NonNull Context context) {
        // The application context is kept when there is one, so the tracker does not hold an
        // activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void attachContext(@NonNull Context context) {
        setContext(context);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void start() {
        started = true;
        paused = false;
        // Each start opens a new session; events after it carry the new id, while events queued
        // before keep the old one.
        sessionId = UUID.randomUUID().toString();
        for (SessionListener listener : allSessionListeners()) {
            listener.onStart();
        }
    }

    @Override
    public void stop() {
        // Only the flag changes; the session id stays until the next start, and listeners are not
        // told.
        started = false;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public boolean isRunning() {
        return started && !paused;
    }

    @Override
    public void pause() {
        paused = true;
        for (SessionListener listener : allSessionListeners()) {
            // Listeners get the session interval, 30000 ms unless setSessionInterval changed it.
            listener.onDelay(sessionInterval);
        }
    }

    @Override
    public void resume() {
        paused = false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setPrivacyMode(boolean enabled) {
        privacyMode = enabled;
    }

    @Override
    public boolean isPrivacyMode() {
        return privacyMode;
    }

    @Override
    public void setUploadEnabled(boolean enabled) {
        uploadEnabled = enabled;
    }

    @Override
    public boolean isSendEnabled() {
        return uploadEnabled && !privacyMode;
    }

    @Override
    public void setSwitch(boolean enabled, String key) {
        switches.put(key, enabled);
    }

    @Override
    public boolean isDebug() {
        // Debug is on only when the switch named debug is set to true; an unset switch reads as
        // false.
        return Boolean.TRUE.equals(switches.get("debug"));
    }

    @Override
    public void setNeedEncrypt(boolean needEncrypt) {
        this.needEncrypt = needEncrypt;
    }

    @Override
    public void reset() {
        // Clearing the store drops every kept id, so the next id call makes new ones; pending
        // events are dropped as well.
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().clear().apply();
        }
        userUniqueId = "";
        pending.clear();
        // When callbacks are registered, this call already makes and stores the fresh ssid and
        // did.
        notifyIds();
    }

    // ---- ids, made once and kept ----

    private SharedPreferences prefs() {
        // One store per app id, so two trackers keep separate ids; null until a context is set.
        return context == null ? null : PrefsCache.getPreferences(context, "applog_" + appId);
    }

    /**
     * Returns the kept value of key, or makes one: a number for ids that must parse as long, a
     * UUID string for the rest.
     */
    private String id(String key, boolean number) {
        SharedPreferences prefs = prefs();
        String value = prefs == null ? null : prefs.getString(key, null);
        if (value == null) {
            // The number form is the absolute value of a UUID's high 64 bits, printed in decimal,
            // so notifyIds can parse the ssid with Long.parseLong.
            value = number ? String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits())) : UUID.randomUUID().toString();
            // Without preferences the new value is not stored, so each call returns a different
            // id.
            if (prefs != null) {
                prefs.edit().putString(key, value).apply();
                // Only a device id made and stored here marks a new user; the flag then stays set
                // for the tracker's life.
                newUser |= "did".equals(key);
            }
        }
        return value;
    }

    private void notifyIds() {
        // Iterates a copy, so a callback may add or remove callbacks while it is being told.
        for (IdCallback callback : new ArrayList<>(idCallbacks)) {
            callback.onIdChanged(Long.parseLong(getSsid()), getDid());
        }
    }

    @NonNull
    @Override
    public String getDid() {
        return id("did", false);
    }

    @NonNull
    @Override
    public String getInstallId() {
        return id("iid", true);
    }

    @NonNull
    @Override
    public String getSsid() {
        return id("ssid", true);
    }

    @NonNull
    @Override
    public String getUdid() {
        return id("udid", false);
    }

    @NonNull
    @Override
    public String getClientId() {
        return id("client_id", false);
    }

    @NonNull
    @Override
    public String getUniqueId() {
        return id("unique_id", false);
    }

    @Override
    public String getOpenId() {
        return id("open_id", false);
    }

    @Override
    public boolean isNewUser() {
        return newUser;
    }

    @Override
    public void addIdCallback(IdCallback callback) {
        idCallbacks.add(callback);
        // A new callback hears the current ids at once, but only when a context is set; otherwise
        // it waits for the next change.
        if (context != null) {
            callback.onIdChanged(Long.parseLong(getSsid()), getDid());
        }
    }

    @Override
    public void removeIdCallback(IdCallback callback) {
        idCallbacks.remove(callback);
    }

    @Override
    public void setUserUniqueID(@Nullable String id) {
        // Null is kept as the empty string, so getUserUniqueId and the header never see null.
        userUniqueId = id == null ? "" : id;
        notifyIds();
    }

    @NonNull
    @Override
    public String getUserUniqueId() {
        return userUniqueId;
    }

    @NonNull
    @Override
    public String getUserID() {
        return userUniqueId;
    }

    @Override
    public void setAccountId(@NonNull String id) {
        setHeaderValue("account_id", id);
    }

    @Override
    public void setAccount(Account account) {
        this.account = account;
        // A null account removes account_name from the header, since putting a null value takes
        // the key out.
        setHeaderValue("account_name", account == null ? null : account.name);
    }

    @Override
    public void setUserInfo(@Nullable String first, @Nullable String second) {
        setHeaderValue("user_info", first);
        setHeaderValue("user_info_extra", second);
    }

    @Override
    public void bindIds(Map<String, String> ids, IDBindCallback callback) {
        // Each id becomes a header value under its own key; a null value removes that key.
        for (Map.Entry<String, String> entry : ids.entrySet()) {
            setHeaderValue(entry.getKey(), entry.getValue());
        }
    }

    @NonNull
    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void setSessionInterval(long interval) {
        sessionInterval = interval;
    }

    @Override
    public void registerSessionListener(int type, SessionListener listener) {
        // Registers under the type, creating its list on first use; a listener registered twice is
        // told twice.
        sessionListeners.computeIfAbsent(type, k -> new ArrayList<>()).add(listener);
    }

    private List<SessionListener> allSessionListeners() {
        List<SessionListener> all = new ArrayList<>();
        for (List<SessionListener> list : sessionListeners.values()) {
            all.addAll(list);
        }
        return all;
    }

    // ---- the header ----

    @Override
    public void setHeaderValue(String key, Object value) {
        put(header, key, value);
    }

    @Override
    public void addHeaderEntry(@NonNull String key, @NonNull String value) {
        setHeaderValue(key, value);
    }

    @Override
    public void removeHeaderKey(@NonNull String key) {
        header.remove(key);
    }

    @Override
    public void setHeaderData(JSONObject data) {
        // Empties the header first, so keys missing from data are gone afterwards, unlike
        // addHeaderData, which only adds or replaces.
        Iterator<String> keys = header.keys();
        while (keys.hasNext()) {
            keys.next();
            keys.remove();
        }
        addHeaderData(data);
    }

    @Override
    public void addHeaderData(JSONObject data) {
        merge(header, data);
    }

    @Override
    public void setHeaderMap(HashMap<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            setHeaderValue(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void setCustomParams(Map<String, String> params) {
        customParams.clear();
        customParams.putAll(params);
    }

    @NonNull
    @Override
    public JSONObject getCustomHeaders() {
        // Built fresh on each call from the custom params, so editing the returned object does not
        // change them.
        return new JSONObject(customParams);
    }

    /** The header sent with each batch: the ids, the header values and the custom params. */
    @Nullable
    @Override
    public JSONObject getHeader() {
        JSONObject all = new JSONObject();
        // Built-in ids go in first, then header values and then custom params are merged over
        // them, so a later source wins on the same key. For example, a custom param app_id
        // replaces the tracker's own app id in the sent header.
        put(all, "app_id", appId, "sdk_version", SDK_VERSION, "device_id", getDid(), "install_id", getInstallId(),
                "ssid", getSsid(), "user_unique_id", userUniqueId, "ab_version", abVersion);
        merge(all, header);
        merge(all, getCustomHeaders());
        return all;
    }

    @Override
    public Map<String, String> getHeaderParams() {
        Map<String, String> params = new LinkedHashMap<>();
        // Every header value is flattened to text with optString, so nested objects come out as
        // their JSON string.
        JSONObject all = getHeader();
        Iterator<String> keys = all.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            params.put(key, all.optString(key));
        }
        return params;
    }

    @Override
    public void fillParams(Context context, Map<String, String> params, boolean reset, Level level) {
        // Only the five ids are filled; context, reset and level do not change the result.
        params.put("app_id", appId);
        params.put("device_id", getDid());
        params.put("install_id", getInstallId());
        params.put("ssid", getSsid());
        params.put("user_unique_id", userUniqueId);
    }

    @Override
    public String appendParamsToUrl(Context context, String url, boolean reset, Level level) {
        Map<String, String> params = new LinkedHashMap<>();
        fillParams(context, params, reset, level);
        // Ids are appended after any query the url already has; a name already present is not
        // replaced, so it may then appear twice.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    @Override
    public void setUserAgent(@NonNull String userAgent) {
        setHeaderValue("user_agent", userAgent);
    }

    @Override
    public void setLanguage(String language) {
        setHeaderValue("language", language);
    }

    @Override
    public void setRegion(String region) {
        setHeaderValue("region", region);
    }

    @Override
    public void setLocation(float latitude, float longitude, String type) {
        // Coordinates go into the header as numbers; a NaN or infinite value makes put throw
        // IllegalArgumentException.
        setHeaderValue("latitude", latitude);
        setHeaderValue("longitude", longitude);
        setHeaderValue("location_type", type);
    }

    @Override
    public void setAbVersion(String version) {
        abVersion = version == null ? "" : version;
    }

    @NonNull
    @Override
    public String getAbSdkVersion() {
        return abSdkVersion;
    }

    @Override
    public void setSourceTag(String tag) {
        setHeaderValue("source_tag", tag);
    }

    @Override
    public void setDeviceTag(@NonNull String tag) {
        setHeaderValue("device_tag", tag);
    }

    @Override
    public void setExternalVersion(@NonNull String version) {
        setHeaderValue("external_version", version);
    }

    @Override
    public void setAlias(String alias) {
        setHeaderValue("alias", alias);
    }

    @Override
    public void setExpireTime(Long time) {
        expireTime = time;
    }

    @Override
    public void setExtraData(JSONObject data) {
        // Null becomes an empty object, since flush always sends extra.
        extraData = data == null ? new JSONObject() : data;
    }

    @Override
    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
        if (clientInfo != null) {
            setHeaderValue("app_name", clientInfo.getAppName());
            setHeaderValue("channel", clientInfo.getChannel());
            setHeaderValue("brand", clientInfo.getBrand());
            setHeaderValue("model", clientInfo.getModel());
        }
    }

    @Nullable
    @Override
    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    // ---- the profile ----

    @Override
    public void setProfileData(JSONObject data) {
        // A new object replaces the profile, so keys not in data are dropped; data's entries are
        // copied in, not the object itself.
        profile = new JSONObject();
        merge(profile, data);
    }

    /** Adds only what the profile does not hold yet. */
    @Override
    public void appendProfileData(JSONObject data) {
        // Example: profile {a:1} with data {a:2, b:3} becomes {a:1, b:3}, whereas mergeProfileData
        // would give {a:2, b:3}.
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!profile.has(key)) {
                put(profile, key, data.opt(key));
            }
        }
    }

    @Override
    public void mergeProfileData(JSONObject data) {
        merge(profile, data);
    }

    /**
     * Copies the top-level entries of from into into, replacing same keys; a null source changes
     * nothing. Nested objects are shared, not copied.
     */
    private static void merge(JSONObject into, JSONObject from) {
        if (from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            put(into, key, from.opt(key));
        }
    }

    // ---- events ----

    @Override
    public void onEventV3(@NonNull String eventName) {
        onEventV3(eventName, null);
    }

    @Override
    public void onEventV3(@NonNull String eventName, @Nullable JSONObject params) {
        trackEventWithType(eventName, params, 0);
    }

    @Override
    public void trackEvent(@NonNull String eventName, @Nullable JSONObject params) {
        onEventV3(eventName, params);
    }

    @Override
    public void trackCustomEvent(String eventName, JSONObject params) {
        onEventV3(eventName, params);
    }

    @Override
    public void trackEventWithType(@NonNull String eventName, @Nullable JSONObject params, int eventType) {
        // An event is dropped when the tracker is disabled or when its filter membership equals
        // filterBlocks. Example: with block list [login] and filterBlocks true, login gives true
        // == true and is dropped. With allow list [login] and filterBlocks false, logout gives
        // false == false and is dropped.
        if (!enabled || eventFilter.contains(eventName) == filterBlocks) {
            return;
        }
        JSONObject event = new JSONObject();
        // Null params become an empty object; non-null params are stored as the same object, so
        // later changes by the caller show in the queued event.
        put(event, "event", eventName, "params", params == null ? new JSONObject() : params, "event_type", eventType,
                "time", System.currentTimeMillis(), "session_id", sessionId);
        // Queued before the listeners run, so a listener that flushes sends this event too.
        pending.add(event);
        for (EventListener listener : new ArrayList<>(eventListeners)) {
            listener.onEventV3(eventName, params);
        }
        // Both loops iterate copies, so listeners may register or unregister during a call.
        for (Map.Entry<EventListener, JsonCallback> entry : new ArrayList<>(eventCallbacks.entrySet())) {
            entry.getKey().onEventV3(eventName, params);
            entry.getValue().onDone(event);
        }
    }

    @Override
    public void onBundleEvent(@NonNull String eventName, @Nullable Bundle params, int eventType) {
        JSONObject json = new JSONObject();
        if (params != null) {
            for (String key : params.keySet()) {
                // Each bundle value goes in as it is; a null value is left out, because put
                // removes the key.
                put(json, key, params.get(key));
            }
        }
        trackEventWithType(eventName, json, eventType);
    }

    @Override
    public void trackBundleEvent(@NonNull String eventName, @Nullable Bundle params) {
        onBundleEvent(eventName, params, 0);
    }

    @Override
    public void setEventFilter(List<String> events, boolean isBlockList) {
        // The list is copied, so later changes to the caller's list do not move the filter; null
        // means an empty list.
        eventFilter = events == null ? new ArrayList<>() : new ArrayList<>(events);
        filterBlocks = isBlockList;
    }

    @Override
    public void addEventListener(EventListener listener) {
        eventListeners.add(listener);
    }

    @Override
    public void removeEventListener(EventListener listener) {
        eventListeners.remove(listener);
    }

    @Override
    public void addEventListenerWithCallback(EventListener listener, JsonCallback callback) {
        // One callback per listener: adding the same listener again replaces its callback.
        eventCallbacks.put(listener, callback);
    }

    @Override
    public void removeEventListenerWithCallback(EventListener listener, JsonCallback callback) {
        // Removes the pair only while the listener is still paired with this exact callback.
        eventCallbacks.remove(listener, callback);
    }

    @Override
    public void addRemoteEventListener(RemoteEventListener listener) {
        remoteListeners.add(listener);
    }

    @Override
    public void openUri(Uri uri) {
        JSONObject params = new JSONObject();
        // Every query parameter becomes an event param; for a repeated name only its first value
        // is used.
        for (String name : uri.getQueryParameterNames()) {
            put(params, name, uri.getQueryParameter(name));
        }
        onEventV3("open_uri", params);
    }

    // ---- sending ----

    /** Sends the kept events with the header, unless sending is off; kept events go once sent. */
    @Override
    public void flush() {
        // With sending off or nothing queued, flush returns and the events stay queued for a later
        // flush.
        if (!isSendEnabled() || pending.isEmpty()) {
            return;
        }
        // The queue is copied and then emptied before the post, so events tracked while the post
        // is in flight go to the next batch.
        List<JSONObject> batch = new ArrayList<>(pending);
        pending.clear();
        JSONObject data = new JSONObject();
        put(data, "header", getHeader(), "events", new JSONArray(batch), "profile", profile, "extra", extraData);
        // Session listeners see the full payload before it is posted.
        for (SessionListener listener : allSessionListeners()) {
            listener.onData(data);
        }
        netClient.post(data, new SendCallback() {
            @Override
            public void onSuccess(JSONObject reply) {
                // On success, each event of the batch is passed to the remote listeners by name
                // and params.
                for (JSONObject event : batch) {
                    for (RemoteEventListener listener : new ArrayList<>(remoteListeners)) {
                        listener.onRemoteEvent(event.optString("event"), event.optJSONObject("params"));
                    }
                }
            }

            @Override
            public void onFail(String message) {
                // A failed batch goes back in front of newer events, so order is kept and the next
                // flush retries it.
                pending.addAll(0, batch);
            }
        });
    }

    @Override
    public void postJson(JSONObject data, SendCallback callback) {
        // With sending off the data is not posted and the callback is never called.
        if (isSendEnabled()) {
            netClient.post(data, callback);
        }
    }

    @Override
    public void putJson(JSONObject data, SendCallback callback) {
        postJson(data, callback);
    }

    @NonNull
    @Override
    public NetClient getNetClient() {
        return netClient;
    }

    // ---- views, pages and objects ----

    @Override
    public void trackActivity(@NonNull Activity activity, int hashCode) {
        // Ignoring is by exact class, and trackedClasses can bring an ignored class back.
        if (isClassIgnored(activity.getClass())) {
            return;
        }
        JSONObject params = new JSONObject();
        put(params, "page", activity.getClass().getName(), "page_hash", hashCode);
        // Properties set for this activity are merged last, so they may replace page or page_hash.
        merge(params, properties.get(activity));
        onEventV3("page_view", params);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        trackActivity(activity, activity.hashCode());
    }

    @Override
    public void setActivityProperties(Activity activity, JSONObject properties) {
        this.properties.put(activity, properties);
    }

    @Override
    public void trackView(View view) {
        if (isViewIgnored(view)) {
            return;
        }
        JSONObject params = new JSONObject();
        // A view without a tag gets no view_id key, since a null value is not put.
        put(params, "view_id", tags.get(view), "view_class", view.getClass().getName());
        merge(params, properties.get(view));
        onEventV3("view_click", params);
    }

    @Override
    public void setViewId(@NonNull View view, @NonNull String id) {
        // View ids, exposure ids, dialog ids and object tags share one map, so the last setter
        // called for an object wins.
        tags.put(view, id);
    }

    @Override
    public void setExposureId(@NonNull View view, @NonNull String id) {
        tags.put(view, id);
    }

    @Override
    public void setDialogId(Dialog dialog, String id) {
        tags.put(dialog, id);
    }

    @Override
    public void setObjectTag(Object target, String tag) {
        tags.put(target, tag);
    }

    @Override
    public void setViewText(View view, String text) {
        setViewExtras(view, put(new JSONObject(), "text", text));
    }

    @Override
    public void setViewProperties(View view, JSONObject properties) {
        this.properties.put(view, properties);
    }

    @Override
    public void setObjectProperties(Object target, JSONObject properties) {
        this.properties.put(target, properties);
    }

    @Override
    public void setViewExtras(View view, JSONObject extras) {
        // The stored properties object itself is merged into, so an object passed to
        // setViewProperties is changed in place; a view without one gets a new object.
        JSONObject all = properties.containsKey(view) ? properties.get(view) : new JSONObject();
        merge(all, extras);
        properties.put(view, all);
    }

    @Override
    public JSONObject getViewProperties(View view) {
        return properties.get(view);
    }

    /** Puts each key with its value (a null value takes the key out); keys are never null here. */
    private static JSONObject put(JSONObject json, Object... keysAndValues) {
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            // A JSONException, such as one from a NaN number, is rethrown unchecked, so callers
            // need no try block.
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    @Override
    public void ignoreView(View view) {
        ignored.add(view);
    }

    @Override
    public void ignoreObject(Object target) {
        ignored.add(target);
    }

    @Override
    public boolean isViewIgnored(View view) {
        // A view is ignored if it was marked itself, or if its exact class is ignored and not
        // tracked.
        return ignored.contains(view) || isClassIgnored(view.getClass());
    }

    @Override
    public void addIgnoredClasses(Class<?>... classes) {
        java.util.Collections.addAll(ignoredClasses, classes);
    }

    @Override
    public void addTrackedClasses(Class<?>... classes) {
        java.util.Collections.addAll(trackedClasses, classes);
    }

    @Override
    public boolean isClassIgnored(Class<?> clazz) {
        // Example: a class in both sets is not ignored, since trackedClasses overrides
        // ignoredClasses.
        return ignoredClasses.contains(clazz) && !trackedClasses.contains(clazz);
    }

    @Override
    public ViewExposureManager getViewExposureManager() {
        return exposureManager;
    }

    // ---- what the tracker keeps for others ----

    @Deprecated
    @Override
    public String getAid() {
        return appId;
    }

    @NonNull
    @Override
    public String getAppId() {
        return appId;
    }

    @NonNull
    @Override
    public String getSdkVersion() {
        return SDK_VERSION;
    }

    @Nullable
    @Override
    public InitConfig getInitConfig() {
        return initConfig;
    }

    @Override
    public void setAppContext(@NonNull AppContext appContext) {
        this.appContext = appContext;
    }

    @Nullable
    @Override
    public AppContext getAppContext() {
        return appContext;
    }

    @Override
    public void setConfig(ConfigMarker config) {
        this.config = config;
    }

    @Nullable
    @Override
    public ConfigMarker getConfig() {
        return config;
    }

    /** No remote config is fetched, so each value is its default. */
    @Nullable
    @Override
    public <T> T getConfigValue(String key, T defaultValue) {
        return defaultValue;
    }

    @Override
    public <T> T getTypedConfigValue(String key, T defaultValue, Class<T> type) {
        return defaultValue;
    }

    @Override
    public LegacyMarker getLegacyHandler() {
        return legacyHandler;
    }

    @Override
    public void setLegacyHandler(LegacyMarker handler) {
        legacyHandler = handler;
    }

    @Override
    public void setCrashPlugin(CrashPlugin plugin) {
        crashPlugin = plugin;
    }

    @Override
    public void addExtension(Extension extension) {
        extensions.add(extension);
    }

    /** No modules are installed. */
    @Override
    public Module getModule(@NonNull String name) {
        return null;
    }

    @Override
    public void addDataObserver(IDataObserver observer) {
        // A set keeps each observer once, so a duplicate add does nothing.
        dataObservers.add(observer);
    }

    @Override
    public void removeDataObserver(IDataObserver observer) {
        dataObservers.remove(observer);
    }

    @Override
    public void addOaidObserver(@Nullable IOaidObserver observer) {
        oaidObservers.add(observer);
    }

    @Override
    public void removeOaidObserver(@Nullable IOaidObserver observer) {
        oaidObservers.remove(observer);
    }
}
