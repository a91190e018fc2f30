package com.braririo.newModules.cart.data

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The cart's data bindings in the singleton component. The cart's data comes through the core cart
 * classes (CartManager, CoreCartRepository), so this module binds nothing of its own.
 */
@InstallIn(SingletonComponent::class)
@Module
object CartDataModule
