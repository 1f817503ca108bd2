/*
 * Sales team member: first and last name, crop, region, email, Skype, mobile, a WhatsApp flag, and
 * photo fields.
 */
package com.dao;

import android.graphics.Bitmap;

public class SalesTeam {

    public int id = 0;
    public String fname = "";
    public String lname = "";
    public int crop_id = 0;
    public String crop = "";
    public String photo = "";
    public String thumb = "";
    public String region = "";
    public String email = "";
    public String skype = "";
    public boolean whatsapp = false;
    public String mobile = "";

    /**
     * Same four cached-thumbnail fields as Product, Disease and Testimonial.
     */
    public String thumb_name = "";
    public String thumb_type = "";
    public String thumb_cache_path = "";
    public Bitmap thumb_cache_bitmap = null;
}
