/*
 * Lists products in a RecyclerView and reports taps and favourite toggles to an
 * OnItemClickListener supplied by the host. onBindViewHolder binds each model and chooses row
 * behaviour from its status string, and the favourite icon passes the product id, its current
 * favourite flag and the holder's position back. Entry animations use the same lastPosition
 * direction rule as the other adapters.
 */
package com.beldaza.egs.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.egs.R;
import com.beldaza.egs.databinding.AdapterAllProductsBinding;
import com.beldaza.egs.models.AllProductsItems;

import java.util.ArrayList;

public class AllProductsAdapter extends RecyclerView.Adapter<AllProductsAdapter.RecyclerViewHolder> {

    private Activity context;
    /**
     * Receives every row and favourite tap; the adapter itself never changes the list or the
     * favourite state.
     */
    private final OnItemClickListener listener;
    private ArrayList<AllProductsItems> productsArrayList;
    private int lastPosition = -1;

    public interface OnItemClickListener {
        void onItemClick(AllProductsItems item);

        /**
         * Receives the favourite state as it was when tapped, along with the row position, so the
         * host can update that item.
         */
        void onFavClick(String productId, boolean isFav, int position);
    }

    public AllProductsAdapter(Activity context, ArrayList<AllProductsItems> productsArrayList,
                              OnItemClickListener listener) {

        this.context = context;
        this.productsArrayList = productsArrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        AdapterAllProductsBinding binder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_all_products, parent, false);

        return new RecyclerViewHolder(binder);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

        AllProductsItems model = productsArrayList.get(position);

        holder.binding.setModel(model);

        //check status of product
        if (model.getProducts_status().equals("0")) {
            // Status "0" hides the quantity text but keeps the row clickable.
            holder.binding.qtyTxt.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> listener.onItemClick(model));
        } else if (model.getProducts_status().equals("1")) {
            // Status "1" leaves the layout as bound and makes the row clickable.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(model));
        } else {
            // Any other status styles the row as out of stock and sets no click listener, so
            // tapping that row does nothing.
            holder.binding.nameTxt.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            holder.binding.qtyTxt.setText(R.string.out_of_stock_str);
            holder.binding.qtyTxt.setTextColor(ContextCompat.getColor(context, R.color.redColor));
        }


        holder.binding.favImg.setOnClickListener(v -> {

            // getAdapterPosition is read at click time, so it reflects later list changes, and it
            // is RecyclerView.NO_POSITION if the row has been removed by then.
            listener.onFavClick(model.getProducts_Id(), model.getProducts_isFav(), holder.getAdapterPosition());
        });

        //run animation to view
        try {
            // Animation failures are caught so they cannot stop the bind.
            loadAnimation(holder, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //in some cases, it will prevent some repetitions
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.itemView.clearAnimation();
    }

    /**
     * Here is the key method to apply the animation
     */
    private void loadAnimation(@NonNull AllProductsAdapter.RecyclerViewHolder holder, int position) {
        // Moving forward through positions slides rows up from the bottom, and moving back slides
        // them down from the top; lastPosition is then updated to the current position.
        Animation animation = AnimationUtils.loadAnimation(context, (position > lastPosition) ?
                R.anim.up_from_bottom : R.anim.down_from_top);
        holder.itemView.startAnimation(animation);
        lastPosition = position;
    }

    @Override
    public int getItemCount() {
        return productsArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type keeps every row in its own recycling pool.
        return position;
    }


    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final AdapterAllProductsBinding binding;


        RecyclerViewHolder(AdapterAllProductsBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

}
