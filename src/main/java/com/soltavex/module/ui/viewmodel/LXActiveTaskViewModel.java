/*
 * Backs an activity-and-tasks screen with two box summary pages (daily and weekly) shown in a view
 * pager, and a flat list of daily and challenge tasks with section header rows. initSumPage must
 * run before any box response arrives or addActive is called, because those paths dereference
 * daySumPage and weekSumPage. A refresh fires three independent GET requests: two for the box
 * pages and one for the task list, all against the same domain and vitality path from ApiConfig.
 * Claiming a task's value or opening a box POSTs to the server and then reloads the box data so
 * both pages match the server's state.
 */
package com.soltavex.module.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.BaseSubscriber;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.utils.ToastUtils;
import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.bean.LXTaskItemBean;
import com.soltavex.module.bean.net.LXAllTaskBean;
import com.soltavex.module.bean.net.LXTaskBoxBean;

import java.net.URLEncoder;
import java.util.HashMap;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActiveBoxViewModel;
import unnamed.ActiveRefreshEvent;
import unnamed.Action;
import unnamed.ApiConfig;
import unnamed.BindingCommand;
import unnamed.Navigator;
import unnamed.TaskItemViewModel;

public class LXActiveTaskViewModel extends BaseViewModel {

    /**
     * Starts true so the first display shows loading. Each refresh sets it true, and whichever of
     * the three requests completes first sets it false, on success or failure.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);

    public LXActiveTaskViewModel(@NonNull Application application) {
        super(application);
    }

    //=============刷新==================//
    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The flag is raised before the requests so the loading state shows until one of them
            // completes.
            isLoading.set(true);
            loadActiveData();
            loadTaskData();
        }
    });


    //=============规则================//
    public BindingCommand ruleCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The task page URL is encoded because it travels as the url query parameter of the
            // webkit route; unencoded, its own ? and & would be read as parameters of the outer
            // route.
            Navigator.navigationURL("/base/webkit?title=任务说明&hideClose=1&url=" + URLEncoder.encode(ApiConfig.getInstance().getTaskUrl()));
        }
    });

    //=============统计汇总==========//
    private ActiveBoxViewModel daySumPage;
    private ActiveBoxViewModel weekSumPage;

    /**
     * The day page is added before the week page on purpose: sumPageItemBinding picks the day
     * layout for position 0 and the week layout for every other position. Calling this twice would
     * add a second pair of pages.
     */
    public void initSumPage() {
        daySumPage = new ActiveBoxViewModel(this);
        sumPages.add(daySumPage);
        weekSumPage = new ActiveBoxViewModel(this);
        sumPages.add(weekSumPage);
    }

    /**
     * These are two independent requests whose responses may arrive in either order; each response
     * updates only its own page.
     */
    public void loadActiveData() {
        loadBoxData(true);
        loadBoxData(false);
    }


