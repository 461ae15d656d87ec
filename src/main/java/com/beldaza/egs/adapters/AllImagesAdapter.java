/*
 * Lists images in a RecyclerView with data-bound rows, and tapping a row opens ImageGesture with
 * that image's URL. onCreateViewHolder sets each row's width from the current screen width.
 * onBindViewHolder binds the model, sets the click, and runs an entry animation whose direction
 * depends on lastPosition, the last position bound. Detached rows have their animation cleared so
 * a half-run animation does not linger.
 */
package com.beldaza.egs.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.egs.R;
import com.beldaza.egs.databinding.AdapterImagesBinding;
import com.beldaza.egs.models.Images_Items;
import com.beldaza.egs.utilities.imageLoader.ImageGesture;

import java.util.ArrayList;

public class AllImagesAdapter extends RecyclerView.Adapter<AllImagesAdapter.RecyclerViewHolder> {

    private Activity context;
    private ArrayList<Images_Items> productsArrayList;
    /**
     * Position of the most recently bound row, starting at -1 so the first bind always counts as
     * moving down the list.
     */
    private int lastPosition = -1;


    public AllImagesAdapter(Activity context, ArrayList<Images_Items> productsArrayList) {

        this.context = context;
        this.productsArrayList = productsArrayList;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        AdapterImagesBinding binder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_images, parent, false);

        //item width relative to the screen width
        ViewGroup.LayoutParams layoutParams = binder.getRoot().getRootView().getLayoutParams();
        // Row width is the screen width divided by 1.3 and truncated. For example, 1080 px gives
        // 830 px, so part of the next image shows beside it.
        layoutParams.width = (int) (getScreenWidth() / 1.3);

        return new RecyclerViewHolder(binder);
    }

    //get screen width
    private int getScreenWidth() {
        // When the window service is unavailable the Point keeps its default x of 0, and the
        // computed row width is then 0.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        if (wm != null) {
            wm.getDefaultDisplay().getSize(size);
        }
        return size.x;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

        Images_Items model = productsArrayList.get(position);

        holder.binding.setModel(model);
        holder.itemView.setOnClickListener(v -> {

            //intent to activity
            Intent intent = new Intent(context, ImageGesture.class);
            // The extra key URL_OF_IMAGE_STR is how ImageGesture receives the image to display.
            intent.putExtra("URL_OF_IMAGE_STR", model.getProducts_img());
            context.startActivity(intent);

        });

        //run animation to view
        try {
            // Any failure while loading or starting the animation is caught and printed, so
            // binding still finishes.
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
    private void loadAnimation(@NonNull AllImagesAdapter.RecyclerViewHolder holder, int position) {
        // A position beyond the last bound one plays up_from_bottom, and an earlier one plays
        // down_from_top. For example, with lastPosition 4, binding 5 slides up and binding 3
        // slides down.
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
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position, and onCreateViewHolder runs for each new position shown.
        return position;
    }


    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final AdapterImagesBinding binding;


        RecyclerViewHolder(AdapterImagesBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

}
