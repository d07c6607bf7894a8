package android.databinding;

import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The mapper DataBindingUtil creates. As the root it walks the app's mapper and every mapper each
 * one collects, and asks them in turn; each module's mapper overrides the lookups for its own
 * layouts.
 */
public class DataBinderMapper {

    /**
     * Not read by any method in this class.
     */
    public static final int TARGET_MIN_SDK = 16;

    /**
     * Built once, on first use, by mappers(). It holds each mapper class at most once,
     * breadth-first from the app's mapper.
     */
    private List<DataBinderMapper> mappers;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The first non-null answer wins, so the app's mapper is asked before any module's. A
        // layout claimed by two mappers goes to the earlier one.
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers()) {
            int layoutId = mapper.getLayoutId(tag);
            // 0 means "not found", because Android never hands out 0 as a resource id.
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int localId) {
        for (DataBinderMapper mapper : mappers()) {
            String name = mapper.convertBrIdToString(localId);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    /**
     * The default has no dependencies. An override returns the mappers to ask after this one.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    /**
     * For a module's mapper: whether the layout is one of its own, given by the root tag each of
     * its layouts carries; the view of such a layout must carry that tag.
     */
    protected static boolean isTaggedLayout(View view, int layoutId, Map<String, Integer> layoutIdsByTag) {
        // A layout from another module is not an error. Returning false lets the root move on to
        // the next mapper.
        if (!layoutIdsByTag.containsValue(layoutId)) {
            return false;
        }
        Object tag = view.getTag();
        // The layout is this module's, so a view without a tag is a real mismatch and throws
        // rather than returning false.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        Integer taggedLayoutId = layoutIdsByTag.get(tag);
        if (taggedLayoutId == null || taggedLayoutId != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        return true;
    }

    /**
     * Synchronized so that threads calling it for the first time at once still build a single
     * list.
     */
    private synchronized List<DataBinderMapper> mappers() {
        if (mappers == null) {
            mappers = new ArrayList<>();
            Set<Class<?>> seen = new HashSet<>();
            // The deque is polled FIFO, so mappers are collected breadth-first.
            Deque<DataBinderMapper> pending = new ArrayDeque<>();
            pending.add(new com.syritra.app.DataBinderMapperImpl());
            while (!pending.isEmpty()) {
                DataBinderMapper mapper = pending.poll();
                // Deduplicated by class. A module reached through several mappers, or through a
                // cycle, is added once and walked once, so the loop ends.
                if (seen.add(mapper.getClass())) {
                    mappers.add(mapper);
                    pending.addAll(mapper.collectDependencies());
                }
            }
        }
        return mappers;
    }
}
