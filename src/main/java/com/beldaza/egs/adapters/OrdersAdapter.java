/*
 * Lists the user's orders as data-bound rows, and tapping a row passes the order's id to
 * OnItemClickListener. Each bind sets the model, replaces the click listener and plays a zoom-in
 * animation, which is cleared when the row leaves the window. The holder gives the status text its
 * glow once, when the holder is created, so the glow is not redone on rebinds.
 */
package com.beldaza.egs.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.egs.R;
import com.beldaza.egs.databinding.AdapterOrdersBinding;
import com.beldaza.egs.models.Orders_Items;
import com.beldaza.egs.utilities.GlowingText;

import java.util.ArrayList;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.RecyclerViewHolder> {
    private Activity context;
    private ArrayList<Orders_Items> productsArrayList;
    private int lastPosition = -1;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String model);
    }

    public OrdersAdapter(Activity context, ArrayList<Orders_Items> productsArrayList,
                         OnItemClickListener listener) {
        this.context = context;
        this.productsArrayList = productsArrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public OrdersAdapter.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterOrdersBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_orders,
                parent, false);

        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrdersAdapter.RecyclerViewHolder holder, int position) {
        final Orders_Items model = productsArrayList.get(position);

        holder.binding.setModel(model);

        // Captures this bind's model, so the id sent belongs to the order the row shows.
        holder.itemView.setOnClickListener(view ->
                listener.onItemClick(model.getProductsId()));


        //-- Load Animation
        try {
            // A failure while animating is printed, and the bind still completes.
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

    private void loadAnimation(OrdersAdapter.RecyclerViewHolder viewHolder, int position) {
        // The same zoom-in plays for every bind, including rows scrolled back into view.
        viewHolder.itemView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in));
        lastPosition = position;
    }

    @Override
    public int getItemCount() {
        return productsArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView does not reuse a holder across
        // positions.
        return position;
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final AdapterOrdersBinding binding;

        /**
         * The glow setup below casts the status text's context to Activity, so that context must
         * be an Activity. It comes from the parent used in onCreateViewHolder. The glow uses the
         * primary dark colour and is set up once per holder.
         */
        RecyclerViewHolder(AdapterOrdersBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;

            //-- Glow effect on the status text
            new GlowingText((Activity) itemBinding.statusTxt.getContext(),
                    itemBinding.statusTxt.getContext(), itemBinding.statusTxt,
                    0, 4, 1,
                    itemBinding.statusTxt.getContext().getResources().getColor(R.color.colorPrimaryDark),
                    5);

        }
    }
}
