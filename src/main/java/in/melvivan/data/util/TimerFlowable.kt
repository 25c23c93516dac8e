package `in`.melvivan.data.util

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import qg.e_2

class TimerFlowable {
    private var elapsedMillis = AtomicLong()
    private var running = AtomicBoolean()
    private var cancelled = AtomicBoolean()

    fun startTimer(period: Long, unit: TimeUnit): e_2<Long> {
        running.set(true)
        cancelled.set(false)
        return e_2.E(period, unit)
            .j0 { !cancelled.get() }
            .u { running.get() }
            .G {
                addElapsed(period, unit)
            }
    }

    private fun addElapsed(period: Long, unit: TimeUnit): Long {
        // Converts each tick to milliseconds with TimeUnit truncation, so 1500 MICROSECONDS adds 1
        // ms per tick.
        return elapsedMillis.addAndGet(unit.toMillis(period))
    }

    /**
     * Only clears the running flag; elapsed time is kept for resume.
     */
    fun stop() {
        running.set(false)
    }

    fun resume() {
        running.set(true)
    }
}
