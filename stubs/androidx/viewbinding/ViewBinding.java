// Stand-in for androidx.viewbinding.ViewBinding (view binding runtime): a small working
// replacement with the one member the binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
