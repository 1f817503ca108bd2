/*
 * Location data holder: contact details, coordinates, and a type string with numeric typeID.
 */
package com.dao;

public class Location {

    public int id = 0;
    public String title = "";
    public String address = "";
    public double latitude = 0;
    public double longitude = 0;
    public String phone = "";
    public String contact_name = "";

    public String type = "";
    public long typeID = 0;

}
