/*
 * Shows a list of country cards in a RecyclerView. It binds each CountriesCardsItems to a
 * data-bound card layout and reports taps to the caller through OnItemClickListener, passing the
 * item's product id and name. onBindViewHolder sets the model and wires the click. It then
 * animates the row in a direction chosen by comparing its position with the last one bound, which
 * lastPosition keeps across binds. Animations are cleared when a row leaves the window.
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
import com.beldaza.egs.databinding.AdapterCountriesCardsBinding;
import com.beldaza.egs.models.CountriesCardsItems;

import java.util.ArrayList;

public class CountriesCardsAdapter extends RecyclerView.Adapter<CountriesCardsAdapter.RecyclerViewHolder> {
    private Activity context;
    private ArrayList<CountriesCardsItems> productsArrayList;
    /**
     * Position of the most recently bound row. It starts at -1 so that the first row, position 0,
     * counts as moving down the list.
     */
    private int lastPosition = -1;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String productID, String productName);
    }

    public CountriesCardsAdapter(Activity context, ArrayList<CountriesCardsItems> productsArrayList,
                                 OnItemClickListener listener) {

        this.context = context;
        this.productsArrayList = productsArrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CountriesCardsAdapter.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterCountriesCardsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_countries_cards,
                parent, false);

        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CountriesCardsAdapter.RecyclerViewHolder holder, int position) {
        final CountriesCardsItems model = productsArrayList.get(position);

        holder.binding.setModel(model);

        // The lambda captures this bind's model, so a rebound row reports the card it shows now.
        holder.itemView.setOnClickListener(view ->
                listener.onItemClick(model.getProductsId(),model.getProductsName()));


        //-- Load Animation
        try {
            // An animation failure is only printed, so it never stops the row from being bound.
            loadAnimation(holder, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops a running entry animation so a recycled row does not carry it into its next bind.
        holder.itemView.clearAnimation();
    }

    private void loadAnimation(CountriesCardsAdapter.RecyclerViewHolder viewHolder, int position) {
        // Rows further down than the last bound one slide up from the bottom, and all others slide
        // down from the top. lastPosition is set in both branches, so it tracks the latest bind,
        // not the highest. Example: after binding 0 to 5, scrolling back binds 2 (2 ≤ 5, down from
        // top), then 3 (3 > 2, up from bottom).
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.up_from_bottom);
            viewHolder.itemView.startAnimation(animation);
            lastPosition = position;
        } else {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.down_from_top);
            viewHolder.itemView.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return productsArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final AdapterCountriesCardsBinding binding;

        RecyclerViewHolder(AdapterCountriesCardsBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
