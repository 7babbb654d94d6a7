#!/usr/bin/env bash
# Starts everything: MariaDB and Redis (scripts/services.sh), builds the project, starts the
# stand-in server (stubs/server: sign-in service on :9000, Kafka broker on :9092, platform, billing
# and Hik picture stand-ins) in the background, waits for its ports, then runs the access server
# (access-server, :8080) in the foreground. Stopping the access server (Ctrl-C or a TERM to this script)
# also stops the stand-in server.
set -euo pipefail

cd "$(dirname "${BASH_SOURCE[0]}")/.."

STUBS_JAR=stubs/server/target/access-stubs-server-1.0.0.jar
ACCESS_JAR=access-server/target/access-server-1.0.0.jar
STUBS_LOG=stubs-server.log
WAIT_SECONDS=120

bash scripts/services.sh
mvn -B -q -DskipTests package

STUBS_PID=
APP_PID=
cleanup() {
    trap - EXIT INT TERM
    if [ -n "$APP_PID" ] && kill -0 "$APP_PID" 2>/dev/null; then
        kill "$APP_PID" 2>/dev/null || true
        wait "$APP_PID" 2>/dev/null || true
    fi
    if [ -n "$STUBS_PID" ] && kill -0 "$STUBS_PID" 2>/dev/null; then
        echo "start.sh: stopping the stand-in server (pid $STUBS_PID)"
        kill "$STUBS_PID" 2>/dev/null || true
        wait "$STUBS_PID" 2>/dev/null || true
    fi
}
trap cleanup EXIT
trap 'exit 130' INT
trap 'exit 143' TERM

port_open() { bash -c "</dev/tcp/localhost/$1" 2>/dev/null; }

for port in 9000 9092; do
    if port_open "$port"; then
        echo "start.sh: port $port is already in use; stop whatever holds it first" >&2
        exit 1
    fi
done

echo "start.sh: starting the stand-in server (log: $STUBS_LOG)"
java -jar "$STUBS_JAR" >"$STUBS_LOG" 2>&1 &
STUBS_PID=$!

deadline=$((SECONDS + WAIT_SECONDS))
until port_open 9000 && port_open 9092; do
    if ! kill -0 "$STUBS_PID" 2>/dev/null; then
        echo "start.sh: the stand-in server stopped; last lines of $STUBS_LOG:" >&2
        tail -n 40 "$STUBS_LOG" >&2 || true
        exit 1
    fi
    if [ "$SECONDS" -ge "$deadline" ]; then
        echo "start.sh: ports 9000 and 9092 not open after ${WAIT_SECONDS}s; see $STUBS_LOG" >&2
        exit 1
    fi
    sleep 1
done
echo "start.sh: stand-in server up (http://localhost:9000, Kafka localhost:9092)"

# The access server runs in the foreground of this script: its output goes to this terminal and
# the script ends when it does. It is not exec'ed, so that the EXIT trap can stop the stand-in server.
java -jar "$ACCESS_JAR" &
APP_PID=$!
set +e
wait "$APP_PID"
status=$?
set -e
APP_PID=
exit "$status"
