/*
 * Declares the example module's repository contract, which has no members.
 */
package com.braririo.core.newModules._example.domain

interface CoreExampleRepository
