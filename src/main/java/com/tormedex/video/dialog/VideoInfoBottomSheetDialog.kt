package com.tormedex.video.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.dylanc.viewbinding.nonreflection.binding
import com.jason.core.ext.view.clickWithDebounce
import com.tormedex.video.databinding.PopVideoInfoBinding
import com.tormedex.video.model.bean.videoInfo.VideoPlay

/**
 * Bottom sheet at a caller-supplied fixed height that lists a video's name, cast, director, genre,
 * region, year and description from a VideoPlay. A null VideoPlay leaves every labelled field with
 * only its label. The close icon dismisses the sheet.
 */
public class VideoInfoBottomSheetDialog(context: Context, fixedHeight: Int, public val data: VideoPlay?) : FixedHeightBottomSheetDialog(context, fixedHeight) {
    private val binding : PopVideoInfoBinding by binding(PopVideoInfoBinding::inflate)

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // A null field shows as an empty value, e.g. "片名：".
        binding.videoName.setText("片名：" + (data?.vod_name ?: ""))
        binding.videoActor.setText("主演：" + (data?.vod_actor ?: ""))
        binding.videoDirector.setText("导演：" + (data?.vod_director ?: ""))
        binding.videoType.setText("类型：" + (data?.vod_class ?: ""))
        binding.videoAddress.setText("地区：" + (data?.vod_area ?: ""))
        binding.videoYear.setText("年代：" + (data?.vod_year ?: ""))
        // The description has no label and is passed as is, including null.
        binding.videoDesc.setText(data?.vod_content)
        binding.imageClose.clickWithDebounce {
            dismiss()
        }
        // The base onCreate runs only after all fields and the close listener are set.
        super.onCreate(savedInstanceState)
    }
}
