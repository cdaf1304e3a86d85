package uistate

/**
 * One page of a paged list as a view model posts it: isRefresh marks the first page (the list is
 * replaced, not appended); isEmpty is set only when that first page is empty; hasMore tells
 * whether another page may follow; errorMessage is the text of a failure.
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errorMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val listData: ArrayList<T> = arrayListOf()
)
