/*
 * A single-method interface: calling it with an activity fills that activity's injected members.
 */
package com.braririo.modules.guide_pages.presentation;

/**
 * Entry point through which GuidePageActivity receives its dependencies.
 */
public interface GuidePageActivity_GeneratedInjector {
  void injectGuidePageActivity(GuidePageActivity guidePageActivity);
}
