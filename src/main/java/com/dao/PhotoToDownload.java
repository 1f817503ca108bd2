/*
 * Pairs a file name with a URL for a photo download.
 */
package com.dao;

public class PhotoToDownload {

    public String name = "";
    public String url = "";

}
