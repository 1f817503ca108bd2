/*
 * Binds a list of Product objects to rows of a ListView for the product list screen. getView
 * reuses recycled rows through a ViewHolder kept in the view's tag, fills title and synopsis,
 * takes the row picture from a decoded cached bitmap, else a remote thumbnail loaded through
 * Utils, else none, and alternates background colours. Tapping a row packs the product's fields
 * into intent extras and starts ProductDetailActivity with a slide-in animation. The list given to
 * the constructor is read directly, so getCount and getView see the caller's later changes to it.
 */
package com.evdevik;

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
import com.dao.Product;
import com.taldeto.zimbabwe.R;

import java.util.ArrayList;
import java.util.List;

public class ProductsAdapter extends BaseAdapter {
    /**
     * Holds the caller's list object itself; arraylist below is a separate snapshot filled once in
     * the constructor and not updated afterwards.
     */
    private List<Product> productsList = null;
    Context context;
    Activity activity;
    LayoutInflater inflater;
    String objectID;
    private ArrayList<Product> arraylist;
    public ProductsAdapter(
            Context context,
            List<Product> products,
            Activity activity) {
        this.context = context;
        this.activity = activity;
        this.productsList = products;
        inflater = LayoutInflater.from(context);
        this.arraylist = new ArrayList<Product>();
        this.arraylist.addAll(productsList);

    }

    /**
     * Caches the child views looked up once per inflated row so recycled rows skip findViewById.
     */
    public class ViewHolder {
        TextView title, description;
        ImageView photo;
        RelativeLayout parent_container;
    }

    @Override
    public int getCount() {
        return productsList.size();
    }

    @Override
    public Object getItem(int position) {
        return productsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;

        // A null view means a fresh row that must be inflated; otherwise the recycled row's holder
        // is taken from its tag.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.row_product, null);

            holder.title = (TextView) view.findViewById(R.id.title);
            holder.description = (TextView) view.findViewById(R.id.description);
            holder.photo = (ImageView) view.findViewById(R.id.photo);
            holder.parent_container = (RelativeLayout) view.findViewById(R.id.parent_container);

            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Text is set on every call because a recycled row still shows the previous product's
        // values.
        holder.title.setText(productsList.get(position).title);
        holder.description.setText(productsList.get(position).synopsis);

        // A bitmap decoded from the cache wins. Otherwise a non-empty thumbnail URL goes to Utils
        // with the cache name and type, and with neither the row shows no picture. thumbnail must
        // be non-null here.
        if (productsList.get(position).thumb_cache_bitmap != null) {
            holder.photo.setImageBitmap(productsList.get(position).thumb_cache_bitmap);
        } else if(!productsList.get(position).thumbnail.isEmpty()){
            Utils.displayImageButDontSearchCacheDir(context, holder.photo, productsList.get(position).thumbnail, productsList.get(position).thumb_name, productsList.get(position).thumb_type);
        } else {
            // Clearing the image stops a recycled row from keeping another product's picture.
            holder.photo.setImageDrawable(null);
        }


        // Backgrounds alternate by position: even rows such as 0 and 2 are light grey, odd rows
        // such as 1 and 3 are white.
        if (position % 2 == 1) {
            holder.parent_container.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        } else {
            holder.parent_container.setBackgroundColor(context.getResources().getColor(R.color.light_grey));
        }


        // Listen for ListView Item Click
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The listener is replaced on every bind and captures the final position, so a
                // click always opens the product now shown in that row.
                Intent i = new Intent(context, ProductDetailActivity.class);

                i.putExtra("title", productsList.get(position).title);
                // price travels as a double extra, matching Product.price.
                i.putExtra("price", productsList.get(position).price);
                // Keys mix case ("Thumbnail", "MaturityGroup", "CropId"), so the receiving
                // activity has to read these exact strings.
                i.putExtra("Thumbnail", productsList.get(position).thumbnail);
                i.putExtra("photos", productsList.get(position).photos);
                i.putExtra("description", productsList.get(position).description);
                i.putExtra("pack_size", productsList.get(position).pack_size);
                i.putExtra("MaturityGroup", productsList.get(position).maturity_group);
                i.putExtra("CropId", productsList.get(position).crop_id);

                context.startActivity(i);
                // Slide-in from the right mirrors the slide-out ProductListActivity uses when
                // leaving.
                activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.hold);

            }
        });
        return view;
    }

}
