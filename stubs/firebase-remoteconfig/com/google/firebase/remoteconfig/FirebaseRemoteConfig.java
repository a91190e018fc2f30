// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), written for this project.
// getString answers the last activated fetched value, else the default from the XML defaults
// resource the app gives (<defaultsMap><entry><key>..</key><value>..</value></entry>...), else "".
// fetchAndActivate fetches from this machine: the URL in the system property "remoteconfig.url" or
// the environment variable REMOTE_CONFIG_URL, answering one JSON object of key to value. Fetched
// values are stored in the app's shared preferences and fetched again only after the minimum fetch
// interval. With no URL set there is nothing to fetch: the fetch succeeds and the values stay as
// they are.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Values are kept in shared preferences as two JSON texts, fetched and active, which
 * fetchAndActivate fills on one daemon thread. Only getString reads them; the real class also
 * gives booleans, longs, doubles and value objects. A failed fetch fails the task with the plain
 * IOException or JSONException, where the real class wraps fetch failures in a
 * FirebaseRemoteConfigException.
 */
public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final String TAG = "FirebaseRemoteConfig";
    private static final String PREFS = "firebase_remote_config_standin";
    private static final String KEY_FETCHED = "fetched";
    private static final String KEY_ACTIVE = "active";
    private static final String KEY_LAST_FETCH = "last_fetch_millis";

    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final SharedPreferences prefs;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, String> defaults = new HashMap<>();
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The instance of the default FirebaseApp, which must have been initialised. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads the defaults from an XML resource (res/xml) in the defaultsMap form. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null) read.put(key.trim(), value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Cannot read the defaults resource " + resourceId, e);
            return Tasks.forException(e);
        }
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /**
     * Fetches when the last fetch is older than the minimum interval, then activates the fetched
     * values. Gives true when that changed the active values.
     */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> result = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                String url = fetchUrl();
                long intervalMillis = settings.getMinimumFetchIntervalInSeconds() * 1000L;
                long now = System.currentTimeMillis();
                if (url == null) {
                    Log.i(TAG, "No remote config URL set; defaults and stored values stand");
                } else if (now - prefs.getLong(KEY_LAST_FETCH, 0L) >= intervalMillis || !prefs.contains(KEY_FETCHED)) {
                    prefs.edit().putString(KEY_FETCHED, fetch(url).toString()).putLong(KEY_LAST_FETCH, now).apply();
                }
                result.setResult(activate());
            } catch (Exception e) {
                result.setException(e);
            }
        });
        return result.getTask();
    }

    public String getString(String key) {
        try {
            JSONObject active = new JSONObject(prefs.getString(KEY_ACTIVE, "{}"));
            if (active.has(key)) return active.getString(key);
        } catch (JSONException e) {
            Log.e(TAG, "Stored values are unreadable", e);
        }
        synchronized (defaults) {
            String value = defaults.get(key);
            return value == null ? DEFAULT_VALUE_FOR_STRING : value;
        }
    }

    private boolean activate() {
        String fetched = prefs.getString(KEY_FETCHED, null);
        if (fetched == null || fetched.equals(prefs.getString(KEY_ACTIVE, null))) return false;
        prefs.edit().putString(KEY_ACTIVE, fetched).apply();
        return true;
    }

    private static String fetchUrl() {
        String url = System.getProperty("remoteconfig.url");
        if (url == null || url.isEmpty()) url = System.getenv("REMOTE_CONFIG_URL");
        return url == null || url.isEmpty() ? null : url;
    }

    /** GETs the URL's JSON object and gives its values as text (nested JSON stays JSON text). */
    private static JSONObject fetch(String url) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // These fixed 10-second timeouts cannot be changed through the settings in this stub,
        // unlike the real fetch timeout, which is set in FirebaseRemoteConfigSettings.
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) throw new IOException("Remote config fetch answered " + code);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
            JSONObject values = new JSONObject();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(json.get(key)));
            }
            return values;
        } finally {
            connection.disconnect();
        }
    }
}
