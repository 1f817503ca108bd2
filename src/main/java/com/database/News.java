/*
 * Declares the six columns of one News row as private fields with plain accessors; Realm names the
 * columns after the fields.
 */
package com.database;

import io.realm.RealmObject;

/**
 * Realm model of the News table. Its accessors are overridden by io.realm.NewsRealmProxy,
 * which reads and writes the row instead of these fields.
 */
public class News extends RealmObject {

    private int id;
    private int languageId;
    private String title;
    /**
     * Unlike the other tables, the image is a single String, and there are no thumb_ fields, no
     * lastModified and no deleted flag.
     */
    private String photo;
    /**
     * This date is text, like the other tables' dates; Utils can parse it when it is in the server
     * format.
     */
    private String date;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String value) {
        this.photo = value;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String value) {
        this.date = value;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String value) {
        this.content = value;
    }
}
