/*
 * Renders Ticket items as cards showing title, reference, the time of the step that matches the
 * status, the assignee, an SLA breach warning and chat controls. ListAdapter diffs each submitted
 * list with SupportDiffUtils, and onBindViewHolder passes the ticket and both click callbacks to
 * SupportViewHolder.bind. The callbacks are how clicks reach the caller: the details button and
 * the chat button each hand back the bound ticket.
 */
package com.zalnotra.lopstation.feature.support.requestlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lmsandroid.tools.LocaleUtils
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ItemSupportBinding
import com.zalnotra.lopstation.model.Ticket
import com.zalnotra.lopstation.model.TicketStatus
import com.zalnotra.lopstation.model.canOpenChat
import com.zalnotra.lopstation.model.isBreached
import com.zalnotra.lopstation.model.isOpen
import com.zalnotra.lopstation.uikit.ScreenUtils
import com.zalnotra.lopstation.util.formatTime
import com.zalnotra.lopstation.util.gone
import com.zalnotra.lopstation.util.setDrawable
import com.zalnotra.lopstation.util.setVisible
import com.zalnotra.lopstation.util.visible

class SupportAdapter(
    private val ticketDetailsClickListener: (Ticket) -> Unit,
    private val chatClickListener: (Ticket) -> Unit
) : ListAdapter<Ticket, SupportAdapter.SupportViewHolder>(
    SupportDiffUtils()
) {

    override fun onBindViewHolder(holder: SupportViewHolder, position: Int) {
        holder.bind(getItem(position), ticketDetailsClickListener, chatClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportViewHolder {
        val binding = ItemSupportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SupportViewHolder(binding)
    }

    class SupportViewHolder(val binding: ItemSupportBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Both branches of each condition set the views, because a recycled holder still carries
         * the previous ticket's warning, background, visibility and listeners.
         */
        fun bind(
            ticket: Ticket,
            ticketDetailsClickListener: (Ticket) -> Unit,
            chatClickListener: (Ticket) -> Unit
        ) {
            val context = binding.root.context
            binding.tvTitle.text = ticket.title
            binding.tvRequestRef.text = ticket.requestRef

            //checkRequestStatus
            val (actionNameRes, actionTime) = when (ticket.status) {
                // Each status picks a label and the timestamp of that step; the when has no else,
                // so every TicketStatus needs a branch, and UNKOWN shows the unknown label with
                // time 0.
                TicketStatus.REQUEST_RESPONDED -> {
                    R.string.replied_at to ticket.repliedAt
                }
                TicketStatus.REQUEST_CLOSED -> {
                    R.string.solved_at to ticket.closedAt
                }
                TicketStatus.REQUEST_OPEN,
                TicketStatus.REQUEST_DINGTALK -> {
                    R.string.submitted_at to ticket.openedAt
                }
                TicketStatus.REQUEST_ACK,
                TicketStatus.BREACH_REQUEST_DINGTALK -> {
                    R.string.acknowledged_at to ticket.acknowledgedAt
                }
                TicketStatus.UNKOWN -> {
                    R.string.unknown to 0L
                }
            }
            binding.tvActionName.text = context.getString(actionNameRes)
            binding.tvActionTime.text = actionTime.formatTime()
            // The assignee line is hidden for open tickets; a null assignee still formats, with an
            // empty name.
            binding.tvSupportBy.setVisible(!ticket.isOpen())
            binding.tvSupportBy.text =
                context.getString(R.string.support_by_assignee, ticket.assignee?.name ?: "")

            if (ticket.isBreached()) {
                binding.tvWarning.visible()
                // Dividing by 60,000 treats slaDuration as milliseconds: 9,000,000 gives 150
                // minutes and 2 hours, shown with the hours plural, while 2,700,000 gives 45
                // minutes and 0 hours, so the minutes plural is used. Minutes beyond whole hours
                // are dropped.
                val totalMinutes = ticket.slaDuration.toInt() / 60_000
                val hours = totalMinutes / 60
                val slaDuration = if (hours > 0) {
                    // The same number is both the plural quantity and the format argument, so the
                    // word form matches the value shown.
                    LocaleUtils.getQuantityString(
                        /* context = */ context,
                        /* id = */ R.plurals.format_time_hours,
                        /* quantity = */ hours,
                        /* ...formatArgs = */ hours
                    )
                } else {
                    LocaleUtils.getQuantityString(
                        /* context = */ context,
                        /* id = */ R.plurals.format_time_minutes,
                        /* quantity = */ totalMinutes,
                        /* ...formatArgs = */ totalMinutes
                    )
                }
                binding.tvWarning.text =
                    context.getString(R.string.warning_request_breach, slaDuration)
                binding.root.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_warning_rounded
                )
            } else {
                binding.tvWarning.gone()
                binding.root.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_button_dashboard
                )
            }
            // Setting a background drawable can replace the view's padding with the drawable's
            // own, so 16dp is applied again afterwards.
            val padding = ScreenUtils.dp2px(context, 16f)
            binding.root.setPadding(padding, padding, padding, padding)
            // Listeners are replaced on every bind so that each one captures the ticket now shown,
            // not one from an earlier binding.
            binding.btnViewDetails.setOnClickListener {
                ticketDetailsClickListener.invoke(ticket)
            }
            binding.btnChat.setOnClickListener {
                chatClickListener.invoke(ticket)
            }
            // A null right drawable clears the red dot when there is no new chat.
            binding.btnChat.setVisible(ticket.canOpenChat())
            binding.tvChat.setDrawable(
                right = if (ticket.hasNewChat) R.drawable.ic_red_dot
                else null
            )
        }
    }

    class SupportDiffUtils : DiffUtil.ItemCallback<Ticket>() {
        /**
         * A ticket counts as the same item only when it equals the other as a whole, and contents
         * are then compared by requestRef alone.
         */
        override fun areItemsTheSame(oldItem: Ticket, newItem: Ticket): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Ticket, newItem: Ticket): Boolean {
            return oldItem.requestRef == newItem.requestRef
        }

    }
}
