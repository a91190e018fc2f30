/*
 * Converts lists between API, domain, database and UI models by applying a mapper to each element,
 * and reads property values, turning a missing, null or empty value into a MappingException that
 * carries the property name and a reason. The list functions map one element at a time, so the
 * output keeps the input's order and size, and an empty list gives an empty list.
 */
package com.braririo.core.app.commons.extensions

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.newApp.common.exceptions.MappingException
import com.braririo.core.newApp.common.mappers.CoreBaseApiMapper
import com.braririo.core.newApp.common.mappers.CoreBaseDbMapper
import com.braririo.core.newApp.common.mappers.CoreBaseUiMapper
import com.braririo.core.newApp.data.models.CoreBaseApiModel
import com.braririo.core.newApp.data.models.CoreBaseDbModel
import com.braririo.core.newApp.data.models.CoreBaseUiModel
import com.braririo.core.newApp.domain.models.CoreBaseDomainModel
import kotlin.reflect.KProperty0
import kotlin.reflect.full.memberProperties

fun <IN:CoreBaseApiModel, OUT:CoreBaseDomainModel> List<IN>.mapToDomainList(mapper: CoreBaseApiMapper<IN,OUT>): List<OUT> {
    return this.map { mapper.mapFromApi(it) }
}

fun <MODEL:CoreBaseModel,DB:CoreBaseDbModel> List<MODEL>.mapToDbList(mapper:CoreBaseDbMapper<MODEL,DB>): List<DB> {
    return this.map { mapper.mapFromModelToDb(it) }
}

/**
 * Uses the same mapper type as mapToDbList in the opposite direction, so a round trip depends on
 * mapFromModelToDb and mapFromDbToModel agreeing.
 */
fun <MODEL:CoreBaseModel,DB:CoreBaseDbModel> List<DB>.mapFromDbList(mapper:CoreBaseDbMapper<MODEL,DB>): List<MODEL> {
    return this.map { mapper.mapFromDbToModel(it) }
}

fun <IN:CoreBaseDomainModel, OUT:CoreBaseUiModel> List<IN>.mapToUiList(mapper: CoreBaseUiMapper<IN,OUT>): List<OUT> {
    return this.map { mapper.mapToUiModel(it) }
}

@Deprecated(message = "Use object::parameter.getOrThrow")
@Throws(IllegalAccessException::class, ClassCastException::class, MappingException::class)
inline fun <reified T> Any.getProperty(fieldName: String): T {
    // Matches the first member property whose name equals fieldName exactly. Because T is reified,
    // the cast checks the real type, so a wrong T raises ClassCastException. A null value gives
    // PROPERTY_NULL, and an unknown name gives PROPERTY_NOT_FOUND.
    return this::class.memberProperties.firstOrNull { fieldName == it.name }?.let {
        (it.getter.call(this) as T?) ?: throw MappingException(
                fieldName,
                MappingException.MappingReason.PROPERTY_NULL)
    } ?: throw MappingException(
            fieldName,
            MappingException.MappingReason.PROPERTY_NOT_FOUND)
}

@Throws(MappingException::class)
fun <T> KProperty0<T?>.getOrThrow(): T {
    // Reads the bound property once. For example, a null name property fails with "name" and
    // PROPERTY_NULL.
    return this.get() ?: throw MappingException(
            this.name,
            MappingException.MappingReason.PROPERTY_NULL)
}

// Only String and List values are supported; other types are reported as not found
@Throws(MappingException::class)
fun <T> KProperty0<T?>.getNotEmptyOrThrow(): T {

    return this.get()?.let {
        // Only length zero counts as empty, so a string such as " " passes. An empty string or
        // list falls through to PROPERTY_EMPTY.
        when(it) {
            is String -> {
                (it).takeIf { s -> s.isNotEmpty() }
            }
            is List<*> -> {
                (it).takeIf { i -> i.isNotEmpty() }
            }
            else -> throw MappingException(
                    this.name,
                    MappingException.MappingReason.PROPERTY_NOT_FOUND)
        }?: throw MappingException(
                this.name,
                MappingException.MappingReason.PROPERTY_EMPTY)
    } ?: throw MappingException(
            this.name,
            MappingException.MappingReason.PROPERTY_NULL)
}
