/*
 * Realm model for one weather location row. Each row holds an id, a market id, a title, a
 * wundergroundUrl, creation and modification stamps stored as plain strings, and a deleted flag.
 * The fields carry no logic; every getter and setter simply passes one value through.
 */
package com.database;

import io.realm.RealmObject;

/**
 * Realm model of the WeatherLocations table. Its accessors are overridden by io.realm.WeatherLocationsRealmProxy,
 * which reads and writes the row instead of these fields.
 */
public class WeatherLocations extends RealmObject {

    private int id;
    private int marketId;
    private String title;
    private String wundergroundUrl;
    private String dateCreated;
    private String lastModified;
    /**
     * A boxed Boolean, so a row may hold null here as well as true or false; unboxing a null value
     * throws.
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getWundergroundUrl() {
        return wundergroundUrl;
    }

    public void setWundergroundUrl(String value) {
        this.wundergroundUrl = value;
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
