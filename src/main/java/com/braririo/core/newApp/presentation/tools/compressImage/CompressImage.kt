/*
 * Marker interface with no members.
 */
package com.braririo.core.newApp.presentation.tools.compressImage

interface CompressImage
