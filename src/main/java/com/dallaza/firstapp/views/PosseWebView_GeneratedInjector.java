/*
 * Hilt entry point installed in ViewComponent; Hilt_PosseWebView.inject() casts its component to
 * this interface and calls injectPosseWebView with itself.
 */
package com.dallaza.firstapp.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PosseWebView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PosseWebView_GeneratedInjector {
  void injectPosseWebView(PosseWebView view);
}
