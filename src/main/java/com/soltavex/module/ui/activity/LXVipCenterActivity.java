/*
 * Runs the VIP center screen: a banner of four level images with a matching circle indicator, kept
 * in step with the view model's level. Swiping the banner moves the indicator and calls
 * tabSwitchLevel with the new page. A new levelIndex value from the view model moves the banner to
 * that page and also calls tabSwitchLevel. Each confirmMessage value opens a confirm dialog, and
 * its positive button calls changeVip.
 */
package com.soltavex.module.ui.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import com.mibelia.frame.base.BaseActivity;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.bean.LXVipBannerInfo;
import com.soltavex.module.ui.viewmodel.LXVipCenterViewModel;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import unnamed.VipCenterActivityBinding;

@Route(path = "/lexing/vipCenter")
public class LXVipCenterActivity extends BaseActivity<VipCenterActivityBinding, LXVipCenterViewModel> {
    /**
     * Kept as a field because the levelIndex observer moves its view pager.
     */
    private XBanner banner;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.lx_vipcenter_activity;
    }

    @Override
    public int initVariableId() {
        return BR.lxVipcenterVM;
    }

    @Override
    public String getPageName() {
        return "会员中心";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final MagicIndicator indicator = (MagicIndicator) findViewById(R.id.lx_vipcenter_indicator);
        CircleNavigator circleNavigator = new CircleNavigator(this);
        // Four circles, one for each of the four banner entries added below, so the two counts
        // must change together.
        circleNavigator.setCircleCount(4);
        circleNavigator.setCircleColor(getResources().getColor(R.color.colorPrimary));
        indicator.setNavigator(circleNavigator);

        banner = (XBanner) findViewById(R.id.lx_vipcenter_banner);
        List<LXVipBannerInfo> bannerList = new ArrayList<>();
        // Insertion order sets the page order, so position 0 shows the level-one image and
        // position 3 the level-four image.
        bannerList.add(new LXVipBannerInfo(R.drawable.lx_vip_lv1_ic));
        bannerList.add(new LXVipBannerInfo(R.drawable.lx_vip_lv2_ic));
        bannerList.add(new LXVipBannerInfo(R.drawable.lx_vip_lv3_ic));
        bannerList.add(new LXVipBannerInfo(R.drawable.lx_vip_lv4_ic));
        banner.setBannerData(bannerList);
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The model is an element of bannerList, which holds only LXVipBannerInfo, so the
                // cast holds. The page view is used as an ImageView.
                LXVipBannerInfo info = (LXVipBannerInfo) model;
                ((ImageView) view).setImageResource(info.getResId());
            }
        });
        // The banner's page listener below forwards scroll and select calls to the indicator.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // The selected page index also becomes the level index passed to the view model,
                // so page 2 selects the third level.
                indicator.onPageSelected(position);
                viewModel.tabSwitchLevel(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.lx_vipcenter_menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.levelIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer newIndex) {
                // Moves the banner to the level the view model chose and then refreshes the level
                // details for that index.
                banner.getViewPager().setCurrentItem(newIndex);
                viewModel.tabSwitchLevel(newIndex);
            }
        });
        viewModel.confirmMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String content) {
                // A new dialog is built for each message. Only the positive button has a callback,
                // so cancelling leaves the VIP state as it was.
                new MaterialDialog.Builder(LXVipCenterActivity.this)
                        .title("提示")
                        .content(content)
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                viewModel.changeVip();
                            }
                        })
                        .show();
            }
        });
    }
}
