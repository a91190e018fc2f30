/*
 * Keeps process-wide maps that tie ViewModels, screens and LiveData together, so activities and
 * fragments can share a ViewModel and its results. The extension functions at the end build a
 * ScreenEntity for the calling activity or fragment and forward to the companion. observe
 * registers the ViewModel and entity, picks the LiveData through the caller's lambda, and puts one
 * activity-bound observer on it that passes each emission on to every matching stored entity.
 * updateMutableData pushes a value into the LiveData of every stored ViewModel of a class. forget
 * removes the ViewModel and entity entries so that later calls create them afresh.
 */
package com.braririo.core.app.components

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.braririo.core.app.domain.models.CoreResource
import kotlin.reflect.KClass

/**
 * All state is static in the companion, so entries in viewModelMap and lifecycleOwnerMap stay
 * until forget removes them.
 */
@Deprecated("It's dangerous")
class ViewModelHelper {

    companion object {
        /**
         * Map with all ViewModels instances
         */
        private val viewModelMap: MutableMap<String, ViewModel> = mutableMapOf()
        /**
         * Map with all entities AppCompatActivity and Fragment lifecycle
         */
        private val lifecycleOwnerMap: MutableMap<String, ScreenEntity<*, *>> = mutableMapOf()

        /**
         * Map with all liveData
         */
        private val mutableLiveMap: MutableMap<String, LiveData<Any>> = mutableMapOf()

        /**
         * Solo puede haber un MutableLiveData por VIewModel, si se intenta declarar más
         * no se observaran.
         */
        fun <T : ViewModel, U : Any> observe(
            clazz: KClass<T>,
            elementClass: KClass<U>,
            screenEntity: ScreenEntity<T, U>,
            what: (T) -> LiveData<CoreResource<U>>
        ) {
            // Must come first: it stores this entity under its instance key, and the fan-out below
            // can only reach entities found in lifecycleOwnerMap.
            createViewModel(clazz, screenEntity)
            val liveData: LiveData<CoreResource<U>>
            if (viewModelMap.containsKey(activityViewModelRelationName(clazz, screenEntity))) {
                liveData = what(viewModelMap[activityViewModelRelationName(clazz, screenEntity)] as T)
            } else {
                liveData = MutableLiveData()
            }
            // The name is the LiveData's hash code, so the same LiveData taken from one shared
            // ViewModel gives the same key on every screen that observes it.
            screenEntity.liveDataName = liveData.name()
            // The first LiveData stored under a name is kept, and later calls reuse it.
            if (!mutableLiveMap.containsKey(screenEntity.liveDataName)) {
                mutableLiveMap[screenEntity.liveDataName] = liveData as LiveData<Any>
            }
            // The observer is bound to the activity even for fragments, so it lasts until the
            // activity is destroyed, not the fragment.
            if (mutableLiveMap.containsKey(screenEntity.liveDataName) &&
                lifecycleOwnerMap.containsKey(activityAndFragmentName(clazz, screenEntity))) {
                // The observer below fans out to every entity, so an earlier one of this activity on
                // the same LiveData is dropped first; else each emission would reach them twice.
                mutableLiveMap[screenEntity.liveDataName]?.removeObservers(screenEntity.where())
                mutableLiveMap[screenEntity.liveDataName]?.observe(screenEntity.where()) {
                    // Each emission fans out to every stored entity with the same ViewModel,
                    // element class and LiveData, so several screens receive one value; the
                    // LiveData's name tells apart lists, whose element class is List for all.
                    lifecycleOwnerMap.forEach { map ->
                        if (elementClass.java.simpleName == map.value.elementClass.java.simpleName &&
                            map.value.clazz.java.simpleName == clazz.java.simpleName &&
                            map.value.liveDataName == screenEntity.liveDataName) {
                            @Suppress("UNCHECKED_CAST")
                            (map.value as ScreenEntity<T, U>).run {
                                // Activities and fragments that are detached or have no view take
                                // the guarded path: the callback is skipped if the activity is
                                // destroyed, and any exception it throws is swallowed. A fragment
                                // with a live view is called directly, so its exceptions
                                // propagate.
                                if (!isFragment() || fragment()!!.isDetached || fragment()!!.view == null) {
                                    /**
                                     * Varios fragment reciben el mismo callback
                                     */
                                    runCatching {
                                        if (!where().isDestroyed) {
                                            callback(it as CoreResource<U>)
                                        }
                                    }
                                } else {
                                    /**
                                     * Si el fragment es el mismo, siempre se actualizará y no será necesario
                                     * comprobar si está destruido porque será el mismo
                                     */
                                    callback(it as CoreResource<U>)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Matches by class simple name across all stored ViewModels, and each stored key is
         * activity class plus ViewModel class, so one call updates that ViewModel in every
         * activity class holding it. Setting value dispatches at once and must run on the main
         * thread.
         */
        fun <T : ViewModel, U : Any> updateMutableData(
            clazz: KClass<T>,
            elementClass: KClass<U>,
            what: (T) -> MutableLiveData<CoreResource<U>>,
            data: CoreResource<U>) {
            viewModelMap.forEach { vm ->
                if (vm.value::class.java.simpleName == clazz.java.simpleName) {
                    what(vm.value as T).apply {
                        value = data
                        // Stores the LiveData again under its hash-code name, replacing any
                        // earlier entry with that name.
                        mutableLiveMap[name()] = this as MutableLiveData<Any>
                    }
                }
            }
        }

        /**
         * The entity is built only to compute keys. The ViewModel key depends on the activity
         * class, not the instance, so forgetting from one screen also drops the ViewModel for
         * other instances of that activity class, while only this instance's entity is removed.
         */
        fun <T : ViewModel> forget(
            clazz: KClass<T>,
            where: () -> AppCompatActivity,
            fragment: () -> Fragment? = { null }) {
            ScreenEntity(where, clazz, fragment, Any::class)
                .apply {
                    viewModelMap.remove(activityViewModelRelationName(clazz, this))
                    lifecycleOwnerMap.remove(activityAndFragmentName(clazz, this))
                }
        }

        /**
         * A cached ViewModel is returned without registering an entity; only the creating path
         * stores one.
         */
        fun <T : ViewModel> viewModel(
            clazz: KClass<T>,
            where: () -> AppCompatActivity,
            fragment: () -> Fragment? = { null }): T =
            ScreenEntity(where, clazz, fragment, Any::class).run {
                if (viewModelMap.containsKey(activityViewModelRelationName(clazz, this))) {
                    viewModelMap[activityViewModelRelationName(clazz, this)] as T
                } else {
                    createViewModel(clazz, this)
                }
            }

        /**
         * ViewModelProviders.of with the activity scopes the ViewModel to the activity, so
         * fragments share it with their host. Both maps are filled only when the key is absent, so
         * if the same screen calls observe twice for one ViewModel class, the first entity stays
         * stored, along with its callback and liveDataName.
         */
        private fun <T : ViewModel, U : Any> createViewModel(
            clazz: KClass<T>,
            screenEntity: ScreenEntity<T, U>): T {

            if (!viewModelMap.containsKey(activityViewModelRelationName(clazz, screenEntity))) {

                viewModelMap[activityViewModelRelationName(clazz, screenEntity)] =
                    ViewModelProviders.of(screenEntity.where())[clazz.java]
            }

            if (!lifecycleOwnerMap.containsKey(activityAndFragmentName(clazz, screenEntity))) {
                lifecycleOwnerMap[activityAndFragmentName(clazz, screenEntity)] = screenEntity
            }

            return viewModelMap[activityViewModelRelationName(clazz, screenEntity)] as T
        }

        /**
         * Instance-independent: an activity class MainActivity and a ViewModel class
         * LoginViewModel give "MainActivityLoginViewModel" for every MainActivity instance.
         */
        private fun <T : ViewModel, U : Any> activityViewModelRelationName(
            clazz: KClass<T>,
            screenEntity: ScreenEntity<T, U>): String =
            "${screenEntity.where()::class.java.simpleName}${clazz.java.simpleName}"

        /**
         * Adds the activity's hash code and, for fragments, the fragment class name and hash code,
         * so each activity or fragment instance gets its own entry per ViewModel class.
         */
        private fun <T : ViewModel, U : Any> activityAndFragmentName(
            clazz: KClass<T>,
            screenEntity: ScreenEntity<T, U>): String =
            "${screenEntity.where()::class.java.simpleName}${screenEntity.where().hashCode()}" +
                "${if (screenEntity.isFragment()) "${screenEntity.fragment()!!::class.java.simpleName}${screenEntity.fragment()!!.hashCode()}" else ""}" +
                "${clazz.java.simpleName}"

    }

    /**
     * Holds lambdas instead of the activity and fragment, and calls them each time a key or
     * lifecycle owner is needed. liveDataName is set by observe.
     */
    class ScreenEntity<T : ViewModel, U : Any>(
        val where: () -> AppCompatActivity,
        val clazz: KClass<T>,
        val fragment: () -> Fragment? = { null },
        val elementClass: KClass<U>,
        val callback: (CoreResource<U>) -> Unit = { },
        var liveDataName: String = ""
    ) {
        // Calls the fragment lambda on each check, so the answer follows whatever the lambda
        // returns at that moment.
        fun isFragment() = fragment() != null
    }
}

/**
 * The reified U gives the element class that the fan-out compares by simple name.
 */
@Deprecated("It's dangerous")
inline fun <T : ViewModel, reified U : Any, A : AppCompatActivity> A.observe(
        clazz: KClass<T>,
        noinline what: (T) -> LiveData<CoreResource<U>>,
        noinline callback: (CoreResource<U>) -> Unit
) {
    val screenEntity = ViewModelHelper.ScreenEntity({ this@observe }, clazz, { null }, U::class, callback)
    ViewModelHelper.observe(clazz, U::class, screenEntity, what)
}

/**
 * The owner lambda casts the host activity, so the fragment must be attached to an
 * AppCompatActivity whenever a key or owner is computed.
 */
@Deprecated("It's dangerous")
inline fun <T : ViewModel, reified U : Any, A : Fragment> A.observe(
        clazz: KClass<T>,
        noinline what: (T) -> LiveData<CoreResource<U>>,
        noinline callback: (CoreResource<U>) -> Unit
) {
    val screenEntity = ViewModelHelper.ScreenEntity({ this@observe.activity as AppCompatActivity }, clazz, { this@observe }, U::class, callback)
    ViewModelHelper.observe(clazz, U::class, screenEntity, what)
}

/**
 * The same as observe, with U bound to a list type; U::class then names the list class, not the
 * type of its items.
 */
@Deprecated("It's dangerous")
inline fun <T : ViewModel, I, reified U : List<I>, A : AppCompatActivity> A.observeList(
        clazz: KClass<T>,
        noinline what: (T) -> LiveData<CoreResource<U>>,
        noinline callback: (CoreResource<U>) -> Unit
) {
    val screenEntity = ViewModelHelper.ScreenEntity({ this@observeList }, clazz, { null }, U::class, callback)
    ViewModelHelper.observe(clazz, U::class, screenEntity, what)
}

@Deprecated("It's dangerous")
inline fun <T : ViewModel, I, reified U : List<I>, A : Fragment> A.observeList(
        clazz: KClass<T>,
        noinline what: (T) -> LiveData<CoreResource<U>>,
        noinline callback: (CoreResource<U>) -> Unit
) {
    val screenEntity = ViewModelHelper.ScreenEntity({ this@observeList.activity as AppCompatActivity }, clazz, { this@observeList }, U::class, callback)
    ViewModelHelper.observe(clazz, U::class, screenEntity, what)
}

/**
 * The receiver is not used, and the argument named callback is the value that gets set on the
 * LiveData.
 */
@Deprecated("It's dangerous")
fun <T : ViewModel, U : Any, A : AppCompatActivity> A.updateMutableData(clazz: KClass<T>, elementClass: KClass<U>, what: (T) -> MutableLiveData<CoreResource<U>>, callback: CoreResource<U>) {
    ViewModelHelper.updateMutableData(clazz, elementClass, what, callback)
}

@Deprecated("It's dangerous")
fun <T : ViewModel, U : Any, A : Fragment> A.updateMutableData(clazz: KClass<T>, elementClass: KClass<U>, what: (T) -> MutableLiveData<CoreResource<U>>, callback: CoreResource<U>) {
    ViewModelHelper.updateMutableData(clazz, elementClass, what, callback)
}

@Deprecated("It's dangerous")
inline fun <reified T : ViewModel> AppCompatActivity.viewModel(crossinline action: (T) -> Unit) {
    action(ViewModelHelper.viewModel(T::class, { this@viewModel }))
}

/**
 * Nothing happens and action never runs while the fragment has no host activity.
 */
@Deprecated("It's dangerous")
inline fun <reified T : ViewModel> Fragment.viewModel(crossinline action: (T) -> Unit) {
    activity?.let { activity ->
        action(ViewModelHelper.viewModel(T::class, { activity as AppCompatActivity }, { this@viewModel }))
    }
}

@Deprecated("It's dangerous")
inline fun <reified T : ViewModel> AppCompatActivity.forget() {
    ViewModelHelper.forget(T::class, { this@forget })
}

/**
 * Without a host activity no keys can be built, so nothing is removed.
 */
@Deprecated("It's dangerous")
inline fun <reified T : ViewModel> Fragment.forget() {
    activity?.let { activity ->
        ViewModelHelper.forget(T::class, { activity as AppCompatActivity }, { this@forget })
    }
}

/**
 * The name comes from the object's hash code, so it stays the same for one LiveData instance
 * across calls.
 */
private fun <T : LiveData<*>> T.name(): String = hashCode().toString()
