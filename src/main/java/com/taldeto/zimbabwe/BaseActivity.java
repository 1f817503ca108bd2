/*
 * Shared base for screens. It keeps one lazily made loader dialog and at most one feedback dialog,
 * and showing feedback first hides the loader. It also makes the app's API calls: getAPI and
 * postAPI URL-encode the query map into key=value pairs and run ApiTask. ApiTask joins the
 * endpoint to MyApplication.API_URL, calls JSONUtils.request on a background thread, and sorts the
 * result on the main thread. A JSONObject or JSONArray goes to taskSuccess, and anything else to
 * taskError as a String. listview and swipeContainer are left for subclasses to fill.
 */
package com.taldeto.zimbabwe;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.c2.android.AsyncResponse;
import com.c2.android.JSONUtils;
import com.c2.android.MyTaskParams;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base of every screen: the loader and feedback dialogs, and the calls to the company's API
 * server. BaseFragment hands its loader, feedback and API calls to the activity that hosts it.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate, so it is null until then.
     */
    public Context context;
    public ListView listview;
    /**
     * Stays null unless a subclass assigns it; refreshComplete checks for that.
     */
    public SwipeRefreshLayout swipeContainer;
    ProgressDialog loader;
    AlertDialog feedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    /**
     * Shows the loader, or changes the title and message of the one already shown.
     */
    public void showLoader(String title, String message) {
        // Built once and reused; setCancelable(false) means back cannot close it, so it stays
        // until hideLoader or showFeedback.
        if (loader == null) {
            loader = new ProgressDialog(this);
            loader.setCancelable(false);
        }
        loader.setTitle(title);
        loader.setMessage(message);
        // Calling again while the dialog is shown only updates its text and does not show it
        // twice.
        if (!loader.isShowing()) {
            loader.show();
        }
    }

    public void hideLoader() {
        // Safe to call before any showLoader, because the loader may still be null.
        if (loader != null && loader.isShowing()) {
            loader.dismiss();
        }
    }

    /**
     * Replaces the loader, and any earlier feedback, with a message under the given icon.
     */
    public void showFeedback(int drawableId, String title, String message) {
        // Hides the loader first, so a request that ends in feedback never leaves the spinner
        // running underneath.
        hideLoader();
        // Keeps at most one feedback dialog on screen.
        if (feedback != null) {
            feedback.dismiss();
        }
        // A null listener on the OK button means a tap only closes the dialog.
        feedback = new AlertDialog.Builder(this)
                .setIcon(drawableId)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void refreshComplete() {
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
    }

    public void Log(String message) {
        // The log tag is the runtime subclass's simple name, for example "SectionListActivity".
        android.util.Log.d(getClass().getSimpleName(), message);
    }

    /**
     * GETs the endpoint (with or without a leading "/") with the query, off the main thread.
     */
    public void getAPI(String endpoint, HashMap<String, String> query, AsyncResponse response) {
        new ApiTask(false, response).execute(new MyTaskParams(endpoint, encode(query)));
    }

    /**
     * POSTs the query as a form to the endpoint, off the main thread.
     */
    public void postAPI(String endpoint, HashMap<String, String> query, AsyncResponse response) {
        new ApiTask(true, response).execute(new MyTaskParams(endpoint, encode(query)));
    }

    /**
     * Query {"q":"a b"} becomes "q=a%20b". Several pairs are joined by '&' in HashMap iteration
     * order, which is unspecified, and an empty map gives "".
     */
    static String encode(HashMap<String, String> query) {
        StringBuilder params = new StringBuilder();
        for (Map.Entry<String, String> entry : query.entrySet()) {
            if (params.length() > 0) {
                params.append('&');
            }
            params.append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(entry.getValue()));
        }
        return params.toString();
    }

    /**
     * Calls the API server in the background, then hands a JSON object or array to taskSuccess,
     * or the reason there is none to taskError, on the main thread.
     */
    private static class ApiTask extends AsyncTask<MyTaskParams, Void, Object> {
        /**
         * true sends the encoded params as the request body; false appends them to the URL.
         */
        private final boolean post;
        private final AsyncResponse response;

        ApiTask(boolean post, AsyncResponse response) {
            this.post = post;
            this.response = response;
        }

        @Override
        protected Object doInBackground(MyTaskParams... params) {
            // Strips one leading slash so the endpoint joins API_URL cleanly: "/news" and "news"
            // both give API_URL + "news".
            String url = MyApplication.API_URL + params[0].endpoint.replaceFirst("^/", "");
            if (post) {
                // For a POST the params string goes as the second argument; a GET passes null
                // there.
                return JSONUtils.request(url, params[0].params);
            }
            // The "?" is always added, so an empty query yields a URL ending in "?".
            return JSONUtils.request(url + "?" + params[0].params, null);
        }

        @Override
        protected void onPostExecute(Object result) {
            // Runs on the main thread, so the callbacks may touch views directly.
            if (result instanceof JSONObject) {
                response.taskSuccess((JSONObject) result);
            } else if (result instanceof JSONArray) {
                response.taskSuccess((JSONArray) result);
            } else {
                // The cast assumes that any result other than JSON is a String; another type would
                // throw ClassCastException here.
                response.taskError((String) result);
            }
        }
    }
}
