/*
 * Minimal holder of an id and a title.
 */
package com.dao;

public class SyleNix {

    public int id = 0;
    public String title = "";
}
