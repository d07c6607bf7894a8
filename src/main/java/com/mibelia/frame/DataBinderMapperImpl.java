package com.mibelia.frame;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import java.util.HashMap;

import unnamed.BaseWebActivityBindingImpl;
import unnamed.FragmentContainerBinding;

/**
 * Maps the framework's layouts to their bindings, checking the root tag each layout carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Returns null for other modules' layouts so the root asks the next mapper. Throws if the
    // view's tag does not match the layout.
    if (!isTaggedLayout(view, layoutId, LayoutIds.layoutIdsByName)) {
      return null;
    }
    switch (layoutId) {
      case R.layout.base_web_activity:
        return new BaseWebActivityBindingImpl(bindingComponent, view);
      case R.layout.base_fragment_container:
        return new FragmentContainerBinding(bindingComponent, view);
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // None of the framework's layouts has a merge root, so no binding spans several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags look like "layout/base_web_activity_0". A null or unknown tag gives 0, which the root
    // reads as not found.
    Integer tmpVal = tag == null ? null : LayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The app's mapper holds the id table.
    return null;
  }

  /**
   * Holder class, so the map is filled once, by class initialization, on first use.
   */
  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>();

    static {
      layoutIdsByName.put("layout/base_web_activity_0", R.layout.base_web_activity);
      layoutIdsByName.put("layout/base_fragment_container_0", R.layout.base_fragment_container);
    }
  }
}
