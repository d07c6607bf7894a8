package unnamed;

/**
 * 事件：步数变化
 */
public class StepChangeEvent {
}
