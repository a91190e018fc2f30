/*
 * Declares an abstract AppCompatActivity for the example module's presentation layer.
 */
package com.braririo.core.newModules._example.presentation

import androidx.appcompat.app.AppCompatActivity

abstract class CoreExampleActivity : AppCompatActivity()
