// AbstractPlatformRandom is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package platform

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * Kotlin Random backed by ThreadLocalRandom; every call looks up current(), so each thread draws
 * from its own generator even through one shared instance.
 */
internal class ThreadLocalRandomSource : AbstractPlatformRandom() {
    override val impl: java.util.Random get() = ThreadLocalRandom.current()

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    /**
     * Bounds are half-open and need from < until, else ThreadLocalRandom throws
     * IllegalArgumentException; nextInt(1, 7) yields 1 to 6.
     */
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
}
