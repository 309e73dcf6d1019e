/*
 * Stand-in for ViewModelStores of androidx lifecycle-extensions (not served on Maven Central),
 * which Koin 2.0.1's koin-android-viewmodel calls to find the store of an activity or fragment
 * when no store owner is given. Only the members Koin calls: each returns the owner's own store.
 */
package androidx.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class ViewModelStores {
    private ViewModelStores() {
    }

    public static ViewModelStore of(FragmentActivity activity) {
        return activity.getViewModelStore();
    }

    public static ViewModelStore of(Fragment fragment) {
        return fragment.getViewModelStore();
    }
}
