/*
 * Hilt_TutorialActivity.inject reaches the activity component through this interface to fill
 * TutorialActivity's fields.
 */
package com.braririo.modules.tutorial.presentation;

/**
 * Entry point through which TutorialActivity receives its dependencies.
 */
public interface TutorialActivity_GeneratedInjector {
  void injectTutorialActivity(TutorialActivity tutorialActivity);
}
