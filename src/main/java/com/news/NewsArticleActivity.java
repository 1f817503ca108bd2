/*
 * Shows one news article whose id comes from the "id" intent extra, with 0 used when the extra is
 * absent. loadContent looks that id up in the Realm News table. If a row with non-empty content
 * exists, it fills in the photo, title and date and renders the content in the WebView. Otherwise
 * fetchArticle requests "news/article", and fetchResponse writes the returned content onto the
 * stored row before rendering the same views from the JSON. A loader is shown before loading and
 * hidden when the page finishes, or on error. Both back and up finish the screen with a slide-out.
 */
package com.news;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.c2.android.AsyncResponse;
import com.c2.android.Utils;
import com.database.News;
import com.taldeto.zimbabwe.BaseActivity;
import com.taldeto.zimbabwe.MyApplication;
import com.taldeto.zimbabwe.R;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsArticleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_article);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("Article");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Runs after setContentView because it looks up the layout's views by id.
        loadContent();
    }

    public void loadContent()
    {
        //get article from local storage
        RealmResults<News> local_results = MyApplication.realm.where(News.class).equalTo("id",getIntent().getIntExtra("id", 0)).findAll();
        // Only the first match is used. Both "no row" and "row with null or empty content" fall
        // through to the remote fetch, so only a list entry whose body was never downloaded costs
        // a request.
        if(local_results.size()>0)
        {
            if(local_results.get(0).getContent()!=null && !local_results.get(0).getContent().isEmpty())
            {
                showLoader("Loading Article", "Please wait...");
                //load photo
                if(!local_results.get(0).getPhoto().isEmpty())
                    Picasso.with(context).load(local_results.get(0).getPhoto()).into((ImageView)findViewById(R.id.photo));
                ((TextView)findViewById(R.id.title)).setText(local_results.get(0).getTitle());
                ((TextView)findViewById(R.id.subtitle)).setText(Utils.convertDate(local_results.get(0).getDate()));

                // The page is wrapped so that the CSS string resource sits in the head and the
                // stored article HTML forms the body.
                String html= "<html><head>";
                html+=getString(R.string.css_content);
                html+="</head><body>";
                html+=local_results.get(0).getContent();
                html+="</body></html>";

                WebView webview=(WebView)findViewById(R.id.webview);
                webview.getSettings().setJavaScriptEnabled(true);
                // An alpha of 1 out of 255 gives an almost fully transparent background, so
                // whatever lies behind the WebView shows through.
                webview.setBackgroundColor(Color.argb(1, 0, 0, 0));
                webview.setFocusable(false);
                webview.setFocusableInTouchMode(false);


                // hideLoader is tied to onPageFinished, so the "Loading Article" dialog stays up
                // until the HTML has been loaded.
                webview.setWebViewClient(new WebViewClient() {
                    public void onPageFinished(WebView view, String url) {
                        hideLoader();
                    }
                });
                // Relative links and image paths inside the content resolve against this base URL.
                webview.loadDataWithBaseURL("https://api-host.example/", html, "text/html", "utf-8", null);
            }
            else
            {
                //get article from remote source
                fetchArticle();
            }
        }
        else
        {
            //get article from remote source
            fetchArticle();
        }
    }

    public void fetchArticle()
    {
        showLoader("Downloading Article", "Please wait...");
        HashMap<String, String> query = new HashMap<>();
        // The id is sent as a string. A missing extra sends "0".
        query.put("articleid",""+getIntent().getIntExtra("id", 0));
        getAPI("news/article", query, fetchResponse);
    }

    public void goBack()
    {
        finish();
        // The screen underneath holds still while this one slides out to the right.
        overridePendingTransition( R.anim.hold,R.anim.slide_out_to_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // This is the up arrow enabled in onCreate, and it leaves the screen the same way the
            // back key does.
            case android.R.id.home:
                goBack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    AsyncResponse fetchResponse = new AsyncResponse() {
        @Override
        public void taskProgress(int progress) {

        }

        @Override
        public void taskSuccess(final JSONObject result) {
            if(MyApplication.DEBUG)Log.d("SUCCESS", result.toString());


            // Rendering is placed in onSuccess, so it starts only after the write has committed.
            // The views are still filled from the JSON response rather than from the stored row.
            MyApplication.realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The content is written onto the stored News row with this id. With no such
                    // row nothing is stored, and the article is still shown.
                    News article = realm.where(News.class).equalTo("id",getIntent().getIntExtra("id", 0)).findFirst();
                    if(article!=null)
                        article.setContent(result.optJSONObject("article").optString("Content"));
                }
            }, new Realm.Transaction.Callback() {
                @Override
                public void onSuccess() {
                    if(MyApplication.DEBUG)Log.d("ARTICLE", "SAVED");
                    //load photo
                    if(!result.optJSONObject("article").optString("Photo").isEmpty())
                        Picasso.with(context).load(result.optJSONObject("article").optString("Photo")).into((ImageView)findViewById(R.id.photo));
                    ((TextView)findViewById(R.id.title)).setText(result.optJSONObject("article").optString("Title"));
                    ((TextView)findViewById(R.id.subtitle)).setText(Utils.convertDate(result.optJSONObject("article").optString("Date")));

                    String html= "<html><head>";
                    html+=getString(R.string.css_content);
                    html+="</head><body>";
                    html+=result.optJSONObject("article").optString("Content");
                    html+="</body></html>";

                    WebView webview=(WebView)findViewById(R.id.webview);
                    webview.getSettings().setJavaScriptEnabled(true);
                    webview.setBackgroundColor(Color.argb(1, 0, 0, 0));
                    webview.setFocusable(false);
                    webview.setFocusableInTouchMode(false);


                    webview.setWebViewClient(new WebViewClient() {
                        public void onPageFinished(WebView view, String url) {
                            hideLoader();
                        }
                    });
                    // Same page build and WebView setup as in loadContent, so the loader is hidden
                    // once this page finishes.
                    webview.loadDataWithBaseURL("https://api-host.example/", html, "text/html", "utf-8", null);
                }
            });

        }

        @Override
        public void taskSuccess(JSONArray result) {
            Log.d("SUCCESS Updates ARRAY", result.toString());

        }

        @Override
        public void taskError(String error) {
            // The loader is dismissed before the error feedback appears. No retry is made, and the
            // views stay empty.
            hideLoader();
            showFeedback(R.drawable.error,"Error",error);
        }
    };

    @Override
    public void onBackPressed() {
        goBack();

    }
}
