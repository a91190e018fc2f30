/*
 * Abstract root for domain models, extending CoreBaseModel without adding members.
 */
package com.braririo.core.newApp.domain.models

import com.braririo.core.app.data.models.CoreBaseModel

abstract class CoreBaseDomainModel: CoreBaseModel() {
}
