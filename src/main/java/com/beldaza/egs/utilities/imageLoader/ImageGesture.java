package com.beldaza.egs.utilities.imageLoader;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/**
 * Full-screen viewer for the image at the URL_OF_IMAGE_STR extra, zoomed by pinching. The view is
 * built in code, so it has no layout or binding.
 */
public class ImageGesture extends AppCompatActivity {
    private ImageView imageView;
    private ScaleGestureDetector scaleGestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);

        Glide.with(this)
                .load(getIntent().getStringExtra("URL_OF_IMAGE_STR"))
                .into(imageView);

        // The first pinch starts from the fitted image's matrix, then scales around the fingers.
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Copies the matrix in use now, so each onScale step scales the previous result
                // and the factors compound. On the first pinch this is the matrix FIT_CENTER
                // produced.
                Matrix matrix = new Matrix(imageView.getImageMatrix());
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                // Switched only after the fitted matrix has been read, so zooming starts from the
                // fitted image. The view uses the set matrix only in MATRIX mode.
                imageView.setScaleType(ImageView.ScaleType.MATRIX);
                imageView.setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the detector, and its answer is returned unchanged. The ImageView is
        // not made clickable, so touches on it reach the activity.
        return scaleGestureDetector.onTouchEvent(event);
    }
}
