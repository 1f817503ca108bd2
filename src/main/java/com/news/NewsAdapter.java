/*
 * Adapter that shows a list of News items in a ListView, one row_news row each. Rows are recycled
 * through a ViewHolder kept in the view's tag. Each bind sets the title, the date formatted by
 * Utils.convertDate, the photo loaded by Picasso, and a striped background. A tap on a row starts
 * NewsArticleActivity with the item's id and plays a slide-in transition on the given activity.
 */
package com.news;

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
import com.dao.News;
import com.squareup.picasso.Picasso;
import com.taldeto.zimbabwe.R;

import java.util.List;

/**
 * Binds the news headlines to a ListView: title, date and photo. A tap opens the article.
 */
public class NewsAdapter extends BaseAdapter {
    /**
     * The list is held by reference, so the row count and contents follow whatever this list holds
     * when the ListView next asks.
     */
    private List<News> newsList = null;
    Context context;
    Activity activity;
    LayoutInflater inflater;

    public NewsAdapter(Context context, List<News> newsList, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.newsList = newsList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Caches a row's child views so a recycled row skips the findViewById lookups.
     */
    public class ViewHolder {
        TextView title, date;
        ImageView photo;
        RelativeLayout parent_container;
    }

    @Override
    public int getCount() {
        return newsList.size();
    }

    @Override
    public Object getItem(int position) {
        return newsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position, not the news item's id.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A null view means the ListView has no recycled row to offer, so a new row is inflated
        // and its holder stored in the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.row_news, null);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.date = (TextView) view.findViewById(R.id.subtitle);
            holder.photo = (ImageView) view.findViewById(R.id.photo);
            holder.parent_container = (RelativeLayout) view.findViewById(R.id.parent_container);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.title.setText(newsList.get(position).title);
        holder.date.setText(Utils.convertDate(newsList.get(position).date));
        // An empty photo string skips the Picasso load.
        if (!newsList.get(position).photo.isEmpty()) {
            Picasso.with(context).load(newsList.get(position).photo).into(holder.photo);
        }

        // Rows alternate colours: position 0 is light grey, 1 white, 2 light grey, and so on.
        if (position % 2 == 1) {
            holder.parent_container.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        } else {
            holder.parent_container.setBackgroundColor(context.getResources().getColor(R.color.light_grey));
        }

        // A new listener is set on every bind so it captures this call's position, not the
        // position the recycled row last showed.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewsArticleActivity.class);
                // Only the item's id is passed, not the rest of the item.
                intent.putExtra("id", newsList.get(position).id);
                context.startActivity(intent);
                // The transition needs the Activity, because context may be any Context.
                activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.hold);
            }
        });
        return view;
    }
}
