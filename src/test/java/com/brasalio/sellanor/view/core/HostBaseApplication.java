package com.brasalio.sellanor.view.core;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * The host's part (robolectric.properties names it): a device creates the manifest's content providers with the
 * Application before Application.onCreate; Robolectric 4.18 does not, so this does it, then runs the app's own
 * BaseApplication.onCreate. Robolectric keeps one class loader (and its static state) for many tests, as one
 * process: the providers are created once in it.
 */
public class HostBaseApplication extends BaseApplication {

    private static boolean providersCreated;

    @Override
    public void onCreate() {
        if (!providersCreated) try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(this, info);
            }
            providersCreated = true;
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
