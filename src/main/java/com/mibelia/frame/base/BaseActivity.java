/*
 * Sets up each page in onCreate. Route arguments are injected, the layout is inflated through data
 * binding, and the first Toolbar in it becomes the ActionBar. A view model is then obtained and
 * bound as a layout variable. The model is tied to the page: the page becomes its Rx lifecycle
 * provider and its lifecycle observer, and PageViewModels shows its loading requests and carries
 * out its finish requests. Subclasses supply the layout and variable id, may give a title, and add
 * their own observers in initViewObservable, which runs last.
 */
package com.mibelia.frame.base;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * 页面基类：绑定布局，创建ViewModel并交给布局，让ViewModel跟随页面生命周期；布局里的标题栏作为ActionBar
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 路由地址的查询参数交给页面的@Autowired字段
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // 先设ActionBar，布局绑定的菜单点击才不会被它换掉
        Toolbar toolbar = findToolbar(binding.getRoot());
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // The class comes from the page's second type argument; a page that extends a concrete
        // page class rather than BaseActivity directly gets a plain BaseViewModel.
        viewModel = ViewModelProviders.of(this).get(PageViewModels.<VM>viewModelClass(getClass()));
        binding.setVariable(initVariableId(), viewModel);
        // Applies the bindings now rather than on the next frame, so the views already hold the
        // model's values when initViewObservable runs.
        binding.executePendingBindings();
        viewModel.injectLifecycleProvider(this);
        getLifecycle().addObserver(viewModel);
        if (!TextUtils.isEmpty(getPageName())) {
            setTitle(getPageName());
        }
        PageViewModels.observe(viewModel, this, this);
        initViewObservable();
    }

    /**
     * ActionBar接管了标题栏的返回键：按返回键处理
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 布局里的标题栏，没有时为null；有标题栏的页面用无ActionBar的主题
     */
    private static Toolbar findToolbar(View view) {
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            // Depth first in child order: if the first child is a layout holding a Toolbar and the
            // second child is a Toolbar, the nested one is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Toolbar toolbar = findToolbar(((ViewGroup) view).getChildAt(i));
                if (toolbar != null) {
                    return toolbar;
                }
            }
        }
        return null;
    }

    /**
     * @return 页面布局id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * @return 布局中ViewModel的变量id
     */
    public abstract int initVariableId();

    /**
     * @return 页面名称，显示为标题
     */
    public String getPageName() {
        return null;
    }

    /**
     * 监听ViewModel的事件
     */
    public void initViewObservable() {
    }
}
