/*
 * RecyclerView adapter listing guide entries by title. onCreateViewHolder inflates a row_guide
 * layout and MyViewHolder looks up its views once; onBindViewHolder stripes the row background and
 * sets a click handler. A tap opens SectionListActivity with the entry's title and id. The adapter
 * reads the list passed to its constructor directly, so the list's size drives getItemCount.
 */
package com.sylenix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dao.SyleNix;
import com.taldeto.zimbabwe.R;

import java.util.ArrayList;
import java.util.List;

public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.MyViewHolder> {

    /**
     * The caller's own list, not a copy; onBindViewHolder and getItemCount index into it.
     */
    private List<SyleNix> guideList = null;
    Context context;
    Activity activity;
    LayoutInflater inflater;
    String objectID;
    /**
     * A separate copy filled once in the constructor, so later edits to guideList do not reach it.
     */
    private ArrayList<SyleNix> arraylist;

    public GuideAdapter(Context context, List<SyleNix> guideList, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.guideList = guideList;
        inflater = LayoutInflater.from(context);
        this.arraylist = new ArrayList<SyleNix>();
        this.arraylist.addAll(guideList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row take layout params from the
        // RecyclerView while the RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_guide, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Even positions get light grey and odd ones white (0 grey, 1 white); both are set because
        // a rebound holder keeps its old colour.
        if (position % 2 == 1) {
            holder.parent_container.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        } else {
            holder.parent_container.setBackgroundColor(context.getResources().getColor(R.color.light_grey));
        }
        // Set the results into TextViews
        holder.title.setText(guideList.get(position).title);
        // Listen for item click
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(context, SectionListActivity.class);
                intent.putExtra("title", guideList.get(position).title);
                // The id is what tells SectionListActivity which guide to open; the title goes
                // along for display.
                intent.putExtra("id", guideList.get(position).id);
                context.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_from_right,R.anim.hold);
            }
        });

    }


    @Override
    public int getItemCount() {
        return guideList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView description;
        RelativeLayout parent_container;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            parent_container = (RelativeLayout) view.findViewById(R.id.parent_container);
        }
    }
}
