// Part of the RudderStack stand-in (analytics service, not served): the JSON reader and writer a web service is given.
package com.rudderstack.rudderjsonadapter;

public interface JsonAdapter {
}
