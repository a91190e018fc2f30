/*
 * Contract with a single method that injects the dependencies of a given WhatToSeeActivity
 * instance.
 */
package com.braririo.newModules.what_to_see.presentation;

public interface WhatToSeeActivity_GeneratedInjector {
  void injectWhatToSeeActivity(WhatToSeeActivity whatToSeeActivity);
}
