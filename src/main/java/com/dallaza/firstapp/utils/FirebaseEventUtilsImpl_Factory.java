/*
 * Produces FirebaseEventUtilsImpl objects from eight dependencies: a Context, a Tos, a
 * CommonDevice, a CommonLocation, two PropertyValidator instances, a PermissionUtil and an
 * EventFilterManager. The constructor stores one provider for each. get resolves all eight in a
 * fixed order and hands them to newInstance, which calls the FirebaseEventUtilsImpl constructor.
 * Because two dependencies share the PropertyValidator type, their positions in the constructor
 * and both create overloads carry meaning that the types alone do not enforce.
 */
package com.dallaza.firstapp.utils;

import android.content.Context;

import com.dallaza.firstapp.permissions.PermissionUtil;
import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.CommonLocation;
import com.dallaza.firstapp.posseCommon.EventFilterManager;
import com.dallaza.firstapp.posseCommon.PropertyValidator;
import com.dallaza.firstapp.posseCommon.Tos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class FirebaseEventUtilsImpl_Factory implements Factory<FirebaseEventUtilsImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Tos> tosProvider;

  private final Provider<CommonDevice> deviceProvider;

  private final Provider<CommonLocation> locationProvider;

  // Supplies the validator passed to FirebaseEventUtilsImpl as eventParameterValidator. It has the
  // same type as the next field, so only its position distinguishes the two.
  private final Provider<PropertyValidator> eventParameterValidatorProvider;

  // Supplies the validator passed as userPropertyValidator. If it is swapped with
  // eventParameterValidatorProvider anywhere in this class, the code still compiles but each
  // validator ends up doing the other's job.
  private final Provider<PropertyValidator> userPropertyValidatorProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<EventFilterManager> eventFilterManagerProvider;

  public FirebaseEventUtilsImpl_Factory(Provider<Context> contextProvider,
      Provider<Tos> tosProvider, Provider<CommonDevice> deviceProvider,
      Provider<CommonLocation> locationProvider,
      Provider<PropertyValidator> eventParameterValidatorProvider,
      Provider<PropertyValidator> userPropertyValidatorProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<EventFilterManager> eventFilterManagerProvider) {
    this.contextProvider = contextProvider;
    this.tosProvider = tosProvider;
    this.deviceProvider = deviceProvider;
    this.locationProvider = locationProvider;
    this.eventParameterValidatorProvider = eventParameterValidatorProvider;
    this.userPropertyValidatorProvider = userPropertyValidatorProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.eventFilterManagerProvider = eventFilterManagerProvider;
  }

  @Override
  public FirebaseEventUtilsImpl get() {
    // Resolves the providers in order: context, tos, device, location, event-parameter validator,
    // user-property validator, permission util, event filter manager. It then builds a new
    // FirebaseEventUtilsImpl. The factory caches none of these between calls.
    return newInstance(contextProvider.get(), tosProvider.get(), deviceProvider.get(), locationProvider.get(), eventParameterValidatorProvider.get(), userPropertyValidatorProvider.get(), permissionUtilProvider.get(), eventFilterManagerProvider.get());
  }

  public static FirebaseEventUtilsImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Tos> tosProvider,
      javax.inject.Provider<CommonDevice> deviceProvider,
      javax.inject.Provider<CommonLocation> locationProvider,
      javax.inject.Provider<PropertyValidator> eventParameterValidatorProvider,
      javax.inject.Provider<PropertyValidator> userPropertyValidatorProvider,
      javax.inject.Provider<PermissionUtil> permissionUtilProvider,
      javax.inject.Provider<EventFilterManager> eventFilterManagerProvider) {
    // Wraps all eight javax.inject providers with Providers.asDaggerProvider. The fifth and sixth
    // arguments must stay in order, because both are PropertyValidator providers.
    return new FirebaseEventUtilsImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(tosProvider), Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(locationProvider), Providers.asDaggerProvider(eventParameterValidatorProvider), Providers.asDaggerProvider(userPropertyValidatorProvider), Providers.asDaggerProvider(permissionUtilProvider), Providers.asDaggerProvider(eventFilterManagerProvider));
  }

  public static FirebaseEventUtilsImpl_Factory create(Provider<Context> contextProvider,
      Provider<Tos> tosProvider, Provider<CommonDevice> deviceProvider,
      Provider<CommonLocation> locationProvider,
      Provider<PropertyValidator> eventParameterValidatorProvider,
      Provider<PropertyValidator> userPropertyValidatorProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<EventFilterManager> eventFilterManagerProvider) {
    // Passes the providers straight through in the same order. A caller that swaps the two
    // PropertyValidator providers gets no type error.
    return new FirebaseEventUtilsImpl_Factory(contextProvider, tosProvider, deviceProvider, locationProvider, eventParameterValidatorProvider, userPropertyValidatorProvider, permissionUtilProvider, eventFilterManagerProvider);
  }

  public static FirebaseEventUtilsImpl newInstance(Context context, Tos tos,
      CommonDevice device, CommonLocation commonLocation,
      PropertyValidator eventParameterValidator, PropertyValidator userPropertyValidator,
      PermissionUtil permissionUtil, EventFilterManager eventFilterManager) {
    // Builds from resolved values, without providers. The parameter named commonLocation is fed by
    // locationProvider in get, and the two validators follow the same fixed order as the fields.
    return new FirebaseEventUtilsImpl(context, tos, device, commonLocation, eventParameterValidator, userPropertyValidator, permissionUtil, eventFilterManager);
  }
}
