/*
 * Mutable analytics record: screen and event names plus Firebase and Amplitude bundles, each
 * defaulted fresh per instance.
 */
package `in`.melvivan.viewmodels

import android.os.Bundle
import `in`.melvivan.data.util.AnalyticsTracker

data class ScreenEventData(var screenName: String?, var eventName: String?, var firebaseParams: Bundle = Bundle(), var amplitudeParams: Bundle = AnalyticsTracker.getAmplitudeActorParams()) {

    // Instances never compare equal, not even to themselves.
    override fun equals(other: Any?) = false

    /**
     * Same for all instances, which equals never matches anyway.
     */
    override fun hashCode() = ScreenEventData::class.java.hashCode()
}
