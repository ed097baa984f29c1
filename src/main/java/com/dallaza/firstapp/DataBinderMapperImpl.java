/*
 * Resolves this module's 22 data-binding layouts in both directions. getDataBinder turns an
 * R.layout id into a local id from 1 to 22 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view's tag is that layout's "layout/<name>_0" string, and constructs the matching binding class.
 * getLayoutId goes the other way, from such a tag back to the R.layout id through
 * InnerLayoutIdLookup. Both tables and the one-entry BR table are filled in static initializers
 * when their class loads, and the methods here only read them. Ids this mapper does not own come
 * back as null or 0, and collectDependencies returns the two other mappers listed in it.
 */
package com.dallaza.firstapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallaza.firstapp.databinding.ActivityManageSpaceBindingImpl;
import com.dallaza.firstapp.databinding.DialogOnboardingIntroBindingImpl;
import com.dallaza.firstapp.databinding.FragmentAdditionalLicenseListBindingImpl;
import com.dallaza.firstapp.databinding.FragmentAdditionalLicensesBindingImpl;
import com.dallaza.firstapp.databinding.FragmentContentBindingImpl;
import com.dallaza.firstapp.databinding.FragmentDarkThemeDialogBindingImpl;
import com.dallaza.firstapp.databinding.FragmentLicenseBindingImpl;
import com.dallaza.firstapp.databinding.FragmentOnboardingDialogBindingImpl;
import com.dallaza.firstapp.databinding.FragmentOnboardingNotificationPermissionsBindingImpl;
import com.dallaza.firstapp.databinding.FragmentOnboardingOverlayBindingImpl;
import com.dallaza.firstapp.databinding.FragmentOnboardingOverlayPermissionsBindingImpl;
import com.dallaza.firstapp.databinding.FragmentOnboardingWelcomeBindingImpl;
import com.dallaza.firstapp.databinding.FragmentSecretBindingImpl;
import com.dallaza.firstapp.databinding.FragmentSettingsAboutUsBindingImpl;
import com.dallaza.firstapp.databinding.FragmentSettingsDialogBindingImpl;
import com.dallaza.firstapp.databinding.FragmentSettingsLocationBindingImpl;
import com.dallaza.firstapp.databinding.FragmentSettingsNavbarBindingImpl;
import com.dallaza.firstapp.databinding.FragmentSettingsSchedulesBindingImpl;
import com.dallaza.firstapp.databinding.FragmentSettingsTopicsBindingImpl;
import com.dallaza.firstapp.databinding.FragmentTosBindingImpl;
import com.dallaza.firstapp.databinding.IncludeTopbarBindingImpl;
import com.dallaza.firstapp.databinding.NativeTosBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads static tables, so any instance gives the same
 * answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put, and getDataBinder treats 0 as not owned here. The 22 values run from 1 to 22 without
   * gaps. Each one must be put in the table below and have a switch case: with no case, that
   * layout falls out of the switch and returns null, and with no table entry, its case is never
   * reached.
   */
  private static final int LAYOUT_ACTIVITYMANAGESPACE = 1;

  private static final int LAYOUT_DIALOGONBOARDINGINTRO = 2;

  private static final int LAYOUT_FRAGMENTADDITIONALLICENSELIST = 3;

  private static final int LAYOUT_FRAGMENTADDITIONALLICENSES = 4;

  private static final int LAYOUT_FRAGMENTCONTENT = 5;

  private static final int LAYOUT_FRAGMENTDARKTHEMEDIALOG = 6;

  private static final int LAYOUT_FRAGMENTLICENSE = 7;

  private static final int LAYOUT_FRAGMENTONBOARDINGDIALOG = 8;

  private static final int LAYOUT_FRAGMENTONBOARDINGNOTIFICATIONPERMISSIONS = 9;

  private static final int LAYOUT_FRAGMENTONBOARDINGOVERLAY = 10;

  private static final int LAYOUT_FRAGMENTONBOARDINGOVERLAYPERMISSIONS = 11;

  private static final int LAYOUT_FRAGMENTONBOARDINGWELCOME = 12;

  private static final int LAYOUT_FRAGMENTSECRET = 13;

  private static final int LAYOUT_FRAGMENTSETTINGSABOUTUS = 14;

  private static final int LAYOUT_FRAGMENTSETTINGSDIALOG = 15;

  private static final int LAYOUT_FRAGMENTSETTINGSLOCATION = 16;

  private static final int LAYOUT_FRAGMENTSETTINGSNAVBAR = 17;

  private static final int LAYOUT_FRAGMENTSETTINGSSCHEDULES = 18;

  private static final int LAYOUT_FRAGMENTSETTINGSTOPICS = 19;

  private static final int LAYOUT_FRAGMENTTOS = 20;

  private static final int LAYOUT_INCLUDETOPBAR = 21;

  /**
   * Highest local id. The capacities of 22 given to the two tables are starting sizes only;
   * SparseIntArray and HashMap grow if more entries are put, so a count mismatch changes no
   * lookup.
   */
  private static final int LAYOUT_NATIVETOS = 22;

  /**
   * Capacity 22 matches the 22 entries put below. Keys are R.layout ids and values are the local
   * ids above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Keys are generated R.layout ids and values are local ids. A repeated key would overwrite the
    // earlier value, which would leave that earlier local id with no path into the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_space, LAYOUT_ACTIVITYMANAGESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_onboarding_intro, LAYOUT_DIALOGONBOARDINGINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_additional_license_list, LAYOUT_FRAGMENTADDITIONALLICENSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_additional_licenses, LAYOUT_FRAGMENTADDITIONALLICENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dark_theme_dialog, LAYOUT_FRAGMENTDARKTHEMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license, LAYOUT_FRAGMENTLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_dialog, LAYOUT_FRAGMENTONBOARDINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_notification_permissions, LAYOUT_FRAGMENTONBOARDINGNOTIFICATIONPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_overlay, LAYOUT_FRAGMENTONBOARDINGOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_overlay_permissions, LAYOUT_FRAGMENTONBOARDINGOVERLAYPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_welcome, LAYOUT_FRAGMENTONBOARDINGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_secret, LAYOUT_FRAGMENTSECRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_about_us, LAYOUT_FRAGMENTSETTINGSABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_dialog, LAYOUT_FRAGMENTSETTINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_location, LAYOUT_FRAGMENTSETTINGSLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_navbar, LAYOUT_FRAGMENTSETTINGSNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_schedules, LAYOUT_FRAGMENTSETTINGSSCHEDULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_topics, LAYOUT_FRAGMENTSETTINGSTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tos, LAYOUT_FRAGMENTTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_topbar, LAYOUT_INCLUDETOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_tos, LAYOUT_NATIVETOS);
  }

  /**
   * Takes the binding component, the inflated root view and its R.layout id. Example: for
   * R.layout.fragment_tos the table gives 20. A view tagged "layout/fragment_tos_0" then yields a
   * new FragmentTosBindingImpl over that view. A view tagged "layout/native_tos_0" throws
   * IllegalArgumentException, because that tag belongs to another layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId reads back as 0 and fails the > 0 test, so the method returns null
    // without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag confirms which layout the view came from. For an owned layout, a missing tag is a
      // RuntimeException rather than a null result, so it cannot be mistaken for an unowned
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 22 has a case, and the table yields no other positive value.
      switch(localizedLayoutId) {
        // Each case calls equals on the string literal, so a tag of another type, such as an
        // Integer, fails the test without a ClassCastException and reaches the throw, whose
        // message shows the tag received. For each layout, only the "_0" suffix is accepted.
        case  LAYOUT_ACTIVITYMANAGESPACE: {
          if("layout/activity_manage_space_0".equals(tag)) {
            return new ActivityManageSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_space is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONBOARDINGINTRO: {
          if("layout/dialog_onboarding_intro_0".equals(tag)) {
            return new DialogOnboardingIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_onboarding_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDITIONALLICENSELIST: {
          if("layout/fragment_additional_license_list_0".equals(tag)) {
            return new FragmentAdditionalLicenseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_additional_license_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDITIONALLICENSES: {
          if("layout/fragment_additional_licenses_0".equals(tag)) {
            return new FragmentAdditionalLicensesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_additional_licenses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENT: {
          if("layout/fragment_content_0".equals(tag)) {
            return new FragmentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDARKTHEMEDIALOG: {
          if("layout/fragment_dark_theme_dialog_0".equals(tag)) {
            return new FragmentDarkThemeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dark_theme_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSE: {
          if("layout/fragment_license_0".equals(tag)) {
            return new FragmentLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGDIALOG: {
          if("layout/fragment_onboarding_dialog_0".equals(tag)) {
            return new FragmentOnboardingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGNOTIFICATIONPERMISSIONS: {
          if("layout/fragment_onboarding_notification_permissions_0".equals(tag)) {
            return new FragmentOnboardingNotificationPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_notification_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGOVERLAY: {
          if("layout/fragment_onboarding_overlay_0".equals(tag)) {
            return new FragmentOnboardingOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGOVERLAYPERMISSIONS: {
          if("layout/fragment_onboarding_overlay_permissions_0".equals(tag)) {
            return new FragmentOnboardingOverlayPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_overlay_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGWELCOME: {
          if("layout/fragment_onboarding_welcome_0".equals(tag)) {
            return new FragmentOnboardingWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECRET: {
          if("layout/fragment_secret_0".equals(tag)) {
            return new FragmentSecretBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secret is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSABOUTUS: {
          if("layout/fragment_settings_about_us_0".equals(tag)) {
            return new FragmentSettingsAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSDIALOG: {
          if("layout/fragment_settings_dialog_0".equals(tag)) {
            return new FragmentSettingsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSLOCATION: {
          if("layout/fragment_settings_location_0".equals(tag)) {
            return new FragmentSettingsLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSNAVBAR: {
          if("layout/fragment_settings_navbar_0".equals(tag)) {
            return new FragmentSettingsNavbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_navbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSSCHEDULES: {
          if("layout/fragment_settings_schedules_0".equals(tag)) {
            return new FragmentSettingsSchedulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_schedules is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSTOPICS: {
          if("layout/fragment_settings_topics_0".equals(tag)) {
            return new FragmentSettingsTopicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOS: {
          if("layout/fragment_tos_0".equals(tag)) {
            return new FragmentTosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tos is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOPBAR: {
          if("layout/include_topbar_0".equals(tag)) {
            return new IncludeTopbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_topbar is invalid. Received: " + tag);
        }
        // Every case ends in a return or a throw, so control never falls from one case into the
        // next and never leaves the switch normally.
        case  LAYOUT_NATIVETOS: {
          if("layout/native_tos_0".equals(tag)) {
            return new NativeTosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_tos is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layoutIds missing from the table, since each of the 22 owned ids hits a
    // case that returns or throws.
    return null;
  }

  /**
   * Multi-root form. It has no per-layout cases, so once its guards pass it returns null for every
   * layoutId, owned or not; its only other outcome is the exception for a missing tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and for an owned layout a null tag throws just as in
      // the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to an R.layout id. Example: "layout/fragment_secret_0"
   * gives R.layout.fragment_secret, while "layout/fragment_secret_1", or any other string not put
   * in InnerLayoutIdLookup, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing: auto-unboxing the null that HashMap.get returns for a
    // missing key would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is stored, as "_all"; SparseArray.get returns null for every other id, and that
    // null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a fresh list holding two new mapper instances, one from the androidx
   * data-binding base adapters and one from the toolbar package; nothing is cached between calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsavel.toolbar.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its keys are the same "layout/<name>_0" strings that the switch in getDataBinder compares
   * against. Each is paired with the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP,
   * so a tag that getLayoutId resolves also maps to an owned layout id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Package-private. It is filled once by the static block below, when this nested class is
     * first used, and getLayoutId is its reader here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // A new layout needs a key here with the same "_0" string as its switch case. A string that
      // differs in any character makes getLayoutId return 0 for views that getDataBinder would
      // accept.
      sKeys.put("layout/activity_manage_space_0", R.layout.activity_manage_space);
      sKeys.put("layout/dialog_onboarding_intro_0", R.layout.dialog_onboarding_intro);
      sKeys.put("layout/fragment_additional_license_list_0", R.layout.fragment_additional_license_list);
      sKeys.put("layout/fragment_additional_licenses_0", R.layout.fragment_additional_licenses);
      sKeys.put("layout/fragment_content_0", R.layout.fragment_content);
      sKeys.put("layout/fragment_dark_theme_dialog_0", R.layout.fragment_dark_theme_dialog);
      sKeys.put("layout/fragment_license_0", R.layout.fragment_license);
      sKeys.put("layout/fragment_onboarding_dialog_0", R.layout.fragment_onboarding_dialog);
      sKeys.put("layout/fragment_onboarding_notification_permissions_0", R.layout.fragment_onboarding_notification_permissions);
      sKeys.put("layout/fragment_onboarding_overlay_0", R.layout.fragment_onboarding_overlay);
      sKeys.put("layout/fragment_onboarding_overlay_permissions_0", R.layout.fragment_onboarding_overlay_permissions);
      sKeys.put("layout/fragment_onboarding_welcome_0", R.layout.fragment_onboarding_welcome);
      sKeys.put("layout/fragment_secret_0", R.layout.fragment_secret);
      sKeys.put("layout/fragment_settings_about_us_0", R.layout.fragment_settings_about_us);
      sKeys.put("layout/fragment_settings_dialog_0", R.layout.fragment_settings_dialog);
      sKeys.put("layout/fragment_settings_location_0", R.layout.fragment_settings_location);
      sKeys.put("layout/fragment_settings_navbar_0", R.layout.fragment_settings_navbar);
      sKeys.put("layout/fragment_settings_schedules_0", R.layout.fragment_settings_schedules);
      sKeys.put("layout/fragment_settings_topics_0", R.layout.fragment_settings_topics);
      sKeys.put("layout/fragment_tos_0", R.layout.fragment_tos);
      sKeys.put("layout/include_topbar_0", R.layout.include_topbar);
      sKeys.put("layout/native_tos_0", R.layout.native_tos);
    }
  }

  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry. Id 0 names "_all", the only id that convertBrIdToString
     * turns into a non-null string.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
