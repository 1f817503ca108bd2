/*
 * Checks first and later starts of the app from SplashActivity against a fresh server in each
 * test. It covers device registration, the one-time import of bundled data into Realm, the
 * preferences that record both, and the opening of MainActivity. The flags and last_update are
 * kept in MyApplication.prefs and in static fields of MyApplication, and restart reloads them.
 * Play services availability is set through a static field on GooglePlayServicesUtil and put back
 * afterwards.
 */
package com.taldeto.zimbabwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.database.Contacts;
import com.database.Diseases;
import com.database.Guide;
import com.database.Locations;
import com.database.Products;
import com.database.Testimonials;
import com.database.WeatherLocations;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.taldeto.server.ApiServer;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstStartRegistersTheDeviceImportsTheBundledDataAndOpensMain() {
        MainActivity main = AppDriver.start();

        assertEquals("News", main.getSupportActionBar().getTitle());
        // Exactly one registration reached the server. Its token equals the saved property_reg_id,
        // with market 1 and type Android.
        assertEquals(1, server.devices().size());
        assertEquals(MyApplication.prefs.getString("property_reg_id", ""), server.devices().get(0).get("token"));
        assertEquals("1", server.devices().get(0).get("marketId"));
        assertEquals("Android", server.devices().get(0).get("type"));
        assertTrue(MyApplication.prefs.getBoolean("isDeviceRegisteredOnOurServer", false));
        assertTrue(MyApplication.prefs.getBoolean("hasLoadedPreloadedDataIntoDB", false));
        // The latest LastModified of all seven files is the deleted contact's.
        assertEquals("2016-04-25T09:00:00", MyApplication.prefs.getString("last_update", ""));

        // Imported on the splash's own thread and Realm, read here through another instance.
        Realm realm = MyApplication.realm;
        assertEquals(2, realm.where(Contacts.class).findAll().size());
        // The count of 2 together with this null check shows that the record with id 9 was left
        // out of the import.
        assertNull("a deleted record is not imported", realm.where(Contacts.class).equalTo("id", 9).findFirst());
        assertEquals("Soya Beans", realm.where(Contacts.class).equalTo("id", 2).findFirst().getCropTitle());
        assertEquals(2, realm.where(Diseases.class).findAll().size());
        assertEquals(6, realm.where(Guide.class).findAll().size());
        assertEquals(3, realm.where(Products.class).findAll().size());
        // A delta of 0 requires the stored price to match exactly.
        assertEquals(42.5, realm.where(Products.class).equalTo("id", 1).findFirst().getPrice(), 0);
        assertEquals(2, realm.where(Testimonials.class).findAll().size());
        assertEquals(3, realm.where(WeatherLocations.class).findAll().size());
        assertEquals(-20.15, realm.where(Locations.class).equalTo("id", 2).findFirst().getLatitude(), 0);
    }

    @Test
    public void aSecondStartReadsTheSavedDataAndNeitherRegistersNorImportsAgain() throws Exception {
        AppDriver.start();
        // Contact 1 is removed in a transaction, so a re-import on the next start would show up as
        // its return.
        MyApplication.realm.beginTransaction();
        MyApplication.realm.where(Contacts.class).equalTo("id", 1).findAll().clear();
        MyApplication.realm.commitTransaction();

        // After restart the static fields come back from the saved preferences. A new Realm
        // instance on the same file still holds the three products.
        AppDriver.restart();
        assertTrue(MyApplication.isDeviceRegisteredOnOurServer);
        assertTrue(MyApplication.hasLoadedPreloadedDataIntoDB);
        assertEquals("2016-04-25T09:00:00", MyApplication.last_update);
        assertEquals(3, Realm.getInstance(RuntimeEnvironment.getApplication()).where(Products.class).findAll().size());

        AppDriver.start();
        // The device count is still 1, so the second start did not register again.
        assertEquals(1, server.devices().size());
        // An import would have brought the removed contact back.
        assertEquals(1, MyApplication.realm.where(Contacts.class).findAll().size());
    }

    @Test
    public void anImportRunAgainOverStoredRowsUpdatesThemAndOpensMain() throws Exception {
        AppDriver.start();
        MyApplication.realm.beginTransaction();
        // Contact 2's title is edited and the import flag is cleared, so the next start imports
        // again over rows that already exist.
        MyApplication.realm.where(Contacts.class).equalTo("id", 2).findFirst().setCropTitle("Wheat");
        MyApplication.realm.commitTransaction();
        MyApplication.prefs.edit().putBoolean("hasLoadedPreloadedDataIntoDB", false).commit();

        AppDriver.restart();
        AppDriver.start();
        // The repeated import replaced the edited value with the bundled one and set the flag
        // again.
        assertEquals("Soya Beans", MyApplication.realm.where(Contacts.class).equalTo("id", 2).findFirst().getCropTitle());
        assertTrue(MyApplication.hasLoadedPreloadedDataIntoDB);
    }

    @Test
    public void aPlayServicesErrorTheUserCanFixShowsItsDialogAndClosingItOpensMain() {
        // This makes the availability check report that an update is required. The finally block
        // puts SUCCESS back so later tests see Play services as available.
        GooglePlayServicesUtil.availability = ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // Pressing the dialog's positive button lets the splash go on to MainActivity. No
            // device was registered.
            assertEquals("News", AppDriver.mainOf(splash).getSupportActionBar().getTitle());
            assertEquals(0, server.devices().size());
        } finally {
            GooglePlayServicesUtil.availability = ConnectionResult.SUCCESS;
        }
    }

    @Test
    public void withTheServerDownTheAppStillImportsAndOpensMain() {
        // With the server stopped, registration fails and its flag stays false. The bundled import
        // still runs and MainActivity opens.
        server.stop();
        MainActivity main = AppDriver.start();

        assertFalse(main.isFinishing());
        assertFalse(MyApplication.isDeviceRegisteredOnOurServer);
        assertTrue(MyApplication.hasLoadedPreloadedDataIntoDB);
        assertEquals(3, MyApplication.realm.where(Products.class).findAll().size());
    }
}
