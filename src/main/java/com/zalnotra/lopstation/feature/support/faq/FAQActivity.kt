/*
 * Shows the FAQ list for the current courier and lets the user open answers or start a new
 * request. onCreate sets up views, then observers, then asks for courier info. The question list
 * is requested when the observed state is NotLoaded. Each tapped question goes to getAnswer, whose
 * answer or failure state updates that one item in the adapter. Loading states toggle the spinner,
 * and failures show a snackbar.
 */
package com.zalnotra.lopstation.feature.support.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ActivityFaqBinding
import com.zalnotra.lopstation.feature.home.usecase.CourierInfo
import com.zalnotra.lopstation.feature.support.faq.adapter.FAQAdapter
import com.zalnotra.lopstation.feature.support.faq.viewmodel.FAQEvent
import com.zalnotra.lopstation.feature.support.faq.viewmodel.FAQState
import com.zalnotra.lopstation.feature.support.faq.viewmodel.FAQViewModel
import com.zalnotra.lopstation.feature.support.newrequest.RequestActivity
import com.zalnotra.lopstation.util.showSnackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FAQActivity : Hilt_FAQActivity() {

    private lateinit var binding: ActivityFaqBinding
    private val viewModel: FAQViewModel by viewModels()

    /**
     * binding is assigned only here, and setupViews and setupObservers both read it.
     */
    override fun getContentView(): View {
        binding = ActivityFaqBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getPageName() = R.string.faq_page

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        setupObservers()
        viewModel.loadCourierInfo()
    }

    private fun bindHeaderView(courierInfo: CourierInfo) {
        // Example: name X at station Y gives "X - Y", which is inserted into the faq_header
        // string.
        val name = "${courierInfo.name} - ${courierInfo.station.name}"
        binding.tvHeader.text = getString(R.string.faq_header, name)
    }

    /**
     * Created lazily on first use in setupViews; a tapped question is forwarded to getAnswer.
     */
    private val faqAdapter: FAQAdapter by lazy {
        FAQAdapter { question ->
            viewModel.getAnswer(question)
        }
    }

    private fun setupObservers() {
        viewModel.state.observe(this) { state ->
            when (state) {
                // Questions are loaded when the initial state is observed, not directly from
                // onCreate.
                FAQState.NotLoaded -> {
                    viewModel.getQuestions()
                }

                FAQState.Loading -> {
                    showLoading()
                }

                is FAQState.Loaded -> {
                    hideLoading()
                    faqAdapter.submitList(state.questions)
                }

                is FAQState.AnswerLoaded -> {
                    hideLoading()
                    faqAdapter.updateAnswer(state.question)
                }

                is FAQState.AnswerFailed -> {
                    hideLoading()
                    // The question is still passed back so its item is refreshed before the error
                    // snackbar appears.
                    faqAdapter.updateAnswer(state.question)
                    binding.rootView.showSnackbar(state.message)
                }

                is FAQState.Failed -> {
                    hideLoading()
                    binding.rootView.showSnackbar(state.message)
                }
            }
        }

        // Only CourierInfoLoaded is handled, and other events are ignored.
        viewModel.event.observe(this) { event ->
            if (event is FAQEvent.CourierInfoLoaded) {
                bindHeaderView(event.courierInfo)
            }
        }
    }

    private fun setupViews() {

        binding.rvFaq.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = faqAdapter
        }

        binding.btnCreateRequest.setOnClickListener {
            RequestActivity.start(this)
        }
    }

    /**
     * Launches this screen with no extras.
     */
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, FAQActivity::class.java)
            context.startActivity(intent)
        }
    }
}
