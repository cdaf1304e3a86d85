/*
 * Builds a five-page tab screen with one CollectFragment per title. Each fragment gets the type id
 * at the same index as its "typeId" argument. The fragments are set up in the ViewPager2, and the
 * magic indicator tabs are bound to it. Every page change feeds that page's type id to
 * updateTitleTabs, so the header's right-side view follows the current page.
 */
package com.tormedex.video.ui.collect

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.jason.core.base.activity.BaseActivity
import com.jason.core.ext.view.onSingleClick
import com.jason.core.ext.view.visibleIf
import com.tormedex.video.databinding.ActivityCollectBinding
import com.tormedex.video.ext.bindViewPager2
import com.tormedex.video.ext.setupFragments
import com.tormedex.video.model.viewModel.NoViewModel

class CollectActivity : BaseActivity<NoViewModel, ActivityCollectBinding>(ActivityCollectBinding::inflate) {

    private var fragments = arrayListOf<Fragment>()
    private var titleList = arrayListOf("电视剧", "电影", "动漫", "综艺", "专题")
    /**
     * Kept parallel to titleList: index i of both lists describes the same page, so both must keep
     * the same length and order; page 0 gets typeId 2.
     */
    private var typeIdList = arrayListOf(2, 1,3,4,99)

    override fun initView(savedInstanceState: Bundle?) {
        binding.backButton.onSingleClick() {
            finish()
        }
        initViewPager()
    }

    /**
     * Appends to fragments without clearing it, so it relies on being called only once, from
     * initView; the adapter is set up before the page callback and the indicator are attached.
     */
    private fun initViewPager() {
        titleList.forEachIndexed { index: Int, _: String ->
            val fragment = CollectFragment()
            val args = Bundle()
            args.putInt("typeId", typeIdList[index])
            fragment.arguments = args
            fragments.add(fragment)
        }
        binding.viewPager.setupFragments(this, fragments)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The page position is mapped to its type id, so position 1 gives typeId 1 and
                // shows rightText.
                updateTitleTabs(typeIdList[position])
            }
        })
        binding.magicIndicator.bindViewPager2(binding.viewPager, titleList, true)
    }

    // Shows only the right-side view that belongs to the selected type
    fun updateTitleTabs(typeId: Int) {
        binding.rightText.visibleIf(typeId == 1)
        binding.rightText1.visibleIf(typeId == 2)
        binding.rightText2.visibleIf(typeId == 3)
        binding.rightText3.visibleIf(typeId == 4)
        binding.rightText4.visibleIf(typeId == 99)
    }
}
