package com.dallaza.firstapp.widgets.widgetCommon.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonWidgetModule_Companion_ProvideSharedPreferencesFactory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
