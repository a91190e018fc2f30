/*
 * Contract with a single method that injects the dependencies of a given WhatToSeeFragment
 * instance.
 */
package com.braririo.newModules.what_to_see.presentation;

public interface WhatToSeeFragment_GeneratedInjector {
  void injectWhatToSeeFragment(WhatToSeeFragment whatToSeeFragment);
}
