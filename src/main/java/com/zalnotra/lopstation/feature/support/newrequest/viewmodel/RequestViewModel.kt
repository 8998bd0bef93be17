/*
 * Drives the new support request form: getIssues loads the issue master data into a local list,
 * and the selection setters index into that list and into the chosen issue's issue types.
 * Description, sub-issue value, photos and selections live only in private fields, and UI updates
 * go out as one-off events rather than state. Validation re-runs when the description or sub-issue
 * value changes, and submitRequest turns the gathered fields into a create-ticket call. Issues
 * must be loaded before a non-negative position is selected, and an issue and a description must
 * be set before submitting.
 */
package com.zalnotra.lopstation.feature.support.newrequest.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.support.newrequest.usecase.CreateTicketUseCase
import com.zalnotra.lopstation.feature.support.newrequest.usecase.GetMasterDataUseCase
import com.zalnotra.lopstation.model.Issue
import com.zalnotra.lopstation.model.IssueType
import com.zalnotra.lopstation.model.PhotoModel
import com.zalnotra.lopstation.model.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RequestViewModel @Inject constructor(
    private val getMasterDataUseCase: GetMasterDataUseCase,
    private val createTicketUseCase: CreateTicketUseCase
): BaseViewModel<RequestState, RequestEvent>() {
    override val initialState: RequestState.NotLoaded = RequestState.NotLoaded
    private val issues: MutableList<Issue> = mutableListOf()
    private val photos: MutableList<PhotoModel> = mutableListOf()
    private var selectedIssue: Issue? = null
    private var selectedIssueType: IssueType? = null
    private var subIssueTypeValue: String? = null
    private var description: String? = null

    init {
        // Publishes NotLoaded at construction, so an observer sees a state before any load starts.
        setState(initialState)
    }

    private fun canAddMorePhoto(): Boolean {
        // With MAX_PHOTO at 3, adding a third photo gives size 3, so the event reports that no
        // more can be added.
        return photos.size < MAX_PHOTO
    }

    fun addPhoto(photoModel: PhotoModel) {
        photos.add(photoModel)
        event(RequestEvent.PhotosUpdated(photos, canAddMorePhoto()))
    }

    fun deletePhoto(photo: PhotoModel) {
        photos.remove(photo)
        // Reports that more photos can be added without re-checking the count.
        event(RequestEvent.PhotosUpdated(photos, true))
    }

    fun getIssues() {
        viewModelScope.launch {
            setState(RequestState.Loading)
            val result = getMasterDataUseCase()
            if (result is Result.Success) {
                // Clearing before adding keeps a repeated load from duplicating the list.
                issues.clear()
                issues.addAll(result.data)
                setState(RequestState.IssuesLoaded(issues))
            } else if (result is Result.Error) {
                setState(RequestState.IssuesLoadedFailed(result.throwable.message))
            }
        }
    }

    fun setDescription(comment: String) {
        description = comment
        validate()
    }

    fun setSelectedIssue(position: Int) {
        // A negative position clears the selection; any other position must be inside the loaded
        // issues.
        selectedIssue = if (position < 0) null else issues[position]
        // When no issue is selected, or the issue has no issue types, the issue type is reset to
        // null, which also emits a null sub-issue field. Otherwise the earlier issue type is kept.
        selectedIssue?.issueTypes?.takeIf { it.isNotEmpty() } ?: setSelectedIssueType(-1) // clear if not applicable
        event(RequestEvent.IssueTypesUpdated(selectedIssue?.issueTypes))
    }

    fun setSelectedIssueType(postion: Int) {
        // A non-negative position requires a selected issue and indexes into its issue types.
        selectedIssueType = if (postion < 0) null else selectedIssue!!.issueTypes[postion]
        event(RequestEvent.SubIssueTypeUpdated(selectedIssueType?.subIssueTypeField))
    }

    fun setSubIssueTypeValue(value: String?) {
        this.subIssueTypeValue = value
        validate()
    }

    fun submitRequest() {
        viewModelScope.launch {
            event(RequestEvent.CreatingTicket)
            // Photos are sent as their local paths, in the order they were added.
            val result = createTicketUseCase(
                selectedIssue!!.code, description!!, selectedIssueType?.code, subIssueTypeValue,
                photos.map { it.localPath }
            )
            if (result is Result.Success) {
                event(RequestEvent.CreateTicketSuccess)
            } else if (result is Result.Error) {
                event(RequestEvent.CreateTicketFailed(result.throwable.message))
            }
        }
    }

    fun validate() {
        selectedIssue?.let {
            // The sub-issue editor counts only when the issue has types and the chosen type
            // defines a sub-issue field.
            val hasProductCodeEditor = it.issueTypes.isNotEmpty() && selectedIssueType?.subIssueTypeField != null
            val isDescriptionValid = !description.isNullOrBlank()
            // For example, an issue with types whose chosen type has a field, a blank sub-issue
            // value and a non-blank description gives false. Without a field, only a chosen type
            // and the description are needed. With no types, only the description is needed.
            val isValid = if (hasProductCodeEditor) {
                !subIssueTypeValue.isNullOrBlank() && isDescriptionValid
            } else if (it.issueTypes.isNotEmpty()) {
                selectedIssueType != null && isDescriptionValid
            } else {
                isDescriptionValid
            }
            event(RequestEvent.ValidationUpdated(isValid))
        } ?: run {
            // With no issue selected, the form is always reported invalid.
            event(RequestEvent.ValidationUpdated(false))
        }

    }

    companion object {
        private const val MAX_PHOTO = 3
    }
}
