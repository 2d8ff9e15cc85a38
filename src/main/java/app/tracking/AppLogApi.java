/*
 * Declares the public surface of an event-tracking client. It covers setup (init,
 * initWithActivity, start, stop), event recording (onEventV3, trackEvent and its variants), header
 * and profile data, identifiers, view tagging, and listener and observer registration. The
 * interface holds no code, so call order and behaviour come from implementations. The annotations
 * state the null contracts callers may rely on. TrackerFactory.create returns instances of it for
 * a given app ID.
 */
package app.tracking;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.SendCallback;
import app.core.AppContext;
import app.crash.CrashPlugin;
import app.module.Module;
import app.module.RemoteEventListener;
import app.net.NetClient;

/**
 * SDK public API.
 */
public interface AppLogApi {
    void flush();

    @NonNull
    String getAbSdkVersion();

    @Deprecated
    String getAid();

    @Nullable
    AppContext getAppContext();

    @NonNull
    String getAppId();

    Context getContext();

    @NonNull
    String getDid();

    @Nullable
    JSONObject getHeader();

    @NonNull
    NetClient getNetClient();

    @NonNull
    String getSdkVersion();

    @NonNull
    String getSessionId();

    @NonNull
    String getUserID();

    /**
     * This form takes no parameters. The two-argument overload accepts a null params object.
     */
    void onEventV3(@NonNull String eventName);

    void onEventV3(@NonNull String eventName, @Nullable JSONObject params);

    void setUserAgent(@NonNull String userAgent);

    void start();

    /**
     * postJson and putJson share one shape: a JSON payload plus a SendCallback for the outcome.
     */
    void postJson(JSONObject data, SendCallback callback);

    void addDataObserver(IDataObserver observer);

    void setHeaderData(JSONObject data);

    void setEnabled(boolean enabled);

    void setLanguage(String language);

    void setRegion(String region);

    void setHeaderValue(String key, Object value);

    Module getModule(@NonNull String name);

    void setLocation(float latitude, float longitude, String type);

    @Nullable
    InitConfig getInitConfig();

    void putJson(JSONObject data, SendCallback callback);

    String getOpenId();

    @Deprecated
    boolean isRunning();

    void attachContext(@NonNull Context context);

    void setAbVersion(String version);

    void addHeaderData(JSONObject data);

    void stop();

    void setSourceTag(String tag);

    void setDialogId(Dialog dialog, String id);

    void pause();

    void setViewProperties(View view, JSONObject properties);

    void setViewId(@NonNull View view, @NonNull String id);

    boolean isInitialized();

    void trackEvent(@NonNull String eventName, @Nullable JSONObject params);

    void addRemoteEventListener(RemoteEventListener listener);

    void setClientInfo(ClientInfo clientInfo);

    void addIdCallback(IdCallback callback);

    void setSwitch(boolean enabled, String key);

    @NonNull
    String getSsid();

    void setHeaderMap(HashMap<String, Object> values);

    void setExtraData(JSONObject data);

    void setContext(@NonNull Context context);

    void addOaidObserver(@Nullable IOaidObserver observer);

    /**
     * eventType is a plain int here; the interface declares no constants for it.
     * trackEventWithType takes the same kind of int.
     */
    void onBundleEvent(@NonNull String eventName, @Nullable Bundle params, int eventType);

    void addHeaderEntry(@NonNull String key, @NonNull String value);

    void addEventListener(EventListener listener);

    void setViewText(View view, String text);

    void addIgnoredClasses(Class<?>... classes);

    void setUploadEnabled(boolean enabled);

    void bindIds(Map<String, String> ids, IDBindCallback callback);

    void removeEventListener(EventListener listener);

    boolean isEnabled();

    void setObjectTag(Object target, String tag);

    @AnyThread
    void removeOaidObserver(@Nullable IOaidObserver observer);

    void removeDataObserver(IDataObserver observer);

    void setAppContext(@NonNull AppContext appContext);

    void resume();

    /**
     * appendParamsToUrl takes the same Context, reset flag and Level as this method but returns a
     * String instead of taking a map.
     */
    void fillParams(Context context, Map<String, String> params, boolean reset, Level level);

