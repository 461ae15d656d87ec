/*
 * Shows the main categories as data-bound cards and passes a tapped category's id and name to
 * OnItemClickListener. Each bind sets the model and replaces the row's click listener. It then
 * starts an entry animation whose direction depends on whether the position is past lastPosition,
 * the last position bound. Animations are cleared when a row is detached.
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
import com.beldaza.egs.databinding.AdapterMainCatsBinding;
import com.beldaza.egs.models.Main_Cat_Items;

import java.util.ArrayList;

public class MainCatsAdapter extends RecyclerView.Adapter<MainCatsAdapter.RecyclerViewHolder> {
    private Activity context;
    private ArrayList<Main_Cat_Items> productsArrayList;
    /**
     * Starts at -1 so that position 0, the first bind, counts as moving down the list.
     */
    private int lastPosition = -1;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String productId, String productName);
    }

    public MainCatsAdapter(Activity context, ArrayList<Main_Cat_Items> productsArrayList,
                           OnItemClickListener listener) {
        this.context = context;
        this.productsArrayList = productsArrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterMainCatsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_main_cats,
                parent, false);

        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        final Main_Cat_Items model = productsArrayList.get(position);

        holder.binding.setModel(model);

        // Set on every bind, so the listener always reports the category the row now shows.
        holder.itemView.setOnClickListener(view ->
                listener.onItemClick(model.getProductsId(), model.getProductsName()));

        //-- Load Animation
        try {
            // Animation errors are only printed; the row is already bound by this point.
            loadAnimation(holder, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.itemView.clearAnimation();
    }

    private void loadAnimation(MainCatsAdapter.RecyclerViewHolder viewHolder, int position) {
        // lastPosition takes the new position in both branches, so the direction follows the
        // previous bind. Example: binding 6 after 7 slides down from the top, then binding 7 after
        // 6 slides up from the bottom.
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
        // Gives each position its own view type and its own holder pool.
        return position;
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final AdapterMainCatsBinding binding;

        RecyclerViewHolder(AdapterMainCatsBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
