/*
 * Declares the example module's API interface, which has no members.
 */
package com.braririo.core.newModules._example.data.api

interface CoreExampleApi
