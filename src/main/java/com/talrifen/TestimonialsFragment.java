/*
 * Builds the testimonial list from the Realm store each time refresh runs, reading Testimonials
 * rows sorted by sortOrder and copying each into a plain Testimonial. For each row it checks the
 * activity's cache directory for that row's thumbnail file and, when the file is there, decodes it
 * into a bitmap. It then ends the refresh, sets a new adapter on the list and shows feedback when
 * no rows came back. newInstance puts the section number into the arguments.
 */
package com.talrifen;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.dao.Testimonial;
import com.database.Testimonials;
import com.taldeto.zimbabwe.ListSectionFragment;
import com.taldeto.zimbabwe.MyApplication;
import com.taldeto.zimbabwe.R;

import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the stored testimonial videos in their sort order.
 */
public class TestimonialsFragment extends ListSectionFragment {

    private static final String ARG_SECTION_NUMBER = "section_number";
    ArrayList<Testimonial> testimonialList;

    public static TestimonialsFragment newInstance(int sectionNumber) {
        TestimonialsFragment fragment = new TestimonialsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void refresh() {
        // A new list on every call, so a repeated refresh replaces the rows instead of adding to
        // them.
        testimonialList = new ArrayList<Testimonial>();
        RealmResults<Testimonials> r = MyApplication.realm.where(Testimonials.class).findAllSorted("sortOrder");
        for (int i = 0; i < r.size(); i++) {
            Testimonial testimonial = new Testimonial();
            testimonial.id = r.get(i).getId();
            testimonial.title = r.get(i).getTitle();
            testimonial.synopsis = r.get(i).getSynopsis();
            testimonial.thumbnail = r.get(i).getThumb_thumbPath();
            testimonial.video = r.get(i).getVideo_filePath();
            // Concatenating with an empty string turns the stored duration into its text form.
            testimonial.duration = "" + r.get(i).getDuration();
            testimonial.sort_order = r.get(i).getSortOrder();
            testimonial.thumb_name = r.get(i).getThumb_name();
            testimonial.thumb_type = r.get(i).getThumb_type();
            // The name and type are joined with nothing between them, so the type has to carry its
            // own dot: thumb_name "a" with thumb_type ".png" gives cacheDir/a.png. getActivity()
            // is used here, so refresh needs the fragment to be attached.
            File f = new File(getActivity().getCacheDir().getAbsolutePath() + "/" + testimonial.thumb_name + testimonial.thumb_type);
            // When no cached file exists, the cache path and bitmap are left as Testimonial sets
            // them, and the row is still added.
            if (f.exists()) {
                testimonial.thumb_cache_path = f.getAbsolutePath();
                testimonial.thumb_cache_bitmap = BitmapFactory.decodeFile(testimonial.thumb_cache_path);
            }
            testimonialList.add(testimonial);
        }
        // refreshComplete runs before the adapter is set, and the empty check comes after it, so
        // an empty result still gets an adapter and also shows the feedback.
        refreshComplete();
        listview.setAdapter(new TestimonialAdapter(getActivity(), testimonialList, getActivity()));
        if (testimonialList.isEmpty()) {
            showFeedback(R.drawable.error, "Oops..", "No testimonials available yet. Please check for updates.");
        }
    }
}
