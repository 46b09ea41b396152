#!/usr/bin/env bash
# Called by Maven (generate-sources). Copies src/main/java to <builddir>/src-main, leaving out the
# first-commit files listed in tools/not-built.txt (files not yet brought into the build).
# usage: sources.sh <basedir> <builddir>
set -euo pipefail
base=$1 out=$2/src-main
rm -rf "$out"
mkdir -p "$out"
cp -r "$base/src/main/java/." "$out/"
if [[ -f $base/tools/not-built.txt ]]; then
  { grep -v '^#' "$base/tools/not-built.txt" || true; } | while read -r f; do [[ -n $f ]] && rm -f "$out/$f"; done
fi
echo "sources.sh: $(find "$out" -name '*.java' -o -name '*.kt' | wc -l) source files built"
