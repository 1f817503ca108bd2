/*
 * Checks the products section from end to end. Before each test a fresh server and app start, and
 * after each test the server stops. The pager's third page lists crops, and a crop opens
 * ProductListActivity with its products. A product then opens ProductDetailActivity. The second
 * test skips the crop list: it builds the product list from a hand-made intent for a crop that has
 * no products and reads the dialog it shows.
 */
package com.evdevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.ListView;

import com.taldeto.server.ApiServer;
import com.taldeto.zimbabwe.AppDriver;
import com.taldeto.zimbabwe.MainActivity;
import com.taldeto.zimbabwe.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductsTest {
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
    public void aCropListsItsProductsByTitleAndAProductShowsItsDetail() throws Exception {
        // Writes a 4x4 PNG named alpha.png into the cache directory before any list is built. The
        // thumbnail check further down expects the first product's cached bitmap to be set.
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "alpha.png"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Position 2 of MainActivity's pager holds the crops. show settles before it returns the
        // fragment, so the list is already filled.
        ListView crops = AppDriver.show(main, 2).listview;
        assertEquals(Arrays.asList("Maize", "Soya Beans"), AppDriver.rows(crops.getAdapter(), crops));

        // performItemClick with the row at position 0 and id 0 goes through the ListView's
        // item-click listener. AppDriver.next then builds the activity that this click started.
        crops.performItemClick(crops.getAdapter().getView(0, null, crops), 0, 0);
        ProductListActivity products = (ProductListActivity) AppDriver.next(main);
        assertEquals("Maize", products.getSupportActionBar().getTitle());
        // rows joins each row's visible texts with " | ", so each entry is a product title
        // followed by its description.
        assertEquals(Arrays.asList("Maize Hybrid Alpha | An early hybrid that escapes mid season drought.",
                "Maize Hybrid Bravo | A medium season hybrid for good rainfall areas."),
                AppDriver.rows(products.listview.getAdapter(), products.listview));
        assertNotNull("the cached thumbnail", products.productList.get(0).thumb_cache_bitmap);

        // This click goes to the row view's own click listener, not to the ListView's item-click
        // path.
        products.listview.getAdapter().getView(0, null, products.listview).performClick();
        ProductDetailActivity detail = (ProductDetailActivity) AppDriver.next(products);
        // texts walks the window in layout order, so the title listed twice means two visible
        // TextViews show it.
        assertEquals(Arrays.asList("Maize Hybrid Alpha", "Maize Hybrid Alpha", "Price: 39.00", "Pack size: 10 kg", "Maturity group: Early"),
                AppDriver.texts(detail.getWindow().getDecorView()));
        // The description is checked through the HTML last passed to loadDataWithBaseURL, not
        // through rendered text.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data
                .contains("<p>An early hybrid that escapes mid season drought.</p>"));
        assertEquals(1, ((android.widget.LinearLayout) detail.findViewById(R.id.photos)).getChildCount());
    }

    @Test
    public void aCropWithoutProductsSaysSo() {
        // Builds the intent by hand with CropId 3 and title Wheat. The expected message shows that
        // the title extra is used in the empty-list dialog.
        Intent intent = new Intent(main, ProductListActivity.class).putExtra("CropId", 3).putExtra("title", "Wheat");
        Robolectric.buildActivity(ProductListActivity.class, intent).setup();

        assertTrue(AppDriver.dialogTexts().contains("No Wheat products available yet. Please check for updates."));
    }
}
