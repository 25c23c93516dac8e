/*
 * Emits a running elapsed time in milliseconds as a Flowable. Each interval tick adds one period
 * to a shared total. stop and resume pause and unpause the counting without ending the stream.
 */
package `in`.melvivan.data.util

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import io.reactivex.rxjava3.core.Flowable

class TimerFlowable {
    /**
     * The total is never reset, so a second startTimer call continues from the previous sum.
     */
    private var elapsedMillis = AtomicLong()
    private var running = AtomicBoolean()
    private var cancelled = AtomicBoolean()

    fun startTimer(period: Long, unit: TimeUnit): Flowable<Long> {
        running.set(true)
        cancelled.set(false)
        return Flowable.interval(period, unit)
            .takeWhile { !cancelled.get() }
            .filter { running.get() }
            .map {
                addElapsed(period, unit)
            }
    }

    private fun addElapsed(period: Long, unit: TimeUnit): Long {
        // With a 500 ms period, the ticks emit 500, 1000, 1500 and so on.
        return elapsedMillis.addAndGet(unit.toMillis(period))
    }

    fun stop() {
        running.set(false)
    }

    fun resume() {
        running.set(true)
    }
}
