/*
 * Glide bitmap transformation that draws the source through a shader into an inset rounded
 * rectangle. When border is positive, it also strokes a border inside that same shape. Every size
 * is multiplied by the screen density. equals, hashCode and updateDiskCacheKey all depend on
 * density, radius, margin, color and border, so instances with the same values are treated as the
 * same transformation for caching.
 */
package com.beldaza.egs.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the image's corners and draws a border of the given colour
 * along them. radius, margin and border are in dp; color is a "#RRGGBB" string.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private static final String ID = "com.beldaza.egs.utilities.RoundedCornersTransformation";
    private static final Charset CHARSET = Charset.forName("UTF-8");

    private final float density;
    private final int radius;
    private final int margin;
    private final String color;
    private final int border;

    public RoundedCornersTransformation(Context context, int radius, int margin, String color, int border) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.radius = radius;
        this.margin = margin;
        this.color = color;
        this.border = border;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        // The output keeps the source's size, and this method never paints the margin area outside
        // the rounded rectangle.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        float radiusPx = radius * density;
        float marginPx = margin * density;
        float borderPx = border * density;

        Canvas canvas = new Canvas(result);

        Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        imagePaint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Example: density 2, margin 2 and radius 10 on a 100×100 image give marginPx 4, imageRect
        // (4,4,96,96) and a corner radius of 20 px.
        RectF imageRect = new RectF(marginPx, marginPx, width - marginPx, height - marginPx);
        canvas.drawRoundRect(imageRect, radiusPx, radiusPx, imagePaint);

        if (border > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderPx);
            // parseColor throws IllegalArgumentException for text it cannot read, and this call is
            // reached only when border is positive.
            borderPaint.setColor(Color.parseColor(color));
            // The stroke is centred on its path, so the path is moved half a border inwards to
            // keep the whole border inside the rounded image.
            float half = borderPx / 2f;
            // Continuing the example with border 3: borderPx is 6 and half is 3, giving borderRect
            // (7,7,93,93). The stroke then spans 4 to 10, so its outer edge meets the image edge.
            RectF borderRect = new RectF(imageRect.left + half, imageRect.top + half,
                    imageRect.right - half, imageRect.bottom - half);
            // A border wider than twice the radius would give a negative radius, so 0 is used and
            // the corners are drawn square.
            float borderRadius = Math.max(0f, radiusPx - half);
            canvas.drawRoundRect(borderRect, borderRadius, borderRadius, borderPaint);
        }

        // Detaches the canvas from result before the bitmap is handed back to Glide.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return other.density == density
                && other.radius == radius
                && other.margin == margin
                && other.border == border
                && other.color.equals(color);
    }

    @Override
    public int hashCode() {
        // Built from the same string as the disk cache key, so objects that are equal get equal
        // hash codes.
        return (ID + "(" + key() + ")").hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + "(" + key() + ")").getBytes(CHARSET));
    }

    private String key() {
        return "density=" + density + ", radius=" + radius + ", margin=" + margin
                + ", color=" + color + ", border=" + border;
    }
}
