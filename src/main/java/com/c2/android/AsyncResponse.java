/*
 * Callbacks through which a background JSON task reports progress, object or array results, or
 * errors.
 */
package com.c2.android;

import org.json.JSONArray;
import org.json.JSONObject;

public interface AsyncResponse
{
	void taskProgress(int progress);
	void taskSuccess(JSONObject data);
	void taskSuccess(JSONArray data);
	void taskError(String error);
}
