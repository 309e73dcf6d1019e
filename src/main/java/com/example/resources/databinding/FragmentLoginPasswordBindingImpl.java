/*
 * Binds the fragment_login_password view tree, including a nested existing_user_fragment layout,
 * and holds one nullable Integer, appId, which sets the login button's colour. Calling setAppId or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later takes a
 * snapshot of those bits under the lock, clears them, and applies the colour when either bit is
 * set. It then runs the included binding's pending work. The included binding also follows this
 * one's invalidation, pending state and lifecycle owner.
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
 * Maps the views of fragment_login_password into 9 slots: 0 is the root, views with a binding
 * expression are found by their "binding_N" tag, the others by id.
 */
public class FragmentLoginPasswordBindingImpl extends FragmentLoginPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include inside the view at slot 2 is found by its "existing_user_fragment" tag, and
        // its binding is stored in slot 3, which the constructor passes on as includeFragment.
        sIncludes.setIncludes(2, new String[] {"existing_user_fragment"}, new int[] {3}, new int[] {R.layout.existing_user_fragment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_login_password, 4);
        sViewsWithIds.put(R.id.lost_pass, 5);
        sViewsWithIds.put(R.id.passwordToggle, 6);
        sViewsWithIds.put(R.id.pb, 7);
        sViewsWithIds.put(R.id.text_indicator, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count given to ViewDataBinding. Each cast reads the view that
        // mapBindings stored at that slot, so this argument order must match the slot numbers in
        // the tables above.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.example.resources.databinding.ExistingUserFragmentBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Once the slots are filled, the tags that located these views are no longer needed, so
        // they are cleared.
        this.butonLoginPass.setTag(null);
        this.existingUserFragment.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.includeFragment);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so the first pass applies every
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is invalid, and setAppId sets bit 0x1. Overwriting the
                // flags instead of OR-ing them loses nothing, because 0x2 alone already forces the
                // appId work.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so both redraw in the same pass.
        includeFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here.
        if (includeFragment.hasPendingBindings()) {
            return true;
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
            // Returns false for any variable id other than appId, and leaves the value unset.
            return variableSet;
    }

    @Override
    public void setAppId(@Nullable java.lang.Integer AppId) {
        this.mAppId = AppId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the appId property before the rebind is scheduled.
        notifyPropertyChanged(BR.appId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both observe one lifecycle.
        includeFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field change, so such events never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means that a setAppId arriving
            // mid-pass sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer appId = mAppId;
        int androidxDatabindingViewDataBindingSafeUnboxAppId = 0;

        // The mask 0x3 covers both bits. For example, flags are 0x2 after construction,
        // setAppId(4) makes them 0x3, and this pass unboxes 4. A null appId unboxes to 0.
        if ((dirtyFlags & 0x3L) != 0) {
                // read ViewDataBinding.safeUnbox(appId)
                androidxDatabindingViewDataBindingSafeUnboxAppId = ViewDataBinding.safeUnbox(appId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.example.resourcesdata.MainBindings.setButtonColorByAppIdLogin(this.butonLoginPass, androidxDatabindingViewDataBindingSafeUnboxAppId);
        }
        // The included layout's bindings run after this binding's own bindings.
        executeBindingsOn(includeFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
