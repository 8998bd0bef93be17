/*
 * Keeps two registries of live activities: a list used for top/last lookups and bulk closing, and
 * a stack used for class checks and unwinding. add and remove update both together. The close
 * methods finish activities from one registry and drop them from the stack. topActivity and
 * lastActivity read only the list, so they see activities in the order they were added.
 */
package com.zalnotra.lopstation.core.base

import android.app.Activity
import com.zalnotra.lmsandroid.tools.LexLog
import java.util.Stack

class ActivityManager {
    companion object {
        private val TAG = ActivityManager::class.java.simpleName

        /**
         * Insertion-ordered list of activities; its last element is the most recently added one.
         */
        private val sCaches = mutableListOf<Activity>()

        /**
         * Mirrors sCaches; popUntil pops from it and contain searches it.
         */
        private val activityStack = Stack<Activity>()

        fun add(activity: Activity) {
            sCaches.add(activity)

            activityStack.push(activity)
        }

        fun remove(activity: Activity) {
            sCaches.remove(activity)

            activityStack.remove(activity)
        }

        /**
         * Matches only the exact class through instanceOf, so subclasses of clazz are not found.
         */
        fun <T : Activity> contain(clazz : Class<T>) : Boolean {
            return activityStack.any { it.instanceOf(clazz) }
        }

        /**
         * Throws NoSuchElementException when nothing is registered; use lastActivity to get null
         * instead.
         */
        fun topActivity(): Activity {
            return sCaches.last()
        }

        fun lastActivity(): Activity? {
            return sCaches.lastOrNull()
        }

        /**
         * Finishes activities from the top down until one of exactly clazz is on top, and leaves
         * that one open. With stack A, B, C (C on top), popUntil(A) finishes C then B. If no A is
         * present, every activity is finished and the stack ends empty.
         */
        fun <T : Activity> popUntil(clazz: Class<T>) {
            if (activityStack.isEmpty()) {
                return
            }
            do {
                val activity = activityStack.lastElement()
                if (activity.instanceOf(clazz)) {
                    return
                }
                activityStack.pop().finish()
            } while (activityStack.isNotEmpty())
        }

        fun clearAll() {
            LexLog.d(TAG, "clearAll size before:${sCaches.size}")
            sCaches.forEach {
                it.finish()
                LexLog.d(TAG, "close activity:${it.javaClass.simpleName}")
            }
            activityStack.clear()
            LexLog.d(TAG, "clearAll size after:${sCaches.size}")
        }

        /**
         * Activities whose simple class name equals activityClassName stay open, including every
         * duplicate instance of that class.
         */
        fun clearAllBesidesOne(activityClassName: String) {
            LexLog.d(TAG, "clearAllBesidesOne size before:${sCaches.size}")
            // Collects the targets first, so the finishing loop runs over this copy and not over
            // sCaches itself.
            val activities =
                mutableListOf<Activity>().apply {
                    sCaches.forEach {
                        if (activityClassName != it.javaClass.simpleName) {
                            add(it)
                        }
                    }
                }

            activities.forEach {
                LexLog.d(TAG, "close activity:${it.javaClass.simpleName}")
                it.finish()

                activityStack.remove(it)
            }
            LexLog.d(TAG, "clearAllBesidesOne size after:${sCaches.size}")
        }
    }
}
