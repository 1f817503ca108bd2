/*
 * Builds one swipeable page per entry in the weather list. The top of each page holds today's
 * icon, city, conditions, high and low. Below it sit up to five forecast rows, plus a tappable
 * source credit that opens a web page in the browser. The pager calls instantiateItem to inflate,
 * fill and attach a page and destroyItem to detach it, and the page view itself is the key object
 * that isViewFromObject compares by identity. Weather fields numbered 1 fill the top panel, and
 * fields numbered 2 to 6 fill rows 1 to 5.
 */
package com.weather;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.c2.android.Utils;
import com.dao.Weather;
import com.taldeto.zimbabwe.R;

import java.util.ArrayList;

public class WeatherAdapter extends PagerAdapter {

    private Activity _activity;
    /**
     * Read by index on each page build; getCount reports its size as the page count.
     */
    private ArrayList<Weather> weatherList;
    private LayoutInflater inflater;
 
    public WeatherAdapter(Activity activity, ArrayList<Weather> weatherList) {
        this._activity = activity;
        this.weatherList = weatherList;
    }
 
    @Override
    public int getCount() {
        return this.weatherList.size();
    }
 
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object is the page view that instantiateItem returns, so an identity check is
        // enough. The cast needs the row_weather root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }
 
    /**
     * The annotation covers the deprecated Html.fromHtml and getDrawable(int) calls below.
     */
    @SuppressWarnings("deprecation")
	@Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The inflater is fetched again on each call; the field only carries it between these
        // lines.
        inflater = (LayoutInflater) _activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with the container for layout params but without attaching, because the page is
        // added explicitly once it is filled.
        View viewLayout = inflater.inflate(R.layout.row_weather, container,
                false);

        ImageView iconImageView = (ImageView) viewLayout.findViewById(R.id.icon);
        TextView city = (TextView) viewLayout.findViewById(R.id.city);
        TextView conditionsText = (TextView) viewLayout.findViewById(R.id.conditions);
        TextView maxText = (TextView) viewLayout.findViewById(R.id.max);
        TextView minText = (TextView) viewLayout.findViewById(R.id.min);

        // Icon drawables are looked up by name at run time. An icon value of rain resolves to the
        // drawable named rain_big, so each icon name needs a matching _big drawable in the app
        // package.
        int resourceId = _activity.getResources().getIdentifier(weatherList.get(position).icon1 + "_big", "drawable",
                _activity.getPackageName());
        iconImageView.setImageDrawable(_activity.getResources().getDrawable(resourceId));
        city.setText(weatherList.get(position).city);
        conditionsText.setText(weatherList.get(position).conditions1);
        // The degree sign is appended by string concatenation, so a high of 27 shows as 27°; no
        // unit conversion happens here.
        maxText.setText(weatherList.get(position).high1+"°");
        minText.setText(weatherList.get(position).low1+"°");

        // A forecast row shows only when its date is non-empty, and an empty date hides the whole
        // row container. The same pattern repeats for date3 to date6 in rows 2 to 5. Dates must be
        // non-null, since isEmpty is called on them. Shown dates pass through
        // Utils.convertDateToFriendly.
        if(weatherList.get(position).date2.isEmpty()){
            viewLayout.findViewById(R.id.day1_container).setVisibility(View.GONE);
        }else{
            viewLayout.findViewById(R.id.day1_container).setVisibility(View.VISIBLE);
            ((TextView) viewLayout.findViewById(R.id.day1)).setText(Utils.convertDateToFriendly(weatherList.get(position).date2));
            ((TextView) viewLayout.findViewById(R.id.max1)).setText(weatherList.get(position).high2+"°");
            ((TextView) viewLayout.findViewById(R.id.min1)).setText(weatherList.get(position).low2+"°");
            int _resourceId = _activity.getResources().getIdentifier(weatherList.get(position).icon2 + "_big", "drawable",
                    _activity.getPackageName());
            ((ImageView) viewLayout.findViewById(R.id.icon1)).setImageDrawable(_activity.getResources().getDrawable(_resourceId));
        }

