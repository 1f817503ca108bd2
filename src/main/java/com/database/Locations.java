/*
 * Declares the columns of one Locations row as private fields with plain accessors, whose names
 * Realm uses as column names; LocationsFragment reads every row sorted by typeId and copies it
 * field by field into a Location.
 */
package com.database;

import io.realm.RealmObject;

/**
 * Realm model of the Locations table. Its accessors are overridden by io.realm.LocationsRealmProxy,
 * which reads and writes the row instead of these fields.
 */
public class Locations extends RealmObject {

    private int id;
    private int marketId;
    /**
     * typeId orders the list in LocationsFragment, while typeTitle carries the type's display
     * text, which is copied into Location.type.
     */
    private int typeId;
    private String title;
    private String typeTitle;
    private String address;
    /**
     * These are primitive doubles that read 0.0 when unset and are never null; they are copied
     * unchanged into Location.latitude and longitude.
     */
    private double latitude;
    private double longitude;
    /**
     * telephone and contactPerson become Location.phone and Location.contact_name.
     */
    private String telephone;
    private String contactPerson;
    /**
     * Dates are kept as the server's text; Utils.formatStringAsDate parses that form into a Date.
     */
    private String dateCreated;
    private String lastModified;
    /**
     * This boxed Boolean may be null; LocationsFragment never reads it, so rows are listed
     * whatever it holds.
     */
    private Boolean deleted;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public int getMarketId() {
        return marketId;
    }

    public void setMarketId(int value) {
        this.marketId = value;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int value) {
        this.typeId = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String value) {
        this.typeTitle = value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double value) {
        this.latitude = value;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double value) {
        this.longitude = value;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String value) {
        this.telephone = value;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String value) {
        this.contactPerson = value;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String value) {
        this.dateCreated = value;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String value) {
        this.lastModified = value;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean value) {
        this.deleted = value;
    }
}
