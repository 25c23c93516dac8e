/*
 * Marks which control started a share; carried through TrackerUrlSuccess.
 */
package `in`.melvivan.viewmodels

enum class GlobalIndicesWhatsAppShareSource {
    HEADER,
    BODY
}
