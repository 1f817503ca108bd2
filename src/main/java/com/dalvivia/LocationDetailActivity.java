/*
 * Fills a detail screen from the launching intent's string and double extras, and opens a map app
 * at the given coordinates. Both back and the toolbar's up arrow leave through onBackPressed, so
 * the same exit animation plays.
 */
package com.dalvivia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.taldeto.zimbabwe.BaseActivity;
import com.taldeto.zimbabwe.R;

/**
 * Shows one depot with the extras LocationsAdapter hands it; the map button opens its place.
 */
public class LocationDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The same title extra fills both the toolbar and the title view.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.address)).setText(getIntent().getStringExtra("address"));
        ((TextView) findViewById(R.id.contact_name)).setText(getIntent().getStringExtra("contact_name"));
        ((TextView) findViewById(R.id.phone)).setText(getIntent().getStringExtra("phone"));

        // A missing extra gives 0, so the map would then open at 0,0.
        final double latitude = getIntent().getDoubleExtra("latitude", 0);
        final double longitude = getIntent().getDoubleExtra("longitude", 0);
        findViewById(R.id.map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String place = latitude + "," + longitude;
                // Builds a geo URI with a labelled query: latitude -17.8, longitude 31.05 and
                // title "Main Depot" give "geo:-17.8,31.05?q=-17.8,31.05(Main%20Depot)".
                // Uri.encode turns the space in the title into %20.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + place + "?q=" + place + "(" + Uri.encode(getIntent().getStringExtra("title")) + ")")));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition must follow finish directly to replace the default exit
        // animation.
        finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_to_right);
    }
}
