/*
 * Declares the columns of one Testimonials row as private fields with plain getters and setters;
 * Realm uses the field names as column names, so renaming or retyping one changes the stored
 * schema.
 */
package com.database;

import io.realm.RealmObject;

/**
 * Realm model of the Testimonials table. Its accessors are overridden by io.realm.TestimonialsRealmProxy,
 * which reads and writes the row instead of these fields.
 */
public class Testimonials extends RealmObject {

    private int id;
    /**
     * marketId and languageId are plain ints that read 0 when unset, so a 0 cannot be told apart
     * from a missing id.
     */
    private int marketId;
    private int languageId;
    private String title;
    private int thumbnailId;
    private String synopsis;
    /**
     * videoId and thumbnailId are plain int ids, and each has its own group of video_ or thumb_
     * fields stored in this row.
     */
    private int videoId;
    /**
     * duration is a whole number, and this class does not fix its unit.
     */
    private int duration;
    private int sortOrder;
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
     * thumb_imageRatio is the only boxed number in this class and may be null.
     */
    private Double thumb_imageRatio;
    private String thumb_filePath;
    private String thumb_thumbPath;
    private String thumb_zoomPath;
    /**
     * This is the only long column, so it holds values past the int limit of 2,147,483,647, such
     * as 3,000,000,000; it reads 0 when unset.
     */
    private long video_size;
    /**
     * Like the thumb_ group, the video_ group has file, thumb and zoom path texts, but it has no
     * name, type or ratio.
     */
    private String video_filePath;
    private String video_thumbPath;
    private String video_zoomPath;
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

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String value) {
        this.synopsis = value;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int value) {
        this.videoId = value;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int value) {
        this.duration = value;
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

    public long getVideo_size() {
        return video_size;
    }

    public void setVideo_size(long value) {
        this.video_size = value;
    }

    public String getVideo_filePath() {
        return video_filePath;
    }

    public void setVideo_filePath(String value) {
        this.video_filePath = value;
    }

    public String getVideo_thumbPath() {
        return video_thumbPath;
    }

    public void setVideo_thumbPath(String value) {
        this.video_thumbPath = value;
    }

    public String getVideo_zoomPath() {
        return video_zoomPath;
    }

    public void setVideo_zoomPath(String value) {
        this.video_zoomPath = value;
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
