/*
 * Drives the update check against a local ApiServer and checks what a sync leaves behind: Realm
 * rows changed, deleted or filtered out, the saved last_update mark, the cached image files and
 * the dialogs or toasts shown. Each test starts the server, then the app, then opens section 8 as
 * the update screen. The tests show that the mark only moves forward when every image was saved,
 * and that a failed connection leaves both the mark and the button as they were.
 */
package com.bravaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.database.Contacts;
import com.database.Diseases;
import com.database.Locations;
import com.database.Products;
import com.database.WeatherLocations;
import com.taldeto.server.ApiServer;
import com.taldeto.zimbabwe.AppDriver;
import com.taldeto.zimbabwe.MainActivity;
import com.taldeto.zimbabwe.MyApplication;
import com.taldeto.zimbabwe.R;

import io.realm.Realm;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric runs the activity and fragments on the JVM, and AppDriver.settle lets the queued
 * work finish before the assertions.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckUpdatesTest {
    ApiServer server;
    MainActivity main;
    CheckUpdatesFragment updates;

    @Before
    public void startApp() throws Exception {
        // The server is started before the app, so the app's first requests already have something
        // to reach.
        server = AppDriver.startServer();
        main = AppDriver.start();
        // Section 8 is the update screen, and the cast fails if another fragment is shown there.
        updates = (CheckUpdatesFragment) AppDriver.show(main, 8);
    }

    @After
    public void stopServer() {
        // Runs after every test, including the one that has already stopped the server itself.
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the start's mode, which decodes the cached images for real
    public void syncWritesTheServersChangesSavesTheMarkAndCachesTheirImages() {
        updates.actionButton.performClick();
        // settle waits for the sync started by the click, so the assertions below see its finished
        // result.
        AppDriver.settle();

        Realm realm = MyApplication.realm;
        assertEquals("Wheat", realm.where(Contacts.class).equalTo("id", 4).findFirst().getCropTitle());
        assertEquals("Grey Leaf Spot (GLS)", realm.where(Diseases.class).equalTo("id", 1).findFirst().getTitle());
        // Exactly one row for id 1 means the update replaced the existing disease instead of
        // adding a copy.
        assertEquals(1, realm.where(Diseases.class).equalTo("id", 1).findAll().size());
        assertNull("deleted on the server", realm.where(Products.class).equalTo("id", 2).findFirst());
        assertEquals("Wheat Variety Echo", realm.where(Products.class).equalTo("id", 4).findFirst().getTitle());
        // A weather location for another market is left out, even though the server sends it.
        assertNull("another market's", realm.where(WeatherLocations.class).equalTo("id", 7).findFirst());
        assertEquals("10 Independence Avenue, Chinhoyi", realm.where(Locations.class).equalTo("id", 3).findFirst().getAddress());
        // The saved mark is the newest change from the server, and the next check asks from this
        // point.
        assertEquals("2016-06-06T08:00:00", MyApplication.prefs.getString("last_update", ""));
        for (String image : new String[] {"thandi.png", "grey-leaf-spot.png", "echo.png", "echo-field.png"}) {
            // Each cached image has to be a non-empty file, not just a name, so an empty download
            // fails this check.
            assertTrue(image, new File(main.getCacheDir(), image).length() > 0);
        }
        assertTrue(AppDriver.dialogTexts().contains("Your update is complete"));

        ListView crops = AppDriver.show(main, 2).listview;
        // Wheat shows in the crops section, section 2, only after the sync has written it.
        assertEquals(Arrays.asList("Maize", "Soya Beans", "Wheat"), AppDriver.rows(crops.getAdapter(), crops));

        // A second press asks from the new mark: nothing is newer, so nothing changes.
        updates = (CheckUpdatesFragment) AppDriver.show(main, 8);
        updates.actionButton.performClick();
        AppDriver.settle();
        // The second check shows a different dialog text from the first, and no rows change.
        assertTrue(AppDriver.dialogTexts().contains("Update completed"));
        assertEquals(3, realm.where(Products.class).findAll().size());
        assertEquals("2016-06-06T08:00:00", MyApplication.last_update);
    }

    @Test
    public void anImageThatCannotBeSavedKeepsTheOldMarkSoTheNextCheckFetchesItAgain() {
        File thandi = new File(main.getCacheDir(), "thandi.png");
        // A directory in place of the file makes writing this one image fail.
        thandi.mkdirs(); // a folder in its place, so the image cannot be written there
        updates.actionButton.performClick();
        AppDriver.settle();

        assertEquals("Some images could not be downloaded. Please try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, updates.actionButton.getVisibility());
        // The mark stays at its starting value because one image failed, so the next check asks
        // for the same changes again.
        assertEquals("2016-04-25T09:00:00", MyApplication.prefs.getString("last_update", ""));
        // One failed image does not stop the images that come after it from being saved.
        assertTrue("the images after it", new File(main.getCacheDir(), "echo-field.png").length() > 0);

        updates.actionButton.performClick();
        AppDriver.settle();
        // On the retry the directory has been replaced by the image file, and only then does the
        // mark move forward.
        assertTrue(thandi.isFile());
        assertEquals("2016-06-06T08:00:00", MyApplication.prefs.getString("last_update", ""));
    }

    @Test
    public void aServerErrorBringsTheButtonBackWithAToast() {
        // Stopping the server first makes the click hit the connection error path.
        server.stop();
        updates.actionButton.performClick();
        AppDriver.settle();

        assertEquals(View.VISIBLE, updates.getView().findViewById(R.id.download_updates).getVisibility());
        assertEquals("Could not connect to the server. Please check your connection.", ShadowToast.getTextOfLatestToast());
        // The in-memory mark stays at its starting value when the server cannot be reached.
        assertEquals("2016-04-25T09:00:00", MyApplication.last_update);
    }
}
