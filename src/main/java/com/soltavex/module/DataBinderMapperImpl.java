/*
 * Resolves a layout resource id to its binding class. getDataBinder first checks the view against
 * the tag table through isTaggedLayout, then picks the binding in a switch. getLayoutId goes the
 * other way, from a root tag string to a layout id. Both rest on LayoutIds.layoutIdsByName, so a
 * new layout needs a map entry and a switch case that agree.
 */
package com.soltavex.module;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import java.util.HashMap;

import unnamed.ActiveBoxItemBindingImpl;
import unnamed.ActiveSumItemBindingImpl;
import unnamed.ActiveTaskBindingImpl;
import unnamed.BindPhoneBindingImpl;
import unnamed.ChallengeFragmentBinding;
import unnamed.ChallengeItemBindingImpl;
import unnamed.HomeBannerItemBindingImpl;
import unnamed.InviteCardActivityBindingImpl;
import unnamed.LoginActivityBindingImpl;
import unnamed.LxHomeFragmentBinding;
import unnamed.LxInviteActivityBinding;
import unnamed.LxProfileSettingBindingImpl;
import unnamed.LxRealNameBindingImpl;
import unnamed.LxWalletActivityBindingImpl;
import unnamed.LxWalletDayItemBindingImpl;
import unnamed.LxWalletMonthItemBindingImpl;
import unnamed.TaskItemChallengeBindingImpl;
import unnamed.TaskItemDailyBindingImpl;
import unnamed.SettingActivityBinding;
import unnamed.TaskItemTitleBindingImpl;
import unnamed.UserCenterBindingImpl;
import unnamed.VipCenterActivityBindingImpl;

