/*
 * Declares an empty interface with no endpoints or members.
 */
package com.braririo.core.newApp.data.api

interface NewCoreApiBraririo
