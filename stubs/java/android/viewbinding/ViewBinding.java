// Stand-in for android.viewbinding.ViewBinding, which the registry does not serve; the data binding
// runtime's ViewDataBinding implements this one-method interface.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
