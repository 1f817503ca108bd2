/*
 * Checks the section at index 5, a list of testimonials. Each test starts the server and the app,
 * and stops the server afterwards, then clicks a row view built by the adapter. A row with a video
 * must open VideoActivity on a URL the server really serves. A row without a video must only show
 * a toast.
 */
package com.talrifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.taldeto.server.ApiServer;
import com.taldeto.zimbabwe.AppDriver;
import com.taldeto.zimbabwe.MainActivity;
import com.taldeto.zimbabwe.R;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TestimonialsTest {
    ApiServer server;
    MainActivity main;
    ListView list;

    @Before
    public void startApp() throws Exception {
        server = AppDriver.startServer();
        main = AppDriver.start();
        list = AppDriver.show(main, 5).listview;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aTestimonialWithAVideoPlaysItsServedVideo() throws Exception {
        // Fixes the row order the clicks below depend on: row 0 has the video and row 1 does not.
        assertEquals(Arrays.asList("A Harvest to Remember | A grower tells of his best season yet. | 125",
                "From Seed to Sale | How one cooperative grew its market. | 0"), AppDriver.rows(list.getAdapter(), list));

        // Calling performClick on a view fresh from getView runs the row's own click listener; the
        // ListView's item-click handling is not involved.
        list.getAdapter().getView(0, null, list).performClick();
        VideoActivity player = (VideoActivity) AppDriver.next(main);
        String url = player.getIntent().getStringExtra("remote_video");
        assertEquals(url, shadowOf(player.video).getVideoURIString());
        // Downloading the extra's URL proves it is served, and the byte count must match the file
        // the server holds.
        try (InputStream video = new URL(url).openStream()) {
            assertEquals(3596, video.readAllBytes().length);
        }

        player.findViewById(R.id.play_button).performClick();
        assertTrue(player.video.isPlaying());
        player.findViewById(R.id.play_button).performClick();
        assertFalse(player.video.isPlaying());

        player.findViewById(R.id.close).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void aTestimonialWithoutAVideoSaysSoAndOpensNothing() {
        list.getAdapter().getView(1, null, list).performClick();

        assertEquals("Could not load video", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
