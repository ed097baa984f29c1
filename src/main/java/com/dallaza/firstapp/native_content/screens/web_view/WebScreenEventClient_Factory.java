/*
 * An empty final class carrying Dagger's qualifier and scope metadata annotations, with no fields,
 * no methods and no Factory interface implemented.
 */
package com.dallaza.firstapp.native_content.screens.web_view;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebScreenEventClient_Factory {
}
