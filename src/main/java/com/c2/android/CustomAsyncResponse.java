/*
 * Callbacks for a background task whose success and error handlers also receive the layouts and
 * text view to update, plus an adapter position.
 */
package com.c2.android;

import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

public interface CustomAsyncResponse {
	void taskProgress(int progress);
	void taskSuccess(JSONObject data, RelativeLayout scoreBoard, RelativeLayout orientation, int current_adapter_position, TextView scoreBoardTextView);
	void taskError(String error, RelativeLayout in_opposition, RelativeLayout in_play, RelativeLayout in_millions);
}
