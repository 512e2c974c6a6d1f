/*
 * Application subclass that sets up process-wide services at startup. getAppComponent builds the
 * Dagger component on first use and caches it. onCreate first injects this object from that
 * component, then starts crash reporting, fonts, default preferences, an activity lifecycle hook,
 * the Realm default configuration, Firebase and, in debuggable builds, WebView debugging. The
 * order matters: the injected font config is read only after injection, and Realm.init runs before
 * any Realm configuration is built.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import javax.inject.Inject;

import br.com.eem.colegiosucesso.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.component.AppComponent;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.component.DaggerAppComponent;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.module.AppModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.migration.DatabaseMigration;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class DefaultApplication extends MultiDexApplication {

    /**
     * Null until the first getAppComponent call, then reused for every later call.
     */
    private AppComponent appComponent;

    /**
     * Set by the inject call in onCreate and null before it, so initCalligraphy must run after
     * that call.
     */
    @Inject
    CalligraphyConfig calligraphyConfig;

    private void initCalligraphy() {
        CalligraphyConfig.initDefault(calligraphyConfig);
    }

    public AppComponent getAppComponent() {
        if (appComponent == null) {
            AppModule appModule = new AppModule(this);
            appComponent = DaggerAppComponent.builder().appModule(appModule).build();
        }
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        getAppComponent().inject(this);
        Fabric.with(this, new com.crashlytics.android.Crashlytics());

        initCalligraphy();

        // With readAgain false, the defaults from R.xml.preferences are applied once, and values
        // the user has already set are not overwritten.
        PreferenceManager.setDefaultValues(getApplicationContext(), R.xml.preferences, false);

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter());

        Realm.init(getApplicationContext());
        // Schema version 19 is compared with the stored file, and an older file is upgraded
        // through DatabaseMigration, so this number must rise with any model change.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("org.example.schoolappdatabase.realm")
                .schemaVersion(19)
                .migration(new DatabaseMigration())
                .build();

        Realm.setDefaultConfiguration(config);
        com.google.firebase.FirebaseApp.initializeApp(getApplicationContext());

        // WebView.setWebContentsDebuggingEnabled exists from KITKAT on, and the flag check limits
        // it to builds marked debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * Gives each callback an empty body; since onCreate registers it, code added here runs for
     * every activity of the app.
     */
    private class ActivityLifecycleCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
