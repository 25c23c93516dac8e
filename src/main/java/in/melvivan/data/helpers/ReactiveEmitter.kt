/*
 * Holds the latest value of type T and pushes each new value to every registered listener. Its
 * parcel form carries only a marker int, so a rebuilt emitter starts with no value and no
 * listeners.
 */
package `in`.melvivan.data.helpers

import android.os.Parcel
import android.os.Parcelable
import `in`.melvivan.data.api.model.DataModel
import ui.theme.ValueListener

class ReactiveEmitter<T>: DataModel(){

    var value: T? = null
        private set

    /**
     * A set, so registering the same listener twice still notifies it once per emit.
     */
    private val receivers = mutableSetOf<ValueListener<T>>()

    /**
     * Stores the value before notifying, so a listener that reads value during onValue sees the
     * new one.
     */
    fun emit(value: T){
        this.value = value
        receivers.forEach {
            it.onValue(value)
        }
    }

    fun addReceiver(reactiveReceiver: ValueListener<T>){
        receivers.add(reactiveReceiver)
    }

    fun removeReceiver(reactiveReceiver: ValueListener<T>){
        receivers.remove(reactiveReceiver)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = ReactiveEmitterCreator<Any>()
    }

    class ReactiveEmitterCreator<T> : Parcelable.Creator<ReactiveEmitter<T>> {
        override fun createFromParcel(parcel: Parcel): ReactiveEmitter<T> {
            parcel.readInt()
            return ReactiveEmitter()
        }

        override fun newArray(size: Int): Array<ReactiveEmitter<T>?> {
            return arrayOfNulls(size)
        }
    }
}
