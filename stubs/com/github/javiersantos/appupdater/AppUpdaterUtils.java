// Stand-in for javiersantos AppUpdater (not served): asks the store stand-in (R.string.app_store_url) for the latest version, compares it with the installed version name and reports to the listener on the main thread.
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;
import com.jalrebex.saleslink.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AppUpdaterUtils {
    public interface UpdateListener {
        /** isUpdateAvailable: the store's version is newer than the installed one. */
        void onSuccess(Update update, boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }

    private static OkHttpClient client;

    private final Context context;
    private UpdateListener listener;

    public AppUpdaterUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts the check; the answer comes later, on the main thread. */
    public void start() {
        final UpdateListener target = listener;
        if (target == null) return;
        final Handler main = new Handler(Looper.getMainLooper());
        final String installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            main.post(() -> target.onFailed(AppUpdaterError.VERSION_UNKNOWN));
            return;
        }
        if (installed == null || installed.isEmpty()) {
            main.post(() -> target.onFailed(AppUpdaterError.VERSION_UNKNOWN));
            return;
        }
        final Request request;
        try {
            // The stub always asks the address in R.string.app_store_url for a JSON object with
            // latestVersion and url, whereas the library picks its source with setUpdateFrom,
            // which defaults to Google Play.
            request = new Request.Builder().url(context.getString(R.string.app_store_url)).get().build();
        } catch (IllegalArgumentException e) {
            main.post(() -> target.onFailed(AppUpdaterError.NETWORK_NOT_AVAILABLE));
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                main.post(() -> target.onFailed(AppUpdaterError.NETWORK_NOT_AVAILABLE));
            }

            @Override public void onResponse(Call call, Response response) {
                AppUpdaterError error = null;
                Update update = null;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        error = AppUpdaterError.APP_NOT_PUBLISHED;
                    } else {
                        JSONObject json = new JSONObject(body.string());
                        update = new Update(json.getString("latestVersion"), new URL(json.getString("url")));
                    }
                } catch (IOException e) {
                    error = e instanceof MalformedURLException ? AppUpdaterError.JSON_ERROR
                            : AppUpdaterError.NETWORK_NOT_AVAILABLE;
                } catch (JSONException e) {
                    error = AppUpdaterError.JSON_ERROR;
                }
                if (error != null) {
                    final AppUpdaterError failure = error;
                    main.post(() -> target.onFailed(failure));
                    return;
                }
                final Update found = update;
                final boolean newer;
                try {
                    newer = compareVersions(found.getLatestVersion(), installed) > 0;
                } catch (NumberFormatException e) {
                    main.post(() -> target.onFailed(AppUpdaterError.JSON_ERROR));
                    return;
                }
                main.post(() -> target.onSuccess(found, newer));
            }
        });
    }

    private static synchronized OkHttpClient client() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    /**
     * Compares dotted version names part by part as numbers, a missing part counting as 0:
     * "2.1.32" vs "2.1.4" gives a positive result, "2.1" vs "2.1.0" gives 0.
     */
    static int compareVersions(String a, String b) {
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long x = i < pa.length ? Long.parseLong(pa[i].trim()) : 0;
            long y = i < pb.length ? Long.parseLong(pb[i].trim()) : 0;
            if (x != y) return Long.compare(x, y);
        }
        return 0;
    }
}
