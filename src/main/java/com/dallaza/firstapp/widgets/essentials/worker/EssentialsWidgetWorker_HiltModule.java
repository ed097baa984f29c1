package com.dallaza.firstapp.widgets.essentials.worker;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installed in the singleton component; this module declares no bindings of its own.
 */
@OriginatingElement(
    topLevelClass = EssentialsWidgetWorker.class
)
@InstallIn(
    SingletonComponent.class
)
@Module
public interface EssentialsWidgetWorker_HiltModule {
}
