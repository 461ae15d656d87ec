/*
 * Supplies two data-binding adapters that load an image URL into an ImageView with Glide. url_img
 * crops the image to a circle, and url_image centre-crops it. Both show a loading resource as a
 * thumbnail and play a zoom-in transition while the full image loads. A null or empty URL skips
 * Glide and sets the logo drawable as the view's background.
 */
package com.beldaza.egs.adapters;

import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.beldaza.egs.R;
import com.beldaza.egs.utilities.Utility;

public class BindingAdapters {

    //method to add image with round shape
    @BindingAdapter("url_img")
    public static void bindImageCircle(ImageView imageView, final String imageUrl) {

        // An empty or null URL shows the logo as background.
        if (imageUrl != null && !imageUrl.equals("")) {
            // The thumbnail request loads R.raw.loading into the view until the main image
            // arrives; circleCrop is applied on top of the shared options from
            // Utility.glide_Options.
            Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                    .apply(Utility.glide_Options().circleCrop())
                    .thumbnail(Glide.with(imageView.getContext()).load(R.raw.loading))
                    .into(imageView);

            Log.d("image", imageUrl);

        } else {
            // This sets the background, not the image source, so any drawable already set as the
            // image is not cleared.
            imageView.setBackground(ContextCompat.getDrawable(imageView.getContext(), R.drawable.logo));
        }
    }


    //method to add image
    @BindingAdapter("url_image")
    public static void bindImage(ImageView imageView, final String imageUrl) {

        // Same null and empty check as bindImageCircle; only the crop differs.
        if (imageUrl != null && !imageUrl.equals("")) {

            Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                    .apply(Utility.glide_Options().centerCrop())
                    .thumbnail(Glide.with(imageView.getContext()).load(R.raw.loading))
                    .into(imageView);

            // Each loaded URL is written to the debug log.
            Log.d("image", imageUrl);

        } else {
            imageView.setBackground(ContextCompat.getDrawable(imageView.getContext(), R.drawable.logo));
        }
    }


}
