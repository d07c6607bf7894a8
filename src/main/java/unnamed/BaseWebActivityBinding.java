/*
 * Abstract data binding for the base_web_activity layout. It holds four views (root layout,
 * progress bar, toolbar and web view) and a bindable view model that subclasses fill in. The
 * static inflate and bind methods pass the layout id to DataBindingUtil, which builds the concrete
 * binding. In this program that is BaseWebActivityBindingImpl, whose setBaseWebVM stores the model
 * and schedules a rebind.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.mibelia.frame.R;
import com.mibelia.frame.base.webkit.BaseWebViewModel;
import com.mibelia.frame.widget.BaseToolBar;
import com.tencent.smtt.sdk.WebView;

public abstract class BaseWebActivityBinding extends ViewDataBinding {
    /**
     * The field is protected so that the subclass setter can store the model and its
     * executeBindings can read it.
     */
    @Bindable
    protected BaseWebViewModel baseWebVM;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final BaseToolBar toolBar;

    @NonNull
    public final WebView webView;

    /**
     * The subclass supplies the view references from its mapped view array, and they are assigned
     * once, since each field is final.
     */
    protected BaseWebActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout rootLayout
            , ProgressBar progressBar
            , BaseToolBar toolBar
            , WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.toolBar = toolBar;
        this.webView = webView;
    }

    @Nullable
    public BaseWebViewModel getBaseWebVM() {
        return baseWebVM;
    }

    public abstract void setBaseWebVM(@Nullable BaseWebViewModel baseWebVM);

    @NonNull
    public static BaseWebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseWebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BaseWebActivityBinding>inflate(inflater, R.layout.base_web_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseWebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This overload inflates with no parent and no attach, so the caller must add the returned
        // root view itself.
        return DataBindingUtil.<BaseWebActivityBinding>inflate(inflater, R.layout.base_web_activity, null, false, bindingComponent);
    }

    public static BaseWebActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseWebActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the view must come from the base_web_activity
        // layout.
        return (BaseWebActivityBinding) bind(bindingComponent, view, R.layout.base_web_activity);
    }
}
