/*
 * Article data holder: id, title, photo and story, plus name, type, path and bitmap of a cached
 * thumbnail.
 */
package com.dao;

import android.graphics.Bitmap;

public class Article {

    public int id = 0;
    public String title = "";
    public String photo = "";
    public String story = "";

    public String thumb_name = "";
    public String thumb_type = "";
    public String thumb_cache_path = "";
    public Bitmap thumb_cache_bitmap = null;
}
