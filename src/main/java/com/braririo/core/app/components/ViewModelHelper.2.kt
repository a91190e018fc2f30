package com.braririo.core.app.components

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.braririo.core.app.domain.models.CoreResource
import kotlin.reflect.KClass

@Deprecated("It's dangerous")
inline fun <T : ViewModel, reified U, A : AppCompatActivity> A.observe(
        clazz: KClass<T>,
        noinline what: (T) -> LiveData<CoreResource<U>>,
        noinline callback: (CoreResource<U>) -> Unit
) {
    // Passing null as the fragment getter marks this entry as scoped to the activity alone.
    val screenEntity = ViewModelHelper.ScreenEntity({ this@observe }, clazz, null, U::class, callback)
    ViewModelHelper.observe(clazz, U::class, screenEntity, what)
}

@Deprecated("It's dangerous")
inline fun <T : ViewModel, reified U, A : Fragment> A.observe(
        clazz: KClass<T>,
        noinline what: (T) -> LiveData<CoreResource<U>>,
        noinline callback: (CoreResource<U>) -> Unit
) {
    val screenEntity = ViewModelHelper.ScreenEntity({ this@observe.activity as AppCompatActivity }, clazz, { this@observe }, U::class, callback)
    ViewModelHelper.observe(clazz, U::class, screenEntity, what)
}

@Deprecated("It's dangerous")
inline fun <T : ViewModel, I, reified U : List<I>, A : AppCompatActivity> A.observeList(
        clazz: KClass<T>,
        noinline what: (T) -> LiveData<CoreResource<U>>,
        noinline callback: (CoreResource<U>) -> Unit
) {
    val screenEntity = ViewModelHelper.ScreenEntity({ this@observeList }, clazz, null, U::class, callback)
    ViewModelHelper.observe(clazz, U::class, screenEntity, what)
}

@Deprecated("It's dangerous")
inline fun <T : ViewModel, I, reified U : List<I>, A : Fragment> A.observeList(
        clazz: KClass<T>,
        noinline what: (T) -> LiveData<CoreResource<U>>,
        noinline callback: (CoreResource<U>) -> Unit
) {
    // The owning activity is read through a lambda, so it is fetched only when the helper calls
    // it; the cast to AppCompatActivity throws if the fragment's host is another activity type,
    // and a detached fragment yields a null activity that fails the cast.
    val screenEntity = ViewModelHelper.ScreenEntity({ this@observeList.activity as AppCompatActivity }, clazz, { this@observeList }, U::class, callback)
    ViewModelHelper.observe(clazz, U::class, screenEntity, what)
}

@Deprecated("It's dangerous")
fun <T : ViewModel, U : Any, A : AppCompatActivity> A.updateMutableData(clazz: KClass<T>, elementClass: KClass<U>, what: (T) -> MutableLiveData<CoreResource<U>>, callback: CoreResource<U>) {
    ViewModelHelper.updateMutableData(clazz, elementClass, what, callback)
}

@Deprecated("It's dangerous")
fun <T : ViewModel, U : Any, A : Fragment> A.updateMutableData(clazz: KClass<T>, elementClass: KClass<U>, what: (T) -> MutableLiveData<CoreResource<U>>, callback: CoreResource<U>) {
    ViewModelHelper.updateMutableData(clazz, elementClass, what, callback)
}

/**
 * The action runs at once and synchronously with the resolved view model.
 */
@Deprecated("It's dangerous")
inline fun <reified T : ViewModel> AppCompatActivity.viewModel(crossinline action: (T) -> Unit) {
    action(ViewModelHelper.viewModel(T::class, { this@viewModel }))
}

@Deprecated("It's dangerous")
inline fun <reified T : ViewModel> Fragment.viewModel(crossinline action: (T) -> Unit) {
    // A detached fragment has no activity, so the action is silently skipped and never receives a
    // view model.
    activity?.let { activity ->
        action(ViewModelHelper.viewModel(T::class, { activity as AppCompatActivity }, { this@viewModel }))
    }
}

@Deprecated("It's dangerous")
inline fun <reified T : ViewModel> AppCompatActivity.forget() {
    ViewModelHelper.forget(T::class, { this@forget })
}

@Deprecated("It's dangerous")
inline fun <reified T : ViewModel> Fragment.forget() {
    // Nothing is forgotten while the fragment is detached, because there is no activity to key the
    // lookup on.
    activity?.let { activity ->
        ViewModelHelper.forget(T::class, { activity as AppCompatActivity }, { this@forget })
    }
}

/**
 * Identity here is the hash code, so two distinct LiveData objects can share a name.
 */
private fun <T : LiveData<*>> T.name(): String = hashCode().toString()
