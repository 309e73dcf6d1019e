/*
 * Maps the inflated fragment_sing_up tree into a 26-slot array, hands the slots to the parent
 * constructor, and reapplies appId to four views whenever it changes. setAppId sets bit 0x1 in
 * mDirtyFlags and invalidateAll sets bit 0x2, and both request a rebind. executeBindings later
 * takes and clears the flags under the object's lock and unboxes appId, turning null into 0. It
 * then passes the value to MainBindings helpers for the two checkboxes, the employee layout and
 * the image view. mAppId and mDirtyFlags are the state these methods share.
 */
package com.example.resources.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.resources.BR;
import com.example.resources.R;

public class FragmentSingUpBindingImpl extends FragmentSingUpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings has none to resolve.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, covering slots 5 to 25. Slots 0 to 4
    // are not listed here; they are found through the views' binding tags, which the constructor
    // clears afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pb, 5);
    sViewsWithIds.put(R.id.overlay, 6);
    sViewsWithIds.put(R.id.txt1, 7);
    sViewsWithIds.put(R.id.textView5, 8);
    sViewsWithIds.put(R.id.tv_label_name, 9);
    sViewsWithIds.put(R.id.et_name, 10);
    sViewsWithIds.put(R.id.tv_valid_name, 11);
    sViewsWithIds.put(R.id.tv_label_lastname, 12);
    sViewsWithIds.put(R.id.et_lastname, 13);
    sViewsWithIds.put(R.id.tv_valid_lastname, 14);
    sViewsWithIds.put(R.id.txt_2, 15);
    sViewsWithIds.put(R.id.et_email, 16);
    sViewsWithIds.put(R.id.txt_validEmail, 17);
    sViewsWithIds.put(R.id.txt_employee, 18);
    sViewsWithIds.put(R.id.et_employeeNnumber, 19);
    sViewsWithIds.put(R.id.linearLayout3, 20);
    sViewsWithIds.put(R.id.txtPromo, 21);
    sViewsWithIds.put(R.id.linearLayout4, 22);
    sViewsWithIds.put(R.id.txtTerms, 23);
    sViewsWithIds.put(R.id.bSignUp, 24);
    sViewsWithIds.put(R.id.imageView5, 25);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;
  @NonNull
  private final ImageView mboundView1;

  public FragmentSingUpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 is the array size: one slot for each index from 0 to 25 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FragmentSingUpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order must match the parent constructor's parameters; for example, slot 24 is the
    // Button and slots 3 and 4 are the checkboxes. The 0 means no observable fields are tracked,
    // which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[24]
      , (android.widget.CheckBox) bindings[3]
      , (android.widget.CheckBox) bindings[4]
      , (android.widget.EditText) bindings[16]
      , (android.widget.EditText) bindings[19]
      , (android.widget.EditText) bindings[13]
      , (android.widget.EditText) bindings[10]
      , (android.widget.Space) bindings[25]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[20]
      , (android.widget.LinearLayout) bindings[22]
      , (android.view.View) bindings[6]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[17]
      );
    // Drops the tags that let mapBindings locate these views, now that direct references are held.
    this.cbPromo.setTag(null);
    this.cbTerms.setTag(null);
    this.layoutEmployee.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    // Attaches this binding to the root view, so a later bind on the same root can find it.
    setRootTag(root);
    // Marks the binding dirty, so the first pass applies appId, as 0, even if setAppId is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with bit 0x2 alone. executeBindings tests the mask
        // 0x3, so this bit by itself triggers a full pass.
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
    // Only BR.appId is recognised. Any other id returns false and changes nothing, and a
    // non-Integer value throws ClassCastException at the cast.
    if (BR.appId == variableId) {
      setAppId((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAppId(@Nullable Integer appId) {
    // The field is written before the flag is set, so the pass that the flag triggers reads the
    // new value.
    this.mAppId = appId;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the bindable appId property; the views themselves change later, in
    // executeBindings.
    notifyPropertyChanged(BR.appId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step. A setAppId that arrives during this pass
    // sets a fresh bit and schedules another pass, so the update is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer appId = mAppId;
    int intAppId = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      // safeUnbox maps null to 0: appId null gives intAppId 0, and appId 7 gives 7.
      intAppId = androidx.databinding.ViewDataBinding.safeUnbox(appId);
    }
    // Either flag (0x1 from setAppId, 0x2 from invalidateAll) sends the same int to the four
    // MainBindings helpers. With neither flag set, the views keep their current state.
    if ((dirtyFlags & 0x3L) != 0) {

      com.example.resourcesdata.MainBindings.setCheckDrawable(this.cbPromo, intAppId);
      com.example.resourcesdata.MainBindings.setCheckDrawable(this.cbTerms, intAppId);
      com.example.resourcesdata.MainBindings.setVisibility(this.layoutEmployee, intAppId);
      com.example.resourcesdata.MainBindings.setProgressImage(this.mboundView1, intAppId);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
  /* flag mapping
      flag 0 (0x1L): appId
      flag 1 (0x2L): null
    flag mapping end*/
}
