/*
 * Declares the columns of one Guide row as private fields with plain accessors; Realm takes the
 * field names as column names, so renaming or retyping one changes the stored schema.
 */
package com.database;

import io.realm.RealmObject;

/**
 * Realm model of the Guide table. Its accessors are overridden by io.realm.GuideRealmProxy,
 * which reads and writes the row instead of these fields.
 */
public class Guide extends RealmObject {

    private int id;
    /**
     * parentId is the only boxed id, so it may be null, unlike typeId and the other ints, which
     * read 0 when unset. Compare it with equals, because == on Integer compares references outside
     * the cached range of -128 to 127.
     */
    private Integer parentId;
    private int typeId;
    private int marketId;
    private int languageId;
    private String title;
    private int thumbnailId;
    private String html;
    /**
     * sortOrder is an int, usable for numeric ordering among rows.
     */
    private int sortOrder;
    /**
     * Dates are kept as the server's text; Utils.formatStringAsDate parses that form into a Date.
     */
    private String dateCreated;
    private String lastModified;
    /**
     * This field is boxed, so it can hold null as well as true and false; unboxing a null throws.
     */
    private Boolean deleted;
    /**
     * Here the image fields carry no thumb_ prefix, unlike Diseases and Products, although they
     * sit beside thumbnailId and thumbName.
     */
    private String filePath;
    private String thumbPath;
    private String zoomPath;
    /**
     * This is a primitive double, unlike the boxed Double ratios in the other tables. It is never
     * null and reads 0.0 when unset, and dividing a double by 0.0 gives Infinity rather than
     * throwing.
     */
    private double imageRatio;
    private String thumbName;
    private String thumbType;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer value) {
        this.parentId = value;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int value) {
        this.typeId = value;
    }

    public int getMarketId() {
        return marketId;
    }

    public void setMarketId(int value) {
        this.marketId = value;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int value) {
        this.languageId = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public int getThumbnailId() {
        return thumbnailId;
    }

    public void setThumbnailId(int value) {
        this.thumbnailId = value;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String value) {
        this.html = value;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int value) {
        this.sortOrder = value;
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

    public double getImageRatio() {
        return imageRatio;
    }

    public void setImageRatio(double value) {
        this.imageRatio = value;
    }

    public String getThumbName() {
        return thumbName;
    }

    public void setThumbName(String value) {
        this.thumbName = value;
    }

    public String getThumbType() {
        return thumbType;
    }

    public void setThumbType(String value) {
        this.thumbType = value;
    }
}
