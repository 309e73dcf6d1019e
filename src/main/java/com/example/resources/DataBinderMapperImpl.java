/*
 * Turns a layout resource ID and a root view into the matching binding object for eighteen
 * layouts, and maps tag strings back to layout IDs. getDataBinder first converts the resource ID
 * to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against one exact expected string before it constructs the binding. getLayoutId goes the other
 * way, from tag to resource ID, and convertBrIdToString names the property IDs.
 * collectDependencies returns two more mappers for other modules. An unknown ID or tag yields null
 * or 0, while a known layout with a missing or wrong tag throws.
 */
package com.example.resources;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.resources.databinding.DialogFailedBindingImpl;
import com.example.resources.databinding.DialogFailedEmailBindingImpl;
import com.example.resources.databinding.DialogFailedForgotBindingImpl;
import com.example.resources.databinding.DialogFailedInstructionsBindingImpl;
import com.example.resources.databinding.DialogFailedInternetBindingImpl;
import com.example.resources.databinding.DialogFailedSignupBindingImpl;
import com.example.resources.databinding.DialogFailedTokenBindingImpl;
import com.example.resources.databinding.DialogSuccessLoginBindingImpl;
import com.example.resources.databinding.DialogSuccessRegisterBindingImpl;
import com.example.resources.databinding.ExistingUserFragmentBindingImpl;
import com.example.resources.databinding.FragmentConfirmTokenBindingImpl;
import com.example.resources.databinding.FragmentLoginBindingImpl;
import com.example.resources.databinding.FragmentLoginFrontUrbanoBindingImpl;
import com.example.resources.databinding.FragmentLoginPasswordBindingImpl;
import com.example.resources.databinding.FragmentRecoverPassBindingImpl;
import com.example.resources.databinding.FragmentRecoverPassIndicationsBindingImpl;
import com.example.resources.databinding.FragmentRegisterPasswordBindingImpl;
import com.example.resources.databinding.FragmentSingUpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * keep meaning "layout not handled here".
   */
  private static final int LAYOUT_DIALOGFAILED = 1;

  private static final int LAYOUT_DIALOGFAILEDEMAIL = 2;

  private static final int LAYOUT_DIALOGFAILEDFORGOT = 3;

  private static final int LAYOUT_DIALOGFAILEDINSTRUCTIONS = 4;

  private static final int LAYOUT_DIALOGFAILEDINTERNET = 5;

  private static final int LAYOUT_DIALOGFAILEDSIGNUP = 6;

  private static final int LAYOUT_DIALOGFAILEDTOKEN = 7;

  private static final int LAYOUT_DIALOGSUCCESSLOGIN = 8;

  private static final int LAYOUT_DIALOGSUCCESSREGISTER = 9;

  private static final int LAYOUT_EXISTINGUSERFRAGMENT = 10;

  private static final int LAYOUT_FRAGMENTCONFIRMTOKEN = 11;

  private static final int LAYOUT_FRAGMENTLOGIN = 12;

  private static final int LAYOUT_FRAGMENTLOGINFRONTURBANO = 13;

  private static final int LAYOUT_FRAGMENTLOGINPASSWORD = 14;

  private static final int LAYOUT_FRAGMENTRECOVERPASS = 15;

  private static final int LAYOUT_FRAGMENTRECOVERPASSINDICATIONS = 16;

  private static final int LAYOUT_FRAGMENTREGISTERPASSWORD = 17;

  private static final int LAYOUT_FRAGMENTSINGUP = 18;

  /**
   * The capacity of 18 matches the eighteen entries put below; keys are R.layout values and values
   * are the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Adding a layout needs three matching edits: an entry here, a case in getDataBinder, and its
    // tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_failed, LAYOUT_DIALOGFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_failed_email, LAYOUT_DIALOGFAILEDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_failed_forgot, LAYOUT_DIALOGFAILEDFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_failed_instructions, LAYOUT_DIALOGFAILEDINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_failed_internet, LAYOUT_DIALOGFAILEDINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_failed_signup, LAYOUT_DIALOGFAILEDSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_failed_token, LAYOUT_DIALOGFAILEDTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_success_login, LAYOUT_DIALOGSUCCESSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_success_register, LAYOUT_DIALOGSUCCESSREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.existing_user_fragment, LAYOUT_EXISTINGUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_token, LAYOUT_FRAGMENTCONFIRMTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_front_urbano, LAYOUT_FRAGMENTLOGINFRONTURBANO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_password, LAYOUT_FRAGMENTLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_pass, LAYOUT_FRAGMENTRECOVERPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_pass_indications, LAYOUT_FRAGMENTRECOVERPASSINDICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_password, LAYOUT_FRAGMENTREGISTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sing_up, LAYOUT_FRAGMENTSINGUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an ID not in the table, get yields 0, the check fails, and the method falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error rather than as a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag ending in _0; any other tag for the same layout, such
        // as "layout/dialog_failed_1", throws IllegalArgumentException with the received tag in
        // the message.
        case  LAYOUT_DIALOGFAILED: {
          if ("layout/dialog_failed_0".equals(tag)) {
            return new DialogFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAILEDEMAIL: {
          if ("layout/dialog_failed_email_0".equals(tag)) {
            return new DialogFailedEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_failed_email is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAILEDFORGOT: {
          if ("layout/dialog_failed_forgot_0".equals(tag)) {
            return new DialogFailedForgotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_failed_forgot is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAILEDINSTRUCTIONS: {
          if ("layout/dialog_failed_instructions_0".equals(tag)) {
            return new DialogFailedInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_failed_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAILEDINTERNET: {
          if ("layout/dialog_failed_internet_0".equals(tag)) {
            return new DialogFailedInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_failed_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAILEDSIGNUP: {
          if ("layout/dialog_failed_signup_0".equals(tag)) {
            return new DialogFailedSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_failed_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAILEDTOKEN: {
          if ("layout/dialog_failed_token_0".equals(tag)) {
            return new DialogFailedTokenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_failed_token is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUCCESSLOGIN: {
          if ("layout/dialog_success_login_0".equals(tag)) {
            return new DialogSuccessLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_success_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUCCESSREGISTER: {
          if ("layout/dialog_success_register_0".equals(tag)) {
            return new DialogSuccessRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_success_register is invalid. Received: " + tag);
        }
        // The tag string has the form "layout/" plus the layout name plus "_0", the same string
        // used as the key in InnerLayoutIdLookup.
        case  LAYOUT_EXISTINGUSERFRAGMENT: {
          if ("layout/existing_user_fragment_0".equals(tag)) {
            return new ExistingUserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for existing_user_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMTOKEN: {
          if ("layout/fragment_confirm_token_0".equals(tag)) {
            return new FragmentConfirmTokenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_token is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINFRONTURBANO: {
          if ("layout/fragment_login_front_urbano_0".equals(tag)) {
            return new FragmentLoginFrontUrbanoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_front_urbano is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPASSWORD: {
          if ("layout/fragment_login_password_0".equals(tag)) {
            return new FragmentLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERPASS: {
          if ("layout/fragment_recover_pass_0".equals(tag)) {
            return new FragmentRecoverPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERPASSINDICATIONS: {
          if ("layout/fragment_recover_pass_indications_0".equals(tag)) {
            return new FragmentRecoverPassIndicationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_pass_indications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERPASSWORD: {
          if ("layout/fragment_register_password_0".equals(tag)) {
            return new FragmentRegisterPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_password is invalid. Received: " + tag);
        }
        // The switch covers every value placed in INTERNAL_LAYOUT_ID_LOOKUP, so each positive
        // localizedLayoutId either returns a binding or throws.
        case  LAYOUT_FRAGMENTSINGUP: {
          if ("layout/fragment_sing_up_0".equals(tag)) {
            return new FragmentSingUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sing_up is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout ID.
    return null;
  }

  /**
   * For a layout given as several root views, this returns null for null or empty input and throws
   * if the first view of a known layout has no tag. In every other case it also returns null,
   * because no layout here has a case for multiple roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, so the HashMap is never queried with a null key.
    if (tag == null) {
      return 0;
    }
    // The first call loads InnerLayoutIdLookup and fills its map. An absent tag gives null, which
    // becomes 0; for example, "layout/unknown_0" returns 0, while "layout/fragment_login_0"
    // returns the fragment_login resource ID.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any ID without an entry, so only 0 and 1 produce names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 fits the two mappers added below; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fraggjkee.smsconfirmationview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse of the BR constants, index to property name, so its entries must stay in
   * step with them: 0 is "_all" and 1 is "appId". Being a nested class, it is loaded only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "appId");
    }
  }

  /**
   * Maps tag strings to layout resource IDs, the inverse of the tag checks in getDataBinder. It
   * uses the same eighteen tags and is filled only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/dialog_failed_0", com.example.librarynavigation.R.layout.dialog_failed);
      sKeys.put("layout/dialog_failed_email_0", com.example.librarynavigation.R.layout.dialog_failed_email);
      sKeys.put("layout/dialog_failed_forgot_0", com.example.librarynavigation.R.layout.dialog_failed_forgot);
      sKeys.put("layout/dialog_failed_instructions_0", com.example.librarynavigation.R.layout.dialog_failed_instructions);
      sKeys.put("layout/dialog_failed_internet_0", com.example.librarynavigation.R.layout.dialog_failed_internet);
      sKeys.put("layout/dialog_failed_signup_0", com.example.librarynavigation.R.layout.dialog_failed_signup);
      sKeys.put("layout/dialog_failed_token_0", com.example.librarynavigation.R.layout.dialog_failed_token);
      sKeys.put("layout/dialog_success_login_0", com.example.librarynavigation.R.layout.dialog_success_login);
      sKeys.put("layout/dialog_success_register_0", com.example.librarynavigation.R.layout.dialog_success_register);
      sKeys.put("layout/existing_user_fragment_0", com.example.librarynavigation.R.layout.existing_user_fragment);
      sKeys.put("layout/fragment_confirm_token_0", com.example.librarynavigation.R.layout.fragment_confirm_token);
      sKeys.put("layout/fragment_login_0", com.example.librarynavigation.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_front_urbano_0", com.example.librarynavigation.R.layout.fragment_login_front_urbano);
      sKeys.put("layout/fragment_login_password_0", com.example.librarynavigation.R.layout.fragment_login_password);
      sKeys.put("layout/fragment_recover_pass_0", com.example.librarynavigation.R.layout.fragment_recover_pass);
      sKeys.put("layout/fragment_recover_pass_indications_0", com.example.librarynavigation.R.layout.fragment_recover_pass_indications);
      sKeys.put("layout/fragment_register_password_0", com.example.librarynavigation.R.layout.fragment_register_password);
      sKeys.put("layout/fragment_sing_up_0", com.example.librarynavigation.R.layout.fragment_sing_up);
    }
  }
}
