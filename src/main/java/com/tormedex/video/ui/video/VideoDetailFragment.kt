/*
 * Runs a video's detail page and drives the player owned by VideoDetailActivity. lazyLoadData asks
 * for the video info, whose result goes to VideoInfoBinder, and initDetail loads the episode lists
 * and picks the episode to play. Choosing an episode tries up to three address sources in turn by
 * sourceIndex, and switchPlaySource moves to the next one after a failure. A found address reaches
 * videoPlay, which records history and starts the player, sometimes after a reward ad. Results for
 * collecting, scoring, feedback and the info load come back through LiveData bound in
 * createObserver.
 */
package com.tormedex.video.ui.video

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.helper.NativeExpressAdHolder
import app.database.AppDatabase
import app.database2.WatchHistory
import app.ads.helper.RewardAdHelper
import app.util.AppPrefs
import app.util.SiteMatcher
import com.blankj.utilcode.util.NetworkUtils
import com.jason.core.base.fragment.BaseFragment
import com.jason.core.ext.parseState
import com.jason.core.ext.util.launchActivity
import com.jason.core.ext.util.showToast
import com.jason.core.ext.view.showMessage
import com.jason.core.ext.view.singleClick
import com.jason.core.network.AppException
import com.jason.core.state.ResultState
import com.tormedex.video.adapter.RecommendAdapter
import com.tormedex.video.adapter.SelectAdapter
import com.tormedex.video.databinding.FragmentVideoDetailBinding
import com.tormedex.video.dialog.FullVideoShareDialog
import com.tormedex.video.dialog.VideoFeedbackDialog
import com.tormedex.video.dialog.VideoInfoBottomSheetDialog
import com.tormedex.video.dialog.VideoScoreDialog
import com.tormedex.video.dialog.VideoSelectBottomSheetDialog
import com.tormedex.video.down.DownloadEntity
import com.tormedex.video.down.DownloadManager
import com.tormedex.video.ext.requestStoragePermission
import com.tormedex.video.ext.setupMultiState
import com.tormedex.video.model.bean.ParseVideo
import com.tormedex.video.model.bean.videoInfo.PlayVideoUrl
import com.tormedex.video.model.bean.videoInfo.VideoPlay
import com.tormedex.video.model.viewModel.FeedbackViewModel
import com.tormedex.video.model.viewModel.VideoViewModel
import com.tormedex.video.model.viewModel.parseVideo
import com.tormedex.video.widget.video.CustomPlayer
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import sniffer.SnifferController

/**
 * 影片详情页：简介、评分、收藏、反馈、分享、选集、下载与推荐；选集后解析地址交给页面顶部的播放器。
 */
