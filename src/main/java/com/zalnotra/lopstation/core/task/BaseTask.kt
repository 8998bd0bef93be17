/*
 * Base class for startup tasks that run as a tree. doAction runs a task's own onAction, then each
 * follow-up task added with addNext, depth first in insertion order.
 */
package com.zalnotra.lopstation.core.task

import android.content.Context
import android.util.Log

abstract class BaseTask(val taskName: String) {

    /**
     * 连续任务序列
     */
    var continuousTasks: ArrayList<BaseTask>? = null

    /**
     * 添加一个后续任务
     */
    fun addNext(nextTask: BaseTask): BaseTask {
        if (continuousTasks == null) {
            continuousTasks = arrayListOf()
        }
        continuousTasks?.add(nextTask)
        // This returns the current task, not nextTask, so chained calls add siblings under the
        // same parent.
        return this
    }

    /**
     * 执行一个任务，同时执行所有子任务
     */
    fun doAction(context: Context) {
        Log.d("station_task", "do action:" + taskName)
        onAction(context)
        Log.d("station_task", "completed action :" + taskName)
        continuousTasks?.let {
            it.forEach {
                it.doAction(context)
            }
        }
    }

    abstract fun onAction(context: Context)
}
