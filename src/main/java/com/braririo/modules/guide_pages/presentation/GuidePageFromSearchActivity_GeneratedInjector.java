/*
 * A single-method interface: calling it with an activity fills that activity's injected members
 * through dependency injection.
 */
package com.braririo.modules.guide_pages.presentation;

/**
 * Entry point through which GuidePageFromSearchActivity receives its dependencies.
 */
public interface GuidePageFromSearchActivity_GeneratedInjector {
  void injectGuidePageFromSearchActivity(GuidePageFromSearchActivity guidePageFromSearchActivity);
}
