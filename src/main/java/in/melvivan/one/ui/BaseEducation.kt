/*
 * Marks education models and requires them to be Parcelable for bundles.
 */
package `in`.melvivan.one.ui

import android.os.Parcelable

interface BaseEducation : Parcelable
