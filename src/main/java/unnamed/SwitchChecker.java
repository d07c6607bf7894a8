package unnamed;

/**
 * 开关状态检查器接口
 * Switch State Checker interface
 */
public interface SwitchChecker {
    
    /**
     * Returns whether the switch is on, using defaultEnabled when no state is known.
     */
    boolean check(boolean defaultEnabled);
}
