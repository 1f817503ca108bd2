/*
 * Checks AdzManager's adverts on a bare Robolectric activity: getAdvert puts a drawable on an
 * ImageView and makes a tap open a link built from that drawable's name, and restoreAdvert does
 * nothing on a view that never had an advert.
 */
package com.c2.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdzManagerTest {

    @Test
    public void anAdvertShowsOneOfTheNineAndATapOpensItsLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        // The last argument is false; which of the adverts is shown is not fixed, so the test
        // reads it back from the drawable.
        AdzManager.getInstance().getAdvert(activity, view, false);

        String drawable = activity.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
        view.performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The link ends with the drawable's entry name minus its first two characters, so an entry
        // named xx5 gives a link ending in src=app5.
        assertEquals("http://www.advertiser.example/?src=app" + drawable.substring(2), browser.getDataString());
    }

    @Test
    public void restoringAViewWithNoAdvertLeavesItAlone() {
        ImageView view = new ImageView(Robolectric.buildActivity(Activity.class).setup().get());

        // A view that never had an advert makes restoreAdvert return false, and the view keeps no
        // drawable.
        assertFalse(AdzManager.getInstance().restoreAdvert(view));
        assertNull(view.getDrawable());
    }
}
