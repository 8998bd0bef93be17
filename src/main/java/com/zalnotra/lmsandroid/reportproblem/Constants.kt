/*
 * Names of the report-problem directory and its video-thumbnail subdirectory, visible only inside
 * this module.
 */
package com.zalnotra.lmsandroid.reportproblem

internal const val REPORT_PROBLEM_DIRECTORY = "report_problem"

internal const val REPORT_PROBLEM_VIDEO_THUMB_SUB_DIRECTORY = "video_thumb"
