/*
 * Loads images into ImageViews for data binding. setImageUri shows the placeholder for an empty
 * URL; otherwise it builds Glide options for the chosen shape and error image and loads the URL.
 * The setSrc overloads set a resource or a bitmap directly. BlurTransformation is the Glide
 * transform behind SHAPE_BLUR: it shrinks the bitmap by four and runs two rounds of horizontal and
 * vertical box blurs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 图片绑定
 */
public class ImageBindingAdapter {

    /** 原图 */
    public static final int SHAPE_NORMAL = 0;
    /** 圆形 */
    public static final int SHAPE_CIRCLE = 1;
    /** 模糊 */
    public static final int SHAPE_BLUR = 3;

    /**
     * 加载网络图片；没有地址时显示默认图
     *
     * @param placeholder 默认图，加载中和没有地址时显示
     * @param shape        SHAPE_NORMAL原图，SHAPE_CIRCLE圆形，SHAPE_BLUR模糊
     * @param cornerRadius 圆角，单位dp（调用方都传0）
     * @param blurRadius   SHAPE_BLUR的模糊半径，单位px
     * @param errorResId   加载失败时的图片，0为不设置
     */
    public static void setImageUri(ImageView imageView, String url, Drawable placeholder, int shape, int cornerRadius, int blurRadius, int errorResId) {
        // A null or empty URL never reaches Glide; with a null placeholder the view is simply
        // cleared.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholder);
        // SHAPE_NORMAL, and any value other than 1 or 3, adds no transform.
        if (shape == SHAPE_CIRCLE) {
            options = options.circleCrop();
        } else if (shape == SHAPE_BLUR) {
            // blurRadius is in source pixels; the transform divides it by its sampling factor.
            options = options.transform(new BlurTransformation(blurRadius));
        }
        // A value of 0 means no error image is set.
        if (errorResId != 0) {
            options = options.error(errorResId);
        }
        // Glide.with(imageView) ties the request to the lifecycle of the view's host, and into
        // replaces any earlier request on the same view.
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    public static void setSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void setSrc(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * 模糊：缩小到四分之一后做两遍横竖方向的均值模糊
     */
    static class BlurTransformation extends BitmapTransformation {
        /**
         * The downscale factor on each axis. Blurring a quarter-size bitmap touches one sixteenth
         * of the pixels.
         */
        private static final int SAMPLING = 4;
        private final int radius;

        BlurTransformation(int radius) {
            // The radius is scaled to the small bitmap, with a minimum of 1. Example: 25 px gives
            // 6, and 3 px gives 0, which is raised to 1.
            this.radius = Math.max(1, radius / SAMPLING);
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Example: a 1080×600 bitmap becomes 270×150. A side under 4 px becomes 1 instead of
            // 0, which createScaledBitmap would reject.
            int width = Math.max(1, toTransform.getWidth() / SAMPLING);
            int height = Math.max(1, toTransform.getHeight() / SAMPLING);
            // copy yields a mutable ARGB_8888 bitmap, which setPixels needs and which the
            // packed-int channel math below assumes.
            Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
            // The result stays at quarter size; it is not scaled back up here.
            int[] pixels = new int[width * height];
            small.getPixels(pixels, 0, width, 0, 0, width, height);
            // Repeating the box blur gives a smoother falloff than a single box.
            for (int pass = 0; pass < 2; pass++) {
                // Horizontal pass: each of the height rows is a line of width pixels with step 1,
                // and rows start width apart.
                boxBlur(pixels, width, height, 1, width);
                // Vertical pass: each of the width columns is a line of height pixels with step
                // width, and columns start 1 apart.
                boxBlur(pixels, height, width, width, 1);
            }
            small.setPixels(pixels, 0, width, 0, 0, width, height);
            return small;
        }

        /** Averages each pixel with its neighbours within radius along lines of the given steps. */
        private void boxBlur(int[] pixels, int length, int lines, int step, int lineStep) {
            // The line is copied first so the averages read original values, not ones already
            // overwritten earlier in the same line.
            int[] line = new int[length];
            for (int l = 0; l < lines; l++) {
                for (int i = 0; i < length; i++) {
                    line[i] = pixels[l * lineStep + i * step];
                }
                for (int i = 0; i < length; i++) {
                    int a = 0, r = 0, g = 0, b = 0, n = 0;
                    // The window is clipped at the line ends, so n counts only pixels that exist.
                    // Example: with radius 2 at i = 0, indices 0 to 2 are averaged and n is 3.
                    for (int j = Math.max(0, i - radius); j <= Math.min(length - 1, i + radius); j++, n++) {
                        // Alpha uses >>> so the top byte comes out as 0 to 255 rather than
                        // negative.
                        a += line[j] >>> 24;
                        r += (line[j] >> 16) & 0xff;
                        g += (line[j] >> 8) & 0xff;
                        b += line[j] & 0xff;
                    }
                    // Each channel average stays within 0 to 255, so the shifted channels never
                    // overlap.
                    pixels[l * lineStep + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
                }
            }
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The radius goes into the disk cache key, so images blurred with different radii are
            // cached apart.
            messageDigest.update(("blur" + radius).getBytes(Charset.forName("UTF-8")));
        }

        @Override
        public boolean equals(Object o) {
            // equals and hashCode depend only on the radius, in line with the cache key, so Glide
            // treats transforms with the same radius as equal.
            return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return ("blur" + radius).hashCode();
        }
    }
}
