// Stand-in for Realm: io.realm:realm-android-library is served, but its native core loads only on
// Android devices. It opens no database.
package io.realm;

import android.content.Context;

public final class Realm {

    static Context applicationContext;

    public static void init(Context context) {
        applicationContext = context;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
    }
}
