/*
 * Gson maps the JSON keys name and url here; url may be null.
 */
package `in`.melvivan.one.util.notifications

import com.google.gson.annotations.SerializedName

data class NotificationActions(
        @SerializedName("name")
        val name: String,
        @SerializedName("url")
        val url: String?
)
