/*
 * Runs the app against a local ApiServer and checks the locations section. The locations are
 * listed under sticky type headers, and tapping a row opens its detail screen, whose map button
 * starts a geo intent for that location.
 */
package com.dalvivia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.taldeto.server.ApiServer;
import com.taldeto.zimbabwe.AppDriver;
import com.taldeto.zimbabwe.MainActivity;
import com.taldeto.zimbabwe.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationsTest {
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
    public void locationsShowUnderTheirTypesAndOneShowsItsDetail() {
        MainActivity main = AppDriver.start();
        // Section 6 is the locations screen, and its stickyList holds the LocationsAdapter.
        LocationsFragment locations = (LocationsFragment) AppDriver.show(main, 6);
        LocationsAdapter adapter = (LocationsAdapter) locations.stickyList.getAdapter();

        assertEquals(Arrays.asList("Harare Depot | 12 Depot Road, Harare", "Bulawayo Depot | 8 Fife Street, Bulawayo",
                "Chinhoyi Agent | 4 Main Street, Chinhoyi"), AppDriver.rows(adapter, locations.stickyList));
        // Rows share a header id when they share a type, so the two depots both have 1 and the
        // agent has 2.
        assertEquals(Arrays.asList(1L, 1L, 2L), Arrays.asList(adapter.getHeaderId(0), adapter.getHeaderId(1), adapter.getHeaderId(2)));
        // The header asked for at position 1 is still Depots, because it follows that row's header
        // id and not the position.
        assertEquals(Arrays.asList("Depots"), AppDriver.texts(adapter.getHeaderView(1, null, locations.stickyList)));
        assertEquals(Arrays.asList("Agents"), AppDriver.texts(adapter.getHeaderView(2, null, locations.stickyList)));

        adapter.getView(2, null, locations.stickyList).performClick();
        LocationDetailActivity detail = (LocationDetailActivity) AppDriver.next(main);
        // The title appears twice in the detail view's texts, followed by the address, the contact
        // person, the telephone and the map button.
        assertEquals(Arrays.asList("Chinhoyi Agent", "Chinhoyi Agent", "4 Main Street, Chinhoyi", "Mary Phiri", "+263 67 212 0003", "Show on map"),
                AppDriver.texts(detail.getWindow().getDecorView()));
        detail.findViewById(R.id.map).performClick();
        Intent map = shadowOf(detail).getNextStartedActivity();
        // The geo URI puts latitude then longitude, repeats them in q and adds the title in
        // brackets, with its space encoded as %20.
        assertEquals("geo:-17.3667,30.2?q=-17.3667,30.2(Chinhoyi%20Agent)", map.getDataString());
    }
}