        if(weatherList.get(position).date3.isEmpty()){
            viewLayout.findViewById(R.id.day2_container).setVisibility(View.GONE);
        }else{
            viewLayout.findViewById(R.id.day2_container).setVisibility(View.VISIBLE);
            ((TextView) viewLayout.findViewById(R.id.day2)).setText(Utils.convertDateToFriendly(weatherList.get(position).date3));
            ((TextView) viewLayout.findViewById(R.id.max2)).setText(weatherList.get(position).high3+"°");
            ((TextView) viewLayout.findViewById(R.id.min2)).setText(weatherList.get(position).low3+"°");
            int _resourceId = _activity.getResources().getIdentifier(weatherList.get(position).icon3 + "_big", "drawable",
                    _activity.getPackageName());
            ((ImageView) viewLayout.findViewById(R.id.icon2)).setImageDrawable(_activity.getResources().getDrawable(_resourceId));
        }

        if(weatherList.get(position).date4.isEmpty()){
            viewLayout.findViewById(R.id.day3_container).setVisibility(View.GONE);
        }else{
            viewLayout.findViewById(R.id.day3_container).setVisibility(View.VISIBLE);
            ((TextView) viewLayout.findViewById(R.id.day3)).setText(Utils.convertDateToFriendly(weatherList.get(position).date4));
            ((TextView) viewLayout.findViewById(R.id.max3)).setText(weatherList.get(position).high4+"°");
            ((TextView) viewLayout.findViewById(R.id.min3)).setText(weatherList.get(position).low4+"°");
            int _resourceId = _activity.getResources().getIdentifier(weatherList.get(position).icon4 + "_big", "drawable",
                    _activity.getPackageName());
            ((ImageView) viewLayout.findViewById(R.id.icon3)).setImageDrawable(_activity.getResources().getDrawable(_resourceId));
        }

        if(weatherList.get(position).date5.isEmpty()){
            viewLayout.findViewById(R.id.day4_container).setVisibility(View.GONE);
        }else{
            viewLayout.findViewById(R.id.day4_container).setVisibility(View.VISIBLE);
            ((TextView) viewLayout.findViewById(R.id.day4)).setText(Utils.convertDateToFriendly(weatherList.get(position).date5));
            ((TextView) viewLayout.findViewById(R.id.max4)).setText(weatherList.get(position).high5+"°");
            ((TextView) viewLayout.findViewById(R.id.min4)).setText(weatherList.get(position).low5+"°");
            int _resourceId = _activity.getResources().getIdentifier(weatherList.get(position).icon5 + "_big", "drawable",
                    _activity.getPackageName());
            ((ImageView) viewLayout.findViewById(R.id.icon4)).setImageDrawable(_activity.getResources().getDrawable(_resourceId));
        }

        if(weatherList.get(position).date6.isEmpty()){
            viewLayout.findViewById(R.id.day5_container).setVisibility(View.GONE);
        }else{
            viewLayout.findViewById(R.id.day5_container).setVisibility(View.VISIBLE);
            ((TextView) viewLayout.findViewById(R.id.day5)).setText(Utils.convertDateToFriendly(weatherList.get(position).date6));
            ((TextView) viewLayout.findViewById(R.id.max5)).setText(weatherList.get(position).high6+"°");
            ((TextView) viewLayout.findViewById(R.id.min5)).setText(weatherList.get(position).low6+"°");
            int _resourceId = _activity.getResources().getIdentifier(weatherList.get(position).icon6 + "_big", "drawable",
                    _activity.getPackageName());
            ((ImageView) viewLayout.findViewById(R.id.icon5)).setImageDrawable(_activity.getResources().getDrawable(_resourceId));
        }

        // The pager expects instantiateItem to add the page to the container itself before
        // returning it.
        container.addView(viewLayout);

        ((TextView) viewLayout.findViewById(R.id.source)).setText(Html.fromHtml("Weather Information provided by <br /><font color=\"#16a555\">Weather Underground</font>"));
        // The credit text is HTML with a line break and a coloured name. A tap sends an
        // ACTION_VIEW intent for the web address, which the system hands to a browser.
        viewLayout.findViewById(R.id.source).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.wunderground.com/"));
                _activity.startActivity(browserIntent);
            }
        });
 
        return viewLayout;
    }
 
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added, because the pager passes back the
        // object it was given. The cast therefore matches the row_weather root.
        container.removeView((RelativeLayout) object);
 
    }
}
