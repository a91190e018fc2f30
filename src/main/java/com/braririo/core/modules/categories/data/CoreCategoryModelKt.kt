/*
 * Returns a new list without the free-tour category, keeping the rest in order.
 */
@file:JvmName("CoreCategoryModelKt")

package com.braririo.core.modules.categories.data

fun List<CoreCategoryModel>.removeFreeTour(): List<CoreCategoryModel> {
    return filter { it.categoryId != CoreCategoryModel.FREE_TOUR_CATEGORY_ID }
}