    void setConfig(ConfigMarker config);

    @Nullable
    ConfigMarker getConfig();

    /**
     * The matching removal is removeEventListenerWithCallback, which takes the same listener and
     * JsonCallback pair.
     */
    void addEventListenerWithCallback(EventListener listener, JsonCallback callback);

    boolean isSendEnabled();

    LegacyMarker getLegacyHandler();

    void onActivityResumed(Activity activity);

    void setLegacyHandler(LegacyMarker handler);

    @NonNull
    String getInstallId();

    void setProfileData(JSONObject data);

    void removeHeaderKey(@NonNull String key);

    boolean isStarted();

    void setAccount(Account account);

    /**
     * Generic over the default's type and may return null. getTypedConfigValue takes a Class token
     * for T as well.
     */
    @Nullable
    <T> T getConfigValue(String key, T defaultValue);

    /**
     * Listeners are registered together with an int type. No values for it are declared on this
     * interface.
     */
    void registerSessionListener(int type, SessionListener listener);

    void setSessionInterval(long interval);

    @Nullable
    ClientInfo getClientInfo();

    void setViewExtras(View view, JSONObject extras);

    @NonNull
    String getUdid();

    Map<String, String> getHeaderParams();

    void trackCustomEvent(String eventName, JSONObject params);

    boolean isClassIgnored(Class<?> clazz);

    @NonNull
    String getClientId();

    void ignoreObject(Object target);

    void trackBundleEvent(@NonNull String eventName, @Nullable Bundle params);

    void setUserInfo(@Nullable String first, @Nullable String second);

    boolean isDebug();

    boolean isPrivacyMode();

    String appendParamsToUrl(Context context, String url, boolean reset, Level level);

    @Deprecated
    void setNeedEncrypt(boolean needEncrypt);

    /**
     * The hash code is passed as a separate int beside the activity.
     */
    void trackActivity(@NonNull Activity activity, int hashCode);

    @NonNull
    String getUniqueId();

    void reset();

    void setPrivacyMode(boolean enabled);

    /**
     * All five declared exceptions are checked, so every caller must catch or rethrow each of
     * them.
     */
    void openUri(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException, JSONException;

    void ignoreView(View view);

    void setUserUniqueID(@Nullable String str);

    /**
     * Takes event names plus a flag named isBlockList, which chooses how the list is applied.
     */
    void setEventFilter(List<String> events, boolean isBlockList);

    void appendProfileData(JSONObject data);

    /**
     * Takes a boxed Long, so null is a legal argument.
     */
    void setExpireTime(Long time);

    void setObjectProperties(Object target, JSONObject properties);

    void setExposureId(@NonNull View view, @NonNull String id);

    void setAccountId(@NonNull String id);

    void mergeProfileData(JSONObject data);

    void trackEventWithType(@NonNull String eventName, @Nullable JSONObject params, int eventType);

    boolean isViewIgnored(View view);

    void addTrackedClasses(Class<?>... classes);

    void setDeviceTag(@NonNull String tag);

    JSONObject getViewProperties(View view);

    void trackView(View view);

    ViewExposureManager getViewExposureManager();

    /**
     * Takes the same non-null Context and InitConfig as init, plus an Activity that has no null
     * annotation.
     */
    void initWithActivity(@NonNull Context context, @NonNull InitConfig config, Activity activity);

    boolean isNewUser();

    @NonNull
    String getUserUniqueId();

    void removeIdCallback(IdCallback callback);

    void setCustomParams(Map<String, String> params);

    void addExtension(Extension extension);

    void setCrashPlugin(CrashPlugin plugin);

    @NonNull
    JSONObject getCustomHeaders();

    void setActivityProperties(Activity activity, JSONObject properties);

    void setExternalVersion(@NonNull String version);

    <T> T getTypedConfigValue(String key, T defaultValue, Class<T> type);

    void removeEventListenerWithCallback(EventListener listener, JsonCallback callback);

    void setAlias(String alias);

    void init(@NonNull Context context, @NonNull InitConfig config);
}
