/*
 * Checks the weather section at index 1, whose ViewPager gets one page per stored location that
 * has forecasts, built from what the server returns. Each test starts the server and the app. The
 * empty-store and server-error cases then build a second MainActivity, so that its start sees the
 * changed store or the stopped server, and read the outcome from the dialog texts.
 */
package com.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.database.WeatherLocations;
import com.taldeto.server.ApiServer;
import com.taldeto.zimbabwe.AppDriver;
import com.taldeto.zimbabwe.MainActivity;
import com.taldeto.zimbabwe.MyApplication;
import com.taldeto.zimbabwe.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    ApiServer server;
    MainActivity main;

    @Before
    public void startApp() throws Exception {
        server = AppDriver.startServer();
        main = AppDriver.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void eachLocationWithForecastsGetsAPageOfItsForecasts() {
        ViewPager pager = (ViewPager) AppDriver.show(main, 1).getView().findViewById(R.id.pager);
        PagerAdapter adapter = pager.getAdapter();

        // Harare and Bulawayo have forecasts; Mutare's list is empty, so it gets no page.
        assertEquals(2, adapter.getCount());
        List<String> harare = AppDriver.texts((View) adapter.instantiateItem(pager, 0));
        // A page's texts are the city, today's condition, high and low, then a name, high and low
        // for each later day, so day n sits at 4 + 3(n − 1): day(5) is at 16.
        assertEquals(Arrays.asList("Harare", "Sunny", "28°", "14°", day(1), "27°", "15°"), harare.subList(0, 7));
        assertEquals(day(5), harare.get(16));
        List<String> bulawayo = AppDriver.texts((View) adapter.instantiateItem(pager, 1));
        assertEquals(Arrays.asList("Bulawayo", "Clear", "30°", "16°", day(1), "31°", "17°", day(2), "29°", "17°"), bulawayo.subList(0, 10));
        // The attribution comes right after day(2)'s triple, so Bulawayo's page lists two later
        // days.
        assertEquals("Weather Information provided by \nWeather Underground", bulawayo.get(10));

        // Two sections away its view is dropped; coming back makes it, and fetches, again.
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(3, false);
        AppDriver.settle();
        pager = (ViewPager) AppDriver.show(main, 1).getView().findViewById(R.id.pager);
        // Still 2 after coming back, so the refetch leaves two pages, not four.
        assertEquals(2, pager.getAdapter().getCount());
    }

    private static String day(int fromToday) {
        // Day names come from the test JVM's clock: fromToday = 1 on a Monday gives "Tuesday", and
        // Locale.US keeps them in English.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("EEEE", Locale.US).format(day.getTime());
    }

    @Test
    public void withNoStoredLocationsItSaysSo() {
        MyApplication.realm.beginTransaction();
        MyApplication.realm.where(WeatherLocations.class).findAll().clear();
        MyApplication.realm.commitTransaction();
        // A new MainActivity is built because the one from startApp started before the clear.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.settle();

        assertTrue(AppDriver.dialogTexts().contains("No Weather Locations Available yet. Please check for updates."));
    }

    @Test
    public void aServerErrorShowsTheErrorFeedback() {
        server.stop();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.settle();

        assertEquals(Arrays.asList("Error", "Could not connect to the server. Please check your connection."), AppDriver.dialogTexts().subList(0, 2));
        assertNull(((ViewPager) AppDriver.show(again, 1).getView().findViewById(R.id.pager)).getAdapter());
    }
}
