/*
 * Lists the products of one crop from the local Realm store as rows that ProductsAdapter turns
 * into links to detail screens. The launching intent supplies the crop id under "CropId" and a
 * display name under "title". onCreate sets up the toolbar, then initViews binds the list and
 * pull-to-refresh container, then refresh queries Realm, copies each record into a plain Product,
 * attaches any cached thumbnail found on disk, and hands the list to a new adapter. An empty query
 * result shows a feedback message instead of rows.
 */
package com.evdevik;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;

import com.dao.Product;
import com.database.Products;
import com.taldeto.zimbabwe.BaseActivity;
import com.taldeto.zimbabwe.MyApplication;
import com.taldeto.zimbabwe.R;

import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;

public class ProductListActivity extends BaseActivity {
    /**
     * Both are replaced on every refresh, so the adapter always holds the list built by the latest
     * query.
     */
    ProductsAdapter adapter;
    ArrayList<Product> productList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The same "title" extra later builds the empty-result message.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // initViews must run first because refresh uses listview.
        initViews();
        refresh();

    }

    public void initViews(){
        listview = (ListView) findViewById(R.id.list);

        swipeContainer = (SwipeRefreshLayout) findViewById(R.id.refresher);

// Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Pull-to-refresh simply reruns the whole Realm query and rebuild.
                refresh();
            }
        });

    }

    public void refresh(){


        // Clearing the adapter makes each non-empty refresh construct a new ProductsAdapter over
        // the new productList.
        adapter = null;
        showLoader("Fetching News", "Please wait...");

        productList = new ArrayList<Product>();

        // Only products whose cropId equals the "CropId" extra are read, sorted by title; without
        // that extra the filter uses 0.
        RealmResults<Products> r = MyApplication.realm.where(Products.class).equalTo("cropId", getIntent().getIntExtra("CropId", 0)).findAllSorted("title");
        int size = r.size();

        if(size > 0) {
            for (int i = 0; i < size; i++) {
                Product product = new Product();

                // Each field is copied out of the Realm record into a plain Product; thumbnail
                // takes the thumb path and file takes the file path.
                product.id = r.get(i).getId();
                product.title =  r.get(i).getTitle();
                product.description = r.get(i).getDescription();
                product.synopsis = r.get(i).getSynopsis();
                product.thumbnail = r.get(i).getThumb_thumbPath();
                product.file = r.get(i).getThumb_filePath();
                product.price = r.get(i).getPrice();
                product.pack_size = r.get(i).getPackSize();
                product.photos = r.get(i).getPhotos();
                product.maturity_group = r.get(i).getMaturityGroup();
                product.crop_id = r.get(i).getCropId();
                product.thumb_name = r.get(i).getThumb_name();
                product.thumb_type = r.get(i).getThumb_type();

                File cacheDir = getCacheDir();
                // The cache file name is thumb_name and thumb_type joined with no separator: name
                // "a1" with type ".png" gives cacheDir/a1.png, while type "png" would give
                // cacheDir/a1png.
                File f = new File(cacheDir.getAbsolutePath() + "/" + product.thumb_name + product.thumb_type);
                // When the file exists it is decoded here, on this thread, so the adapter can show
                // it directly; otherwise the path stays "" and the bitmap null, and the adapter
                // falls back to the thumbnail URL.
                if (f.exists()) {
                    product.thumb_cache_path = f.getAbsolutePath();
                    product.thumb_cache_bitmap = BitmapFactory.decodeFile(product.thumb_cache_path);
                }

                productList.add(product);
            }
            refreshComplete();
            hideLoader();


            if (adapter == null) {
                // This activity serves as both the Context and the Activity the adapter needs to
                // start the detail screen.
                adapter = new ProductsAdapter(this, productList, this);
                listview.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
                listview.setAdapter(adapter);
            }
        }else{
            // The message embeds the title extra, so a title of "Maize" yields "No Maize products
            // available yet. Please check for updates."
            showFeedback(R.drawable.error, "Oops..", "No "+getIntent().getStringExtra("title")+" products available yet. Please check for updates.");
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean s;
        int id = item.getItemId();

        switch (id){
            // The toolbar up arrow leaves with the same slide-out animation as the back button.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.hold,R.anim.slide_out_to_right);
                s = true;
                break;
            default:
                s=super.onOptionsItemSelected(item);
        }
        return s;
    }

    @Override
    public void onBackPressed() {
        // finish replaces super.onBackPressed so the exit uses the slide-out animation that
        // mirrors the adapter's slide-in.
        finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_to_right);
    }
}
