package unnamed;

/**
 * 事件：登录成功
 */
public class LoginEvent {
}
