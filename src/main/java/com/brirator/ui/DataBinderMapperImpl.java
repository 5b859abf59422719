/*
 * Turns an inflated layout into its binding object by a two-step lookup. getDataBinder first maps
 * an R.layout id to a dense internal constant through INTERNAL_LAYOUT_ID_LOOKUP. It then compares
 * the root view's tag string to choose the portrait Impl or the landscape LandImpl class for that
 * layout. getLayoutId goes the other way, mapping a tag string back to its R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString maps BR ids to property names. The tag strings in
 * the switch and in InnerLayoutIdLookup must match exactly, and collectDependencies puts the base
 * adapters mapper alongside this one.
 */
package com.brirator.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirator.ui.databinding.FragmentAlertBindBindingImpl;
import com.brirator.ui.databinding.FragmentAlertBindBindingLandImpl;
import com.brirator.ui.databinding.FragmentBindPhoneBindingImpl;
import com.brirator.ui.databinding.FragmentBindPhoneBindingLandImpl;
import com.brirator.ui.databinding.FragmentBindPtBindingImpl;
import com.brirator.ui.databinding.FragmentBindPtBindingLandImpl;
import com.brirator.ui.databinding.FragmentChangePwdBindingImpl;
import com.brirator.ui.databinding.FragmentChangePwdBindingLandImpl;
import com.brirator.ui.databinding.FragmentCsCenterBindingImpl;
import com.brirator.ui.databinding.FragmentCsCenterBindingLandImpl;
import com.brirator.ui.databinding.FragmentFindPwdBindingImpl;
import com.brirator.ui.databinding.FragmentFindPwdBindingLandImpl;
import com.brirator.ui.databinding.FragmentLoginHomeBindingImpl;
import com.brirator.ui.databinding.FragmentLoginHomeBindingLandImpl;
import com.brirator.ui.databinding.FragmentLoginPtBindingImpl;
import com.brirator.ui.databinding.FragmentLoginPtBindingLandImpl;
import com.brirator.ui.databinding.FragmentLoginQuickBindingImpl;
import com.brirator.ui.databinding.FragmentLoginQuickBindingLandImpl;
import com.brirator.ui.databinding.FragmentRegisterBindingImpl;
import com.brirator.ui.databinding.FragmentRegisterBindingLandImpl;
import com.brirator.ui.databinding.FragmentResetPwdBindingImpl;
import com.brirator.ui.databinding.FragmentResetPwdBindingLandImpl;
import com.brirator.ui.databinding.FragmentUserCenterBindingImpl;
import com.brirator.ui.databinding.FragmentUserCenterBindingLandImpl;
import com.brirator.ui.databinding.FragmentWebviewBindingImpl;
import com.brirator.ui.databinding.FragmentWebviewBindingLandImpl;
import com.brirator.ui.databinding.LoginAgreementBindingImpl;
import com.brirator.ui.databinding.LoginAgreementBindingLandImpl;
import com.brirator.ui.databinding.SdkuiActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout constants run from 1 to 15 with no gaps. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, so a value above 0 means the layout belongs to
   * this mapper.
   */
  private static final int LAYOUT_FRAGMENTALERTBIND = 1;

  private static final int LAYOUT_FRAGMENTBINDPHONE = 2;

  private static final int LAYOUT_FRAGMENTBINDPT = 3;

  private static final int LAYOUT_FRAGMENTCHANGEPWD = 4;

  private static final int LAYOUT_FRAGMENTCSCENTER = 5;

  private static final int LAYOUT_FRAGMENTFINDPWD = 6;

  private static final int LAYOUT_FRAGMENTLOGINHOME = 7;

  private static final int LAYOUT_FRAGMENTLOGINPT = 8;

  private static final int LAYOUT_FRAGMENTLOGINQUICK = 9;

  private static final int LAYOUT_FRAGMENTREGISTER = 10;

  private static final int LAYOUT_FRAGMENTRESETPWD = 11;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 12;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 13;

  private static final int LAYOUT_LOGINAGREEMENT = 14;

  private static final int LAYOUT_SDKUIACTIVITY = 15;

  /**
   * Maps each R.layout id to its internal constant; sized for its 15 entries, one per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_bind, LAYOUT_FRAGMENTALERTBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_pt, LAYOUT_FRAGMENTBINDPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pwd, LAYOUT_FRAGMENTCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cs_center, LAYOUT_FRAGMENTCSCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_pwd, LAYOUT_FRAGMENTFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_home, LAYOUT_FRAGMENTLOGINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_pt, LAYOUT_FRAGMENTLOGINPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_quick, LAYOUT_FRAGMENTLOGINQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_pwd, LAYOUT_FRAGMENTRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_agreement, LAYOUT_LOGINAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdkui_activity, LAYOUT_SDKUIACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, skips the whole block and falls through to return null. For
    // example, R.layout.fragment_webview yields 13 and reaches the LAYOUT_FRAGMENTWEBVIEW case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view decides which variant was inflated, so a layout known here but
      // inflated without a tag fails with a RuntimeException instead of guessing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case compares the tag with exact string equality against the layout-land and layout
        // variants. Because the two strings differ, which one is checked first does not change the
        // result.
        case  LAYOUT_FRAGMENTALERTBIND: {
          if ("layout-land/fragment_alert_bind_0".equals(tag)) {
            return new FragmentAlertBindBindingLandImpl(component, view);
          }
          if ("layout/fragment_alert_bind_0".equals(tag)) {
            return new FragmentAlertBindBindingImpl(component, view);
          }
          // A tag that names neither variant, such as one from another layout, throws and names
          // the expected layout together with the tag received.
          throw new IllegalArgumentException("The tag for fragment_alert_bind is invalid. Received: " + tag);
        }
        // The same pattern as above: the layout/ tag builds the portrait Impl and the layout-land/
        // tag builds the LandImpl, with anything else rejected.
        case  LAYOUT_FRAGMENTBINDPHONE: {
          if ("layout/fragment_bind_phone_0".equals(tag)) {
            return new FragmentBindPhoneBindingImpl(component, view);
          }
          if ("layout-land/fragment_bind_phone_0".equals(tag)) {
            return new FragmentBindPhoneBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDPT: {
          if ("layout/fragment_bind_pt_0".equals(tag)) {
            return new FragmentBindPtBindingImpl(component, view);
          }
          if ("layout-land/fragment_bind_pt_0".equals(tag)) {
            return new FragmentBindPtBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_pt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPWD: {
          if ("layout/fragment_change_pwd_0".equals(tag)) {
            return new FragmentChangePwdBindingImpl(component, view);
          }
          if ("layout-land/fragment_change_pwd_0".equals(tag)) {
            return new FragmentChangePwdBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCSCENTER: {
          if ("layout/fragment_cs_center_0".equals(tag)) {
            return new FragmentCsCenterBindingImpl(component, view);
          }
          if ("layout-land/fragment_cs_center_0".equals(tag)) {
            return new FragmentCsCenterBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cs_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDPWD: {
          if ("layout/fragment_find_pwd_0".equals(tag)) {
            return new FragmentFindPwdBindingImpl(component, view);
          }
          if ("layout-land/fragment_find_pwd_0".equals(tag)) {
            return new FragmentFindPwdBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_pwd is invalid. Received: " + tag);
        }
        // The landscape tag is checked first here, the reverse of some cases above; the result is
        // the same either way.
        case  LAYOUT_FRAGMENTLOGINHOME: {
          if ("layout-land/fragment_login_home_0".equals(tag)) {
            return new FragmentLoginHomeBindingLandImpl(component, view);
          }
          if ("layout/fragment_login_home_0".equals(tag)) {
            return new FragmentLoginHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPT: {
          if ("layout-land/fragment_login_pt_0".equals(tag)) {
            return new FragmentLoginPtBindingLandImpl(component, view);
          }
          if ("layout/fragment_login_pt_0".equals(tag)) {
            return new FragmentLoginPtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_pt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINQUICK: {
          if ("layout-land/fragment_login_quick_0".equals(tag)) {
            return new FragmentLoginQuickBindingLandImpl(component, view);
          }
          if ("layout/fragment_login_quick_0".equals(tag)) {
            return new FragmentLoginQuickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_quick is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout-land/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingLandImpl(component, view);
          }
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPWD: {
          if ("layout/fragment_reset_pwd_0".equals(tag)) {
            return new FragmentResetPwdBindingImpl(component, view);
          }
          if ("layout-land/fragment_reset_pwd_0".equals(tag)) {
            return new FragmentResetPwdBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTER: {
          if ("layout-land/fragment_user_center_0".equals(tag)) {
            return new FragmentUserCenterBindingLandImpl(component, view);
          }
          if ("layout/fragment_user_center_0".equals(tag)) {
            return new FragmentUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout-land/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingLandImpl(component, view);
          }
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINAGREEMENT: {
          if ("layout-land/login_agreement_0".equals(tag)) {
            return new LoginAgreementBindingLandImpl(component, view);
          }
          if ("layout/login_agreement_0".equals(tag)) {
            return new LoginAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_agreement is invalid. Received: " + tag);
        }
        // Only the layout/ variant exists for sdkui_activity, so a layout-land tag for it throws
        // like any unknown tag.
        case  LAYOUT_SDKUIACTIVITY: {
          if ("layout/sdkui_activity_0".equals(tag)) {
            return new SdkuiActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdkui_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and must not be null for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for the multi-view form every known layout still ends at
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    // Both orientation tags of one layout map to the same id: "layout-land/fragment_webview_0" and
    // "layout/fragment_webview_0" each give R.layout.fragment_webview. The null check comes before
    // unboxing, so a missing key gives 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, and that null is passed back as is; 0
    // gives "_all" and 1 gives "vm", matching the constants in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one extra mapper, the androidx base adapters mapper, returned next to
    // this class's own mappings.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its static block runs only when sKeys is first used, so the table is
   * built on the first convertBrIdToString call, not when this mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys are BR ids and values are property names; these two entries must stay in step with the
     * fields of BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds 29 keys: 14 layouts with both a layout and a layout-land tag, plus sdkui_activity with
     * only its layout tag. Like InnerBrLookup, it is built on first use, here the first
     * getLayoutId call.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key must equal a tag literal tested in getDataBinder, so that a tag found here also
      // resolves to a binding for the same layout.
      sKeys.put("layout-land/fragment_alert_bind_0", com.brirator.ui.R.layout.fragment_alert_bind);
      sKeys.put("layout/fragment_alert_bind_0", com.brirator.ui.R.layout.fragment_alert_bind);
      sKeys.put("layout/fragment_bind_phone_0", com.brirator.ui.R.layout.fragment_bind_phone);
      sKeys.put("layout-land/fragment_bind_phone_0", com.brirator.ui.R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_bind_pt_0", com.brirator.ui.R.layout.fragment_bind_pt);
      sKeys.put("layout-land/fragment_bind_pt_0", com.brirator.ui.R.layout.fragment_bind_pt);
      sKeys.put("layout/fragment_change_pwd_0", com.brirator.ui.R.layout.fragment_change_pwd);
      sKeys.put("layout-land/fragment_change_pwd_0", com.brirator.ui.R.layout.fragment_change_pwd);
      sKeys.put("layout/fragment_cs_center_0", com.brirator.ui.R.layout.fragment_cs_center);
      sKeys.put("layout-land/fragment_cs_center_0", com.brirator.ui.R.layout.fragment_cs_center);
      sKeys.put("layout/fragment_find_pwd_0", com.brirator.ui.R.layout.fragment_find_pwd);
      sKeys.put("layout-land/fragment_find_pwd_0", com.brirator.ui.R.layout.fragment_find_pwd);
      sKeys.put("layout-land/fragment_login_home_0", com.brirator.ui.R.layout.fragment_login_home);
      sKeys.put("layout/fragment_login_home_0", com.brirator.ui.R.layout.fragment_login_home);
      sKeys.put("layout-land/fragment_login_pt_0", com.brirator.ui.R.layout.fragment_login_pt);
      sKeys.put("layout/fragment_login_pt_0", com.brirator.ui.R.layout.fragment_login_pt);
      sKeys.put("layout-land/fragment_login_quick_0", com.brirator.ui.R.layout.fragment_login_quick);
      sKeys.put("layout/fragment_login_quick_0", com.brirator.ui.R.layout.fragment_login_quick);
      sKeys.put("layout-land/fragment_register_0", com.brirator.ui.R.layout.fragment_register);
      sKeys.put("layout/fragment_register_0", com.brirator.ui.R.layout.fragment_register);
      sKeys.put("layout/fragment_reset_pwd_0", com.brirator.ui.R.layout.fragment_reset_pwd);
      sKeys.put("layout-land/fragment_reset_pwd_0", com.brirator.ui.R.layout.fragment_reset_pwd);
      sKeys.put("layout-land/fragment_user_center_0", com.brirator.ui.R.layout.fragment_user_center);
      sKeys.put("layout/fragment_user_center_0", com.brirator.ui.R.layout.fragment_user_center);
      sKeys.put("layout-land/fragment_webview_0", com.brirator.ui.R.layout.fragment_webview);
      sKeys.put("layout/fragment_webview_0", com.brirator.ui.R.layout.fragment_webview);
      sKeys.put("layout-land/login_agreement_0", com.brirator.ui.R.layout.login_agreement);
      sKeys.put("layout/login_agreement_0", com.brirator.ui.R.layout.login_agreement);
      // The only layout with a single entry, matching the single branch in the
      // LAYOUT_SDKUIACTIVITY case.
      sKeys.put("layout/sdkui_activity_0", com.brirator.ui.R.layout.sdkui_activity);
    }
  }
}
