/*
 * Stand-in for Google Cloud Messaging (a Google push service, not served): registration hands
 * back a new token for the sender each call.
 */
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {
    private static GoogleCloudMessaging instance;

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleCloudMessaging();
        }
        return instance;
    }

    public String register(String... senderIds) throws IOException {
        // Makes no network call, unlike the library, which asks the GCM servers.
        return senderIds[0] + ":" + UUID.randomUUID();
    }
}
