/*
 * Keeps a static reference to the running Application, set in onCreate, and lazily builds one
 * Volley request queue that every caller's requests go into. getInstance returns null before
 * onCreate has run.
 */
package com.pelsator.zeelsinternational.application;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's Application: holds the one Volley request queue that the screens share.
 */
public class AppController extends Application {
    private static AppController mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // The queue is made on first use and then shared by every request.
        if (mRequestQueue == null) {
            // Using the application context keeps the long-lived queue from holding on to an
            // activity.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        mRequestQueue.add(req);
    }
}
