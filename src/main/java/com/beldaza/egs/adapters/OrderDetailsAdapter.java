/*
 * Lists the items of one order as data-bound rows. When an item has report codes, its row shows
 * two buttons: one passes the item's discount codes to onItemClick, the other passes the whole
 * item to onItemReportProblem. Rows without report codes hide both buttons. Rows animate in upward
 * or downward depending on whether their position is past lastPosition, the last one bound, and
 * lose any running animation when detached.
 */
package com.beldaza.egs.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.egs.R;
import com.beldaza.egs.databinding.AdapterOrderDetailsBinding;
import com.beldaza.egs.models.OrderDetailsItems;

import java.util.ArrayList;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.RecyclerViewHolder> {
    private Activity context;
    private ArrayList<OrderDetailsItems> productsArrayList;
    private int lastPosition = -1;
    private final OnItemClickListener listener;

    /**
     * onItemClick receives only the discount-codes string, while onItemReportProblem receives the
     * full item.
     */
    public interface OnItemClickListener {
        void onItemClick(String model);

        void onItemReportProblem(OrderDetailsItems model);
    }

    public OrderDetailsAdapter(Activity context, ArrayList<OrderDetailsItems> productsArrayList,
                               OnItemClickListener listener) {
        this.context = context;
        this.productsArrayList = productsArrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public OrderDetailsAdapter.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterOrderDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_order_details,
                parent, false);

        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailsAdapter.RecyclerViewHolder holder, int position) {
        final OrderDetailsItems model = productsArrayList.get(position);

        holder.binding.setModel(model);

        // Items without report codes lose both buttons. The listeners below are still attached,
        // but views set to GONE receive no taps.
        if (!model.isProducts_report_codes()) {
            holder.binding.reportProblem.setVisibility(View.GONE);
            holder.binding.showCodeBtn.setVisibility(View.GONE);
        }

        // These listeners capture this bind's model, so each button acts on the item shown.
        holder.binding.showCodeBtn.setOnClickListener(view ->
                listener.onItemClick(model.getProducts_discountCodes()));

        holder.binding.reportProblem.setOnClickListener(view ->
                listener.onItemReportProblem(model));

        //-- Load Animation
        try {
            // Animation failures are printed and do not affect the bound row.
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

    private void loadAnimation(OrderDetailsAdapter.RecyclerViewHolder viewHolder, int position) {
        // A position past the last bound one slides up from the bottom; any other slides down from
        // the top. lastPosition is updated either way. Example: binding 3 after 5 slides down,
        // then binding 4 after 3 slides up.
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
        // One view type per position keeps each holder tied to a single position.
        return position;
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final AdapterOrderDetailsBinding binding;

        RecyclerViewHolder(AdapterOrderDetailsBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
