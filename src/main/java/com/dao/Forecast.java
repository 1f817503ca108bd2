/*
 * Single forecast entry: high and low integers, title and icon.
 */
package com.dao;

public class Forecast {

    public int high = 0;
    public int low  = 0;
    public String title = "";
    public String icon = "";

}
