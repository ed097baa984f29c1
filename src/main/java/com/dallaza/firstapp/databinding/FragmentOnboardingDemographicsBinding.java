/*
 * Holds the onboarding demographics screen under a ScrollView root: an age SeekBar with title and
 * subtitle, a gender title, and four gender cards, each wrapped in its own
 * LayoutGenderCardBinding. bind finds each view in a fixed order inside a labeled block. A missing
 * view exits the block, and the last id tried becomes the NullPointerException message. Each card
 * is wrapped right after it is found, so the nested bindings exist before the outer object is
 * built.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaza.firstapp.R;

/**
 * A view-binding object for resource layout/fragment_onboarding_demographics.xml
 */
public final class FragmentOnboardingDemographicsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SeekBar ageSeekbar;

  @NonNull
  public final TextView ageSubtitle;

  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final LayoutGenderCardBinding genderFemale;

  @NonNull
  public final LayoutGenderCardBinding genderMale;

  @NonNull
  public final LayoutGenderCardBinding genderNonBinary;

  @NonNull
  public final LayoutGenderCardBinding genderNotTelling;

  @NonNull
  public final TextView genderTitle;

  private FragmentOnboardingDemographicsBinding(@NonNull ScrollView rootView,
      @NonNull SeekBar ageSeekbar, @NonNull TextView ageSubtitle, @NonNull TextView ageTitle,
      @NonNull LayoutGenderCardBinding genderFemale, @NonNull LayoutGenderCardBinding genderMale,
      @NonNull LayoutGenderCardBinding genderNonBinary,
      @NonNull LayoutGenderCardBinding genderNotTelling, @NonNull TextView genderTitle) {
    this.rootView = rootView;
    this.ageSeekbar = ageSeekbar;
    this.ageSubtitle = ageSubtitle;
    this.ageTitle = ageTitle;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.genderNonBinary = genderNonBinary;
    this.genderNotTelling = genderNotTelling;
    this.genderTitle = genderTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingDemographicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingDemographicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_demographics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingDemographicsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break reports exactly the view that was not
    // found.
    missingId: {
      id = R.id.ageSeekbar;
      SeekBar ageSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (ageSeekbar == null) {
        break missingId;
      }

      id = R.id.ageSubtitle;
      TextView ageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ageSubtitle == null) {
        break missingId;
      }

      id = R.id.ageTitle;
      TextView ageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageTitle == null) {
        break missingId;
      }

      // Each card is found as a plain View and then wrapped, because it carries its own binding
      // class rather than a single widget type.
      id = R.id.genderFemale;
      View genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }
      // The nested binding is made before the next lookup. If a later lookup fails, it is dropped
      // along with everything else.
      LayoutGenderCardBinding binding_genderFemale = LayoutGenderCardBinding.bind(genderFemale);

      id = R.id.genderMale;
      View genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }
      LayoutGenderCardBinding binding_genderMale = LayoutGenderCardBinding.bind(genderMale);

      id = R.id.genderNonBinary;
      View genderNonBinary = ViewBindings.findChildViewById(rootView, id);
      if (genderNonBinary == null) {
        break missingId;
      }
      LayoutGenderCardBinding binding_genderNonBinary = LayoutGenderCardBinding.bind(genderNonBinary);

      id = R.id.genderNotTelling;
      View genderNotTelling = ViewBindings.findChildViewById(rootView, id);
      if (genderNotTelling == null) {
        break missingId;
      }
      LayoutGenderCardBinding binding_genderNotTelling = LayoutGenderCardBinding.bind(genderNotTelling);

      // The title is checked last, so a layout with all four cards but no gender title still fails
      // and names genderTitle.
      id = R.id.genderTitle;
      TextView genderTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new FragmentOnboardingDemographicsBinding((ScrollView) rootView, ageSeekbar,
          ageSubtitle, ageTitle, binding_genderFemale, binding_genderMale, binding_genderNonBinary,
          binding_genderNotTelling, genderTitle);
    }
    // The numeric id is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
