/*
 * Checks the news section. Before each test the server and the app start, and the pager's first
 * page is shown as a NewsListFragment; after each test the server stops. The tests cover the order
 * and filtering of the headlines, and an article opened from the server and then again from Realm
 * with the server down. They also cover a failed refresh, an article that has no stored row, and
 * an unknown id.
 */
package com.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.database.News;
import com.taldeto.server.ApiServer;
import com.taldeto.zimbabwe.AppDriver;
import com.taldeto.zimbabwe.MainActivity;
import com.taldeto.zimbabwe.MyApplication;
import com.taldeto.zimbabwe.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    ApiServer server;
    MainActivity main;
    NewsListFragment news;

    @Before
    public void startApp() throws Exception {
        server = AppDriver.startServer();
        main = AppDriver.start();
        news = (NewsListFragment) AppDriver.show(main, 0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listsTheMarketsHeadlinesAndOpensAnArticleFromTheServerThenFromRealm() {
        // Newest first; the other language's and the other market's headlines are left out.
        assertEquals(Arrays.asList("Field day at Harare depot | 5 October 2016", "Planting season opens | 1 October 2016"),
                AppDriver.rows(news.listview.getAdapter(), news.listview));

        // A click on the first row, which is the newest headline, opens NewsArticleActivity with
        // that article's id in the "id" extra.
        news.listview.getAdapter().getView(0, null, news.listview).performClick();
        Activity article = AppDriver.next(main);
        assertEquals(102, article.getIntent().getIntExtra("id", 0));
        assertArticle(article);
        // Opening the article stored its content in Realm. That stored row is what lets the second
        // opening below succeed with the server stopped.
        assertTrue(MyApplication.realm.where(News.class).equalTo("id", 102).findFirst().getContent().contains("demonstration plots"));

        // With the server stopped, the repeat opening has to come from the Realm row, and it must
        // pass the same assertions as the first.
        server.stop();
        Intent again = new Intent(main, NewsArticleActivity.class).putExtra("id", 102);
        assertArticle(Robolectric.buildActivity(NewsArticleActivity.class, again).setup().get());
    }

    /**
     * Both openings use this helper, so the server-loaded view and the Realm-loaded view are held
     * to the same title, date and body HTML.
     */
    private static void assertArticle(Activity article) {
        assertEquals("Field day at Harare depot", ((TextView) article.findViewById(R.id.title)).getText().toString());
        assertEquals("5 October 2016", ((TextView) article.findViewById(R.id.subtitle)).getText().toString());
        String html = shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        // The page is passed as the assertion message, so a failing run prints the whole HTML.
        assertTrue(html, html.contains("<body><p>Growers are invited to see the new hybrids in the demonstration plots.</p></body>"));
    }

    @Test
    public void aServerErrorShowsAToastAndTheCachedHeadlines() {
        // The refresh runs against a stopped server. setRefreshing(true) comes first so the last
        // assertion can show that the error path turns the spinner off.
        server.stop();
        news.swipeContainer.setRefreshing(true);
        news.downloadNews();
        AppDriver.settle();

        assertEquals("Could not connect to the server. Please check your connection.", ShadowToast.getTextOfLatestToast());
        // The two headlines loaded at startup are still in the adapter after the failed download.
        assertEquals(2, news.listview.getAdapter().getCount());
        assertTrue(!news.swipeContainer.isRefreshing());
    }

    @Test
    public void anArticleWithNoStoredRowIsShownFromTheServer() {
        // Id 103 is not one of the listed headlines, so no row for it is stored. settle waits for
        // the server request that fills the screen.
        Intent intent = new Intent(main, NewsArticleActivity.class).putExtra("id", 103);
        Activity article = Robolectric.buildActivity(NewsArticleActivity.class, intent).setup().get();
        AppDriver.settle();

        assertEquals("Nguva yekudyara yatanga", ((TextView) article.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void anUnknownArticleShowsTheErrorFeedback() {
        Intent intent = new Intent(main, NewsArticleActivity.class).putExtra("id", 999);
        Robolectric.buildActivity(NewsArticleActivity.class, intent).setup();
        AppDriver.settle();

        // The server answers 404 for id 999. The first two dialog texts are the title and the
        // message.
        assertEquals(Arrays.asList("Error", "The server answered with error 404"), AppDriver.dialogTexts().subList(0, 2));
    }
}
