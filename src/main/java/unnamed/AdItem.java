package unnamed;

/**
 * 一条展示的广告
 */
public interface AdItem {
}
