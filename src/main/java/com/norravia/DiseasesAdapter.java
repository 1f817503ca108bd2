/*
 * Feeds a ListView with one row per Disease from the list given to the constructor. getView reuses
 * rows through a ViewHolder kept in the view tag, stripes the row background by position, and
 * fills in the title and thumbnail. Each row, when tapped, opens ArticleDetailActivity with that
 * disease's fields as extras. The list is read afresh on every call, so whatever it holds at bind
 * time is what is shown.
 */
package com.norravia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.c2.android.Utils;
import com.dao.Disease;
import com.sylenix.ArticleDetailActivity;
import com.taldeto.zimbabwe.R;

import java.util.ArrayList;
import java.util.List;

public class DiseasesAdapter extends BaseAdapter {

    //List variables
    private List<Disease> diseaseList = null;

    Context context;
    Activity activity;
    LayoutInflater inflater;
    String objectID;
    /**
     * Filled once in the constructor as a separate copy, so later changes to diseaseList do not
     * reach it.
     */
    private ArrayList<Disease> arraylist;

    public DiseasesAdapter(Context context, List<Disease> diseaseList, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.diseaseList = diseaseList;
        inflater = LayoutInflater.from(context);
        this.arraylist = new ArrayList<Disease>();
        this.arraylist.addAll(diseaseList);
    }

    @Override
    public int getCount() {
        return diseaseList.size();
    }

    @Override
    public Object getItem(int position) {
        return diseaseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row slot, not the Disease, if the
        // list is reordered.
        return position;
    }

    /**
     * Holds the child views looked up once per inflated row, so recycled rows skip findViewById.
     */
    public class ViewHolder {

        TextView title;
        RelativeLayout parent_container;
        ImageView photo;

    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        final DiseasesAdapter.ViewHolder holder;

        // A null view means nothing is being recycled: inflate a row and attach a new holder as
        // its tag; otherwise reuse the holder stored on first inflate.
        if (view == null) {
            holder = new DiseasesAdapter.ViewHolder();
            view = inflater.inflate(R.layout.row_disease, null);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.photo = (ImageView) view.findViewById(R.id.photo);
            holder.parent_container = (RelativeLayout) view.findViewById(R.id.parent_container);
            view.setTag(holder);

        } else {
            holder = (DiseasesAdapter.ViewHolder) view.getTag();
        }

        // Odd positions get white and even ones light grey, so position 0 is grey, 1 white, 2
        // grey. Both branches set a colour because a recycled row keeps its old background.
        if (position % 2 == 1) {
            holder.parent_container.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        } else {
            holder.parent_container.setBackgroundColor(context.getResources().getColor(R.color.light_grey));
        }
        // Set the results into TextViews
        holder.title.setText(diseaseList.get(position).title);

        // A bitmap already cached on the Disease is used first; only without it is the photo
        // fetched through Utils, keyed by thumb_name and thumb_type.
        if (diseaseList.get(position).thumb_cache_bitmap != null) {
            holder.photo.setImageBitmap(diseaseList.get(position).thumb_cache_bitmap);
        } else {
            if (!diseaseList.get(position).photo.isEmpty()) {
                Utils.displayImageButDontSearchCacheDir(context, holder.photo, diseaseList.get(position).photo, diseaseList.get(position).thumb_name, diseaseList.get(position).thumb_type);
            }
        }

        // Listen for ListView Item Click
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(context, ArticleDetailActivity.class);
                intent.putExtra("title", diseaseList.get(position).title);
                intent.putExtra("description", diseaseList.get(position).description);
                intent.putExtra("photo", diseaseList.get(position).photo);
                // The isDisease flag makes the detail screen title itself "Disease" rather than
                // the default.
                intent.putExtra("isDisease", true);
                intent.putExtra("thumb_name", diseaseList.get(position).thumb_name);
                intent.putExtra("thumb_type", diseaseList.get(position).thumb_type);
                context.startActivity(intent);
                // Called right after startActivity so the new screen slides in from the right
                // while this one holds still.
                activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.hold);
            }
        });
        return view;
    }

}
