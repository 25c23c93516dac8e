// Part of the RudderStack stand-in (analytics service, not served): names the type a JSON response is read into.
package com.rudderstack.rudderjsonadapter;

public abstract class RudderTypeAdapter<T> {
}
