/*
 * Survey screen that takes a survey id and a trigger context from its launch intent, asks
 * SurveyViewModel to retrieve the questions, and shows them in a RecyclerView through
 * SurveyAdapter. Input goes out to the view model and results come back by observation. Answer
 * edits leave through the adapter callback and submit clicks call submit(). The view model's
 * questions, state and event streams drive the list, the loading indicator, the submit button, the
 * snackbar, the success dialog and finishing the activity.
 */
package com.zalnotra.lmsandroid.survey.feature.survey

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalnotra.lmsandroid.survey.R
import com.zalnotra.lmsandroid.survey.base.SurveyBaseActivity
import com.zalnotra.lmsandroid.survey.base.showSnackbar
import com.zalnotra.lmsandroid.survey.databinding.ActivitySurveyBinding
import com.zalnotra.lmsandroid.survey.feature.survey.viewmodel.SurveyEvent
import com.zalnotra.lmsandroid.survey.feature.survey.viewmodel.SurveyViewModel
import com.zalnotra.lmsandroid.survey.model.SurveyQuestion
import com.zalnotra.lmsandroid.survey.util.setVisible

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SurveyActivity : Hilt_SurveyActivity() {

    companion object {
        private const val EXTRA_SURVEY_ID = "extra_survey_id"
        private const val EXTRA_CONTEXT = "extra_context"

        /**
         * Both extras are written as strings, and the activity reads them back as nullable values
         * that it forwards without checking.
         */
        internal fun newIntent(context: Context, surveyId: String, triggerContext: String): Intent {
            return Intent(context, SurveyActivity::class.java).apply {
                putExtra(EXTRA_SURVEY_ID, surveyId)
                putExtra(EXTRA_CONTEXT, triggerContext)
            }
        }
    }

    /**
     * Inflated on first access, so getContentView and every later view update share one binding
     * instance.
     */
    private val binding: ActivitySurveyBinding by lazy {
        ActivitySurveyBinding.inflate(layoutInflater)
    }

    private val viewModel: SurveyViewModel by viewModels()

    private val adapter: SurveyAdapter by lazy {
        SurveyAdapter()
    }

    /**
     * Null when the launch intent lacks the extra.
     */
    private val surveyId: String? by lazy {
        intent.getStringExtra(EXTRA_SURVEY_ID)
    }

    private val triggerContext: String? by lazy {
        intent.getStringExtra(EXTRA_CONTEXT)
    }

    override fun getActivityTitle(): Int {
        return R.string.title_survey
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initObservers()
    }

    private fun initObservers() {
        viewModel.questions.observe(this) { updateNormalRecyclerView(it) }

        // Loading visibility and whether submit is enabled are both recomputed from each new
        // state.
        viewModel.state.observe(this) { state ->
            binding.pbLoading.setVisible(state.isLoading)
            binding.btnSubmit.isEnabled = state.isSubmitEnabled
        }

        viewModel.event.observe(this) { event ->
            when (event) {
                is SurveyEvent.ShowErrorMessage -> showSnackbar(event.message)
                SurveyEvent.ShowSubmitSuccess -> showSuccessDialog()
                SurveyEvent.Exit -> finish()
            }
        }
    }

    private fun setupViews() {
        binding.btnSubmit.setOnClickListener {
            viewModel.submit()
        }
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // Retrieval starts here, before the observers are registered, and it runs again on every
        // onCreate.
        viewModel.retrieveQuestions(surveyId, triggerContext)
    }

    /**
     * Only the dialog's OK button closes the activity.
     */
    private fun showSuccessDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.survey_title_success)
            .setPositiveButton("ok") { _, _ ->
                finish()
            }
            .create()
            .show()
    }

    private fun updateNormalRecyclerView(surveyQuestions: List<SurveyQuestion>) {
        // A null adapter marks the first emission. The layout manager, adapter and answer callback
        // are installed once, and later emissions only push the new list.
        if (binding.recyclerView.adapter == null) {
            val layoutManager = LinearLayoutManager(this)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter

            adapter.setOnAnswerChanged { question, answer ->
                viewModel.setAnswerChanged(question, answer)
            }
        }

        adapter.updateQuestions(surveyQuestions)
        // The background colour is applied on every update, so it is not set until questions first
        // arrive.
        binding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.survey_background_color))
    }
}
