/*
 * Hilt entry point in the view component. Hilt_FsdCustomView casts its generated component to this
 * interface to inject the view.
 */
package com.dallaza.firstapp.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FsdCustomView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface FsdCustomView_GeneratedInjector {
  void injectFsdCustomView(FsdCustomView view);
}
