/*
 * Product data holder, filled by ProductListActivity from a Realm record and shown and passed on
 * by ProductsAdapter.
 */
package com.dao;

import android.graphics.Bitmap;

public class Product {

    public int id = 0;
    public int crop_id = 0;
    public String title = "";
    public String synopsis = "";
    public String thumbnail = "";
    public String file = "";
    public String description = "";
    public String photos = "";
    public String maturity_group = "";
    public double price = 0.0;
    public String pack_size = "";
    public int sort_order = 0;

    /**
     * thumb_name followed by thumb_type names the cache file; path and bitmap stay empty and null
     * when that file is absent.
     */
    public String thumb_name = "";
    public String thumb_type = "";
    public String thumb_cache_path = "";
    public Bitmap thumb_cache_bitmap = null;

}
