/*
 * Wraps an Action: execute runs it, and a command built with a null action does nothing.
 */
package unnamed;

/**
 * 绑定到控件事件上的命令
 */
public class BindingCommand<T> {
    private final Action execute;

    public BindingCommand(Action execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
