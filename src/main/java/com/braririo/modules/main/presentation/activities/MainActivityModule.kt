/*
 * Hilt module in the activity component that provides a GuidesFragmentManager, built as
 * GuidesFragmentManagerImpl around the injected Context, wherever an activity-scoped injection
 * asks for one.
 */
package com.braririo.modules.main.presentation.activities

import android.content.Context

import com.braririo.app.commons.GuidesFragmentManager
import com.braririo.app.commons.GuidesFragmentManagerImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object MainActivityModule {
	@Provides
	fun provideGuidesFragmentManager(context: Context): GuidesFragmentManager {
		return GuidesFragmentManagerImpl(context)
	}
}
