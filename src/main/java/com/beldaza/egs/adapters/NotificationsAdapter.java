/*
 * Lists notifications as data-bound rows. Tapping a row sends the notification's redirect type and
 * its current adapter position to OnItemClickListener. Every bound row plays the same zoom-in
 * animation, whatever the scroll direction, and the animation is cleared when the row leaves the
 * window.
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
import com.beldaza.egs.databinding.AdapterNotificationsBinding;
import com.beldaza.egs.models.Notifications_Items;

import java.util.ArrayList;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.RecyclerViewHolder> {
    private Activity context;
    private ArrayList<Notifications_Items> productsArrayList;
    private int lastPosition = -1;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        /**
         * Receives the redirect type string and the position the row held when it was tapped.
         */
        void onItemClick(String model,int pos);
    }

    public NotificationsAdapter(Activity context, ArrayList<Notifications_Items> productsArrayList,
                                OnItemClickListener listener) {
        this.context = context;
        this.productsArrayList = productsArrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public NotificationsAdapter.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterNotificationsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_notifications,
                parent, false);

        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationsAdapter.RecyclerViewHolder holder, int position) {
        final Notifications_Items model = productsArrayList.get(position);

        holder.binding.setModel(model);

        // The position is read at tap time, so it reflects any moves since the bind. It is -1
        // (RecyclerView.NO_POSITION) if the row has left the adapter.
        holder.itemView.setOnClickListener(view ->
                listener.onItemClick(model.getProducts_Redirect_type(),holder.getAdapterPosition()));

        //-- Load Animation
        try {
            loadAnimation(holder, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Ends a zoom that is still running, so a reused row starts clean.
        holder.itemView.clearAnimation();
    }

    private void loadAnimation(NotificationsAdapter.RecyclerViewHolder viewHolder, int position) {
        // Runs on every bind, including when a row scrolls back into view.
        viewHolder.itemView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in));
        lastPosition = position;
    }

    @Override
    public int getItemCount() {
        return productsArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between positions.
        return position;
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final AdapterNotificationsBinding binding;

        RecyclerViewHolder(AdapterNotificationsBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
