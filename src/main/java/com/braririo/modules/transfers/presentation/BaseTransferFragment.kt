package com.braririo.modules.transfers.presentation

import com.braririo.core.modules.transfers.presentation.CoreAbsTransfersFragment

/**
 * The app's base of the transfer details screen (prices, FAQs, promos, booking), whose content
 * and behaviour come from CoreAbsTransfersFragment.
 */
abstract class BaseTransferFragment : CoreAbsTransfersFragment()
