package com.soltavex.module.bean.net;

import java.util.List;

/**
 * The task list: daily tasks, claimed by id, and challenge tasks, claimed by code.
 */
public class LXAllTaskBean {
    /**
     * Either list is null when the response leaves it out.
     */
    private List<DailyTasksBean> dailyTasks;
    private List<ChallengeTasksBean> challengeTasks;

    public List<DailyTasksBean> getDailyTasks() {
        return dailyTasks;
    }

    public List<ChallengeTasksBean> getChallengeTasks() {
        return challengeTasks;
    }

    /**
     * A challenge task; taskUrl is its icon, url the page it opens, state 0 to do, 1 claimable,
     * 2 done.
     */
    public static class ChallengeTasksBean {
        private int dailyType;
        private String title;
        private String code;
        private String description;
        private String taskUrl;
        private int state;
        private String url;
        private int vitalitys;

        public int getDailyType() {
            return dailyType;
        }

        public String getTitle() {
            return title;
        }

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public String getTaskUrl() {
            return taskUrl;
        }

        public int getState() {
            return state;
        }

        public String getUrl() {
            return url;
        }

        public int getVitalitys() {
            return vitalitys;
        }
    }

    /**
     * A daily task: a challenge task's fields and its id.
     */
    public static class DailyTasksBean extends ChallengeTasksBean {
        /**
         * A daily task also carries every challenge field, so it can be handled as a
         * ChallengeTasksBean.
         */
        private int id;

        public int getId() {
            return id;
        }
    }
}
