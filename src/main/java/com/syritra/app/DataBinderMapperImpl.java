/*
 * Serves as the app module's data-binding mapper, with no layouts of its own. Its layout tables
 * are empty, so both getDataBinder overloads return null and getLayoutId returns 0. Real bindings
 * come from the three library mappers in collectDependencies, which the binding runtime checks as
 * well. It still maps BR ids to property names.
 */
package com.syritra.app;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty, so get returns 0 for every layout id and the tag checks below never throw.
   */
  private static final SparseIntArray layoutTagFlags = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Only layouts flagged as needing a tag are checked, and a flagged layout whose root view has
    // no tag throws.
    if (layoutTagFlags.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if (layoutTagFlags.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same "no layout" value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
    // An unknown tag gives a null Integer, which is turned into 0 instead of being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not in the table, for example 22 or -1.
    return BrIds.brIdNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.mibelia.frame.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.soltavex.module.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);
  }

  private static class BrIds {
    /**
     * Capacity 23 is only a size hint; ids 0 to 21 fill 22 entries.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(23);

    static {
      // Id 0 is the data-binding "_all" id, which means every property changed.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "lxInviteVM");
      brIdNames.put(2, "lxHomeBannerItemVM");
      brIdNames.put(3, "taskItemViewModel");
      brIdNames.put(4, "lxWalletVM");
      brIdNames.put(5, "lxWalletItemVM");
      brIdNames.put(6, "lxBindPhoneVM");
      brIdNames.put(7, "lxActiveSumItemVM");
      brIdNames.put(8, "lxActiveTaskVM");
      brIdNames.put(9, "lxChallengeVM");
      brIdNames.put(10, "lxRealNameVM");
      brIdNames.put(11, "lxInviteCardVM");
      brIdNames.put(12, "lxUserCenterVM");
      brIdNames.put(13, "lxHomeVM");
      brIdNames.put(14, "lxSettingVM");
      brIdNames.put(15, "lxChallengeItemVM");
      brIdNames.put(16, "lxLoginVM");
      brIdNames.put(17, "lxActiveBoxItemVM");
      brIdNames.put(18, "lxProfileVM");
      brIdNames.put(19, "lxVipcenterVM");
      brIdNames.put(20, "baseWebVM");
      brIdNames.put(21, "fgcontainerVM");
    }
  }
}
