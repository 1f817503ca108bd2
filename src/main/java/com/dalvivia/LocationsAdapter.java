/*
 * Supplies the rows and the sticky section headers for a list of locations. Row views and header
 * views are both recycled through a holder stored in the view's tag, and both read the list passed
 * to the constructor. getHeaderId returns each location's typeID, so adjacent rows with equal ids
 * share one header, and that header shows the location's type text. Tapping a row opens
 * LocationDetailActivity with that location's fields as extras, then sets a slide transition on
 * the activity that was passed in.
 */
package com.dalvivia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dao.Location;
import com.taldeto.zimbabwe.R;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class LocationsAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    // Declare Variables
    Context context;
    LayoutInflater inflater;
    /**
     * The caller's list is kept by reference. The count, the rows and the headers all read it, so
     * changes the caller makes show up after notifyDataSetChanged.
     */
    private List<Location> locationList = null;
    /**
     * A separate copy filled at construction, so later changes to the caller's list do not reach
     * it.
     */
    private ArrayList<Location> arraylist;
    /**
     * Written by both getHeaderView and getHeaderId, so it holds the type id of whichever position
     * was asked for last.
     */
    long header_id;
    String objectID;
    Activity activity;

    public LocationsAdapter(Context context,
                            List<Location> locationList,Activity activity) {
        this.context = context;
        this.activity = activity;
        this.locationList = locationList;
        inflater = LayoutInflater.from(context);
        this.arraylist = new ArrayList<Location>();
        this.arraylist.addAll(locationList);

    }

    public class ViewHolder {
        TextView title;
        TextView address;
        RelativeLayout parent_container;

    }

    @Override
    public int getCount() {
        return locationList.size();
    }

    @Override
    public Object getItem(int position) {
        return locationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated only when no recycled view is offered. Its holder is stored with
        // setTag so that later binds skip the findViewById lookups.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.row_location, null);

            // Locate the TextViews in row_location.xml
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.address =(TextView) view.findViewById(R.id.address);
            holder.parent_container = (RelativeLayout) view.findViewById(R.id.parent_container);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The background is set on every bind because a recycled row keeps its old colour. Odd
        // positions are white and even ones light grey: position 0 is grey, position 1 is white.
        if(position%2==1)
            holder.parent_container.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        else
            holder.parent_container.setBackgroundColor(context.getResources().getColor(R.color.light_grey));

        // Set the results into TextViews
        holder.title.setText(locationList.get(position).title);
        holder.address.setText(locationList.get(position).address);
        // A new listener is attached on each bind and captures the final position, so a recycled
        // row opens the location it now shows rather than the one it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                Intent intent = new Intent(context, LocationDetailActivity.class);
                intent.putExtra("title", locationList.get(position).title);
                intent.putExtra("address", locationList.get(position).address);
                intent.putExtra("contact_name", locationList.get(position).contact_name);
                intent.putExtra("longitude",locationList.get(position).longitude);
                intent.putExtra("latitude", locationList.get(position).latitude);
                intent.putExtra("phone", locationList.get(position).phone);

                // Start LocationDetailActivity
                context.startActivity(intent);
                // The transition is applied through the activity passed to the constructor, right
                // after the start call, so it affects this launch.
                activity.overridePendingTransition( R.anim.slide_in_from_right, R.anim.hold);
            }
        });
        return view;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.row_location_header, parent, false);

            holder.type = (TextView) convertView.findViewById(R.id.type);
            holder.parent_container = (RelativeLayout) convertView.findViewById(R.id.parent_container);

            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        //set header text as the location type
        header_id= locationList.get(position).typeID;
        holder.type.setText(locationList.get(position).type);

        return convertView;
    }




    @Override
    public long getHeaderId(int position) {
        // Adjacent positions with equal ids are grouped under one header. For example, typeIDs 3,
        // 3, 5 give two headers, the first spanning two rows.
        header_id= locationList.get(position).typeID;
        return header_id;

    }


    class HeaderViewHolder {
        RelativeLayout parent_container;
        TextView type;


    }




}
