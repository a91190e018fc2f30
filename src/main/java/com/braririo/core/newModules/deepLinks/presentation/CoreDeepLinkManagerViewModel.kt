package com.braririo.core.newModules.deepLinks.presentation

import androidx.lifecycle.ViewModel

/**
 * ViewModel base de Deep Links.
 *
 * Esta clase abstracta se encarga de:
 * - Recibir el caso de uso para guardar afiliaciones.
 *
 */
abstract class CoreDeepLinkManagerViewModel(saveAffiliateAidUseCase: CoreSaveAffiliateAidUseCase) : ViewModel()
