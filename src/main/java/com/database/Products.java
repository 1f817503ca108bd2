/*
 * Declares the columns of one Products row as private fields with plain getters and setters; Realm
 * uses the field names as column names, so renaming or retyping one changes the stored schema.
 */
package com.database;

import io.realm.RealmObject;

/**
 * Realm model of the Products table. Its accessors are overridden by io.realm.ProductsRealmProxy,
 * which reads and writes the row instead of these fields.
 */
public class Products extends RealmObject {

    private int id;
    /**
     * marketId, languageId and cropId are plain ints that read 0 when unset, so a 0 cannot be told
     * apart from a missing link.
     */
    private int marketId;
    private int languageId;
    private int cropId;
    private String title;
    private String synopsis;
    private int thumbnailId;
    private String description;
    /**
     * maturityGroup and packSize are text, not numbers, so they would compare and sort as strings,
     * where "10" comes before "9".
     */
    private String maturityGroup;
    /**
     * price is a binary double: 0.1 + 0.2 gives 0.30000000000000004, so sums of prices can carry
     * small rounding errors and need rounding for display.
     */
    private double price;
    private String packSize;
    /**
     * sortOrder is an int, used for numeric ordering.
     */
    private int sortOrder;
    /**
     * All photos share one String column, and nothing here splits it into separate entries.
     */
    private String photos;
    /**
     * Dates are kept as the server's text; Utils.formatStringAsDate turns it into a Date, or new
     * Date(0) when the text is unparsable.
     */
    private String dateCreated;
    private String lastModified;
    /**
     * This field is boxed, so it can hold null as well as true and false; unboxing a null throws.
     */
    private Boolean deleted;
    /**
     * The thumb_ fields hold the thumbnail's details in this row beside thumbnailId; only the
     * ratio is boxed and may be null.
     */
    private Double thumb_imageRatio;
    private String thumb_filePath;
    private String thumb_thumbPath;
    private String thumb_zoomPath;
    /**
     * thumb_name and thumb_type are separate texts; Utils writes cached images under name + type,
     * as in "maize" + ".png".
     */
    private String thumb_name;
    private String thumb_type;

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

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int value) {
        this.languageId = value;
    }

    public int getCropId() {
        return cropId;
    }

    public void setCropId(int value) {
        this.cropId = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String value) {
        this.synopsis = value;
    }

    public int getThumbnailId() {
        return thumbnailId;
    }

    public void setThumbnailId(int value) {
        this.thumbnailId = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getMaturityGroup() {
        return maturityGroup;
    }

    public void setMaturityGroup(String value) {
        this.maturityGroup = value;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double value) {
        this.price = value;
    }

    public String getPackSize() {
        return packSize;
    }

    public void setPackSize(String value) {
        this.packSize = value;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int value) {
        this.sortOrder = value;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String value) {
        this.photos = value;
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

    public Double getThumb_imageRatio() {
        return thumb_imageRatio;
    }

    public void setThumb_imageRatio(Double value) {
        this.thumb_imageRatio = value;
    }

    public String getThumb_filePath() {
        return thumb_filePath;
    }

    public void setThumb_filePath(String value) {
        this.thumb_filePath = value;
    }

    public String getThumb_thumbPath() {
        return thumb_thumbPath;
    }

    public void setThumb_thumbPath(String value) {
        this.thumb_thumbPath = value;
    }

    public String getThumb_zoomPath() {
        return thumb_zoomPath;
    }

    public void setThumb_zoomPath(String value) {
        this.thumb_zoomPath = value;
    }

    public String getThumb_name() {
        return thumb_name;
    }

    public void setThumb_name(String value) {
        this.thumb_name = value;
    }

    public String getThumb_type() {
        return thumb_type;
    }

    public void setThumb_type(String value) {
        this.thumb_type = value;
    }
}
