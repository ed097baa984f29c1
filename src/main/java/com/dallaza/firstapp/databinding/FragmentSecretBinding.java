/*
 * Declares the typed view handles for the fragment_secret layout and the static entry points that
 * produce a bound instance. Each public final field holds one view from the layout and is set once
 * by the constructor, which a concrete subclass calls with views it has already looked up. The
 * inflate overloads funnel into ViewDataBinding.inflateInternal with R.layout.fragment_secret, and
 * the bind overloads into ViewDataBinding.bind with the same layout id, so callers never choose
 * the subclass themselves. The non-deprecated overloads pass a null binding component.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.dallaza.firstapp.R;

public abstract class FragmentSecretBinding extends ViewDataBinding {
  /**
   * The fields are final and assigned only in the constructor, so each keeps the view it was
   * handed for the binding's whole life.
   */
  @NonNull
  public final TextView advertisingId;

  @NonNull
  public final TextView appToken;

  @NonNull
  public final TextView appVersionNum;

  @NonNull
  public final TextInputEditText autoCompleteTextView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final Button checkFSButton;

  @NonNull
  public final Button fsdDebugButton;

  @NonNull
  public final Button igniteFsdsButton;

  @NonNull
  public final Button inAppReviewButton;

  @NonNull
  public final Button logConfigButton;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final RecyclerView recyclerViewRemoteConfig;

  @NonNull
  public final Button secretButton;

  @NonNull
  public final Button sendLogButton;

  @NonNull
  public final Button showInterstitialButton;

  @NonNull
  public final Button testNotificationButton;

  @NonNull
  public final TextView uniqueId;

  @NonNull
  public final Button welcomeDialogButton;

  public FragmentSecretBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advertisingId, TextView appToken, TextView appVersionNum,
      TextInputEditText autoCompleteTextView, ImageView cancel, Button checkFSButton,
      Button fsdDebugButton, Button igniteFsdsButton, Button inAppReviewButton,
      Button logConfigButton, TextView packageName, RecyclerView recyclerViewRemoteConfig,
      Button secretButton, Button sendLogButton, Button showInterstitialButton,
      Button testNotificationButton, TextView uniqueId, Button welcomeDialogButton) {
    // super receives the root and the number of observed local fields. The view arguments are then
    // stored in parameter order, and the subclass relies on that order when it casts each array
    // slot into an argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisingId = advertisingId;
    this.appToken = appToken;
    this.appVersionNum = appVersionNum;
    this.autoCompleteTextView = autoCompleteTextView;
    this.cancel = cancel;
    this.checkFSButton = checkFSButton;
    this.fsdDebugButton = fsdDebugButton;
    this.igniteFsdsButton = igniteFsdsButton;
    this.inAppReviewButton = inAppReviewButton;
    this.logConfigButton = logConfigButton;
    this.packageName = packageName;
    this.recyclerViewRemoteConfig = recyclerViewRemoteConfig;
    this.secretButton = secretButton;
    this.sendLogButton = sendLogButton;
    this.showInterstitialButton = showInterstitialButton;
    this.testNotificationButton = testNotificationButton;
    this.uniqueId = uniqueId;
    this.welcomeDialogButton = welcomeDialogButton;
  }

  @NonNull
  public static FragmentSecretBinding inflate(@NonNull LayoutInflater inflater) {
    // The null argument resolves to the two-argument overload that takes an Object component. The
    // layout is therefore inflated with no parent, not attached, and with no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component. Following LayoutInflater rules, root only supplies layout
    // params unless attachToRoot is true, in which case the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_secret and returns the binding matched to that
    // layout id, typed by the explicit type argument.
    return ViewDataBinding.<FragmentSecretBinding>inflateInternal(inflater, R.layout.fragment_secret, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSecretBinding>inflateInternal(inflater, R.layout.fragment_secret, null, false, component);
  }

  public static FragmentSecretBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated from this layout, using no binding component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSecretBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's tree came from fragment_secret. The layout id is what lets
    // the library pick the binding class.
    return (FragmentSecretBinding)bind(component, view, R.layout.fragment_secret);
  }
}
