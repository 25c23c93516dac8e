/*
 * Marker interface that adds nothing beyond the shared post callbacks.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

interface BasePostCallbacks : PostCommonCallbacks
