/*
 * Supplies the Mapper from UiModule.Companion.providePlayItemsMapper, typed as turning a Pair of a
 * string list and an AppContentEvent list into a list of UIBlock. With no inputs, the factory is
 * stateless, and create() always returns the InstanceHolder instance. Each get() still invokes the
 * module method, so separate calls may yield separate mapper objects.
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
public final class UiModule_Companion_ProvidePlayItemsMapperFactory implements Factory<Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>>> {
  @Override
  public Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>> get() {
    return providePlayItemsMapper();
  }

  public static UiModule_Companion_ProvidePlayItemsMapperFactory create() {
    // Nothing is allocated here: every create() returns the same holder-initialised instance.
    return InstanceHolder.INSTANCE;
  }

  public static Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>> providePlayItemsMapper(
      ) {
    return Preconditions.checkNotNullFromProvides(UiModule.Companion.providePlayItemsMapper());
  }

  public static final class InstanceHolder {
    static final UiModule_Companion_ProvidePlayItemsMapperFactory INSTANCE = new UiModule_Companion_ProvidePlayItemsMapperFactory();

    private InstanceHolder() {
    }
  }
}
