/*
 * Factory that builds the Gson instance for the module's provideGson binding. A single factory
 * instance is shared through a holder object, and each get call builds a new Gson from a default
 * GsonBuilder.
 */
package com.dallaza.firstapp.widgets.widgetCommon.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class CommonWidgetModule_Companion_ProvideGsonFactory : Factory<Gson> {
  /**
   * Returns a new Gson on every call; the ScopeMetadata annotation marks the binding as Singleton.
   */
  override fun `get`(): Gson = provideGson()

  companion object {
    @JvmStatic
    fun create(): CommonWidgetModule_Companion_ProvideGsonFactory =
        InstanceHolder.INSTANCE

    @JvmStatic
    fun provideGson(): Gson = GsonBuilder().create()
  }

  /**
   * create() returns this one instance.
   */
  object InstanceHolder {
    val INSTANCE: CommonWidgetModule_Companion_ProvideGsonFactory =
        CommonWidgetModule_Companion_ProvideGsonFactory()
  }
}
