/*
 * Drives a notification list screen: it pages through notifications and a separate sticky set,
 * runs paged searches, and publishes Loading, Failed, Empty or Success states that split sticky
 * items from the rest. Fetched pages build up in allNotifications with sticky items kept at its
 * front, while search results build up separately in searchNotifications until backToNormalState
 * republishes the stored list. Each published non-empty list starts a background call that marks
 * not-yet-received notifications as received. Page counters advance only after a non-empty page,
 * and refreshData resets them before reloading.
 */
package com.zalnotra.lopstation.feature.notification.list.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.notification.Notification
import com.zalnotra.lopstation.model.notification.isNotReceived
import com.zalnotra.lopstation.usecase.notification.FetchNotificationsUseCase
import com.zalnotra.lopstation.usecase.notification.FetchStickyNotificationsUseCase
import com.zalnotra.lopstation.usecase.notification.MarkNotificationsAsReceivedUseCase
import com.zalnotra.lopstation.usecase.notification.SearchNotificationsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val fetchNotificationsUseCase: FetchNotificationsUseCase,
    private val fetchStickyNotificationsUseCase: FetchStickyNotificationsUseCase,
    private val searchNotificationsUseCase: SearchNotificationsUseCase,
    private val markNotificationsAsReceivedUseCase: MarkNotificationsAsReceivedUseCase,
) : BaseViewModel<NotificationState, NotificationEvent>() {

    /**
     * True from a non-blank search until backToNormalState; loadMore uses it to choose between
     * paging search results and paging the main list.
     */
    private var inSearchMode = false
    internal var isLastPage = false
    /**
     * Set when the sticky fetch fails, so the next plain loadMore fetches sticky items again even
     * without a refresh.
     */
    internal var shouldReloadSticky = false

    /**
     * Next page to request from the main feed; starts at 1 and is reset to 1 by refreshData.
     */
    internal var currentPage = 1
    private var currentSearchPage = 1
    internal val allNotifications = mutableListOf<Notification>()
    private val searchNotifications = mutableListOf<Notification>()
    private val stickyNotifications = mutableListOf<Notification>()
    private val normalNotifications = mutableListOf<Notification>()
    /**
     * Trimmed text of the active search; a change in it clears earlier search results and makes
     * the next Success a reset.
     */
    private var query = ""

    override val initialState: NotificationState = NotificationState.NotLoaded

    private fun loadNotifications(refresh: Boolean = false) {
        updateState { NotificationState.Loading }
        viewModelScope.launch {
            val notifications = mutableListOf<Notification>()
            val stickyItems = mutableListOf<Notification>()

            // Sticky items are fetched only on refresh or after a failed sticky attempt; otherwise
            // the ones already at the front of allNotifications stay there.
            if (refresh || shouldReloadSticky) {
                val stickyFetchResponse = fetchStickyNotificationsUseCase.execute()
                if (stickyFetchResponse is Result.Success) {
                    shouldReloadSticky = false
                    stickyItems.addAll(stickyFetchResponse.data)
                } else if (stickyFetchResponse is Result.Error) {
                    shouldReloadSticky = true
                    setState(NotificationState.Failed(stickyFetchResponse.throwable))
                    LexLog.e(TAG, "Fetch sticky notifications failed", stickyFetchResponse.throwable)
                }
            }

            val fullFetchResponse = fetchNotificationsUseCase.execute(currentPage)
            if (fullFetchResponse is Result.Success) {
                if (fullFetchResponse.data.isNotEmpty()) {
                    // Example: page 1 returning items moves currentPage to 2; an empty page 2
                    // leaves it at 2 and sets isLastPage, so loadMore stops requesting.
                    currentPage++
                    notifications.addAll(fullFetchResponse.data)
                } else {
                    isLastPage = true
                }
            } else if (fullFetchResponse is Result.Error) {
                setState(NotificationState.Failed(fullFetchResponse.throwable))
                LexLog.e(TAG, "Fetch notifications failed", fullFetchResponse.throwable)
            }

            // The result is appended instead of replacing the list, so earlier pages stay visible.
            // Sticky items are placed ahead of the stored list, so they lead it.
            allNotifications.merge(notifications)
            // Example: stickyItems [S] and allNotifications [S, A, B] give [S, A, B], since merge
            // drops the second S by its code.
            val merged = stickyItems.toMutableList().apply { merge(allNotifications) }
            allNotifications.clear()
            allNotifications.addAll(merged)
            // On a main-feed error the merged list is still stored, but the Failed state set above
            // stays showing.
            if (fullFetchResponse is Result.Error) return@launch
            updateState(allNotifications)
        }
    }

    private fun markNotificationsAsReceivedIfNeeded() {
        // The codes sent come from allNotifications whatever list was just published; the outcome
        // is only logged and changes no state.
        val notReceivedNotifications = allNotifications.filter { it.isNotReceived() }
        if (notReceivedNotifications.isNotEmpty()) {
            viewModelScope.launch {
                val notificationCodes = notReceivedNotifications.map { it.code }
                val response = markNotificationsAsReceivedUseCase.execute(notificationCodes)

                if (response is Result.Success) {
                    LexLog.i(TAG, "Mark notifications as received success $notificationCodes")
                } else if (response is Result.Error) {
                    LexLog.e(TAG, "Mark notifications as received failed", response.throwable)
                }
            }
        }
    }

    private fun updateNormalNotifications(notifications: List<Notification>) {
        normalNotifications.clear()
        // Uses equality of whole notifications, not codes, to leave out the sticky prefix found
        // just before.
        normalNotifications.addAll(notifications.filter { !stickyNotifications.contains(it) })
    }

    private fun updateState(notifications: List<Notification>, shouldReset: Boolean = false) {
        // Sticky items must be found first because the normal list is derived by removing them.
        updateStickyNotifications(notifications)
        updateNormalNotifications(notifications)

        if (normalNotifications.isEmpty() && stickyNotifications.isEmpty()) {
            setState(NotificationState.Empty)
        } else {
            // shouldReset is true from backToNormalState and from the first result of a new query.
            setState(NotificationState.Success(normalNotifications, stickyNotifications, shouldReset))
            markNotificationsAsReceivedIfNeeded()
        }
    }

    // Sticky notifications lead the list; collection stops at the first non-sticky one.
    private fun updateStickyNotifications(notifications: List<Notification>) {
        stickyNotifications.clear()
        // Example: [S1, S2, N1, S3] yields [S1, S2]; S3 comes after a non-sticky item and so stays
        // in the normal list.
        for (notification in notifications) {
            if (!notification.sticky) {
                break
            }
            stickyNotifications.add(notification)
        }
    }

    fun backToNormalState() {
        // Republishes the stored main list with a reset before the search fields are cleared.
        updateState(allNotifications, true)
        inSearchMode = false
        currentSearchPage = 1
        searchNotifications.clear()
        query = ""
    }

    fun loadMore() {
        if (inSearchMode) {
            searchNotifications(query, currentSearchPage)
        } else if (!isLastPage) {
            loadNotifications()
        }
    }

    fun onResume() {
        // Returns the screen to NotLoaded without touching stored lists or page counters.
        setState(initialState)
    }

    fun refreshData() {
        // Counters and the stored list are cleared before the load so page 1 is requested and
        // nothing stale is merged in.
        isLastPage = false
        currentPage = 1
        allNotifications.clear()
        loadNotifications(true)
    }

    fun searchNotifications(newQuery: String?, searchPage: Int = 1) {
        // A null, empty or whitespace-only query ends search mode instead of searching.
        if (newQuery.isNullOrBlank()) {
            return backToNormalState()
        }

        // The query is compared and stored after trimIndent, so a difference only in common
        // leading indentation does not count as a new query.
        val isNewQuery = if (query != newQuery.trimIndent()) {
            searchNotifications.clear()
            query = newQuery.trimIndent()
            true
        } else false

        inSearchMode = true
        setState(NotificationState.Loading)

        viewModelScope.launch {
            val response = searchNotificationsUseCase.execute(query, searchPage)
            if (response is Result.Success) {
                if (response.data.isNotEmpty()) {
                    // The search page advances only when results came back, so an empty page makes
                    // loadMore ask for that same page again. An error shows the Failed state.
                    currentSearchPage = searchPage + 1
                }
                // merge keeps results already held, so later pages of the same query extend the
                // list without repeating codes.
                searchNotifications.merge(response.data)
                updateState(searchNotifications, isNewQuery)
            } else if (response is Result.Error) {
                setState(NotificationState.Failed(response.throwable))
                LexLog.e(TAG, "Search notifications failed", response.throwable)
            }
        }
    }

    companion object {
        private const val MAX_STICKY_NOTIFICATION = 3
        private const val TAG = "NotificationsViewModel"
    }
}

// Appends only the notifications whose codes are not already in this list.
internal fun MutableList<Notification>.merge(notifications: List<Notification>) {
    // Example: list codes [A, B] and incoming [B, C, C] give mergeCodes [C]; the filter then adds
    // both incoming C entries, since duplicates within the incoming list are not removed.
    val newCodes = notifications.map { it.code }.distinct()
    val oldCodes = map { it.code }.distinct().toSet()
    val mergeCodes = newCodes.minus(oldCodes)
    addAll(notifications.filter { mergeCodes.contains(it.code) })
}
