/*
 * Holds the app's C2D_MESSAGE permission name as a nested constant.
 */
package com.pelsator.zeelsinternational;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.pelsator.zeelsinternational.permission.C2D_MESSAGE";
    }
}
