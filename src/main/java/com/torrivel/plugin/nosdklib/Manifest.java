/*
 * Exposes one Android permission name as a compile-time string constant, grouped under a nested
 * permission class.
 */
package com.torrivel.plugin.nosdklib;

public final class Manifest {

    public static final class permission {
        public static final String INTERACT_ACROSS_USERS_FULL = "android.permission.INTERACT_ACROSS_USERS_FULL";
    }
}
