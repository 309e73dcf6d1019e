/*
 * Binds a layout's views to an optional integer appId and passes that value to the progress bar
 * through MainBindings.setProgressDrawable. The constructor gathers the views into a seven-slot
 * array, hands six of them to the superclass, and marks the binding dirty. setAppId and
 * setVariable record a dirty bit and request a rebind. executeBindings later reads and clears
 * those bits under the instance lock, then applies the value, so mDirtyFlags is the state the
 * setters and the rebind pass share.
 */
package com.example.librarynavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.librarynavigation.BR;
import com.example.librarynavigation.R;
import com.example.librarynavigation.utils.MainBindings;

public class ActivityMainSdkBindingImpl extends ActivityMainSdkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each view ID maps to its slot in the array built by mapBindings; slot 0 (the root) and
        // slot 1 (the progress bar) are not located by ID here.
        sViewsWithIds.put(R.id.constraint_toolbar, 2);
        sViewsWithIds.put(R.id.imageButton, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.constraint_progress, 5);
        sViewsWithIds.put(R.id.text_progress, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout boundRoot;

    /**
     * Collects the views into an array of 7 slots, indices 0 to 6, which the private constructor
     * then casts slot by slot.
     */
    public ActivityMainSdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMainSdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (ContentLoadingProgressBar) bindings[1]
                , (ImageButton) bindings[3]
                , (TextView) bindings[6]
                , (Toolbar) bindings[4]
        );
        // Clears the tags on the progress bar and root so that after mapping they no longer carry
        // binding markers.
        this.contentLoadingProgressBar.setTag(null);
        this.boundRoot = (ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first executeBindings applies appId even if it was never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so any pending bits are replaced by 0x2 alone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the appId ID is accepted and any other ID returns false; a non-Integer value makes
        // the cast throw ClassCastException.
        if (BR.appId == variableId) {
            setAppId((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAppId(@Nullable Integer AppId) {
        this.mAppId = AppId;
        synchronized (this) {
            // Bit 0x1 marks appId dirty; the field itself is written before the lock is taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mapInt = 0;
        Integer mAppId = this.mAppId;

        // Mask 0x3 covers both bits, so flags of 0x1 after setAppId or 0x2 after invalidateAll
        // both rebind, while 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {


            // safeUnbox turns a null appId into 0 instead of throwing.
            mapInt = ViewDataBinding.safeUnbox(mAppId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            MainBindings.setProgressDrawable(this.contentLoadingProgressBar, mapInt);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appId
        flag 1 (0x2L): null
    flag mapping end*/
}
