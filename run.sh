#!/usr/bin/env bash
# With the stand-in skins service running: `bash run.sh test` builds the app and runs its tests,
# `bash run.sh start` starts the app (MainActivity under Robolectric) and prints the texts it shows.
set -u
cd "$(dirname "$0")"
bash stubs/server/server.sh start || exit 1
trap 'bash stubs/server/server.sh stop > /dev/null' EXIT
case "${1:-test}" in
  test) mvn -B test ;;
  start) mvn -B -q test -Dtest=StartMainActivity -Dsurefire.failIfNoSpecifiedTests=false ;;
  *) echo "usage: bash run.sh test|start" >&2; exit 2 ;;
esac
