/*
 * Declares an interface with no members, so it serves only as a type tag.
 */
package `in`.melvivan.data.util

interface ValueMarker
