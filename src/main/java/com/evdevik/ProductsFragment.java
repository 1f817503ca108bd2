/*
 * Builds the Products section's list with one row per distinct crop among the stored products.
 * Products are read sorted by cropId, so repeats sit next to each other and only the first of each
 * run is kept. Each crop's title comes from the first Contacts row with that cropId. cropList and
 * the adapter's titles are filled in the same order, so a tapped row position indexes cropList
 * directly. The tap opens ProductListActivity with that crop's id and title.
 */
package com.evdevik;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dao.Crop;
import com.database.Contacts;
import com.database.Products;
import com.taldeto.zimbabwe.ListSectionFragment;
import com.taldeto.zimbabwe.MyApplication;
import com.taldeto.zimbabwe.R;

import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Lists the crops that the stored products belong to, each titled from the contacts' crop
 * title. A tap opens that crop's products.
 */
public class ProductsFragment extends ListSectionFragment {

    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Parallel to the list rows: index i here is row i on screen. It is rebuilt on every refresh.
     */
    ArrayList<Crop> cropList;

    public static ProductsFragment newInstance(int sectionNumber) {
        ProductsFragment fragment = new ProductsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ProductListActivity.class);
                // position relies on cropList and the adapter's titles having the same order and
                // length.
                intent.putExtra("CropId", cropList.get(position).id);
                intent.putExtra("title", cropList.get(position).title);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.hold);
            }
        });
        return rootView;
    }

    @Override
    public void refresh() {
        cropList = new ArrayList<Crop>();
        ArrayList<String> titles = new ArrayList<String>();
        // Sorting by cropId is what lets the loop below drop duplicates by checking only the last
        // crop added.
        RealmResults<Products> products = MyApplication.realm.where(Products.class).findAllSorted("cropId");
        for (int i = 0; i < products.size(); i++) {
            int cropId = products.get(i).getCropId();
            // For products with cropIds 2, 2, 5 the loop adds crop 2, skips the second 2, then
            // adds crop 5.
            if (!cropList.isEmpty() && cropList.get(cropList.size() - 1).id == cropId) {
                continue;
            }
            Crop crop = new Crop();
            crop.id = cropId;
            Contacts contact = MyApplication.realm.where(Contacts.class).equalTo("cropId", cropId).findFirst();
            // With no matching contact the title stays at whatever a new Crop holds, and that
            // value still goes into titles, so the row still appears.
            if (contact != null) {
                crop.title = contact.getCropTitle();
            }
            cropList.add(crop);
            titles.add(crop.title);
        }
        // Stops the pull-to-refresh spinner before the new adapter replaces the list.
        refreshComplete();
        listview.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, titles));
        // An empty product table shows this dialog over an empty list.
        if (cropList.isEmpty()) {
            showFeedback(R.drawable.error, "Oops..", "No products available yet. Please check for updates.");
        }
    }
}
