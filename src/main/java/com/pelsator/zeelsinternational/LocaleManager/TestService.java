/*
 * Started service that reports the locale it runs under. onCreate toasts the language and a
 * resource identity hex from Utility.hexString, then stops itself. Binding is refused by returning
 * null.
 */
package com.pelsator.zeelsinternational.LocaleManager;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

public class TestService extends Service {
    private final String TAG = "TestService";

    public TestService() {
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is replaced before anything reads resources, so getResources in
        // onCreate reflects the context LocaleManager.setLocale returned.
        super.attachBaseContext(LocaleManager.setLocale(base));
        Log.d(TAG, "attachBaseContext");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
        Toast.makeText(this,LocaleManager.getLocale(getResources()).getLanguage()+" "+Utility.hexString(getResources())
                , Toast.LENGTH_LONG).show();
        stopSelf();
    }
}
