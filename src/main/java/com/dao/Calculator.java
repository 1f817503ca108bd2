/*
 * Calculator data holder with id, title, photo and instruction text.
 */
package com.dao;

public class Calculator {

    public int id = 0;
    public String title = "";
    public String photo = "";

    public String instructions = "";

}
