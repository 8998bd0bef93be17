package com.zalnotra.lopstation.feature.notification.list

import android.app.Dialog
import android.app.ProgressDialog
import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnotra.lmsandroid.tools.LocaleUtils
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ActivityNotificationsBinding
import com.zalnotra.lopstation.feature.notification.details.NotificationDetailsActivity
import com.zalnotra.lopstation.feature.notification.list.adapter.NotificationsAdapter
import com.zalnotra.lopstation.feature.notification.list.adapter.StickyNotificationAdapter
import com.zalnotra.lopstation.feature.notification.list.viewmodel.NotificationState
import com.zalnotra.lopstation.feature.notification.list.viewmodel.NotificationsViewModel
import com.zalnotra.lopstation.model.notification.DefaultNotification
import com.zalnotra.lopstation.model.notification.Notification
import com.zalnotra.lopstation.model.notification.UnknownNotification
import com.zalnotra.lopstation.model.notification.isNotAcknowledged
import com.zalnotra.lopstation.model.notification.isUnread
import com.zalnotra.lopstation.uikit.ScreenUtils
import com.zalnotra.lopstation.util.observeNonNull
import com.zalnotra.lopstation.util.setVisible
import com.zalnotra.lopstation.util.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsActivity : Hilt_NotificationsActivity() {

    private val viewModel by viewModels<NotificationsViewModel>()

    private lateinit var binding: ActivityNotificationsBinding
    private lateinit var notificationsAdapter: NotificationsAdapter
    private lateinit var stickyNotificationAdapter: StickyNotificationAdapter

    private var progressDialog: Dialog? = null

    override fun getPageName(): Int = R.string.title_notifications

    override fun getContentView(): View {
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initObservers()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_notification, menu)
        setupSearchView(menu)
        return true
    }

    override fun onDestroy() {
        // Scroll listeners and the card slider are released before super.onDestroy so they stop
        // calling back into a finished activity.
        binding.rvNotifications.clearOnScrollListeners()
        binding.stickyNotificationLayout.cardSliderView.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_refresh) {
            viewModel.refreshData()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    private fun setupViews() {
        // Only DefaultNotification carries a code to open details; tapping an UnknownNotification
        // does nothing.
        notificationsAdapter = NotificationsAdapter {
            when (it) {
                is DefaultNotification -> {
                    startActivity(NotificationDetailsActivity.newIntent(this, it.code))
                }
                is UnknownNotification -> {
                }
            }
        }
        with(binding.rvNotifications) {
            layoutManager = LinearLayoutManager(context)
            adapter = notificationsAdapter
        }
        with(binding.scrollView) {
            // Paging triggers when the outer scroll view can no longer scroll down (direction 1),
            // because the recycler view sits inside it and does not scroll itself. This can fire
            // more than once at the bottom, so loadMore is called repeatedly there.
            setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, _, _, _ ->
                if (!view.canScrollVertically(1)) {
                    viewModel.loadMore()
                }
            })
        }
        stickyNotificationAdapter = StickyNotificationAdapter {
            when (it) {
                is DefaultNotification -> {
                    startActivity(NotificationDetailsActivity.newIntent(this, it.code))
                }
                is UnknownNotification -> {
                }
            }
        }
        binding.stickyNotificationLayout.cardSliderView.setAdapter(stickyNotificationAdapter)
    }

    private fun initObservers() {
        viewModel.state.observeNonNull(this) {
            when (it) {
                NotificationState.NotLoaded -> {
                    // The first NotLoaded emission starts a load, so opening the screen fetches
                    // data without any user action.
                    viewModel.refreshData()
                }
                NotificationState.Loading -> {
                    showLoadingState()
                }
                is NotificationState.Empty -> {
                    showEmptyState()
                }
                is NotificationState.Success -> {
                    // The notice counts unacknowledged items across both lists, e.g. 2 sticky plus
                    // 3 normal unacknowledged gives a count of 5, passed both as the plural
                    // quantity and as the format argument.
                    updateImportantNotice(it.stickyNotifications + it.normalNotifications)
                    updateNotifications(
                        notifications = it.normalNotifications,
                        shouldReset = it.shouldReset
                    )
                    updateStickyNotifications(it.stickyNotifications)
                }
                is NotificationState.Failed -> {
                    // A null error message falls back to a generic service error text.
                    showError(it.error.message)
                }
            }
        }
    }

    private fun updateImportantNotice(notifications: List<Notification>) {
        with(binding.stickyNotificationLayout) {
            val unAcknowledged = notifications.filter { it.isNotAcknowledged() }.count()
            if (unAcknowledged > 0) {
                messageTextView.setVisible(true)
                messageTextView.text = LocaleUtils.getQuantityString(
                    this@NotificationsActivity,
                    R.plurals.format_important_notification,
                    unAcknowledged,
                    unAcknowledged
                )
            } else {
                messageTextView.setVisible(false)
            }
            titleTextView.setVisible(true)
            pinImageView.setVisible(true)
        }
    }

    private fun updateNotifications(notifications: List<Notification>, shouldReset: Boolean) {
        progressDialog?.dismiss()
        binding.viewEmpty.setVisible(false)
        binding.scrollView.setVisible(true)
        val unReadCount = notifications.filter { it.isUnread() }.count()
        binding.noticeTextView.setVisible(true)
        // The unread count only covers normal notifications, not sticky ones, unlike the important
        // notice above.
        binding.noticeTextView.text =
            String.format(getString(R.string.notification_notice_new_count), unReadCount)
        if (shouldReset) {
            // Submitting null first clears the list, so a reset is never diffed against the old
            // items; otherwise matching items from a previous search or refresh would stay in
            // place and only be patched.
            notificationsAdapter.submitList(null)
        }
        // A new ArrayList is handed over so the adapter always gets a different list instance from
        // the last one; submitting the same instance again can be ignored by a list differ even if
        // its contents changed.
        notificationsAdapter.submitList(ArrayList(notifications))
    }

    private fun updateStickyNotifications(notifications: List<Notification>) {
        if (notifications.isNotEmpty()) {
            binding.stickyNotificationLayout.cardSliderView.setVisible(true)
            stickyNotificationAdapter.notifications = notifications
        } else {
            binding.stickyNotificationLayout.cardSliderView.setVisible(false)
        }
    }

    private fun showLoadingState() {
        // The dialog is created once and then reused; on later loads an existing dialog is shown
        // again instead of stacking a new one.
        progressDialog
            ?.show()
            ?: run {
                progressDialog =
                    ProgressDialog.show(this, null, getString(R.string.loading))
            }
    }

    private fun showError(message: String?) {
        progressDialog?.dismiss()
        this.showToast(message ?: getString(R.string.system_service_error))
    }

    private fun showEmptyState() {
        binding.viewEmpty.setVisible(true)
        binding.scrollView.setVisible(false)
        progressDialog?.dismiss()
    }

    private fun setupSearchView(menu: Menu) {
        val menuItem = menu.findItem(R.id.menu_search)
        val searchView = menuItem.actionView as SearchView
        // Int.MAX_VALUE lets the expanded search view take the whole toolbar width instead of its
        // default maximum.
        searchView.maxWidth = Int.MAX_VALUE
        // The negative left padding of -16dp pulls the search field towards the toolbar start.
        searchView.setPadding(ScreenUtils.dp2px(searchView.context, -16f), 0, 0, 0)
        val editText = searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        editText.hint = getString(R.string.search_hint)
        editText.setHintTextColor(
            ContextCompat.getColor(
                editText.context,
                R.color.gray
            )
        )
        editText.setTextColor(ContextCompat.getColor(editText.context, R.color.white_color))
        val searchPlate = searchView.findViewById<View>(androidx.appcompat.R.id.search_plate)
        searchPlate.setBackgroundColor(
            ContextCompat.getColor(
                searchPlate.context,
                android.R.color.transparent
            )
        )
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.searchNotifications(query)
                // Returning false leaves the default submit handling to SearchView, such as
                // closing the keyboard.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Clearing the query, including with whitespace only, restores the normal list
                // without a submit.
                if (newText.isNullOrBlank()) {
                    viewModel.backToNormalState()
                }
                return false
            }
        })
        // Other menu items are hidden while search is open so the expanded field has room; the
        // search item itself is left alone.
        searchView.setOnSearchClickListener {
            setItemsVisibility(menu, menuItem, false)
        }
        searchView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // Detaching from the window is used as the signal that search was closed, so hidden
            // items come back and the list leaves search mode.
            override fun onViewDetachedFromWindow(v: View) {
                setItemsVisibility(menu, menuItem, true)
                viewModel.backToNormalState()
            }

            override fun onViewAttachedToWindow(v: View) {
            }
        })
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
    }

    private fun setItemsVisibility(menu: Menu, exception: MenuItem, visible: Boolean) {
        // Every item except the given one is toggled; the exception is compared by reference.
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (item != exception) item.setVisible(visible)
        }
    }
}
