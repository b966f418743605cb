#!/usr/bin/env bash
# Starts the program: the replacement mall server (port $1, default 8099), then the launcher
# MainActivity under Robolectric; prints the first screen's texts and writes target/start-screen.png.
cd "$(dirname "$0")"
mvn -q test -Dtest=AppStart -Dmall.port="${1:-8099}" -Dscreenshot="$PWD/target/start-screen.png" \
  -Dsurefire.failIfNoSpecifiedTests=false
