#!/bin/bash
# Starts the app under Robolectric: bash run.sh [ActivityClass [key=value ...]]
# Builds, starts the stub servers on 127.0.0.1, opens the launcher (or the Activity named, with those extras),
# prints the texts on screen and saves a screenshot under target/screens/.
set -e
cd "$(dirname "$0")"
mkdir -p target
{
  echo "activity=${1:-}"
  [ $# -gt 0 ] && shift
  for kv in "$@"; do echo "extra.${kv%%=*}=${kv#*=}"; done
} > target/run.properties
mvn -q -B test -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false \
  | grep -v -e '^\[INFO\]' -e 'FileNotFoundException: /proc' || true
