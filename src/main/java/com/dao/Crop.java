/*
 * Crop data holder with only an id, title and photo.
 */
package com.dao;

public class Crop {

    public int id = 0;
    public String title = "";
    public String photo = "";

}
