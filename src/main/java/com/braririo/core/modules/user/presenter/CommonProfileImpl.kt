package com.braririo.core.modules.user.presenter

/**
 * Marks a fragment that shows the shared profile rows (see commonProfile and updateCurrency).
 */
interface CommonProfileImpl