/**
 * Maps the module's layouts to their bindings, checking the root tag each layout carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Returning null means this mapper builds no binding for the view.
    if (!isTaggedLayout(view, layoutId, LayoutIds.layoutIdsByName)) {
      return null;
    }
    // Each case builds a new binding for the given view. Nothing is cached, so two calls give two
    // bindings.
    switch (layoutId) {
      case R.layout.lx_wallet_activity:
        return new LxWalletActivityBindingImpl(bindingComponent, view);
      case R.layout.lx_wallet_month_item:
        return new LxWalletMonthItemBindingImpl(bindingComponent, view);
      case R.layout.lx_wallet_day_item:
        return new LxWalletDayItemBindingImpl(bindingComponent, view);
      case R.layout.lx_vipcenter_activity:
        return new VipCenterActivityBindingImpl(bindingComponent, view);
      case R.layout.lx_activetask_fragment:
        return new ActiveTaskBindingImpl(bindingComponent, view);
      // Daily and weekly summary items share one binding class. The third argument is true for
      // lx_taskday_item and false for lx_taskweek_item.
      case R.layout.lx_taskday_item:
        return new ActiveSumItemBindingImpl(bindingComponent, view, true);
      case R.layout.lx_taskweek_item:
        return new ActiveSumItemBindingImpl(bindingComponent, view, false);
      case R.layout.lx_activebox_item:
        return new ActiveBoxItemBindingImpl(bindingComponent, view);
      case R.layout.lx_task_item_title:
        return new TaskItemTitleBindingImpl(bindingComponent, view);
      case R.layout.lx_task_item_daily:
        return new TaskItemDailyBindingImpl(bindingComponent, view);
      case R.layout.lx_task_item_challenge:
        return new TaskItemChallengeBindingImpl(bindingComponent, view);
      case R.layout.lx_challenge_fragment:
        return new ChallengeFragmentBinding(bindingComponent, view);
      case R.layout.lx_challenge_item:
        return new ChallengeItemBindingImpl(bindingComponent, view);
      case R.layout.lx_home_fragment:
        return new LxHomeFragmentBinding(bindingComponent, view);
      case R.layout.lx_home_banner_item:
        return new HomeBannerItemBindingImpl(bindingComponent, view);
      case R.layout.lx_usercenter_fragment:
        return new UserCenterBindingImpl(bindingComponent, view);
      case R.layout.lx_setting_activity:
        return new SettingActivityBinding(bindingComponent, view);
      case R.layout.lx_profile_setting_activity:
        return new LxProfileSettingBindingImpl(bindingComponent, view);
      case R.layout.lx_realname_activity:
        return new LxRealNameBindingImpl(bindingComponent, view);
      case R.layout.lx_login_activity:
        return new LoginActivityBindingImpl(bindingComponent, view);
      case R.layout.lx_bind_phone_activity:
        return new BindPhoneBindingImpl(bindingComponent, view);
      case R.layout.lx_invite_activity:
        return new LxInviteActivityBinding(bindingComponent, view);
      case R.layout.lx_invitecard_activity:
        return new InviteCardActivityBindingImpl(bindingComponent, view);
      // A layout that passes the tag check but has no case still yields null.
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // None of the module's layouts has a merge root, so no binding spans several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one missing from the table, gives 0, which is never a valid resource id. For
    // example, "layout/lx_home_fragment_0" gives R.layout.lx_home_fragment.
    Integer tmpVal = tag == null ? null : LayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The app's mapper holds the id table.
    return null;
  }

  /**
   * Holder class: the JVM runs its static initializer once, on first use, and the map is only read
   * after that.
   */
  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>();

    static {
      layoutIdsByName.put("layout/lx_wallet_activity_0", R.layout.lx_wallet_activity);
      layoutIdsByName.put("layout/lx_wallet_month_item_0", R.layout.lx_wallet_month_item);
      layoutIdsByName.put("layout/lx_wallet_day_item_0", R.layout.lx_wallet_day_item);
      layoutIdsByName.put("layout/lx_vipcenter_activity_0", R.layout.lx_vipcenter_activity);
      layoutIdsByName.put("layout/lx_activetask_fragment_0", R.layout.lx_activetask_fragment);
      // Both task summary layouts are registered separately even though they share a binding
      // class.
      layoutIdsByName.put("layout/lx_taskday_item_0", R.layout.lx_taskday_item);
      layoutIdsByName.put("layout/lx_taskweek_item_0", R.layout.lx_taskweek_item);
      layoutIdsByName.put("layout/lx_activebox_item_0", R.layout.lx_activebox_item);
      layoutIdsByName.put("layout/lx_task_item_title_0", R.layout.lx_task_item_title);
      layoutIdsByName.put("layout/lx_task_item_daily_0", R.layout.lx_task_item_daily);
      layoutIdsByName.put("layout/lx_task_item_challenge_0", R.layout.lx_task_item_challenge);
      layoutIdsByName.put("layout/lx_challenge_fragment_0", R.layout.lx_challenge_fragment);
      layoutIdsByName.put("layout/lx_challenge_item_0", R.layout.lx_challenge_item);
      layoutIdsByName.put("layout/lx_home_fragment_0", R.layout.lx_home_fragment);
      layoutIdsByName.put("layout/lx_home_banner_item_0", R.layout.lx_home_banner_item);
      layoutIdsByName.put("layout/lx_usercenter_fragment_0", R.layout.lx_usercenter_fragment);
      layoutIdsByName.put("layout/lx_setting_activity_0", R.layout.lx_setting_activity);
      layoutIdsByName.put("layout/lx_profile_setting_activity_0", R.layout.lx_profile_setting_activity);
      layoutIdsByName.put("layout/lx_realname_activity_0", R.layout.lx_realname_activity);
      layoutIdsByName.put("layout/lx_login_activity_0", R.layout.lx_login_activity);
      layoutIdsByName.put("layout/lx_bind_phone_activity_0", R.layout.lx_bind_phone_activity);
      layoutIdsByName.put("layout/lx_invite_activity_0", R.layout.lx_invite_activity);
      layoutIdsByName.put("layout/lx_invitecard_activity_0", R.layout.lx_invitecard_activity);
    }
  }
}
