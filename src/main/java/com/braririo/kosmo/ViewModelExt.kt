/*
 * Extension helpers fetch ViewModels through ViewModelProvider, scoped to an activity or fragment.
 * When the model is a KosmoViewModel, they hand it the owner through a lambda. Shortcuts are also
 * provided for observing LiveData and for launching coroutines in viewModelScope on a chosen
 * dispatcher. The lazy variants wait until the property is first read before looking up the model.
 */
package com.braririo.kosmo

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

inline fun <reified V : ViewModel> AppCompatActivity.lazyViewModel():Lazy<V>{
    // NONE skips locking, so the first read should come from one thread, such as the main thread.
    return lazy (LazyThreadSafetyMode.NONE){
        val provider = ViewModelProvider(this)
        // The provider returns the instance already held in the owner's store, so repeated lookups
        // of the same type share one model.
        val model = provider.get(V::class.java)
        if (model is KosmoViewModel){
            // Other ViewModel types are returned without being given an owner.
            model.setActivity { this }
        }
        model
    }
}

/**
 * This is the eager form, called as SomeModel::class.loadWith(activity); the class comes from the
 * reified V.
 */
inline fun <reified V : ViewModel, A : AppCompatActivity> KClass<V>.loadWith(activity: A):V{
    val provider = ViewModelProvider(activity)
    val model = provider.get(V::class.java)
    if (model is KosmoViewModel){
        model.setActivity { activity }
    }
    return model
}

fun<I> AppCompatActivity.observe(observable: LiveData<I>, callback: (I) -> Unit){
    // With the activity as LifecycleOwner, the callback runs only while the activity is at least
    // started, and the observer is removed on destroy.
    observable.observe(this, Observer{
        callback(it)
    })
}

inline fun <reified V : ViewModel> Fragment.lazyViewModel():Lazy<V>{
    return lazy (LazyThreadSafetyMode.NONE){
        val provider = ViewModelProvider(this)
        val model = provider.get(V::class.java)
        if (model is KosmoViewModel){
            model.setFragment { this }
        }
        model
    }
}

inline fun <reified V : ViewModel, F : Fragment> KClass<V>.loadWith(fragment: F):V{
    val provider = ViewModelProvider(fragment)
    val model = provider.get(V::class.java)
    if (model is KosmoViewModel){
        model.setFragment { fragment }
    }
    return model
}

@Deprecated("Don't work")
fun<I> Fragment.observe(observable: LiveData<I>, callback: (I) -> Unit){
    observable.observe(viewLifecycleOwner, Observer{
        callback(it)
    })
}

/**
 * The start parameter is the dispatcher, not a start mode. Jobs are cancelled when the ViewModel
 * is cleared.
 */
fun ViewModel.launchMain(start: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit){
    viewModelScope.launch(start, block = block)
}

fun ViewModel.launchIO(start: CoroutineDispatcher = Dispatchers.IO, block: suspend CoroutineScope.() -> Unit){
    viewModelScope.launch(start, block = block)
}

fun ViewModel.launchDefault(start: CoroutineDispatcher = Dispatchers.Default, block: suspend CoroutineScope.() -> Unit){
    viewModelScope.launch(start, block = block)
}
