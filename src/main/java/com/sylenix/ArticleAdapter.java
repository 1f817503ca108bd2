/*
 * Feeds a ListView with one row per Article: a striped background, the title and a thumbnail. Rows
 * are recycled through a ViewHolder kept in the view tag. Tapping a row opens
 * ArticleDetailActivity, passing the article's story as its description along with its title and
 * image fields. The article list passed in is read live on every call rather than copied.
 */
package com.sylenix;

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
import com.dao.Article;
import com.taldeto.zimbabwe.R;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends BaseAdapter {

    /**
     * The caller's list itself; getCount, getItem and getView all index into it, so its size must
     * stay in step with what the list view was last told.
     */
    private List<Article> articleList = null;
    Context context;
    Activity activity;
    LayoutInflater inflater;
    String objectID;
    /**
     * A separate copy filled once in the constructor; later edits to articleList do not reach it.
     */
    private ArrayList<Article> arraylist;

    public ArticleAdapter(Context context, List<Article> articleList, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.articleList = articleList;
        inflater = LayoutInflater.from(context);
        this.arraylist = new ArrayList<Article>();
        this.arraylist.addAll(articleList);
    }

    @Override
    public int getCount() {
        return articleList.size();
    }

    @Override
    public Object getItem(int position) {
        return articleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they follow the slot, not the Article, when the order changes.
        return position;
    }

    public class ViewHolder {

        TextView title;
        TextView description;
        RelativeLayout parent_container;
        ImageView photo;

    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        final ArticleAdapter.ViewHolder holder;

        // With no recycled view, a row is inflated and its holder stored as the tag; a recycled
        // view hands back that same holder.
        if (view == null) {
            holder = new ArticleAdapter.ViewHolder();
            view = inflater.inflate(R.layout.row_article, null);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.parent_container = (RelativeLayout) view.findViewById(R.id.parent_container);
            holder.photo = (ImageView) view.findViewById(R.id.photo);
            view.setTag(holder);

        } else {
            holder = (ArticleAdapter.ViewHolder) view.getTag();
        }

        // Position 0 is light grey, 1 white, 2 grey and so on; both colours are set explicitly
        // because a recycled row keeps its previous background.
        if (position % 2 == 1) {
            holder.parent_container.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        } else {
            holder.parent_container.setBackgroundColor(context.getResources().getColor(R.color.light_grey));
        }
        // Set the results into TextViews
        holder.title.setText(articleList.get(position).title);

        // The cached bitmap on the Article is preferred; without it the image is loaded through
        // Utils from the photo address using thumb_name and thumb_type.
        if (articleList.get(position).thumb_cache_bitmap != null) {
            holder.photo.setImageBitmap(articleList.get(position).thumb_cache_bitmap);
        } else {
            if (!articleList.get(position).photo.isEmpty()) {
                Utils.displayImageButDontSearchCacheDir(context, holder.photo, articleList.get(position).photo, articleList.get(position).thumb_name, articleList.get(position).thumb_type);
            } else {
                // Clearing the drawable stops a recycled row from still showing the previous
                // article's picture when this one has no photo.
                holder.photo.setImageDrawable(null);
            }
        }

        // Listen for ListView Item Click
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(context, ArticleDetailActivity.class);
                intent.putExtra("title", articleList.get(position).title);
                // The article's story travels under the "description" key the detail screen reads;
                // no isDisease flag is sent, so that screen keeps its default title.
                intent.putExtra("description", articleList.get(position).story);
                intent.putExtra("photo", articleList.get(position).photo);
                intent.putExtra("thumb_name", articleList.get(position).thumb_name);
                intent.putExtra("thumb_type", articleList.get(position).thumb_type);
                context.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_from_right,R.anim.hold);
            }
        });
        return view;
    }

}
