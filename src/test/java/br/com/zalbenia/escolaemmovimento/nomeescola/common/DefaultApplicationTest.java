/*
 * Checks what the application's startup left behind: the installed font configuration, the
 * default-preferences marker and an initialized Firebase app.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@RunWith(RobolectricTestRunner.class)
public class DefaultApplicationTest {

    @Test
    public void onCreateInstallsFontsPreferencesAndFirebase() {
        // Robolectric creates the application and runs onCreate before each test.
        DefaultApplication app = (DefaultApplication) RuntimeEnvironment.getApplication();

        assertSame(app.calligraphyConfig, CalligraphyConfig.get());
        // Android's PreferenceManager sets this flag, in a file of the same name, once default
        // values have been applied.
        assertTrue(app.getSharedPreferences("_has_set_default_values", Context.MODE_PRIVATE)
                .getBoolean("_has_set_default_values", false));
        assertFalse(FirebaseApp.getApps(app).isEmpty());
    }
}
