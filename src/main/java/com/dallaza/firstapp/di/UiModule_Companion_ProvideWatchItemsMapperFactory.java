/*
 * Hands Dagger the Mapper from UiModule.Companion.provideWatchItemsMapper, which maps a Pair of a
 * string list and an AppContentEvent list to a list of UIBlock. Since the factory carries no
 * state, create() returns a single lazily created instance held by InstanceHolder. Each get()
 * calls through to the module without caching the mapper.
 */
package com.dallaza.firstapp.di;

import com.welsavel.softbox.data.content.AppContentEvent;
import com.dallaza.firstapp.base.Mapper;
import com.dallaza.firstapp.native_content.base.UIBlock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import kotlin.Pair;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiModule_Companion_ProvideWatchItemsMapperFactory implements Factory<Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>>> {
  @Override
  public Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>> get() {
    return provideWatchItemsMapper();
  }

  public static UiModule_Companion_ProvideWatchItemsMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>> provideWatchItemsMapper(
      ) {
    return Preconditions.checkNotNullFromProvides(UiModule.Companion.provideWatchItemsMapper());
  }

  public static final class InstanceHolder {
    static final UiModule_Companion_ProvideWatchItemsMapperFactory INSTANCE = new UiModule_Companion_ProvideWatchItemsMapperFactory();

    /**
     * The private constructor keeps InstanceHolder from being instantiated, since it exists only
     * to hold INSTANCE.
     */
    private InstanceHolder() {
    }
  }
}
