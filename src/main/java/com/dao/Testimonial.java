/*
 * Testimonial entry with parent id, title, thumbnail, synopsis, video and duration text, sort
 * order, and cached-thumbnail fields.
 */
package com.dao;

import android.graphics.Bitmap;

public class Testimonial {
    public int id = 0;
    public int parent_id = 0;
    public String title = "";
    public String thumbnail = "";
    public String synopsis = "";
    public String video = "";
    public String duration = "";
    public int sort_order = 0;

    public String thumb_name = "";
    public String thumb_type = "";
    public String thumb_cache_path = "";
    public Bitmap thumb_cache_bitmap = null;

}
