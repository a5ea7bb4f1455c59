/*
 * Produces a short text tag for the internal implementation behind a Resources object, read by
 * reflection through getPrivateField, so two Resources objects sharing one implementation give the
 * same tag.
 */
package com.pelsator.zeelsinternational.LocaleManager;

import android.content.res.Resources;

import java.lang.reflect.Field;

public class Utility {
    public static String hexString(Resources res) {
        // use reflection to get private field
        Object impl = getPrivateField("android.content.res.Resources", "mResourcesImpl", res);

        // Falls back to the Resources object's own hash when the field is absent or unreadable,
        // because getPrivateField returns null on any failure.
        int hashCode = impl != null ? impl.hashCode() : res.hashCode();

        return "@" + Integer.toHexString(hashCode);
    }

    public static Object getPrivateField(String className, String fieldName, Object object) {
        Object result = null;
        try {
            Class<?> resClass = Class.forName(className);
            Field impl = resClass.getDeclaredField(fieldName);
            impl.setAccessible(true);

            result = impl.get(object);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }
}
