/*
 * Declares the example module's database interface, which has no members.
 */
package com.braririo.core.newModules._example.data.db

interface CoreExampleDb
