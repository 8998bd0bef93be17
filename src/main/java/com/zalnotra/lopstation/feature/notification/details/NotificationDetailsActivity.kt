/*
 * Shows the details of one notification, identified by a code passed in the launching Intent.
 * onCreate attaches observers to the view model's state and event streams before requesting the
 * fetch. A Success state fills in the title, time and content, and adds one weighted button per
 * action. Tapping a LINK action opens web content. Tapping any other action asks the view model to
 * acknowledge it, and an AckSuccess event then disables the button whose tag matches the returned
 * id.
 */
package com.zalnotra.lopstation.feature.notification.details

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.base.BaseActivity
import com.zalnotra.lopstation.databinding.ActivityNotificationDetailsBinding
import com.zalnotra.lopstation.feature.login.activity.WebContentActivity
import com.zalnotra.lopstation.feature.notification.details.viewmodel.NotificationDetailsEvent
import com.zalnotra.lopstation.feature.notification.details.viewmodel.NotificationDetailsState
import com.zalnotra.lopstation.feature.notification.details.viewmodel.NotificationDetailsViewModel
import com.zalnotra.lopstation.model.notification.DefaultNotification
import com.zalnotra.lopstation.model.notification.Notification
import com.zalnotra.lopstation.model.notification.NotificationAction
import com.zalnotra.lopstation.model.notification.NotificationActionType
import com.zalnotra.lopstation.util.formatTime
import com.zalnotra.lopstation.util.observeNonNull
import com.zalnotra.lopstation.util.setVisible
import com.zalnotra.lopstation.util.showToast
import com.zalnotra.lopstation.util.toDp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationDetailsActivity : Hilt_NotificationDetailsActivity() {

    override fun getPageName(): Int = R.string.title_notification_details

    private lateinit var binding: ActivityNotificationDetailsBinding

    private val viewModel: NotificationDetailsViewModel by viewModels()

    /**
     * Read lazily on first use in onCreate; a missing extra becomes an empty string, which is
     * still passed to the fetch.
     */
    private val notificationCode: String by lazy {
        intent.getStringExtra(EXTRA_NOTIFICATION_CODE) ?: ""
    }

    /**
     * binding is only assigned here, so every later binding access depends on this having run
     * first.
     */
    override fun getContentView(): View {
        binding = ActivityNotificationDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before the fetch is requested, so the state and loading events
        // the fetch produces have a listener.
        initObservers()
        viewModel.fetchNotificationDetails(notificationCode)
    }

    private fun bindNotification(notification: Notification) {
        when (notification) {
            is DefaultNotification -> {
                binding.scrollView.setVisible(true)
                binding.tvNotificationTitle.text = notification.title
                binding.tvNotificationTime.text = notification.createdAt.formatTime()
                binding.tvNotificationContent.text = notification.content

                val actions = notification.actions
                // With no actions the action row is hidden; otherwise one button is appended per
                // action, in list order.
                if (actions.isEmpty()) {
                    binding.layoutAction.setVisible(false)
                } else {
                    binding.layoutAction.setVisible(true)
                    actions.forEach { action ->
                        binding.layoutAction.addView(createButton(action))
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Builds a filled, rounded, white-text button whose tag is the action id, the key
     * handleAckSuccess later uses to find it.
     */
    private fun createButton(action: NotificationAction): Button {
        val context = this
        return Button(context).apply {
            setVisible(true)
            tag = action.id
            text = action.label
            // Fall back to the primary color when the hex code is invalid
            val buttonColor = try {
                Color.parseColor(action.colorHexCode)
            } catch (e: Exception) {
                ContextCompat.getColor(context, R.color.app_primary)
            }
            // Zero width with weight 1 makes buttons share the row equally: three actions each get
            // a third of the width, less their margins.
            layoutParams =
                LinearLayout.LayoutParams(
                    /* width = */ 0,
                    /* height = */ LinearLayout.LayoutParams.WRAP_CONTENT,
                    /* weight = */ 1.0f
                ).apply {
                    // Eight dp on both sides and six dp on top, with no bottom margin.
                    setMargins(8.toDp(), 6.toDp(), 8.toDp(), 0)
                }
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(buttonColor)
                cornerRadius = 4.toDp().toFloat()
            }
            // The ripple is set as foreground so it draws over the solid background color.
            foreground = AppCompatResources.getDrawable(context, R.drawable.corner_accent_ripple)
            setTextColor(Color.WHITE)
            setOnClickListener { onActionButtonClick(action) }
        }
    }

    /**
     * Disabling the matched button stops the same action from being acknowledged twice from this
     * screen.
     */
    private fun handleAckSuccess(buttonId: String) {
        showToast("Response succeeded!")
        try {
            // If no child carries this tag, the lookup yields null and the resulting exception is
            // swallowed, leaving only the toast.
            binding.layoutAction.findViewWithTag<Button>(buttonId).isEnabled = false
        } catch (ignore: Exception) {
        }
    }

    private fun initObservers() {
        viewModel.state.observeNonNull(this@NotificationDetailsActivity) {
            // Every branch except NotLoaded and ShowLoading hides the loading indicator before
            // acting.
            with(it) { when (this) {
                // Nothing has loaded yet, so the view is left unchanged.
                NotificationDetailsState.NotLoaded -> {}
                is NotificationDetailsState.Success -> {
                    hideLoading()
                    bindNotification(notification = notification)
                }

                is NotificationDetailsState.Failed -> {
                    hideLoading()
                    // error.message can be null; showError then substitutes the generic service
                    // error text.
                    showError(message = error.message)
                }
            } }
        }

        viewModel.event.observeNonNull(this@NotificationDetailsActivity) {
            with(it) { when (this) {
                NotificationDetailsEvent.ShowLoading -> {
                    showLoading()
                }

                NotificationDetailsEvent.HideLoading -> {
                    hideLoading()
                }

                is NotificationDetailsEvent.AckSuccess -> {
                    hideLoading()
                    handleAckSuccess(buttonId = buttonId)
                }

                is NotificationDetailsEvent.Error -> {
                    hideLoading()
                    showError(message = msg)
                }
            } }
        }
    }

    private fun onActionButtonClick(action: NotificationAction) {
        // Only LINK actions navigate, using the action's link; every other type is acknowledged,
        // with the outcome arriving as an AckSuccess or Error event.
        if (action.type == NotificationActionType.LINK) {
            WebContentActivity.start(this@NotificationDetailsActivity, action.link)
        } else {
            viewModel.ackNotification(action)
        }
    }

    private fun showError(message: String?) {
        // A null message falls back to the localized system service error string.
        val msg = message ?: getString(R.string.system_service_error)
        showToast(msg)
    }

    companion object {
        private const val EXTRA_NOTIFICATION_CODE = "EXTRA_NOTIFICATION_CODE"
        /**
         * Puts the code under the same key that notificationCode reads, so this is the shown way
         * to open the screen for a specific notification.
         */
        fun newIntent(context: Context, notificationCode: String): Intent {
            return Intent(context, NotificationDetailsActivity::class.java).apply {
                putExtra(EXTRA_NOTIFICATION_CODE, notificationCode)
            }
        }
    }
}
