/*
 * Concrete binding for dialog_failed_signup that finds the views, keeps the app id and hands the
 * button and the id to MainBindings.setButtonColorByAppIdLogin. The constructor collects the view
 * tree into seven slots, passes the views upward and calls invalidateAll to force a first pass.
 * setAppId and invalidateAll record changes as bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later consumes those bits and, when either is set, makes the
 * button call.
 */
package com.example.resources.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.resources.BR;
import com.example.resources.R;

/**
 * Name: DialogFailedSignupBindingImpl.java.
 *
 */
public class DialogFailedSignupBindingImpl extends DialogFailedSignupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view with an id its array slot. The root (slot 0) and button (slot 1) are
        // absent here, so mapBindings locates them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgage_ovalerror, 2);
        sViewsWithIds.put(R.id.im_close_dialog, 3);
        sViewsWithIds.put(R.id.textView14, 4);
        sViewsWithIds.put(R.id.txt_error_tittle, 5);
        sViewsWithIds.put(R.id.txt_error, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFailedSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFailedSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are taken from the slots in the table above; for example, txtError is slot 6 and
        // txtErrorTittle is slot 5. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the binding tags after mapping, then records this binding on the root view so
        // bind can retrieve it later.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, the bit executeBindings treats as a full rebind.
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
        // Accepts only BR.appId; a non-Integer value throws ClassCastException, and other ids
        // return false.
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
            // Reading and clearing the flags together under the lock keeps a concurrent setAppId
            // from being wiped out; its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer appId = mAppId;
        int androidxDatabindingViewDataBindingSafeUnboxAppId = 0;

        // 0x3 matches either the app id change (0x1) or invalidateAll (0x2); right after
        // construction the flags are 0x2, so the first pass runs.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read ViewDataBinding.safeUnbox(appId)
                    androidxDatabindingViewDataBindingSafeUnboxAppId = ViewDataBinding.safeUnbox(appId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.resourcesdata.MainBindings.setButtonColorByAppIdLogin(this.button, androidxDatabindingViewDataBindingSafeUnboxAppId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
