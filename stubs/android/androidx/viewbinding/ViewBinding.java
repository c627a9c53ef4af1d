// Stand-in for androidx.viewbinding (the view binding runtime of the Android build tools), which no
// reachable registry serves: just the two members the committed *Binding classes call.
package androidx.viewbinding;

import android.view.View;

/** A generated binding: its root view. */
public interface ViewBinding {
  View getRoot();
}
