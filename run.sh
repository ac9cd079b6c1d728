#!/bin/bash
# Starts the app under Robolectric: bash run.sh [login=<account>:<password>] [ActivityClass [key=value ...]]
# Builds, starts the stub servers (HTTP and IM) on 127.0.0.1, opens the launcher (or the Activity named, with those extras),
# prints the texts on screen and saves a screenshot under target/screens/. With login=, the account and password
# are typed into the login screen and login is pressed first.
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test.classpath -Dmdep.includeScope=test
{
  while [[ "${1:-}" == login=* ]]; do echo "$1"; shift; done
  echo "activity=${1:-}"
  [ $# -gt 0 ] && shift
  for kv in "$@"; do echo "extra.${kv%%=*}=${kv#*=}"; done
} > target/run.properties
java -cp "target/test-classes:target/classes:$(cat target/test.classpath)" server.ApiServer > target/server.log 2>&1 &
SERVER=$!
trap 'kill $SERVER' EXIT
mvn -q -B surefire:test -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false \
  | grep -v -e '^\[INFO\]' -e 'FileNotFoundException: /proc' || true
