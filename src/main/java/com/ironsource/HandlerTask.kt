package com.ironsource

/**
 * A unit of work that a [HandlerTaskRunner] posts and can cancel.
 */
abstract class HandlerTask : Runnable

/**
 * Wraps a plain runnable as a task.
 */
class RunnableTask(private val runnable: Runnable) : HandlerTask() {
    override fun run() = runnable.run()
}
