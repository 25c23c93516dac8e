#!/bin/sh
# Starts the stand-in for the app's server on 127.0.0.1 (port: STUB_SERVER_PORT, default 8080).
exec mvn -q -f "$(dirname "$0")/pom.xml" compile exec:java "$@"