class VideoDetailFragment : BaseFragment<VideoViewModel, FragmentVideoDetailBinding>(VideoDetailBindingInflater),
    CustomPlayer.PlayerActionListener {

    var videoId = 0
    var videoName = ""
    var typeId = 0
    /**
     * Holds the current favourite state; onCollect sends 0 when it is true and 1 when it is false.
     */
    override var isCollect = false

    /** Downloads need no reward ad. */
    var isDown = false
    var isRewardPlay = false
    /**
     * Any of isDown, this flag, or an active download-ad window lets download open the selector
     * directly.
     */
    var isRewardDown = false
    /**
     * This is null until the video info arrives; until then the share and history images fall back
     * to empty strings.
     */
    var data: VideoPlay? = null
    /**
     * It is replaced only on the sniffing path, with SiteMatcher's headers for the found address;
     * videoPlay passes whatever it holds.
     */
    var header: HashMap<String, String> = hashMapOf()

    /** Episode index -> the episode url its parse was asked for; a reply for another episode is not played. */
    val parseUrlMap = HashMap<Int, String>()
    /**
     * This is the index into playList of the chosen episode. selectEpisode sets it before parsing,
     * and sniff replies are checked against it.
     */
    var playNum = 0

    /** The episode handed to the player last; the one chosen may still be parsing. */
    private var playingNum = 0
    /**
     * The inline horizontal episode row. popAdapter feeds the bottom-sheet dialog, and the two are
     * filled and redrawn together.
     */
    val selectAdapter = SelectAdapter()
    val recommendAdapter = RecommendAdapter()

    /** The player at the top of the detail screen. */
    val player: CustomPlayer? get() = (activity as? VideoDetailActivity)?.binding?.videoPlayer

    /**
     * This is empty until initDetail; episode positions, playNum and entity.sourceIndex all index
     * into it.
     */
    private var playList: List<PlayVideoUrl> = emptyList()

    /** 0: the jx parser list, 1: the server's parse, 2: sniffing the play page; past the last there is no source left. */
    private var sourceIndex = 0
    /**
     * One instance serves the whole page, so a new sniff can stop the earlier one; onDestroyView
     * stops it too.
     */
    private val sniffer = SnifferController()
    private val popAdapter = SelectAdapter(pop = true)
    /**
     * The dialog is built on first use and reused. It shares popAdapter, so downloadMode decides
     * what a tap in it does.
     */
    private var selectDialog: VideoSelectBottomSheetDialog? = null
    private var downloadMode = false
    private val adHolder = NativeExpressAdHolder()
    /**
     * Scoped to this fragment through ViewModelProvider(this).
     */
    private val feedbackViewModel by lazy { ViewModelProvider(this)[FeedbackViewModel::class.java] }

    override fun initView(savedInstanceState: Bundle?) {
        videoId = requireArguments().getInt("videoId")
        // The state page covers the scroll view, and its retry reloads the video info.
        multiState = setupMultiState(binding.scrollView) { lazyLoadData() }
        binding.selectRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.selectRecyclerView.adapter = selectAdapter
        selectAdapter.setOnItemChildClickListener { _, _, position -> selectEpisode(position) }
        // The same list serves playing and downloading. In download mode a tap queues that episode
        // and leaves the dialog open; otherwise it closes the dialog and plays the episode.
        popAdapter.setOnItemChildClickListener { _, _, position ->
            if (downloadMode) {
                downLoadVideo(position)
            } else {
                selectDialog?.dismiss()
                selectEpisode(position)
            }
        }
        binding.recommendRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recommendRecyclerView.adapter = recommendAdapter
        recommendAdapter.setOnItemClickListener { _, _, position ->
            launchActivity(VideoDetailActivity::class.java, Bundle().apply { putInt("videoId", recommendAdapter.data[position].vod_id) })
        }
        binding.collectText.singleClick { onCollect() }
        binding.scoreLayout.singleClick {
            // AppPrefs.isNotScored gates the dialog per video id, and the chosen score goes
            // straight to viewModel.score.
            if (AppPrefs.isNotScored(videoId)) {
                VideoScoreDialog(requireContext()) { viewModel.score(videoId, it) }.show()
            } else {
                showToast("您已经评过分了")
            }
        }
        binding.feedbackText.singleClick {
            VideoFeedbackDialog(requireContext(), object : VideoFeedbackDialog.FeedbackListener {
                override fun onFeedbackSubmitted(type: Int, content: String) {
                    feedbackViewModel.feedback(content, videoName, videoId, type)
                }
            }).show()
        }
        // The sheet receives the root height and data, which may still be null if the info has not
        // arrived.
        binding.infoLayout.singleClick { VideoInfoBottomSheetDialog(requireContext(), binding.root.height, data).show() }
        binding.selectMoreLayout.singleClick { showSelectDialog(false) }
        binding.downloadText.singleClick { download() }
        binding.shareText.singleClick {
            FullVideoShareDialog(requireContext(), requireActivity()).showSharePopup(it, true, typeId, videoName, data?.vod_pic.orEmpty())
        }
        // Registers this fragment for the player's callbacks, among them onSelect and onCollect
        // below.
        player?.listener = this
        // A true flag from the app config keeps the detail page free of ads.
        if (!AppPrefs.isFullscreenRemoveDetailAd) adHolder.loadExpressAd(requireActivity(), binding.adContainer)
    }

    override fun createObserver() {
        // Each ResultState LiveData goes through bind, which splits it into a success handler and
        // an error handler.
        viewModel.videoInfoResult.bind(VideoInfoBinder(this), VideoInfoErrorHandler(this))
        viewModel.parseResult.bind(ParseResultHandler(this), ParseErrorHandler(this))
        // parseLiveData skips ResultState: its value is cast to ParseVideo and handed to a new
        // ParseResultHandler, the same success path that parseResult uses.
        viewModel.parseLiveData.observe(viewLifecycleOwner, FunctionObserver { ParseResultHandler(this)(it as ParseVideo) })
        viewModel.collectResult.bind(CollectToggleHandler(this), CollectErrorHandler)
        viewModel.scoreResult.bind(ScoreSubmitHandler(this), ScoreErrorHandler)
        feedbackViewModel.feedbackResult.bind({ showToast(it) }, { showToast(it.errorMsg) })
        // Progress updates cover every video, so only those for this videoId mark episodes here.
        DownloadManager.getInstance(requireContext()).progressLiveData.observe(viewLifecycleOwner) {
            if (it.vodId == videoId) markDownload(it)
        }
    }

    /**
     * Observes with the view's lifecycle and passes each ResultState to parseState, which calls
     * onSuccess or onError.
     */
    private fun <T> LiveData<ResultState<T>>.bind(onSuccess: (T) -> Unit, onError: (AppException) -> Unit) =
        observe(viewLifecycleOwner, FunctionObserver {
            @Suppress("UNCHECKED_CAST")
            parseState(it as ResultState<T>, onSuccess, onError)
        })

    override fun lazyLoadData() {
        viewModel.getVideoInfo(videoId)
    }

    /**
     * Fills the episode lists and the player's, marks downloaded episodes and plays the episode
     * watched last (the first one for a new video).
     */
    fun initDetail(video: VideoPlay) {
        playList = video.play_list
        selectAdapter.setList(playList)
        popAdapter.setList(playList)
        player?.apply {
            episodes = playList
            typeId = this@VideoDetailFragment.typeId
            videoPic = video.vod_pic
        }
        // Download marks are applied first, then the last watched episode is read from the history
        // row and selected.
        lifecycleScope.launch {
            DownloadManager.getInstance(requireContext()).getByVideoId(videoId).forEach(::markDownload)
            // Goes on with the episode watched last.
            val watched = AppDatabase.get(requireContext()).watchHistoryDao().getByVideoId(videoId)?.playNum ?: 0
            // coerceIn keeps a stale index in range. For example, a history playNum of 12 with 8
            // episodes plays index 7, and no history gives 0. An empty list selects nothing.
            if (playList.isNotEmpty()) selectEpisode(watched.coerceIn(playList.indices))
        }
    }

    private fun selectEpisode(position: Int) {
        // changeSelection receives both the old and the new index, while popAdapter is simply
        // redrawn whole.
        selectAdapter.changeSelection(playNum, position)
        popAdapter.notifyDataSetChanged()
        playNum = position
        player?.playNum = position
        // Every new choice starts again from the first source.
        sourceIndex = 0
        parseEpisode()
    }

    private fun parseEpisode() {
        val page = playList[playNum].url
        // The entry is rewritten on each try, so a sniff callback only needs to compare the chosen
        // episode's entry with its own page.
        parseUrlMap[playNum] = page
        when (sourceIndex) {
            // The jx source receives the configured parser list along with the episode page.
            0 -> viewModel.jxParse(AppPrefs.getJxVideoUrls(), page)
            1 -> viewModel.parse(page)
            // A sniff still running for an earlier episode is dropped first.
            2 -> sniffer.apply { stop() }.attach(requireActivity(), object : SnifferController.SnifferCallback {
                // Only a result for the episode still chosen counts; an empty one moves on like an error.
                override fun onSuccess(url: String?) {
                    if (parseUrlMap[playNum] != page) return
                    if (url.isNullOrEmpty()) return switchPlaySource()
                    header = SiteMatcher.headersFor(url)
                    videoPlay(url)
                }

                override fun onError(msg: String?) {
                    if (parseUrlMap[playNum] == page) switchPlaySource()
                }
            }).start(page)
            else -> {
                player?.setState(CustomPlayer.normalState())
                showToast("暂无可用的播放源")
            }
        }
    }

    fun switchPlaySource() {
        // Retries the same episode with the next source: 0 goes to 1, 1 to 2, and 2 to the
        // no-source message.
        sourceIndex++
        parseEpisode()
    }

    /**
     * Plays the parsed address; an ad-gated video first needs a reward, unless one was seen within
     * the configured hours.
     */
    fun videoPlay(url: String) {
        // Nothing happens without a player, as when the host is not VideoDetailActivity.
        val player = player ?: return
        player.setVideoSource(url, videoName + " " + playList[playNum].title, header)
        // playingNum changes only here, so onPause saves progress against the episode actually
        // loaded rather than one still parsing.
        playingNum = playNum
        saveHistory(playNum)
        // When is_ad is not 0 and no play-ad window is active, a reward ad comes first, with
        // AdCallback given true here where download gives false. Otherwise playback starts at
        // once.
        if (data?.is_ad != 0 && !AppPrefs.isPlayAdActive()) {
            showLoading()
            RewardAdHelper().show(requireActivity(), "ad_reward", AdCallback(true, this))
        } else {
            player.startPlayLogic()
        }
    }

    /** Keeps one watch-history row per video: the episode played last, the seconds reached in it and when. */
    private fun saveHistory(episode: Int, playTime: Int = 0) {
        val dao = AppDatabase.get(requireContext()).watchHistoryDao()
        // time is the wall-clock milliseconds at the save. playTime defaults to 0, so starting an
        // episode records it from the beginning.
        val history = WatchHistory(videoId = videoId, videoName = videoName, videoImg = data?.vod_pic.orEmpty(),
            playTitle = playList[episode].title, playNum = episode, playTime = playTime, time = System.currentTimeMillis())
        // Written even when the page closes meanwhile.
        lifecycleScope.launch(NonCancellable) {
            val row = dao.getByVideoId(videoId)
            // update copies in the stored row's id, so that row is overwritten rather than a
            // second one added.
            if (row == null) dao.insert(history) else dao.update(history.copy(id = row.id))
        }
    }

    /**
     * An episode picked from the player's own list takes the same path as one picked on the page.
     */
    override fun onSelect(position: Int) = selectEpisode(position)

    override fun onCollect() {
        if (!AppPrefs.isLogin()) {
            // Without a login no request is sent; the prompt offers the login page through
            // OpenLoginAction.
            mActivity.showMessage("登录后才能收藏，是否去登录？", positiveButtonText = "去登录", onConfirmFun = OpenLoginAction,
                negativeButtonText = "取消", onCancelFun = NoOpAction)
            return
        }
        // isCollect is not changed here; only the opposite value is sent.
        viewModel.collect(videoId, if (isCollect) 0 else 1)
    }

    private fun showSelectDialog(isDownload: Boolean) {
        downloadMode = isDownload
        val dialog = selectDialog ?: VideoSelectBottomSheetDialog(requireContext(), binding.root.height, typeId, popAdapter)
            .also { selectDialog = it }
        // Called on every open, so the reused dialog's mode always matches downloadMode, which
        // popAdapter's taps read.
        dialog.setDownloadMode(isDownload)
    }

    private fun download() {
        // Any of the flags or an active download-ad window opens the selector; otherwise a reward
        // ad is shown first.
        if (isDown || isRewardDown || AppPrefs.isDownAdActive()) {
            showSelectDialog(true)
        } else {
            showLoading()
            RewardAdHelper().show(requireActivity(), "ad_reward", AdCallback(false, this))
        }
    }

    private fun downLoadVideo(position: Int) {
        // The checks run in order: already downloaded, then mobile data with mobile caching off,
        // which asks to turn it on with this position kept, and otherwise the download starts.
        if (playList[position].download) {
            showToast("已在缓存列表中")
        } else if (NetworkUtils.isMobileData() && !AppPrefs.setting.isNetCache) {
            mActivity.showMessage("当前为移动网络，是否开启移动网络缓存？", positiveButtonText = "开启",
                onConfirmFun = EnableDownloadAction(this, position), negativeButtonText = "取消")
        } else {
            toDownload(position)
        }
    }

    /** Resolves the episode's media address and hands it to the download manager. */
    fun toDownload(position: Int) {
        val episode = playList[position]
        // Storage permission comes first; the address is then parsed afresh for this episode
        // rather than taken from playback.
        mActivity.requestStoragePermission {
            lifecycleScope.launch {
                // runCatching turns a thrown parse into null, so a failure and an unsuccessful
                // reply both end in a toast. It shows the reply's message when there is one,
                // otherwise 解析失败.
                val parsed = runCatching { viewModel.parseVideo(episode.url) }.getOrNull()
                if (parsed == null || !parsed.isSuccess) {
                    showToast(parsed?.responseMsg ?: "解析失败")
                    return@launch
                }
                // Here sourceIndex is the episode index, the same index markDownload reads back.
                val entity = DownloadEntity(
                    vodId = videoId, sourceIndex = position, name = videoName, episode = episode.title,
                    url = parsed.responseData.url, imageUrl = data?.vod_pic.orEmpty()
                )
                // When download returns false, the entity is reported as already in the cache
                // list.
                showToast(if (DownloadManager.getInstance(requireContext()).download(entity)) "已加入缓存列表" else "已在缓存列表中")
            }
        }
    }

    private fun markDownload(entity: DownloadEntity) {
        // getOrNull ignores entities past the list, for example index 9 when 8 episodes are shown,
        // and any progress arriving while playList is still empty.
        val episode = playList.getOrNull(entity.sourceIndex) ?: return
        episode.download = true
        // Only status 5 carries filePath into downloadUrl; any other status clears it.
        episode.downloadUrl = if (entity.status == 5) entity.filePath else ""
        selectAdapter.notifyDataSetChanged()
        popAdapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Milliseconds are truncated to seconds, so 125900 ms becomes 125. Under one second, or
        // with no player, nothing is saved.
        val seconds = ((player?.currentPositionWhenPlaying ?: 0L) / 1000).toInt()
        if (seconds > 0) saveHistory(playingNum, seconds)
    }

    override fun onDestroyView() {
        // Stops any running sniff and destroys the ad before the view goes.
        sniffer.stop()
        adHolder.destroy()
        super.onDestroyView()
    }

    companion object {
        /**
         * The only way the id gets in: initView reads it with requireArguments.
         */
        fun newInstance(videoId: Int) = VideoDetailFragment().apply { arguments = Bundle().apply { putInt("videoId", videoId) } }
    }
}
