/*
 * Declares the columns of one Contacts row as private fields with plain getters and setters; Realm
 * uses the field names as column names, so renaming or retyping a field changes the stored schema.
 */
package com.database;

import io.realm.RealmObject;

/**
 * Realm model of the Contacts table. Its accessors are overridden by io.realm.ContactsRealmProxy,
 * which reads and writes the row instead of these fields.
 */
public class Contacts extends RealmObject {

    /**
     * Primitive int fields hold 0 when never set, so an id or marketId of 0 cannot be told apart
     * from a missing one.
     */
    private int id;
    private int marketId;
    private int cropId;
    /**
     * The name is stored in two parts, and nothing here joins them.
     */
    private String firstName;
    private String lastName;
    private String region;
    private int photoId;
    private String email;
    private String mobile;
    /**
     * This field is a primitive boolean, so it reads false until it is set.
     */
    private boolean whatstappEnabled;
    /**
     * Dates are kept as the server's text, not as Date; Utils.formatStringAsDate turns text in the
     * "yyyy-MM-dd'T'HH:mm:ss" form into a Date for comparing.
     */
    private String dateCreated;
    private String lastModified;
    /**
     * Unlike whatstappEnabled, this is a boxed Boolean: it can be null, and unboxing a null into a
     * boolean throws a NullPointerException.
     */
    private Boolean deleted;
    private String title;
    /**
     * This field is also boxed, so it may be null; code that unboxes it or divides by it must
     * check for null first.
     */
    private Double imageRatio;
    private String filePath;
    private String thumbPath;
    private String zoomPath;
    /**
     * This text is kept alongside cropId in the same row, and nothing here keeps the two in step.
     */
    private String cropTitle;
    private String photoName;
    private String photoType;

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

    public int getCropId() {
        return cropId;
    }

    public void setCropId(int value) {
        this.cropId = value;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String value) {
        this.region = value;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int value) {
        this.photoId = value;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String value) {
        this.mobile = value;
    }

    public boolean isWhatstappEnabled() {
        return whatstappEnabled;
    }

    public void setWhatstappEnabled(boolean value) {
        this.whatstappEnabled = value;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public Double getImageRatio() {
        return imageRatio;
    }

    public void setImageRatio(Double value) {
        this.imageRatio = value;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String value) {
        this.filePath = value;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String value) {
        this.thumbPath = value;
    }

    public String getZoomPath() {
        return zoomPath;
    }

    public void setZoomPath(String value) {
        this.zoomPath = value;
    }

    public String getCropTitle() {
        return cropTitle;
    }

    public void setCropTitle(String value) {
        this.cropTitle = value;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String value) {
        this.photoName = value;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String value) {
        this.photoType = value;
    }
}
