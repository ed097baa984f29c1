#!/bin/sh
# Builds the app and runs its tests: makes the AAR libraries usable by Maven, then Maven does the rest.
set -e
cd "$(dirname "$0")"
python3 aar-prep.py
mvn -B test "$@"
