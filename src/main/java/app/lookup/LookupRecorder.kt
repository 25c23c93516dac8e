/*
 * Contract for recording name lookups by file path, position, scope name and scope kind.
 * requiresPosition tells callers whether a real position must be supplied. The nested disabled
 * recorder drops every lookup and reports that no position is needed.
 */
package app.lookup

import kotlin.reflect.jvm.internal.impl.incremental.components.Position
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind

interface LookupRecorder {
    fun record(
        filePath: String,
        position: Position,
        scopeFqName: String,
        scopeKind: ScopeKind,
        name: String,
    )

    fun requiresPosition(): Boolean

    // Recorder that ignores every lookup
    object DisabledLookupRecorder : LookupRecorder {
        override fun record(
            filePath: String,
            position: Position,
            scopeFqName: String,
            scopeKind: ScopeKind,
            name: String,
        ) {
        }

        override fun requiresPosition(): Boolean = false
    }
}
