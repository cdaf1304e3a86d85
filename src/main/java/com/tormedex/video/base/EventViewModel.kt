package com.tormedex.video.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.jason.core.base.viewmodel.BaseViewModel
import com.tormedex.video.down.DownloadEntity

/**
 * App-wide events held by the application: a finished login, the keyword of a new search, and
 * the deleted downloads.
 */
class EventViewModel : BaseViewModel() {

    val loginEvent = MutableLiveData<Boolean>()

    val searchLiveData = MutableLiveData<String>()

    val downloadSelection = MutableLiveData<MutableList<DownloadEntity>>()
}

val eventViewModel: EventViewModel
    get() = ViewModelProvider(App.instance)[EventViewModel::class.java]