    public ObservableList<ActiveBoxViewModel> sumPages = new ObservableArrayList<>();
    public OnItemBind<ActiveBoxViewModel> sumPageItemBinding = new OnItemBind<ActiveBoxViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ActiveBoxViewModel item) {
            // Position 0 gets the daily layout and any other position the weekly one, both bound
            // through the same variable.
            itemBinding.set(BR.lxActiveSumItemVM, position == 0 ? R.layout.lx_taskday_item : R.layout.lx_taskweek_item);
        }
    };
    public BindingViewPagerAdapter<ActiveBoxViewModel> sumPageAdapter = new BindingViewPagerAdapter<>();

    /**
     * 拉取宝箱数据
     *
     * @param isDay
     */
    private void loadBoxData(final boolean isDay) {
        // Only the endpoint method differs between day and week; domain and path are shared by
        // every request in this class.
        String method = isDay ? ApiConfig.getInstance().getDayBoxMethod() : ApiConfig.getInstance().getWeekBoxMethod();
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getvitalityPath())
                .method(method)
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<LXTaskBoxBean>(getApplication()) {
                    @Override
                    public void onResult(LXTaskBoxBean dailyTaskBoxBean) {
                        // isDay is captured final so the callback knows which page to reset, and
                        // the same flag is passed on to resetData.
                        if (isDay) {
                            daySumPage.resetData(dailyTaskBoxBean, true);
                        } else {
                            weekSumPage.resetData(dailyTaskBoxBean, false);
                        }
                    }

                    @Override
                    public void onRequestComplete() {
                        isLoading.set(false);
                    }
                });
    }

    /**
     * 开启宝箱
     *
     * @param level
     * @param coin
     * @param isDay
     */
    public void openBox(String level, final String coin, final boolean isDay) {
        // The server identifies the box only by treasureLevel; coin is used just for the toast
        // text and is never sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("treasureLevel", level);
        String method = isDay ? ApiConfig.getInstance().getOpenDayBoxMethod() : ApiConfig.getInstance().getOpenWeekBoxMethod();
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getvitalityPath())
                .method(method)
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executePost(new BaseSubscriber(getApplication()) {
                    @Override
                    public void onResult(Object obj) {
                        ToastUtils.showLong("宝箱开启，获得" + coin + "金币");
                        // After a successful open, both pages are reloaded and an
                        // ActiveRefreshEvent is posted on the default EventBus for any subscriber.
                        loadActiveData();
                        EventBus.getDefault().post(new ActiveRefreshEvent());
                    }

                    @Override
                    public void onRequestError(ResponseThrowable throwable) {
                        super.onRequestError(throwable);
                        // A failed open also reloads the box data after the base class handles the
                        // error, so the pages are resynchronized with the server.
                        loadActiveData();
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    //===============日常任务===========//
    /**
     * 初始化任务项
     */
    public ObservableList<TaskItemViewModel> taskItems = new ObservableArrayList<>();
    public OnItemBind<TaskItemViewModel> taskItemBinding = new OnItemBind<TaskItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, TaskItemViewModel item) {
            // The layout is chosen at bind time from the item's task type; header rows built in
            // loadTaskData carry type 0.
            itemBinding.set(BR.taskItemViewModel, getTaskBindLayoutByType(item.task.get().getType()));
        }
    };

    /**
     * Type 1 maps to the daily row layout and type 2 to the challenge row layout. Any other value,
     * including the 0 used by header rows, gets the title layout; for example, type 5 gives
     * lx_task_item_title.
     */
    private int getTaskBindLayoutByType(int type) {
        if (1 == type) {
            return R.layout.lx_task_item_daily;
        }
        if (2 == type) {
            return R.layout.lx_task_item_challenge;
        }
        return R.layout.lx_task_item_title;
    }

    /**
     * 拉取任务列表
     */
    public void loadTaskData() {
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getvitalityPath())
                .method(ApiConfig.getInstance().getTaskListMethod())
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new BaseSubscriber<LXAllTaskBean>(getApplication()) {
                    @Override
                    public void onResult(LXAllTaskBean list) {
                        // The list is rebuilt from scratch on every response, so repeated
                        // refreshes never duplicate rows.
                        taskItems.clear();
                        for (int i = 0; i < list.getDailyTasks().size(); i++) {
                            // A header row goes in only before the first daily task, so an empty
                            // daily list produces no header. Example: two daily tasks and no
                            // challenge tasks give three rows, the header followed by the two
                            // tasks.
                            if (i == 0) {
                                LXTaskItemBean title = new LXTaskItemBean();
                                title.setType(0);
                                title.setTitle("日常任务");
                                TaskItemViewModel model = new TaskItemViewModel(LXActiveTaskViewModel.this, title);
                                taskItems.add(model);
                            }
                            LXAllTaskBean.DailyTasksBean bean = list.getDailyTasks().get(i);
                            LXTaskItemBean task = new LXTaskItemBean();
                            task.setType(bean.getDailyType());
                            task.setTitle(bean.getTitle());
                            task.setCode(bean.getCode());
                            task.setDesc(bean.getDescription());
                            // The numeric id is turned into a string here; receiveActive later
                            // sends it as the id parameter for daily tasks.
                            task.setId(bean.getId() + "");
                            task.setImgUrl(bean.getTaskUrl());
                            task.setState(bean.getState());
                            task.setTargetUrl(bean.getUrl());
                            task.setActiveValue(bean.getVitalitys());
                            TaskItemViewModel taskItemViewModel = new TaskItemViewModel(LXActiveTaskViewModel.this, task);
                            taskItems.add(taskItemViewModel);
                        }
                        for (int i = 0; i < list.getChallengeTasks().size(); i++) {
                            // Challenge tasks follow the same pattern, and their header comes
                            // after all daily rows.
                            if (i == 0) {
                                LXTaskItemBean title = new LXTaskItemBean();
                                title.setType(0);
                                title.setTitle("挑战任务");
                                TaskItemViewModel model = new TaskItemViewModel(LXActiveTaskViewModel.this, title);
                                taskItems.add(model);
                            }
                            LXAllTaskBean.ChallengeTasksBean bean = list.getChallengeTasks().get(i);
                            LXTaskItemBean task = new LXTaskItemBean();
                            // Challenge rows also take their type from getDailyType and are given
                            // no id; receiveActive identifies non-daily tasks by code instead.
                            task.setType(bean.getDailyType());
                            task.setTitle(bean.getTitle());
                            task.setCode(bean.getCode());
                            task.setDesc(bean.getDescription());
                            task.setImgUrl(bean.getTaskUrl());
                            task.setState(bean.getState());
                            task.setTargetUrl(bean.getUrl());
                            task.setActiveValue(bean.getVitalitys());
                            TaskItemViewModel taskItemViewModel = new TaskItemViewModel(LXActiveTaskViewModel.this, task);
                            taskItems.add(taskItemViewModel);
                        }
                    }

                    @Override
                    public void onRequestComplete() {
                        isLoading.set(false);
                    }
                });
    }

    /**
     * 领取任务活跃值
     */
    public void receiveActive(final String id, String code, final int activeValue, boolean isDaily) {
        // This showLoading is paired with the dismissLoading in onRequestComplete, which runs
        // whether the request succeeds or fails.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        String method;
        // Daily claims send only id to the daily method; challenge claims send only code to the
        // challenge method.
        if (isDaily) {
            params.put("id", id);
            method = ApiConfig.getInstance().getDailyTaskValueMethod();
        } else {
            params.put("code", code);
            method = ApiConfig.getInstance().getChallengeTaskValueMethod();
        }
        new HttpRequest.RequestBuilder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getvitalityPath())
                .lifecycleProvider(getLifecycleProvider())
                .method(method)
                .params(params)
                .executePost(new BaseSubscriber(getApplication()) {
                    @Override
                    public void onResult(Object obj) {
                        // On success the value is added locally at once and the box pages are then
                        // reloaded from the server. A failure triggers neither step.
                        addActive(activeValue);
                        loadActiveData();
                    }

                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }
                });
    }


    /**
     * Called after a successful claim. It needs initSumPage to have run, since both pages are
     * dereferenced.
     */
    public void addActive(int value) {
        // Each page adds the value to its own period's vitality and boxes.
        daySumPage.addActive(value, true);
        weekSumPage.addActive(value, false);
    }
}
