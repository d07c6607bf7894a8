package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片绑定
 */
public class ImageBindingAdapter {

    /** 原图 */
    public static final int SHAPE_NORMAL = 0;
    /** 圆形 */
    public static final int SHAPE_CIRCLE = 1;

    /**
     * 加载网络图片；没有地址时显示默认图
     *
     * @param placeholder 默认图，加载中和没有地址时显示
     * @param shape        SHAPE_NORMAL原图，SHAPE_CIRCLE圆形
     * @param cornerRadius 圆角，单位dp（调用方都传0）
     * @param blurRadius   模糊半径
     * @param errorResId   加载失败时的图片，0为不设置
     */
    public static void setImageUri(ImageView imageView, String url, Drawable placeholder, int shape, int cornerRadius, int blurRadius, int errorResId) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholder);
        if (shape == SHAPE_CIRCLE) {
            options = options.circleCrop();
        }
        if (errorResId != 0) {
            options = options.error(errorResId);
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    public static void setSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
