/*
 * Delivers the Mapper produced by UiModule.Companion.provideReadItemsMapper, typed as converting a
 * Pair of a string list and an AppContentEvent list into a list of UIBlock. The factory takes no
 * constructor arguments, so it is shared through InstanceHolder. get() simply delegates to the
 * static helper, which throws if the module returns null.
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
public final class UiModule_Companion_ProvideReadItemsMapperFactory implements Factory<Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>>> {
  @Override
  public Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>> get() {
    return provideReadItemsMapper();
  }

  public static UiModule_Companion_ProvideReadItemsMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>> provideReadItemsMapper(
      ) {
    // The null check turns a null module result into an exception at injection time.
    return Preconditions.checkNotNullFromProvides(UiModule.Companion.provideReadItemsMapper());
  }

  public static final class InstanceHolder {
    static final UiModule_Companion_ProvideReadItemsMapperFactory INSTANCE = new UiModule_Companion_ProvideReadItemsMapperFactory();

    private InstanceHolder() {
    }
  }
}
