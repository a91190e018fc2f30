/*
 * Room entity that links an activity id to one embedded category, keyed by the pair so each
 * activity holds each category once.
 */
package com.braririo.core.modules.braririo_activities.data.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import com.braririo.core.modules.categories.data.CoreCategoryModel

/**
 * The key column cat_id comes from the category's own id field, which the "cat_" prefix turns into
 * cat_id.
 */
@Entity(primaryKeys = ["activity_id", "cat_id"])
data class CoreActivityCategoryExtendedModel(

    @ColumnInfo(name = "activity_id")
    val activityId: Int,

    @Embedded(prefix = "cat_")
    val category: CoreCategoryModel
)
