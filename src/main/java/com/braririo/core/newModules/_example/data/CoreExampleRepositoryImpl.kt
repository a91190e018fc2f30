/*
 * Declares an abstract CoreExampleRepository implementation whose injectable constructor receives
 * the example module's API and database interfaces.
 */
package com.braririo.core.newModules._example.data

import com.braririo.core.newModules._example.data.api.CoreExampleApi
import com.braririo.core.newModules._example.data.db.CoreExampleDb
import com.braririo.core.newModules._example.domain.CoreExampleRepository
import javax.inject.Inject

abstract class CoreExampleRepositoryImpl @Inject constructor(
    api: CoreExampleApi,
    db: CoreExampleDb,
): CoreExampleRepository
