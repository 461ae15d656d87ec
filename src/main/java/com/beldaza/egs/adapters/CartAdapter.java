/*
 * Shows cart rows in a RecyclerView, each with a quantity picker and a remove icon, and forwards
 * changes to the host's OnItemClickListener. onBindViewHolder binds the model, reports every
 * picker value change with the product id and current row position, and caps the picker at the
 * stock level for products whose type is not "0". Entry animations follow the shared lastPosition
 * direction rule.
 */
package com.beldaza.egs.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.egs.R;
import com.beldaza.egs.databinding.AdapterCartBinding;
import com.beldaza.egs.models.CartItems;

import java.util.ArrayList;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.RecyclerViewHolder> {

    private Activity context;
    private final OnItemClickListener listener;
    private ArrayList<CartItems> productsArrayList;

    private int lastPosition = -1;

    public interface OnItemClickListener {

        /**
         * Called on every picker change with the new quantity; the adapter does not write the
         * value back into the model itself.
         */
        void onQtyValueChanged(String productId, int newValue, int position);

        void onRemoveCartClick(String productId, int position);
    }

    public CartAdapter(Activity context, ArrayList<CartItems> productsArrayList,
                       OnItemClickListener listener) {

        this.context = context;
        this.productsArrayList = productsArrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        AdapterCartBinding binder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_cart, parent, false);

        return new RecyclerViewHolder(binder);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

        CartItems model = productsArrayList.get(position);

        holder.binding.setModel(model);

        //number picker value changed
        holder.binding.numberPicker.setValueChangedListener((newValue, action) -> {
            //send value to listener
            listener.onQtyValueChanged(model.getProducts_Id(), newValue, holder.getAdapterPosition());

        });

        // Only products whose type is not "0" get a maximum equal to their stock and a toast when
        // the limit is exceeded; type "0" rows keep the picker's own bounds.
        if (!model.getProducts_type().equals("0")) {
            // For example, with a stock of 3, trying to go to 4 triggers the limit listener and
            // its toast instead of a value change.
            holder.binding.numberPicker.setMax(model.getProducts_stock());
            holder.binding.numberPicker.setLimitExceededListener((value, action) ->
                    Toast.makeText(context, R.string.max_qty_str, Toast.LENGTH_LONG).show());
        }


        holder.binding.removeCartImg.setOnClickListener(v -> {
            //send value to listener
            listener.onRemoveCartClick(model.getProducts_Id(), holder.getAdapterPosition());
        });


        //run animation to view
        try {
            // Errors from the animation are caught so the row still binds.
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
    private void loadAnimation(@NonNull CartAdapter.RecyclerViewHolder holder, int position) {
        // Binding a later position than the last one slides the row up, and an earlier one slides
        // it down. For example, with lastPosition 2, binding 1 plays down_from_top.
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
        // One view type per position, so holders are recycled only within the same position.
        return position;
    }


    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final AdapterCartBinding binding;


        RecyclerViewHolder(AdapterCartBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;

        }
    }

}
