/*
 * Describes the generic type List<T> reflectively for a class known only at runtime; for example,
 * ListOfSomething(Foo::class.java) reports raw type java.util.List and type argument Foo.
 */
package com.braririo.modules.splash.domain

import com.braririo.app.data.models.BaseModel

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ListOfSomething<T>(private val wrapped: Class<T>) : BaseModel(), ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(wrapped)
    }

    override fun getRawType(): Type {
        return MutableList::class.java
    }

    override fun getOwnerType(): Type? {
        return null
    }
}
