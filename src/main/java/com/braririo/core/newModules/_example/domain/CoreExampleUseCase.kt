/*
 * Declares an abstract use case constructed with a CoreExampleRepository.
 */
package com.braririo.core.newModules._example.domain

abstract class CoreExampleUseCase(repository: CoreExampleRepository)
