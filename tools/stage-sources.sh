#!/usr/bin/env bash
# stage-sources.sh ROOT OUT : copies ROOT/src/main/java into OUT, leaving out every file that matches a pattern of
# ROOT/build-excludes.txt (one bash pattern a line, relative to ROOT, '*' also crosses '/'; '#' starts a comment;
# a line '!pattern' keeps the files it matches even when a pattern above leaves them out). EXCLUDES=FILE
# reads another list instead.
set -euo pipefail
ROOT=$1 OUT=$2
mapfile -t pats < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "${EXCLUDES:-$ROOT/build-excludes.txt}" | grep -v '^$' || true)
rm -rf "$OUT"; mkdir -p "$OUT"
n=0 left=0
cd "$ROOT"
while IFS= read -r f; do
  out=0
  for p in "${pats[@]}"; do
    if [[ $p == '!'* ]]; then [[ $f == ${p#!} ]] && out=0; else [[ $f == $p ]] && out=1; fi
  done
  [ $out = 1 ] && { left=$((left+1)); continue; }
  mkdir -p "$OUT/$(dirname "${f#src/main/java/}")"; cp -p "$f" "$OUT/${f#src/main/java/}"; n=$((n+1))
done < <(find src/main/java -type f \( -name '*.kt' -o -name '*.java' \) | sort)
echo "stage-sources: $n files staged, $left left out (build-excludes.txt)"
