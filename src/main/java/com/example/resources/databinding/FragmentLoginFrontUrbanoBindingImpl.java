/*
 * Binds fragment_login_front_urbano to appId and sends its unboxed value to two MainBindings
 * methods. setButtonColorByAppIdLogin gets the login button and setButtonColorByAppIdRegister gets
 * the signup button. Both calls run in the same pass whenever bit 0x1 (appId changed) or 0x2 (full
 * invalidation) is set, so the two buttons are updated together. The banner, the invite button and
 * pb are found by id and are not touched after construction.
 */
package com.example.resources.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.resources.BR;
import com.example.resources.R;

/**
 * Maps the views of fragment_login_front_urbano into 6 slots: 0 is the root, views with a binding
 * expression are found by their "binding_N" tag, the others by id.
 */
public class FragmentLoginFrontUrbanoBindingImpl extends FragmentLoginFrontUrbanoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_banner_login, 3);
        sViewsWithIds.put(R.id.inviteButton, 4);
        // Slots 1 and 2 have no entry here. They hold the login and signup buttons, which the
        // constructor reads by tag, while ids fill 3 to 5.
        sViewsWithIds.put(R.id.pb, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginFrontUrbanoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, two tagged buttons and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginFrontUrbanoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.buttonLoginScreen.setTag(null);
        // Both buttons that carry expressions have their tags cleared here, before the first
        // rebind.
        this.buttonSignupScreen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.appId == variableId) {
            setAppId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppId(@Nullable java.lang.Integer AppId) {
        this.mAppId = AppId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appId);
        // Calls super.requestRebind directly; the effect matches requestRebind because this class
        // does not override it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are captured and reset together under the lock, so a change during the pass
            // requests a new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.Integer appId = mAppId;
        int androidxDatabindingViewDataBindingSafeUnboxAppId = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read ViewDataBinding.safeUnbox(appId)
                androidxDatabindingViewDataBindingSafeUnboxAppId = ViewDataBinding.safeUnbox(appId);
        }
        // Example: setAppId(3) followed by a pass gives flags 0x1, 0x1 & 0x3 = 1, so both calls
        // receive 3, each with its own button.
        if ((dirtyFlags & 0x3L) != 0) {
            com.example.resourcesdata.MainBindings.setButtonColorByAppIdLogin(this.buttonLoginScreen, androidxDatabindingViewDataBindingSafeUnboxAppId);
            com.example.resourcesdata.MainBindings.setButtonColorByAppIdRegister(this.buttonSignupScreen, androidxDatabindingViewDataBindingSafeUnboxAppId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
