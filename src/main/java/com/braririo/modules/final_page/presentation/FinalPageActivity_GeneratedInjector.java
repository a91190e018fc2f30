/*
 * Hilt's activity component implements this; the call fills the given activity's injected fields.
 */
package com.braririo.modules.final_page.presentation;

/**
 * Entry point through which FinalPageActivity receives its dependencies.
 */
public interface FinalPageActivity_GeneratedInjector {
  void injectFinalPageActivity(FinalPageActivity finalPageActivity);
}
