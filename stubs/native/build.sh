#!/usr/bin/env bash
# Stand-in for the native recognition engine: builds librecognizers.so from the javac -h headers.
#   build.sh <headers folder> <output folder> <java home>
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
headers=$1 out=$2 java_home=$3
mkdir -p "$out" "$headers"
"$java_home/bin/java" "$here/GenerateBridge.java" "$headers" "$out/generated.c"
gcc -shared -fPIC -O1 -I"$java_home/include" -I"$java_home/include/linux" -I"$here" \
    "$here/bridge.c" "$out/generated.c" -o "$out/librecognizers.so"
