/*
 * Builds a context whose configuration carries the language saved under the preference key, or the
 * device's default language when nothing is saved, and reads back a resources object's primary
 * locale. setLocale returns a new context, and only code that uses it sees the language.
 */
package com.pelsator.zeelsinternational.LocaleManager;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.pelsator.zeelsinternational.activitys.Common;

import java.util.Locale;

/**
 * Applies the language saved in the app's preferences (key "language") to a context.
 */
public class LocaleManager {
    private static final String LANGUAGE_KEY = "language";

    public static Context setLocale(Context c) {
        String language = Common.getPreferenceString(c, LANGUAGE_KEY, Locale.getDefault().getLanguage());
        Locale locale = new Locale(language);
        // The current configuration is copied, so only the locale changes and the passed context
        // keeps its own configuration.
        Configuration config = new Configuration(c.getResources().getConfiguration());
        config.setLocale(locale);
        return c.createConfigurationContext(config);
    }

    public static Locale getLocale(Resources res) {
        Configuration config = res.getConfiguration();
        // From API 24 the configuration holds a locale list whose first entry is the primary one;
        // older releases have only the single locale field.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? config.getLocales().get(0) : config.locale;
    }
}
