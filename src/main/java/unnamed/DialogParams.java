package unnamed;

/**
 * 广告弹窗的参数
 */
public interface DialogParams {
}
