/*
 * Classifies playback URLs with plain substring checks and supplies the request headers some hosts
 * need. Matching is case-sensitive and looks anywhere in the string, including the path and query,
 * so a fragment can match in an unexpected place.
 */
package app.util

object SiteMatcher {

    /**
     * Checks the hosts in order and stops at the first match, so a URL containing both 'bili' and
     * 'chaoxing' gets only the first set of headers, and an unmatched URL gets an empty map. Keys
     * are case-sensitive, so 'referer' and 'Referer' count as different entries.
     */
    fun headersFor(url: String): HashMap<String, String> {
        val headers = HashMap<String, String>()

        if (url.contains("zhihuishu.com")) {
            headers["referer"] = "https://www.zhihuishu.com"
        } else if (url.contains("bili")) {
            headers["referer"] = "https://www.bilibili.com/bangumi/play/ss36170"
            headers["User-Agent"] = "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.163 Safari/537.36"
        } else if (url.contains("chaoxing")) {
            headers["User-Agent"] = "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.163 Safari/537.36"
            headers["referer"] = "https://mooc2-ans.chaoxing.com/visit/interaction?s=566c917cfb6633ec6b8ed44eecaaeb3f"
        } else if (url.contains("upaiyun.com")) {
            headers["Referer"] = "https://www.upyun.com/"
            headers["User-Agent"] = "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/72.0.3626.81 Safari/537.36 SE 2.X MetaSr 1.0"
        } else if (url.contains("cibntv.net")) {
            headers["Referer"] = "https://v.youku.com/v_show/id_XNTg5NjM2OTYxMg==.html"
            headers["User-Agent"] = "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/72.0.3626.81 Safari/537.36 SE 2.X MetaSr 1.0"
        }
        return headers
    }

    fun isZyCdnSite(url: String): Boolean =
        url.contains("suonizy") || url.contains("cdnlz")
                || url.contains("lz-cdn") || url.contains("kuaikan")
                || url.contains("ffzy") || url.contains("bfzy")
                || url.contains("jszy")

    fun isMainstreamVideoSite(url: String): Boolean =
        url.contains("youku") || url.contains("iqiyi")
                || url.contains("v.qq.com") || url.contains("pptv.com")
                || url.contains("le.com") || url.contains("1905.com")
                || url.contains("mgtv")

    /**
     * '.rm' also matches every '.rmvb' URL, and 'file:' admits local paths; for example,
     * 'x/a.m3u8?t=1' returns true through '.m3u8'.
     */
    fun isVideoUrl(url: String): Boolean =
        url.contains(".mp4") || url.contains(".mkv") || url.contains(".flv")
                || url.contains(".avi") || url.contains(".mov") || url.contains(".rmvb")
                || url.contains(".rm") || url.contains("file:") || url.contains("aliyun")
                || url.contains("chaoxing") || url.contains("zhihuishu") || url.contains("pstatp")
                || url.contains("coding") || url.contains(".video") || url.contains(".m3u8")
}
