/*
 * Reads and writes Intent and Bundle entries so that an absent key maps to null and a null value
 * maps to no entry, plus a Parcelable getter that works across API levels.
 */
@file:JvmName("BundleIntentExtensionsKt")

package `in`.melvivan.one.helpers.extension_functions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Bundle.getParcelableCompat(key: String, classType: Class<T>): T? {
    // API 33 and above use the typed getter; older versions use the deprecated untyped one with an
    // unchecked cast, so a value of the wrong type fails only where the caller uses it.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, classType)
    } else {
        getParcelable<Parcelable>(key) as T?
    }
}


// Intent
fun Intent.getIntExtraOrNull(key: String, defValue: Int = 0): Int? {
    return if (this.hasExtra(key)) this.getIntExtra(key, defValue) else null
}

// Bundle
fun Bundle.getIntOrNull(key: String, defValue: Int = 0): Int? {
    return if (this.containsKey(key)) this.getInt(key, defValue) else null
}

/**
 * If the key is present but mapped to null or to a non-String, Bundle.getString returns defValue,
 * not null.
 */
fun Bundle.getStringOrNull(key: String, defValue: String = "DEF_VALUE"): String? {
    return if (this.containsKey(key)) this.getString(key, defValue) else null
}


// Intent
fun Intent.putIntExtraOrNull(key: String, value: Int?) {
    // A null value writes nothing and leaves any existing entry under key in place.
    value?.let { putExtra(key, it) }
}

// Bundle
fun Bundle.putIntOrNull(key: String, value: Int?) {
    value?.let { putInt(key, it) }
}

fun Bundle.putStringOrNull(key: String, value: String?) {
    value?.let { putString(key, it) }
}
