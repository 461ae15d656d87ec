/*
 * Binds a list of Sub_Cat_Items into data-bound rows and reports a tapped row's product id to the
 * listener passed in. Each bind also plays an entry animation. Its direction depends on whether
 * the position is past the last one bound, which lastPosition tracks across binds.
 */
package com.beldaza.egs.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.egs.R;
import com.beldaza.egs.databinding.AdapterSubCatsBinding;
import com.beldaza.egs.models.Sub_Cat_Items;

import java.util.ArrayList;

public class SubCatsAdapter extends RecyclerView.Adapter<SubCatsAdapter.RecyclerViewHolder> {


    private final OnItemClickListener listener;
    private Activity context;
    private ArrayList<Sub_Cat_Items> productsArrayList;
    /**
     * Position of the last bound row. Starting at -1 makes the first bind, at position 0, count as
     * moving forward.
     */
    private int lastPosition = -1;


    public SubCatsAdapter(Activity context, ArrayList<Sub_Cat_Items> productsArrayList,
                          OnItemClickListener listener) {
        this.context = context;
        this.productsArrayList = productsArrayList;
        this.listener = listener;
    }


    @NonNull
    @Override
    public SubCatsAdapter.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterSubCatsBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_sub_cats, parent, false);
        return new RecyclerViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull SubCatsAdapter.RecyclerViewHolder holder, int position) {
        final Sub_Cat_Items items = productsArrayList.get(position);

        holder.binding.setModel(items);

        // The lambda captures this bind's item, so a recycled holder reports the id of whatever it
        // was last bound to.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(items.getProductsId()));

        try {
            loadAnimation(holder, position);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops a running entry animation when the row leaves the screen, so a row scrolled off
        // mid-animation comes back without it.
        holder.itemView.clearAnimation();
    }

    private void loadAnimation(RecyclerViewHolder holder, int position) {

        // Moving past lastPosition slides the row in from the bottom, and going back slides it in
        // from the top. For example, with lastPosition 5 and position 3 this picks down_from_top
        // and then sets lastPosition to 3.
        Animation animation = AnimationUtils.loadAnimation(context,
                (position > lastPosition)
                        ? R.anim.up_from_bottom
                        : R.anim.down_from_top);
        holder.itemView.startAnimation(animation);
        lastPosition = position;

    }


    @Override
    public int getItemCount() {
        return productsArrayList.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, and RecyclerView recycles holders only within a
        // type, so holders are not shared between positions.
        return position;
    }


    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final AdapterSubCatsBinding binding;

        RecyclerViewHolder(@NonNull AdapterSubCatsBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }


    }


    public interface OnItemClickListener {
        void onItemClick(String productId);
    }


}
