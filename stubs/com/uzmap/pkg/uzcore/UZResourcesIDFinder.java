package com.uzmap.pkg.uzcore;

import android.content.Context;

/**
 * Stand-in for APICloud's resource finder (the engine is not served): looks a resource id up by
 * name in the app's resources (the app whose page the engine shows).
 */
public class UZResourcesIDFinder {

    static Context sContext;

    public static int getResID(String name, String type) {
        return sContext.getResources().getIdentifier(name, type, sContext.getPackageName());
    }

    public static int getResLayoutID(String name) {
        return getResID(name, "layout");
    }
}
