/*
 * Singleton (LayoutInflater, ViewGroup?, Boolean) function that forwards all three arguments to
 * FragmentVideoDetailBinding.inflate. attachToParent decides whether the inflated root is added to
 * container.
 */
package com.tormedex.video.ui.video

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tormedex.video.databinding.FragmentVideoDetailBinding

/**
 * VideoDetailFragment 的 ViewBinding 构造：
 * (LayoutInflater, ViewGroup?, Boolean) -> FragmentVideoDetailBinding，转发给 FragmentVideoDetailBinding.inflate。
 */
internal object VideoDetailBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentVideoDetailBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentVideoDetailBinding =
        FragmentVideoDetailBinding.inflate(inflater, container, attachToParent)
}
