package unnamed;

/**
 * 事件：金币变化
 */
public class CoinChangeEvent {
}
