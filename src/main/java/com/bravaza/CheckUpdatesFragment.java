/*
 * Syncs the app's local Realm database with a server for one market, then caches the images the
 * new records point to. A button press sends the stored sync mark, and `fetchResponse` merges
 * seven record arrays from the reply. Each record is created, overwritten or removed by id, and
 * the mark is moved to the newest `LastModified` seen. The new mark is saved to memory and
 * preferences before the image URLs gathered during parsing are fetched by a background task.
 * `onPause` cancels that task and `onResume` starts it again. If any image fails, the mark saved
 * before the reply is put back.
 */
package com.bravaza;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.c2.android.AsyncResponse;
import com.c2.android.Utils;
import com.database.Contacts;
import com.database.Diseases;
import com.database.Guide;
import com.database.Locations;
import com.database.Products;
import com.database.Testimonials;
import com.database.WeatherLocations;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.taldeto.zimbabwe.BaseFragment;
import com.taldeto.zimbabwe.MainActivity;
import com.taldeto.zimbabwe.MyApplication;
import com.taldeto.zimbabwe.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps one sync run's state between the response callback and the image task: the URL list built
 * while parsing, the mark to put back, and the running task. The lifecycle methods cancel and
 * restart that task.
 */
public class CheckUpdatesFragment extends BaseFragment {

    /**
     * Key under which `newInstance` stores the section number in the arguments bundle; nothing in
     * this class reads it back.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Hidden when a request starts and shown again by `taskError`, so the user can only retry
     * after a failure.
     */
    Button actionButton;
    DonutProgress donutProgress;
    ImageView successImageview;
    /**
     * Null until the first reply that queues images, and kept after the task ends. `onResume`
     * checks `isCancelled` on it to tell a paused run from a finished one.
     */
    DownloadImages downloadImagesTask;
    /**
     * Set to zero at the start of every image run.
     */
    int total_image_downloads_complete;

    /**
     * Replaced by a new list for each successful reply and filled while records are parsed.
     * `DownloadImages` reads it by index, and a restarted task reads the same list again from
     * index 0. Duplicate URLs are kept and fetched once per entry.
     */
    ArrayList<String> imagesToDownloadList;

    /** The sync mark from before the last response moved it, put back if its images fail. */
    String previous_last_update;

    /**
     * Puts the section number in the arguments bundle rather than a field, because Android keeps
     * arguments when it recreates the fragment.
     */
    public static CheckUpdatesFragment newInstance(int sectionNumber) {
        CheckUpdatesFragment fragment = new CheckUpdatesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so setup data goes
     * through `newInstance` and the arguments instead.
     */
    public CheckUpdatesFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // `attachToRoot` is false because the fragment machinery adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.updates, container, false);
        setHasOptionsMenu(true);
        // Must run after `rootView` is set, because `initViews` finds every widget inside it.
        initViews();

        return rootView;
    }

