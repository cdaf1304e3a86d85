// Stand-in for UMeng Share's SHARE_MEDIA (UMeng share SDK, not served here): the platforms the app shares to,
// with the package of the app that each one goes through.
package com.umeng.socialize.bean

enum class SHARE_MEDIA(val packageName: String) {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq")
}
