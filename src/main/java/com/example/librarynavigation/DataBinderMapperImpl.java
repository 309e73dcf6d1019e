/*
 * Maps the activity_main_sdk layout to its data binding class and lists other modules' mappers as
 * dependencies. getDataBinder translates a global layout id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local constant, then checks the root view's tag before it builds ActivityMainSdkBindingImpl.
 * getLayoutId goes the other way, from a tag string to a layout id. convertBrIdToString turns BR
 * ids back into names through InnerBrLookup, whose entries match BR's constants.
 */
package com.example.librarynavigation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.librarynavigation.databinding.ActivityMainSdkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAINSDK = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_sdk, LAYOUT_ACTIVITYMAINSDK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, so a layout from outside this module falls
    // through to null and another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINSDK: {
          // The tag must match the exact string recorded for this layout; any other tag on a known
          // layout throws instead of returning null.
          if ("layout/activity_main_sdk_0".equals(tag)) {
            return new ActivityMainSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_sdk is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout here has a multi-view binding, so after the tag check this returns null in every
    // case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same not-found value that getDataBinder's lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.featureconfirmtoken.DataBinderMapperImpl());
    result.add(new com.example.featurecreatepass.DataBinderMapperImpl());
    result.add(new com.example.featureforgotpass.DataBinderMapperImpl());
    result.add(new com.example.featureinstructionspass.DataBinderMapperImpl());
    result.add(new com.example.featureloginhome.DataBinderMapperImpl());
    result.add(new com.example.featureloginpass.DataBinderMapperImpl());
    result.add(new com.example.featureloginscreen.DataBinderMapperImpl());
    result.add(new com.example.featuresigup.DataBinderMapperImpl());
    result.add(new com.example.featurewebview.DataBinderMapperImpl());
    result.add(new com.example.resources.DataBinderMapperImpl());
    result.add(new com.fraggjkee.smsconfirmationview.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "appId");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_main_sdk_0", R.layout.activity_main_sdk);
    }
  }
}
