package com.tormedex.video.model.viewModel

import com.jason.core.base.viewmodel.BaseViewModel

/**
 * For screens that make no request of their own.
 */
class NoViewModel : BaseViewModel()
