package unnamed;

/**
 * 事件：活力值变化（开启宝箱后）
 */
public class ActiveRefreshEvent {
}
