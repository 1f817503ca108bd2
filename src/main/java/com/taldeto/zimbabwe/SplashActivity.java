/*
 * Runs the app's launch screen: it registers the device for push messages, loads bundled content
 * into the local Realm database, and then opens MainActivity. Control passes from onCreate to
 * register, which checks Google Play Services, reuses or requests a GCM registration ID, and
 * reports that ID to the app's server through postAPI. Every registration outcome that continues,
 * success or failure, ends in checkContent. checkContent either starts LoadContentIntoDB or opens
 * MainActivity directly. Progress is shared through MyApplication statics and their
 * SharedPreferences copies, so later launches skip the steps already done.
 */
package com.taldeto.zimbabwe;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import com.c2.android.AsyncResponse;
import com.c2.android.Utils;
import com.database.Contacts;
import com.database.Diseases;
import com.database.Guide;
import com.database.Locations;
import com.database.Products;
import com.database.Testimonials;
import com.database.WeatherLocations;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the registration state (gcm, regId) that register, registerInBackground and
 * registerDeviceWithOurServer hand to one another, plus the callback that receives the server's
 * reply.
 */
public class SplashActivity extends BaseActivity {
    /**
     * Request code passed to GooglePlayServicesUtil.getErrorDialog when Play Services needs user
     * action; checkPlayServices only passes it along and never compares it.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Created in register once Play Services passes; registerInBackground creates it itself if it
     * is still null.
     */
    GoogleCloudMessaging gcm;
    /**
     * Filled either from SharedPreferences by register or from gcm.register by
     * registerInBackground, and read by registerDeviceWithOurServer as the "token" value, so it
     * must be set before that method runs.
     */
    String regId;
    /**
     * Receives the reply to the "/device/register" post. Both the JSONObject success and the error
     * outcome go on to checkContent, so a failed server registration never blocks the content
     * load.
     */
    AsyncResponse fetchResponse = new AsyncResponse() {
        @Override
        public void taskSuccess(JSONObject result) {
            Log.d("SUCCESS DEVICE REG", result.toString());
            // Setting the flag in memory and in prefs means that on a later launch with a stored
            // regId, register goes straight to checkContent instead of posting again.
            MyApplication.isDeviceRegisteredOnOurServer = true;
            SharedPreferences.Editor editor = MyApplication.prefs.edit();
            editor.putBoolean("isDeviceRegisteredOnOurServer", MyApplication.isDeviceRegisteredOnOurServer);
            // commit writes synchronously, so the flag is on disk before checkContent may start
            // the import and leave this screen.
            editor.commit();
            checkContent();
        }

        @Override
        public void taskSuccess(JSONArray result) {
            // Only logs the array; no flag is set and no further step is called from here.
            Log.d("SUCCESS JSON ARRAY", result.toString());
        }

        // Progress reports from the request are ignored.
        @Override
        public void taskProgress(int progress) {

        }

        @Override
        public void taskError(String errorMessage) {
            // The flag stays false, so on the next launch register posts to the server again as
            // long as a registration ID is stored.
            Log.d("DEVICE REG", "WITH OUR OWN SERVER FAILED: " + errorMessage);
            checkContent();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The splash layout keeps its toolbar view only to set it as the action bar, which is
        // hidden right away.
        getSupportActionBar().hide();
        // The spinner stays visible for the whole chain that register starts, until
        // openMainActivity finishes this activity.
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
        //check play services
        //get device token
        //register for notifs
        //register with our server

        register();
    }

    /**
     * Checks run in this order: Play Services, then the stored registration ID, then the server
     * registration flag, then content. When Play Services is unavailable the flow ends here, after
     * checkPlayServices has shown a dialog, whose closing goes on to content, or finished the
     * activity.
     */
    private void register() {
        // Check device for Play Services APK. If check succeeds, proceed with
        //  GCM registration.
        if (checkPlayServices()) {
            // Created on this thread before any background work, so registerInBackground normally
            // finds it already set.
            gcm = GoogleCloudMessaging.getInstance(this);
            try {
                // getRegistrationId returns the value stored under "property_reg_id", or "" when
                // nothing has been stored, for example on first launch.
                regId = getRegistrationId(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An empty ID means no GCM registration has been saved, so a new one is requested on a
            // worker thread; that path reports to the server itself once the ID arrives.
            if (regId.isEmpty()) {
                registerInBackground();
            } else {
                //Notification id exists, check with our server if registered:
                if (MyApplication.DEBUG) {
                    // DEBUG-only logging of the reused ID.
                    Log("Notification Registration ID already exists: " + regId);
                }
                // Only the flag is checked, not whether the server still knows this ID; the flag
                // is set to true solely in fetchResponse.taskSuccess(JSONObject).
                if (MyApplication.isDeviceRegisteredOnOurServer) {
                    //device is registered on our server
                    checkContent();
                } else {
                    //device is not registered on our server
                    registerDeviceWithOurServer();
                }
            }
        } else {
            // Nothing more happens on this path; checkPlayServices has already either shown a
            // dialog whose dismissal calls checkContent, or called finish.
            Log.e("NOTIFICATIONS", "No valid Google Play Services APK found.");
        }
    }

    /**
     * Returns true only for SUCCESS. A user-recoverable error shows the resolution dialog, which
     * goes on to checkContent when it closes, and any other error finishes the activity. Both
     * cases return false.
     */
    private boolean checkPlayServices() {
        // Asks the Play Services library for a status code; only ConnectionResult.SUCCESS lets
        // registration go ahead.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            // Recoverable codes (for example a missing or outdated Play Services install) get the
            // library's resolution dialog; other codes end the activity.
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                Dialog dialog = GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        PLAY_SERVICES_RESOLUTION_REQUEST);
                // The dismiss listener keeps startup moving however the dialog closes, skipping
                // push registration and going straight to content loading.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        checkContent();
                    }
                });
                dialog.show();
            } else {
                Log.e("NOTIFICATIONS", "This device is not supported.");
                // Closes the splash screen without opening MainActivity, so on an unsupported
                // device the app shows nothing further from here.
                finish();
            }
            // Both failure branches return false, so register never tries GCM on this launch.
            return false;
        }
        return true;
    }

    /**
     * The context parameter is not read; the value comes from the shared MyApplication.prefs.
     */
    private String getRegistrationId(Context context) throws Exception {
        // "property_reg_id" is the same key storeRegistrationId writes, and "" is the default when
        // nothing has been saved yet.
        String registrationId = MyApplication.prefs.getString("property_reg_id", "");
        if (registrationId.isEmpty()) {
            return "";
        }
        return registrationId;
    }

    /**
     * Saves the new GCM ID so the next launch's register finds it and skips gcm.register.
     */
    private void storeRegistrationId(Context context, String regId) throws Exception {
        SharedPreferences.Editor editor = MyApplication.prefs.edit();
        editor.putString("property_reg_id", regId);
        // apply writes in the background, unlike the commit calls used for the other flags in this
        // class.
        editor.apply();
    }

    private void registerInBackground() {
        // A raw AsyncTask whose only work is in doInBackground; the three nulls fill the unused
        // varargs parameters.
        new AsyncTask() {
            @Override
            protected String doInBackground(Object[] params) {
                String msg = "";
                try {
                    // Covers the case where gcm was not set before this task started.
                    if (gcm == null) {
                        gcm = GoogleCloudMessaging.getInstance(context);
                    }
                    // gcm.register performs blocking network I/O, which is why it runs in
                    // doInBackground rather than on the UI thread; it throws on failure, which
                    // lands in the catch below.
                    regId = gcm.register("YOUR_GCM_SENDER_ID");
                    msg = "Device registered, registration ID: " + regId;
                    // Persist the regID - no need to register again.
                    storeRegistrationId(context, regId);
                    Log.i("NOTIFICATIONS", msg);
                    // Runs only after the ID has been stored, so the server receives the same
                    // token that later launches will read back from prefs.
                    registerDeviceWithOurServer();
                } catch (Exception ex) {
                    msg = "Error :" + ex.getMessage();
                    Log.e("NOTIFICATIONS", msg);
                    // On any failure, from GCM or from saving the ID, startup moves on to content
                    // loading, and regId is not stored, so the next launch requests one again.
                    checkContent();
                }
                // No onPostExecute is defined, so this message is only used for the log lines
                // above.
                return msg;
            }
        }.execute(null, null, null);
    }

    /**
     * Posts the current regId to the server and relies on fetchResponse to continue the flow;
     * regId must already hold the token when this is called.
     */
    public void registerDeviceWithOurServer() {
        // send market id and device token to our server
        HashMap<String, String> query = new HashMap<>();
        // Concatenating with "" turns marketId into its decimal text, since the query map only
        // holds strings.
        query.put("marketId", "" + MyApplication.marketId);
        // regId comes from prefs (via register) or from gcm.register (via registerInBackground).
        query.put("token", regId);
        query.put("type", "Android");
        // postAPI takes the path, the parameters and the callback; the flow continues only when
        // fetchResponse reports success or error.
        postAPI("/device/register", query, fetchResponse);
    }

    /**
     * The single place where startup leaves registration. The bundled data import runs once per
     * install, and only the flag decides whether it runs.
     */
    public void checkContent() {
        // The flag becomes true, in memory and in prefs, only at the end of a LoadContentIntoDB
        // run that parsed every file.
        if (!MyApplication.hasLoadedPreloadedDataIntoDB) {
            // The import runs off the UI thread, and its onPostExecute opens MainActivity, so both
            // branches end on the same screen.
            new LoadContentIntoDB().execute();
        } else {
            openMainActivity();
        }
    }

    /**
     * Returns the whole text of assets/data/<name>.json, for example "contacts" opens
     * "data/contacts.json". On an IOException it returns "".
     */
    public String readDataFile(String name) {
        String tContents = "";
        try {
            InputStream stream = getAssets().open("data/" + name + ".json");
            // available() is used as the full file size, so the buffer is sized to what the asset
            // stream reports it can give without blocking.
            int size = stream.available();
            byte[] buffer = new byte[size];
            // A single read fills the buffer; the number of bytes actually read is not checked.
            stream.read(buffer);
            stream.close();
            // Decodes with the platform default charset.
            tContents = new String(buffer);
        } catch (IOException e) {
            // Returns the empty tContents; new JSONArray("") then throws JSONException in
            // doInBackground, which ends the import at that file.
            Log.d("IOException", "Couldnt read content.txt file: " + e.getMessage());
        }
        return tContents;
    }

    /**
     * Imports the seven bundled JSON files into Realm, in the order contacts, diseases, guide,
     * products, testimonials, weatherlocations, locations. Each file goes through the same
     * per-item merge on the "id" field. A new item is created unless it is marked Deleted. An
     * existing one is deleted when marked Deleted and overwritten otherwise. A deleted item with
     * no stored row is skipped. While merging, the task tracks the newest LastModified seen across
     * all files.
     */
    private class LoadContentIntoDB extends AsyncTask<Void, Integer, Boolean> {
        @Override
        protected void onPreExecute() {
            // Nothing is prepared here; the progress spinner was already shown in onCreate.
            super.onPreExecute();
        }

        /**
         * All seven imports share one Realm and one try block. A JSONException in any file skips
         * every later file, and the completion flags are then not saved, so the next launch runs
         * the whole import again. Rows from files already processed stay committed, and on that
         * next run the merge updates them rather than creating them again.
         */
        @Override
        protected Boolean doInBackground(Void... voids) {

            // This Realm instance belongs to this background thread. Objects read from it must
            // not be handed to the UI thread. It is closed when the import ends, however it ends.
            try (Realm realm = Realm.getInstance(getApplicationContext())) {
                // Starts from the last_update already held in MyApplication, so the saved value
                // can only move forward, never back.
                String stored_last_update = MyApplication.last_update;
                // Kept as a Date alongside the string so each item can be compared with before();
                // the string is what gets stored at the end.
                Date stored_last_update_Date = Utils.formatStringAsDate(stored_last_update);

                // Parses the whole contacts file into memory before any database work starts.
                JSONArray contactsArray = new JSONArray(readDataFile("contacts"));
                int contacts_size = contactsArray.length();

                for (int i = 0; i < contacts_size; i++) {
                    // optJSONObject returns null for a slot that is not an object. org.json's opt
                    // getters give 0, "", false or NaN for missing keys, so an item missing a
                    // field is stored with those defaults.
                    JSONObject jsonObjectitem = contactsArray.optJSONObject(i);
                    int id = jsonObjectitem.optInt("Id");
                    int marketId = jsonObjectitem.optInt("marketid");
                    int cropId = jsonObjectitem.optInt("CropId");
                    // For contacts, the crop title and every photo field are read from the nested
                    // "Crop" and "Photo" objects without a presence check, unlike the Thumbnail
                    // handling in the later files.
                    String cropTitle = jsonObjectitem.optJSONObject("Crop").optString("Title");
                    String first_name = jsonObjectitem.optString("FirstName");
                    String last_name = jsonObjectitem.optString("LastName");
                    String region = jsonObjectitem.optString("Region");
                    int photoId = jsonObjectitem.optInt("PhotoId");
                    String email = jsonObjectitem.optString("Email");
                    String mobile = jsonObjectitem.optString("Mobile");
                    Boolean whatsappAppEnabled = jsonObjectitem.optBoolean("WhatsAppEnabled");
                    String date_created = jsonObjectitem.optString("DateCreated");
                    String last_modified = jsonObjectitem.optString("LastModified");
                    boolean deleted = jsonObjectitem.optBoolean("Deleted");

                    String title = jsonObjectitem.optString("Title");
                    double imageRatio = jsonObjectitem.optJSONObject("Photo").optDouble("ImageRatio");
                    String filePath = jsonObjectitem.optJSONObject("Photo").optString("FilePath");
                    String thumbPath = jsonObjectitem.optJSONObject("Photo").optString("ThumbPath");
                    String zoomPath = jsonObjectitem.optJSONObject("Photo").optString("ZoomPath");
                    // Same value as last_modified, kept separately for the newest-update tracking
                    // at the end of the loop.
                    String lastUpdate = jsonObjectitem.optString("LastModified");
                    Date item_last_updated = Utils.formatStringAsDate(jsonObjectitem.optString("LastModified"));
                    String photoName = jsonObjectitem.optJSONObject("Photo").optString("Name");
                    String photoType = jsonObjectitem.optJSONObject("Photo").optString("Type");

                    // Looks up existing rows by id; the result picks the branch: none means
                    // insert, one or more means delete or update.
                    RealmResults<Contacts> results = realm.where(Contacts.class).equalTo("id", id).findAll();
                    if (results.size() == 0) {
                        //The item being updated does not exist it in our DB
                        //We have no reason to add deleted items to the database
                        if (!deleted) {
                            //Item being updated does not exist in our DB and is not deleted
                            //Save the new entry
                            realm.beginTransaction();
                            // createObject only works inside the open transaction, and it must be
                            // committed before the next item's query so that a later duplicate id
                            // in the same file finds this row.
                            Contacts contact = realm.createObject(Contacts.class);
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
                            // This branch only runs for non-deleted items, so deleted is always
                            // false here.
                            contact.setDeleted(deleted);

                            contact.setTitle(title);
                            contact.setImageRatio(imageRatio);
                            contact.setFilePath(filePath);
                            contact.setThumbPath(thumbPath);
                            contact.setZoomPath(zoomPath);
                            contact.setCropTitle(cropTitle);
                            contact.setPhotoName(photoName);
                            contact.setPhotoType(photoType);

                            realm.commitTransaction();
                        }
                    } else {
                        //The item being updated already exists in our database
                        if (deleted) {
                            //The item should be removed from DB
                            realm.beginTransaction();
                            // Clearing the results removes every stored row with this id from
                            // Realm, so duplicates are all deleted together.
                            results.clear();
                            realm.commitTransaction();
                        } else {
                            //Item being updated already exists in our database and item is not deleted
                            //Update the entry
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Re-queries inside the transaction's Realm and updates only
                                    // the first match; if duplicates share the id, the others keep
                                    // their old values.
                                    Contacts contact = realm.where(Contacts.class).equalTo("id", id).findFirst();
                                    // Rewrites id with the same value it was matched on; every
                                    // other field is overwritten from the JSON, including fields
                                    // now missing, which revert to the opt defaults.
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
                            });
                            if (MyApplication.DEBUG) {
                                Log.d("EDIT", "SAVED" + first_name + " " + last_name);
                            }
                        }
                    }

                    // Keeps the newest LastModified seen so far. For example, with stored value T1
                    // and items whose dates are T3, T2 in that order, T1 < T3 replaces it with T3,
                    // and T3 < T2 fails, so T3 remains.
                    if (stored_last_update_Date.before(item_last_updated)) {
                        // Re-parses the same string that produced item_last_updated, so the Date
                        // and the string saved later always agree.
                        stored_last_update_Date = Utils.formatStringAsDate(lastUpdate);
                        stored_last_update = lastUpdate;
                    }
                }

                // Diseases start the second pass; stored_last_update carries over from the
                // contacts loop, so the maximum covers every file.
                JSONArray diseasesArray = new JSONArray(readDataFile("diseases"));
                int diseases_size = diseasesArray.length();

                for (int i = 0; i < diseases_size; i++) {
                    JSONObject jsonObjectitem = diseasesArray.optJSONObject(i);
                    int id = jsonObjectitem.optInt("Id");
                    int marketId = jsonObjectitem.optInt("marketid");
                    int languageId = jsonObjectitem.optInt("LanguageId");
                    String title = jsonObjectitem.optString("Title");
                    int thumbnailId = jsonObjectitem.optInt("ThumbnailId");
                    String description = jsonObjectitem.optString("Description");
                    int sort_order = jsonObjectitem.optInt("SortOrder");
                    String date_created = jsonObjectitem.optString("DateCreated");
                    String last_modified = jsonObjectitem.optString("LastModified");
                    boolean deleted = jsonObjectitem.optBoolean("Deleted");

                    String lastUpdate = jsonObjectitem.optString("LastModified");
                    Date item_last_updated = Utils.formatStringAsDate(jsonObjectitem.optString("LastModified"));

                    // Defaults used when an item has no Thumbnail object, so those items are
                    // stored with 0 and empty strings rather than failing.
                    double imageRatio = 0;
                    String filePath = "";
                    String thumbPath = "";
                    String zoomPath = "";
                    String thumbName = "";
                    String thumbType = "";
                    // Thumbnail is optional for diseases, unlike Photo for contacts.
                    if (jsonObjectitem.optJSONObject("Thumbnail") != null) {
                        imageRatio = jsonObjectitem.optJSONObject("Thumbnail").optDouble("ImageRatio");
                        filePath = jsonObjectitem.optJSONObject("Thumbnail").optString("FilePath");
                        thumbPath = jsonObjectitem.optJSONObject("Thumbnail").optString("ThumbPath");
                        zoomPath = jsonObjectitem.optJSONObject("Thumbnail").optString("ZoomPath");
                        thumbName = jsonObjectitem.optJSONObject("Thumbnail").optString("Name");
                        thumbType = jsonObjectitem.optJSONObject("Thumbnail").optString("Type");
                    }
                    // Final copies for use inside the transaction
                    double _imageRatio = imageRatio;
                    String _filePath = filePath;
                    String _thumbPath = thumbPath;
                    String _zoomPath = zoomPath;
                    String _thumbName = thumbName;
                    String _thumbType = thumbType;

                    RealmResults<Diseases> results = realm.where(Diseases.class).equalTo("id", id).findAll();
                    if (results.size() == 0) {
                        //The item being updated does not exist it in our DB
                        //We have no reason to add deleted items to the database
                        if (!deleted) {
                            //Item being updated does not exist in our DB and is not deleted
                            //Save the new entry
                            realm.beginTransaction();
                            // The insert path runs directly in this method, so it can use the
                            // non-final originals.
                            Diseases disease = realm.createObject(Diseases.class);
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

                            disease.setThumb_imageRatio(imageRatio);
                            disease.setThumb_filePath(filePath);
                            disease.setThumb_thumbPath(thumbPath);
                            disease.setThumb_zoomPath(zoomPath);
                            disease.setThumb_name(thumbName);
                            disease.setThumb_type(thumbType);

                            realm.commitTransaction();
                        }
                    } else {
                        //The item being updated already exists in our database
                        if (deleted) {
                            //The item should be removed from DB
                            realm.beginTransaction();
                            // Deletes every stored disease row that has this id.
                            results.clear();
                            realm.commitTransaction();
                        } else {
                            //Item being updated already exists in our database and item is not deleted
                            //Update the entry
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Updates only the first match by id, as in the contacts loop.
                                    Diseases disease = realm.where(Diseases.class).equalTo("id", id).findFirst();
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
                            });
                            if (MyApplication.DEBUG) {
                                Log.d("EDIT", "SAVED" + title);
                            }
                        }
                    }

                    // Same running maximum as in the contacts loop.
                    if (stored_last_update_Date.before(item_last_updated)) {
                        stored_last_update_Date = Utils.formatStringAsDate(lastUpdate);
                        stored_last_update = lastUpdate;
                    }
                }

                // The guide entries come third; they carry a ParentId and TypeId in addition to
                // the fields shared with diseases.
                JSONArray guideArray = new JSONArray(readDataFile("guide"));
                int guide_size = guideArray.length();

                for (int i = 0; i < guide_size; i++) {
                    JSONObject jsonObjectitem = guideArray.optJSONObject(i);
                    int id = jsonObjectitem.optInt("Id");
                    // Stored as given; a missing ParentId becomes 0 through optInt.
                    int parentId = jsonObjectitem.optInt("ParentId");
                    int marketId = jsonObjectitem.optInt("marketid");
                    int typeId = jsonObjectitem.optInt("TypeId");
                    int languageId = jsonObjectitem.optInt("LanguageId");
                    String title = jsonObjectitem.optString("Title");
                    int thumbnailId = jsonObjectitem.optInt("ThumbnailId");
                    // The HTML body is stored as a plain string, unchanged.
                    String html = jsonObjectitem.optString("HTML");
                    int sort_order = jsonObjectitem.optInt("SortOrder");
                    String date_created = jsonObjectitem.optString("DateCreated");
                    String last_modified = jsonObjectitem.optString("LastModified");
                    boolean deleted = jsonObjectitem.optBoolean("Deleted");

                    String lastUpdate = jsonObjectitem.optString("LastModified");
                    Date item_last_updated = Utils.formatStringAsDate(jsonObjectitem.optString("LastModified"));

                    double imageRatio = 0;
                    String filePath = "";
                    String thumbPath = "";
                    String zoomPath = "";
                    String thumbName = "";
                    String thumbType = "";
                    if (jsonObjectitem.optJSONObject("Thumbnail") != null) {
                        imageRatio = jsonObjectitem.optJSONObject("Thumbnail").optDouble("ImageRatio");
                        filePath = jsonObjectitem.optJSONObject("Thumbnail").optString("FilePath");
                        thumbPath = jsonObjectitem.optJSONObject("Thumbnail").optString("ThumbPath");
                        zoomPath = jsonObjectitem.optJSONObject("Thumbnail").optString("ZoomPath");
                        thumbName = jsonObjectitem.optJSONObject("Thumbnail").optString("Name");
                        thumbType = jsonObjectitem.optJSONObject("Thumbnail").optString("Type");
                    }
                    // Final copies for use inside the transaction
                    double _imageRatio = imageRatio;
                    String _filePath = filePath;
                    String _thumbPath = thumbPath;
                    String _zoomPath = zoomPath;
                    String _thumbName = thumbName;
                    String _thumbType = thumbType;

                    // Same create/delete/update choice on id as the earlier loops.
                    RealmResults<Guide> results = realm.where(Guide.class).equalTo("id", id).findAll();
                    if (results.size() == 0) {
                        //The item being updated does not exist it in our DB
                        //We have no reason to add deleted items to the database
                        if (!deleted) {
                            //Item being updated does not exist in our DB and is not deleted
                            //Save the new entry
                            realm.beginTransaction();
                            Guide guide = realm.createObject(Guide.class);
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

                            // Guide uses setters without the Thumb_ prefix for the same thumbnail
                            // data the other types store under Thumb_ names.
                            guide.setFilePath(filePath);
                            guide.setThumbPath(thumbPath);
                            guide.setZoomPath(zoomPath);
                            guide.setImageRatio(imageRatio);
                            guide.setThumbName(thumbName);
                            guide.setThumbType(thumbType);

                            realm.commitTransaction();
                        }
                    } else {
                        //The item being updated already exists in our database

                        if (deleted) {
                            //The item should be removed from DB
                            realm.beginTransaction();
                            results.clear();
                            realm.commitTransaction();
                        } else {
                            //Item being updated already exists in our database and item is not deleted
                            //Update the entry
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Updates only the first match, using the final copies for the
                                    // thumbnail fields.
                                    Guide guide = realm.where(Guide.class).equalTo("id", id).findFirst();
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
                            });
                            if (MyApplication.DEBUG) {
                                Log.d("EDIT", "SAVED" + title);
                            }
                        }
                    }

                    // Same running maximum as above.
                    if (stored_last_update_Date.before(item_last_updated)) {
                        stored_last_update_Date = Utils.formatStringAsDate(lastUpdate);
                        stored_last_update = lastUpdate;
                    }
                }

                // Products are the fourth file and the only one with price, pack size and maturity
                // group.
                JSONArray productsArray = new JSONArray(readDataFile("products"));
                int product_size = productsArray.length();

                for (int i = 0; i < product_size; i++) {
                    JSONObject jsonObjectitem = productsArray.optJSONObject(i);
                    int id = jsonObjectitem.optInt("Id");
                    int marketId = jsonObjectitem.optInt("marketid");
                    int cropId = jsonObjectitem.optInt("CropId");
                    int languageId = jsonObjectitem.optInt("LanguageId");
                    String title = jsonObjectitem.optString("Title");
                    String synopsis = jsonObjectitem.optString("Synopsis");
                    int thumbnailId = jsonObjectitem.optInt("ThumbnailId");
                    String description = jsonObjectitem.optString("Description");
                    String maturity_group = jsonObjectitem.optString("MaturityGroup");
                    // A missing Price gives NaN from optDouble, and that NaN is stored.
                    double price = jsonObjectitem.optDouble("Price");
                    String pack_size = jsonObjectitem.optString("PackSize");
                    int sort_order = jsonObjectitem.optInt("SortOrder");
                    String date_created = jsonObjectitem.optString("DateCreated");
                    String last_modified = jsonObjectitem.optString("LastModified");
                    boolean deleted = jsonObjectitem.optBoolean("Deleted");

                    String lastUpdate = jsonObjectitem.optString("LastModified");
                    Date item_last_updated = Utils.formatStringAsDate(jsonObjectitem.optString("LastModified"));

                    // Photos is kept as raw text: optString turns a nested JSON value into its
                    // string form instead of parsing it here.
                    String photos = jsonObjectitem.optString("Photos");

                    double imageRatio = 0;
                    String filePath = "";
                    String thumbPath = "";
                    String zoomPath = "";
                    String thumbName = "";
                    String thumbType = "";
                    if (jsonObjectitem.optJSONObject("Thumbnail") != null) {
                        imageRatio = jsonObjectitem.optJSONObject("Thumbnail").optDouble("ImageRatio");
                        filePath = jsonObjectitem.optJSONObject("Thumbnail").optString("FilePath");
                        thumbPath = jsonObjectitem.optJSONObject("Thumbnail").optString("ThumbPath");
                        zoomPath = jsonObjectitem.optJSONObject("Thumbnail").optString("ZoomPath");
                        thumbName = jsonObjectitem.optJSONObject("Thumbnail").optString("Name");
                        thumbType = jsonObjectitem.optJSONObject("Thumbnail").optString("Type");
                    }
                    // Final copies for use inside the transaction
                    double _imageRatio = imageRatio;
                    String _filePath = filePath;
                    String _thumbPath = thumbPath;
                    String _zoomPath = zoomPath;
                    String _thumbName = thumbName;
                    String _thumbType = thumbType;

                    // Same create/delete/update choice on id as the earlier loops.
                    RealmResults<Products> results = realm.where(Products.class).equalTo("id", id).findAll();
                    if (results.size() == 0) {
                        //The item being updated does not exist it in our DB
                        //We have no reason to add deleted items to the database
                        if (!deleted) {
                            //Item being updated does not exist in our DB and is not deleted
                            //Save the new entry
                            realm.beginTransaction();
                            Products product = realm.createObject(Products.class);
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
                            // photos is set between the thumbnail path fields and the name/type
                            // fields; the order has no effect inside one transaction.
                            product.setPhotos(photos);

                            product.setThumb_name(thumbName);
                            product.setThumb_type(thumbType);

                            realm.commitTransaction();
                        }
                    } else {
                        //The item being updated already exists in our database

                        if (deleted) {
                            //The item should be removed from DB
                            realm.beginTransaction();
                            results.clear();
                            realm.commitTransaction();
                        } else {
                            //Item being updated already exists in our database and item is not deleted
                            //Update the entry
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Updates only the first match by id.
                                    Products product = realm.where(Products.class).equalTo("id", id).findFirst();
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
                                    // photos is never reassigned, so it can be captured directly
                                    // without an underscore copy.
                                    product.setPhotos(photos);

                                    product.setThumb_name(_thumbName);
                                    product.setThumb_type(_thumbType);
                                }
                            });
                            if (MyApplication.DEBUG) {
                                Log.d("EDIT", "SAVED" + title);
                            }
                        }
                    }

                    // Same running maximum as above.
                    if (stored_last_update_Date.before(item_last_updated)) {
                        stored_last_update_Date = Utils.formatStringAsDate(lastUpdate);
                        stored_last_update = lastUpdate;
                    }
                }

                // Testimonials are the fifth file and carry both an optional Thumbnail and an
                // optional Video object.
                JSONArray testimonialsArray = new JSONArray(readDataFile("testimonials"));
                int testimonials_size = testimonialsArray.length();

                for (int i = 0; i < testimonials_size; i++) {
                    JSONObject jsonObjectitem = testimonialsArray.optJSONObject(i);
                    int id = jsonObjectitem.optInt("Id");
                    int marketId = jsonObjectitem.optInt("marketid");
                    int languageId = jsonObjectitem.optInt("LanguageId");
                    String title = jsonObjectitem.optString("Title");
                    int thumbnailId = jsonObjectitem.optInt("ThumbnailId");
                    String synopsis = jsonObjectitem.optString("Synopsis");
                    int videoId = jsonObjectitem.optInt("VideoId");
                    int duration = jsonObjectitem.optInt("Duration");
                    int sortOrder = jsonObjectitem.optInt("SortOrder");
                    String date_created = jsonObjectitem.optString("DateCreated");
                    String last_modified = jsonObjectitem.optString("LastModified");
                    boolean deleted = jsonObjectitem.optBoolean("Deleted");

                    String lastUpdate = jsonObjectitem.optString("LastModified");
                    Date item_last_updated = Utils.formatStringAsDate(jsonObjectitem.optString("LastModified"));

                    double imageRatio = 0;
                    String filePath = "";
                    String thumbPath = "";
                    String zoomPath = "";
                    String thumbName = "";
                    String thumbType = "";

                    // Defaults for items without a Video: size 0 and empty paths.
                    long video_size = 0;
                    String video_filePath = "";
                    String video_thumbPath = "";
                    String video_zoomPath = "";
                    if (jsonObjectitem.optJSONObject("Thumbnail") != null) {
                        imageRatio = jsonObjectitem.optJSONObject("Thumbnail").optDouble("ImageRatio");
                        filePath = jsonObjectitem.optJSONObject("Thumbnail").optString("FilePath");
                        thumbPath = jsonObjectitem.optJSONObject("Thumbnail").optString("ThumbPath");
                        zoomPath = jsonObjectitem.optJSONObject("Thumbnail").optString("ZoomPath");
                        thumbName = jsonObjectitem.optJSONObject("Thumbnail").optString("Name");
                        thumbType = jsonObjectitem.optJSONObject("Thumbnail").optString("Type");
                    }

                    // Video is read independently of Thumbnail, so an item can have either, both
                    // or neither.
                    if (jsonObjectitem.optJSONObject("Video") != null) {
                        // optLong reads the size as a long; a missing Size gives 0.
                        video_size = jsonObjectitem.optJSONObject("Video").optLong("Size");
                        video_filePath = jsonObjectitem.optJSONObject("Video").optString("FilePath");
                        video_thumbPath = jsonObjectitem.optJSONObject("Video").optString("ThumbPath");
                        video_zoomPath = jsonObjectitem.optJSONObject("Video").optString("ZoomPath");
                    }
                    // Final copies for use inside the transaction
                    double _imageRatio = imageRatio;
                    String _filePath = filePath;
                    String _thumbPath = thumbPath;
                    String _zoomPath = zoomPath;
                    String _thumbName = thumbName;
                    String _thumbType = thumbType;
                    long _video_size = video_size;
                    String _video_filePath = video_filePath;
                    String _video_thumbPath = video_thumbPath;
                    String _video_zoomPath = video_zoomPath;

                    // Same create/delete/update choice on id as the earlier loops.
                    RealmResults<Testimonials> results = realm.where(Testimonials.class).equalTo("id", id).findAll();
                    if (results.size() == 0) {
                        //The item being updated does not exist it in our DB
                        //We have no reason to add deleted items to the database
                        if (!deleted) {
                            //Item being updated does not exist in our DB and is not deleted
                            //Save the new entry
                            realm.beginTransaction();
                            Testimonials testimonial = realm.createObject(Testimonials.class);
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

                            testimonial.setVideo_size(video_size);
                            testimonial.setVideo_filePath(video_filePath);
                            testimonial.setVideo_thumbPath(video_thumbPath);
                            testimonial.setVideo_zoomPath(video_zoomPath);

                            // The thumbnail name and type are set last; inside one transaction the
                            // order of setters does not matter.
                            testimonial.setThumb_name(thumbName);
                            testimonial.setThumb_type(thumbType);

                            realm.commitTransaction();
                        }
                    } else {
                        //The item being updated already exists in our database

                        if (deleted) {
                            //The item should be removed from DB
                            realm.beginTransaction();
                            results.clear();
                            realm.commitTransaction();
                        } else {
                            //Item being updated already exists in our database and item is not deleted
                            //Update the entry
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Updates only the first match by id, using the final copies
                                    // for the thumbnail and video fields.
                                    Testimonials testimonial = realm.where(Testimonials.class).equalTo("id", id).findFirst();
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
                            });
                            if (MyApplication.DEBUG) {
                                Log.d("EDIT", "SAVED" + title);
                            }
                        }
                    }

                    // Same running maximum as above.
                    if (stored_last_update_Date.before(item_last_updated)) {
                        stored_last_update_Date = Utils.formatStringAsDate(lastUpdate);
                        stored_last_update = lastUpdate;
                    }
                }

                // Weather locations are the sixth file and have no image fields, so no final
                // copies are needed.
                JSONArray weatherLocationsArray = new JSONArray(readDataFile("weatherlocations"));
                int weather_locations_size = weatherLocationsArray.length();

                for (int i = 0; i < weather_locations_size; i++) {
                    JSONObject jsonObjectitem = weatherLocationsArray.optJSONObject(i);
                    int id = jsonObjectitem.optInt("Id");
                    int marketId = jsonObjectitem.optInt("marketid");
                    String title = jsonObjectitem.optString("Title");
                    // The URL is stored as given, with no validation.
                    String wundergroundUrl = jsonObjectitem.optString("WundergroundUrl");
                    String date_created = jsonObjectitem.optString("DateCreated");
                    String last_modified = jsonObjectitem.optString("LastModified");
                    boolean deleted = jsonObjectitem.optBoolean("Deleted");
                    String lastUpdate = jsonObjectitem.optString("LastModified");
                    Date item_last_updated = Utils.formatStringAsDate(jsonObjectitem.optString("LastModified"));


                    // Same create/delete/update choice on id as the earlier loops.
                    RealmResults<WeatherLocations> results = realm.where(WeatherLocations.class).equalTo("id", id).findAll();
                    if (results.size() == 0) {
                        //The item being updated does not exist it in our DB
                        //We have no reason to add deleted items to the database
                        if (!deleted) {
                            //Item being updated does not exist in our DB and is not deleted
                            //Save the new entry
                            realm.beginTransaction();
                            WeatherLocations location = realm.createObject(WeatherLocations.class);
                            location.setId(id);
                            location.setMarketId(marketId);
                            location.setTitle(title);
                            location.setWundergroundUrl(wundergroundUrl);
                            location.setDateCreated(date_created);
                            location.setLastModified(last_modified);
                            location.setDeleted(deleted);
                            realm.commitTransaction();
                        }
                    } else {
                        //The item being updated already exists in our database
                        if (deleted) {
                            //The item should be removed from DB
                            realm.beginTransaction();
                            results.clear();
                            realm.commitTransaction();
                        } else {
                            //Item being updated already exists in our database and item is not deleted
                            //Update the entry
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Updates only the first match by id.
                                    WeatherLocations location = realm.where(WeatherLocations.class).equalTo("id", id).findFirst();
                                    location.setId(id);
                                    location.setMarketId(marketId);
                                    location.setTitle(title);
                                    location.setWundergroundUrl(wundergroundUrl);
                                    location.setDateCreated(date_created);
                                    location.setLastModified(last_modified);
                                    location.setDeleted(deleted);
                                }
                            });
                            if (MyApplication.DEBUG) {
                                Log.d("EDIT", "SAVED" + title);
                            }
                        }
                    }

                    // Same running maximum as above.
                    if (stored_last_update_Date.before(item_last_updated)) {
                        stored_last_update_Date = Utils.formatStringAsDate(lastUpdate);
                        stored_last_update = lastUpdate;
                    }
                }

                // Locations are the last file; when this loop finishes, every file has parsed.
                JSONArray locationsArray = new JSONArray(readDataFile("locations"));
                int locations_size = locationsArray.length();

                for (int i = 0; i < locations_size; i++) {
                    JSONObject jsonObjectitem = locationsArray.optJSONObject(i);

                    int id = jsonObjectitem.optInt("Id");
                    int marketId = jsonObjectitem.optInt("marketid");
                    int typeId = jsonObjectitem.optInt("TypeId");
                    String title = jsonObjectitem.optString("Title");
                    String typeTitle = jsonObjectitem.optString("TypeTitle");
                    String address = jsonObjectitem.optString("Address");
                    // A missing Latitude or Longitude gives NaN from optDouble, and that NaN is
                    // stored.
                    double latitude = jsonObjectitem.optDouble("Latitude");
                    double longitude = jsonObjectitem.optDouble("Longitude");
                    String telephone = jsonObjectitem.optString("Telephone");
                    String contactPerson = jsonObjectitem.optString("ContactPerson");
                    boolean deleted = jsonObjectitem.optBoolean("Deleted");

                    String date_created = jsonObjectitem.optString("DateCreated");
                    String last_modified = jsonObjectitem.optString("LastModified");

                    String lastUpdate = jsonObjectitem.optString("LastModified");
                    Date item_last_updated = Utils.formatStringAsDate(jsonObjectitem.optString("LastModified"));

                    // Same create/delete/update choice on id as the earlier loops.
                    RealmResults<Locations> results = realm.where(Locations.class).equalTo("id", id).findAll();
                    if (results.size() == 0) {
                        //The item being updated does not exist it in our DB
                        //We have no reason to add deleted items to the database
                        if (!deleted) {
                            //Item being updated does not exist in our DB and is not deleted
                            //Save the new entry
                            realm.beginTransaction();
                            Locations location = realm.createObject(Locations.class);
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
                            realm.commitTransaction();
                        }
                    } else {
                        //The item being updated already exists in our database
                        if (deleted) {
                            //The item should be removed from DB
                            realm.beginTransaction();
                            results.clear();
                            realm.commitTransaction();
                        } else {
                            //Item being updated already exists in our database and item is not deleted
                            //Update the entry
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Updates only the first match by id.
                                    Locations location = realm.where(Locations.class).equalTo("id", id).findFirst();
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
                            });
                            if (MyApplication.DEBUG) {
                                Log.d("EDIT", "SAVED" + title);
                            }
                        }
                    }
                    // Last update of the running maximum; its result is what gets saved below.
                    if (stored_last_update_Date.before(item_last_updated)) {
                        stored_last_update_Date = Utils.formatStringAsDate(lastUpdate);
                        stored_last_update = lastUpdate;
                    }
                }

                // Reached only when all seven files parsed, so both in-memory values change
                // together and only after a full import.
                MyApplication.last_update = stored_last_update;
                // Once saved, checkContent skips the import on later launches and opens
                // MainActivity straight away.
                MyApplication.hasLoadedPreloadedDataIntoDB = true;
                SharedPreferences.Editor editor = MyApplication.prefs.edit();
                editor.putString("last_update", stored_last_update);
                editor.putBoolean("hasLoadedPreloadedDataIntoDB", MyApplication.hasLoadedPreloadedDataIntoDB);
                // commit writes synchronously on this worker thread, so the flags are on disk
                // before onPostExecute leaves the screen.
                editor.commit();
            } catch (JSONException ex) {
                // Logs and falls through; last_update and the loaded flag stay unchanged, so the
                // import runs again on the next launch.
                Log.d("JSONException", "Failed to unpack data " + ex.getMessage());
            }
            // Returns true whether or not a JSONException was caught, so the result carries no
            // success information.
            return true;
        }

        /**
         * Runs on the UI thread after the import and opens MainActivity without reading the
         * result, so startup continues even after a partial import.
         */
        @Override
        protected void onPostExecute(Boolean success) {
            openMainActivity();
        }
    }

    /**
     * The single exit of the splash flow, reached from checkContent or from
     * LoadContentIntoDB.onPostExecute.
     */
    public void openMainActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        // Must follow startActivity to replace the default transition with the slide-in and hold
        // animations.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.hold);
        // Finishes the splash screen so Back from MainActivity does not return here and restart
        // the flow.
        finish();
    }
}
