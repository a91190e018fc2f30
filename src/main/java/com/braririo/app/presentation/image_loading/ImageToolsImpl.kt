package com.braririo.app.presentation.image_loading

import com.braririo.core.app.presentation.image.CoreImageToolsImpl

/**
 * The app loads images with the core's image tools.
 */
typealias ImageToolsImpl = CoreImageToolsImpl
