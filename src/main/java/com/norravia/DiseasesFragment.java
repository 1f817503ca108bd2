/*
 * Diseases section: on every refresh it copies each stored Diseases row, in ascending sortOrder,
 * into a Disease object for DiseasesAdapter. If the thumbnail already sits in the app's cache
 * directory, its path is recorded and the file is decoded to a bitmap right away. An empty table
 * shows a feedback dialog.
 */
package com.norravia;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.dao.Disease;
import com.database.Diseases;
import com.taldeto.zimbabwe.ListSectionFragment;
import com.taldeto.zimbabwe.MyApplication;
import com.taldeto.zimbabwe.R;

import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the stored diseases in their sort order.
 */
public class DiseasesFragment extends ListSectionFragment {

    private static final String ARG_SECTION_NUMBER = "section_number";
    ArrayList<Disease> diseaseList;

    public static DiseasesFragment newInstance(int sectionNumber) {
        DiseasesFragment fragment = new DiseasesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void refresh() {
        diseaseList = new ArrayList<Disease>();
        // Ascending sortOrder sets the row order on screen.
        RealmResults<Diseases> r = MyApplication.realm.where(Diseases.class).findAllSorted("sortOrder");
        for (int i = 0; i < r.size(); i++) {
            Disease disease = new Disease();
            disease.id = r.get(i).getId();
            disease.title = r.get(i).getTitle();
            disease.description = r.get(i).getDescription();
            // thumbnail takes the thumb path and photo takes the full file path of the same thumb
            // record.
            disease.thumbnail = r.get(i).getThumb_thumbPath();
            disease.photo = r.get(i).getThumb_filePath();
            disease.sort_order = r.get(i).getSortOrder();
            disease.thumb_name = r.get(i).getThumb_name();
            disease.thumb_type = r.get(i).getThumb_type();
            // The cache file name is thumb_name followed directly by thumb_type with nothing
            // between them, under the cache directory.
            File f = new File(getActivity().getCacheDir().getAbsolutePath() + "/" + disease.thumb_name + disease.thumb_type);
            if (f.exists()) {
                disease.thumb_cache_path = f.getAbsolutePath();
                // Decoding happens on the thread that calls refresh, once per cached thumbnail.
                // Without a cached file both fields stay unset.
                disease.thumb_cache_bitmap = BitmapFactory.decodeFile(disease.thumb_cache_path);
            }
            diseaseList.add(disease);
        }
        refreshComplete();
        // getActivity() is passed both as the Context and as the Activity the adapter needs.
        listview.setAdapter(new DiseasesAdapter(getActivity(), diseaseList, getActivity()));
        if (diseaseList.isEmpty()) {
            showFeedback(R.drawable.error, "Oops..", "No diseases available yet. Please check for updates.");
        }
    }
}
