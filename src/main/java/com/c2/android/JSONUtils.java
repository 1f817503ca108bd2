/*
 * Performs a blocking HTTP GET, or a form POST when a body is given, and parses the answer with
 * org.json. request reports every failure as a String message instead of throwing, and GetJSON
 * narrows that result to an object or null.
 */
package com.c2.android;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Fetches JSON over HTTP. These calls block, so they run on a background thread.
 */
public class JSONUtils
{
	/**
	 * GETs the url and returns its JSON object, or null when the request or the parse fails.
	 */
	public static JSONObject GetJSON(String url)
	{
		Object json = request(url, null);
		// A top-level JSON array, like any error message, also gives null here.
		return json instanceof JSONObject ? (JSONObject) json : null;
	}

	/**
	 * GETs the url, or POSTs the form-encoded body when it is not null. Returns the answer as a
	 * JSONObject or JSONArray, or else a String that says why there is none.
	 */
	public static Object request(String url, String body)
	{
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Timeouts are in milliseconds: 15 s to connect and 30 s between reads. A timeout
			// raises an IOException, which returns the connection message.
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(30000);
			if (body != null) {
				connection.setRequestMethod("POST");
				// Must be set before getOutputStream, which otherwise refuses to give a stream for
				// the body.
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
				OutputStream out = connection.getOutputStream();
				out.write(body.getBytes(StandardCharsets.UTF_8));
				out.close();
			}
			int code = connection.getResponseCode();
			// Checked before reading because getInputStream throws for 4xx and 5xx answers.
			if (code >= 400) {
				connection.disconnect();
				return "The server answered with error " + code;
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream text = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int read;
			while ((read = in.read(buffer)) != -1) {
				text.write(buffer, 0, read);
			}
			in.close();
			// nextValue reads only the first value, so an answer such as 42 is neither type and
			// falls through to the final message, as a JSONException does after logging.
			Object json = new JSONTokener(text.toString("UTF-8")).nextValue();
			if (json instanceof JSONObject || json instanceof JSONArray) {
				return json;
			}
		} catch (JSONException e) {
			Log.d("JSONException", e.getMessage() + "");
		} catch (IOException e) {
			return "Could not connect to the server. Please check your connection.";
		}
		return "The server's answer could not be read";
	}
}
