package com.dallaza.firstapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no members to inject; the body is empty.
 */
@DaggerGenerated
@QualifierMetadata
public final class MainWebActivity_MembersInjector implements MembersInjector<MainWebActivity> {
}
