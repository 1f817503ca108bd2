/*
 * Checks the guide page at pager position 4. A RecyclerView adapter lists the entries and a search
 * box filters them. An entry opens SectionListActivity with its sections, and a section opens its
 * article. Rows are read by creating and binding a fresh holder for each position, not from the
 * laid-out RecyclerView.
 */
package com.sylenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.taldeto.server.ApiServer;
import com.taldeto.zimbabwe.AppDriver;
import com.taldeto.zimbabwe.MainActivity;
import com.taldeto.zimbabwe.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    ApiServer server;
    MainActivity main;
    SyleNixFragment guide;

    @Before
    public void startApp() throws Exception {
        server = AppDriver.startServer();
        main = AppDriver.start();
        guide = (SyleNixFragment) AppDriver.show(main, 4);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The loop reads the adapter's current count, so after a search it reports only the filtered
     * entries.
     */
    private List<String> titles() {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < guide.adapter.getItemCount(); i++) {
            titles.add(row(i).title.getText().toString());
        }
        return titles;
    }

    private GuideAdapter.MyViewHolder row(int position) {
        // A holder is created with view type 0 and bound at the position, which fills its title
        // and sets up its click.
        GuideAdapter.MyViewHolder holder = guide.adapter.createViewHolder(guide.recyclerView, 0);
        guide.adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void searchesTheEntriesTitlesAndHtml() {
        assertEquals(Arrays.asList("Land Preparation", "Planting", "Harvesting"), titles());
        EditText search = (EditText) guide.getView().findViewById(R.id.search);

        // Found in Land Preparation's HTML and in its section's title; sections are not listed.
        search.setText("ploughing");
        assertEquals(Arrays.asList("Land Preparation"), titles());
        // Clearing the search brings all three entries back.
        search.setText("");
        assertEquals(3, titles().size());
        // A search with no match shows a dialog rather than just an empty list.
        search.setText("irrigation");
        assertTrue(AppDriver.dialogTexts().contains("No Guides Found"));
    }

    @Test
    public void anEntryListsItsSectionsAndASectionShowsItsArticle() {
        // The click goes to the itemView of a holder bound at position 0, which reaches the
        // adapter's listener for Land Preparation.
        row(0).itemView.performClick();
        Activity sections = AppDriver.next(main);
        assertEquals("Land Preparation", ((SectionListActivity) sections).getSupportActionBar().getTitle());
        ListView list = (ListView) sections.findViewById(R.id.list);
        assertEquals(Arrays.asList("Ploughing", "Liming"), AppDriver.rows(list.getAdapter(), list));

        list.getAdapter().getView(0, null, list).performClick();
        Activity article = AppDriver.next(sections);
        assertEquals("Ploughing", ((TextView) article.findViewById(R.id.title)).getText().toString());
        assertTrue(shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data
                .contains("<body><p>Plough to a depth of 20 to 25 cm to break the hard pan.</p></body>"));
    }

    @Test
    public void anEntryWithoutSectionsSaysSo() {
        // Harvesting, at position 2, has no sections. next still builds the started activity, and
        // that activity shows the dialog.
        row(2).itemView.performClick();
        AppDriver.next(main);

        assertTrue(AppDriver.dialogTexts().contains("No sections in Harvesting yet. Please check for updates."));
    }
}
