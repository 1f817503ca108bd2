/*
 * News item: id, language id, title, photo, content, date text.
 */
package com.dao;

public class News {
    public int id = 0;
    public int languageId = 0;
    public String title = "";
    public String photo = "";
    public String content = "";
    public String date = "";
}
