/*
 * Process-wide state kept in static fields, set once in onCreate before any activity runs. It
 * opens the default Realm, opens the "settings" preferences, and copies three preference values
 * into statics. Other classes read realm, prefs and API_URL straight from here.
 */
package com.taldeto.zimbabwe;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import io.realm.Realm;

/**
 * Holds the app-wide state: the main thread's Realm, the preferences and the values read back
 * from them, and the address of the company's API server.
 */
public class MyApplication extends Application {
    public static boolean DEBUG = true;

    /**
     * Base address of the API server; endpoints are appended to it. It points at the API
     * stand-in on this machine (stubs/server, started on the same port).
     */
    public static String API_URL = "http://localhost:8642/";

    public static int marketId = 1;
    public static int languageId = 1;

    public static Realm realm;
    public static SharedPreferences prefs;
    public static Typeface typeFace;

    public static String last_update;
    public static boolean hasLoadedPreloadedDataIntoDB;
    public static boolean isDeviceRegisteredOnOurServer;

    @Override
    public void onCreate() {
        super.onCreate();
        // Opened in Application.onCreate, which runs on the main thread. Realm instances belong to
        // the thread that opened them, so this one is for main-thread use.
        realm = Realm.getInstance(this);
        prefs = getSharedPreferences("settings", Context.MODE_PRIVATE);
        typeFace = Typeface.DEFAULT;
        // These statics are copied once at start; a later write to prefs does not change them
        // unless the field is set as well.
        last_update = prefs.getString("last_update", "");
        hasLoadedPreloadedDataIntoDB = prefs.getBoolean("hasLoadedPreloadedDataIntoDB", false);
        isDeviceRegisteredOnOurServer = prefs.getBoolean("isDeviceRegisteredOnOurServer", false);
    }
}
