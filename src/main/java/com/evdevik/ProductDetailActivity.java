/*
 * Fills a product detail screen from the launching Intent's extras alone, with no database read.
 * The toolbar and text views take the title, price, pack size and maturity group. The description
 * is wrapped in an HTML page with the app's CSS and shown in a WebView. The thumbnail loads
 * through Picasso, and each entry of the photos JSON array gets its own ImageView. The up button
 * and back both close the screen with a slide-out animation.
 */
package com.evdevik;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c2.android.Utils;
import com.squareup.picasso.Picasso;
import com.taldeto.zimbabwe.BaseActivity;
import com.taldeto.zimbabwe.R;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one product with the extras ProductsAdapter hands it: title, price, pack size, maturity
 * group, the description HTML, the thumbnail and the photos.
 */
public class ProductDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The same "title" extra names both the toolbar and the title text view.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.price)).setText(String.format(Locale.US, "Price: %.2f", getIntent().getDoubleExtra("price", 0)));
        ((TextView) findViewById(R.id.pack_size)).setText("Pack size: " + getIntent().getStringExtra("pack_size"));
        ((TextView) findViewById(R.id.maturity_group)).setText("Maturity group: " + getIntent().getStringExtra("MaturityGroup"));

        // The CSS string resource goes into the head, so the description HTML is styled without
        // carrying its own styles.
        String html = "<html><head>" + getString(R.string.css_content) + "</head><body>"
                + getIntent().getStringExtra("description") + "</body></html>";
        WebView webview = (WebView) findViewById(R.id.webview);
        // An alpha of 1 out of 255 makes the WebView all but transparent, so the layout behind it
        // shows through.
        webview.setBackgroundColor(Color.argb(1, 0, 0, 0));
        // Relative links and image paths inside the description resolve against this base URL.
        webview.loadDataWithBaseURL("https://api-host.example/", html, "text/html", "utf-8", null);

        // An empty Thumbnail extra skips the load, and the photo view keeps its layout default.
        if (!getIntent().getStringExtra("Thumbnail").isEmpty()) {
            Picasso.with(this).load(getIntent().getStringExtra("Thumbnail")).into((ImageView) findViewById(R.id.photo));
        }

        // Photos is the JSON array stored with the product; each photo is shown in turn.
        LinearLayout photos = (LinearLayout) findViewById(R.id.photos);
        try {
            // A missing or malformed photos extra throws JSONException, which goes to the catch
            // below, so the screen simply shows no photos.
            JSONArray photosArray = new JSONArray(getIntent().getStringExtra("photos"));
            for (int i = 0; i < photosArray.length(); i++) {
                JSONObject photo = photosArray.getJSONObject(i);
                ImageView image = new ImageView(this);
                // Lets the view resize to the image's aspect ratio inside the vertical photo list.
                image.setAdjustViewBounds(true);
                photos.addView(image);
                // optString gives an empty string for a missing key, so a photo entry without
                // ZoomPath, Name or Type still reaches Utils with empty values.
                Utils.displayImageButDontSearchCacheDir(this, image, photo.optString("ZoomPath"), photo.optString("Name"), photo.optString("Type"));
            }
        } catch (JSONException ex) {
            Log("No photos: " + ex.getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves exactly like back, so both paths play the same exit animation.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
        // Must come right after finish() to replace the default exit transition: the old screen
        // holds while this one slides out.
        overridePendingTransition(R.anim.hold, R.anim.slide_out_to_right);
    }
}
