package com.tormedex.video.model.bean

/**
 * 筛选页的一行条件：key is the query name sent with the filter request (type_id, class, area,
 * year, sort), name its label, items the choices; an item's empty value means "全部".
 */
data class FilterCondition(
    val key: String = "",
    val name: String = "",
    val items: List<Item> = listOf()
) {
    data class Item(val name: String = "", val value: String = "")
}
