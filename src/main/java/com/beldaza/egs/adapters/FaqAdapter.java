/*
 * Shows questions and answers as an accordion list where at most one row is open at a time.
 * selectedItem holds the open row's adapter position, or UNSELECTED. onBindViewHolder draws each
 * row open or closed from it, without animation. A tap in ViewHolder.onClick collapses the
 * previously open row if it is on screen, then either opens the tapped row or, when it was already
 * open, just clears the selection. While a row expands, the list scrolls to it, and the arrow icon
 * follows the expanded state.
 */
package com.beldaza.egs.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.egs.R;
import com.beldaza.egs.models.Faq_Items;

import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {
    private static final int UNSELECTED = -1;
    /**
     * Kept so a tap can look up the holder of the currently open row, and so an expanding row can
     * scroll into view.
     */
    private RecyclerView recyclerView;
    private int selectedItem = UNSELECTED;
    private Activity context;
    private ArrayList<Faq_Items> productsArrayList;

    public FaqAdapter(RecyclerView recyclerView, Activity context, ArrayList<Faq_Items> arrayList) {
        this.recyclerView = recyclerView;
        this.context = context;
        productsArrayList = arrayList;
    }

    @NonNull
    @Override
    public FaqAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.faq_recycle_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FaqAdapter.ViewHolder holder, int position) {

        // setExpanded with false applies the state at once, so rows scrolled into view do not
        // replay the animation.
        final boolean isSelected = position == selectedItem;
        holder.expandButton.setText(productsArrayList.get(position).getFaq_Question());
        holder.expandButton.setSelected(isSelected);
        holder.expandableLayout.setExpanded(isSelected, false);
        holder.subject_content.setText(productsArrayList.get(position).getFaq_Answer());

        Log.d("iddd",productsArrayList.get(position).getFaq_ID());
    }

    @Override
    public int getItemCount() {
        return productsArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            ExpandableLayout.OnExpansionUpdateListener {
        private TextView expandButton;
        TextView subject_content;
        ConstraintLayout itemBtn;
        ImageView expand_icon;
        private ExpandableLayout expandableLayout;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemBtn = itemView.findViewById(R.id.itemBtn);
            subject_content = itemView.findViewById(R.id.subject_content);
            expand_icon = itemView.findViewById(R.id.expand_icon);
            expandableLayout = itemView.findViewById(R.id.expandable_layout);
            expandableLayout.setOnExpansionUpdateListener(this);
            expandButton = itemView.findViewById(R.id.expand_txt);
            itemBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The open row may be off screen, and then no holder is returned. Its state is still
            // reset on its next bind, because selectedItem changes below.
            final ViewHolder holder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(selectedItem);
            if (holder != null) {
                holder.expandButton.setSelected(false);
                holder.expandableLayout.collapse();
            }

            final int position = getAdapterPosition();
            // Tapping the open row again closes it. It was already collapsed just above, so only
            // the selection is cleared here.
            if (position == selectedItem) {
                selectedItem = UNSELECTED;
            } else {
                expandButton.setSelected(true);
                expandableLayout.expand();
                selectedItem = position;
            }
        }

        @Override
        public void onExpansionUpdate(float expansionFraction, int state) {
            Log.d("ExpandableLayout", "State: " + state);
            // Scrolling starts as soon as expansion begins, so the opening answer is brought into
            // view.
            if (state == ExpandableLayout.State.EXPANDING) {
                recyclerView.smoothScrollToPosition(getAdapterPosition());
            }

            // Called on every animation step, so the arrow icon swaps as soon as isExpanded
            // changes.
            if (expandableLayout.isExpanded()) {
                expand_icon.setImageResource(R.drawable.arrow_top_icon);
                expandButton.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
            } else {
                //-- Collapsed
                expand_icon.setImageResource(R.drawable.arrow_down_icon);
                expandButton.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
            }
        }
    }
}
