package unnamed;

/**
 * 事件：登录失效，需要退出登录
 */
public class LogoutEvent {
}