    public void initViews() {
        // Stores the progress, success and button views found in the inflated layout in fields for
        // later use.
        donutProgress = (DonutProgress) rootView.findViewById(R.id.donut_progress);
        successImageview = (ImageView) rootView.findViewById(R.id.success_icon);
        actionButton = (Button) rootView.findViewById(R.id.download_updates);
        // Each tap starts a new request; the button is hidden straight away, so a second tap
        // cannot reach this listener until `taskError` shows it again.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                downloadUpdates();
            }
        });
    }

    /**
     * Sends the market id and the stored mark as query parameters. The reply arrives at
     * `fetchResponse`, which does all parsing and storing.
     */
    public void downloadUpdates() {
        // Hiding the button here is undone only by `taskError`; after a successful sync it stays
        // hidden.
        actionButton.setVisibility(View.GONE); // hide button
        showLoader("Downloading Updates", "Please wait...");
        HashMap<String, String> query = new HashMap<>();
        // Appending an empty string turns the numeric market id into the string the query map
        // needs.
        query.put("marketid", MyApplication.marketId + "");
        // The mark is the value saved by the last successful reply, or the one put back after a
        // failed image run.
        query.put("lastupdate", MyApplication.last_update);
        getAPI("download/updates", query, fetchResponse);
    }

    /**
     * Receives the server's reply. The object form runs the whole sync. `taskError` handles
     * request failures and is also called by `DownloadImages` when images fail.
     */
    AsyncResponse fetchResponse = new AsyncResponse() {
        @Override
        public void taskSuccess(JSONObject result) {



            // A fresh list per reply keeps URLs from an earlier reply from being fetched again by
            // this run.
            imagesToDownloadList = new ArrayList<String>();
            // Local running maximum that starts at the current mark. Each record may raise it, and
            // it is written back only after all seven arrays are handled.
            String stored_last_update = MyApplication.last_update;
            Date stored_last_update_Date = Utils.formatStringAsDate(stored_last_update);
            Log.d("SUCCESS Updates", result.toString());
            // This message appears before any record is stored. The no-image branch or
            // `onPostExecute` later replaces it.
            showFeedback(R.drawable.feedbacksuccess, "Done", "Your local database has been updated");
            // Fields below are read with `opt` methods, which return a default instead of
            // throwing: 0, the empty string, false, or NaN for a double. A record without
            // `Deleted` therefore counts as live.
            final JSONArray contactsArray = result.optJSONArray("contacts");
            final int contacts_size = contactsArray.length();
            for (int i = 0; i < contacts_size; i++) {
                JSONObject jsonObjectitem = contactsArray.optJSONObject(i);
                // actual values
                final int id = jsonObjectitem.optInt("Id");
                final int marketId = jsonObjectitem.optInt("marketid");
                final int cropId = jsonObjectitem.optInt("CropId");
                // The crop title is copied from the nested `Crop` object onto the contact, so it
                // can be shown without a separate crop record.
                final String cropTitle = jsonObjectitem.optJSONObject("Crop").optString("Title");
                final String first_name = jsonObjectitem.optString("FirstName");
                final String last_name = jsonObjectitem.optString("LastName");
                final String region = jsonObjectitem.optString("Region");
                final int photoId = jsonObjectitem.optInt("PhotoId");
                final String email = jsonObjectitem.optString("Email");
                final String mobile = jsonObjectitem.optString("Mobile");
                final Boolean whatsappAppEnabled = jsonObjectitem.optBoolean("WhatsAppEnabled");
                final String date_created = jsonObjectitem.optString("DateCreated");
                final String last_modified = jsonObjectitem.optString("LastModified");
                final boolean deleted = jsonObjectitem.optBoolean("Deleted");
                final String title = jsonObjectitem.optString("Title");
                // Photo
                final double imageRatio = jsonObjectitem.optJSONObject("Photo").optDouble("ImageRatio");
                final String filePath = jsonObjectitem.optJSONObject("Photo").optString("FilePath");
                final String thumbPath = jsonObjectitem.optJSONObject("Photo").optString("ThumbPath");
                final String zoomPath = jsonObjectitem.optJSONObject("Photo").optString("ZoomPath");
                // Android Update
                String lastupdate = jsonObjectitem.optString("LastModified");
                Date item_last_updated = Utils.formatStringAsDate(jsonObjectitem.optString("LastModified"));

                final String photoName = jsonObjectitem.optJSONObject("Photo").optString("Name");
                final String photoType = jsonObjectitem.optJSONObject("Photo").optString("Type");

                //Populate images to download
                if (!deleted) {
                    imagesToDownloadList.add(zoomPath);
                }

                // The matches for this id choose one of four cases. For id 7: not stored and live,
                // it is created; stored and deleted, it is removed; stored and live, it is
                // overwritten. Not stored and deleted, nothing is written, though its
                // `LastModified` still moves the mark.
                RealmResults<Contacts> results = MyApplication.realm.where(Contacts.class)
                        .equalTo("id", id)
                        .findAll();
                if (results.size() == 0) {
                    if (!deleted) { // not deleted
                        // `createObject` must run inside a write transaction. Begin and commit
                        // here are synchronous on the shared `MyApplication.realm`, so the row
                        // exists when the loop moves on.
                        MyApplication.realm.beginTransaction();
                        // save object
                        Contacts contact = MyApplication.realm.createObject(Contacts.class);
                        // The id set here is the key every later sync matches with `equalTo("id",
                        // id)`.
                        contact.setId(id);
                        contact.setMarketId(marketId);
                        contact.setCropId(cropId);
                        contact.setFirstName(first_name);
                        contact.setLastName(last_name);
                        contact.setRegion(region);
                        contact.setPhotoId(photoId);
                        contact.setEmail(email);
                        contact.setMobile(mobile);
                        contact.setWhatstappEnabled(whatsappAppEnabled);
                        contact.setDateCreated(date_created);
                        contact.setLastModified(last_modified);
                        // `deleted` is always false on this path, since only live new records are
                        // created.
                        contact.setDeleted(deleted);
                        contact.setTitle(title);
                        contact.setImageRatio(imageRatio);
                        contact.setFilePath(filePath);
                        contact.setThumbPath(thumbPath);
                        contact.setZoomPath(zoomPath);
                        contact.setCropTitle(cropTitle);
                        contact.setPhotoName(photoName);
                        contact.setPhotoType(photoType);
                        MyApplication.realm.commitTransaction();
                    }
                } else {
                    if (deleted) {
                        // item marked deleted... delete from local database
                        MyApplication.realm.beginTransaction();
                        // Clearing the results inside the transaction removes every stored contact
                        // that matched this id, not just the first.
                        results.clear();
                        MyApplication.realm.commitTransaction();
                    } else {
                        // The values used inside `execute` were declared `final` above because an
                        // anonymous class can only capture final or effectively final locals.
                        MyApplication.realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // The contact is looked up again through the realm passed to
                                // `execute`. If several rows share the id, only the first one
                                // found is overwritten.
                                Contacts contact = realm.where(Contacts.class).equalTo("id", id).findFirst(); // get actual saved data from db
                                // Writing the same id back leaves the key unchanged; every other
                                // field is replaced with the server's values.
                                contact.setId(id);
                                contact.setMarketId(marketId);
                                contact.setCropId(cropId);
                                contact.setFirstName(first_name);
                                contact.setLastName(last_name);
                                contact.setRegion(region);
                                contact.setPhotoId(photoId);
                                contact.setEmail(email);
                                contact.setMobile(mobile);
                                contact.setWhatstappEnabled(whatsappAppEnabled);
                                contact.setDateCreated(date_created);
                                contact.setLastModified(last_modified);
                                contact.setDeleted(deleted);
                                contact.setTitle(title);
                                contact.setImageRatio(imageRatio);
                                contact.setFilePath(filePath);
                                contact.setThumbPath(thumbPath);
                                contact.setZoomPath(zoomPath);
                                contact.setCropTitle(cropTitle);
                                contact.setPhotoName(photoName);
                                contact.setPhotoType(photoType);
                            }
                        }, new Realm.Transaction.Callback() {
                            @Override
                            public void onSuccess() {
                                if (MyApplication.DEBUG) {
                                    Log.d("EDIT", "SAVED" + first_name + " " + last_name);
                                }
                            }
                        });
                    }
                }
                // Update android update timestamp
                if (stored_last_update_Date.before(item_last_updated)) {
                    // Parsing `lastupdate` gives the same instant as `item_last_updated`, so the
                    // `Date` and the string mark stay in step.
                    stored_last_update_Date = Utils.formatStringAsDate(lastupdate);
                    stored_last_update = lastupdate;
                }

            }
            // Disease records have an optional `Thumbnail`. Without one, the defaults below (ratio
            // 0, empty strings) are stored and no image is queued.
            final JSONArray diseasesArray = result.optJSONArray("diseases");
            final int diseases_size = diseasesArray.length();
            for (int i = 0; i < diseases_size; i++) {
                JSONObject jsonObjectitem = diseasesArray.optJSONObject(i);
                // actual values
                final int id = jsonObjectitem.optInt("Id");
                final int marketId = jsonObjectitem.optInt("marketid");
                final int languageId = jsonObjectitem.optInt("LanguageId");
                final String title = jsonObjectitem.optString("Title");
                final int thumbnailId = jsonObjectitem.optInt("ThumbnailId");
                final String description = jsonObjectitem.optString("Description");
                final int sort_order = jsonObjectitem.optInt("SortOrder");
                final String date_created = jsonObjectitem.optString("DateCreated");
                final String last_modified = jsonObjectitem.optString("LastModified");
                final boolean deleted = jsonObjectitem.optBoolean("Deleted");
                String lastupdate = jsonObjectitem.optString("LastModified");
                Date item_last_updated = Utils.formatStringAsDate(jsonObjectitem.optString("LastModified"));
                double imageRatio = 0;
                String filePath = "";
                String thumbPath = "";
                String zoomPath = "";
                String thumbName = "";
                String thumbType = "";

                // The thumbnail is fetched once for the null check. The reads below fetch it again
                // by key and get the same object.
                JSONObject thumb_object = jsonObjectitem.optJSONObject("Thumbnail");
                if(thumb_object != null){
                    imageRatio = jsonObjectitem.optJSONObject("Thumbnail").optDouble("ImageRatio");
                    filePath = jsonObjectitem.optJSONObject("Thumbnail").optString("FilePath");
                    thumbPath = jsonObjectitem.optJSONObject("Thumbnail").optString("ThumbPath");
                    zoomPath = jsonObjectitem.optJSONObject("Thumbnail").optString("ZoomPath");
                    thumbName = jsonObjectitem.optJSONObject("Thumbnail").optString("Name");
                    thumbType = jsonObjectitem.optJSONObject("Thumbnail").optString("Type");

                    //Populate images to download
                    if (!deleted) {
                        imagesToDownloadList.add(zoomPath);
                    }
                }
                // Photo
                final double _imageRatio = imageRatio;
                final String _filePath = filePath;
                final String _thumbPath = thumbPath;
                final String _zoomPath = zoomPath;
                final String _thumbName = thumbName;
                final String _thumbType = thumbType;


                // Same create, remove or overwrite choice by id as for contacts, with the
                // thumbnail fields stored under `thumb_` setters.
                RealmResults<Diseases> results = MyApplication.realm.where(Diseases.class)
                        .equalTo("id", id)
                        .findAll();
                if (results.size() == 0) {
                    if (!deleted) { // not deleted
                        MyApplication.realm.beginTransaction();
                        // save object
                        Diseases disease = MyApplication.realm.createObject(Diseases.class);
                        disease.setId(id);
                        disease.setMarketId(marketId);
                        disease.setLanguageId(languageId);
                        disease.setTitle(title);
                        disease.setThumbnailId(thumbnailId);
                        disease.setDescription(description);
                        disease.setSortOrder(sort_order);
                        disease.setDateCreated(date_created);
                        disease.setLastModified(last_modified);
                        disease.setDeleted(deleted);
                        // A disease without a thumbnail is saved with ratio 0 and empty paths,
                        // never with nulls.
                        disease.setThumb_imageRatio(imageRatio);
                        disease.setThumb_filePath(filePath);
                        disease.setThumb_thumbPath(thumbPath);
                        disease.setThumb_zoomPath(zoomPath);
                        disease.setThumb_name(thumbName);
                        disease.setThumb_type(thumbType);
                        MyApplication.realm.commitTransaction();
                    }
                } else {
                    if (deleted) {
                        // item marked deleted... delete from local database
                        MyApplication.realm.beginTransaction();
                        // Removes every stored disease that matched the id, inside a synchronous
                        // transaction.
                        results.clear();
                        MyApplication.realm.commitTransaction();
                    } else {
                        MyApplication.realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Looked up again inside the transaction's own realm. The final
                                // copies, not the reassigned locals, are written from here on.
                                Diseases disease = realm.where(Diseases.class).equalTo("id", id).findFirst(); // get actual saved data from db
                                disease.setId(id);
                                disease.setMarketId(marketId);
                                disease.setLanguageId(languageId);
                                disease.setTitle(title);
                                disease.setThumbnailId(thumbnailId);
                                disease.setDescription(description);
                                disease.setSortOrder(sort_order);
                                disease.setDateCreated(date_created);
                                disease.setLastModified(last_modified);
                                disease.setDeleted(deleted);
                                disease.setThumb_imageRatio(_imageRatio);
                                disease.setThumb_filePath(_filePath);
                                disease.setThumb_thumbPath(_thumbPath);
                                disease.setThumb_zoomPath(_zoomPath);
                                disease.setThumb_name(_thumbName);
                                disease.setThumb_type(_thumbType);
                            }
                        }, new Realm.Transaction.Callback() {
                            @Override
                            public void onSuccess() {
                                if (MyApplication.DEBUG) {
                                    Log.d("EDIT", "SAVED" + title);
                                }
                            }
                        });
                    }
                }
                // Update android update timestamp
                if (stored_last_update_Date.before(item_last_updated)) {
                    stored_last_update_Date = Utils.formatStringAsDate(lastupdate);
                    stored_last_update = lastupdate;
                }
            }

            // Guide entries carry a parent id and a type id beside their content, which is stored
            // as a raw `HTML` string. The thumbnail is optional, as it is for diseases.
            final JSONArray guideArray = result.optJSONArray("guide");
            final int guide_size = guideArray.length();
            for (int i = 0; i < guide_size; i++) {
                JSONObject jsonObjectitem = guideArray.optJSONObject(i);
                // actual values
                final int id = jsonObjectitem.optInt("Id");
                // A missing `ParentId` is read as 0, and that is what gets stored.
                final int parentId = jsonObjectitem.optInt("ParentId");
                final int marketId = jsonObjectitem.optInt("marketid");
                final int typeId = jsonObjectitem.optInt("TypeId");
                final int languageId = jsonObjectitem.optInt("LanguageId");
                final String title = jsonObjectitem.optString("Title");
                final int thumbnailId = jsonObjectitem.optInt("ThumbnailId");
                // The HTML text is stored exactly as received; nothing here parses or checks it.
                final String html = jsonObjectitem.optString("HTML");
                final int sort_order = jsonObjectitem.optInt("SortOrder");
                final String date_created = jsonObjectitem.optString("DateCreated");
                final String last_modified = jsonObjectitem.optString("LastModified");
                final boolean deleted = jsonObjectitem.optBoolean("Deleted");
                String lastupdate = jsonObjectitem.optString("LastModified");
                Date item_last_updated = Utils.formatStringAsDate(jsonObjectitem.optString("LastModified"));
                double imageRatio = 0;
                String filePath = "";
                String thumbPath = "";
                String zoomPath = "";
                String thumbName = "";
                String thumbType = "";

                JSONObject thumb_object = jsonObjectitem.optJSONObject("Thumbnail");
                if(thumb_object != null){
                    imageRatio = jsonObjectitem.optJSONObject("Thumbnail").optDouble("ImageRatio");
                    filePath = jsonObjectitem.optJSONObject("Thumbnail").optString("FilePath");
                    thumbPath = jsonObjectitem.optJSONObject("Thumbnail").optString("ThumbPath");
                    zoomPath = jsonObjectitem.optJSONObject("Thumbnail").optString("ZoomPath");
                    thumbName = jsonObjectitem.optJSONObject("Thumbnail").optString("Name");
                    thumbType = jsonObjectitem.optJSONObject("Thumbnail").optString("Type");

                    //Populate images to download
                    if (!deleted) {
                        imagesToDownloadList.add(zoomPath);
                    }
                }

                // Photo
                final double _imageRatio = imageRatio;
                final String _filePath = filePath;
                final String _thumbPath = thumbPath;
                final String _zoomPath = zoomPath;
                final String _thumbName = thumbName;
                final String _thumbType = thumbType;


                // Same id lookup and create, remove or overwrite choice as for the other record
                // kinds.
                RealmResults<Guide> results = MyApplication.realm.where(Guide.class)
                        .equalTo("id", id)
                        .findAll();
                if (results.size() == 0) {
                    if (!deleted) { // not deleted
                        MyApplication.realm.beginTransaction();
                        // save object
                        Guide guide = MyApplication.realm.createObject(Guide.class);
                        guide.setId(id);
                        guide.setParentId(parentId);
                        guide.setTypeId(typeId);
                        guide.setMarketId(marketId);
                        guide.setLanguageId(languageId);
                        guide.setTitle(title);
                        guide.setThumbnailId(thumbnailId);
                        guide.setHtml(html);
                        guide.setSortOrder(sort_order);
                        guide.setDateCreated(date_created);
                        guide.setLastModified(last_modified);
                        guide.setDeleted(deleted);
                        // The guide model takes thumbnail data through unprefixed setters
                        // (`setFilePath`, `setThumbPath`), unlike diseases and products.
                        guide.setFilePath(filePath);
                        guide.setThumbPath(thumbPath);
                        guide.setZoomPath(zoomPath);
                        guide.setImageRatio(imageRatio);
                        guide.setThumbName(thumbName);
                        guide.setThumbType(thumbType);
                        MyApplication.realm.commitTransaction();
                    }
                } else {
                    if (deleted) {
                        // item marked deleted... delete from local database
                        MyApplication.realm.beginTransaction();
                        // Removes all stored guide entries that matched this id.
                        results.clear();
                        MyApplication.realm.commitTransaction();
                    } else {
                        MyApplication.realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Lookup through the transaction's realm; the first match is
                                // overwritten with the final copies.
                                Guide guide = realm.where(Guide.class).equalTo("id", id).findFirst(); // get actual saved data from db
                                guide.setId(id);
                                guide.setParentId(parentId);
                                guide.setTypeId(typeId);
                                guide.setMarketId(marketId);
                                guide.setLanguageId(languageId);
                                guide.setTitle(title);
                                guide.setThumbnailId(thumbnailId);
                                guide.setHtml(html);
                                guide.setSortOrder(sort_order);
                                guide.setDateCreated(date_created);
                                guide.setLastModified(last_modified);
                                guide.setDeleted(deleted);
                                guide.setFilePath(_filePath);
                                guide.setThumbPath(_thumbPath);
                                guide.setZoomPath(_zoomPath);
                                guide.setImageRatio(_imageRatio);
                                guide.setThumbName(_thumbName);
                                guide.setThumbType(_thumbType);
                            }
                        }, new Realm.Transaction.Callback() {
                            @Override
                            public void onSuccess() {
                                if (MyApplication.DEBUG) {
                                    Log.d("EDIT", "SAVED" + title);
                                }
                            }
                        });
                    }
                }
                // Update android update timestamp
                if (stored_last_update_Date.before(item_last_updated)) {
                    stored_last_update_Date = Utils.formatStringAsDate(lastupdate);
                    stored_last_update = lastupdate;
                }
            }


            // Products carry a thumbnail and also a `Photos` array. The array is stored as raw
            // text and parsed again to queue each photo's zoom image.
            final JSONArray productsArray = result.optJSONArray("products");
            final int product_size = productsArray.length();
            for (int i = 0; i < product_size; i++) {
                JSONObject jsonObjectitem = productsArray.optJSONObject(i);
                // actual values
                final int id = jsonObjectitem.optInt("Id");
                final int marketId = jsonObjectitem.optInt("marketid");
                final int cropId = jsonObjectitem.optInt("CropId");
                final int languageId = jsonObjectitem.optInt("LanguageId");
                final String title = jsonObjectitem.optString("Title");
                final String synopsis = jsonObjectitem.optString("Synopsis");
                final int thumbnailId = jsonObjectitem.optInt("ThumbnailId");
                final String description = jsonObjectitem.optString("Description");
                final String maturity_group = jsonObjectitem.optString("MaturityGroup");
                // A missing price is read as NaN, and that is what gets stored.
                final double price = jsonObjectitem.optDouble("Price");
                final String pack_size = jsonObjectitem.optString("PackSize");
                final int sort_order = jsonObjectitem.optInt("SortOrder");
                final String date_created = jsonObjectitem.optString("DateCreated");
                final String last_modified = jsonObjectitem.optString("LastModified");
                final boolean deleted = jsonObjectitem.optBoolean("Deleted");
                String lastupdate = jsonObjectitem.optString("LastModified");
                Date item_last_updated = Utils.formatStringAsDate(jsonObjectitem.optString("LastModified"));
                // `optString` returns a JSON array value in its text form, so the photos are kept
                // as one string and parsed later with `new JSONArray`.
                final String photos = jsonObjectitem.optString("Photos");
                double imageRatio = 0;
                String filePath = "";
                String thumbPath = "";
                String zoomPath = "";
                String thumbName = "";
                String thumbType = "";

                JSONObject thumb_object = jsonObjectitem.optJSONObject("Thumbnail");
                if(thumb_object != null){
                    imageRatio = jsonObjectitem.optJSONObject("Thumbnail").optDouble("ImageRatio");
                    filePath = jsonObjectitem.optJSONObject("Thumbnail").optString("FilePath");
                    thumbPath = jsonObjectitem.optJSONObject("Thumbnail").optString("ThumbPath");
                    zoomPath = jsonObjectitem.optJSONObject("Thumbnail").optString("ZoomPath");
                    thumbName = jsonObjectitem.optJSONObject("Thumbnail").optString("Name");
                    thumbType = jsonObjectitem.optJSONObject("Thumbnail").optString("Type");

                    //Populate images to download
                    if (!deleted) {
                        imagesToDownloadList.add(zoomPath);
                    }
                }

                // Photo
                final double _imageRatio = imageRatio;
                final String _filePath = filePath;
                final String _thumbPath = thumbPath;
                final String _zoomPath = zoomPath;
                final String _thumbName = thumbName;
                final String _thumbType = thumbType;
                // end Photo


                RealmResults<Products> results = MyApplication.realm.where(Products.class)
                        .equalTo("id", id)
                        .findAll();
                // Deleted products never reach the photo parsing, since both places that queue
                // photos sit on the live branches.
                if (results.size() == 0) {
                    if (!deleted) { // not deleted
                        MyApplication.realm.beginTransaction();
                        // save object
                        Products product = MyApplication.realm.createObject(Products.class);
                        product.setId(id);
                        product.setMarketId(marketId);
                        product.setCropId(cropId);
                        product.setLanguageId(languageId);
                        product.setTitle(title);
                        product.setSynopsis(synopsis);
                        product.setThumbnailId(thumbnailId);
                        product.setDescription(description);
                        product.setMaturityGroup(maturity_group);
                        product.setPrice(price);
                        product.setPackSize(pack_size);
                        product.setSortOrder(sort_order);
                        product.setDateCreated(date_created);
                        product.setLastModified(last_modified);
                        product.setDeleted(deleted);
                        product.setThumb_imageRatio(imageRatio);
                        product.setThumb_filePath(filePath);
                        product.setThumb_thumbPath(thumbPath);
                        product.setThumb_zoomPath(zoomPath);
                        product.setPhotos(photos);
                        product.setThumb_name(thumbName);
                        product.setThumb_type(thumbType);
                        MyApplication.realm.commitTransaction();

                        //Populate photos images to download
                        try {
                            // An empty or missing `Photos` value is not a valid array. It raises a
                            // `JSONException`, which is logged, and no photos are queued for that
                            // product.
                            JSONArray photosArray = new JSONArray(photos);
                            int size = photosArray.length();
                            for (int z = 0; z < size; z++) {
                                // `getJSONObject` throws when an entry is not an object. Parsing
                                // stops there, and photos queued before it stay in the list.
                                JSONObject jsonObject = (JSONObject) photosArray.getJSONObject(z);

                                imagesToDownloadList.add(jsonObject.optString("ZoomPath"));


                            }
                        } catch (JSONException ex) {
                            Log.d("JSONException", ex.getMessage() + "");
                        }
                    }
                } else {
                    if (deleted) {
                        // item marked deleted... delete from local database
                        MyApplication.realm.beginTransaction();
                        // Removes every stored product that matched this id.
                        results.clear();
                        MyApplication.realm.commitTransaction();
                    } else {
                        MyApplication.realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // The product is looked up in the transaction's realm. `photos` is
                                // already final, so it is used directly, while the thumbnail
                                // values use their copies.
                                Products product = realm.where(Products.class).equalTo("id", id).findFirst(); // get actual saved data from db
                                product.setId(id);
                                product.setMarketId(marketId);
                                product.setCropId(cropId);
                                product.setLanguageId(languageId);
                                product.setTitle(title);
                                product.setSynopsis(synopsis);
                                product.setThumbnailId(thumbnailId);
                                product.setDescription(description);
                                product.setMaturityGroup(maturity_group);
                                product.setPrice(price);
                                product.setPackSize(pack_size);
                                product.setSortOrder(sort_order);
                                product.setDateCreated(date_created);
                                product.setLastModified(last_modified);
                                product.setDeleted(deleted);
                                product.setThumb_imageRatio(_imageRatio);
                                product.setThumb_filePath(_filePath);
                                product.setThumb_thumbPath(_thumbPath);
                                product.setThumb_zoomPath(_zoomPath);
                                // The raw photos text replaces the stored one, so a photo dropped
                                // on the server also disappears from the stored list.
                                product.setPhotos(photos);
                                product.setThumb_name(_thumbName);
                                product.setThumb_type(_thumbType);
                            }
                        }, new Realm.Transaction.Callback() {
                            @Override
                            public void onSuccess() {
                                if (MyApplication.DEBUG) {
                                    Log.d("EDIT", "SAVED" + title);
                                }
                            }
                        });

                        //Populate photos images to download
                        try {
                            JSONArray photosArray = new JSONArray(photos);
                            int size = photosArray.length();
                            for (int z = 0; z < size; z++) {
                                JSONObject jsonObject = (JSONObject) photosArray.getJSONObject(z);
                                imagesToDownloadList.add(jsonObject.optString("ZoomPath"));
                            }
                        } catch (JSONException ex) {
                            Log.d("JSONException", ex.getMessage() + "");
                        }
                    }
                }
                // Update android update timestamp
                if (stored_last_update_Date.before(item_last_updated)) {
                    stored_last_update_Date = Utils.formatStringAsDate(lastupdate);
                    stored_last_update = lastupdate;
                }
            }

            // Testimonials have an optional thumbnail and an optional `Video` object. The video's
            // size and paths are stored, but only the thumbnail image is queued for download.
            final JSONArray testimonialsArray = result.optJSONArray("testimonials");
            final int testimonials_size = testimonialsArray.length();
            for (int i = 0; i < testimonials_size; i++) {
                JSONObject jsonObjectitem = testimonialsArray.optJSONObject(i);
                // actual values
                final int id = jsonObjectitem.optInt("Id");
                final int marketId = jsonObjectitem.optInt("marketid");
                final int languageId = jsonObjectitem.optInt("LanguageId");
                final String title = jsonObjectitem.optString("Title");
                final int thumbnailId = jsonObjectitem.optInt("ThumbnailId");
                final String synopsis = jsonObjectitem.optString("Synopsis");
                final int videoId = jsonObjectitem.optInt("VideoId");
                // `Duration` is read as an int, and 0 is stored when it is missing.
                final int duration = jsonObjectitem.optInt("Duration");
                final int sortOrder = jsonObjectitem.optInt("SortOrder");
                final String date_created = jsonObjectitem.optString("DateCreated");
                final String last_modified = jsonObjectitem.optString("LastModified");
                final boolean deleted = jsonObjectitem.optBoolean("Deleted");
                String lastupdate = jsonObjectitem.optString("LastModified");
                Date item_last_updated = Utils.formatStringAsDate(jsonObjectitem.optString("LastModified"));

                // Thumbnail
                double imageRatio = 0;
                String filePath = "";
                String thumbPath = "";
                String zoomPath = "";
                String thumbName = "";
                String thumbType = "";
                // Here the thumbnail is checked by reading the key directly rather than through a
                // saved variable; the result is the same.
                if(jsonObjectitem.optJSONObject("Thumbnail") != null){
                    imageRatio = jsonObjectitem.optJSONObject("Thumbnail").optDouble("ImageRatio");
                    filePath = jsonObjectitem.optJSONObject("Thumbnail").optString("FilePath");
                    thumbPath = jsonObjectitem.optJSONObject("Thumbnail").optString("ThumbPath");
                    zoomPath = jsonObjectitem.optJSONObject("Thumbnail").optString("ZoomPath");
                    thumbName = jsonObjectitem.optJSONObject("Thumbnail").optString("Name");
                    thumbType = jsonObjectitem.optJSONObject("Thumbnail").optString("Type");

                    //Populate images to download
                    if (!deleted) {
                        imagesToDownloadList.add(zoomPath);
                    }
                }

                // Photo
                final double _imageRatio = imageRatio;
                final String _filePath = filePath;
                final String _thumbPath = thumbPath;
                final String _zoomPath = zoomPath;
                final String _thumbName = thumbName;
                final String _thumbType = thumbType;

                // Video
                long video_size = 0;
                String video_filePath = "";
                String video_thumbPath = "";
                String video_zoomPath = "";
                if(jsonObjectitem.optJSONObject("Video") != null){
                    video_size = jsonObjectitem.optJSONObject("Video").optLong("Size");
                    video_filePath = jsonObjectitem.optJSONObject("Video").optString("FilePath");
                    video_thumbPath = jsonObjectitem.optJSONObject("Video").optString("ThumbPath");
                    video_zoomPath = jsonObjectitem.optJSONObject("Video").optString("ZoomPath");

                }
                // Final copies of the video values, which were reassigned above, for the update
                // transaction.
                final long _video_size = video_size;
                final String _video_filePath = video_filePath;
                final String _video_thumbPath = video_thumbPath;
                final String _video_zoomPath = video_zoomPath;


                RealmResults<Testimonials> results = MyApplication.realm.where(Testimonials.class)
                        .equalTo("id", id)
                        .findAll();
                // Same create, remove or overwrite choice by id, with both thumbnail and video
                // fields stored.
                if (results.size() == 0) {
                    if (!deleted) { // not deleted
                        MyApplication.realm.beginTransaction();
                        // save object
                        Testimonials testimonial = MyApplication.realm.createObject(Testimonials.class);
                        testimonial.setId(id);
                        testimonial.setMarketId(marketId);
                        testimonial.setLanguageId(languageId);
                        testimonial.setTitle(title);
                        testimonial.setSynopsis(synopsis);
                        testimonial.setThumbnailId(thumbnailId);
                        testimonial.setVideoId(videoId);
                        testimonial.setDuration(duration);
                        testimonial.setSortOrder(sortOrder);
                        testimonial.setDateCreated(date_created);
                        testimonial.setLastModified(last_modified);
                        testimonial.setDeleted(deleted);

                        testimonial.setThumb_imageRatio(imageRatio);
                        testimonial.setThumb_filePath(filePath);
                        testimonial.setThumb_thumbPath(thumbPath);
                        testimonial.setThumb_zoomPath(zoomPath);

                        // The video metadata is stored from the non-final locals, which is allowed
                        // because no inner class is involved here.
                        testimonial.setVideo_size(video_size);
                        testimonial.setVideo_filePath(video_filePath);
                        testimonial.setVideo_thumbPath(video_thumbPath);
                        testimonial.setVideo_zoomPath(video_zoomPath);

                        testimonial.setThumb_name(thumbName);
                        testimonial.setThumb_type(thumbType);
                        MyApplication.realm.commitTransaction();
                    }
                } else {
                    if (deleted) {
                        // item marked deleted... delete from local database
                        MyApplication.realm.beginTransaction();
                        // Removes all stored testimonials that matched this id.
                        results.clear();
                        MyApplication.realm.commitTransaction();
                    } else {
                        MyApplication.realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Overwrites the first stored testimonial with this id, using only
                                // the final copies.
                                Testimonials testimonial = realm.where(Testimonials.class).equalTo("id", id).findFirst(); // get actual saved data from db
                                testimonial.setId(id);
                                testimonial.setMarketId(marketId);
                                testimonial.setLanguageId(languageId);
                                testimonial.setTitle(title);
                                testimonial.setSynopsis(synopsis);
                                testimonial.setThumbnailId(thumbnailId);
                                testimonial.setVideoId(videoId);
                                testimonial.setDuration(duration);
                                testimonial.setSortOrder(sortOrder);
                                testimonial.setDateCreated(date_created);
                                testimonial.setLastModified(last_modified);
                                testimonial.setDeleted(deleted);

                                testimonial.setThumb_imageRatio(_imageRatio);
                                testimonial.setThumb_filePath(_filePath);
                                testimonial.setThumb_thumbPath(_thumbPath);
                                testimonial.setThumb_zoomPath(_zoomPath);

                                testimonial.setVideo_size(_video_size);
                                testimonial.setVideo_filePath(_video_filePath);
                                testimonial.setVideo_thumbPath(_video_thumbPath);
                                testimonial.setVideo_zoomPath(_video_zoomPath);

                                testimonial.setThumb_name(_thumbName);
                                testimonial.setThumb_type(_thumbType);
                            }
                        }, new Realm.Transaction.Callback() {
                            @Override
                            public void onSuccess() {
                                if (MyApplication.DEBUG) {
                                    Log.d("EDIT", "SAVED" + title);
                                }
                            }
                        });
                    }
                }
                // Update android update timestamp
                if (stored_last_update_Date.before(item_last_updated)) {
                    stored_last_update_Date = Utils.formatStringAsDate(lastupdate);
                    stored_last_update = lastupdate;
                }
            }


            // Weather locations have no images. Every field is assigned once and declared final,
            // so the transaction can capture them without copies.
            final JSONArray weatherLocationsArray = result.optJSONArray("weatherlocations");
            final int weather_locations_size = weatherLocationsArray.length();
            for (int i = 0; i < weather_locations_size; i++) {
                JSONObject jsonObjectitem = weatherLocationsArray.optJSONObject(i);
                // actual values
                final int id = jsonObjectitem.optInt("Id");
                final int marketId = jsonObjectitem.optInt("marketid");
                final String title = jsonObjectitem.optString("Title");
                // The `WundergroundUrl` text is stored as received.
                final String wundergroundUrl = jsonObjectitem.optString("WundergroundUrl");
                final String date_created = jsonObjectitem.optString("DateCreated");
                final String last_modified = jsonObjectitem.optString("LastModified");
                final boolean deleted = jsonObjectitem.optBoolean("Deleted");
                String lastupdate = jsonObjectitem.optString("LastModified");
                Date item_last_updated = Utils.formatStringAsDate(jsonObjectitem.optString("LastModified"));


                // Same id lookup and four-way choice as the other arrays; a deleted record that
                // was never stored is skipped.
                RealmResults<WeatherLocations> results = MyApplication.realm.where(WeatherLocations.class)
                        .equalTo("id", id)
                        .findAll();
                if (results.size() == 0) {
                    if (!deleted) { // not deleted
                        MyApplication.realm.beginTransaction();
                        // save object
                        WeatherLocations location = MyApplication.realm.createObject(WeatherLocations.class);
                        location.setId(id);
                        location.setMarketId(marketId);
                        location.setTitle(title);
                        location.setWundergroundUrl(wundergroundUrl);
                        location.setDateCreated(date_created);
                        location.setLastModified(last_modified);
                        location.setDeleted(deleted);
                        MyApplication.realm.commitTransaction();
                    }
                } else {
                    if (deleted) {
                        // item marked deleted... delete from local database
                        MyApplication.realm.beginTransaction();
                        // Removes every stored weather location that matched this id.
                        results.clear();
                        MyApplication.realm.commitTransaction();
                    } else {
                        MyApplication.realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Overwrites the first stored weather location with this id.
                                WeatherLocations location = realm.where(WeatherLocations.class).equalTo("id", id).findFirst(); // get actual saved data from db
                                location.setId(id);
                                location.setMarketId(marketId);
                                location.setTitle(title);
                                location.setWundergroundUrl(wundergroundUrl);
                                location.setDateCreated(date_created);
                                location.setLastModified(last_modified);
                                location.setDeleted(deleted);
                            }
                        }, new Realm.Transaction.Callback() {
                            @Override
                            public void onSuccess() {
                                if (MyApplication.DEBUG) {
                                    Log.d("EDIT", "SAVED" + title);
                                }
                            }
                        });
                    }
                }
                // Update android update timestamp
                if (stored_last_update_Date.before(item_last_updated)) {
                    stored_last_update_Date = Utils.formatStringAsDate(lastupdate);
                    stored_last_update = lastupdate;
                }
            }

            // Locations store an address, coordinates and contact details, and have no images.
            final JSONArray locationsArray = result.optJSONArray("locations");
            final int locations_size = locationsArray.length();
            for (int i = 0; i < locations_size; i++) {
                JSONObject jsonObjectitem = locationsArray.optJSONObject(i);
                // actual values
                final int id = jsonObjectitem.optInt("Id");
                final int marketId = jsonObjectitem.optInt("marketid");
                final int typeId = jsonObjectitem.optInt("TypeId");
                final String title = jsonObjectitem.optString("Title");
                final String typeTitle = jsonObjectitem.optString("TypeTitle");
                final String address = jsonObjectitem.optString("Address");
                // A missing coordinate is read as NaN and stored as NaN, not as 0.
                final double latitude = jsonObjectitem.optDouble("Latitude");
                final double longitude = jsonObjectitem.optDouble("Longitude");
                final String telephone = jsonObjectitem.optString("Telephone");
                final String contactPerson = jsonObjectitem.optString("ContactPerson");
                final boolean deleted = jsonObjectitem.optBoolean("Deleted");
                final String date_created = jsonObjectitem.optString("DateCreated");
                final String last_modified = jsonObjectitem.optString("LastModified");
                String lastupdate = jsonObjectitem.optString("LastModified");
                Date item_last_updated = Utils.formatStringAsDate(jsonObjectitem.optString("LastModified"));


                // Same id lookup and create, remove or overwrite choice as above.
                RealmResults<Locations> results = MyApplication.realm.where(Locations.class)
                        .equalTo("id", id)
                        .findAll();
                if (results.size() == 0) {
                    if (!deleted) { // not deleted
                        MyApplication.realm.beginTransaction();
                        // save object
                        Locations location = MyApplication.realm.createObject(Locations.class);
                        location.setId(id);
                        location.setMarketId(marketId);
                        location.setTypeId(typeId);
                        location.setTitle(title);
                        location.setTypeTitle(typeTitle);
                        location.setAddress(address);
                        location.setLatitude(latitude);
                        location.setLongitude(longitude);
                        location.setTelephone(telephone);
                        location.setContactPerson(contactPerson);
                        location.setDateCreated(date_created);
                        location.setLastModified(last_modified);
                        location.setDeleted(deleted);
                        MyApplication.realm.commitTransaction();
                    }
                } else {
                    if (deleted) {
                        // item marked deleted... delete from local database
                        MyApplication.realm.beginTransaction();
                        // Removes every stored location that matched this id.
                        results.clear();
                        MyApplication.realm.commitTransaction();
                    } else {
                        MyApplication.realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Overwrites the first stored location with this id.
                                Locations location = realm.where(Locations.class).equalTo("id", id).findFirst(); // get actual saved data from db
                                location.setId(id);
                                location.setMarketId(marketId);
                                location.setTypeId(typeId);
                                location.setTitle(title);
                                location.setTypeTitle(typeTitle);
                                location.setAddress(address);
                                location.setLatitude(latitude);
                                location.setLongitude(longitude);
                                location.setTelephone(telephone);
                                location.setContactPerson(contactPerson);
                                location.setDateCreated(date_created);
                                location.setLastModified(last_modified);
                                location.setDeleted(deleted);
                            }
                        }, new Realm.Transaction.Callback() {
                            @Override
                            public void onSuccess() {
                                if (MyApplication.DEBUG) {
                                    Log.d("EDIT", "SAVED" + title);
                                }
                            }
                        });
                    }
                }
                // Update android update timestamp
                if (stored_last_update_Date.before(item_last_updated)) {
                    stored_last_update_Date = Utils.formatStringAsDate(lastupdate);
                    stored_last_update = lastupdate;
                }
            }


            // save the new update timestamp
            previous_last_update = MyApplication.last_update;
            // The in-memory mark and the stored preference are set to the same value, so the next
            // request sends it whether or not the app restarts first.
            MyApplication.last_update = stored_last_update;
            SharedPreferences.Editor editor = MyApplication.prefs.edit();
            editor.putString("last_update", stored_last_update);
            // `commit` writes synchronously and returns only after the write, so the mark is on
            // disk before any image download starts.
            editor.commit();



            //Download Images if any
            if(imagesToDownloadList.size() > 0){
                // Images are fetched only after the sync mark is saved. A cancelled image download
                // starts again when the screen resumes. A failed one puts the old mark back, so the
                // next check asks for the same records, and their images, again.
                downloadImagesTask = new DownloadImages();
                // `execute` runs `onPreExecute` at once on the main thread, then `doInBackground`
                // on a worker thread.
                downloadImagesTask.execute();
            }
            else{
                // With nothing to download the sync is finished, and this message replaces the one
                // shown at the start of parsing.
                showFeedback(R.drawable.feedbacksuccess, "Done", "Update completed");
            }


        }

        @Override
        public void taskSuccess(JSONArray result) {
            Log.d("SUCCESS Updates ARRAY", result.toString());
        }

        @Override
        public void taskProgress(int progress) {

        }

        @Override
        public void taskError(String errorMessage) {
            actionButton.setVisibility(View.VISIBLE);
            hideLoader();
            popToast(getActivity(), errorMessage);
        }
    };


    /**
     * Streams one URL into the app cache under a name made by `cleanFileName`, and returns that
     * file's path. An `IOException` is passed to the caller, which counts the image as failed.
     */
    public String DownloadImage(String fileUrl) throws IOException {


        //Get file name
        String filenameformat = Utils.cleanFileName(fileUrl);

        //Open a connection to that URL.
        URL url = new URL(fileUrl);
        url.openConnection();

        //Define InputStreams to read from the URL.
        InputStream is = url.openStream();
        // The buffer holds up to 10240 bytes (1024 * 10), while the loop below reads in 1024-byte
        // chunks from it.
        BufferedInputStream inStream = new BufferedInputStream(is, 1024 * 10);


        // The activity kept at attach gives the cache folder, so a download still in flight when
        // the fragment detaches can finish.
        File cacheDir = getCacheFolder(mActivity);
        // The cache file name comes from the URL through cleanFileName. Two URLs that clean to
        // the same name share one file, and the later download overwrites the earlier one.
        File cacheFile = new File(cacheDir, filenameformat);
        // Both streams are closed however the copy ends, and a partly written file is removed.
        try (inStream; FileOutputStream outStream = new FileOutputStream(cacheFile)) {

            //Read bytes to the Buffer until there is nothing more to read(-1).
            byte[] buff = new byte[1024];
            int readBytes;
            // Each read returns up to 1024 bytes and only that many are written. A 2500-byte image
            // takes reads of 1024, 1024 and 452 bytes, then -1 ends the loop.
            while ((readBytes = inStream.read(buff)) != -1) {
                outStream.write(buff, 0, readBytes);
            }
        } catch (IOException ex) {
            // Only an `IOException` deletes the file. Rethrowing it lets `doInBackground` mark the
            // run as failed.
            cacheFile.delete();
            throw ex;
        }

        // Builds the same path as `cacheFile`, as a string joined with "/".
        return cacheDir.toString()+ "/" + filenameformat;
    }

    /**
     * Returns the app's private cache directory for the given context. Android may clear it when
     * storage runs low, so files saved here can disappear later.
     */
    public  File getCacheFolder(Context context) {
        return context.getCacheDir();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The task is cancelled with interruption whenever the fragment pauses, so downloads never
        // continue while the screen is not in front. Images already saved remain in the cache,
        // and onResume starts the downloads again.
        if (downloadImagesTask != null) {
            // `cancel(true)` also interrupts the worker thread. A cancelled `AsyncTask` calls
            // `onCancelled` instead of `onPostExecute`, so a paused run neither puts the mark back
            // nor shows feedback.
            downloadImagesTask.cancel(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visible hint that arrives while the fragment is already resumed runs `onResume` again,
        // which sets the title and restarts a paused download. A hidden hint does nothing extra.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Downloads that onPause cancelled start again from the first image.
        if (downloadImagesTask != null && downloadImagesTask.isCancelled()) {
            // An `AsyncTask` can run only once, so restarting needs a new instance. It downloads
            // the whole list again, including images already saved.
            downloadImagesTask = new DownloadImages();
            downloadImagesTask.execute();
        }
        // The title is set only while this page is the visible one. The host activity is cast to
        // `MainActivity` to reach its title setter.
        if (getUserVisibleHint()) {
            ((MainActivity) getActivity()).setActionBarTitle("Updates");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept so `DownloadImage` can find the cache directory from the worker thread without
        // calling `getActivity`.
        mActivity = activity;
    }

    /**
     * Downloads every URL in `imagesToDownloadList` off the main thread. It reports a 1-based
     * count as progress and returns true only if no image failed.
     */
    private class DownloadImages extends AsyncTask<Void, Object, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loader switches to image mode before the first progress update arrives.
            showLoader("Downloading Images", "Please wait");
            total_image_downloads_complete = 0;

        }

        @Override
        protected Boolean doInBackground(Void... args) {
            // Starts as true and is set to false by any single failure. An empty list, or a run
            // cancelled before its first image, returns true.
            boolean success = true;
            // Downloads run one after another on the background thread, until the task is
            // cancelled. An IOException fails only its own image, and the rest are still fetched.
            for (int i = 0; i < imagesToDownloadList.size() && !isCancelled(); i++) {
                int count = i + 1;

                // The count is published before the download, so the label names the image being
                // fetched. With three images it shows 1 of 3, 2 of 3 and then 3 of 3.
                publishProgress(count);

                try {
                    DownloadImage(imagesToDownloadList.get(i));
                } catch (IOException ex) {
                    // The failure is logged here, and the run reports it when it ends.
                    Log.d("IOException", ex.getMessage() + "");
                    success = false;
                }
            }
            return success;
        }

        @Override
        protected void onProgressUpdate(Object... progress) {

            // Progress values arrive as `Object`, so the count is turned back into an int through
            // its text. The total is read from the shared list each time.
            showLoader("Downloading Images", Integer.parseInt(progress[0].toString()) + " of " + imagesToDownloadList.size());

        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                // All images were fetched, and this message replaces the one shown when parsing
                // started.
                showFeedback(R.drawable.feedbacksuccess, "Done", "Your update is complete");
            } else {
                // The old mark is put back, so the next check asks for these records and their
                // images again.
                MyApplication.last_update = previous_last_update;
                // The old mark goes back into both memory and preferences, so the next request
                // asks for the same records again.
                MyApplication.prefs.edit().putString("last_update", previous_last_update).commit();
                // `taskError` shows the button again, hides the loader and shows this message.
                fetchResponse.taskError("Some images could not be downloaded. Please try again.");
            }
        }
    }
}
