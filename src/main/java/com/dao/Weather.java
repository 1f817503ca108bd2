/*
 * Weather report for one city, holding six day slots flattened into numbered fields rather than an
 * array. Each slot n has the same nine fields: dateN, conditionsN and iconN as text, highN, lowN,
 * humidityN, precipitationN and windspeedN as integers, and winddirectionN as text. Code that
 * reads or writes a day must pick field names by its number, so adding a day means adding a full
 * group of nine fields.
 */
package com.dao;

public class Weather {

    public String city = "";

    /**
     * Slot 1 is the first of six; groups 2 to 6 repeat this layout exactly.
     */
    public String date1 = "";
    public String conditions1 = "";
    public String icon1 = "";
    public int high1 = 0;
    public int low1 = 0;
    public int humidity1 = 0;
    public int precipitation1 = 0;
    public int windspeed1 = 0;
    public String winddirection1 = "";

    public String date2 = "";
    public String conditions2 = "";
    public String icon2 = "";
    public int high2 = 0;
    public int low2 = 0;
    public int humidity2 = 0;
    public int precipitation2 = 0;
    public int windspeed2 = 0;
    public String winddirection2 = "";

    public String date3 = "";
    public String conditions3 = "";
    public String icon3 = "";
    public int high3 = 0;
    public int low3 = 0;
    public int humidity3 = 0;
    public int precipitation3 = 0;
    public int windspeed3 = 0;
    public String winddirection3 = "";

    public String date4 = "";
    public String conditions4 = "";
    public String icon4 = "";
    public int high4 = 0;
    public int low4 = 0;
    public int humidity4 = 0;
    public int precipitation4 = 0;
    public int windspeed4 = 0;
    public String winddirection4 = "";

    public String date5 = "";
    public String conditions5 = "";
    public String icon5 = "";
    public int high5 = 0;
    public int low5 = 0;
    public int humidity5 = 0;
    public int precipitation5 = 0;
    public int windspeed5 = 0;
    public String winddirection5 = "";

    public String date6 = "";
    public String conditions6 = "";
    public String icon6 = "";
    public int high6 = 0;
    public int low6 = 0;
    public int humidity6 = 0;
    public int precipitation6 = 0;
    public int windspeed6 = 0;
    public String winddirection6 = "";

}
