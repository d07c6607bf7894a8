package unnamed;

/**
 * 广告图片的加载
 */
public interface ImageLoader {
}
