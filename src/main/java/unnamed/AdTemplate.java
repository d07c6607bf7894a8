package unnamed;

/**
 * 广告的展示模板
 */
public interface AdTemplate {
}
