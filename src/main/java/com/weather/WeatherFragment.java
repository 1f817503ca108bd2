/*
 * Loads every saved weather location from Realm, then fetches each location's forecast one request
 * at a time, where each success callback starts the request for the next location. Each response
 * becomes one Weather object holding up to six forecast entries, collected in weatherList. When
 * the chain reaches the last location, the list is shown in a ViewPager with a circle indicator,
 * or an error is shown if nothing came back. The chain depends on results, loop_position and
 * locations_size being set by initViews before the first callback runs. Visibility and resume
 * hooks set the action bar title.
 */
package com.weather;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.c2.android.AsyncResponse;
import com.dao.Weather;
import com.database.WeatherLocations;
import com.taldeto.zimbabwe.BaseFragment;
import com.taldeto.zimbabwe.MainActivity;
import com.taldeto.zimbabwe.MyApplication;
import com.taldeto.zimbabwe.R;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeatherFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the section number.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    private ViewPager viewPager;
    private WeatherAdapter adapter;
    private ArrayList<Weather> weatherList;

    /**
     * All stored locations, indexed by loop_position both when building a request and when naming
     * the Weather built from its response.
     */
    RealmResults<WeatherLocations> results;
    /**
     * Index of the location whose request is currently in flight; the callback reads it and then
     * advances it.
     */
    int loop_position = 0;
    /**
     * Size of results taken in initViews; the chain stops once loop_position reaches it. With
     * three locations, requests go out for 0, 1 and 2, and the third success sets loop_position to
     * 3 and shows the pager.
     */
    int locations_size = 0;

    public WeatherFragment() {
    }

    /**
     * Puts the section number in the arguments bundle rather than a field, because the framework
     * keeps arguments when it recreates the fragment.
     */
    public static WeatherFragment newInstance(int sectionNumber) {
        WeatherFragment fragment = new WeatherFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.weather, container, false);
        setHasOptionsMenu(true);

        // Has to run after rootView is assigned, since it looks up the pager inside it.
        initViews();

        return rootView;
    }

    public void initViews() {
        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        weatherList = new ArrayList<Weather>();
        // A view made again on the same fragment starts the chain again from the first location.
        loop_position = 0;
        // Query re-run on every view creation, so locations added since the last view are
        // included.
        results = MyApplication.realm.where(WeatherLocations.class).findAll();
        locations_size = results.size();

        if (locations_size > 0) {
            // loop_position is 0 here, so this names the same location that the request below asks
            // for.
            showLoader("Fetching " + results.get(loop_position).getTitle() + " Forecast", "Please wait...");
            HashMap<String, String> query = new HashMap<String, String>();
            // Appending "" turns the id into the String the query map needs.
            query.put("locationid", results.get(0).getId() + "");
            getAPI("/weather/forecast", query, fetchResponse);
        } else {
            // With no locations, no request is made, so fetchResponse never runs and the pager
            // stays empty.
            showFeedback(R.drawable.error, "Error", "No Weather Locations Available yet. Please check for updates.");
        }
    }

    /**
     * One callback shared by every request in the chain. It is a field initialised with the
     * fragment, so initViews and the callback itself can both pass it to getAPI.
     */
    AsyncResponse fetchResponse = new AsyncResponse() {
        @Override
        public void taskSuccess(JSONObject obj) {
            Log.d("SUCCESS WEATHER" + loop_position, obj.toString());

            Weather weather = new Weather();
            // Correct only because requests run strictly one after another, so loop_position still
            // points at the location this response belongs to.
            weather.city = results.get(loop_position).getTitle();

            // Number of forecast entries in the response; up to the first six are copied into the
            // numbered slots of Weather.
            int forecast_size = obj.optJSONArray("forecasts").length();
            // Each block below moves pos on by one, so slot n reads entry n-1. With forecast_size
            // 3, slots 1 to 3 read indices 0, 1 and 2, and slots 4 to 6 keep their defaults.
            int pos = 0;

            if (forecast_size > 0) {
                weather.date1 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("Date");
                weather.icon1 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("Icon");
                weather.conditions1 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("Conditions");
                // optInt gives 0 and optString gives an empty string when a key is missing, so a
                // partial entry still fills its slot.
                weather.high1 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("High");
                weather.humidity1 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("Humidity");
                weather.low1 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("Low");
                weather.precipitation1 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("Precipitation");
                weather.windspeed1 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("WindSpeed");
                weather.winddirection1 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("WindDirection");
            }

            if (forecast_size > 1) {
                pos = pos + 1;
                weather.date2 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("Date");
                weather.icon2 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("Icon");
                weather.conditions2 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("Conditions");
                weather.high2 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("High");
                weather.humidity2 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("Humidity");
                weather.low2 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("Low");
                weather.precipitation2 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("Precipitation");
                weather.windspeed2 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("WindSpeed");
                weather.winddirection2 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("WindDirection");
            }

            if (forecast_size > 2) {
                pos = pos + 1;
                weather.date3 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("Date");
                weather.icon3 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("Icon");
                weather.conditions3 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("Conditions");
                weather.high3 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("High");
                weather.humidity3 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("Humidity");
                weather.low3 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("Low");
                weather.precipitation3 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("Precipitation");
                weather.windspeed3 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("WindSpeed");
                weather.winddirection3 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("WindDirection");
            }

            if (forecast_size > 3) {
                pos = pos + 1;
                weather.date4 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("Date");
                weather.icon4 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("Icon");
                weather.conditions4 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("Conditions");
                weather.high4 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("High");
                weather.humidity4 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("Humidity");
                weather.low4 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("Low");
                weather.precipitation4 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("Precipitation");
                weather.windspeed4 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("WindSpeed");
                weather.winddirection4 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("WindDirection");
            }

            if (forecast_size > 4) {
                pos = pos + 1;
                weather.date5 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("Date");
                weather.icon5 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("Icon");
                weather.conditions5 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("Conditions");
                weather.high5 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("High");
                weather.humidity5 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("Humidity");
                weather.low5 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("Low");
                weather.precipitation5 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("Precipitation");
                weather.windspeed5 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("WindSpeed");
                weather.winddirection5 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("WindDirection");
            }

            // Entries past the sixth are never read.
            if (forecast_size > 5) {
                pos = pos + 1;
                weather.date6 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("Date");
                weather.icon6 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("Icon");
                weather.conditions6 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("Conditions");
                weather.high6 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("High");
                weather.humidity6 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("Humidity");
                weather.low6 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("Low");
                weather.precipitation6 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("Precipitation");
                weather.windspeed6 = obj.optJSONArray("forecasts").optJSONObject(pos).optInt("WindSpeed");
                weather.winddirection6 = obj.optJSONArray("forecasts").optJSONObject(pos).optString("WindDirection");
            }

            // A location whose forecast array is empty adds no page, so the pager can have fewer
            // pages than there are locations.
            if (obj.optJSONArray("forecasts").length() > 0) {
                weatherList.add(weather);
            }

            // Fetch the next location's forecast, or show the collected forecasts once all are done
            loop_position = loop_position + 1;
            // When this was the last location, loop_position now equals locations_size and the
            // else branch ends the chain.
            if (loop_position < locations_size) {
                showLoader("Fetching " + results.get(loop_position).getTitle() + " Forecast", "Please wait...");
                HashMap<String, String> query = new HashMap<String, String>();
                query.put("locationid", results.get(loop_position).getId() + "");
                getAPI("/weather/forecast", query, fetchResponse);
            } else {

                // The loader is hidden only here or on error; between requests it is just
                // relabelled by showLoader.
                hideLoader();
                if (weatherList.size() > 0) {
                    // The adapter is built only once, from the complete list, after the last
                    // response.
                    adapter = new WeatherAdapter(getActivity(), weatherList);
                    viewPager.setAdapter(adapter);
                    CircleIndicator indicator = (CircleIndicator) rootView.findViewById(R.id.indicator);
                    // Bound after setAdapter so the indicator can read the page count.
                    indicator.setViewPager(viewPager);
                    viewPager.setCurrentItem(0);
                } else {
                    // Reached when every location answered with an empty forecast array.
                    showFeedback(R.drawable.error, "Error", "No Weather Forecast available at the moment. Please check later.");
                }

            }

        }

        // An array-shaped response is only logged; it does not advance loop_position or request
        // the next location.
        @Override
        public void taskSuccess(JSONArray obj) {
            Log.d("SUCCESS WEATHER A", obj.toString());
        }

        @Override
        public void taskProgress(int progress) {

        }

        // Any failed request ends the chain: no later location is fetched, and forecasts collected
        // so far are not shown.
        @Override
        public void taskError(String msg) {
            hideLoader();
            showFeedback(R.drawable.error, "Error", msg);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When a hosting ViewPager switches pages, the fragment becomes visible without a
        // lifecycle call. Calling onResume here re-applies the title, but only if the fragment is
        // already resumed.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped for a resumed fragment that is not visible, so it does not overwrite the title.
        // The cast requires the host to be MainActivity.
        if (getUserVisibleHint()) {
            ((MainActivity) getActivity()).setActionBarTitle("Weather");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stored in the mActivity field that BaseFragment provides.
        mActivity = activity;
    }
}
