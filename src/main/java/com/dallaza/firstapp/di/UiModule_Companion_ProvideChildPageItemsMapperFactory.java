/*
 * Provides a Mapper from a Pair of a string list and an AppContentEvent list to a list of UIBlock,
 * taken from UiModule.Companion.provideChildPageItemsMapper. The factory has no dependencies and
 * no fields, so create() hands back one shared instance from InstanceHolder instead of allocating
 * a new one. get() still calls the module method each time.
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
public final class UiModule_Companion_ProvideChildPageItemsMapperFactory implements Factory<Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>>> {
  @Override
  public Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>> get() {
    return provideChildPageItemsMapper();
  }

  public static UiModule_Companion_ProvideChildPageItemsMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>> provideChildPageItemsMapper(
      ) {
    return Preconditions.checkNotNullFromProvides(UiModule.Companion.provideChildPageItemsMapper());
  }

  public static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first loaded, which is the first create() call, per Java
     * class initialisation rules.
     */
    static final UiModule_Companion_ProvideChildPageItemsMapperFactory INSTANCE = new UiModule_Companion_ProvideChildPageItemsMapperFactory();

    private InstanceHolder() {
    }
  }
}
