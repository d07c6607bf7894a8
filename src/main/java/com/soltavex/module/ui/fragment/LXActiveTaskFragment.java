/*
 * Runs the active-task tab. It builds a two-tab indicator bound to a wrap-content view pager,
 * stops the task list from nested scrolling, and loads data through the view model. initSumPage
 * and loadActiveData run once the view exists, and loadTaskData runs on every resume. Login,
 * step-change and coin-change events from EventBus reload data on the main thread. Registration
 * spans onStart to onStop, so events reach the fragment only while it is started.
 */
package com.soltavex.module.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.mibelia.frame.base.BaseFragment;
import com.mibelia.frame.utils.SizeUtils;
import com.mibelia.frame.widget.WrapContentHeightViewPager;
import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.ui.viewmodel.LXActiveTaskViewModel;
import com.soltavex.module.ui.widget.ColorFlipPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActiveTaskBindingBase;
import unnamed.CoinChangeEvent;
import unnamed.LoginEvent;
import unnamed.StepChangeEvent;

public class LXActiveTaskFragment extends BaseFragment<ActiveTaskBindingBase, LXActiveTaskViewModel> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop. EventBus throws on registering the same subscriber
        // twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout and sets up the binding, and the returned root is
        // then searched for the pager, tab and list views.
        View parentView = super.onCreateView(inflater, container, savedInstanceState);
        initViewPager(parentView);

        RecyclerView recyclerView = parentView.findViewById(R.id.lx_activetask_tasklist);
        // Nested scrolling is turned off for the task list, so it does not send nested scroll
        // events to an enclosing scrolling view.
        recyclerView.setNestedScrollingEnabled(false);

        return parentView;
    }

    private void initViewPager(View parentView) {
        // The tab count and labels come from this array, so index 0 is "今日" and index 1 is "本周".
        // Each title must have a matching page in the view pager.
        final String[] tabTitles = new String[]{"今日", "本周"};
        final WrapContentHeightViewPager viewPager = parentView.findViewById(R.id.lx_activetask_viewpager);

        MagicIndicator indicator = parentView.findViewById(R.id.lx_activetask_tab);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // The selected tab is kept at 65% of the navigator's width when the title strip has to
        // scroll.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Each title fades from dark grey to the primary color when selected and is 14 sp.
                // The captured final position lets a tap jump the pager to that tab.
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(tabTitles[position]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#101010"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the fixed line width set below, not the width of the tab text.
                // Sizes are in dp and become pixels through dp2px (14 dp is 28 px at density 2).
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(SizeUtils.dp2px(5));
                indicator.setLineWidth(SizeUtils.dp2px(14));
                indicator.setRoundRadius(SizeUtils.dp2px(3));
                // The line's start and end are eased differently, so the line stretches and
                // shrinks while the page is swiped.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binding sends the pager's scroll and selection events to the indicator, so the line
        // follows a swipe as it happens.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.lx_activetask_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.lxActiveTaskVM;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base class has bound the view model, and runs again each time the view is
        // recreated.
        viewModel.initSumPage();
        viewModel.loadActiveData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the task list is refreshed whenever the tab returns to view, as
        // well as on the events below.
        viewModel.loadTaskData();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        viewModel.loadActiveData();
        viewModel.loadTaskData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepChangeEvent(StepChangeEvent event) {
        viewModel.loadTaskData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCoinChangeEvent(CoinChangeEvent event) {
        viewModel.loadTaskData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
