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
 * Starts the content providers the manifest declares (Firebase, WorkManager through androidx.startup,
 * the file provider), as Android does when the app's process starts; Robolectric leaves them out.
 * The process-wide singletons they set up are cleared first, since Robolectric keeps them between tests.
 */
public final class ManifestProviders {

    private ManifestProviders() {
    }

    public static void start() throws Exception {
        FirebaseApp.clearInstancesForTest();
        WorkManagerImpl.setDelegate(null);
        Field initializer = AppInitializer.class.getDeclaredField("sInstance");
        initializer.setAccessible(true);
        initializer.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
        for (ProviderInfo p : providers) {
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
        }
    }
}
