/*
 * Lists the user's favourite cards, binding each FavItems to a data-bound row. onBindViewHolder
 * resets the row colours first. Then, by the item's status, it either shows the price and forwards
 * taps to OnItemClickListener.onItemClick, or marks the row out of stock. Every row's remove icon
 * calls onRemoveFavClick with the item's id and its position at tap time. Rows animate in by
 * comparing their position with lastPosition, the last one bound, and the animation is cleared
 * when a row leaves the window.
 */
package com.beldaza.egs.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.egs.R;
import com.beldaza.egs.databinding.AdapterFavBinding;
import com.beldaza.egs.models.FavItems;

import java.util.ArrayList;

public class FavAdapter extends RecyclerView.Adapter<FavAdapter.RecyclerViewHolder> {
    private Activity context;
    private ArrayList<FavItems> productsArrayList;
    /**
     * Starts at -1 so that the first bind, at position 0, uses the upward animation.
     */
    private int lastPosition = -1;
    private final OnItemClickListener listener;

    /**
     * The adapter never changes productsArrayList itself; any removal after onRemoveFavClick
     * happens in the listener.
     */
    public interface OnItemClickListener {
        void onItemClick(FavItems model);

        void onRemoveFavClick(String item, int pos);
    }

    public FavAdapter(Activity context, ArrayList<FavItems> productsArrayList,
                      OnItemClickListener listener) {
        this.context = context;
        this.productsArrayList = productsArrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FavAdapter.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterFavBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_fav,
                parent, false);

        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FavAdapter.RecyclerViewHolder holder, int position) {
        final FavItems model = productsArrayList.get(position);

        holder.binding.setModel(model);
        // Status "0" or "1" shows the price and makes the row clickable. Any other status, or one
        // with surrounding text, shows the row as out of stock with no click listener set. A null
        // status throws here. A row may be rebound to another card, so the layout's colours are
        // set again before the out-of-stock branch changes them.
        holder.binding.nameTxt.setTextColor(ContextCompat.getColor(context, R.color.textColor));
        holder.binding.priceTxt.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        if (model.getProducts_status().equals("0")) {
            holder.binding.priceTxt.setText(model.getProducts_price());
            holder.itemView.setOnClickListener(view ->
                    listener.onItemClick(model));

        } else if (model.getProducts_status().equals("1")) {
            holder.binding.priceTxt.setText(model.getProducts_price());
            holder.itemView.setOnClickListener(view ->
                    listener.onItemClick(model));

        } else {
            // The click listener of the card the row showed before is cleared.
            holder.itemView.setOnClickListener(null);
            holder.binding.nameTxt.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            holder.binding.priceTxt.setTextColor(ContextCompat.getColor(context, R.color.redColor));
            holder.binding.priceTxt.setText(context.getString(R.string.out_of_stock_str));

        }

        // The position is read with getAdapterPosition when the icon is tapped, not taken from the
        // bind, so the index stays right after earlier rows were removed. It is
        // RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
        holder.binding.removeFavImg.setOnClickListener(view ->
                listener.onRemoveFavClick(model.getProducts_Id(), holder.getAdapterPosition()));

        //-- Load Animation
        try {
            // Failures while animating are printed and do not stop the bind.
            loadAnimation(holder, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clears a running animation so a reused row does not start its next bind mid-animation.
        holder.itemView.clearAnimation();
    }

    private void loadAnimation(FavAdapter.RecyclerViewHolder viewHolder, int position) {
        // When scrolling down (position above the last bound), rows slide up from the bottom;
        // otherwise they come down from the top. Example: binds 0 to 4 all slide up. Going back to
        // 3 gives 3 ≤ 4, so the row slides down from the top, and lastPosition becomes 3.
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
        // One view type per position, so holders are only reused for the same position.
        return position;
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final AdapterFavBinding binding;

        RecyclerViewHolder(AdapterFavBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
