/*
 * Runs a throwaway local HttpServer on a free port and points MyApplication.API_URL at it for each
 * test, then puts the old value back. BaseActivity.getAPI is called for three paths. The
 * AsyncResponse records each callback as a tagged string in heard, in order, so the test can check
 * which callback got which answer.
 */
package com.taldeto.zimbabwe;

import static org.junit.Assert.assertEquals;

import com.c2.android.AsyncResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The answers the API stand-in never gives: a JSON array, text that is not JSON, nothing. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityApiTest {
    HttpServer server;
    String apiUrl;
    /**
     * heard is filled by the callbacks. The settle after each call keeps the entries in the order
     * the requests were made.
     */
    final List<String> heard = new ArrayList<String>();

    final AsyncResponse response = new AsyncResponse() {
        public void taskProgress(int progress) {
        }

        public void taskSuccess(JSONObject data) {
            heard.add("object " + data);
        }

        public void taskSuccess(JSONArray data) {
            heard.add("array " + data);
        }

        public void taskError(String error) {
            heard.add("error " + error);
        }
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server's address
        // further down.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // /list echoes the raw query inside a one-element JSON array, and /text answers plain
            // text. Any other path gets an empty body.
            String body = path.equals("/list") ? new JSONArray().put(exchange.getRequestURI().getRawQuery()).toString()
                    : path.equals("/text") ? "Service Unavailable" : "";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer that no body follows; otherwise the exact byte count
            // is sent.
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        apiUrl = MyApplication.API_URL;
        MyApplication.API_URL = "http://localhost:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
        MyApplication.API_URL = apiUrl;
    }

    @Test
    public void anArrayGoesToItsSuccessAndTextOrNothingToTheError() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HashMap<String, String> query = new HashMap<String, String>();
        // "maize & soya" tests the encoding: the echoed raw query shows the space became %20 and
        // the & became %26.
        query.put("title", "maize & soya");
        activity.getAPI("/list", query, response);
        AppDriver.settle();
        activity.getAPI("text", new HashMap<String, String>(), response);
        AppDriver.settle();
        activity.getAPI("empty", new HashMap<String, String>(), response);
        AppDriver.settle();

        assertEquals("array [\"title=maize%20%26%20soya\"]", heard.get(0));
        // Plain text and an empty body reach the same error callback with the same message.
        assertEquals("error The server's answer could not be read", heard.get(1));
        assertEquals("error The server's answer could not be read", heard.get(2));
    }
}
