/*
 * BindingCommand stores an Action and runs its call() from execute().
 */
package unnamed;

/**
 * 无参回调
 */
public interface Action {
    void call();
}
