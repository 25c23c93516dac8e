/*
 * Walks a list of relay entries in order and chains each entry's balloon onto the one before it,
 * as a side effect of alignBalloon. It returns the first entry that has both a balloon and an
 * anchor, or the first argument when none has both.
 */
@file:JvmName("RelayBalloonKt")

package `in`.melvivan.one.util.tooltips

/**
 * Returns the entry itself only when both anchor and balloon are set, and null otherwise.
 */
fun validate(relayBalloonData: RelayBalloonData) : RelayBalloonData? {
    if (relayBalloonData.anchor != null && relayBalloonData.balloon != null) {
        return relayBalloonData
    } else {
        return null
    }
}

fun combineRelayBalloons(
    firstRelayBalloonData: RelayBalloonData,
    vararg relayBalloonData: RelayBalloonData
): RelayBalloonData {
    var validRelay = validate(firstRelayBalloonData)
    var mainBalloon = firstRelayBalloonData.balloon
    relayBalloonData.forEach {
        if (validRelay == null) {
            validRelay = validate(it)
        }

        if (mainBalloon == null) {
            mainBalloon = it.balloon
        } else {
            // An entry that lacks a balloon or an anchor leaves mainBalloon unchanged, because
            // alignBalloon then returns its receiver.
            mainBalloon = mainBalloon
                ?.attachRelayBalloon(it)
        }
    }

    if (
        validRelay != null
    ) {
        return validRelay!!
    }

    // Example: entries (no anchor, complete, complete) return the second entry. If no entry is
    // complete, the first comes back even though it is incomplete.
    return firstRelayBalloonData
}
