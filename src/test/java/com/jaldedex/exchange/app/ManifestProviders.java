package com.jaldedex.exchange.app;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What Android sets up when the app's process starts and Robolectric leaves out or keeps from the
 * previous test: the content providers the manifest declares (Firebase, WorkManager through
 * androidx.startup, the file provider).
 */
public final class ManifestProviders {

    private ManifestProviders() {
    }

    public static void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Android's runtime always has one, which Crashlytics hands on to (without one it exits).
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        }
        FirebaseApp.clearInstancesForTest();
        WorkManagerImpl.setDelegate(null);
        set(AppInitializer.class, "sInstance", null);
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
        for (ProviderInfo p : providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
    }

    private static void set(Class<?> type, String field, Object value) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
