/*
 * Accumulates appended values as text in a StringBuilder and forwards each one to at most one
 * listener. As with the plain emitter, only a marker int is parcelled, so a restored object has an
 * empty buffer and no listener.
 */
package `in`.melvivan.data.helpers

import android.os.Parcel
import android.os.Parcelable
import `in`.melvivan.data.api.model.DataModel
import ui.theme.ValueListener

class ReactiveStringEmitter<T>: DataModel() {

    /**
     * Holds a single listener; assigning replaces the previous one, and null stops forwarding
     * while appends still reach the buffer.
     */
    var receiver: ValueListener<T>? = null

    val buffer = StringBuilder()

    fun append(value: T) {
        buffer.append(value)
        receiver?.onValue(value)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class ReactiveStringEmitterCreator<T> : Parcelable.Creator<ReactiveStringEmitter<T>> {
        override fun createFromParcel(parcel: Parcel): ReactiveStringEmitter<T> {
            parcel.readInt()
            return ReactiveStringEmitter()
        }

        override fun newArray(size: Int): Array<ReactiveStringEmitter<T>?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ReactiveStringEmitterCreator<Any>()
    }

}
