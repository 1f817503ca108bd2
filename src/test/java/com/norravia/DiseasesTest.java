/*
 * Opens the pager's fourth page and checks the disease titles in the server's order. It then opens
 * the second disease in ArticleDetailActivity, whose action bar reads Disease. Only the server
 * starts before the test; the test starts the app itself.
 */
package com.norravia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.sylenix.ArticleDetailActivity;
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
public class DiseasesTest {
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
    public void listsTheDiseasesInTheirOrderAndOpensOne() {
        MainActivity main = AppDriver.start();
        ListView list = AppDriver.show(main, 3).listview;
        assertEquals(Arrays.asList("Maize Streak Virus", "Grey Leaf Spot"), AppDriver.rows(list.getAdapter(), list));

        // Position 1 is clicked rather than 0, so the title check also shows that the click opens
        // the row's own disease and not the first one.
        list.getAdapter().getView(1, null, list).performClick();
        ArticleDetailActivity disease = (ArticleDetailActivity) AppDriver.next(main);
        assertEquals("Disease", disease.getSupportActionBar().getTitle());
        assertEquals("Grey Leaf Spot", ((TextView) disease.findViewById(R.id.title)).getText().toString());
        assertTrue(shadowOf((WebView) disease.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data
                .contains("<body><p>Long grey lesions on the leaves between the veins.</p></body>"));
    }
}
