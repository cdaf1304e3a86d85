package com.jason.core.base.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

/**
 * Base of every view model. Its loading events are observed by the hosting BaseVMVBActivity or
 * BaseVMVBFragment, which show and hide their loading dialog.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * showDialog carries the message to show; any value on dismissDialog hides the dialog.
     */
    inner class UiLoadingChange {
        val showDialog by lazy { EventLiveData<String>() }

        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}

/**
 * A LiveData for one-off events: an observer gets only values set after it started observing, so
 * a recreated screen does not replay an old show or dismiss.
 */
class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val startVersion = version
        super.observe(owner) {
            if (version > startVersion) observer.onChanged(it)
        }
    }
}
