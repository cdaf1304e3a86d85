// Stand-in for TogetherAd's BaseHelper (TogetherAd core, not served here).
package com.zalbetia.togetherad.core.helper

import android.os.CountDownTimer
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.config.AdProviderLoader
import com.zalbetia.togetherad.core.listener.BaseListener
import com.zalbetia.togetherad.core.provider.BaseAdProvider
import com.zalbetia.togetherad.core.utils.DispatchUtil

abstract class BaseHelper {

    private var timer: CountDownTimer? = null
    private var overTime = false

    fun isFetchOverTime(): Boolean = overTime

    /** After TogetherAd.maxFetchDelay ms without cancelTimer, reports onAdFailedAll once. */
    fun startTimer(listener: BaseListener?) {
        cancelTimer()
        overTime = false
        if (TogetherAd.maxFetchDelay <= 0) return
        timer = object : CountDownTimer(TogetherAd.maxFetchDelay, TogetherAd.maxFetchDelay) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                overTime = true
                listener?.onAdFailedAll(TIMEOUT)
            }
        }.start()
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /** A copy of the weights with this type's weight set to 0. */
    fun filterType(ratioMap: LinkedHashMap<String, Int>, adProviderType: String): LinkedHashMap<String, Int> {
        val map = LinkedHashMap(ratioMap)
        map[adProviderType] = 0
        return map
    }

    /**
     * Asks the providers in turn, by weight, until one loads: [request] gets the chosen provider and
     * a function to call when it fails. With no provider left, onAdFailedAll is reported.
     */
    internal fun dispatch(
        alias: String, ratioMap: LinkedHashMap<String, Int>, listener: BaseListener?,
        request: (provider: BaseAdProvider, type: String, failed: () -> Unit) -> Unit
    ) {
        val type = DispatchUtil.getAdProvider(alias, ratioMap)
        if (type == null) {
            cancelTimer()
            listener?.onAdFailedAll(FAILED_ALL)
            return
        }
        val next = { if (!overTime) dispatch(alias, filterType(ratioMap, type), listener, request) }
        val provider = AdProviderLoader.loadAdProvider(type) ?: return next()
        request(provider, type, next)
    }

    companion object {
        const val TIMEOUT = "请求超时"
        const val FAILED_ALL = "全部请求失败或没有分配任何广告"
    }
}
