/*
 * Its only method takes the activity and sets its injected fields; the component implements it.
 */
package com.braririo.modules.full_search_query.presentation;

/**
 * Entry point through which FullSearchQueryActivity receives its dependencies.
 */
public interface FullSearchQueryActivity_GeneratedInjector {
  void injectFullSearchQueryActivity(FullSearchQueryActivity fullSearchQueryActivity);
}
