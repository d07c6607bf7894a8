package unnamed;

/**
 * 广告任务的信息
 */
public interface TaskInfo {
}
