#!/usr/bin/env bash
# README's start: serves stubs/config through the config server stand-in, starts MainActivity under
# Robolectric with the JVM's HTTP proxy pointing at that server, prints what the user sees, and
# stops the server.
set -eu
cd "$(dirname "$0")"
port=${PORT:-8707}
mvn -B -q process-test-classes \
    org.apache.maven.plugins:maven-dependency-plugin:3.8.1:build-classpath -Dmdep.outputFile=target/classpath.txt
java stubs/ConfigServer.java "$port" stubs/config &
server=$!
trap 'kill $server 2>/dev/null' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null; do kill -0 $server; sleep 0.2; done
java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort="$port" -Drobolectric.usePreinstrumentedJars=false -Dfile.encoding=UTF-8 \
    -cp "target/test-classes:target/classes:target/monitor/classes.jar:$(cat target/classpath.txt)" \
    vcam.dk.LesJournauxenFrancais.StartApp
