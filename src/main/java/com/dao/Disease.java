/*
 * Disease data holder: id, title, thumbnail, description, photo and sort order, plus
 * cached-thumbnail name, type, path and bitmap.
 */
package com.dao;

import android.graphics.Bitmap;

public class Disease {

    public int id = 0;
    public String title = "";
    public String thumbnail = "";
    public String description = "";
    public String photo = "";
    public int sort_order = 0;
    public String thumb_name = "";
    public String thumb_type = "";
    public String thumb_cache_path = "";
    public Bitmap thumb_cache_bitmap = null;

}
