/*
 * Shows one article or disease handed over in intent extras: the title as text, the body as HTML
 * in a WebView, and a header image. onCreate sets up the toolbar, picking its title from the
 * isDisease flag, then initViews fills the screen. The image comes from a file in the cache
 * directory when one exists, otherwise it is fetched through Utils. Both the Back key and the
 * toolbar Up arrow go through goBack, which cancels the shared static timer if set, finishes, and
 * plays the slide-out animation.
 */
package com.sylenix;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.c2.android.Utils;
import com.taldeto.zimbabwe.BaseActivity;
import com.taldeto.zimbabwe.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;

public class ArticleDetailActivity extends BaseActivity {

    /**
     * Static, so this value and mPager and swipeTimer are shared by every instance of this
     * activity, not kept per screen.
     */
    private static int currentPage = 0;

    private static ViewPager mPager;
    private ArrayList<String> imagesList = new ArrayList<>();
    int counter_offset = 0;
    private static Timer swipeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("Growers Guide");
        // hasExtra plus a false default means a missing flag keeps the "Growers Guide" title.
        if (getIntent().hasExtra("isDisease") && getIntent().getBooleanExtra("isDisease", false) == true) {
            getSupportActionBar().setTitle("Disease");
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initViews();
    }


    public void initViews() {
        //****Set article title and content****//
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(getIntent().getStringExtra("title"));

        // The description is put between body tags as is, so any markup in it is rendered; the CSS
        // from the string resource goes into the head first so it styles that body.
        String html_data = "<html><head>"
                + getString(R.string.css_content)
                + "</head><body>"
                + getIntent().getStringExtra("description")
                + "</body></html>";
        final WebView webview = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // An alpha of 1 out of 255 makes the WebView background nearly transparent, letting the
        // layout behind it show through.
        webview.setBackgroundColor(Color.argb(1, 0, 0, 0));
        webview.setFocusable(false);
        webview.setFocusableInTouchMode(false);
        webview.getSettings().setBuiltInZoomControls(false);

        // Hides the loader only once the page has finished loading.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoader();
            }
        });

        // A base URL is given so relative links and resources in the HTML resolve against it; the
        // null last argument means no history URL.
        webview.loadDataWithBaseURL("https://api.example/", html_data, "text/html", "utf-8", null);

        File cachedir = getCacheDir();
        // The cache file name is thumb_name followed directly by thumb_type with no separator, so
        // thumb_type must carry any dot itself.
        File cached_file = new File(cachedir.getAbsolutePath() + "/" + getIntent().getStringExtra("thumb_name") + getIntent().getStringExtra("thumb_type"));
        if (cached_file.exists()) {
            Bitmap myBitmap = BitmapFactory.decodeFile(cached_file.getAbsolutePath());
            ImageView image = (ImageView) findViewById(R.id.photo);
            image.setImageBitmap(myBitmap);
        } else {
            // With no cached file and an empty photo extra, no image is loaded and the view keeps
            // whatever the layout gives it.
            if (!getIntent().getStringExtra("photo").isEmpty()) {
                Utils.displayImageButDontSearchCacheDir(ArticleDetailActivity.this, (ImageView) findViewById(R.id.photo), getIntent().getStringExtra("photo"), getIntent().getStringExtra("thumb_name"), getIntent().getStringExtra("thumb_type"));
            }
        }

    }

    /**
     * Cancels and clears the timer before finishing so it is not left running once the screen is
     * gone, then swaps in the slide-out-to-right exit animation.
     */
    public void goBack()
    {
        if(swipeTimer!=null) {
            swipeTimer.cancel();
            swipeTimer=null;
        }
        finish();
        overridePendingTransition(R.anim.hold,R.anim.slide_out_to_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar Up arrow is routed to goBack so it behaves and animates the same as the
            // Back key.
            case android.R.id.home:
                goBack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

}
