// Stand-in for Fabric's SDK, which no registry serves: it starts no kit and reports nowhere.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static Fabric with(Context context, Object... kits) {
        return new Fabric();
    }
}
